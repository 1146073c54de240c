/*
 * On its first broadcast, the receiver casts the object returned by F_2.r for the context to
 * BootReceiverComponent and passes itself, cast to BootReceiver, to inject.
 */
package app.bluetooth;

import Y1.F_2;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.motorola.tag.BootReceiver;

public abstract class BootReceiverBase extends BroadcastReceiver {
  public volatile boolean injected = false;
  public final Object lock = new Object();

  @Override
  public void onReceive(Context context, Intent intent) {
    // The volatile flag lets later broadcasts skip the lock, and the second check inside stops two
    // threads from injecting twice.
    if (!injected) {
      synchronized (lock) {
        if (!injected) {
          ((BootReceiverComponent) F_2.r(context))
              .inject((BootReceiver) this);
          injected = true;
        }
      }
    }

  }
}
