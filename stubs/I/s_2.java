// Adapter: I.s_2 is androidx.compose.material3.ButtonKt (compose material3): a(...) is Button and c(...) OutlinedButton, one to one;
// the content gets the real RowScope as x.b0_2. $changed/$default are handed on unchanged.
package I;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.material3.ButtonColors;
import androidx.compose.material3.ButtonElevation;
import androidx.compose.material3.ButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/**
 * a and c differ only in which material3 function they call; both run each wrapped argument
 * through K.j_2.unwrap and share content for the lambda.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class s_2 {
    private s_2() {
    }

    private static Function3 content(Object content) {
        return foundation.Content.of(content, scope -> x.b0_2.wrap((RowScope) scope), null);
    }

    public static void a(Object onClick, Modifier modifier, boolean enabled, Object shape, Object colors, Object elevation, Object border,
            Object contentPadding, Object interactionSource, Object content, Composer composer, int changed, int defaults) {
        ButtonKt.Button((Function0) onClick, modifier, enabled, (Shape) K.j_2.unwrap(shape), (ButtonColors) K.j_2.unwrap(colors),
                (ButtonElevation) K.j_2.unwrap(elevation), (BorderStroke) K.j_2.unwrap(border), (PaddingValues) K.j_2.unwrap(contentPadding),
                (MutableInteractionSource) K.j_2.unwrap(interactionSource), content(content), composer, changed, defaults);
    }

    public static void c(Object onClick, Modifier modifier, boolean enabled, Object shape, Object colors, Object elevation, Object border,
            Object contentPadding, Object interactionSource, Object content, Composer composer, int changed, int defaults) {
        ButtonKt.OutlinedButton((Function0) onClick, modifier, enabled, (Shape) K.j_2.unwrap(shape), (ButtonColors) K.j_2.unwrap(colors),
                (ButtonElevation) K.j_2.unwrap(elevation), (BorderStroke) K.j_2.unwrap(border), (PaddingValues) K.j_2.unwrap(contentPadding),
                (MutableInteractionSource) K.j_2.unwrap(interactionSource), content(content), composer, changed, defaults);
    }
}
