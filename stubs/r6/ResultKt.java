// Adapter: r6.ResultKt is kotlin.ResultKt (kotlin-stdlib) under its readable short name; hands on to it.
package r6;

public final class ResultKt {
    private ResultKt() {
    }

    public static void throwOnFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }

    public static void b(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }
}
