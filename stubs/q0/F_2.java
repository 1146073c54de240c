// Adapter: q0.F_2 is androidx.compose.ui.layout.MeasurePolicy (compose ui): holds the real policy (its measure member is
// name-mangled), which Updater.set hands on; wrap gives q0.MeasurePolicy.
package q0;

public class F_2 implements K.j_2.Real {
    public final androidx.compose.ui.layout.MeasurePolicy real;

    F_2(androidx.compose.ui.layout.MeasurePolicy real) {
        this.real = real;
    }

    public static MeasurePolicy wrap(androidx.compose.ui.layout.MeasurePolicy real) {
        return real == null ? null : new MeasurePolicy(real);
    }

    @Override
    public Object real() {
        return real;
    }

    @Override
    public boolean equals(Object other) {
        return real.equals(K.j_2.unwrap(other));
    }

    @Override
    public int hashCode() {
        return real.hashCode();
    }
}
