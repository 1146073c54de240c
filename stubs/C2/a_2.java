// Adapter: C2.a_2 is an R8-merged class of statics: l and m store a layout node's composite key hash and apply it to the node
// (compose runtime Updater.set of ComposeUiNode.SetCompositeKeyHash, inlined); a is a data-class hashCode step, e and g string
// concatenations (kotlin-stdlib outlines).
package C2;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

public final class a_2 {
    private a_2() {
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void l(int hash, Composer composer, int appliedHash, Function2 block) {
        composer.updateRememberedValue(hash);
        composer.apply(appliedHash, (Function2) K.j_2.unwrap(block));
    }

    @SuppressWarnings("rawtypes")
    public static void m(int hash, Composer composer, int appliedHash, Function2 block) {
        l(hash, composer, appliedHash, block);
    }

    /** (hash + Boolean.hashCode(value)) * factor. */
    public static int a(int hash, int factor, boolean value) {
        return (hash + Boolean.hashCode(value)) * factor;
    }

    /** prefix + value. */
    public static String e(int value, String prefix) {
        return prefix + value;
    }

    public static String g(String first, String second, String third, String fourth) {
        return first + second + third + fourth;
    }
}
