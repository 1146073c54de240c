// Adapter: K.q0_2 is androidx.compose.runtime.CompositionLocalMap (compose runtime); K.CompositionLocalMap.Wrapper hands on to the real one.
package K;

public interface q0_2 extends androidx.compose.runtime.CompositionLocalMap {
}
