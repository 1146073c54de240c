// Adapter: s.l_2 is androidx.compose.animation.AnimatedContentScope (compose animation): wrap gives the real scope that NavHost hands
// to a destination's content, in the app's type.
package s;

import androidx.compose.animation.AnimatedContentScope;

public final class l_2 {
    public final AnimatedContentScope real;

    private l_2(AnimatedContentScope real) {
        this.real = real;
    }

    public static l_2 wrap(AnimatedContentScope real) {
        return real == null ? null : new l_2(real);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof l_2 && real.equals(((l_2) other).real);
    }

    @Override
    public int hashCode() {
        return real.hashCode();
    }
}
