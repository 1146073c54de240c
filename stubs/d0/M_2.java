// Adapter: d0.M_2 is androidx.compose.ui.graphics.TransformOrigin (compose ui-graphics, a value class): a box of the raw long (a);
// b is TransformOrigin.Center.
package d0;

import androidx.compose.ui.graphics.TransformOriginKt;

public final class M_2 {
    public static final long b = TransformOriginKt.TransformOrigin(0.5f, 0.5f);

    public final long a;

    public M_2(long value) {
        this.a = value;
    }
}
