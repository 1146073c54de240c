/*
 * Keeps one DeviceEntity per Bluetooth device. It creates and pairs an entity on demand, and on
 * removal it unregisters the listeners, unpairs the device and drops the entity. Both operations
 * need the service field set first and return early without it. The entity list is copy-on-write,
 * so each loop runs over a snapshot, and removing an entity mid-loop does not disturb the
 * iteration.
 */
package app.bluetooth.api;

import android.bluetooth.BluetoothDevice;
import android.os.RemoteException;

import app.util.Logger;

import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;

public final class DeviceEntityManager {
	public IMotoDeviceService service;
	/**
	 * Entities are matched with BluetoothDevice.equals, which compares device addresses.
	 */
	public final CopyOnWriteArrayList devices = new CopyOnWriteArrayList();

	public final void removeDeviceEntity(DeviceEntity device) {
		if (this.service == null) {
			Logger.warn("DeviceEntityManager", "Not connect to MotoDeviceService");
			return;
		}
		CopyOnWriteArrayList entities = this.devices;
		if (entities.isEmpty()) {
			Logger.warn("DeviceEntityManager", "No Device Entity found");
			return;
		}
		Iterator iterator = entities.iterator();
		while (iterator.hasNext()) {
			DeviceEntity entity = (DeviceEntity) iterator.next();
			BluetoothDevice device2 = entity.getDevice();
			// The three unregister calls run in order and stop at the first false. An entity whose
			// config listener fails to unregister therefore keeps its state and extra listeners
			// and stays in the list.
			if ((device2 != null)
					&& (device2.equals(device.getDevice()))
					&& (entity.unregisterConfigListener())
					&& (entity.unregisterStateListener())
					&& (entity.unregisterExtraListener())) {
				try {
					entity.checkBound();
					if (entity.getDevice() == null) {
						continue;
					}
					// Keep the entity when the service refuses to drop the device
					if (entity.service.unpair(entity.getDevice()) != 0) {
						continue;
					}
				} catch (RemoteException e) {
					Logger.error("DeviceEntity", "Binder calling failed: " + e.getMessage());
					continue;
				}
				// Clearing device and service makes any caller still holding this entity fail
				// checkBound instead of acting on the old device.
				entity.device = null;
				entity.service = null;
				entities.remove(entity);
			}
		}
	}

	public final DeviceEntity obtainEntity(BluetoothDevice bluetoothDevice)
	{
		if (this.service == null)
		{
			Logger.error("DeviceEntityManager", "Not connect to DeviceManagerService");
			return null;
		}
		CopyOnWriteArrayList entities = this.devices;
		Iterator iterator = entities.iterator();
		DeviceEntity entity;
		BluetoothDevice device;
		while (iterator.hasNext())
		{
			entity = (DeviceEntity)iterator.next();
			device = entity.getDevice();
			if ((device != null) && (entity.getDevice().equals(bluetoothDevice))) {
				Logger.debug("DeviceEntityManager", "device already exist");
				return entity;
			}
		}
		// No entity matched, so a new one is built, paired and added; the pair result is ignored,
		// and the entity is added even when the binder call throws.
		IMotoDeviceService service = this.service;
		entity = new DeviceEntity();
		entity.device = bluetoothDevice;
		entity.service = service;
		try {
			entity.checkBound();
			if (entity.getDevice() != null) {
				entity.service.pair(entity.getDevice());
			}
		} catch (RemoteException e) {
			Logger.error("DeviceEntity", "Binder calling failed: " + e.getMessage());
		}
		entities.add(entity);
		Logger.info("DeviceEntityManager", "added device " + bluetoothDevice);
		return entity;
	}

	/**
	 * Holder idiom: the instance is created the first time InstanceHolder is accessed, and class
	 * initialisation runs only once.
	 */
	public static final class InstanceHolder
	{
		public static final DeviceEntityManager instance = new DeviceEntityManager();
	}
}
