/*
 * Zero-argument function holding a G1.H_2. Its c() passes "MORE", MoreNavigateBuilder wrapped by
 * G1.L_2.K and the flag 4 to G1.k_2.m, then returns r6.l_2.a.
 */
package app.permission.ui;

public final class MoreRouteRegistration extends F6.l_2 implements E6.a_2 {
    public final G1.H_2 $this_moreHome;

    public MoreRouteRegistration(G1.H_2 navController) {
        super(0);
        this.$this_moreHome = navController;
    }

    @Override
    public final Object c() {
        G1.H_2 moreHome2 = this.$this_moreHome;
        moreHome2.getClass();
        MoreNavigateBuilder builder = MoreNavigateBuilder.INSTANCE;
        F6.k_2.f(builder, "builder");
        G1.k_2.m(moreHome2, "MORE", G1.L_2.K(builder), 4);
        return r6.l_2.a;
    }
}
