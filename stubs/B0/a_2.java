// Adapter: B0.a_2 is an R8-merged class of statics: C(value) is mutableFloatStateOf (compose runtime), as K.d0_2; w(view, attr) is
// MaterialColors.getColor (material components).
package B0;

import androidx.compose.runtime.PrimitiveSnapshotStateKt;

public final class a_2 {
    private a_2() {
    }

    public static int w(android.view.View view, int colorAttribute) {
        return com.google.android.material.color.MaterialColors.getColor(view, colorAttribute);
    }

    public static K.d0_2 C(float value) {
        return new K.d0_2(PrimitiveSnapshotStateKt.mutableFloatStateOf(value));
    }
}
