// Adapter: C6.a_2 is an R8-merged class of statics. Its Kotlin member: w = kotlin.jvm.internal.ArrayIteratorKt.iterator
// (kotlin-stdlib). Hands on to it. d(font) is FontFamily(font) (compose ui-text).
package C6;

public final class a_2 {
    private a_2() {
    }

    public static <T> F6.a_2<T> w(T[] array) {
        return new F6.a_2<>(array);
    }

    public static E0.FontFamily d(androidx.compose.ui.text.font.Font font) {
        return new E0.FontFamily(java.util.Collections.singletonList(font));
    }
}
