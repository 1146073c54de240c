/*
 * Bound Android service that keeps one DeviceProxy per BluetoothDevice. Through a binder it offers
 * pairing, connection, config, status, listener and firmware-upgrade calls. pair creates a proxy
 * and unpair releases and removes it; every other call only looks up an existing proxy, so it
 * fails until pair has run for that device. All map access and proxy calls happen while holding
 * lock, so binder calls run one at a time across all devices. Most int results use 0 for success
 * and 1 for failure, while getConnectState returns a state. onDestroy releases every remaining
 * proxy and drops the binder.
 */
package com.motorola.taglib.server;

import android.app.Service;
import android.bluetooth.BluetoothDevice;
import android.content.Intent;
import android.net.Uri;
import android.os.IBinder;
import android.util.ArrayMap;

import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import app.util.Logger;

import device.proxy.DeviceProxy;

import app.bluetooth.api.DeviceConfig;
import app.bluetooth.api.DeviceConfigListener;
import app.bluetooth.api.DeviceInfo;
import app.bluetooth.api.DeviceStateListener;
import app.bluetooth.api.IMotoDeviceService;
import app.bluetooth.api.IOtaStateListener;

public class MotoDeviceService extends Service {
    /**
     * Maps each BluetoothDevice to its DeviceProxy. ArrayMap is not thread-safe, so every read and
     * write of it happens inside lock.
     */
    public final ArrayMap proxies = new ArrayMap();
    /**
     * Guards proxies and makes all binder calls, and the proxy work they start, run one after
     * another.
     */
    public final Object lock = new Object();
    /**
     * Set to null in onDestroy, after which onBind hands out null.
     */
    public IMotoDeviceService.MotoDeviceStub binder = new ServiceBinder() {
        {
            // Registers this object under the descriptor, so a client in the same process gets it
            // directly from queryLocalInterface.
            attachInterface(this, "com.motorola.taglib.sdk.IMotoDeviceService");
        }

        @Override
        public final int pair(BluetoothDevice bluetoothDevice) {
            DeviceProxy deviceProxy;
            synchronized (MotoDeviceService.this.lock) {
                if (bluetoothDevice == null) {
                    Logger.w("MotoDeviceService", "addDevice failed, device is null");
                    // A null device is rejected with 1; any non-null device returns 0.
                    return 1;
                }
                DeviceProxy deviceProxy2 = (DeviceProxy) MotoDeviceService.this.proxies.getOrDefault(bluetoothDevice, null);
                // Pairing twice does no harm. The existing proxy is kept, and only the log line
                // shows which case happened.
                if (deviceProxy2 == null) {
                    deviceProxy = new DeviceProxy(MotoDeviceService.this, bluetoothDevice);
                    MotoDeviceService.this.proxies.put(bluetoothDevice, deviceProxy);
                } else {
                    deviceProxy = deviceProxy2;
                }
                if (deviceProxy2 == null) {
                    Logger.d("MotoDeviceService", "addDevice " + bluetoothDevice + " proxy " + deviceProxy);
                } else {
                    Logger.d("MotoDeviceService", "Device " + bluetoothDevice + " existProxy " + deviceProxy);
                }
                return 0;
            }
        }

        @Override
        public final int unpair(BluetoothDevice bluetoothDevice) {
            DeviceProxy deviceProxy;
            synchronized (MotoDeviceService.this.lock) {
                if (bluetoothDevice == null) {
                    Logger.w("MotoDeviceService", "delDevice failed, device is null");
                    return 1;
                }
                DeviceProxy deviceProxy2 = (DeviceProxy) MotoDeviceService.this.proxies.getOrDefault(bluetoothDevice, null);
                if (deviceProxy2 != null) {
                    // The proxy is released before it is removed, so it never leaves the map
                    // unreleased.
                    deviceProxy2.release();
                    MotoDeviceService.this.proxies.remove(bluetoothDevice);
                    Logger.d("MotoDeviceService", "delDevice " + bluetoothDevice);
                    deviceProxy = deviceProxy2;
                } else {
                    deviceProxy = deviceProxy2;
                    Logger.w("MotoDeviceService", "delDevice failed, no proxy need to delete");
                }
                // Returns 0 when a proxy was removed and 1 when there was none.
                return deviceProxy != null ? 0 : 1;
            }
        }

        @Override
        public final int connect(BluetoothDevice bluetoothDevice) {
            int connect;
            synchronized (MotoDeviceService.this.lock) {
                DeviceProxy deviceProxy = (DeviceProxy) MotoDeviceService.this.proxies.getOrDefault(bluetoothDevice, null);
                Logger.d("MotoDeviceService", "In Connect  " + deviceProxy);
                // Returns the proxy's own connect result, or 1 for any device without a proxy.
                connect = deviceProxy != null ? deviceProxy.connect() : 1;
            }
            return connect;
        }

        @Override
        public final int disconnect(BluetoothDevice bluetoothDevice) {
            int i;
            synchronized (MotoDeviceService.this.lock) {
                DeviceProxy deviceProxy = (DeviceProxy) MotoDeviceService.this.proxies.getOrDefault(bluetoothDevice, null);
                if (deviceProxy != null) {
                    Logger.d("DeviceProxy", "disconnect");
                    // Returns 0 once the disconnect is requested; the outcome of disconnect(2) is
                    // not reported back.
                    deviceProxy.leConnection.disconnect(2);
                    i = 0;
                } else {
                    i = 1;
                }
            }
            return i;
        }

        @Override
        public final int getConnectState(BluetoothDevice bluetoothDevice) {
            int state;
            synchronized (MotoDeviceService.this.lock) {
                DeviceProxy deviceProxy = (DeviceProxy) MotoDeviceService.this.proxies.getOrDefault(bluetoothDevice, null);
                if (deviceProxy != null) {
                    Logger.d("DeviceProxy", "getConnectState");
                    state = deviceProxy.leConnection.getState();
                } else {
                    // A device with no proxy reports state 0 rather than a failure code.
                    state = 0;
                }
            }
            return state;
        }

        @Override
        public final int registerStateListener(BluetoothDevice bluetoothDevice, DeviceStateListener deviceStateListener) {
            int i;
            synchronized (MotoDeviceService.this.lock) {
                DeviceProxy deviceProxy = (DeviceProxy) MotoDeviceService.this.proxies.getOrDefault(bluetoothDevice, null);
                if (deviceProxy != null) {
                    Logger.d("MotoDeviceService", "registerStateListener : " + deviceStateListener);
                    Logger.d("DeviceProxy", "registerStateListener : " + deviceStateListener);
                    AtomicReference atomicReference = deviceProxy.connectStateRef;
                    boolean registered;
                    // Retry only while the slot is still empty; fail once another listener holds it
                    while (true) {
                        // For example, with an empty slot, registering A gives 0. Registering A
                        // again, or B afterwards, gives 1, because any listener in the slot blocks
                        // it, even the same one.
                        if (atomicReference.compareAndSet(null, deviceStateListener)) {
                            registered = true;
                            break;
                        }
                        if (atomicReference.get() != null) {
                            registered = false;
                            break;
                        }
                    }
                    i = registered ? 0 : 1;
                } else {
                    i = 1;
                }
            }
            return i;
        }

        @Override
        public final int unregisterStateListener(BluetoothDevice bluetoothDevice, DeviceStateListener deviceStateListener) {
            int i;
            synchronized (MotoDeviceService.this.lock) {
                DeviceProxy deviceProxy = (DeviceProxy) MotoDeviceService.this.proxies.getOrDefault(bluetoothDevice, null);
                if (deviceProxy != null) {
                    Logger.d("DeviceProxy", "unregisterStateListener");
                    AtomicReference atomicReference = deviceProxy.connectStateRef;
                    boolean unregistered;
                    // Retry only while the given listener is still the registered one
                    while (true) {
                        // Listeners are compared by identity. With A registered, unregistering B
                        // gives 1 and leaves A in place, while unregistering A gives 0 and empties
                        // the slot. Passing null while the slot is empty also gives 0.
                        if (atomicReference.compareAndSet(deviceStateListener, null)) {
                            unregistered = true;
                            break;
                        }
                        if (atomicReference.get() != deviceStateListener) {
                            unregistered = false;
                            break;
                        }
                    }
                    i = unregistered ? 0 : 1;
                } else {
                    i = 1;
                }
            }
            return i;
        }

        @Override
        public final int setConfig(BluetoothDevice bluetoothDevice, int i, int i2) {
            int configValue;
            synchronized (MotoDeviceService.this.lock) {
                DeviceProxy deviceProxy = (DeviceProxy) MotoDeviceService.this.proxies.getOrDefault(bluetoothDevice, null);
                // Passes both ints straight to setConfigValue and returns its result, or 1 when no
                // proxy exists.
                configValue = deviceProxy != null ? deviceProxy.setConfigValue(i, i2) : 1;
            }
            return configValue;
        }

        @Override
        public final DeviceConfig getStatus(BluetoothDevice bluetoothDevice, int i) {
            DeviceConfig findConfig;
            synchronized (MotoDeviceService.this.lock) {
                DeviceProxy deviceProxy = (DeviceProxy) MotoDeviceService.this.proxies.getOrDefault(bluetoothDevice, null);
                // Returns null when the device has no proxy; otherwise whatever findConfig gives
                // for this key.
                findConfig = deviceProxy != null ? deviceProxy.findConfig(i, true) : null;
            }
            return findConfig;
        }

        @Override
        public final DeviceInfo getDeviceInfo(BluetoothDevice bluetoothDevice) {
            DeviceInfo deviceInfo;
            synchronized (MotoDeviceService.this.lock) {
                DeviceProxy deviceProxy = (DeviceProxy) MotoDeviceService.this.proxies.getOrDefault(bluetoothDevice, null);
                if (deviceProxy != null) {
                    Logger.d("DeviceProxy", "getDeviceInfo");
                    // The proxy's configStore field is what callers get as the device info.
                    deviceInfo = deviceProxy.configStore;
                } else {
                    deviceInfo = null;
                }
            }
            return deviceInfo;
        }

        @Override
        public final int unregisterConfigListener(BluetoothDevice bluetoothDevice, DeviceConfigListener deviceConfigListener) {
            int i;
            synchronized (MotoDeviceService.this.lock) {
                DeviceProxy deviceProxy = (DeviceProxy) MotoDeviceService.this.proxies.getOrDefault(bluetoothDevice, null);
                if (deviceProxy != null) {
                    Logger.d("DeviceProxy", "unregisterConfigListener");
                    // Uses the same identity rule as unregisterStateListener, applied to the
                    // separate config slot.
                    AtomicReference atomicReference = deviceProxy.configStateRef;
                    boolean unregistered;
                    while (true) {
                        if (atomicReference.compareAndSet(deviceConfigListener, null)) {
                            unregistered = true;
                            break;
                        }
                        if (atomicReference.get() != deviceConfigListener) {
                            unregistered = false;
                            break;
                        }
                    }
                    i = unregistered ? 0 : 1;
                } else {
                    i = 1;
                }
            }
            return i;
        }

        @Override
        public final int registerConfigListener(BluetoothDevice bluetoothDevice, DeviceConfigListener deviceConfigListener) {
            int i;
            synchronized (MotoDeviceService.this.lock) {
                DeviceProxy deviceProxy = (DeviceProxy) MotoDeviceService.this.proxies.getOrDefault(bluetoothDevice, null);
                if (deviceProxy != null) {
                    Logger.d("DeviceProxy", "registerConfigListener");
                    AtomicReference atomicReference = deviceProxy.configStateRef;
                    boolean registered;
                    while (true) {
                        // Config listeners have their own single slot, apart from the state and
                        // OTA slots, so one listener of each kind can be held at the same time.
                        if (atomicReference.compareAndSet(null, deviceConfigListener)) {
                            registered = true;
                            break;
                        }
                        if (atomicReference.get() != null) {
                            registered = false;
                            break;
                        }
                    }
                    i = registered ? 0 : 1;
                } else {
                    i = 1;
                }
            }
            return i;
        }

        @Override
        public final int registerOtaListener(BluetoothDevice bluetoothDevice, IOtaStateListener iOtaStateListener) {
            int i;
            synchronized (MotoDeviceService.this.lock) {
                DeviceProxy deviceProxy = (DeviceProxy) MotoDeviceService.this.proxies.getOrDefault(bluetoothDevice, null);
                if (deviceProxy != null) {
                    Logger.d("DeviceProxy", "OTA registerStateListener");
                    AtomicReference atomicReference = deviceProxy.otaStateRef;
                    boolean registered;
                    while (true) {
                        // The OTA slot follows the same one-holder rule: the call returns 1 if any
                        // OTA listener is already set.
                        if (atomicReference.compareAndSet(null, iOtaStateListener)) {
                            registered = true;
                            break;
                        }
                        if (atomicReference.get() != null) {
                            registered = false;
                            break;
                        }
                    }
                    i = registered ? 0 : 1;
                } else {
                    i = 1;
                }
            }
            return i;
        }

        @Override
        public final int unregisterOtaListener(BluetoothDevice bluetoothDevice, IOtaStateListener iOtaStateListener) {
            int i;
            synchronized (MotoDeviceService.this.lock) {
                DeviceProxy deviceProxy = (DeviceProxy) MotoDeviceService.this.proxies.getOrDefault(bluetoothDevice, null);
                if (deviceProxy != null) {
                    Logger.d("DeviceProxy", "OTA unregisterStateListener");
                    AtomicReference atomicReference = deviceProxy.otaStateRef;
                    boolean unregistered;
                    while (true) {
                        // Clears the OTA slot only if it still holds this exact listener.
                        if (atomicReference.compareAndSet(iOtaStateListener, null)) {
                            unregistered = true;
                            break;
                        }
                        if (atomicReference.get() != iOtaStateListener) {
                            unregistered = false;
                            break;
                        }
                    }
                    i = unregistered ? 0 : 1;
                } else {
                    i = 1;
                }
            }
            return i;
        }

        @Override
        public final int upgradeFirmware(String str, Uri uri, BluetoothDevice bluetoothDevice) {
            int startOta;
            synchronized (MotoDeviceService.this.lock) {
                DeviceProxy deviceProxy = (DeviceProxy) MotoDeviceService.this.proxies.getOrDefault(bluetoothDevice, null);
                // The upgrade is started while lock is held, so other binder calls wait until
                // startOta returns. Returns 1 when no proxy exists.
                startOta = deviceProxy != null ? deviceProxy.startOta(str, uri, bluetoothDevice) : 1;
            }
            return startOta;
        }
    };

