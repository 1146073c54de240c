/*
 * Binds to the device service, keeps one DeviceEntity per Bluetooth address, and forwards connect,
 * disconnect and config commands to it. bindToService2 has to come first, because its bind
 * callback sets entityManager, and addDevice2 returns null until it is set. addDevice2 and
 * deleteDevice keep a per-address count, so the service-side registrations are made only on the
 * first add and undone only when the count reaches zero. Each caller's own listeners go into
 * StateListenerRegistry and ConfigListenerHub. Commands find the entity by address in
 * deviceEntities, so a device has to be added before it can be connected or configured.
 */
package app.bluetooth;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.content.Intent;
import android.os.RemoteException;
import android.util.Log;

import app.bluetooth.api.DeviceConfigListener;
import app.bluetooth.api.DeviceEntity;
import app.bluetooth.api.DeviceEntityManager;
import app.bluetooth.api.DeviceStateListener;
import app.bluetooth.api.MotoServiceConnector;
import app.bluetooth.build.BuildFlags;

import com.motorola.taglib.server.MotoDeviceService;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import app.util.Logger;
import resources.StringResources;

import java.util.HashMap;

public final class MotoDeviceClient {

    public static final String TAG = BuildFlags.LogTags.getLogTag();

    /**
     * Receives the connector's bind results, storing the entity manager on success and reporting
     * success or failure to connectCallback.
     */
    public final MotoServiceConnector.ServiceConnectionCallback bindCallback;
    public boolean bound;

    public DeviceEntityManager entityManager;

    public final Context context;

    /**
     * Looked up from context on first use, in addDevice2.
     */
    public final Lazy bluetoothManager;

    public Function1<? super Boolean, Unit> connectCallback;

    /**
     * Holds an entity only for addresses whose addDevice2 succeeded. deleteDevice removes the
     * entry when the count reaches zero.
     */
    public final HashMap<String /* address */, DeviceEntity> deviceEntities;

    // number of addDevice2 registrations per address
    public final HashMap<String, Integer> deviceCounts;


    public MotoDeviceClient(Context context) {

        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        bluetoothManager = StringResources.lazy(new Function0<BluetoothManager>() {
            @Override
            public BluetoothManager invoke() {
                return (BluetoothManager) context.getSystemService(BluetoothManager.class);
            }
        });
        deviceEntities = new HashMap<>();
        deviceCounts = new HashMap<>();
        this.bindCallback = new MotoServiceConnector.ServiceConnectionCallback() {
            @Override
            public void onBindSuccess(DeviceEntityManager deviceEntityManager) {
                Intrinsics.checkNotNullParameter(deviceEntityManager, "deviceEntityManager");
                Log.d(TAG, "onBindSuccess ");
                // entityManager is set before connectCallback runs, so the callback can add
                // devices right away; bound is set only afterwards.
                MotoDeviceClient.this.entityManager = deviceEntityManager;
                Function1<? super Boolean, Unit> connectCallback = MotoDeviceClient.this.connectCallback;
                if (connectCallback != null) {
                    connectCallback.invoke(Boolean.TRUE);
                }
                MotoDeviceClient.this.bound = true;
            }

            @Override
            public void onBindStateChanged(int i) {
                // Names the connector's state codes: 0 is BIND_SUCCESS, -1 UNBIND, -2 BIND_FAILED,
                // -3 BIND_FAILED_BY_NO_PERMISSION and -4 UNBIND_BY_UNKNOWN_REASON. Any other value
                // prints as its number.
                String sb = "bind state changed to: " + (i != -4 ? i != -3 ? i != -2 ? i != -1 ? i != 0 ? String.valueOf(i) : "BIND_SUCCESS" : "UNBIND" : "BIND_FAILED" : "BIND_FAILED_BY_NO_PERMISSION" : "UNBIND_BY_UNKNOWN_REASON");
                Log.d(TAG, sb);
                // Any nonzero state drops entityManager, so addDevice2 returns null until a new
                // bind succeeds.
                if (i != 0) {
                    MotoDeviceClient.this.entityManager = null;
                    Function1<? super Boolean, Unit> connectCallback = MotoDeviceClient.this.connectCallback;
                    if (connectCallback != null) {
                        connectCallback.invoke(false);
                        MotoDeviceClient.this.bound = false;
                    }
                }
            }
        };
    }


