/*
 * Singleton one-argument function that fills the K_2 it receives. It sets the route field e to
 * "MORE", sets d to -1, and clears f. It then runs PopUpToBuilder on a fresh S_2 and copies that
 * object's a and b into f and g.
 */
package app.permission.ui;

import G1.K_2;
import G1.S_2;

public final class MoreNavigateBuilder extends F6.l_2 implements E6.l_2 {
    public static final MoreNavigateBuilder INSTANCE = new MoreNavigateBuilder(1);

    @Override
    public final Object invoke(Object object) {
        K_2 navigate = (K_2) object;
        F6.k_2.f(navigate, "$this$navigate");
        PopUpToBuilder popUpToBuilder = PopUpToBuilder.INSTANCE;
        F6.k_2.f(popUpToBuilder, "popUpToBuilder");
        if (!(N6.i_2.T("MORE") ^ true)) {
            throw new IllegalArgumentException("Cannot pop up to an empty route".toString());
        }
        navigate.e = "MORE";
        navigate.d = -1;
        navigate.f = false;
        S_2 navOptions = new S_2();
        popUpToBuilder.invoke(navOptions);
        // The f value set earlier is overwritten here, so the popUpTo result decides the final
        // flag.
        navigate.f = navOptions.a;
        navigate.g = navOptions.b;
        return r6.l_2.a;
    }

    public MoreNavigateBuilder(int arity) {
        super(arity);
    }
}
