// Adapter: c.i_2 is androidx.activity.compose.ManagedActivityResultLauncher (activity-compose, final): holds the real launcher; a(input)
// is launch.
package c;

import androidx.activity.compose.ManagedActivityResultLauncher;

public final class i_2<I, O> implements K.j_2.Real {
    public final ManagedActivityResultLauncher<I, O> real;

    i_2(ManagedActivityResultLauncher<I, O> real) {
        this.real = real;
    }

    @Override
    public Object real() {
        return real;
    }

    public void a(I input) {
        real.launch(input);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof i_2 && real.equals(((i_2<?, ?>) other).real);
    }

    @Override
    public int hashCode() {
        return real.hashCode();
    }
}
