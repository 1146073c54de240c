// Adapter: r6.h_2 is kotlin.ResultKt (kotlin-stdlib) with throwOnFailure under its R8 name b; hands on to it.
package r6;

public final class h_2 {
    private h_2() {
    }

    public static void b(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }
}
