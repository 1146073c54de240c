// Adapter: q0.v_2 is androidx.compose.ui.layout.LayoutKt (compose ui): a(modifier) is modifierMaterializerOf, the content lambda
// that applies the modifier to the node being emitted.
package q0;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.layout.LayoutKt;

public final class v_2 {
    private v_2() {
    }

    public static S.a_2 a(androidx.compose.ui.Modifier modifier) {
        return new compose.ContentLambda((ComposableLambda) (Object) LayoutKt.modifierMaterializerOf((androidx.compose.ui.Modifier) K.j_2.unwrap(modifier)));
    }
}
