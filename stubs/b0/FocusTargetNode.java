// Stand-in: b0.FocusTargetNode is androidx.compose.ui.focus.FocusTargetNode (compose ui; an internal class whose state is private) as
// the R8-copied one-dimensional focus search in app/update/util/UpdateHelper walks it: u1() is its focus state, t1() its fetched focus
// properties (a is canFocus), k the node itself. That search runs only inside the library, over the library's own node chain, so this
// belongs with the node stand-ins it is walked with (X.h_2.c_2, s0.j_2) and nothing in the app makes one.
package b0;

public abstract class FocusTargetNode extends X.h_2.c_2 {
    public final X.h_2.c_2 k = this;

    public abstract u_2 u1();

    public abstract Properties t1();

    public static final class Properties {
        public boolean a;
    }
}
