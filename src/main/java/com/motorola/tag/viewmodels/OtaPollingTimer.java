/*
 * Checks whether the firmware upgrade service is ready every 200 ms, for up to 2 s. Once it is
 * ready, the timer performs one OTA step for a tag: an update check in CHECKING state, or an
 * upgrade start in UPGRADING state. Ready means the view model's FirmwareUpdateManager is bound to
 * a FirmwareUpgradeService whose otaLibService is set. The first ready tick acts and then cancels
 * the timer, so onFinish runs only when no tick saw the service ready. Nothing runs until the
 * caller calls start(); the constructor only stores the device, target state and callback.
 */
package com.motorola.tag.viewmodels;

import android.content.SharedPreferences;
import android.os.CountDownTimer;
import android.util.Log;

import app.bluetooth.FirmwareUpdateManager;

import com.motorola.tag.ota.FirmwareUpgradeService;
import com.motorola.tag.ota.OtaConstants;

import kotlin.jvm.internal.Intrinsics;

import app.ota.FirmwareInfo;

import app.bluetooth.api.DeviceEntity;
import app.bluetooth.api.DeviceInfo;

public final class OtaPollingTimer extends CountDownTimer {
    public final TagDetailActivityViewModel viewModel;
    public final DeviceEntity device;
    public final OtaConstants.OtaState upgradeState;
    /**
     * Handed to startOta in UPGRADING state. When it is null the upgrade is not started, but the
     * timer is still cancelled.
     */
    public final FirmwareInfo upgradeCallback;

    public OtaPollingTimer(TagDetailActivityViewModel tagDetailActivityViewModel, DeviceEntity deviceEntity, OtaConstants.OtaState upgradeState, FirmwareInfo otaCallback) {
        // The timer runs for 2000 ms in total, with 200 ms between ticks.
        super(2000L, 200L);
        this.viewModel = tagDetailActivityViewModel;
        this.device = deviceEntity;
        this.upgradeState = upgradeState;
        this.upgradeCallback = otaCallback;
    }

    @Override
    public final void onFinish() {
        // Reached only if cancel() was never called, meaning every tick found the service unbound
        // or not ready.
        Log.e(TagDetailActivityViewModel.TAG, "Timer timeout. Checking for update failed");
    }

    @Override
    public final void onTick(long j) {
        String str = TagDetailActivityViewModel.TAG;
        Log.i(str, "onTick");
        TagDetailActivityViewModel tagDetailActivityViewModel = this.viewModel;
        FirmwareUpgradeService firmwareUpgradeService = tagDetailActivityViewModel.getMOTAManager().firmwareService;
        // This value has three states: null when the service is not bound, otherwise whether
        // otaLibService is set. Only TRUE passes the check below, so an unbound or unready service
        // leaves the timer ticking.
        Boolean serviceReady;
        if (firmwareUpgradeService == null) {
            Log.e(FirmwareUpdateManager.TAG, "Check for updates failed. Not bound to firmware upgrade service");
            serviceReady = null;
        } else {
            boolean ready = firmwareUpgradeService.otaLibService != null;
            Log.d(FirmwareUpgradeService.TAG, "isOtaLibServiceReady: " + ready);
            serviceReady = ready;
        }
        if (Intrinsics.areEqual(serviceReady, Boolean.TRUE)) {
            DeviceEntity deviceEntity = this.device;
            String str2 = deviceEntity.getDeviceInfo().serialNumber;
            // With no serial number nothing is started, yet the timer is still cancelled below.
            // This round of polling therefore ends without another try.
            if (str2 != null) {
                OtaConstants.OtaState upgradeState = this.upgradeState;
                OtaConstants.OtaState upgradeState2 = OtaConstants.OtaState.CHECKING;
                if (upgradeState == upgradeState2) {
                    SharedPreferences.Editor edit = tagDetailActivityViewModel.getMPrefHelper().getPrefs().edit();
                    // Saves the poll time under a per-device key before the check starts. For
                    // example, serial "A1" gives the key "last_ota_polling_time_A1"; apply()
                    // writes the value in the background.
                    edit.putLong("last_ota_polling_time_".concat(str2), System.currentTimeMillis());
                    edit.apply();
                    FirmwareUpdateManager firmwareUpdateManager = tagDetailActivityViewModel.getMOTAManager();
                    DeviceInfo deviceInfo = deviceEntity.getDeviceInfo();
                    Intrinsics.checkNotNullExpressionValue(deviceInfo, "getDeviceInfo(...)");
                    firmwareUpdateManager.checkForUpdates(deviceInfo);
                } else if (upgradeState == OtaConstants.OtaState.UPGRADING) {
                    FirmwareInfo otaCallback = this.upgradeCallback;
                    if (otaCallback != null) {
                        tagDetailActivityViewModel.getMOTAManager().startOta(deviceEntity, otaCallback);
                    }
                }
            }
            // Runs on the first ready tick, whatever the state or serial. It stops later ticks and
            // keeps onFinish from running.
            cancel();
        }
    }
}
