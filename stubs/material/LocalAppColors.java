// Adapter: material.LocalAppColors is androidx.compose.material3.ColorSchemeKt (compose material3) under a readable name: colors is
// LocalColorScheme, whose value material.AppColors.of reads.
package material;

import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.runtime.CompositionLocal;

public final class LocalAppColors {
    public static final CompositionLocal<ColorScheme> colors = ColorSchemeKt.getLocalColorScheme();

    private LocalAppColors() {
    }
}
