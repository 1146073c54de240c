// Adapter: u.n_2 is androidx.compose.foundation.BorderStroke (compose foundation, final): holds the real stroke, which the button
// adapters hand on.
package u;

import androidx.compose.foundation.BorderStroke;

public final class n_2 implements K.j_2.Real {
    public final BorderStroke real;

    public n_2(BorderStroke real) {
        this.real = real;
    }

    @Override
    public Object real() {
        return real;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof n_2 && real.equals(((n_2) other).real);
    }

    @Override
    public int hashCode() {
        return real.hashCode();
    }
}
