/*
 * Zero-argument callback that calls o() on the captured navigation controller each time c() runs,
 * then returns r6.l_2.a.
 */
package app.permission.ui;

public final class NavigateBackAction extends F6.l_2 implements E6.a_2 {
        public final G1.H_2 $navController;

        public NavigateBackAction(G1.H_2 navController) {
            super(0);
            this.$navController = navController;
        }

        @Override
        public final Object c() {
            this.$navController.o();
            return r6.l_2.a;
        }
    }
