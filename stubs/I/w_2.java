// Adapter: I.w_2 is androidx.compose.material3.CheckboxKt (compose material3): a(...) is Checkbox; R8 dropped its $default, which
// left enabled, colors and interactionSource at their defaults (56).
package I;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.material3.CheckboxColors;
import androidx.compose.material3.CheckboxKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class w_2 {
    private w_2() {
    }

    public static void a(boolean checked, Object onCheckedChange, Modifier modifier, boolean enabled, Object colors, Object interactionSource,
            Composer composer, int changed) {
        CheckboxKt.Checkbox(checked, (Function1) onCheckedChange, modifier, enabled, (CheckboxColors) K.j_2.unwrap(colors),
                (MutableInteractionSource) K.j_2.unwrap(interactionSource), composer, changed, 56);
    }
}
