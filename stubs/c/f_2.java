// Adapter: c.f_2 is androidx.activity.compose.ComponentActivityKt (activity-compose 1.8): a(activity, content) is setContent with no
// parent composition.
package c;

import androidx.activity.ComponentActivity;
import androidx.activity.compose.ComponentActivityKt;
import kotlin.jvm.functions.Function2;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class f_2 {
    private f_2() {
    }

    public static void a(ComponentActivity activity, Object content) {
        ComponentActivityKt.setContent(activity, null, (Function2) foundation.Content.of(content));
    }
}
