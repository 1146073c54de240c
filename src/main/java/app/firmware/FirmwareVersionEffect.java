/*
 * Coroutine body that refreshes a view model's firmware details for one device and publishes a
 * version string. invokeSuspend looks up the device's OTA entry by serial. If that entry's entity
 * and the version inside updateInfo are both present, it resolves details through
 * OtaConstants.findFirmwareDetails; otherwise it uses null. It then calls refreshFwDetail and
 * pushes either the known firmware version or the fallback string into the view model's
 * selectedSerial. create and f build a copy with a new continuation and run it immediately.
 */
package app.firmware;

import app.devices.ui.TagDeviceState;

import E6.p_2;

import app.tagdetail.coroutines.OtaViewModel;

import app.bluetooth.api.DeviceEntity;

import K.d1_2;
import K.g0_2;

import P6.C_2;

import android.content.Context;
import android.util.Log;

import androidx.lifecycle.u_2;

import com.motorola.tag.ota.OtaConstants;

import java.util.HashMap;

import app.bluetooth.build.AppUtils;

import app.ota.FirmwareInfo;

@x6.e_2(c = "com.motorola.tag.ui.mydevices.FirmwareScreenKt$FirmwareScreen$1", f = "FirmwareScreen.kt", l = {}, m = "invokeSuspend")
public final class FirmwareVersionEffect extends x6.i_2 implements p_2 {
    public final String tag;
    public final OtaViewModel viewModel;
    public final TagDeviceState device;
    public final FirmwareInfo firmwareInfo;
    public final String fallbackVersion;
    public final d1_2<HashMap<String, OtaConstants.OtaFirmwareDetails>> otaStatusMap;
    public final OtaConstants.OtaFirmwareDetails updateInfo;
    public final Context context;

    public FirmwareVersionEffect(String str, OtaViewModel otaViewModel, TagDeviceState tagDeviceState, FirmwareInfo versionInfo, String str2, g0_2 mutableState, OtaConstants.OtaFirmwareDetails otaFirmwareDetails, Context context, v6.d_2 continuation) {
        super(2, continuation);
        this.tag = str;
        this.viewModel = otaViewModel;
        this.device = tagDeviceState;
        this.firmwareInfo = versionInfo;
        this.fallbackVersion = str2;
        this.otaStatusMap = mutableState;
        this.updateInfo = otaFirmwareDetails;
        this.context = context;
    }

    @Override
    public final v6.d_2 create(Object obj, v6.d_2 continuation) {
        // otaStatusMap is declared as d1_2 but cast to g0_2 here to match the constructor's
        // parameter type.
        g0_2 mutableState = (g0_2) this.otaStatusMap;
        return new FirmwareVersionEffect(this.tag, this.viewModel, this.device, this.firmwareInfo, this.fallbackVersion, mutableState, this.updateInfo, this.context, continuation);
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        return ((FirmwareVersionEffect) create((C_2) obj, (v6.d_2) obj2)).invokeSuspend(r6.l_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        w6.a_2 coroutineSingletons = w6.a_2.COROUTINE_SUSPENDED;
        r6.h_2.b(obj);
        Log.d(this.tag, "LaunchedEffect");
        TagDeviceState tagDeviceState = this.device;
        // The serial keys both the map lookup below and the refreshFwDetail call.
        String str2 = tagDeviceState.serial;
        HashMap<String, OtaConstants.OtaFirmwareDetails> value = this.otaStatusMap.getValue();
        String str = null;
        OtaConstants.OtaFirmwareDetails otaFirmwareDetails;
        DeviceEntity deviceEntity;
        OtaConstants.OtaFirmwareDetails details;
        OtaConstants.OtaResult firmwareInfo;
        FirmwareInfo versionInfo2;
        String str3;
        FirmwareInfo versionInfo;
        // The chain stops at the first null: the map, this serial's entry, its entity, updateInfo,
        // its detailState, that state's firmwareInfo, or the version. Any null sends versionInfo
        // to null. The entity comes from the map entry, but the version comes from updateInfo.
        if (value != null && (otaFirmwareDetails = value.get(str2)) != null
                && (deviceEntity = otaFirmwareDetails.entity) != null && (details = this.updateInfo) != null
                && (firmwareInfo = details.detailState) != null && (versionInfo2 = firmwareInfo.firmwareInfo) != null
                && (str3 = versionInfo2.version) != null) {
            // AppUtils.parseVersionCode turns the version string into the integer that
            // findFirmwareDetails takes with the context and the entity.
            int parseVersionCode = AppUtils.parseVersionCode(str3);
            String otaTag = OtaConstants.TAG;
            versionInfo = OtaConstants.findFirmwareDetails(this.context, deviceEntity, parseVersionCode);
        } else {
            versionInfo = null;
        }
        String str4 = OtaViewModel.logTag;
        OtaViewModel otaViewModel = this.viewModel;
        // The third argument is always false here. versionInfo is null whenever the lookup chain
        // broke.
        otaViewModel.refreshFwDetail(str2, versionInfo, false);
        FirmwareInfo versionInfo3 = this.firmwareInfo;
        // str is never reassigned after being set to null, so str5 is either the known firmware's
        // version or null.
        String str5 = versionInfo3 != null ? versionInfo3.version : str;
        u_2 selectedSerial = otaViewModel.selectedSerial;
        // A known version wins. The fallback is used only when firmwareInfo or its version is
        // null. When both are null, selectedSerial is left unchanged.
        if (str5 != null) {
            String str6 = versionInfo3.version;
            F6.k_2.f(str6, "successVersion");
            selectedSerial.h(str6);
        } else {
            String str7 = this.fallbackVersion;
            if (str7 != null) {
                selectedSerial.h(str7);
            }
        }
        return r6.l_2.a;
    }
}
