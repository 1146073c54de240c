/*
 * Fans the service's per-device state callbacks out to the listeners registered under each
 * device's address. A static map holds one listener list per address, changed by addListener and
 * removeListener under the class lock. Each callback looks up its device's list and posts one
 * main-thread task per listener.
 */
package app.bluetooth;

import android.bluetooth.BluetoothDevice;
import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;
import android.util.Log;

import app.bluetooth.api.DeviceInfo;
import app.bluetooth.api.DeviceStateListener;
import app.bluetooth.build.BuildFlags;

import java.util.HashMap;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The state-listener twin of ConfigListenerHub: one stub receives the service's state callbacks
 * for every device and forwards them to all listeners registered under that device's address.
 */
public final class StateListenerRegistry extends DeviceStateListener.Stub {

    /**
     * The HashMap is only touched inside static synchronized methods. The lists are copy-on-write,
     * so forward can iterate one outside the lock while another thread adds or removes listeners.
     */
    public static final HashMap<String, CopyOnWriteArrayList<DeviceStateListener>> stateListeners = new HashMap<>();

    public static final StateListenerRegistry INSTANCE = new StateListenerRegistry();

    public static synchronized void addListener(String macAddress, DeviceStateListener listener) {
        CopyOnWriteArrayList<DeviceStateListener> list = stateListeners.get(macAddress);
        if (list == null) {
            list = new CopyOnWriteArrayList<>();
            stateListeners.put(macAddress, list);
        }
        if (BuildFlags.DEBUG) {
            Log.d(BuildFlags.LogTags.getLogTag(), "StateListener. Add for macAddress: " + macAddress + "\t listner : " + listener);
        }
        // addIfAbsent keeps one entry per listener, so registering the same listener twice for an
        // address still delivers each callback once.
        list.addIfAbsent(listener);
    }

    /**
     * Removing under an address never added does nothing, and a list emptied here stays in the
     * map.
     */
    public static synchronized void removeListener(String macAddress, DeviceStateListener listener) {
        if (stateListeners.containsKey(macAddress)) {
            if (BuildFlags.DEBUG) {
                Log.d(BuildFlags.LogTags.getLogTag(), "StateListener. Remove for macAddress: ".concat(macAddress));
            }
            CopyOnWriteArrayList<DeviceStateListener> listeners = stateListeners.get(macAddress);
            if (listeners != null) {
                listeners.remove(listener);
            }
        }
    }

    private static synchronized List<DeviceStateListener> listenersOf(BluetoothDevice device) {
        // A null device looks up the null key, which HashMap allows. When no list exists, the
        // fresh empty list makes forward post nothing.
        List<DeviceStateListener> list = stateListeners.get(device != null ? device.getAddress() : null);
        return list != null ? list : new CopyOnWriteArrayList<>();
    }

    /** One state callback to a listener. */
    private interface Report {
        void to(DeviceStateListener listener) throws RemoteException;
    }

    /**
     * The service reports on its device's handler thread; the listeners (the screens' view models)
     * set their LiveData, so each one is called on the main thread.
     */
    private static void forward(BluetoothDevice device, Report report) {
        Handler main = new Handler(Looper.getMainLooper());
        for (DeviceStateListener listener : listenersOf(device)) {
            // Each listener gets its own task, so a RemoteException from one is logged and the
            // others still run. The tasks run later, so a listener removed after posting can still
            // be called.
            main.post(() -> {
                try {
                    report.to(listener);
                } catch (RemoteException e) {
                    Log.e(BuildFlags.LogTags.getLogTag(), "state listener failed", e);
                }
            });
        }
    }

    @Override
    public void onConnectionStateChanged(BluetoothDevice device, int state, int code, boolean flag) {
        forward(device, listener -> listener.onConnectionStateChanged(device, state, code, flag));
    }

    @Override
    public void onReady(BluetoothDevice device) {
        forward(device, listener -> listener.onReady(device));
    }

    @Override
    public void onDeviceInfoChanged(BluetoothDevice device, DeviceInfo deviceInfo) {
        forward(device, listener -> listener.onDeviceInfoChanged(device, deviceInfo));
    }
}
