/*
 * Stores the values of one PermissionInfoDialog call and, each time f runs, calls it again with
 * those four values and the composer f is given.
 */
package P0;

import app.permission.ui.ActionLambda;
import app.permission.ui.AppPermissionScreenKt;
import com.motorola.tag.viewmodels.TagDetailActivityViewModel;

/**
 * Restart block of AppPermissionScreenKt.PermissionInfoDialog (kind 1): runs it again with its first arguments and its
 * changed flags, with the lowest bit set.
 */
public final class p_2 extends F6.l_2 implements E6.p_2 {
    public final X.h_2 modifier;
    public final ActionLambda info;
    public final E6.a_2 onDismiss;
    public final TagDetailActivityViewModel tagDetailActivityViewModel;
    public final int changed;
    public final int kind;

    public p_2(X.h_2 modifier, ActionLambda info, E6.a_2 onDismiss, TagDetailActivityViewModel tagDetailActivityViewModel,
            int changed, int kind) {
        super(2);
        this.modifier = modifier;
        this.info = info;
        this.onDismiss = onDismiss;
        this.tagDetailActivityViewModel = tagDetailActivityViewModel;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object f(Object composer, Object changedArg) {
        // The second argument is not read; the flags come from the stored changed value, so a
        // stored 4 reaches G1.L_2.T as 4 | 1 = 5.
        AppPermissionScreenKt.PermissionInfoDialog(this.modifier, this.info, this.onDismiss, this.tagDetailActivityViewModel,
                (K.i_2) composer, G1.L_2.T(this.changed | 1));
        return r6.l_2.a;
    }
}
