package app.permission.ui;

import taglist.TagListScreenKt;

import app.bluetooth.build.ConsentPrefs;

/**
 * Four-argument route body. It only null-checks the scope and back stack entry, then shows the tag
 * list. Tag-click and add-tag callbacks are wired to $navController, and the change mask is
 * ignored.
 */
public final class TagRouteLambda extends F6.l_2 implements E6.r_2 {
    public final ConsentPrefs $viewModel;
    public final G1.H_2 $navController;

    public TagRouteLambda(ConsentPrefs viewModel, G1.H_2 navController) {
        super(4);
        this.$viewModel = viewModel;
        this.$navController = navController;
    }

    @Override
    public final Object l(Object o, Object o2, Object o3, Object o4) {
        s.l_2 composable = (s.l_2) o;
        G1.h_2 navBackStackEntry = (G1.h_2) o2;
        K.i_2 $composer = (K.i_2) o3;
        ((Number) o4).intValue();
        F6.k_2.f(composable, "$this$composable");
        F6.k_2.f(navBackStackEntry, "it");
        TagListScreenKt.tagListScreen(null, this.$viewModel, new MyDevicesClickAction(this.$navController), new MetricsConsentClickAction(this.$navController), $composer, 64);
        return r6.l_2.a;
    }
}
