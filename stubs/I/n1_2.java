// Adapter: I.n1_2 is androidx.compose.material3.SwitchKt (compose material3): a(...) is Switch, one to one. $changed/$default are
// handed on unchanged.
package I;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.material3.SwitchColors;
import androidx.compose.material3.SwitchKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Passes each Switch argument to the real material3 Switch, unwrapping colors and interaction
 * source first.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class n1_2 {
    private n1_2() {
    }

    public static void a(boolean checked, Object onCheckedChange, Modifier modifier, Object thumbContent, boolean enabled, Object colors,
            Object interactionSource, Composer composer, int changed, int defaults) {
        SwitchKt.Switch(checked, (Function1) onCheckedChange, modifier, (Function2) foundation.Content.of(thumbContent), enabled,
                (SwitchColors) K.j_2.unwrap(colors), (MutableInteractionSource) K.j_2.unwrap(interactionSource), composer, changed, defaults);
    }
}
