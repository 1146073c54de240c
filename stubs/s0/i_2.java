// Adapter: s0.i_2 is androidx.compose.ui.node.DelegatableNodeKt (compose ui) as R8-copied focus search code calls it: a adds a
// node's layout children to a vector, b pops the last node of a vector (null when there is none), e is requireLayoutNode. Only
// that code, which runs inside the library, calls it; the layout tree is the library's own.
package s0;

import M.c_2;

public final class i_2 {
    private i_2() {
    }

    public static void a(c_2<X.h_2.c_2> vector, X.h_2.c_2 node) {
        throw new UnsupportedOperationException("the layout tree is the library's own");
    }

    public static X.h_2.c_2 b(c_2<X.h_2.c_2> vector) {
        return vector == null || !vector.k() ? null : vector.m(vector.m - 1);
    }

    public static androidx.compose.ui.node.e_2 e(Object node) {
        throw new UnsupportedOperationException("the layout tree is the library's own");
    }
}
