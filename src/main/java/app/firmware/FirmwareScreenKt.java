/*
 * Renders the firmware-update screen for one tag from several view-model states. Connection state
 * and device info are looked up by the tag's address and upgrade details by its serial; from these
 * it derives whether the tag is connected, the upgrade progress, the target firmware info, the
 * battery level and a display version. Two effect objects are registered, one with a constant key
 * and one keyed on the current status, and UpgradeStartAction plus all derived values are handed
 * to the content lambda.
 */
package app.firmware;

import android.content.Context;
import android.util.Log;

import app.bluetooth.ConnectionState;
import app.bluetooth.FirmwareStatus;
import app.bluetooth.FirmwareUpdateManager;
import app.bluetooth.api.DeviceInfo;
import app.bluetooth.build.AppUtils;
import app.bluetooth.build.BuildFlags;
import app.devices.ui.TagDeviceState;
import app.ota.FirmwareInfo;
import app.permission.ui.OpenPermissionsAction;
import app.tagdetail.coroutines.OtaViewModel;
import com.motorola.tag.ota.OtaConstants;
import com.motorola.tag.viewmodels.TagDetailActivityViewModel;

import G1.L_2;

import I.F0_2;

import K.K_2;
import K.T0_2;
import K.g0_2;
import K.w0_2;

import java.util.HashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlin.jvm.internal.Intrinsics;

import t0.H_2;

