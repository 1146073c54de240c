// Adapter: G1.H_2 is androidx.navigation.NavHostController (navigation): the controller wrapper (G1.k_2) of a real host controller.
package G1;

import androidx.navigation.NavHostController;

public final class H_2 extends k_2 {
    private H_2(NavHostController real) {
        super(real);
    }

    public static H_2 wrap(NavHostController real) {
        return real == null ? null : new H_2(real);
    }

    public NavHostController host() {
        return (NavHostController) real;
    }
}
