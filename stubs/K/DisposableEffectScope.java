// Adapter: K.DisposableEffectScope is androidx.compose.runtime.DisposableEffectScope (compose runtime) under its readable short name.
package K;

public final class DisposableEffectScope extends I_2 {
    DisposableEffectScope(androidx.compose.runtime.DisposableEffectScope real) {
        super(real);
    }
}