    /**
     * Registers the caller's listeners for address and returns its remote device. Returns null
     * when the service is not bound or no entity can be obtained. It is synchronized on this
     * client, so count changes here and in deleteDevice can't interleave.
     */
    public final synchronized BluetoothDevice addDevice2(String address,final DeviceStateListener stateListener, DeviceConfigListener configListener) {
        DeviceEntity deviceEntity;

        Intrinsics.checkNotNullParameter(address, "address");
        Intrinsics.checkNotNullParameter(stateListener, "stateListener");
        Intrinsics.checkNotNullParameter(configListener, "configListener");
        BluetoothAdapter adapter = ((BluetoothManager) bluetoothManager.getValue()).getAdapter();
        BluetoothDevice remoteDevice =    adapter.getRemoteDevice(address);
        // Checked before anything is registered, so returning null here leaves no listener behind.
        if (entityManager == null || remoteDevice == null) {
            return null;
        }

        Log.d(TAG, "In addDevice() : ");
        DeviceEntityManager deviceEntityManager = entityManager;
        if(deviceEntityManager != null){
            deviceEntity = deviceEntityManager.obtainEntity(remoteDevice);
        }else{
            deviceEntity = null;
        }
        if (deviceEntity == null) {
            return null;
        }
        StateListenerRegistry stateListenerRegistry = StateListenerRegistry.INSTANCE;
        StateListenerRegistry.addListener(address, stateListener);
        ConfigListenerHub configListenerHub = ConfigListenerHub.INSTANCE;
        ConfigListenerHub.addListener(address, configListener);
        Log.d(TAG, "addDevice() deviceEntity : " + deviceEntity);

        Integer remove = deviceCounts.get(address);
        // An absent count reads as 0 and marks a first add. Example: two adds for one address
        // leave the count at 2, with one registration on the service side.
        int intValue = (remove == null ? Integer.valueOf(0) : remove).intValue();
        if (intValue > 0) {
            deviceCounts.put(address, intValue + 1);

        } else {
            // The count is set before the binder call. If that call fails, the count and this
            // caller's listeners are undone and null is returned, so a later add registers again.
            deviceCounts.put(address, 1);
            deviceEntity.registerStateListener(stateListenerRegistry);
            try {
                deviceEntity.checkBound();
                deviceEntity.configListener = configListenerHub;
                // The hub, not configListener, is registered with the service, and it passes each
                // update on to every listener added for this address.
                deviceEntity.service.registerConfigListener(deviceEntity.device, configListenerHub);
            } catch (RemoteException e) {
                Logger.error("DeviceEntity", "Binder calling failed: " + e.getMessage());
                deviceCounts.remove(address);
                deviceEntity.unregisterStateListener();
                ConfigListenerHub.removeListener(address, configListener);
                StateListenerRegistry.removeListener(address, stateListener);
                return null;
            }
        }

        // On later adds this stores whatever entity obtainEntity returned this time, replacing the
        // earlier one.
        deviceEntities.put(address, deviceEntity);
        return remoteDevice;
    }

    /**
     * Stores callback, then binds through the shared connector. A missing permission reports -3 to
     * bindCallback, which passes false to callback. A bind that is started reports its result
     * later through bindCallback.
     */
    public final void bindToService2(Function1<? super Boolean, Unit> callback) {

        Intrinsics.checkNotNullParameter(callback, "callback");


        Log.d(TAG, "In bindToService() : ");
        this.connectCallback = callback;
        MotoServiceConnector instance =  MotoServiceConnector.Companion.INSTANCE;

        Context context = this.context;

        // Set before binding, so the connector's result reaches this client's bindCallback.
        instance.callback = bindCallback;

        if(context != null){
            // checkSelfPermission returns 0 when granted; both the scan and the connect permission
            // are needed to bind.
            if(context.checkSelfPermission( "android.permission.BLUETOOTH_SCAN") != 0){
                Logger.error("MotoDeviceServiceClient","BLUETOOTH_SCAN permission is required");
            }else{
                if(context.checkSelfPermission ( "android.permission.BLUETOOTH_CONNECT") == 0) {
                    synchronized (instance.serviceConnection){
                        // If the connector already has an entity manager, no new bind is started,
                        // and this method reports nothing.
                        if (instance.entityManager == null) {
                            Logger.debug("MotoDeviceServiceClient", "doBind");
                            try {
                                context.bindService(new Intent(context, MotoDeviceService.class), instance.serviceConnection, 1);
                                instance.bindRequested = true;
                            } catch (SecurityException th) {
                                Logger.info("MotoDeviceServiceClient", "Unable to bind MotoDeviceService " + th);
                                instance.unbindService(context);
                            }
                        }
                    }
                    return;
                }else {
                    Logger.error("MotoDeviceServiceClient", "BLUETOOTH_CONNECT permission is required");
                }
            }
        }
        MotoServiceConnector.ServiceConnectionCallback serviceConnectionCallback = instance.callback;
        if (serviceConnectionCallback != null) {
            serviceConnectionCallback.onBindStateChanged(-3);
        }
    }

