/*
 * Singleton one-argument function that sets field a to true on the S_2 it receives.
 * MoreNavigateBuilder copies that flag.
 */
package app.permission.ui;

import G1.S_2;

public final class PopUpToBuilder extends F6.l_2 implements E6.l_2 {
    public static final PopUpToBuilder INSTANCE = new PopUpToBuilder(1);

    @Override
    public final Object invoke(Object object) {
        S_2 navigate = (S_2) object;
        F6.k_2.f(navigate, "$this$popUpTo");
        navigate.a = true;
        return r6.l_2.a;
    }

    public PopUpToBuilder(int arity) {
        super(arity);
    }
}
