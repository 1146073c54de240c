// Adapter: androidx.compose.ui.node.e_2 is androidx.compose.ui.node.LayoutNode (compose ui). Only a branch of an R8-merged lambda
// that runs inside the library (subcomposition state) names it: a stand-in with what that branch compiles against.
package androidx.compose.ui.node;

public final class e_2 implements e_2$Names {
    /** layoutDelegate: d is measurePending. */
    public final LayoutDelegate J = new LayoutDelegate();

    private e_2() {
    }

    /** nodes: the modifier node chain, d its tail and e its head. */
    public final NodeChain I = new NodeChain();

    public static final class LayoutDelegate {
        public boolean d;
    }

    public static final class NodeChain {
        public X.h_2.c_2 d;
        public X.h_2.c_2 e;
    }

    /** parent. */
    public e_2 u() {
        throw new UnsupportedOperationException("LayoutNode is the library's own");
    }

    /** children. */
    public java.util.List<e_2> s() {
        throw new UnsupportedOperationException("LayoutNode is the library's own");
    }

    /** requestRemeasure$default(node, forceRequest, mask). */
    public static void T(e_2 node, boolean forceRequest, int mask) {
        throw new UnsupportedOperationException("LayoutNode is the library's own");
    }
}
