// Adapter: X.Modifier is androidx.compose.ui.Modifier (compose ui) under its readable short name; wrap gives the one wrapper of a
// real modifier, and then(other) is X.h_2.n.
package X;

public interface Modifier extends h_2 {
    // The companion's wrapper is made by whichever of h_2.a_2, this interface and Companion is initialized first (each
    // may be reached while another is still being initialized), so that none of the three sees it null.
    Companion Companion = h_2.a_2.k != null ? (Companion) h_2.a_2.k : new Companion();

    @Override
    default Modifier then(androidx.compose.ui.Modifier other) {
        return n(other);
    }

    /** The wrapper of a real modifier; a wrapper is returned as it is. */
    static Modifier wrap(androidx.compose.ui.Modifier real) {
        if (real == null || real instanceof Modifier) {
            return (Modifier) real;
        }
        if (real == androidx.compose.ui.Modifier.Companion) {
            return Companion;
        }
        return new Wrapper(real);
    }

    final class Companion extends h_2.a_2 {
        public static final Companion k = h_2.a_2.k != null ? (Companion) h_2.a_2.k : new Companion();

        Companion() {
            super(androidx.compose.ui.Modifier.Companion);
        }

        @Override
        public Modifier n(androidx.compose.ui.Modifier other) {
            return wrap((androidx.compose.ui.Modifier) K.j_2.unwrap(other));
        }
    }

    final class Wrapper extends h_2.a_2 {
        Wrapper(androidx.compose.ui.Modifier real) {
            super(real);
        }
    }
}
