// Adapter: q0.h0_2 is androidx.compose.ui.layout.SubcomposeLayoutState (compose ui): holds the real state, which q0.f0_2 hands
// on. a() is its internal LayoutNodeSubcompositionsState, which only the library itself reads.
package q0;

import androidx.compose.ui.layout.SubcomposeLayoutState;

public final class h0_2 implements K.j_2.Real {
    public final SubcomposeLayoutState real;

    public h0_2(SubcomposeLayoutState real) {
        this.real = real;
    }

    @Override
    public Object real() {
        return real;
    }

    public y_2 a() {
        throw new UnsupportedOperationException("the subcomposition state is the library's own");
    }
}
