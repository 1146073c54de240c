// Adapter: no.nordicsemi.android.ble.t_2 is no.nordicsemi.android.ble.ConnectRequest (Nordic ble): f is its done callback, g its
// fail callback, t the retries, u the retry delay and v autoConnect.
package no.nordicsemi.android.ble;

import android.bluetooth.BluetoothDevice;

import no.nordicsemi.android.ble.callback.FailCallback;
import no.nordicsemi.android.ble.callback.SuccessCallback;

public final class t_2 extends J_2 {
    private final BluetoothDevice device;
    public SuccessCallback f;
    public FailCallback g;
    public int t;
    public int u;
    public boolean v;

    public t_2(BluetoothDevice device) {
        super(a_2.CONNECT);
        this.device = device;
    }

    @Override
    Request create() {
        ConnectRequest request = new ConnectRequest(d.real(), device).retry(t, u).useAutoConnect(v);
        if (f != null) {
            request.done(f);
        }
        if (g != null) {
            request.fail(g);
        }
        return request;
    }
}
