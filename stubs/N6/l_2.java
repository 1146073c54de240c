// Adapter: N6.l_2 is kotlin.text.StringsKt (kotlin-stdlib, one R8 part) with lastIndexOf, contains and split as h0/i0, Y, q0;
// the int arguments 6 are the kept default masks (startIndex = last index, ignoreCase = false). Hands on to it.
package N6;

import java.util.List;
import kotlin.text.StringsKt;

public final class l_2 {
    private l_2() {
    }

    public static int h0(CharSequence text, char c, int startIndex, int defaultMask) {
        return StringsKt.lastIndexOf(text, c, (defaultMask & 2) != 0 ? StringsKt.getLastIndex(text) : startIndex, false);
    }

    public static int i0(CharSequence text, int defaultMask, String string) {
        return StringsKt.lastIndexOf(text, string, StringsKt.getLastIndex(text), false);
    }

    public static boolean Y(CharSequence text, CharSequence other, boolean ignoreCase) {
        return StringsKt.contains(text, other, ignoreCase);
    }

    public static List<String> q0(CharSequence text, String[] delimiters) {
        return StringsKt.split(text, delimiters, false, 0);
    }
}
