// Adapter: U.j_2 is androidx.compose.runtime.saveable.SaveableStateRegistryKt (compose runtime-saveable): a_5 is
// LocalSaveableStateRegistry.
package U;

import androidx.compose.runtime.saveable.SaveableStateRegistryKt;

public final class j_2 {
    public static final K.e1_2 a_5 = new K.e1_2(SaveableStateRegistryKt.getLocalSaveableStateRegistry());

    private j_2() {
    }
}
