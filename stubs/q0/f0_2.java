// Adapter: q0.f0_2 is androidx.compose.ui.layout.SubcomposeLayoutKt (compose ui): b is SubcomposeLayout(state, modifier, measure).
package q0;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.SubcomposeLayoutKt;
import kotlin.jvm.functions.Function2;

public final class f0_2 {
    private f0_2() {
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void b(h0_2 state, Modifier modifier, Function2 measure, Composer composer, int changed) {
        // Default mask 0: modifier never falls back to the library's default Modifier; callers
        // must always pass one.
        SubcomposeLayoutKt.SubcomposeLayout(state.real, (Modifier) K.j_2.unwrap(modifier), measure, composer, changed, 0);
    }
}
