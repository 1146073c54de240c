// Adapter: q0.r_2 is kotlin.ExceptionsKt (kotlin-stdlib, one R8 part): b is addSuppressed.
package q0;

import kotlin.ExceptionsKt;

public final class r_2 {
    private r_2() {
    }

    public static void b(Throwable cause, Throwable suppressed) {
        ExceptionsKt.addSuppressed(cause, suppressed);
    }
}
