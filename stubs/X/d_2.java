// Adapter: X.d_2 is androidx.compose.ui.BiasAlignment (compose ui): holds the real alignment; a_2 (BiasAlignment.Horizontal)
// and b_2 (BiasAlignment.Vertical) are real alignments that hand on to the real ones.
package X;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.unit.LayoutDirection;

/**
 * Unlike BiasAlignment, an Alignment built from two bias floats, this only holds a real Alignment
 * and has no align of its own; equality also goes by that held alignment.
 */
public class d_2 implements X.b_2, K.j_2.Real {
    public final Alignment real;

    public d_2(Alignment real) {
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

    public static class a_2 implements Alignment.Horizontal, K.j_2.Real {
        public final Alignment.Horizontal real;

        public a_2(Alignment.Horizontal real) {
            this.real = real;
        }

        @Override
        public Object real() {
            return real;
        }

        @Override
        public int align(int size, int space, LayoutDirection layoutDirection) {
            return real.align(size, space, layoutDirection);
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

    public static class b_2 implements Alignment.Vertical, K.j_2.Real {
        public final Alignment.Vertical real;

        public b_2(Alignment.Vertical real) {
            this.real = real;
        }

        @Override
        public Object real() {
            return real;
        }

        @Override
        public int align(int size, int space) {
            return real.align(size, space);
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
}
