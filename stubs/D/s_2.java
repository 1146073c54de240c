// Adapter: D.s_2 is foundation's text ceilToIntPx (compose foundation, internal): a(value) is the value rounded up to whole pixels.
package D;

public final class s_2 {
    private s_2() {
    }

    public static int a(float value) {
        return Math.round((float) Math.ceil(value));
    }
}
