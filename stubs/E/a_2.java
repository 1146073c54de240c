// Adapter: E.a_2 is foundation's text InlineDensity (compose foundation, internal value class): a(density, fontScale) packs both
// floats into a long; a is the unspecified value and b its marker.
package E;

public final class a_2 {
    public static final long a = pack(Float.NaN, Float.NaN);
    public static final int b = 0;

    private a_2() {
    }

    private static long pack(float density, float fontScale) {
        return ((long) Float.floatToRawIntBits(density) << 32) | (Float.floatToRawIntBits(fontScale) & 0xFFFFFFFFL);
    }

    public static long a(float density, float fontScale) {
        return pack(density, fontScale);
    }
}
