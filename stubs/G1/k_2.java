// Adapter: G1.k_2 is androidx.navigation.NavController (navigation): holds the real controller; m(controller, route, navOptions,
// mask) is navigate (a set bit of mask leaves navOptions (2) and extras (4) at their defaults, null), n() navigateUp, o()
// popBackStack; o and s are the lifecycle owner and observer that R8-inlined setLifecycleOwner writes (a branch that runs inside the
// library's NavHost).
package G1;

import androidx.lifecycle.LifecycleOwner;
import androidx.navigation.NavController;
import androidx.navigation.NavOptions;

public class k_2 implements K.j_2.Real {
    public final NavController real;
    public LifecycleOwner o;
    public j_2 s = new j_2();

    k_2(NavController real) {
        this.real = real;
    }

    @Override
    public Object real() {
        return real;
    }

    public static void m(k_2 controller, String route, NavOptions navOptions, int mask) {
        controller.real.navigate(route, (mask & 2) != 0 ? null : navOptions, null);
    }

    public boolean n() {
        return real.navigateUp();
    }

    public boolean o() {
        return real.popBackStack();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof k_2 && real.equals(((k_2) other).real);
    }

    @Override
    public int hashCode() {
        return real.hashCode();
    }
}