    /**
     * Returns the service's connect result. Returns 1 when the device was not added, the device is
     * null, or the binder call fails.
     */
    public final int connectDevice(BluetoothDevice device) {
        int state = 1;
        try {
            Log.d(TAG, "device in tagamap " + deviceEntities.get(device.getAddress()));
            DeviceEntity deviceEntity = deviceEntities.get(device.getAddress());
            if (deviceEntity != null) {
                try {
                    deviceEntity.checkBound();
                    Logger.info("DeviceEntity", "Connect device in DeviceEntity ");
                    state = deviceEntity.service.connect(deviceEntity.device);
                } catch (RemoteException e) {
                    Logger.error("DeviceEntity", "Binder calling failed: " + e.getMessage());
                }
            }
        } catch (Exception e2) {
            e2.printStackTrace();
        }
        return state;

    }


    /**
     * Drops one registration for device. The caller's listeners are removed each time. The
     * entity's service-side listeners, its manager entry and the map entries go only when the
     * count reaches zero. Example: a count of 2 drops to 1 and only the listeners go; a count of 1
     * drops to 0 and everything goes.
     */
    public final synchronized void deleteDevice(BluetoothDevice device, DeviceStateListener stateListener, DeviceConfigListener configListener) {

        Intrinsics.checkNotNullParameter(device, "device");
        Intrinsics.checkNotNullParameter(stateListener, "stateListener");
        Intrinsics.checkNotNullParameter(configListener, "configListener");


        DeviceEntity deviceEntity = deviceEntities.get((device.getAddress()));
        String address = device.getAddress();

        // A device that was never added, or that has already been fully deleted, is ignored.
        if (deviceEntity == null) {
            return;
        }
        Log.d(TAG, "Delete device " + address + ". Count before delete = " + deviceCounts.get(address));

        Integer remove = deviceCounts.get(address);
        int intValue = (remove == null ? Integer.valueOf(0) : remove).intValue();
        int d = intValue;
        // A missing or zero count is left unchanged and d stays 0, so teardown still runs.
        if (intValue > 0) {
            Intrinsics.checkNotNull(address);
            deviceCounts.put(address, intValue - 1);
            d = intValue - 1;
        }

        Log.d(TAG, "Delete device " + address + ". Count after delete = " + deviceCounts.get(address) + "\t addCount : " + d);
        Intrinsics.checkNotNull(address);
        Intrinsics.checkNotNullParameter(stateListener, "listener");
        StateListenerRegistry.removeListener(address, stateListener);
        ConfigListenerHub.removeListener(address, configListener);
        if (d == 0) {

            try {
                // the calls below declare no RemoteException; this keeps the catch valid
                if (false) {
                    throw (RemoteException) null;
                }
                Log.d(TAG, "remove the listeners ");
                deviceEntity.unregisterStateListener();
                deviceEntity.unregisterConfigListener();
            } catch (RemoteException e) {
                e.printStackTrace();
            }

            DeviceEntityManager deviceEntityManager = entityManager;
            if (deviceEntityManager != null) {
                deviceEntityManager.removeDeviceEntity(deviceEntity);

            }


            deviceEntities.remove(address);
            deviceCounts.remove(address);
        } else {
            Log.d(TAG, "other  listeners present");
        }


    }


    /**
     * Does nothing for a device that was not added; any exception is printed, not thrown.
     */
    public final void disconnectDevice(BluetoothDevice device) {
        Intrinsics.checkNotNullParameter(device, "device");
        try {
            DeviceEntity deviceEntity = deviceEntities.get(device.getAddress());
            if (deviceEntity != null) {
                deviceEntity.disconnect();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Returns null for an address that was never added, or whose count has reached zero.
     */
    public final DeviceEntity getDeviceEntity2(String address) {
        Intrinsics.checkNotNullParameter(address, "address");
        String stretDevice = "In getDeviceEntity() : address : " + address;
        Log.d(TAG, stretDevice);
        DeviceEntity deviceEntity = deviceEntities.get(address);
        return deviceEntity;
    }
    /**
     * Returns the service's result. Returns 1 when the binder call or the lookup throws, and null
     * when the device was not added.
     */
    public final Integer setDeviceConfig(BluetoothDevice device, int configId, int configVal) {
        String stretDevice = "In setDeviceConfig : configId : " + configId + "  configval : " + configVal + "\t device address : " + deviceEntities.get(device.getAddress());
        Log.d(TAG, stretDevice);

        Integer state = null;
        try {
            DeviceEntity deviceEntity = deviceEntities.get(device.getAddress());
            if (deviceEntity != null) {
                try {
                    deviceEntity.checkBound();
                    state = deviceEntity.service.setConfig(deviceEntity.device, configId, configVal);
                } catch (RemoteException e) {
                    Logger.error("DeviceEntity", "Binder calling failed: " + e.getMessage());
                    state = 1;
                }
            }


        } catch (Exception e2) {
            e2.printStackTrace();
            return 1;
        }

        return state;

    }

}
