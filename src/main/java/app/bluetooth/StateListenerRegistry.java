package app.bluetooth;

import android.bluetooth.BluetoothDevice;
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

    public static final HashMap<String, CopyOnWriteArrayList<DeviceStateListener>> stateListeners = new HashMap<>();

    public static final StateListenerRegistry INSTANCE = new StateListenerRegistry();

    public static void addListener(String macAddress, DeviceStateListener listener) {
        CopyOnWriteArrayList<DeviceStateListener> list = stateListeners.get(macAddress);
        if (list == null) {
            list = new CopyOnWriteArrayList<>();
            stateListeners.put(macAddress, list);
        }
        if (BuildFlags.DEBUG) {
            Log.d(BuildFlags.LogTags.getLogTag(), "StateListener. Add for macAddress: " + macAddress + "\t listner : " + listener);
        }
        list.addIfAbsent(listener);
    }

    private static List<DeviceStateListener> listenersOf(BluetoothDevice device) {
        List<DeviceStateListener> list = stateListeners.get(device != null ? device.getAddress() : null);
        return list != null ? list : new CopyOnWriteArrayList<>();
    }

    @Override
    public void onConnectionStateChanged(BluetoothDevice device, int state, int code, boolean flag) throws RemoteException {
        for (DeviceStateListener listener : listenersOf(device)) {
            listener.onConnectionStateChanged(device, state, code, flag);
        }
    }

    @Override
    public void onReady(BluetoothDevice device) throws RemoteException {
        for (DeviceStateListener listener : listenersOf(device)) {
            listener.onReady(device);
        }
    }

    @Override
    public void onDeviceInfoChanged(BluetoothDevice device, DeviceInfo deviceInfo) throws RemoteException {
        for (DeviceStateListener listener : listenersOf(device)) {
            listener.onDeviceInfoChanged(device, deviceInfo);
        }
    }
}
