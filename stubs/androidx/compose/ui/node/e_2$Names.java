// Adapter: member types that give androidx.compose.ui.node.e_2 (LayoutNode, compose ui) the R8 nested spelling e_2.a of the
// top-level class e_2$a.
package androidx.compose.ui.node;

public interface e_2$Names {
    interface a extends kotlin.jvm.functions.Function0<Object> {
    }
}
