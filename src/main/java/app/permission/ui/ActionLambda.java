/*
 * Implements a zero-argument action whose behaviour is chosen by variant, with three untyped
 * captured values reused differently per variant. In variant 0 they are an Activity, a
 * MutableState and a view model. In every other variant, $context is a Function1 that receives a
 * Pair made of $state as a String and $viewModel.
 */
package app.permission.ui;

import E6.Function0;
import E6.Function1;
import F6.Intrinsics;
import F6.Lambda;
import K.MutableState;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import app.bluetooth.build.AppUtils;
import com.motorola.tag.viewmodels.TagDetailActivityViewModel;
import r6.Pair;
import r6.Unit;

public final class ActionLambda extends Lambda implements Function0 {
    public final int variant;
    public final Object $context;
    public final Object $state;
    public final Object $viewModel;

    /**
     * The argument order is context, state, viewModel, then variant. Callers must place each value
     * in the slot the chosen variant casts it from.
     */
    public ActionLambda(Object obj, Object obj2, Object obj3, int i) {
        super(0);
        this.variant = i;
        this.$context = obj;
        this.$state = obj2;
        this.$viewModel = obj3;
    }

    @Override
    public final Object invoke() {
        Object obj2 = this.$viewModel;
        Object obj3 = this.$state;
        Object obj4 = this.$context;
        switch (this.variant) {
            // Variant 0: context must be an Activity, state a MutableState of Boolean and
            // viewModel a TagDetailActivityViewModel. It opens accessibility settings, resets the
            // state to false and stops the feature service (TagFeatureService).
            case 0: {
                String str = AppUtils.TAG;
                // Casting here throws ClassCastException if variant 0 was built with something
                // other than an Activity.
                Context context = (Activity) obj4;
                Intrinsics.f(context, "context");
                Intent intent = new Intent("android.settings.ACCESSIBILITY_SETTINGS");
                // 268435456 is Intent.FLAG_ACTIVITY_NEW_TASK (0x10000000).
                intent.setFlags(268435456);
                context.startActivity(intent);
                ((MutableState) obj3).setValue(Boolean.FALSE);
                com.motorola.tag.cydavex.TagFeatureService.Starter.stop(context);
                return Unit.INSTANCE;
            }
            // Any variant other than 0 lands here. The captured view model slot is passed through
            // as the second half of the Pair.
            default:
                ((Function1) obj4).invoke(new Pair((String) obj3, obj2));
                return Unit.INSTANCE;
        }
    }
}
