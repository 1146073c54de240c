package app.permission.ui;

import E6.Function0;
import F6.Lambda;
import K.MutableState;
import android.content.Context;
import android.util.Log;

import app.devices.ui.TagDeviceState;
import com.motorola.tag.cydavex.TagFeatureService;
import com.motorola.tag.viewmodels.TagDetailActivityViewModel;
import r6.Unit;

/**
 * Counterpart of CydaVexOffAction. It sets the UI state, the tag item's flag and the view
 * model's record to ringing, then starts TagFeatureService in RING_PHONE mode for the address.
 */
public final class CydaVexOnAction extends Lambda implements Function0 {
    public final Context $context;
    public final String $deviceAddress;
    public final MutableState<Boolean> $ringingState$delegate;
    public final String $tag;
    public final TagDetailActivityViewModel $tagActivityViewModel;
    public final TagDeviceState $tagItem;

    public CydaVexOnAction(String str, MutableState<Boolean> mutableState, TagDeviceState tagdeviceList, TagDetailActivityViewModel tagdetailactivityviewmodel, String str2, Context context) {
        super(0);
        this.$tag = str;
        this.$ringingState$delegate = mutableState;
        this.$tagItem = tagdeviceList;
        this.$tagActivityViewModel = tagdetailactivityviewmodel;
        this.$deviceAddress = str2;
        this.$context = context;
    }

    @Override
    public final Object invoke() {
        Log.d(this.$tag, "In onCydaVexFeature() : ");
        // The flags become true before the service start, so they stay true if Starter.start
        // throws.
        this.$ringingState$delegate.setValue(Boolean.TRUE);
        this.$tagItem.ringing = true;
        this.$tagActivityViewModel.updateCydaVexStatus(this.$deviceAddress, true);
        int serviceId = TagFeatureService.SERVICE_ID;
        TagFeatureService.StartMode startMode = TagFeatureService.StartMode.RING_PHONE;
        TagFeatureService.Starter.start(this.$context, this.$deviceAddress, startMode);
        return Unit.INSTANCE;
    }
}
