// Adapter: L0.g_2 is androidx.compose.ui.unit.DpOffset (compose ui-unit); c is its Companion, which a float-packing helper touches.
package L0;

import androidx.compose.ui.unit.DpOffset;

public final class g_2 {
    public static final DpOffset.Companion c = DpOffset.Companion;

    private g_2() {
    }
}
