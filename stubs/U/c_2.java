// Adapter: U.c_2 is androidx.compose.runtime.saveable.SaveableStateHolder (compose runtime-saveable).
package U;

public interface c_2 extends androidx.compose.runtime.saveable.SaveableStateHolder {
}
