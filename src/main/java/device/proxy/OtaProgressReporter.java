/*
 * Reports one OTA progress step from a DeviceProxy, passing the sent and total counts and the
 * elapsed time to the proxy's current OTA state listener when run.
 */
package device.proxy;

import app.bluetooth.api.IOtaStateListener;
import app.util.Logger;

public final class OtaProgressReporter implements Runnable {
  public final DeviceProxy proxy;
  public final int sent;
  public final int total;
  public final long elapsed;

  public OtaProgressReporter(DeviceProxy proxy, int sent, int total, long elapsed) {
    this.proxy = proxy;
    this.sent = sent;
    this.total = total;
    this.elapsed = elapsed;
  }

  @Override
  public final void run() {
    int sent = this.sent;
    int total = this.total;
    long elapsed = this.elapsed;
    final DeviceProxy proxy = this.proxy;
    IOtaStateListener mOtaStateListener = proxy.otaStateRef.get();
    // Nothing is reported when no listener is set, and exceptions from the listener are logged and
    // swallowed.
    if (mOtaStateListener != null) {
      try {
        mOtaStateListener.onOtaProgress(proxy.device, sent, total, elapsed);
      } catch (Exception e) {
        Logger.error(e, "Failed to reportOtaProgress");
      }
    }
  }
}
