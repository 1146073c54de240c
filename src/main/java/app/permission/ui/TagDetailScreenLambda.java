/*
 * Implements the restart lambda for TagDetailScreenKt.TagDetailContent. It captures every
 * non-composer argument of that function, so a later call replays the screen with the same device,
 * view models and callbacks. A composer and flag value are supplied on each replay.
 */
package app.permission.ui;

import E6.Function2;
import F6.Lambda;
import K.Composer;
import X.Modifier;
import app.devices.ui.TagDeviceState;
import app.tagdetail.coroutines.OtaViewModel;
import com.motorola.tag.viewmodels.TagDetailActivityViewModel;
import r6.Unit;

public final class TagDetailScreenLambda extends Lambda implements Function2 {
    public final Modifier $modifier;
    public final PopBackStackLambda $onDismiss;
    public final OpenFirmwareAction $onConfirm;
    public final AppPermissionResultAction $onPermissionResult;
    public final OpenCameraPermissionAction $onFeatureToggle;
    public final int $$changed;
    public final TagDetailActivityViewModel $tagActivityViewModel;
    public final OtaViewModel $tagSharedViewModel;
    public final TagDeviceState $tagItem;

    /**
     * The parameters follow TagDetailContent's order, minus the composer, and the invoke below
     * passes them back in that same order.
     */
    public TagDetailScreenLambda(TagDeviceState tagdeviceList, TagDetailActivityViewModel tagdetailactivityviewmodel, OtaViewModel otaviewmodel, PopBackStackLambda ondetailcloseaction, OpenFirmwareAction openurlaction, AppPermissionResultAction appPermissionResultAction, OpenCameraPermissionAction openCameraPermissionAction, Modifier modifier, int i) {
        super(2);
        this.$tagItem = tagdeviceList;
        this.$tagActivityViewModel = tagdetailactivityviewmodel;
        this.$tagSharedViewModel = otaviewmodel;
        this.$onDismiss = ondetailcloseaction;
        this.$onConfirm = openurlaction;
        this.$onPermissionResult = appPermissionResultAction;
        this.$onFeatureToggle = openCameraPermissionAction;
        this.$modifier = modifier;
        this.$$changed = i;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // This is the generic Function2 entry point. A non-Number second argument fails the cast.
        invoke((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int i) {
        // The stored flags are OR-ed with 1 and passed through G1.L_2.T. The composer given to
        // this call is forwarded unchanged.
        TagDetailScreenKt.TagDetailContent(this.$tagItem, this.$tagActivityViewModel, this.$tagSharedViewModel, this.$onDismiss, this.$onConfirm, this.$onPermissionResult, this.$onFeatureToggle, this.$modifier, composer, G1.L_2.T(this.$$changed | 1));
    }
}
