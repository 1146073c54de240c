/*
 * Captures the view model, ring state, address, enabled flag, context, error action and label when
 * built, so that a later call with no arguments can turn them into a CydaVexStartTask without the
 * caller supplying them again.
 */
package app.permission.ui;

import android.content.Context;

import app.devices.ui.TagDeviceState;
import com.motorola.tag.viewmodels.TagDetailActivityViewModel;

/**
 * No-argument action that launches CydaVexStartTask in the stored scope and returns at once
 * without waiting for it.
 */
public final class CydaVexStartCoroutine extends F6.l_2 implements E6.a_2 {

    public final TagDetailActivityViewModel viewModel;
    public final TagDeviceState ringState;
    public final String address;
    public final K.g0_2<Boolean> isEnabled;
    public final String label;
    public final Context context;
    public final P6.C_2 scope;
    public final OpenCameraPermissionAction onError;

    public CydaVexStartCoroutine(U6.f_2 flow, TagDetailActivityViewModel viewModel, TagDeviceState ringState, String address, K.g0_2 isEnabled, Context context, OpenCameraPermissionAction onError, String label) {
        // The 0 matches c() taking no arguments. The one-argument classes in this package pass 1
        // and the two-argument ones pass 2.
        super(0);
        // The flow argument becomes the scope handed to W3.b_2.C on each call.
        this.scope = flow;
        this.viewModel = viewModel;
        this.ringState = ringState;
        this.address = address;
        this.isEnabled = isEnabled;
        this.context = context;
        this.onError = onError;
        this.label = label;
    }

    @Override
    public final Object c() {
        // A fresh task is built per call, so calling twice yields two tasks over the same captured
        // fields.
        W3.b_2.C(this.scope, null, null, new CydaVexStartTask(viewModel, ringState, address, isEnabled, context, (OpenCameraPermissionAction) onError, label, null), 3);
        return r6.l_2.a;
    }
}
