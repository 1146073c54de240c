/*
 * Supplies the default selection colors, and LocalSelectionColors, which w_2.c builds from a
 * provider that returns those defaults.
 */
package selection;

import K.J_2;
import K.w_2;

import d0.q_2;

import functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class SelectionColorsDefaults {
    public static final J_2 LocalSelectionColors = w_2.c(DefaultColorsProvider.instance);
    public static final SelectionColors defaultColors;

    static {
        // The background is derived from the handle color by q_2.b with 0.4f, so changing the
        // handle constant changes both colors.
        long handleColor = W3.b_2.c(4282550004L);
        defaultColors = new SelectionColors(handleColor, q_2.b(0.4f, handleColor));
    }

    public static final class DefaultColorsProvider extends Lambda implements Function0 {
        public static final DefaultColorsProvider instance = new DefaultColorsProvider(0);

        public DefaultColorsProvider(int arity) {
            super(arity);
        }

        /**
         * Reads the field when called, so it returns defaultColors once the static block has run.
         */
        @Override
        public final Object invoke() {
            return defaultColors;
        }
    }
}
