package P0;

import app.permission.ui.PermissionRouteScreenKt;

/**
 * Top bar of a permission screen (kind 2: APP_PERMISSION): the back button, which runs the given action.
 */
public final class r_2 extends F6.l_2 implements E6.p_2 {
    public final kotlin.jvm.functions.Function0 onBack;
    public final int kind;

    public r_2(kotlin.jvm.functions.Function0 onBack, int kind) {
        super(2);
        this.onBack = onBack;
        this.kind = kind;
    }

    @Override
    public final Object f(Object composerArg, Object changedArg) {
        K.i_2 composer = (K.i_2) composerArg;
        if ((((Number) changedArg).intValue() & 11) == 2 && composer.v()) {
            composer.e();
        } else {
            PermissionRouteScreenKt.BackTopBar(this.onBack, composer, 0);
        }
        return r6.l_2.a;
    }
}
