// Adapter: O0.h_2 is androidx.compose.ui.viewinterop.AndroidView_androidKt (compose ui): b(factory, modifier, update) is
// AndroidView.
package O0;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.viewinterop.AndroidView_androidKt;
import kotlin.jvm.functions.Function1;

public final class h_2 {
    private h_2() {
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void b(Function1 factory, Modifier modifier, Function1 update, Composer composer, int changed) {
        AndroidView_androidKt.AndroidView(factory, (Modifier) K.j_2.unwrap(modifier), update, composer, changed, 0);
    }
}
