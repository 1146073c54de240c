// Adapter: I.i0_2 is androidx.compose.material3.MenuKt (compose material3): a(...) is DropdownMenuContent (internal); R8 dropped its
// $default (0). Only a merged library restart lambda calls it.
package I;

import androidx.compose.animation.core.MutableTransitionState;
import androidx.compose.foundation.ScrollState;
import androidx.compose.material3.MenuKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function3;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class i0_2 {
    private i0_2() {
    }

    public static void a(Object expandedStates, Object transformOriginState, Object scrollState, Modifier modifier, Object content,
            Composer composer, int changed) {
        MenuKt.DropdownMenuContent((MutableTransitionState) K.j_2.unwrap(expandedStates), (MutableState) K.j_2.unwrap(transformOriginState),
                (ScrollState) K.j_2.unwrap(scrollState), modifier, (Function3) foundation.Content.of(content), composer, changed, 0);
    }
}
