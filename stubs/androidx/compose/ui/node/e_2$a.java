// Adapter: androidx.compose.ui.node.e_2$a is the type of LayoutNode.Constructor (compose ui), ComposeUiNode.Companion.getConstructor:
// a real Function0 that hands on to the real constructor.
package androidx.compose.ui.node;

import kotlin.jvm.functions.Function0;

public final class e_2$a implements e_2$Names.a, E6.Function0<Object>, K.j_2.Real {
    private final Function0<?> real;

    public e_2$a(Function0<?> real) {
        this.real = real;
    }

    @Override
    public Object real() {
        return real;
    }

    @Override
    public Object invoke() {
        return real.invoke();
    }
}
