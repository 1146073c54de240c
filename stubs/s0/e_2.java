// Adapter: s0.e_2 is androidx.compose.ui.node.ComposeUiNode (compose ui); i and a_2 are its Companion: b_4 the node constructor
// and e, d_4, f the setters of measure policy, composition locals and composite key hash, each handing on to the real one.
package s0;

import androidx.compose.ui.node.ComposeUiNode;

public final class e_2 {
    public static final a_2 i = new a_2();

    private e_2() {
    }

    /** Member types that give the R8 nested spellings (s0.e_2.a_2.a ...) of the top-level $ classes. */
    public interface Names {
        interface a extends kotlin.jvm.functions.Function2<Object, Object, Object> {
        }

        interface b extends kotlin.jvm.functions.Function2<Object, Object, Object> {
        }

        interface d extends kotlin.jvm.functions.Function2<Object, Object, Object> {
        }
    }

    public static final class a_2 implements Names {
        public static final androidx.compose.ui.node.e_2$a b_4 = new androidx.compose.ui.node.e_2$a(ComposeUiNode.Companion.getConstructor());
        public static final e_2$a_2$b e = new e_2$a_2$b(ComposeUiNode.Companion.getSetMeasurePolicy());
        public static final e_2$a_2$d d_4 = new e_2$a_2$d(ComposeUiNode.Companion.getSetResolvedCompositionLocals());
        public static final e_2$a_2$a f = new e_2$a_2$a(ComposeUiNode.Companion.getSetCompositeKeyHash());

        private a_2() {
        }
    }
}
