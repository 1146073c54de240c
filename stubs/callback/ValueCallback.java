// Adapter: callback.ValueCallback is no.nordicsemi.android.ble.callback.MtuCallback (Nordic ble); onMtuChanged(mtu) hands on.
package callback;

import android.bluetooth.BluetoothDevice;

import no.nordicsemi.android.ble.callback.MtuCallback;

public interface ValueCallback extends MtuCallback {
    void onMtuChanged(int mtu);

    @Override
    default void onMtuChanged(BluetoothDevice device, int mtu) {
        onMtuChanged(mtu);
    }
}
