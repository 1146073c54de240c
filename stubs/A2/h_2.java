// Adapter: A2.h_2 is an R8-merged class of statics: h runs the materializer of a layout node (compose ui modifierMaterializerOf with
// the runtime's SkippableUpdater) and opens the content group, as D.p_2.g does; b joins three strings (the compiler's concatenation).
package A2;

import androidx.compose.runtime.Composer;

public final class h_2 {
    private h_2() {
    }

    public static void h(int changed, Object materializer, K.K0_2<?> updater, Composer composer, int key) {
        D.p_2.g(changed, materializer, updater, composer, key);
    }

    public static String b(String first, String second, String third) {
        return first + second + third;
    }
}
