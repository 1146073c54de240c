// Adapter: c0.a_2 is androidx.compose.ui.geometry.CornerRadius (compose ui-geometry); b is its Companion, which a float-packing
// helper touches.
package c0;

import androidx.compose.ui.geometry.CornerRadius;

public final class a_2 {
    public static final CornerRadius.Companion b = CornerRadius.Companion;

    private a_2() {
    }
}
