// Adapter: callback.ResultCallback is no.nordicsemi.android.ble.callback.SuccessCallback (Nordic ble); run() is
// onRequestCompleted.
package callback;

import android.bluetooth.BluetoothDevice;

import no.nordicsemi.android.ble.callback.SuccessCallback;

public interface ResultCallback extends SuccessCallback {
    void run();

    @Override
    default void onRequestCompleted(BluetoothDevice device) {
        run();
    }
}
