/*
 * Zero-argument callback that passes the captured controller and the route "ABOUT", which both
 * graphs in NavGraphKt register, to G1.k_2.m.
 */
package app.permission.ui;

public final class NavigateToAboutAction2 extends F6.l_2 implements E6.a_2 {
        public final G1.H_2 $navController;

        public NavigateToAboutAction2(G1.H_2 navController) {
            super(0);
            this.$navController = navController;
        }

        @Override
        public final Object c() {
            G1.k_2.m(this.$navController, "ABOUT", null, 6);
            return r6.l_2.a;
        }
    }
