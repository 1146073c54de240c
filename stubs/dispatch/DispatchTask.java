// Stand-in: dispatch.DispatchTask is a posted task of the mcumgr SMP BLE transport (not served); kind 1 tells the transport's
// connection observers (its public pendingRequests list) that the link is gone.
package dispatch;

import client.Transport;

import java.util.ArrayList;
import java.util.List;

public final class DispatchTask implements Runnable {
    private final Object target;
    private final int kind;

    public DispatchTask(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind != 1) {
            return;
        }
        List<Transport.ConnectionObserver> observers;
        try {
            synchronized (target) {
                observers = new ArrayList<>((List<Transport.ConnectionObserver>) target.getClass().getField("pendingRequests").get(target));
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        for (Transport.ConnectionObserver observer : observers) {
            observer.onDisconnected();
        }
    }
}
