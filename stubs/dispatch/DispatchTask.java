// Stand-in: dispatch.DispatchTask is a posted task of the mcumgr SMP BLE transport (not served); kind 1 tells the transport's
// connection observers that the link is gone.
package dispatch;

import app.ble.BleDeviceManager;
import client.Transport;

import java.util.ArrayList;

public final class DispatchTask implements Runnable {
    private final Object target;
    private final int kind;

    public DispatchTask(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 1) {
            BleDeviceManager manager = (BleDeviceManager) target;
            ArrayList<Transport.ConnectionObserver> observers;
            synchronized (manager) {
                observers = new ArrayList<>(manager.pendingRequests);
            }
            for (Transport.ConnectionObserver observer : observers) {
                observer.onDisconnected();
            }
        }
    }
}
