// Adapter: K.J_2 is androidx.compose.runtime.ProvidableCompositionLocal (compose runtime): holds the real local, and how the
// value read from it reaches the app (a wrapper of its adapter type, or the value as it is).
package K;

import androidx.compose.runtime.ProvidableCompositionLocal;
import kotlin.jvm.functions.Function1;

public class J_2 implements j_2.Real {
    public final ProvidableCompositionLocal<Object> real;
    private final Function1<Object, Object> toApp;

    @SuppressWarnings("unchecked")
    public J_2(ProvidableCompositionLocal<?> real, Function1<Object, Object> toApp) {
        this.real = (ProvidableCompositionLocal<Object>) real;
        this.toApp = toApp;
    }

    public J_2(ProvidableCompositionLocal<?> real) {
        this(real, null);
    }

    @Override
    public Object real() {
        return real;
    }

    Object read(Object value) {
        return toApp == null ? value : toApp.invoke(value);
    }
}
