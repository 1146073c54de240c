// Adapter: q0.y_2 is androidx.compose.ui.layout.LayoutNodeSubcompositionsState (compose ui): its root (k), the state of each
// child node (p) and the current index (x). Only a branch of an R8-merged lambda that runs inside the library names it: a
// stand-in with what that branch compiles against.
package q0;

import androidx.compose.ui.node.e_2;
import java.util.Map;

public final class y_2 {
    public e_2 k;
    public Map<e_2, a_2> p;
    public int x;

    private y_2() {
    }

    /** NodeState: d is forceRecompose. */
    public static final class a_2 {
        public boolean d;

        private a_2() {
        }
    }
}
