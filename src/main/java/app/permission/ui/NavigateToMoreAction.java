/*
 * Zero-argument callback that passes the captured controller and the route "MORE", registered only
 * in NavGraphKt.tagDetailGraph, to G1.k_2.m on each c() call.
 */
package app.permission.ui;

public final class NavigateToMoreAction extends F6.l_2 implements E6.a_2 {
        public final G1.H_2 $navController;

        public NavigateToMoreAction(G1.H_2 navController) {
            super(0);
            this.$navController = navController;
        }

        @Override
        public final Object c() {
            G1.k_2.m(this.$navController, "MORE", null, 6);
            return r6.l_2.a;
        }
    }
