// Adapter: K.H_2 is androidx.compose.runtime.DisposableEffectResult (compose runtime); a() is dispose().
package K;

import androidx.compose.runtime.DisposableEffectResult;

public interface H_2 extends DisposableEffectResult {
    void a();

    @Override
    default void dispose() {
        a();
    }
}
