// Adapter: K6.i_2 is kotlin.ranges.RangesKt (kotlin-stdlib) with coerceIn under its R8 name Y; hands on to it.
package K6;

public final class i_2 {
    private i_2() {
    }

    public static int Y(int value, int minimum, int maximum) {
        return kotlin.ranges.RangesKt.coerceIn(value, minimum, maximum);
    }
}
