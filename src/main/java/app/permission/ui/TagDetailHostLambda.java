/*
 * Implements the restart lambda for TagDetailScreenKt2.tagDetailContent. It keeps the tag item,
 * view model, close action, modifier and changed flags so that a later call can replay the
 * composable with the same inputs.
 */
package app.permission.ui;

import E6.Function2;
import F6.Lambda;
import K.Composer;
import X.Modifier;
import app.devices.ui.TagDeviceState;
import com.motorola.tag.viewmodels.TagDetailActivityViewModel;
import r6.Unit;

public final class TagDetailHostLambda extends Lambda implements Function2 {
    public final int $$changed;
    public final Modifier $modifier;
    public final RequestPermissionAction $onClose;
    public final TagDetailActivityViewModel $tagActivityViewModel;
    public final TagDeviceState $tagItem;

    public TagDetailHostLambda(TagDeviceState tagdeviceList, TagDetailActivityViewModel tagdetailactivityviewmodel, RequestPermissionAction requestPermissionAction, Modifier modifier, int i) {
        super(2);
        this.$tagItem = tagdeviceList;
        this.$tagActivityViewModel = tagdetailactivityviewmodel;
        this.$onClose = requestPermissionAction;
        this.$modifier = modifier;
        this.$$changed = i;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // This is the generic Function2 entry point. It unboxes the second argument as a Number
        // before delegating.
        invoke((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int i) {
        // The stored flags are OR-ed with 1, which sets the lowest bit, and then passed through
        // G1.L_2.T. The composer comes from the caller, not from the stored state.
        TagDetailScreenKt2.tagDetailContent(this.$tagItem, this.$tagActivityViewModel, this.$onClose, this.$modifier, composer, G1.L_2.T(this.$$changed | 1));
    }
}
