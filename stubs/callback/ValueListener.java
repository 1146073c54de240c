// Adapter: callback.ValueListener is no.nordicsemi.android.ble.callback.DataReceivedCallback (Nordic ble); onNotification(data)
// is onDataReceived.
package callback;

import android.bluetooth.BluetoothDevice;

import data.MetricType;
import no.nordicsemi.android.ble.callback.DataReceivedCallback;
import no.nordicsemi.android.ble.data.Data;

public interface ValueListener extends DataReceivedCallback {
    void onNotification(MetricType data);

    @Override
    default void onDataReceived(BluetoothDevice device, Data data) {
        onNotification(new MetricType(data));
    }
}
