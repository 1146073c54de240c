// Adapter: P0.h_2 is androidx.compose.ui.window.AndroidDialog_androidKt (compose ui): a(onDismiss, properties, content) is Dialog.
package P0;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.window.AndroidDialog_androidKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class h_2 {
    private h_2() {
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void a(Function0 onDismiss, y_2 properties, Object content, Composer composer, int changed, int defaults) {
        AndroidDialog_androidKt.Dialog(onDismiss, properties.real, (Function2) K.j_2.unwrap(content), composer, changed, defaults);
    }
}
