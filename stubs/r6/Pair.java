// Adapter: r6.Pair is kotlin.Pair (kotlin-stdlib, final) under its readable short name; toReal() gives the real one.
package r6;

import java.io.Serializable;
import java.util.Objects;

/**
 * Unlike kotlin.Pair, there is no component1, component2 or copy, and equals never matches a
 * kotlin.Pair with the same values.
 */
public final class Pair<A, B> implements Serializable {
    public final A first;
    public final B second;

    public Pair(A first, B second) {
        this.first = first;
        this.second = second;
    }

    public A getFirst() {
        return first;
    }

    public B getSecond() {
        return second;
    }

    public kotlin.Pair<A, B> toReal() {
        return new kotlin.Pair<>(first, second);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Pair && Objects.equals(first, ((Pair<?, ?>) other).first) && Objects.equals(second, ((Pair<?, ?>) other).second);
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
