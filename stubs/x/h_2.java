// Adapter: x.h_2 is androidx.compose.foundation.layout.ColumnKt (compose foundation-layout): a(vertical, horizontal, composer) is
// columnMeasurePolicy (R8 dropped its $changed, 0).
package x;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;

public final class h_2 {
    private h_2() {
    }

    public static q0.MeasurePolicy a(b_2.j_2 verticalArrangement, Alignment.Horizontal horizontalAlignment, Composer composer) {
        return q0.F_2.wrap(ColumnKt.columnMeasurePolicy((Arrangement.Vertical) verticalArrangement.real(),
                (Alignment.Horizontal) K.j_2.unwrap(horizontalAlignment), composer, 0));
    }
}
