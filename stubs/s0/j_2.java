// Adapter: s0.j_2 is androidx.compose.ui.node.DelegatingNode (compose ui) as R8-copied focus search code reads it: y is its first
// delegate. Only that code, which runs inside the library, names it.
package s0;

public abstract class j_2 extends X.h_2.c_2 {
    public X.h_2.c_2 y;
}
