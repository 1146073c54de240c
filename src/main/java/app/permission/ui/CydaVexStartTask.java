/*
 * Suspend block that, when run, reads the camera-click readiness from AppUtils.isFeatureEnabled,
 * logs it with the tag's address, and passes it with label to onError. create copies every field
 * into a fresh task bound to the new continuation. f builds such a copy and runs it at once, so
 * each launch works on its own instance. Nothing in the body suspends, so it completes in a single
 * step.
 */
package app.permission.ui;

import android.content.Context;
import android.util.Log;

import app.bluetooth.build.AppUtils;
import app.devices.ui.TagDeviceState;
import com.motorola.tag.cydavex.TagFeatureService;
import com.motorola.tag.viewmodels.TagDetailActivityViewModel;

/**
 * Task that CydaVexStartCoroutine launches for the camera-click row: it checks whether the
 * camera-click feature has what it needs and hands the result, with the permission list, to
 * onError, which opens the camera screen or the app permission screen.
 */
public final class CydaVexStartTask extends x6.i_2 implements E6.p_2 {
    public final TagDetailActivityViewModel viewModel;
    public final TagDeviceState ringState;
    public final String address;
    public final K.g0_2<Boolean> isEnabled;
    public final Context context;
    public final OpenCameraPermissionAction onError;
    public final String label;

    public CydaVexStartTask(TagDetailActivityViewModel viewModel, TagDeviceState ringState, String address, K.g0_2<Boolean> isEnabled, Context context, OpenCameraPermissionAction onError, String label, v6.d_2 continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.ringState = ringState;
        this.address = address;
        this.isEnabled = isEnabled;
        this.context = context;
        this.onError = onError;
        this.label = label;
    }

    @Override
    public final v6.d_2 create(Object obj, v6.d_2 continuation) {
        return new CydaVexStartTask(viewModel, ringState, address, isEnabled, context, onError, label, continuation);
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        return ((CydaVexStartTask) create(obj, (v6.d_2) obj2)).invokeSuspend(r6.l_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        r6.h_2.b(obj);
        // The readiness is read on every run, so a permission granted since the previous run is
        // seen.
        boolean granted = AppUtils.isFeatureEnabled(TagFeatureService.StartMode.CAMERA_CLICK, context);
        Log.d(app.bluetooth.build.BuildFlags.LogTags.getLogTag(), "camera click for " + address + " : permissions granted : " + granted);
        // onError is called in both cases; granted decides whether it opens the camera screen or
        // the permission screen, and label goes along with it.
        onError.invoke(granted, label);
        return r6.l_2.a;
    }
}
