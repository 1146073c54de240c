package app.permission.ui;

import android.content.Context;

import app.bluetooth.build.ConsentPrefs;

public final class AddIdentityRouteLambda extends F6.l_2 implements E6.r_2 {
    public final ConsentPrefs $preferences;
    public final G1.H_2 $navController;

    public AddIdentityRouteLambda(ConsentPrefs preferences, G1.H_2 navController) {
        super(4);
        this.$preferences = preferences;
        this.$navController = navController;
    }

    /**
     * Reads the Context from $composer and builds both setup callbacks from it. Every
     * recomposition therefore creates new callback instances.
     */
    @Override
    public final Object l(Object o, Object o2, Object o3, Object o4) {
        s.l_2 composable = (s.l_2) o;
        G1.h_2 navBackStackEntry = (G1.h_2) o2;
        K.i_2 $composer = (K.i_2) o3;
        ((Number) o4).intValue();
        F6.k_2.f(composable, "$this$composable");
        F6.k_2.f(navBackStackEntry, "it");
        Context context = (Context) $composer.F(t0.H_2.b_4);
        ServiceSetupScreenKt.serviceSetupScreen(null, new GetServiceRouteLambda(context, this.$preferences, this.$navController), new DisableServiceRouteLambda(context, this.$preferences, this.$navController), $composer, 0);
        return r6.l_2.a;
    }
}
