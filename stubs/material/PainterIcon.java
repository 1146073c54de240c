// Adapter: material.PainterIcon is androidx.compose.material3.IconKt (compose material3) under a readable name: draw is Icon of a
// painter (I.Q_2.a).
package material;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class PainterIcon {
    private PainterIcon() {
    }

    public static void draw(Object painter, Modifier modifier, long tint, Composer composer, int changed, int defaults) {
        I.Q_2.a(painter, modifier, tint, composer, changed, defaults);
    }
}
