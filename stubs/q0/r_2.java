// Adapter: q0.r_2 is an R8-merged class of statics: b is kotlin.ExceptionsKt.addSuppressed (kotlin-stdlib), a(composer, modifier)
// is Spacer(modifier) (compose foundation-layout).
package q0;

import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.ExceptionsKt;

public final class r_2 {
    private r_2() {
    }

    public static void a(Composer composer, Modifier modifier) {
        SpacerKt.Spacer(modifier, composer, 0);
    }

    public static void b(Throwable cause, Throwable suppressed) {
        ExceptionsKt.addSuppressed(cause, suppressed);
    }
}
