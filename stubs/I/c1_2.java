// Adapter: I.c1_2 is androidx.compose.material3.SliderKt (compose material3): b(...) is Slider over a value range; R8 dropped its
// $default, which left onValueChangeFinished and interactionSource at their defaults (320).
package I;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.material3.SliderColors;
import androidx.compose.material3.SliderKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.ranges.ClosedFloatingPointRange;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class c1_2 {
    private c1_2() {
    }

    public static void b(float value, Object onValueChange, Modifier modifier, boolean enabled, ClosedFloatingPointRange<Float> valueRange,
            int steps, Object onValueChangeFinished, Object colors, Object interactionSource, Composer composer, int changed) {
        SliderKt.Slider(value, (Function1) onValueChange, modifier, enabled, valueRange, steps, (Function0) onValueChangeFinished,
                (SliderColors) K.j_2.unwrap(colors), (MutableInteractionSource) K.j_2.unwrap(interactionSource), composer, changed, 320);
    }
}
