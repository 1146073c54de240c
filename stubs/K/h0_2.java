// Adapter: K.h0_2 is androidx.compose.runtime.Updater (compose runtime): c(block, composer, value) is Updater.set, which applies
// block to the current node when value is new.
package K;

import androidx.compose.runtime.Composer;
import java.util.Objects;
import kotlin.jvm.functions.Function2;

public final class h0_2 {
    private h0_2() {
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void c(Function2 block, Composer composer, Object value) {
        Object real = j_2.unwrap(value);
        if (composer.getInserting() || !Objects.equals(composer.rememberedValue(), real)) {
            composer.updateRememberedValue(real);
            composer.apply(real, (Function2) j_2.unwrap(block));
        }
    }
}