public final class FirmwareScreenKt {
	public static final void FirmwareScreen(TagDeviceState tagItem,
			TagDetailActivityViewModel tagDetailActivityViewModel, OtaViewModel tagSharedViewModel,
			OpenPermissionsAction navController, X.h_2 modifier, K.i_2 composer, int changed) {
		Intrinsics.checkNotNullParameter(tagItem, "tagItem");
		Intrinsics.checkNotNullParameter(tagDetailActivityViewModel, "tagDetailActivityViewModel");
		Intrinsics.checkNotNullParameter(tagSharedViewModel, "tagSharedViewModel");
		K.j_2 restartGroup = composer.r(1154004848);
		X.h_2.a_2 defaultModifier = X.h_2.a_2.k;
		g0_2 connectionStatesState = L_2.L(tagDetailActivityViewModel.connectionStates, restartGroup);
		HashMap connectionStates = (HashMap) connectionStatesState.getValue();
		String address = tagItem.address;
		boolean isDeviceConnected;
		// Only an entry equal to CONNECTED counts; a null map or a missing address gives false.
		if ((connectionStates != null ? (ConnectionState) connectionStates.get(address) : null) == ConnectionState.CONNECTED) {
			isDeviceConnected = true;
		} else {
			isDeviceConnected = false;
		}
		g0_2 trackersState = L_2.L(tagSharedViewModel.trackers, restartGroup);
		HashMap trackers = (HashMap) trackersState.getValue();
		OtaConstants.OtaFirmwareDetails upgradeState;
		if (trackers != null) {
			// Trackers are looked up by serial, while connection state and device info are
			// looked up by address.
			upgradeState = (OtaConstants.OtaFirmwareDetails) trackers.get(tagItem.serial);
		} else {
			upgradeState = null;
		}
		// The status state comes from L_2.N with an OtaStatusProvider seeded from the upgrade
		// details read on this call.
		g0_2 statusState = (g0_2) L_2.N(new Object[0], null, new OtaStatusProvider(upgradeState), restartGroup, 6);
		T0_2 deviceInfoMap = K.g0_2.wrap(tagDetailActivityViewModel.deviceInfos);
		// The device-info map is read twice, here for the firmware version and below for the
		// battery level, and its value is cast and indexed without a null check.
		DeviceInfo deviceInfo = (DeviceInfo) ((HashMap) deviceInfoMap.getValue()).get(address);
		String firmwareVersion;
		if (deviceInfo != null) {
			firmwareVersion = deviceInfo.firmwareVersion;
		} else {
			firmwareVersion = null;
		}
		OtaConstants.OtaResult progressDetails;
		FirmwareUpdateManager.FwUpdateProgressState progressState;
		Integer progress;
		// Progress stays null unless the details, their detail state and its progress object are
		// all present.
		if (upgradeState != null && (progressDetails = upgradeState.detailState) != null
				&& (progressState = progressDetails.progress) != null) {
			progress = progressState.progress;
		} else {
			progress = null;
		}
		OtaConstants.OtaResult fileDetails;
		FirmwareInfo firmwareInfo;
		if (upgradeState != null && (fileDetails = upgradeState.detailState) != null) {
			firmwareInfo = fileDetails.firmwareInfo;
		} else {
			firmwareInfo = null;
		}
		DeviceInfo batteryInfo = (DeviceInfo) ((HashMap) deviceInfoMap.getValue()).get(address);
		// Battery level is null when the address has no device info, and UpgradeStartAction then
		// does not treat it as critical.
		Integer batteryLevel = batteryInfo != null ? Integer.valueOf(batteryInfo.batteryValue) : null;
		boolean flagsEnabled = BuildFlags.DEBUG;
		String logTag = BuildFlags.LogTags.getLogTag();
		Context context = (Context) restartGroup.F(H_2.b_4);
		// Whenever a target version exists, it is pushed into the shared view model's
		// selectedSerial on each call.
		if ((firmwareInfo != null ? firmwareInfo.version : null) != null) {
			String successVersion = firmwareInfo.version;
			Intrinsics.checkNotNullParameter(successVersion, "successVersion");
			tagSharedViewModel.selectedSerial.h(successVersion);
		}
		Log.d(logTag, "FirmwareScreen: " + String.valueOf(upgradeState != null ? upgradeState.status : null));
		String versionName;
		if (firmwareInfo != null && (versionName = firmwareInfo.version) != null) {
			try {
				versionName = AppUtils.formatNumber(versionName);
			} catch (NumberFormatException e) {
				// Fall back to the first number found in the version text
				Pattern pattern = Pattern.compile("\\d+(\\.\\d+)?");
				Intrinsics.checkNotNullExpressionValue(pattern, "compile(...)");
				Matcher matcher = pattern.matcher(versionName);
				Intrinsics.checkNotNullExpressionValue(matcher, "matcher(...)");
				H0.l_2 match;
				if (!matcher.find(0)) {
					match = null;
				} else {
					match = new H0.l_2(matcher, versionName);
				}
				String number;
				if (match != null) {
					number = ((Matcher) match.a).group();
					Intrinsics.checkNotNullExpressionValue(number, "group(...)");
				} else {
					number = null;
				}
				String tag = AppUtils.TAG;
				// Example: if formatNumber rejects "v1.2.3-beta", the pattern's first match is
				// "1.2"; with no digits at all the fixed "0.5" is formatted instead.
				versionName = AppUtils.formatNumber(number == null ? "0.5" : number);
			}
		} else {
			versionName = null;
		}
		UpgradeStartAction upgradeAction = new UpgradeStartAction(batteryLevel, context, firmwareInfo, tagSharedViewModel,
				upgradeState, tagDetailActivityViewModel, address);
		Boolean effectKey = Boolean.TRUE;
		FirmwareVersionEffect versionEffect;
		// This effect's key is the constant TRUE, so it never changes between calls; the next
		// effect is keyed on the current FirmwareStatus, which is null when no upgrade details
		// exist.
		K_2.c(versionEffect = new FirmwareVersionEffect(logTag, tagSharedViewModel, tagItem, firmwareInfo, firmwareVersion,
				trackersState, upgradeState, context, null), restartGroup, effectKey);
		FirmwareStatus status = upgradeState != null ? upgradeState.status : null;
		K_2.c(new FirmwareStatusEffect(logTag, upgradeState, isDeviceConnected, address, statusState,
				connectionStatesState, null), restartGroup, status);
		K.j_2 contentComposer;
		F0_2.b(null, S.b_2.b(restartGroup, 1053752372, new OptionButtonContent(navController, 0)), null, null, null, 0, 0L,
				0L, null,
				S.b_2.b(contentComposer = restartGroup, 2054418175,
						new FirmwareStatusContent(defaultModifier, firmwareInfo, isDeviceConnected, statusState, navController,
								upgradeAction, logTag, address, firmwareVersion, progress, tagSharedViewModel,
								versionName)),
				contentComposer, 805306416, 509);
		w0_2 scope = contentComposer.X();
		if (scope != null) {
			scope.d = new TagDetailContentHost(tagItem, tagDetailActivityViewModel, tagSharedViewModel, navController,
					defaultModifier, changed);
		}
	}
}
