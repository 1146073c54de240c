/*
 * Runs when an upgrade is requested for one tag and decides whether it may start. A critical
 * battery level only shows a confirmation dialog wired to NoOpAction and NoOpCallback; otherwise
 * it counts trackers already in progress or checking, refuses with a toast at 32 or more, and else
 * hands the tag's entity to the view model with the UPGRADING state, or shows a toast when the
 * entity has no device.
 */
package app.firmware;

import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.net.Uri;
import android.util.Log;
import android.widget.Toast;

import app.bluetooth.FirmwareStatus;
import app.bluetooth.api.DeviceEntity;
import app.bluetooth.build.AlertLevel;
import app.bluetooth.build.AppUtils;
import app.ota.FirmwareInfo;
import app.tagdetail.coroutines.OtaViewModel;
import com.motorola.tag.ota.OtaConstants;
import com.motorola.tag.viewmodels.TagDetailActivityViewModel;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class UpgradeStartAction extends F6.l_2 implements E6.a_2 {
	public final Integer batteryLevel;
	public final Context context;
	public final FirmwareInfo firmwareInfo;
	public final OtaViewModel sharedViewModel;
	public final OtaConstants.OtaFirmwareDetails upgradeState;
	public final TagDetailActivityViewModel viewModel;
	public final String tagAddress;

	public UpgradeStartAction(Integer batteryLevel, Context context, FirmwareInfo firmwareInfo,
			OtaViewModel sharedViewModel, OtaConstants.OtaFirmwareDetails upgradeState,
			TagDetailActivityViewModel viewModel, String tagAddress) {
		super(0);
		this.batteryLevel = batteryLevel;
		this.context = context;
		this.firmwareInfo = firmwareInfo;
		this.sharedViewModel = sharedViewModel;
		this.upgradeState = upgradeState;
		this.viewModel = viewModel;
		this.tagAddress = tagAddress;
	}

	@Override
	public final Object c() {
		BluetoothDevice device = null;
		Number level = batteryLevel;
		// A null battery level is not critical, so the upgrade path continues.
		if ((level != null ? AppUtils.priorityOf(level.intValue()) : null) == AlertLevel.CRITICAL) {
			String tag = AppUtils.TAG;
			Integer buttonText = 2131820610;
			NoOpAction positiveAction = NoOpAction.INSTANCE;
			NoOpCallback negativeCallback = NoOpCallback.INSTANCE;
			AppUtils.showConfirmDialog(context, 2131820594, 2131820593, buttonText, positiveAction, negativeCallback);
		} else {
			int progressCount = 0;
			FirmwareInfo firmwareInfo = this.firmwareInfo;
			if (firmwareInfo != null) {
				Uri uri = firmwareInfo.uri;
				if (uri != null) {
					String path = uri.getPath();
					if (path != null) {
						N6.l_2.Y(path, "tag_ota", false);
					}
				}
			}
			// When the trackers map is null the count stays 0 and nothing is logged.
			Map progressMap = (HashMap<String, OtaConstants.OtaFirmwareDetails>) sharedViewModel.trackers.getValue();
			if (progressMap != null) {
				if (!progressMap.isEmpty()) {
					for (Map.Entry entry : (Set<Map.Entry>) progressMap.entrySet()) {
						FirmwareStatus status = ((OtaConstants.OtaFirmwareDetails) entry.getValue()).status;
						// Only INPROGRESS and CHECKING entries count toward the limit: 31 such
						// entries still allow a start, 32 do not.
						if (status != FirmwareStatus.INPROGRESS && status != FirmwareStatus.CHECKING) {
							continue;
						}
						progressCount++;
					}
				}
				String message = C2.a_2.e(progressCount, "getUpgradeProgressCount ");
				Log.i(OtaViewModel.logTag, message);
			}
			Context context = this.context;
			// Too many upgrades already running
			if (progressCount >= 32) {
				// Toast duration 1 is Toast.LENGTH_LONG.
				Toast.makeText(context, context.getResources().getText(2131820889), 1).show();
			} else {
				OtaConstants.OtaFirmwareDetails upgradeState = this.upgradeState;
				if (upgradeState != null) {
					DeviceEntity tracker = upgradeState.entity;
					if (tracker != null) {
						device = tracker.getDevice();
					}
				}
				// A non-null device implies that upgradeState and its entity are both non-null,
				// which covers reading upgradeState.entity below.
				if (device != null) {
					String tagAddress = this.tagAddress;
					TagDetailActivityViewModel viewModel = this.viewModel;
					viewModel.setDeviceAddressInUI(tagAddress);
					// firmwareInfo is passed as is and may be null.
					viewModel.handleOtaUpdate(upgradeState.entity, OtaConstants.OtaState.UPGRADING, firmwareInfo);
				} else {
					Toast.makeText(context, context.getResources().getText(2131820891), 1).show();
				}
			}
		}
		return Unit.INSTANCE;
	}
}
