/*
 * Wraps AppPermissionContent. When not skipped, it calls I.h1_2.a with shape C.f_2.a(24), the D_3
 * color of the value read from I.A_2.a_5, and content from S.b_2.b keyed -2015252336, forwarding
 * its five captured values unchanged.
 */
package app.permission.ui;

import com.motorola.tag.viewmodels.TagDetailActivityViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class PermissionScreenScaffold extends Lambda implements Function2 {
    public final X.h_2 modifier;
    public final Function0<Unit> onAboutClick;
    public final K.g0_2<Boolean> allPermissionsEnabled;
    public final Function0<Unit> onPermissionToggle;
    public final TagDetailActivityViewModel viewModel;

    public PermissionScreenScaffold(X.h_2 modifier, ActionLambda actionLambda, K.g0_2 mutableState, Function0 function0, TagDetailActivityViewModel tagDetailActivityViewModel) {
        super(2);
        this.modifier = modifier;
        this.onAboutClick = actionLambda;
        this.allPermissionsEnabled = mutableState;
        this.onPermissionToggle = function0;
        this.viewModel = tagDetailActivityViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        K.i_2 composer = (K.i_2) obj;
        // Same skip test as the inner content: a masked value of 2 with composer.v() true calls
        // composer.e() and builds no new AppPermissionContent.
        if ((((Number) obj2).intValue() & 0xb) == 2 && composer.v()) {
            composer.e();
        } else {
            C.e_2 shape = C.f_2.a(24);
            K.e1_2 compositionLocal = I.A_2.a_5;
            // I.A_2.a_5 is the same local AppPermissionContent reads its title and status colors
            // from, so the shape color and the text colors come from one source.
            I.h1_2.a(null, shape, ((I.z_2) composer.F(
                            compositionLocal)).D_3, 0L, 0.0F, 0.0F, S.b_2.b(composer, -2015252336,
                            new AppPermissionContent(this.modifier,
                                    (ActionLambda) this.onAboutClick,
                                    this.allPermissionsEnabled,
                                    this.onPermissionToggle,
                                    this.viewModel)), composer, 12582912, 121);
        }
        return Unit.INSTANCE;
    }
}
