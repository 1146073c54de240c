// Adapter: K.w_2 is androidx.compose.runtime.CompositionLocalKt (compose runtime): c(factory) is compositionLocalOf with the
// structural equality policy.
package K;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.SnapshotStateKt;

public final class w_2 {
    private w_2() {
    }

    public static J_2 c(functions.Function0<?> defaultFactory) {
        return new J_2(CompositionLocalKt.compositionLocalOf(SnapshotStateKt.structuralEqualityPolicy(), defaultFactory::invoke));
    }
}
