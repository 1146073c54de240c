/*
 * On its first broadcast, the receiver casts the object returned by F_2.r for the context to
 * BtStateReceiverComponent and passes itself to inject, using a volatile flag and a lock so this
 * runs once per instance.
 */
package app.bluetooth;

import Y1.F_2;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.motorola.tag.BTStateReceiver;

public abstract class BtStateReceiverBase extends BroadcastReceiver {
  public volatile boolean injected = false;
  public final Object lock = new Object();

  @Override
  public void onReceive(Context context, Intent intent) {
    if (!injected) {
      synchronized (lock) {
        if (!injected) {
          BtStateReceiverComponent component = (BtStateReceiverComponent) F_2.r(context);
          // Throws ClassCastException unless the concrete subclass is a BTStateReceiver.
          BTStateReceiver receiver = (BTStateReceiver) this;
          component.inject(receiver);
          injected = true;
        }
      }
    }

  }
}
