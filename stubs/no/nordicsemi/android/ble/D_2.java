// Adapter: no.nordicsemi.android.ble.D_2 is no.nordicsemi.android.ble.Request (Nordic ble): a is its request handler, d its
// type (a_2, Request.Type), m finished; b(device, status) is notifyFail and e(device) notifySuccess. The app fills a request
// and enqueues it; the library request is built then.
package no.nordicsemi.android.ble;

import android.bluetooth.BluetoothDevice;

public abstract class D_2 {
    public c_2.BleManagerHandler a;
    public final a_2 d;
    public boolean m;
    Request real;

    D_2(a_2 type) {
        this.d = type;
    }

    abstract Request create();

    public void b(BluetoothDevice device, int status) {
        real.notifyFail(device, status);
    }

    public void e(BluetoothDevice device) {
        real.notifySuccess(device);
    }

    public enum a_2 {
        CONNECT, DISCONNECT, WRITE, SLEEP;

        Request.Type real() {
            return Request.Type.valueOf(name());
        }
    }
}
