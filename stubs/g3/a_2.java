// Adapter: g3.a_2 is an R8-merged class of statics: c(...) is LottieAnimation with a progress (lottie-compose 5.2.0; R8 dropped
// maintainOriginalImageBounds, contentScale, clipToCompositionBounds and its $changed1/$default, which left every argument after the
// modifier at its default, 0xFF8); o(int) and n(double) are TextUnitKt.getSp, d(x, y) OffsetKt.Offset and q() invalidApplier
// (compose ui-unit, ui-geometry, runtime).
package g3;

import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.geometry.OffsetKt;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.unit.TextUnitKt;
import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.RenderMode;
import com.airbnb.lottie.compose.LottieAnimationKt;
import com.airbnb.lottie.compose.LottieDynamicProperties;

public final class a_2 {
    private a_2() {
    }

    public static void c(Object composition, float progress, Modifier modifier, boolean outlineMasksAndMattes, boolean applyOpacityToLayers,
            boolean enableMergePaths, Object renderMode, Object dynamicProperties, Object alignment, Composer composer, int changed) {
        LottieAnimationKt.LottieAnimation((LottieComposition) K.j_2.unwrap(composition), progress, modifier, outlineMasksAndMattes,
                applyOpacityToLayers, enableMergePaths, (RenderMode) K.j_2.unwrap(renderMode), false,
                (LottieDynamicProperties) K.j_2.unwrap(dynamicProperties), (Alignment) K.j_2.unwrap(alignment), (ContentScale) null, false,
                composer, changed, 0, 0xFF8);
    }

    public static long o(int value) {
        return TextUnitKt.getSp(value);
    }

    public static long n(double value) {
        return TextUnitKt.getSp(value);
    }

    public static long d(float x, float y) {
        return OffsetKt.Offset(x, y);
    }

    public static void q() {
        ComposablesKt.invalidApplier();
    }
}
