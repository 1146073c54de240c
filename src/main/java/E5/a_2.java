package E5;

/**
 * The app's theme colors (raw ARGB longs): the ring-phone switch's checked thumb (b dark, K light) and checked track (a dark, E light),
 * and the muted gray of unchecked and disabled parts (l0).
 */
public final class a_2 {
    public static final long b = 0xFF1B2A3AL << 32;
    public static final long K = 0xFFFFFFFFL << 32;
    public static final long a = 0xFF8CC4FFL << 32;
    public static final long E = 0xFF0076DBL << 32;
    public static final long l0 = 0xFF8E9099L << 32;

    private a_2() {
    }
}
