// Adapter: s0.e_2$a_2$b is ComposeUiNode.Companion.SetMeasurePolicy (compose ui): a real Function2 that hands on to the real setter.
package s0;

import kotlin.jvm.functions.Function2;

public final class e_2$a_2$b implements e_2.Names.b, E6.Function2<Object, Object, Object>, K.j_2.Real {
    private final Function2<Object, Object, Object> real;

    @SuppressWarnings("unchecked")
    e_2$a_2$b(Function2<?, ?, ?> real) {
        this.real = (Function2<Object, Object, Object>) real;
    }

    @Override
    public Object real() {
        return real;
    }

    @Override
    public Object invoke(Object node, Object value) {
        return real.invoke(node, value);
    }
}
