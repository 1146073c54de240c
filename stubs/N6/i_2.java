// Adapter: N6.i_2 is kotlin.text.StringsKt (kotlin-stdlib, one R8 part) with endsWith, isBlank and startsWith as R, T, X; hands on to it.
package N6;

import kotlin.text.StringsKt;

public final class i_2 {
    private i_2() {
    }

    public static boolean R(String text, String suffix) {
        return StringsKt.endsWith(text, suffix, false);
    }

    public static boolean T(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    public static boolean X(String text, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(text, prefix, ignoreCase);
    }
}
