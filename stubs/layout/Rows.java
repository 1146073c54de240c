// Adapter: layout.Rows is androidx.compose.foundation.layout.RowKt (compose foundation-layout) under a readable name.
package layout;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

public final class Rows {
    private Rows() {
    }

    public static MeasurePolicy measurePolicy(K.j_2.Real arrangement, Alignment.Vertical alignment, Composer composer) {
        // The changed flags are fixed at 0, so the library compares both arguments itself.
        return RowKt.rowMeasurePolicy((Arrangement.Horizontal) arrangement.real(), (Alignment.Vertical) K.j_2.unwrap(alignment), composer, 0);
    }
}
