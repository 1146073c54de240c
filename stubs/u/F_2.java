// Adapter: u.F_2 is androidx.compose.foundation.ImageKt (compose foundation): a(painter, contentDescription, modifier, alignment,
// contentScale, alpha, colorFilter, composer, $changed, $default) is Image, one to one.
package u;

import androidx.compose.foundation.ImageKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.ContentScale;

public final class F_2 {
    private F_2() {
    }

    public static void a(Object painter, String contentDescription, Modifier modifier, Object alignment, Object contentScale, float alpha,
            Object colorFilter, Composer composer, int changed, int defaults) {
        ImageKt.Image((Painter) K.j_2.unwrap(painter), contentDescription, modifier, (Alignment) K.j_2.unwrap(alignment),
                (ContentScale) K.j_2.unwrap(contentScale), alpha, (ColorFilter) K.j_2.unwrap(colorFilter), composer, changed, defaults);
    }
}
