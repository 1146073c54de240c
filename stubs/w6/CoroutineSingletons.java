// Adapter: w6.CoroutineSingletons is kotlin.coroutines.intrinsics.CoroutineSingletons (kotlin-stdlib) under its readable short
// name; real() is the marker that the runtime reads.
package w6;

public enum CoroutineSingletons {
    COROUTINE_SUSPENDED,
    UNDECIDED,
    RESUMED;

    public static Object real() {
        return kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
    }
}
