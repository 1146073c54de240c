/*
 * Delivers an integer state in one of two ways chosen by the constructor. With a DeviceProxy owner
 * it logs the state and forwards it to the proxy's OTA state listener. With a w_2 owner it passes
 * the state to the ValueCallback held in that owner's o field. Both paths catch listener failures,
 * so run() does not throw from them.
 */
package device.proxy;

import android.bluetooth.BluetoothDevice;
import android.util.Log;

import app.bluetooth.api.IOtaStateListener;
import app.callbacks.ValueCallback;
import app.util.Logger;

import no.nordicsemi.android.ble.w_2;

public final class OtaStateReporter implements Runnable {
  public final int kind;
  public final Object owner;
  public final int state;

  public OtaStateReporter(DeviceProxy proxy, int state) {
    kind = 0;
    owner = proxy;
    this.state = state;
  }

  public OtaStateReporter(w_2 mHandler, BluetoothDevice bluetoothDevice, int state) {
    kind = 1;
    owner = mHandler;
    this.state = state;
  }

  @Override
  public final void run() {
    Object owner = this.owner;
    int state = this.state;
    switch (kind) {
      case 0:
        final DeviceProxy proxy = (DeviceProxy) owner;
        IOtaStateListener mOtaStateListener = proxy.otaStateRef.get();
        StringBuilder sb = new StringBuilder();
        sb.append("reportOtaStateChanged mOtaStateListenerRef: ");
        sb.append(mOtaStateListener);
        sb.append(" state: ");
        String s;
        // Names exist only for states 0 to 10 and are used only in the log text. For example, 8
        // prints COMPLETED while 12 prints 12, and the listener always receives the raw int.
        switch (state) {
          case 0:
            s = "NONE";
            break;
          case 1:
            s = "BLE_CONNECTING";
            break;
          case 2:
            s = "STARTED";
            break;
          case 3:
            s = "CONNECTED";
            break;
          case 4:
            s = "VALIDATE";
            break;
          case 5:
            s = "CONFIRM";
            break;
          case 6:
            s = "RESET";
            break;
          case 7:
            s = "DISCONNECTED";
            break;
          case 8:
            s = "COMPLETED";
            break;
          case 9:
            s = "CANCELED";
            break;
          case 10:
            s = "FAILED";
            break;
          default:
            s = String.valueOf(state);
            break;
        }
        sb.append(s);
        Logger.debug("DeviceProxy", sb.toString());
        if (mOtaStateListener != null) {
          try {
            mOtaStateListener.onOtaStateChanged(proxy.device, state);
          } catch (Exception e) {
            Logger.error(e, "Failed to reportOtaStateChanged");
          }
        }
        break;
      // Kind 1 lands here. A null o skips the call, and a Throwable, including a failed cast to
      // ValueCallback, is only logged.
      default:
        Object callback = ((w_2) owner).o;
        if (callback != null) {
          try {
            ((ValueCallback) callback).onValue(state);
          } catch (Throwable t) {
            Log.e("D", "Exception in Value callback", t);
          }
        }
        return;
    }
  }
}
