// Adapter: layout.Columns is androidx.compose.foundation.layout.ColumnKt (compose foundation-layout) under a readable name.
package layout;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

public final class Columns {
    private Columns() {
    }

    public static MeasurePolicy measurePolicy(K.j_2.Real arrangement, Alignment.Horizontal alignment, Composer composer) {
        // The changed flags are fixed at 0, so the library compares both arguments itself.
        return ColumnKt.columnMeasurePolicy((Arrangement.Vertical) arrangement.real(), (Alignment.Horizontal) K.j_2.unwrap(alignment), composer, 0);
    }
}
