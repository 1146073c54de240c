package material;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

/** The composition local that the app theme fills with its AppColors; light colours outside it. */
public final class LocalAppColors {
    public static final ProvidableCompositionLocal<AppColors> colors =
            CompositionLocalKt.staticCompositionLocalOf(() -> AppColors.LIGHT);

    private LocalAppColors() {
    }
}
