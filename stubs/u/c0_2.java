// Adapter: u.c0_2 is androidx.compose.foundation.ScrollState (compose foundation, final): holds the real state, which verticalScroll
// (n0.n_2.F) hands on; a_5 and d are its current and maximum scroll values as merged library lambdas read them.
package u;

import androidx.compose.foundation.ScrollState;

public final class c0_2 implements K.j_2.Real {
    public final ScrollState real;
    public final Value a_5;
    public final Value d;

    public c0_2(ScrollState real) {
        this.real = real;
        this.a_5 = new Value(real, false);
        this.d = new Value(real, true);
    }

    @Override
    public Object real() {
        return real;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof c0_2 && real.equals(((c0_2) other).real);
    }

    @Override
    public int hashCode() {
        return real.hashCode();
    }

    /** An int state of the scroll state: i() is its value. */
    public static final class Value {
        private final ScrollState state;
        private final boolean max;

        Value(ScrollState state, boolean max) {
            this.state = state;
            this.max = max;
        }

        public int i() {
            return max ? state.getMaxValue() : state.getValue();
        }
    }
}
