// Adapter: U.h_2 is androidx.compose.runtime.saveable.SaveableStateRegistry (compose runtime-saveable).
package U;

public interface h_2 extends androidx.compose.runtime.saveable.SaveableStateRegistry {
}
