// Adapter: layoutnode.CompositeKeyHelper is the inlined key-hash update of a layout node (compose ui, Updater.set of
// ComposeUiNode.SetCompositeKeyHash): stores the hash and applies it to the current node.
package layoutnode;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

public final class CompositeKeyHelper {
    private CompositeKeyHelper() {
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void update(int hash, Composer composer, int appliedHash, Function2 block) {
        composer.updateRememberedValue(hash);
        composer.apply(appliedHash, (Function2) K.j_2.unwrap(block));
    }
}
