// Adapter: x.f_2 is androidx.compose.foundation.layout.BoxKt (compose foundation-layout): c(alignment, propagateMinConstraints,
// composer) is rememberBoxMeasurePolicy (R8 dropped its $changed, 0).
package x;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;

public final class f_2 {
    private f_2() {
    }

    public static q0.MeasurePolicy c(X.b_2 alignment, boolean propagateMinConstraints, Composer composer) {
        return q0.F_2.wrap(BoxKt.rememberBoxMeasurePolicy((Alignment) K.j_2.unwrap(alignment), propagateMinConstraints, composer, 0));
    }
}
