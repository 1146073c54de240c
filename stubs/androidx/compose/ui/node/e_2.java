// Adapter: androidx.compose.ui.node.e_2 is androidx.compose.ui.node.LayoutNode (compose ui). Only a branch of an R8-merged lambda
// that runs inside the library (subcomposition state) names it: a stand-in with what that branch compiles against.
package androidx.compose.ui.node;

public final class e_2 implements e_2$Names {
    private e_2() {
    }

    /** requestRemeasure$default(node, forceRequest, mask). */
    public static void T(e_2 node, boolean forceRequest, int mask) {
        throw new UnsupportedOperationException("LayoutNode is the library's own");
    }
}
