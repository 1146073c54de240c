// Adapter: K.c_2 is androidx.compose.runtime.Applier (compose runtime); the composer hands out K.Applier wrappers of the real one.
package K;

public interface c_2 extends androidx.compose.runtime.Applier<Object> {
}
