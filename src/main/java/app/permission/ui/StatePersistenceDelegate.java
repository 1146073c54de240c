/*
 * Zero-argument click action. c reads the camera-click readiness from AppUtils.isFeatureEnabled
 * and logs it with the tag's address under logTag. It then passes the result, with the permissions
 * string, to onResult, which decides what to open. The check runs on the calling thread at each
 * click, with no coroutine started.
 */
package app.permission.ui;

import android.content.Context;
import android.util.Log;

import app.bluetooth.build.AppUtils;
import app.devices.ui.TagDeviceState;

import com.motorola.tag.cydavex.TagFeatureService;
import com.motorola.tag.viewmodels.TagDetailActivityViewModel;

/**
 * Click on the camera row of MORE: reports whether the camera-click feature has what it needs (notifications, battery
 * optimisation ignored, accessibility service), with the permissions that it asks for.
 */
public final class StatePersistenceDelegate extends F6.l_2 implements E6.a_2 {
    public final U6.f_2 scope;
    public final TagDetailActivityViewModel viewModel;
    public final TagDeviceState tagDeviceState;
    public final String logTag;
    public final K.g0_2<Boolean> showDialog;
    public final Context context;
    public final OpenCameraPermissionAction onResult;
    public final String permissions;

    public StatePersistenceDelegate(U6.f_2 scope, TagDetailActivityViewModel viewModel, TagDeviceState tagDeviceState, String logTag,
            K.g0_2<Boolean> showDialog, Context context, OpenCameraPermissionAction onResult, String permissions) {
        super(0);
        this.scope = scope;
        this.viewModel = viewModel;
        this.tagDeviceState = tagDeviceState;
        this.logTag = logTag;
        this.showDialog = showDialog;
        this.context = context;
        this.onResult = onResult;
        this.permissions = permissions;
    }

    @Override
    public final Object c() {
        // The check is read again on every click, so a setting changed outside the app since the
        // previous click is taken into account.
        boolean enabled = AppUtils.isFeatureEnabled(TagFeatureService.StartMode.CAMERA_CLICK, this.context);
        Log.d(this.logTag, "camera feature ready : " + enabled + " for " + this.tagDeviceState.address);
        // onResult is called whether the feature is ready or not, so any navigation is left to it.
        this.onResult.invoke(enabled, this.permissions);
        return r6.l_2.a;
    }
}
