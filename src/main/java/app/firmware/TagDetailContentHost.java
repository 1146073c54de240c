/*
 * Holds a tag state, two view models, a connect callback, a modifier and flags, so that f can
 * later pass them with the received composer to FirmwareScreenKt.FirmwareScreen and return
 * r6.l_2.a.
 */
package app.firmware;

import com.motorola.tag.viewmodels.TagDetailActivityViewModel;

import app.devices.ui.TagDeviceState;

import E6.p_2;

import G1.L_2;

import app.permission.ui.OpenPermissionsAction;

import app.tagdetail.coroutines.OtaViewModel;

public final class TagDetailContentHost extends F6.l_2 implements p_2 {
    public final TagDeviceState tagState;
    public final TagDetailActivityViewModel viewModel;
    public final OtaViewModel otaViewModel;
    public final E6.a_2<r6.l_2> onConnect;
    public final X.h_2 modifier;
    public final int flags;

    public TagDetailContentHost(TagDeviceState tagState, TagDetailActivityViewModel viewModel, OtaViewModel otaViewModel, OpenPermissionsAction onConnect, X.h_2 modifier, int flags) {
        // The 2 matches the two arguments f receives.
        super(2);
        this.tagState = tagState;
        this.viewModel = viewModel;
        this.otaViewModel = otaViewModel;
        this.onConnect = onConnect;
        this.modifier = modifier;
        this.flags = flags;
    }

    @Override
    public final Object f(Object a, Object b) {
        K.i_2 composer = (K.i_2) a;
        ((Number) b).intValue();
        // The second argument is unboxed but its value is not used; only the stored flags, with
        // the lowest bit set, go through L_2.T, so flags 0 becomes L_2.T(1).
        int updatedFlags = L_2.T(flags | 1);
        OtaViewModel otaViewModel = this.otaViewModel;
        // The callback is cast back to OpenPermissionsAction, so the constructor's parameter type
        // must stay the same.
        OpenPermissionsAction onConnect = (OpenPermissionsAction) this.onConnect;
        FirmwareScreenKt.FirmwareScreen(tagState, viewModel, otaViewModel, onConnect, this.modifier, composer, updatedFlags);
        return r6.l_2.a;
    }
}
