/*
 * Runs one of five callback deliveries chosen by kind, casting owner and arg to the types that
 * branch expects, so a kind paired with other objects fails with ClassCastException. Kind 0 sends
 * a DeviceConfig to the proxy's config listener, and kind 1 hands a Throwable to a FailureHandler.
 * Kind 2 records a Completable in PendingResults, and kind 3 runs a Runnable and passes any
 * exception to an error callback without rethrowing. Any other kind checks a BleManagerHandler
 * request.
 */
package device.proxy;

import android.bluetooth.BluetoothGatt;

import app.async.Completable;
import app.bluetooth.api.DeviceConfig;
import app.bluetooth.api.DeviceConfigListener;
import app.ble.FailureHandler;
import app.executor.CallbackHolder;
import app.results.PendingResults;
import app.util.Logger;

import no.nordicsemi.android.ble.c_2.BleManagerHandler;
import no.nordicsemi.android.ble.x_2;

public final class CallbackRunnable implements Runnable {

  public final int kind;
  public final Object owner;
  public final Object arg;

  public CallbackRunnable(int kind, Object owner, Object arg) {
    this.kind = kind;
    this.owner = owner;
    this.arg = arg;
  }

  @Override
  public final void run() {
    switch (this.kind) {
      case 0:
        final DeviceConfig config = (DeviceConfig) this.arg;
        DeviceProxy proxy = (DeviceProxy) this.owner;
        // The proxy holds the listener by reference and it may be unset, so a null value skips
        // delivery and only the log line runs.
        DeviceConfigListener mDeviceConfigListener = proxy.configStateRef.get();
        Logger.debug("DeviceProxy", "reportConfig mDeviceConfigListenerRef: " + mDeviceConfigListener);
        if (mDeviceConfigListener != null) {
          try {
            mDeviceConfigListener.onConfigUpdated(proxy.device, config);
          } catch (Exception e) {
            Logger.error(e, "Failed to reportConfig");
          }
        }
        break;
      case 1:
        FailureHandler failureHandler = (FailureHandler) this.owner;
        Throwable e = (Throwable) this.arg;
        failureHandler.handleFailure(e);
        break;
      case 2:
        PendingResults mListeners = (PendingResults) this.owner;
        Completable listener = (Completable) this.arg;
        // Holding the lock makes the null check and the add a single step. Before results exist
        // the listener is parked in pending, and afterwards its value goes straight into results.
        synchronized (mListeners) {
          if (mListeners.results == null) {
            mListeners.pending.add(listener);
          } else {
            mListeners.results.add(listener.get());
          }
        }
        break;
      case 3:
        Runnable runnable = (Runnable) this.owner;
        try {
          runnable.run();
        } catch (Exception exception) {
          ((CallbackHolder.ErrorCallback) this.arg).onError(exception);
        }
        break;

      default: {
          BleManagerHandler br = (BleManagerHandler) this.owner;
          br.getClass();
          x_2 response = (x_2) arg;
          if (!response.m) {
              br.o.getClass();
              br.o.a(5, "Callback not received in 1000 ms");

              BluetoothGatt gatt = br.n;
              if (gatt != null && br.y) {
                  br.o.getClass();
                  br.o.getClass();
                  gatt.readPhy();
              }
          }
      }
    }
  }
}
