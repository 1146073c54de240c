// Adapter: f0.g_2 is androidx.compose.ui.graphics.drawscope.Fill (compose ui-graphics): l is the real object.
package f0;

import androidx.compose.ui.graphics.drawscope.Fill;

public final class g_2 {
    public static final Fill l = Fill.INSTANCE;

    private g_2() {
    }
}
