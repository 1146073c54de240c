// Adapter: G1.F_2 is androidx.navigation.NavGraphBuilder (navigation): wrap gives the real builder that NavHost hands to the app's
// builder block, in the app's type.
package G1;

import androidx.navigation.NavGraphBuilder;

public final class F_2 {
    public final NavGraphBuilder real;

    private F_2(NavGraphBuilder real) {
        this.real = real;
    }

    public static F_2 wrap(NavGraphBuilder real) {
        return real == null ? null : new F_2(real);
    }
}
