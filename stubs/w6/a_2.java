// Adapter: w6.a_2 is kotlin.coroutines.intrinsics.CoroutineSingletons (kotlin-stdlib); real() is the marker that the runtime reads.
package w6;

public enum a_2 {
    COROUTINE_SUSPENDED,
    UNDECIDED,
    RESUMED;

    public static Object real() {
        return kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
    }
}
