// Adapter: H6.a_2 is kotlin.math.MathKt (kotlin-stdlib) with roundToInt under its R8 name a; hands on to it.
package H6;

public final class a_2 {
    private a_2() {
    }

    public static int a(float value) {
        return kotlin.math.MathKt.roundToInt(value);
    }
}
