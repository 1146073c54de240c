// Adapter: r6.e_2 is kotlin.LazyThreadSafetyMode (kotlin-stdlib). A class, not an enum, since the app reads its $VALUES.
package r6;

import kotlin.LazyThreadSafetyMode;

public final class e_2 {
    public static final e_2 SYNCHRONIZED = new e_2(LazyThreadSafetyMode.SYNCHRONIZED);
    public static final e_2 PUBLICATION = new e_2(LazyThreadSafetyMode.PUBLICATION);
    public static final e_2 NONE = new e_2(LazyThreadSafetyMode.NONE);
    public static final e_2[] $VALUES = {SYNCHRONIZED, PUBLICATION, NONE};

    public final LazyThreadSafetyMode real;

    private e_2(LazyThreadSafetyMode real) {
        this.real = real;
    }

    @Override
    public String toString() {
        return real.toString();
    }
}
