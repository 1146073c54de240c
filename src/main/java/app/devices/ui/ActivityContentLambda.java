/*
 * Composable content block that shows a titled dropdown header. One action finishes the stored
 * Activity through ActionDispatcher kind 0, and the other runs the supplied onClose callback.
 */
package app.devices.ui;

import android.app.Activity;

import app.permission.ui.NavigateToAboutAction;
import app.permission.ui.TitledDropdownKt;

public final class ActivityContentLambda extends F6.l_2 implements E6.p_2 {
    public final Activity activity;
    public final X.h_2 modifier;
    public final E6.a_2<r6.l_2> onClose;

    public ActivityContentLambda(NavigateToAboutAction navigateToAboutAction, X.h_2 modifier, Activity activity) {
        super(2);
        this.onClose = navigateToAboutAction;
        this.modifier = modifier;
        this.activity = activity;
    }

    @Override
    public final Object f(Object composerArg, Object changedArg) {
        K.i_2 composer = (K.i_2) composerArg;
        // Bits 8, 2 and 1 of the changed flags equal 2 only when nothing is marked changed. Only
        // then, and only if composer.v() is true, is the dropdown skipped with composer.e().
        if ((((Number) changedArg).intValue() & 11) != 2 || !composer.v()) {
            TitledDropdownKt.TitledDropdown(n0.n_2.E(2131820866, composer), 2131165317, new ActionDispatcher(this.activity, 0), 2131165507, 2131820572, (E6.a_2) this.onClose, this.modifier, false, composer, 12582912, 0);
        } else {
            composer.e();
        }
        return r6.l_2.a;
    }
}
