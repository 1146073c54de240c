// Adapter: H1.f_2 is androidx.navigation.compose.DialogHostKt (navigation-compose): b(visible, transitioning, composer, $changed) is
// PopulateVisibleList (internal). Only a merged library restart lambda calls it.
package H1;

import androidx.compose.runtime.Composer;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.compose.DialogHostKt;
import java.util.Collection;
import java.util.List;

@SuppressWarnings("unchecked")
public final class f_2 {
    private f_2() {
    }

    public static void b(Object visible, Collection<?> transitioning, Composer composer, int changed) {
        DialogHostKt.PopulateVisibleList((List<NavBackStackEntry>) K.j_2.unwrap(visible), (Collection<NavBackStackEntry>) transitioning,
                composer, changed);
    }
}
