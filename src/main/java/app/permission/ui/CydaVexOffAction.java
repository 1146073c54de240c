package app.permission.ui;

import E6.Function0;
import F6.Lambda;
import K.MutableState;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import app.devices.ui.TagDeviceState;
import com.motorola.tag.viewmodels.TagDetailActivityViewModel;
import r6.Unit;

/**
 * Stops phone ringing for one tag. It clears the UI state, the tag item's flag and the view
 * model's record, then broadcasts a stop request.
 */
public final class CydaVexOffAction extends Lambda implements Function0 {
    public final Context $context;
    public final String $deviceAddress;
    public final MutableState<Boolean> $ringingState$delegate;
    public final String $tag;
    public final TagDetailActivityViewModel $tagActivityViewModel;
    public final TagDeviceState $tagItem;

    public CydaVexOffAction(String str, MutableState<Boolean> mutableState, TagDeviceState tagdeviceList, TagDetailActivityViewModel tagdetailactivityviewmodel, String str2, Context context) {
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
        Log.d(this.$tag, "In offCydaVexFeature() : ");
        // The local flags are cleared before the broadcast, so they read false even if no receiver
        // acts on it.
        this.$ringingState$delegate.setValue(Boolean.FALSE);
        this.$tagItem.ringing = false;
        this.$tagActivityViewModel.updateCydaVexStatus(this.$deviceAddress, false);
        String str = this.$deviceAddress;
        Intent intent = new Intent("com.motorola.tag.cydavex.STOP_RING_PHONE_SERVICE");
        // setPackage limits delivery to receivers in com.motorola.tag. The extras carry the device
        // address and, as featureType, the start action string.
        intent.setPackage("com.motorola.tag");
        intent.putExtra("deviceAddress", str);
        intent.putExtra("featureType", "com.motorola.tag.START_RING_PHONE");
        this.$context.sendBroadcast(intent);
        return Unit.INSTANCE;
    }
}
