// Adapter: X.h_2 is androidx.compose.ui.Modifier (compose ui): a wrapper that is a real Modifier and hands everything on to the
// real one; n(other) is then(other). a_2 is Modifier.Companion (k).
package X;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public interface h_2 extends androidx.compose.ui.Modifier {

    /** then(other): the real chain, wrapped. */
    default Modifier n(androidx.compose.ui.Modifier other) {
        return Modifier.wrap(((androidx.compose.ui.Modifier) K.j_2.unwrap(this)).then((androidx.compose.ui.Modifier) K.j_2.unwrap(other)));
    }

    /**
     * Modifier.Node as R8-copied focus search code reads it: kind set (m), aggregate child kind set (n), child (p), parent (o),
     * attached (w). Only that code, which runs inside the library, names it.
     */
    abstract class c_2 {
        public int m;
        public int n;
        public c_2 p;
        public c_2 o;
        public boolean w;
    }

    /** The wrapper of one real modifier; k is Modifier.Companion. */
    class a_2 implements Modifier, K.j_2.Real {
        public static final a_2 k = Modifier.Companion.k != null ? Modifier.Companion.k : new Modifier.Companion();

        final androidx.compose.ui.Modifier real;

        a_2(androidx.compose.ui.Modifier real) {
            this.real = real;
        }

        @Override
        public Object real() {
            return real;
        }

        @Override
        public <R> R foldIn(R initial, Function2<? super R, ? super androidx.compose.ui.Modifier.Element, ? extends R> operation) {
            return real.foldIn(initial, operation);
        }

        @Override
        public <R> R foldOut(R initial, Function2<? super androidx.compose.ui.Modifier.Element, ? super R, ? extends R> operation) {
            return real.foldOut(initial, operation);
        }

        @Override
        public boolean any(Function1<? super androidx.compose.ui.Modifier.Element, Boolean> predicate) {
            return real.any(predicate);
        }

        @Override
        public boolean all(Function1<? super androidx.compose.ui.Modifier.Element, Boolean> predicate) {
            return real.all(predicate);
        }

        @Override
        public boolean equals(Object other) {
            return real.equals(K.j_2.unwrap(other));
        }

        @Override
        public int hashCode() {
            return real.hashCode();
        }

        @Override
        public String toString() {
            return real.toString();
        }
    }
}
