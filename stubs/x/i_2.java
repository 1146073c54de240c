// Adapter: x.i_2 is androidx.compose.foundation.layout.ColumnScopeInstance (compose foundation-layout): b(modifier) is
// weight(modifier, 1f, fill = true) and a(modifier, alignment) is align.
package x;

import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

public final class i_2 {
    private i_2() {
    }

    public static X.Modifier b(Modifier modifier) {
        return X.Modifier.wrap(ColumnScopeInstance.INSTANCE.weight(modifier, 1f, true));
    }

    public X.Modifier a(Modifier modifier, Alignment.Horizontal alignment) {
        return X.Modifier.wrap(ColumnScopeInstance.INSTANCE.align(modifier, (Alignment.Horizontal) K.j_2.unwrap(alignment)));
    }
}
