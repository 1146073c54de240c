/*
 * Holds one shared S.a_2 wrapping EmptyContent, a three-argument lambda that adds nothing to the
 * screen and never reads its padding values.
 */
package app.permission.ui;

/**
 * Body of the placeholder screen (PlaceholderKt): an empty scaffold content.
 */
public final class PlaceholderComposables {
    public static final S.a_2 content = new S.a_2(-1266412520, new EmptyContent(), false);

    private PlaceholderComposables() {
    }

    static final class EmptyContent extends F6.l_2 implements E6.q_2 {
        EmptyContent() {
            super(3);
        }

        @Override
        public final Object e(Object paddingValues, Object composerArg, Object changedArg) {
            K.i_2 composer = (K.i_2) composerArg;
            // When this flag test passes and composer.v() holds, composer.e() is called; either
            // way the lambda returns without drawing.
            if ((((Number) changedArg).intValue() & 81) == 16 && composer.v()) {
                composer.e();
            }
            return r6.l_2.a;
        }
    }
}
