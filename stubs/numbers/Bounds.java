// Adapter: numbers.Bounds is kotlin.ranges.RangesKt (kotlin-stdlib) under an invented name, with coerceIn named clamp; hands on to it.
package numbers;

public final class Bounds {
    private Bounds() {
    }

    public static double clamp(double value, double minimum, double maximum) {
        return kotlin.ranges.RangesKt.coerceIn(value, minimum, maximum);
    }
}
