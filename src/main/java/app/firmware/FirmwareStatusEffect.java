/*
 * Coroutine body that syncs a shared firmware-status state with the latest OTA details for one
 * device. create copies the captured values into a fresh instance that carries the given
 * continuation, and f runs that copy's invokeSuspend at once. invokeSuspend logs the current
 * values. It then either adopts the details' status or, when the details are absent, turns
 * INPROGRESS into FAILED. The body has no suspension point.
 */
package app.firmware;

import E6.p_2;

import K.d1_2;
import K.g0_2;

import P6.C_2;

import android.util.Log;

import com.motorola.tag.ota.OtaConstants;

import java.util.HashMap;

import app.bluetooth.ConnectionState;
import app.bluetooth.FirmwareStatus;

@x6.e_2(c = "com.motorola.tag.ui.mydevices.FirmwareScreenKt$FirmwareScreen$2", f = "FirmwareScreen.kt", l = {}, m = "invokeSuspend")
public final class FirmwareStatusEffect extends x6.i_2 implements p_2 {
    public final String tag;
    public final OtaConstants.OtaFirmwareDetails firmwareInfo;
    public final boolean isConnected;
    public final String deviceAddress;
    public final g0_2<FirmwareStatus> firmwareStatus;
    public final d1_2<HashMap<String, ConnectionState>> connectionMap;

    public FirmwareStatusEffect(String str, OtaConstants.OtaFirmwareDetails otaFirmwareDetails, boolean z2, String str2, g0_2 mutableState, g0_2 state, v6.d_2 continuation) {
        super(2, continuation);
        this.tag = str;
        this.firmwareInfo = otaFirmwareDetails;
        this.isConnected = z2;
        this.deviceAddress = str2;
        this.firmwareStatus = mutableState;
        this.connectionMap = state;
    }

    @Override
    public final v6.d_2 create(Object obj, v6.d_2 continuation) {
        // connectionMap is declared as d1_2 but cast to g0_2 here, because the constructor takes a
        // g0_2.
        g0_2 state = (g0_2) this.connectionMap;
        return new FirmwareStatusEffect(this.tag, this.firmwareInfo, this.isConnected, this.deviceAddress, this.firmwareStatus, state, continuation);
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        return ((FirmwareStatusEffect) create((C_2) obj, (v6.d_2) obj2)).invokeSuspend(r6.l_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        w6.a_2 coroutineSingletons = w6.a_2.COROUTINE_SUSPENDED;
        r6.h_2.b(obj);
        OtaConstants.OtaFirmwareDetails otaFirmwareDetails = this.firmwareInfo;
        // Null details give a null flow status, which is used only in the log line below.
        FirmwareStatus firmwareStatus = otaFirmwareDetails != null ? otaFirmwareDetails.status : null;
        g0_2<FirmwareStatus> mutableState = this.firmwareStatus;
        FirmwareStatus value = mutableState.getValue();
        HashMap<String, ConnectionState> value2 = this.connectionMap.getValue();
        // A missing map, or an address absent from it, yields a null connection state. That value,
        // like isConnected, only feeds the log.
        ConnectionState connectionState = value2 != null ? value2.get(this.deviceAddress) : null;
        Log.d(this.tag, "LaunchedEffect flowStatus: " + firmwareStatus + " firmwareStatus: " + value + " isConnection: " + this.isConnected + " connection: " + connectionState);
        // Non-null details overwrite the state even when the status equals the current one. With
        // null details, only INPROGRESS changes, to FAILED, so an update that lost its details
        // does not stay shown as running.
        if (otaFirmwareDetails != null) {
            mutableState.setValue(otaFirmwareDetails.status);
        } else if (mutableState.getValue() == FirmwareStatus.INPROGRESS) {
            mutableState.setValue(FirmwareStatus.FAILED);
        }
        return r6.l_2.a;
    }
}
