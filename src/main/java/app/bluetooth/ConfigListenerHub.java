/*
 * Fans config callbacks from the device service out to the app listeners registered for each
 * Bluetooth address. Listeners are kept in a static map keyed by MAC address and guarded by the
 * class lock. Each incoming update looks up the list for the device's address under that lock,
 * copies the reported data, and posts one call per listener to the main looper. The lists are
 * copy-on-write, so the loop runs outside the lock over the listeners present when its iterator
 * was made. A RemoteException from one listener is logged on the main thread and does not stop the
 * calls to the others.
 */
package app.bluetooth;

import android.bluetooth.BluetoothDevice;
import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;
import android.util.Log;

import app.bluetooth.api.DeviceConfig;
import app.bluetooth.api.DeviceConfigListener;
import app.bluetooth.build.BuildFlags;

import collections.ArrayUtils;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class ConfigListenerHub extends DeviceConfigListener.Stub {

    /**
     * Every access in this class holds the class lock, since HashMap is not thread-safe; only the
     * value lists are iterated without it.
     */
    public static final HashMap<String, CopyOnWriteArrayList<DeviceConfigListener>> configListeners = new HashMap<>();

    /**
     * MotoDeviceClient registers this binder object with the service, and the static map means
     * every instance reads the same listeners.
     */
    public static final ConfigListenerHub INSTANCE = new ConfigListenerHub();

    public static synchronized void addListener(String macAddress, DeviceConfigListener listener) {
        Intrinsics.checkNotNullParameter(macAddress, "macAddress");
        Intrinsics.checkNotNullParameter(listener, "listener");
        CopyOnWriteArrayList<DeviceConfigListener> listeners = configListeners.get(macAddress);
        // A missing or empty list counts as a first add and is replaced with a fresh one, so an
        // address whose listeners were all removed starts over here.
        if (listeners != null && !listeners.isEmpty()) {

            // Adding the same listener twice changes nothing, so it still hears each update only
            // once.
            if (!listeners.contains(listener)) {
                if (BuildFlags.DEBUG) {
                    Log.d(BuildFlags.LogTags.getLogTag(), "ConfigListener. Subsequent add for macAddress: " + macAddress + "\t listner : " + listener);
                }
                listeners.add(listener);
                configListeners.put(macAddress, listeners);
            }
        } else {
            if (BuildFlags.DEBUG) {
                Log.d(BuildFlags.LogTags.getLogTag(), "ConfigListener. First add for macAddress: " + macAddress + "  \t listner : " + listener);
            }
            configListeners.put(macAddress, new CopyOnWriteArrayList<>(ArrayUtils.asList(new DeviceConfigListener[]{listener})));
        }
    }

    public static synchronized void removeListener(String macAddress, DeviceConfigListener listener) {

        Intrinsics.checkNotNullParameter(listener, "listener");
        // An unknown address or an unregistered listener is ignored, and an emptied list stays in
        // the map until addListener replaces it.
        if (configListeners.containsKey(macAddress)) {
            if (BuildFlags.DEBUG) {
                Log.d(BuildFlags.LogTags.getLogTag(), "ConfigListener. Remove for macAddress: " + macAddress+ "\t listner : " + listener);
            }
            CopyOnWriteArrayList<DeviceConfigListener> listeners = configListeners.get(macAddress);
            if (listeners != null) {
                listeners.remove(listener);
            }
        }
    }

    /** One config callback to a listener. */
    private interface Report {
        void run() throws RemoteException;
    }

    /** The value as reported now, as a binder call hands it over, since the service changes its config in place. */
    private static DeviceConfig copyOf(DeviceConfig config) {
        return config == null ? null : new DeviceConfig(config.configId, config.support, config.value);
    }

    /**
     * Copies element by element, so null entries stay null, and a null list stays null.
     */
    private static List<DeviceConfig> copyOf(List<DeviceConfig> configs) {
        if (configs == null) {
            return null;
        }
        List<DeviceConfig> copy = new ArrayList<>(configs.size());
        for (DeviceConfig config : configs) {
            copy.add(copyOf(config));
        }
        return copy;
    }

    /**
     * Posts to the main looper's queue, so listeners hear updates in the order this hub received
     * them.
     */
    private static void onMain(Report report) {
        new Handler(Looper.getMainLooper()).post(() -> {
            try {
                report.run();
            } catch (RemoteException e) {
                Log.e(BuildFlags.LogTags.getLogTag(), "config listener failed", e);
            }
        });
    }

    @Override
    public void onConfigUpdated(BluetoothDevice device, final DeviceConfig config) throws RemoteException {

        CopyOnWriteArrayList<DeviceConfigListener> listeners;
        synchronized (ConfigListenerHub.class) {
            // A null device looks up the null key, which never matches, because addListener
            // rejects null addresses.
            listeners = configListeners.get(device != null ? device.getAddress() : null);
        }
        Iterator<DeviceConfigListener> it = listeners != null ? listeners.iterator() : null;
        // Copied once before any post, so every listener gets the same snapshot even if the
        // service changes config before the main thread runs.
        DeviceConfig reported = copyOf(config);
        if (it != null && it.hasNext()) {
            int i = 0;
            while (it.hasNext()) {
                DeviceConfigListener next = it.next();
                i++;
                // The service reports on its device's handler thread; each listener hears the
                // update on the main thread, after the caller that sent the command has recorded it.
                onMain(() -> next.onConfigUpdated(device, reported));
            }
            // i counts the posts made, not the callbacks that have finished.
            if (BuildFlags.DEBUG) {
                Log.d(BuildFlags.LogTags.getLogTag(), "onConfigChanged. Listener size for address " + (device != null ? device.getAddress() : null) + " , is: " + i);
            }
        }
    }


    @Override
    public void onConfigsReceived(BluetoothDevice device, final List<DeviceConfig> configs) throws RemoteException {
        CopyOnWriteArrayList<DeviceConfigListener> listeners;
        synchronized (ConfigListenerHub.class) {
            listeners = configListeners.get(device != null ? device.getAddress() : null);
        }
        Iterator<DeviceConfigListener> it = listeners != null ? listeners.iterator() : null;
        // One copied list is shared by every posted call, taken before the service can change its
        // entries.
        final List<DeviceConfig> reported = copyOf(configs);
        if (it != null && it.hasNext()) {
            int i = 0;
            while (it.hasNext()) {
                DeviceConfigListener next = it.next();
                i++;
                onMain(() -> next.onConfigsReceived(device, reported));
            }
            if (BuildFlags.DEBUG) {
                Log.d(BuildFlags.LogTags.getLogTag(), "onConfigsChanged. Listener size for address " + (device != null ? device.getAddress() : null) + " , is: " + i);
            }
        }
    }
}
