/*
 * Replays one showTagDetail call: the constructor stores its device state, view models, three
 * actions, modifier and changed flags, and each invoke repeats the call with the Composer it
 * receives.
 */
package app.tagdetail;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import app.devices.ui.TagDeviceState;
import app.permission.ui.NavigateToAboutAction2;
import app.permission.ui.NavigateToFirmwareAction;
import app.permission.ui.NavigateToMoreAction;
import app.tagdetail.coroutines.OtaViewModel;

import com.motorola.tag.viewmodels.TagDetailActivityViewModel;

import compose.ComposeMath;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class TagDetailScreenWrapper extends Lambda implements Function2 {
    public final TagDeviceState deviceInfo;
    public final OtaViewModel scanItem;
    public final Modifier modifier;
    public final Function0<Unit> onDelete;
    public final Function0<Unit> onHelp;
    public final Function0<Unit> onSave;
    /**
     * Changed flags of the stored call; bit 0 is set on top of them for every replay.
     */
    public final int changedFlags;
    public final TagDetailActivityViewModel viewModel;

    public TagDetailScreenWrapper(TagDeviceState tagDeviceState, TagDetailActivityViewModel tagDetailActivityViewModel, OtaViewModel otaViewModel, NavigateToMoreAction function0, NavigateToAboutAction2 function02, NavigateToFirmwareAction function03, Modifier modifier, int i) {
        super(2);
        this.deviceInfo = tagDeviceState;
        this.viewModel = tagDetailActivityViewModel;
        this.scanItem = otaViewModel;
        this.onSave = function0;
        this.onDelete = function02;
        this.onHelp = function03;
        this.modifier = modifier;
        this.changedFlags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // updateChangedFlags is applied to the stored flags with bit 0 forced on, and the result
        // becomes the changed argument of the replay; it comes only from the stored flags, not
        // from the integer passed to invoke.
        int iT = ComposeMath.updateChangedFlags(this.changedFlags | 1);
        // The fields are typed Function0 but hold the constructor's narrower types, so these casts
        // succeed; onSave holds a NavigateToMoreAction, onDelete a NavigateToAboutAction2 and
        // onHelp a NavigateToFirmwareAction.
        NavigateToMoreAction function0 = (NavigateToMoreAction) this.onSave;
        NavigateToAboutAction2 function02 = (NavigateToAboutAction2) this.onDelete;
        NavigateToFirmwareAction function03 = (NavigateToFirmwareAction) this.onHelp;
        TagComposables.showTagDetail(this.deviceInfo, this.viewModel, this.scanItem, function0, function02, function03, this.modifier, composer, iT);
        return Unit.INSTANCE;
    }
}
