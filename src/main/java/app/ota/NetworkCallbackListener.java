/*
 * Forwards connectivity callbacks to the OTA service, so network arrival resumes service work and
 * network loss stops any running transfer.
 */
package app.ota;

import transfer.TransferTask;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.util.Log;

public final class NetworkCallbackListener extends ConnectivityManager.NetworkCallback {
	public final OtaService service;
	public final Context context;

	public NetworkCallbackListener(OtaService service, Context context) {
		super();
		this.service = service;
		this.context = context;
	}

	@Override
	public void onAvailable(Network network) {
		Log.d("OtaLib", "Network is available");
		// Only a state of 2 is reset to 0; any other state is left as it is before the service is
		// notified.
		if (OtaService.networkState == 2) {
			OtaService.networkState = 0;
		}
		service.handleNetworkAvailable(context);
	}

	@Override
	public void onLost(Network network) {
		super.onLost(network);
		Log.d("OtaLib", "OtaService.NetworkCallback:onLost no data connection");
		// Reading the task into a local once means the null check and stop act on the same
		// reference.
		TransferTask task = service.task;
		if (task != null) {
			task.stop();
		}
	}
}
