// Adapter: r6.f_2 is kotlin.Pair (kotlin-stdlib, final) with first and second under their R8 names k and l; toReal() gives the real one.
package r6;

import java.io.Serializable;
import java.util.Objects;

public final class f_2<A, B> implements Serializable {
    public final A k;
    public final B l;

    public f_2(A first, B second) {
        this.k = first;
        this.l = second;
    }

    public kotlin.Pair<A, B> toReal() {
        return new kotlin.Pair<>(k, l);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof f_2 && Objects.equals(k, ((f_2<?, ?>) other).k) && Objects.equals(l, ((f_2<?, ?>) other).l);
    }

    @Override
    public int hashCode() {
        return toReal().hashCode();
    }

    @Override
    public String toString() {
        return toReal().toString();
    }
}
