// Adapter: g0.b_2 is androidx.compose.ui.graphics.painter.Painter (compose ui-graphics): holds the real painter, which the image
// and icon adapters hand on.
package g0;

import androidx.compose.ui.graphics.painter.Painter;

public final class b_2 implements K.j_2.Real {
    public final Painter real;

    public b_2(Painter real) {
        this.real = real;
    }

    @Override
    public Object real() {
        return real;
    }

    @Override
    public boolean equals(Object other) {
        return real.equals(K.j_2.unwrap(other));
    }

    @Override
    public int hashCode() {
        return real.hashCode();
    }
}
