/*
 * Handles a new slider value. It stores the value in the volume state, maps the stored value to a
 * VolumePriority and logs it. It then hands an UpdateRingVolumeAction for the given address to
 * W3.b_2.C, along with the scope from W3.b_2.z(tagviewModel).
 */
package app.permission.ui;

import android.util.Log;

import app.bluetooth.build.BuildFlags;
import app.tagdetail.coroutines.UpdateRingVolumeAction;
import volume.VolumePriority;
import com.motorola.tag.viewmodels.TagDetailActivityViewModel;

public final class VolumeSliderChangeHandler extends F6.l_2 implements E6.l_2 {
    public final String logTag;
    public final TagDetailActivityViewModel viewModel;
    public final String address;

    public final K.d0_2 volumeState;

    public VolumeSliderChangeHandler(String logTag, TagDetailActivityViewModel viewModel, String address, K.d0_2 volumeState) {
        super(1);
        this.logTag = logTag;
        this.viewModel = viewModel;
        this.address = address;
        this.volumeState = volumeState;

    }


    @Override
    public final Object invoke(Object obj) {
        float sliderValue = ((Number) obj).floatValue();
        K.d0_2 volumeState = this.volumeState;
        volumeState.q(sliderValue);
        // The level is derived from the value read back from volumeState, not from the raw
        // argument.
        float tempVolume = volumeState.x();

        // Only exact float matches count: 20 maps to LOW and 100 to HIGH, while 60 or any other
        // value, such as 45.5, stays MEDIUM.
        VolumePriority selectedVolumeLevel = VolumePriority.MEDIUM;
        if (tempVolume == 20.0f) {
            selectedVolumeLevel = VolumePriority.LOW;
        } else if (tempVolume == 60.0f) {
            selectedVolumeLevel = VolumePriority.MEDIUM;
        } else if (tempVolume == 100.0f) {
            selectedVolumeLevel = VolumePriority.HIGH;
        }
        Log.d(this.logTag, "slider position : " + volumeState.x() + " \t selectedVolumeLevel : " + selectedVolumeLevel);
        TagDetailActivityViewModel tagviewModel = this.viewModel;
        String address = this.address;
        tagviewModel.getClass();
        F6.k_2.f(address, "address");
        if (BuildFlags.DEBUG) {
            Log.d(TagDetailActivityViewModel.TAG, "In updateCydaVexVolume() : volumeLevel : " + selectedVolumeLevel + " address : " + address);
        }
        // Each call builds a new UpdateRingVolumeAction, so every slider change issues its own
        // update.
        W3.b_2.C(W3.b_2.z(tagviewModel), P6.P_2.b, null, new UpdateRingVolumeAction(tagviewModel, address, selectedVolumeLevel, null), 2);
        return r6.l_2.a;
    }
}
