// Adapter: C6.b_2 is an R8-merged class of statics. Its Kotlin member: j = kotlin.text.CharsKt.checkRadix (kotlin-stdlib).
// Hands on to it.
package C6;

public final class b_2 {
    private b_2() {
    }

    public static int j(int radix) {
        return kotlin.text.CharsKt.checkRadix(radix);
    }
}
