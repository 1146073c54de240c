// Adapter: androidx.work.c_2 is androidx.work.Data (work-runtime): c is EMPTY and c(data) toByteArrayInternal (its size check).
package androidx.work;

import java.util.Map;

public final class c_2 {
    public static final c_2 c = new c_2(Data.EMPTY);

    public final Data real;

    private c_2(Data real) {
        this.real = real;
    }

    public c_2(Map<String, ?> values) {
        this(new Data(values));
    }

    public static byte[] c(c_2 data) {
        return Data.toByteArrayInternal(data.real);
    }
}
