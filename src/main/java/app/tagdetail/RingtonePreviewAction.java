/*
 * One-argument callback with two modes. Kind 0 takes a ringtone number and writes it to the tag as
 * device config 13. Any other kind takes a ringtone URI string and starts a coroutine that updates
 * the phone ringtone. Both modes act on the device at address through the shared view model and
 * return r6.l_2.a.
 */
package app.tagdetail;

import app.bluetooth.build.BuildFlags;
import app.tagdetail.coroutines.UpdatePhoneRingtoneCoroutineKt;
import com.motorola.tag.viewmodels.TagDetailActivityViewModel;

import android.bluetooth.BluetoothDevice;
import android.util.Log;

public final class RingtonePreviewAction extends F6.l_2 implements E6.l_2 {
	public final int kind;
	public final TagDetailActivityViewModel viewModel;
	public final String address;

	public RingtonePreviewAction(TagDetailActivityViewModel viewModel, String address, int kind) {
		super(1);
		this.kind = kind;

		this.viewModel = viewModel;
		this.address = address;
	}

	@Override
	public Object invoke(Object object) {
		switch (this.kind) {
			case 0: {
				int ringtone = ((Number) object).intValue();
				TagDetailActivityViewModel tagDetailActivityViewModel = this.viewModel;
				String deviceAddress = this.address;
				// The connection timeout timer for the address is reset before the device write,
				// so it happens even when the write fails.
				tagDetailActivityViewModel.resetConnectionTimeOutTimer(deviceAddress);
				if (BuildFlags.DEBUG) {
					Log.i(TagDetailActivityViewModel.TAG, "previewRingtone: address: " + deviceAddress + " ringtone: " + ringtone + " connectionState: " + tagDetailActivityViewModel.connectionStates.getValue());
				}
				app.bluetooth.MotoDeviceClient deviceClient = tagDetailActivityViewModel.getMTagManagerClient();
				Object device = tagDetailActivityViewModel.devices.get(deviceAddress);
				F6.k_2.c(device);
				Integer status = deviceClient.setDeviceConfig((BluetoothDevice) device, 13, ringtone);
				// Only a non-null status of 0 is logged as success; null or any other code goes to
				// the failure log, and both logs appear only in DEBUG builds.
				if (status != null && status == 0) {
					if (BuildFlags.DEBUG) {
						Log.d(TagDetailActivityViewModel.TAG, "previewRingtone: STATUS_SUCCESS " + deviceAddress + " " + ringtone);
					}
				} else if (BuildFlags.DEBUG) {
					Log.d(TagDetailActivityViewModel.TAG, "previewRingtone: STATUS_FAILURE " + deviceAddress + " " + ringtone);
				}
				return r6.l_2.a;
			}
		}
		String ringtoneUri = (String) object;
		F6.k_2.f(ringtoneUri, "ringtoneUri");
		TagDetailActivityViewModel tagDetailActivityViewModel = this.viewModel;
		tagDetailActivityViewModel.getClass();
		String deviceAddress = this.address;
		F6.k_2.f(deviceAddress, "address");
		// The lambda calls updatePhoneRingtone with the captured view model, address and URI; it
		// is handed to W3.b_2.C rather than run here.
		W3.b_2.C(W3.b_2.z(tagDetailActivityViewModel), P6.P_2.b, null, (scope, continuation) -> UpdatePhoneRingtoneCoroutineKt.updatePhoneRingtone(tagDetailActivityViewModel, deviceAddress, ringtoneUri, (kotlin.coroutines.Continuation) continuation), 2);
		return r6.l_2.a;
	}
}
