/*
 * Wraps one Bluetooth device together with the service binder used to act on it and the listeners
 * registered for it. Each operation calls checkBound first, so a missing service becomes a
 * RemoteException that the same method catches and logs. The method then returns a fallback
 * result: 1 for disconnect, null for device info, and false for the unregister calls. The manager
 * fills device and service when it creates the entity and clears both when it removes it.
 */
package app.bluetooth.api;

import android.bluetooth.BluetoothDevice;
import android.os.RemoteException;

import app.util.Logger;

public final class DeviceEntity {
    /**
     * Kept so that the unregister call can pass the same listener object back to the service.
     */
    public DeviceConfigListener configListener;
    public BluetoothDevice device;
    public IOtaStateListener extraListener;
    public IMotoDeviceService service;
    public DeviceStateListener stateListener;

    /**
     * Throws rather than returning a flag, so every caller shares one catch path with real binder
     * failures.
     */
    public final void checkBound() throws RemoteException {
        if (service == null) {
            throw new RemoteException("MotoDeviceService not bind");
        }
    }

    public final int disconnect() {
        try {
            checkBound();
            return service.disconnect(this.device);
        } catch (RemoteException e) {
            Logger.error("DeviceEntity", "Binder calling failed: " + e.getMessage());
            // 1 stands for failure here; on success the service's own result is returned
            // unchanged.
            return 1;
        }
    }

    public final synchronized BluetoothDevice getDevice() {
        return this.device;
    }

    public final DeviceInfo getDeviceInfo() {
        try {
            checkBound();
            return service.getDeviceInfo(this.device);
        } catch (RemoteException e) {
            Logger.error("DeviceEntity", "Binder calling failed: " + e.getMessage());
            return null;
        }
    }

    public final void registerStateListener(final DeviceStateListener deviceStateListener) {
        try {
            checkBound();
            // The field is set only after checkBound succeeds, so an unbound entity keeps its
            // previous listener.
            this.stateListener = deviceStateListener;
            Logger.debug("DeviceEntity", "registerStateListener : " + this.stateListener);
            this.service.registerStateListener(this.device, this.stateListener);
        } catch (RemoteException e) {
            Logger.error("DeviceEntity", "Binder calling failed: " + e.getMessage());
        }
    }

    public final boolean unregisterConfigListener() {
        boolean b = false;
        try {
            checkBound();
            // Only a result of 0 counts as success, yet the field is cleared after any returned
            // result; it survives only when the call throws.
            final int unregisterConfigListener = this.service.unregisterConfigListener(this.device, this.configListener);
            this.configListener = null;
            if (unregisterConfigListener == 0) {
                b = true;
            }
            return b;
        } catch (RemoteException e) {
            Logger.error("DeviceEntity", "Binder calling failed: " + e.getMessage());
            return false;
        }
    }

    public final boolean unregisterExtraListener() {
        boolean b = false;
        try {
            checkBound();
            final int result = this.service.unregisterOtaListener(this.device, this.extraListener);
            this.extraListener = null;
            if (result == 0) {
                b = true;
            }
            return b;
        } catch (RemoteException e) {
            Logger.error("DeviceEntity", "Binder calling failed: " + e.getMessage());
            return false;
        }
    }

    public final boolean unregisterStateListener() {
        boolean b = false;
        try {
            checkBound();
            final int unregisterStateListener = this.service.unregisterStateListener(this.device, this.stateListener);
            this.stateListener = null;
            if (unregisterStateListener == 0) {
                b = true;
            }
            return b;
        } catch (RemoteException e) {
            Logger.error("DeviceEntity", "Binder calling failed: " + e.getMessage());
            return false;
        }
    }
}
