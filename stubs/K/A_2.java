// Adapter: K.A_2 is androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller (compose runtime): remembered with the
// scope k, which it cancels when the composition forgets it; hands on to the real one.
package K;

import androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller;
import androidx.compose.runtime.RememberObserver;

public final class A_2 implements RememberObserver {
    public final U6.f_2 k;
    private final CompositionScopedCoroutineScopeCanceller real;

    public A_2(U6.f_2 scope) {
        this.k = scope;
        this.real = new CompositionScopedCoroutineScopeCanceller(scope);
    }

    @Override
    public void onRemembered() {
        real.onRemembered();
    }

    @Override
    public void onForgotten() {
        real.onForgotten();
    }

    @Override
    public void onAbandoned() {
        real.onAbandoned();
    }
}
