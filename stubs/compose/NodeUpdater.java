// Adapter: compose.NodeUpdater is androidx.compose.runtime.Updater (compose runtime) under a readable name: set is K.h0_2.c.
package compose;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

public final class NodeUpdater {
    private NodeUpdater() {
    }

    @SuppressWarnings("rawtypes")
    public static void set(Function2 block, Composer composer, Object value) {
        K.h0_2.c(block, composer, value);
    }
}
