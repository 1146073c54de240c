// Adapter: layoutnode.CompositeKeyHelper is the inlined key-hash update of a layout node (compose ui, Updater.set of
// ComposeUiNode.SetCompositeKeyHash) under a readable name: update is C2.a_2.l.
package layoutnode;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

public final class CompositeKeyHelper {
    private CompositeKeyHelper() {
    }

    @SuppressWarnings("rawtypes")
    public static void update(int hash, Composer composer, int appliedHash, Function2 block) {
        C2.a_2.l(hash, composer, appliedHash, block);
    }
}
