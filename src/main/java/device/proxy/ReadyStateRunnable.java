package device.proxy;

import app.bluetooth.api.DeviceStateListener;
import app.util.Logger;

/**
 * Posted once the tag's info and initial configs are all in: marks the proxy ready and tells the
 * state listener. Kind 0 is the only kind.
 */
public final class ReadyStateRunnable implements Runnable {
    public final DeviceProxy proxy;
    public final int kind;

    public ReadyStateRunnable(DeviceProxy proxy, int kind) {
        this.proxy = proxy;
        this.kind = kind;
    }

    @Override
    public void run() {
        proxy.connected = true;
        DeviceStateListener listener = proxy.connectStateRef.get();
        Logger.debug("DeviceProxy", "reportReadyState mDeviceStateListenerRef: " + listener);
        if (listener != null) {
            try {
                listener.onReady(proxy.device);
            } catch (Exception e) {
                Logger.error(e, "Failed to reportReadyState");
            }
        }
    }
}
