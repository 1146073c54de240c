// Adapter: x.a0_2 is androidx.compose.foundation.layout.RowKt (compose foundation-layout): a(horizontal, vertical, composer) is
// rowMeasurePolicy (R8 dropped its $changed, 0).
package x;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;

public final class a0_2 {
    private a0_2() {
    }

    public static q0.MeasurePolicy a(b_2.c_2 horizontalArrangement, Alignment.Vertical verticalAlignment, Composer composer) {
        return q0.F_2.wrap(RowKt.rowMeasurePolicy((Arrangement.Horizontal) horizontalArrangement.real(),
                (Alignment.Vertical) K.j_2.unwrap(verticalAlignment), composer, 0));
    }
}
