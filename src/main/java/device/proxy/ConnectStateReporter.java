/*
 * Delivers one connection-state change from a DeviceProxy to its current state listener, passing
 * the stored state and status plus the proxy's disconnecting flag as read at run time.
 */
package device.proxy;

import app.bluetooth.api.DeviceStateListener;
import app.util.Logger;

public final class ConnectStateReporter implements Runnable {

  public final DeviceProxy proxy;
  public final int state;
  public final int status;

  public ConnectStateReporter(DeviceProxy proxy, int state, int status) {
    this.proxy = proxy;
    this.state = state;
    this.status = status;
  }

  @Override
  public final void run() {
    int state = this.state;
    int status = this.status;
    final DeviceProxy proxy = this.proxy;
    DeviceStateListener mDeviceStateListener = proxy.connectStateRef.get();
    Logger.debug("DeviceProxy", "reportConnectState mDeviceStateListenerRef: " + mDeviceStateListener);
    // A null listener skips delivery, and listener exceptions are only logged so they never escape
    // run().
    if (mDeviceStateListener != null) {
      try {
        mDeviceStateListener.onConnectionStateChanged(proxy.device, state, status, proxy.disconnecting);
      } catch (Exception e) {
        Logger.error(e, "Failed to reportConnectState");
      }
    }
  }
}
