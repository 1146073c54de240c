// Adapter: B0.a_2 is an R8-merged class of statics. Its Compose member: C(value) is mutableFloatStateOf (compose runtime), as K.d0_2.
package B0;

import androidx.compose.runtime.PrimitiveSnapshotStateKt;

public final class a_2 {
    private a_2() {
    }

    public static K.d0_2 C(float value) {
        return new K.d0_2(PrimitiveSnapshotStateKt.mutableFloatStateOf(value));
    }
}
