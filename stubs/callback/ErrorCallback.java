// Adapter: callback.ErrorCallback is no.nordicsemi.android.ble.callback.FailCallback (Nordic ble); onError is onRequestFailed.
package callback;

import android.bluetooth.BluetoothDevice;

import no.nordicsemi.android.ble.callback.FailCallback;

public interface ErrorCallback extends FailCallback {
    void onError(BluetoothDevice device, int status);

    @Override
    default void onRequestFailed(BluetoothDevice device, int status) {
        onError(device, status);
    }
}
