/*
 * Turns the binder of a connected service into an IMotoDeviceService, stores it in the
 * process-wide DeviceEntityManager and reports the binding's state to the registered callback.
 * dropManager clears that service and the manager's devices on a lost connection or an unbind. A
 * null callback is skipped, and the manager is still updated.
 */
package app.bluetooth.api;

import android.content.ComponentName;
import android.content.Context;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.IInterface;

import app.util.Logger;

/**
 * The one binding to MotoDeviceService. When the service connects, the shared
 * DeviceEntityManager gets its IMotoDeviceService and the callback hears onBindSuccess then
 * BIND_SUCCESS (0); a lost service reports UNBIND_BY_UNKNOWN_REASON (-4), an unbind UNBIND (-1).
 */
public final class MotoServiceConnector {
    public static final class Companion {
        public static final MotoServiceConnector INSTANCE = new MotoServiceConnector();
    }

    public interface ServiceConnectionCallback {
        void onBindSuccess(DeviceEntityManager deviceEntityManager);

        void onBindStateChanged(int state);
    }

    public ServiceConnectionCallback callback;
    public DeviceEntityManager entityManager;
    public boolean bindRequested;

    public final ServiceConnection serviceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder binder) {
            Logger.info("MotoDeviceServiceClient", "onServiceConnected " + name);
            // When the service runs in this process, queryLocalInterface returns the stub itself.
            // Across processes it returns null, so calls go through a proxy that wraps the raw
            // binder.
            IInterface local = binder.queryLocalInterface("com.motorola.taglib.sdk.IMotoDeviceService");
            IMotoDeviceService service;
            if (local instanceof IMotoDeviceService) {
                service = (IMotoDeviceService) local;
            } else {
                IMotoDeviceService.MotoDeviceStub.MotoDeviceProxy proxy = new IMotoDeviceService.MotoDeviceStub.MotoDeviceProxy();
                proxy.remote = binder;
                service = proxy;
            }
            DeviceEntityManager manager = DeviceEntityManager.InstanceHolder.instance;
            manager.service = service;
            entityManager = manager;
            if (callback != null) {
                // onBindSuccess comes before the state change, so a callback that handles state 0
                // already holds the manager.
                callback.onBindSuccess(manager);
                callback.onBindStateChanged(0);
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            Logger.warn("MotoDeviceServiceClient", "onServiceDisconnected " + name);
            dropManager(-4);
        }
    };

    public void unbindService(Context context) {
        synchronized (serviceConnection) {
            // The flag is checked under the connection's lock, so a second unbind skips
            // context.unbindService, which the platform rejects with IllegalArgumentException for
            // a connection that is not bound.
            if (bindRequested) {
                bindRequested = false;
                context.unbindService(serviceConnection);
            }
        }
        // Runs even when no bind was requested, so the callback hears -1 on every call.
        dropManager(-1);
    }

    /**
     * Clearing happens before the callback, so entityManager is already null when the state is
     * reported. A call with no binding only reports the state.
     */
    private void dropManager(int state) {
        if (entityManager != null) {
            entityManager.service = null;
            // its entities hold the service that is gone; the next binding obtains them afresh
            entityManager.devices.clear();
            entityManager = null;
        }
        if (callback != null) {
            callback.onBindStateChanged(state);
        }
    }
}
