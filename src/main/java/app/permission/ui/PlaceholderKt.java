package app.permission.ui;

public final class PlaceholderKt {
    /**
     * Shows PlaceholderComposables.content on the empty modifier. The modifier argument is
     * null-checked but only handed on to restarts.
     */
    public static final void placeholder(X.h_2 modifier, K.i_2 composer, int $changed) {
        F6.k_2.f(modifier, "modifier");
        K.j_2 $composer = composer.r(67007499);
        // Bit 1 of $changed forces composition even when skipping would otherwise be allowed.
        if (($changed & 1) != 0 || !$composer.v()) {
            I.F0_2.b(X.h_2.a_2.k, null, null, null, null, 0, 0L, 0L, null, PlaceholderComposables.content, $composer, 805306374, 510);
        } else {
            $composer.e();
        }
        K.w0_2 scope = $composer.X();
        if (scope != null) {
            // Re-invokes this composable on recomposition
            final class PlaceholderLambda extends F6.l_2 implements E6.p_2 {
                public PlaceholderLambda() {
                    super(2);
                }

                @Override
                public final Object f(Object o, Object o1) {
                    K.i_2 restartComposer = (K.i_2) o;
                    ((Number) o1).intValue();
                    int updatedChanged = G1.L_2.T($changed | 1);
                    PlaceholderKt.placeholder(modifier, restartComposer, updatedChanged);
                    return r6.l_2.a;
                }
            }
            scope.d = new PlaceholderLambda();
        }
    }
}