    /**
     * The binder class: setDeviceName (code 7) in the stub reaches the service through service.
     */
    public abstract class ServiceBinder extends IMotoDeviceService.MotoDeviceStub {
        public final MotoDeviceService service = MotoDeviceService.this;
    }

    @Override
    public final IBinder onBind(Intent intent) {
        Logger.i("MotoDeviceService", "DeviceManagerService bind success");
        // Every bind gets the same binder object.
        return this.binder;
    }

    @Override
    public final boolean onUnbind(Intent intent) {
        Logger.i("MotoDeviceService", "DeviceManagerService unbind success");
        return super.onUnbind(intent);
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        Logger.i("MotoDeviceService", "onCreate");
    }

    @Override
    public final int onStartCommand(Intent intent, int i, int i2) {
        Logger.d("MotoDeviceService", "onStartCommand");
        // 2 is Service.START_NOT_STICKY. If the process is killed, the system does not restart the
        // service unless new start requests are pending.
        return 2;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        Logger.i("MotoDeviceService", "onDestroy");
        // Cleared before the proxies are released.
        this.binder = null;
        synchronized (this.lock) {
            // Releases every remaining proxy under lock, then empties the map so no proxy outlives
            // the service.
            Iterator it = this.proxies.entrySet().iterator();
            while (it.hasNext()) {
                ((DeviceProxy) ((Map.Entry) it.next()).getValue()).release();
            }
            this.proxies.clear();
        }
    }
}
