/*
 * Each invoke returns the result of K.g1_2.e with Boolean.FALSE and K.g1_2.b. defaultFalseState is
 * one shared instance built with arity 0.
 */
package app.permission.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DefaultFalseState extends Lambda implements Function0 {
    public static final DefaultFalseState defaultFalseState = new DefaultFalseState(0);

    public DefaultFalseState(int i) {
        super(i);
    }

    @Override
    public final Object invoke() {
        return K.g1_2.e(Boolean.FALSE, K.g1_2.b);
    }
}
