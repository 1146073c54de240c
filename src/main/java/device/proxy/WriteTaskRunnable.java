/*
 * Runs one of three tasks picked by kind. It queues a characteristic write on a proxy's
 * LeConnection, hands a command to a serial executor's delegate wrapped so its failures reach an
 * error callback, or replaces one dispatcher entry with another. owner, target and value are cast
 * per branch, so callers must pass matching types.
 */
package device.proxy;

import android.bluetooth.BluetoothGattCharacteristic;

import app.dispatch.Dispatcher;
import app.executor.CallbackHolder;
import app.executor.SerialExecutor;
import app.pdu.Pdu;
import app.text.ComposableLayoutHelper;
import app.util.ByteUtils;
import app.util.Logger;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.atomic.AtomicReference;

public final class WriteTaskRunnable implements Runnable {

  public final int kind;
  public final Object owner;
  public final Object target;
  public final Object value;

  public WriteTaskRunnable(Object owner, Object target, Object value, int kind) {
    this.kind = kind;
    this.owner = owner;
    this.target = target;
    this.value = value;
  }

  @Override
  public final void run() {
    switch (this.kind) {
      case 0:
        LeConnection mLeConnection = ((DeviceProxy) this.owner).leConnection;
        byte[] data = ((Pdu) this.value).toBytes();
        ComposableLayoutHelper callback = new ComposableLayoutHelper();
        mLeConnection.getClass();
        LeConnection.WriteTask request;
        BluetoothGattCharacteristic characteristic =
            (BluetoothGattCharacteristic) this.target;
        // A null characteristic drops the write without queuing anything. Otherwise the request
        // joins the queue before any attempt to start processing, so it waits there even when
        // processing is not started here.
        if (characteristic != null) {
          request = mLeConnection.new WriteTask(characteristic, data, callback);
          Logger.debug("LeConnection", "write data " + ByteUtils.bytesToHex(data));
          LinkedBlockingQueue<LeConnection.Request> mRequestQueue = mLeConnection.requestQueue;
          mRequestQueue.add(request);
          int queueLength = mRequestQueue.size();
          final AtomicReference<LeConnection.ConnectionState> mState = mLeConnection.state;
          Logger.debug("LeConnection", "writeCharacteristic. queue length " + queueLength + " state " + mState);
          boolean connected;
          LeConnection.ConnectionState cs;
          // Start processing only when idle; otherwise the request waits in the queue.
          for (; ; ) {
            // The loop repeats only if the compare-and-set failed yet the state then reads
            // CONNECTED. For example, with state PENDING_RESPONSE the read breaks out and the
            // write stays queued.
            connected = mState.compareAndSet(LeConnection.ConnectionState.CONNECTED, LeConnection.ConnectionState.PENDING_RESPONSE);
            if (connected)
              break;
            cs = mState.get();
            if (!(cs == LeConnection.ConnectionState.CONNECTED))
              break;
          }
          if (connected)
            mLeConnection.processQueue(mLeConnection.gatt);
          else if (mLeConnection.gatt != null)
            Logger.debug("LeConnection", "Queueing write char request to " + mLeConnection.gatt.getDevice());
        }
        return;
      case 1:
        SerialExecutor executor = (SerialExecutor) this.owner;
        CallbackHolder.ErrorCallback callback1 = (CallbackHolder.ErrorCallback) this.value;
        Runnable command = (Runnable) this.target;
        // Kind 5 of DispatchRunnable reports the command's exception to callback1 and rethrows it
        // on the delegate's thread.
        DispatchRunnable runnable = new DispatchRunnable(5, command, callback1);
        executor.delegate.execute(runnable);
        return;
      // Kind 2 and any other kind replace the target entry with value in the dispatcher's entries.
      default:
        ((Dispatcher.DispatchOwner) this.owner).dispatcher.entries.replaceEntry((Dispatcher.Entry) this.target, (Dispatcher.Entry) this.value);
    }
  }
}
