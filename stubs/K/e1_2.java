// Adapter: K.e1_2 is androidx.compose.runtime.StaticProvidableCompositionLocal (compose runtime); see K.J_2.
package K;

import androidx.compose.runtime.ProvidableCompositionLocal;
import kotlin.jvm.functions.Function1;

public final class e1_2 extends J_2 {
    /**
     * Any ProvidableCompositionLocal is accepted; nothing checks that it is a static one.
     */
    public e1_2(ProvidableCompositionLocal<?> real, Function1<Object, Object> toApp) {
        super(real, toApp);
    }

    public e1_2(ProvidableCompositionLocal<?> real) {
        super(real);
    }
}
