// Adapter: X1.c_2 is androidx.work.Constraints (work-runtime); holds the real one.
package X1;

import androidx.work.Constraints;

public final class c_2 {
    public final Constraints real;

    public c_2(Constraints real) {
        this.real = real;
    }
}
