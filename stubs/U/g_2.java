// Adapter: U.g_2 is the init lambda of rememberSaveableStateHolder (compose runtime-saveable): k makes a SaveableStateHolderImpl,
// which is private to the library (see U.d_2).
package U;

import kotlin.jvm.functions.Function0;

public final class g_2 {
    public static final Function0<d_2> k = () -> {
        throw new UnsupportedOperationException("SaveableStateHolderImpl is the library's own");
    };

    private g_2() {
    }
}
