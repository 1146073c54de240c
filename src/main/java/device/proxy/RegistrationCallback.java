/*
 * Combines six callback roles around one target object whose type depends on the role. Each method
 * casts target differently, so an instance works only through the interface matching what it was
 * built with. then turns a registration result bundle into a string or an IOException, and
 * onComplete cancels a scheduled future. onDescriptorWrite posts delayed follow-up work on a
 * DeviceProxy, and onSuccess may start a queued messaging task.
 */
package device.proxy;

import android.bluetooth.BluetoothGattDescriptor;
import android.os.Bundle;
import android.util.Log;

import app.auth.TokenListener;
import app.callbacks.ResultCallback;
import app.devices.ui.RunnableTask;
import app.push.Task;
import app.tasks.CancelCallback;
import app.tasks.SuccessCallback;
import app.tasks.TaskCallback;
import app.tasks.TaskResult;
import app.util.Logger;

import com.google.firebase.messaging.FirebaseMessaging;

import java.io.IOException;
import java.util.concurrent.ScheduledFuture;

public final class RegistrationCallback implements LeConnection.Callback, TokenListener, ResultCallback, TaskCallback, CancelCallback, SuccessCallback {
    public final Object target;

    public RegistrationCallback(Object obj) {
        this.target = obj;
    }

    @Override
    public Object then(TaskResult taskResult) throws IOException {
        Bundle bundle = (Bundle) taskResult.getResult();
        if (bundle == null) {
            throw new IOException("SERVICE_NOT_AVAILABLE");
        }
        // Keys are tried in the order registration_id, unregistered, then error. A bundle with
        // only error=RST throws INSTANCE_ID_RESET, while error=TIMEOUT throws TIMEOUT. A bundle
        // with none of these keys is logged and throws SERVICE_NOT_AVAILABLE.
        String string = bundle.getString("registration_id");
        if (string == null) {
            string = bundle.getString("unregistered");
            if (string == null) {
                String error = bundle.getString("error");
                if ("RST".equals(error)) {
                    throw new IOException("INSTANCE_ID_RESET");
                }
                if (error != null) {
                    throw new IOException(error);
                }
                Log.w("FirebaseMessaging", "Unexpected response: " + bundle, new Throwable());
                throw new IOException("SERVICE_NOT_AVAILABLE");
            }
        }
        return string;
    }

    /**
     * cancel(false) lets an execution already in progress finish instead of interrupting it.
     */
    @Override
    public void onComplete(TaskResult taskResult) {
        ((ScheduledFuture) this.target).cancel(false);
    }

    @Override
    public void onResult() {
        ((no.nordicsemi.android.ble.b_2) this.target).t = 0;
    }

    @Override
    public void onDescriptorWrite(BluetoothGattDescriptor bluetoothGattDescriptor, int i) {
        DeviceProxy deviceProxy = (DeviceProxy) this.target;
        deviceProxy.getClass();
        // The characteristic is compared by reference and status 0 means success. Only a
        // successful write to a descriptor of the proxy's notify characteristic posts RunnableTask
        // kind 1 after 200 ms.
        if (bluetoothGattDescriptor != null && bluetoothGattDescriptor.getCharacteristic() == deviceProxy.notifyCharacteristic && i == 0) {
            Logger.debug("DeviceProxy", "list support info and configs after 200ms");
            deviceProxy.handler.postDelayed(new RunnableTask(deviceProxy, 1), 200L);
        }
    }

    @Override
    public void onSuccess(Object obj) {
        FirebaseMessaging messaging = (FirebaseMessaging) this.target;
        Task task = (Task) obj;
        // Schedules at once only when auto-init is enabled, the queue is non-empty and the task
        // is not running. running is read under the task's lock.
        if (messaging.isAutoInitEnabled() && task.queue.peek() != null) {
            boolean running;
            synchronized (task) {
                running = task.running;
            }
            if (!running) {
                task.schedule(0L);
            }
        }
    }
}
