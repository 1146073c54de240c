// Adapter: app.text.StringHelper.append is Kotlin's String.plus (kotlin-stdlib) as R8 outlined it.
package app.text;

public final class StringHelper {
    private StringHelper() {
    }

    public static String append(String text, Object other) {
        return text + other;
    }
}
