// Adapter: z0.v_2 is androidx.compose.ui.text.TextRange (compose ui-text, a value class): a box of the raw range a (start in the high
// 32 bits, end in the low ones); b is TextRange.Zero, c its $stable, a(range) its text.
package z0;

public final class v_2 {
    public static final long b = 0L;
    public static final int c = 0;

    public final long a;

    public v_2(long range) {
        this.a = range;
    }

    public static String a(long range) {
        return "TextRange(" + (int) (range >> 32) + ", " + (int) range + ')';
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof v_2 && ((v_2) other).a == a;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(a);
    }

    @Override
    public String toString() {
        return a(a);
    }
}
