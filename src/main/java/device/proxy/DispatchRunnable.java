/*
 * Runs one of eight small tasks chosen by kind, casting owner and arg to the types each branch
 * expects, and the two extra constructors fix kind at 7 or 6. The branches deliver config lists,
 * post delayed profile work on the main looper, finish a job and store a session token. They also
 * complete a single-result provider, run a guarded command, fan a value out to listeners and send
 * a value notification. WriteTaskRunnable builds kind 5 to wrap commands for a serial executor.
 */
package device.proxy;

import android.app.job.JobParameters;
import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import androidx.profileinstaller.ProfileInstallerInitializer;

import app.async.Completable;
import app.ble.BufferSizeHandler;
import app.bluetooth.api.DeviceConfigListener;
import app.bluetooth.util.ProvideCallback;
import callback.ValueListener;
import app.executor.CallbackHolder;
import app.listeners.Listener;
import app.listeners.ListenerHolder;
import data.MetricType;
import app.profile.ProfileRunnable;
import app.results.SingleProvider;
import app.session.SessionToken;
import app.token.TokenHolder;
import app.util.Logger;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;

import java.util.List;
import java.util.Random;

public final class DispatchRunnable implements Runnable {

  public final int kind;
  public final Object owner;
  public final Object arg;

  public DispatchRunnable(int kind, Object owner, Object arg) {
    this.kind = kind;
    this.owner = owner;
    this.arg = arg;
  }

  /**
   * Sets kind 7, which run() handles in its default branch.
   */
  public DispatchRunnable(BufferSizeHandler bufferSizeHandler, BluetoothDevice bluetoothDevice, MetricType valueResult) {
    this.kind = 7;
    this.owner = bufferSizeHandler;
    this.arg = valueResult;
  }

  public DispatchRunnable(List listenersList, ListenerHolder listenerHolder) {
    this.kind = 6;
    this.arg = listenersList;
    this.owner = listenerHolder;
  }

  @Override
  public final void run() {
    switch (this.kind) {
      case 0:
        List configs = (List) this.arg;
        final DeviceProxy proxy = (DeviceProxy) this.owner;
        DeviceConfigListener mDeviceConfigListener = proxy.configStateRef.get();
        Logger.debug("DeviceProxy", "reportConfigs mDeviceConfigListenerRef: " + mDeviceConfigListener);
        if (mDeviceConfigListener != null) {
          try {
            mDeviceConfigListener.onConfigsReceived(proxy.device, configs);
          } catch (Exception e) {
            Logger.error(e, "Failed to reportConfigs");
          }
        }
        break;
      case 1:
        final ProfileInstallerInitializer initializer = (ProfileInstallerInitializer) this.owner;
        final Context context = (Context) this.arg;
        initializer.getClass();
        Handler handler = Handler.createAsync(Looper.getMainLooper());
        // max is always 1000, so nextInt returns 0 to 999 and the posted delay falls between 5000
        // and 5999 ms. For example, a draw of 420 posts after 5420 ms.
        int max = Math.max(1000, 1);
        // Random jitter added to the base delay of 5 seconds.
        final int nextInt = new Random().nextInt(max);
        handler.postDelayed(new ProfileRunnable(context, 0), nextInt + 5000);
        break;
      case 2:
        Class<?> i = JobInfoSchedulerService.class;
        ((JobInfoSchedulerService) this.owner).jobFinished((JobParameters) this.arg, false);
        break;
      case 3:
        TokenHolder tokenHolder = (TokenHolder) this.owner;
        SessionToken token = (SessionToken) this.arg;
        tokenHolder.mSessionTokenSink.storeToken(token, 3);
        break;
      case 4:
        SingleProvider provider = (SingleProvider) this.owner;
        Completable arg = (Completable) this.arg;
        // A result other than UNSET means the provider was already completed, so a second call
        // throws IllegalStateException.
        if (provider.result != SingleProvider.UNSET) {
          throw new IllegalStateException("provide() can be called only once.");
        }
        ProvideCallback callback;
        // Under the provider's lock, the pending callback is taken and cleared and the result is
        // stored together.
        synchronized (provider) {
          callback = provider.callback;
          provider.callback = null;
          provider.result = arg;
        }
        callback.getClass();
        break;
      case 5:
        Runnable runnable = (Runnable) this.owner;
        try {
          runnable.run();
        } catch (Exception e) {
          ((CallbackHolder.ErrorCallback) this.arg).onError(e);
          // Unlike kind 3 of CallbackRunnable, the exception is rethrown after the error callback,
          // so it also reaches the thread running this task.
          throw e;
        }
        break;
      case 6:
        Iterable list = (List) this.arg;
        ListenerHolder holder = (ListenerHolder) this.owner;
        // holder.value is read anew for each listener, so every listener gets the value current at
        // its own call.
        for (Listener listener : (Iterable<Listener>) list) {
          listener.onChanged(holder.value);
        }
        break;
      // Kind 7 and any unlisted kind land here. Throwable is caught, so a failing value listener
      // is only logged.
      default:
        final ValueListener valueListener = (ValueListener) this.owner;
        final MetricType valueResult = (MetricType) this.arg;
        try {
          valueListener.onNotification(valueResult);
        } catch (Throwable t) {
          Log.e("D", "Exception in Value callback", t);
        }
    }
  }
}
