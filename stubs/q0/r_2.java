// Adapter: q0.r_2 is an R8-merged class of statics: b is kotlin.ExceptionsKt.addSuppressed (kotlin-stdlib), a is
// androidx.compose.foundation.layout.SpacerKt.Spacer (compose foundation).
package q0;

import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.ExceptionsKt;

public final class r_2 {
    private r_2() {
    }

    public static void b(Throwable cause, Throwable suppressed) {
        ExceptionsKt.addSuppressed(cause, suppressed);
    }

    public static void a(Composer composer, Modifier modifier) {
        SpacerKt.Spacer((Modifier) K.j_2.unwrap(modifier), composer instanceof K.j_2 ? ((K.j_2) composer).real : composer, 0);
    }
}
