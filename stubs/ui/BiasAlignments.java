// Adapter: ui.BiasAlignments is androidx.compose.ui.BiasAlignment (compose ui) under a readable name: Horizontal and Vertical are
// the X.d_2 adapters of the real ones.
package ui;

import androidx.compose.ui.Alignment;

public final class BiasAlignments {
    private BiasAlignments() {
    }

    public static final class Horizontal extends X.d_2.a_2 {
        Horizontal(Alignment.Horizontal real) {
            super(real);
        }
    }

    public static final class Vertical extends X.d_2.b_2 {
        Vertical(Alignment.Vertical real) {
            super(real);
        }
    }
}
