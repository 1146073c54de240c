// Adapter: L0.b_2 is androidx.compose.ui.unit.ConstraintsKt (compose ui-unit): a is Constraints(minW, maxW, minH, maxH), b its
// $default form with the minimums left at 0 (a set mask bit 2 or 8 leaves that maximum unbounded), c constrain(constraints,
// size) on raw longs.
package L0;

import androidx.compose.ui.unit.ConstraintsKt;
import androidx.compose.ui.unit.IntSizeKt;

public final class b_2 {
    private b_2() {
    }

    public static long a(int minWidth, int maxWidth, int minHeight, int maxHeight) {
        return ConstraintsKt.Constraints(minWidth, maxWidth, minHeight, maxHeight);
    }

    public static long b(int maxWidth, int maxHeight, int mask) {
        return a(0, (mask & 2) != 0 ? Integer.MAX_VALUE : maxWidth, 0, (mask & 8) != 0 ? Integer.MAX_VALUE : maxHeight);
    }

    /** The size (packed IntSize) held within the constraints. */
    public static long c(long constraints, long size) {
        int width = Math.max(a_2.j(constraints), Math.min(a_2.h(constraints), (int) (size >> 32)));
        int height = Math.max(a_2.i(constraints), Math.min(a_2.g(constraints), (int) size));
        return IntSizeKt.IntSize(width, height);
    }
}
