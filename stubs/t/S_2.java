// Adapter: t.S_2 is androidx.compose.animation.core.MutableTransitionState (compose animation-core, final): holds the real state, which
// the dropdown menu adapter (I.i0_2) hands on.
package t;

import androidx.compose.animation.core.MutableTransitionState;

public final class S_2 implements K.j_2.Real {
    public final MutableTransitionState<Boolean> real;

    public S_2(MutableTransitionState<Boolean> real) {
        this.real = real;
    }

    @Override
    public Object real() {
        return real;
    }
}
