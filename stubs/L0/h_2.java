// Adapter: L0.h_2 is androidx.compose.ui.unit.DpSize (compose ui-unit); c is its Companion, which a float-packing helper touches.
package L0;

import androidx.compose.ui.unit.DpSize;

public final class h_2 {
    public static final DpSize.Companion c = DpSize.Companion;

    private h_2() {
    }
}
