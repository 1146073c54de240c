package app.permission.ui;

import android.content.Context;
import android.util.Log;

import app.devices.ui.TagDeviceState;
import app.tagdetail.coroutines.GetCydaVexVolumeCoroutineKt;

import com.motorola.tag.viewmodels.TagDetailActivityViewModel;

import volume.VolumePriority;

/**
 * Start effect of the ring-phone setting screen: the switch shows whether the phone rings for the
 * tag, and the slider takes the ring volume stored for it (20, 60 and 100 stand for LOW, MEDIUM
 * and HIGH, as VolumeSliderChangeHandler reads them), read on the IO dispatcher.
 */
public final class TagDetailStartEffect extends x6.i_2 implements E6.p_2 {
    public final Context context;
    public final TagDetailActivityViewModel viewModel;
    public final TagDeviceState tagItem;
    public final String logTag;
    public final K.g0_2<Boolean> ringingState;
    public final K.d0_2 volumeState;

    public TagDetailStartEffect(Context context, TagDetailActivityViewModel viewModel, TagDeviceState tagItem, String logTag, K.g0_2 ringingState, K.d0_2 volumeState, v6.d_2 continuation) {
        super(2, continuation);
        this.context = context;
        this.viewModel = viewModel;
        this.tagItem = tagItem;
        this.logTag = logTag;
        this.ringingState = ringingState;
        this.volumeState = volumeState;
    }

    @Override
    public final v6.d_2 create(Object obj, v6.d_2 continuation) {
        return new TagDetailStartEffect(context, viewModel, tagItem, logTag, ringingState, volumeState, continuation);
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        return ((TagDetailStartEffect) create(obj, (v6.d_2) obj2)).invokeSuspend(r6.l_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        r6.h_2.b(obj);
        ringingState.setValue(tagItem.ringing);
        String address = tagItem.address;
        W3.b_2.C(W3.b_2.z(viewModel), P6.P_2.b, null, (scope, continuation) -> GetCydaVexVolumeCoroutineKt.getCydaVexVolume(viewModel, address, level -> {
            Log.d(logTag, "ring volume of " + address + " : " + level);
            volumeState.q(level == VolumePriority.LOW ? 20f : level == VolumePriority.HIGH ? 100f : 60f);
            return kotlin.Unit.INSTANCE;
        }, (kotlin.coroutines.Continuation) continuation), 2);
        return r6.l_2.a;
    }
}
