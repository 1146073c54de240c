/*
 * Keeps a Compose-observed list of tag entries for a device screen, built from bonded Bluetooth
 * devices, the local tag database and live BLE scan results. initTagList seeds the list and
 * deletes database rows whose address is no longer bonded. startForegroundScan sends scan hits to
 * the found-device callback, which marks known tags nearby. For bonded LE devices missing from the
 * database, that callback registers them with the client and opens a GATT connection. The client's
 * connection and ready callbacks then record the device, disconnect and delete it, and release its
 * address from connectingAddresses. All list changes go through updateTagsList, and the four
 * lateinit collaborators must be assigned before any of these calls.
 */
package com.motorola.tag.viewmodels

import a1.a_2
import android.Manifest
import android.annotation.SuppressLint
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothProfile
import android.bluetooth.le.ScanFilter
import android.bluetooth.le.ScanSettings
import android.content.pm.PackageManager
import android.util.Log
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import kotlinx.coroutines.flow.MutableStateFlow
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.bluetooth.api.DeviceConfig
import app.bluetooth.api.DeviceConfigListener
import app.bluetooth.api.DeviceInfo
import app.bluetooth.api.DeviceStateListener
import backgroundscan.BackGroundDeviceScanner
import app.pdu.BleServiceUuids
import app.bluetooth.ConnectionState
import bluetooth.DeviceScanner
import bluetooth.DeviceScanner.DeviceFoundCallback
import bluetooth.DeviceScanner.ScanSource
import app.bluetooth.MotoDeviceClient
import app.bluetooth.ScannedBleDevice
import app.devices.ui.TagDeviceState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.Collections
import app.tags.TagRepository
import app.tags.TagsEntity
import app.bluetooth.build.AppUtils
import app.bluetooth.build.BluetoothHelper
import app.bluetooth.build.BuildFlags
import app.bluetooth.build.BuildFlags.DEBUG

/**
 * Bluetooth and database work runs on Dispatchers.IO inside viewModelScope, so it is cancelled
 * when the ViewModel is cleared, while isEmptyState is only written on Dispatchers.Main.
 */
class MyDeviceScreenViewModel : ViewModel() {
    /**
     * Supplies the Context, the BluetoothManager, the scan callback and the isScanning flag used
     * by startForegroundScan; onCleared stops its scan.
     */
    lateinit var mDeviceScanner: DeviceScanner

    /**
     * Used to add, connect, disconnect and delete devices and to read their stored entities; the
     * two listener instances below are passed on each add and delete.
     */
    lateinit var mTagManagerClient: MotoDeviceClient

    /**
     * Only touched in onCleared, where its background scan is restarted after the foreground scan
     * stops.
     */
    lateinit var mBackgroundLeScanner: BackGroundDeviceScanner

    /**
     * Read by address through getTag and written through its dao for inserts, deletes and the full
     * listing.
     */
    lateinit var mtagRepository: TagRepository

    /**
     * Null until the first list write; readers fall back to a fresh SnapshotStateList, and writers
     * assign the same list instance back after mutating it.
     */
    val tagItems = MutableStateFlow<SnapshotStateList<TagDeviceState>?>(null)

    /**
     * Starts true; initTagList sets it false when it finds at least one tag, and updateTagsList
     * recomputes it from the list size after every call.
     */
    val isEmptyState = mutableStateOf(true)

    /**
     * Addresses whose Gatt connection is in progress or established.
     * No new connection attempt is made for the addresses present in this set. Scan results and
     * binder callbacks change it from several threads, so each add and remove is atomic and a walk
     * over it holds its lock.
     */
    private val connectingAddresses: MutableSet<String> = Collections.synchronizedSet(LinkedHashSet())

    /**
     * Callback for devices found in scans
     */
    private val mDeviceFoundCallback: DeviceFoundCallback = object : DeviceFoundCallback {

        // Each hit is handled in a new IO coroutine, so several hits for one address can run at
        // once; connectingAddresses.add is what stops two connections to the same device.
        @SuppressLint("MissingPermission")
        override fun onDeviceFound(scannedDevice: ScannedBleDevice, source: ScanSource) {
            if (DEBUG) Log.d(TAG, "onDeviceFound: $scannedDevice")

            // Hits whose buttonPressedStatus is anything other than -1 are dropped before any list
            // or database work.
            if (scannedDevice.buttonPressedStatus != -1) return

            // Read once on the callback thread; the later contains check uses this snapshot, so an
            // item added by another coroutine after this point is not seen there.
            val currentTagList = tagItems.value ?: SnapshotStateList()
            viewModelScope.launch(Dispatchers.IO) {

                /*
                 * Retrieve BLE address of this scan result.
                 */
                val scanResultAddress = scannedDevice.bluetoothAddress
                // Only bonded addresses take the database and connection path below; unbonded hits
                // fall through to the TCAP check. A null bonded list counts as not bonded.
                if (BluetoothHelper.getBondedDevices(mDeviceScanner.context)
                        ?.any { it.address == scanResultAddress } == true
                ) {
                    // Check to ensure only BLE device.
                    val bluetoothDevice: BluetoothDevice = BluetoothHelper.getBondedDevices(mDeviceScanner.context)
                        ?.first { it.address == scanResultAddress } ?: return@launch

                    // Bonded devices whose type is not DEVICE_TYPE_LE still reach the return
                    // below, so they never get to the TCAP branch either.
                    if (bluetoothDevice.type == BluetoothDevice.DEVICE_TYPE_LE) {
                        // A null entity marks a device that has never been recorded in the
                        // database.
                        val tagDBEntity = mtagRepository.getTag(bluetoothDevice.address)

                        // Probe item used only for the membership test, built from the address and
                        // the stored serial or an empty string.
                        val currentItemItem =
                            TagDeviceState(
                                scanResultAddress,
                                tagDBEntity?.serialNo ?: ""
                            )
                        // When the tag is already listed, it is sent again with isNearby true so
                        // updateTagsList can flip its nearby flag.
                        if (currentTagList.contains(
                                currentItemItem
                            )
                        ) {
                            val updatedItem = TagDeviceState(
                                scanResultAddress,
                                tagDBEntity?.serialNo ?: "",
                                isNearby = true
                            )
                            updateTagsList(updatedItem)
                            // A listed tag with a database row needs nothing further; a listed tag
                            // without one still goes on to the connection attempt below.
                            if (tagDBEntity != null) {   //Existing device from DB.Do not try to connect
                                return@launch
                            }

                        }
                        if (tagDBEntity == null) {
                            // This is a new device. Not in database
                            if (DEBUG) {
                                Log.d(
                                    TAG,
                                    "device is not in DB : " + bluetoothDevice.address
                                )
                            }
                            // Set.add returns false when the address is already present, so a
                            // second hit during a pending connection is skipped; the address is
                            // released on connect failure in addAndConnectTag or by the client
                            // callbacks.
                            if (connectingAddresses.add(bluetoothDevice.address)) {
                                if (DEBUG) Log.d(
                                    TAG,
                                    "adding to the mTagsConnect list"
                                )
                                // Runs synchronously in this IO coroutine, including the connect
                                // call.
                                addAndConnectTag(bluetoothDevice)
                            } else {
                                Log.d(
                                    TAG,
                                    "Tag connection in progress. Not connecting again"
                                )
                            }
                        } else {
                            // Existing device from DB
                            if (tagDBEntity.isMotoTag) {
                                // Rows whose isMotoTag is false produce no list update and no new
                                // connection.
                                if (DEBUG) Log.d(
                                    TAG,
                                    "device is already in DB : " + bluetoothDevice.address +
                                            " updatingTagsList "
                                )

                                // Shown as disconnected but nearby; the name prefers the device
                                // alias and falls back to its Bluetooth name.
                                updateTagsList(
                                    TagDeviceState(
                                        tagDBEntity.address,
                                        tagDBEntity.serialNo,
                                        bluetoothDevice.alias ?: bluetoothDevice.name,
                                        tagDBEntity.colourCode,
                                        ConnectionState.DISCONNECTED,
                                        true
                                    )
                                )
                            }
                        }
                    }
                    // Bonded hits end here whichever branch was taken.
                    return@launch
                }
                // Unbonded hits are listed only when they came from the TCAP source, keyed by the
                // scanned Bluetooth address, with the public address in the position the other
                // branches use for the serial and an empty colour.
                if (source == ScanSource.TCAP) {
                    Log.d(TAG, "Adding TCAP to the updateTagsList () ")
                    updateTagsList(
                        TagDeviceState(
                            scannedDevice.bluetoothAddress,
                            scannedDevice.publicAddress,
                            scannedDevice.name,
                            "",
                            ConnectionState.DISCONNECTED,
                            true
                        )
                    )
                }
            }

        }

    }

    /**
     * Single instances are handed to every addDevice2 and deleteDevice call, so the same objects
     * are used to register and to remove a device.
     */
    private val connectStateListener = DeviceConnectionStateListener()
    private val configChangedListener = ConfigChangedListener()

    /**
     * Binder stub receiving per-device events from the client; onConnectionStateChanged drops
     * devices reported as not Moto tags, and onReady records the device; both paths end by
     * disconnecting and deleting the device.
     */
    inner class DeviceConnectionStateListener : DeviceStateListener.Stub() {
        override fun onDeviceInfoChanged(
            device: BluetoothDevice?,
            deviceInfo: DeviceInfo?
        ) {
            // Only logged; device info changes do not touch the list.
            if (DEBUG) {
                Log.d(
                    TAG, "In onInfoChanged() : device : " + device.toString() + " "
                            + deviceInfo
                )
            }

        }

        override fun onConnectionStateChanged(
            device: BluetoothDevice?,
            status: Int,
            reason: Int,
            isMotoTag: Boolean
        ) {
            if (DEBUG) {
                Log.d(
                    TAG, "In onConnectStateChanged() : device : " + device.toString() + " :\t " +
                            "state : " + status + " : reason : " + reason + " : isMotoTag : "
                            + isMotoTag
                )
            }
            // Events without a device address are ignored, since every branch keys on the address.
            if (device == null || device.address == null) return
            when (status) {
                // A disconnect only frees the address so a later scan hit may reconnect; the list
                // entry is left as it is.
                BluetoothProfile.STATE_DISCONNECTED -> {
                    connectingAddresses.remove(device.address)
                    Log.d(
                        TAG,
                        "onConnectStateChanged: device disconnected"
                    )
                }

                // For connected Moto tags nothing happens here; only other devices are dropped
                // immediately.
                BluetoothProfile.STATE_CONNECTED -> {
                    if (!isMotoTag) {
                        // If it is not a Moto tag, disconnect the gatt
                        // connection and delete it.
                        mTagManagerClient.disconnectDevice(device)
                        mTagManagerClient.deleteDevice(
                            device,
                            connectStateListener, configChangedListener
                        )

                        // Remove from the active gatt connection list
                        connectingAddresses.remove(device.address)
                        // The database row lets later scan hits find an entity; with isMotoTag
                        // false they then skip both the list update and a new connection.
                        viewModelScope.launch(
                            Dispatchers.IO
                        ) {

                            // Inserted only when absent, so a repeat connection does not replace
                            // an existing row.
                            if (mtagRepository.getTag(device.address) == null) {
                                if (DEBUG) {
                                    Log.d(
                                        TAG,
                                        "Tag is not there in the DB onConnectStateChanged"
                                    )
                                }
                                /*
                                 * If the DB does not have an entry for this device, create
                                 * one with the device address and its isMotoTag flag.
                                 */
                                val tag =
                                    TagsEntity(
                                        device.address,
                                        "",
                                        "",
                                        "",
                                        "",
                                        false,
                                        isMotoTag, 0, 0L, volume.VolumePriority.MEDIUM, false, "DEFAULT", 0
                                    )
                                // Written straight through the dao, with empty strings for the
                                // text fields and zero battery values.
                                mtagRepository.dao.insertTag(tag)
                            } else {
                                Log.d(
                                    TAG,
                                    "Tag is there in the DB onConnectStateChanged"
                                )
                            }
                        }
                    }
                }
            }
        }

        // Runs on a binder thread; the device entity is read before the IO work, so the list
        // update uses the info the client holds at this moment.
        override fun onReady(device: BluetoothDevice?) {
            if (DEBUG) {
                Log.d(TAG, "In onReady() : device : " + device.toString())
            }

            if (device != null) {
                Log.d(TAG, "disconnecting gatt and deleting Device")
                // Both the entity and its deviceInfo must be present for a list update; otherwise
                // the save, disconnect and delete below still run.
                val mDeviceEntity = mTagManagerClient.getDeviceEntity2(device.address)
                val mCurrentDeviceInfo = mDeviceEntity?.deviceInfo

                val updatedItem: TagDeviceState? =
                    if (mDeviceEntity != null && mCurrentDeviceInfo != null) {
                        // Marked nearby and disconnected, with the battery reading stamped with
                        // the current time and the alias defaulting to Moto Tag.
                        TagDeviceState(
                            device.address,
                            mCurrentDeviceInfo.serialNumber,
                            device.alias ?: "Moto Tag",
                            mCurrentDeviceInfo.color,
                            connectionState = ConnectionState.DISCONNECTED,
                            isNearby = true,
                            lastBattVal = mCurrentDeviceInfo.batteryValue,
                            lastBattUpdt = System.currentTimeMillis()
                        )
                    } else null

                Log.d(TAG, "Tag is connected ... updating nearby : updateTagsList")
                // In updateTagsList a matching entry only has its isNearby copied; the other
                // fields here are used only when the item is added as new.
                updatedItem?.let { updateTagsList(it) }
                viewModelScope.launch(
                    Dispatchers.IO
                ) {
                    // The record is saved first, while the device is still registered with the
                    // client; the address is released only after the delete, so a scan hit in
                    // between cannot start a second connection.
                    AppUtils.saveDeviceRecord(
                        device.address, mtagRepository, mTagManagerClient
                    )
                    mTagManagerClient.disconnectDevice(device)
                    mTagManagerClient.deleteDevice(
                        device,
                        connectStateListener, configChangedListener
                    )

                    // Remove from the active gatt connection list
                    connectingAddresses.remove(device.address)
                }
            }
        }
    }

    /**
     * Both config callbacks do nothing beyond debug logging.
     */
    private inner class ConfigChangedListener : DeviceConfigListener.Stub() {
        override fun onConfigUpdated(
            device: BluetoothDevice?,
            config: DeviceConfig?
        ) {
            if (DEBUG) {
                Log.d(TAG, "In onConfigChanged() : device : " + device.toString())
            }

        }

        /**
         * Received config lists are ignored.
         */
        override fun onConfigsReceived(
            device: BluetoothDevice?,
            configs: MutableList<DeviceConfig>?
        ) {
        }
    }

    /**
     * Expects its caller to have reserved the address in connectingAddresses; a failed connect
     * releases it here, while a started connection is released by the state and ready callbacks.
     */
    @SuppressLint("MissingPermission")
    private fun addAndConnectTag(device: BluetoothDevice) {
        /**
         * Add device using the tag manager client
         */
        val address: String = device.address
        if (DEBUG) Log.d(TAG, "addAndConnectDevice: $address")
        // Registers the address with both listeners; a null result ends the method without a
        // connect attempt.
        val deviceEntity = mTagManagerClient.addDevice2(
            address, connectStateListener, configChangedListener
        )
        if (deviceEntity != null) {
            /**
             * Try to get the latest gatt connection
             */
            if (DEBUG)
                Log.d(
                    TAG,
                    "addAndConnectDevice: connecting GATT "
                )
            // The returned status is compared to GATT_SUCCESS; any other value is handled as a
            // failure.
            val gattConnectionStatus = mTagManagerClient.connectDevice(deviceEntity)
            if (gattConnectionStatus == BluetoothGatt.GATT_SUCCESS) {
                if (DEBUG)
                    Log.d(
                        TAG,
                        "In gatt connection success : "
                    )

            } else {
                // In Gatt connection failure, remove the device from the
                // active gatt connection list.
                connectingAddresses.remove(address)
                Log.e(
                    TAG, "Gatt connection failed status= " + gattConnectionStatus + " : "
                )
            }
        }
    }

    /**
     * The address set is copied under its lock and the disconnects run outside it, so a callback
     * that removes an address during teardown does not disturb the walk.
     */
    override fun onCleared() {
        if (DEBUG) Log.d(
            TAG,
            "onCleared: Active connections " + synchronized(connectingAddresses) { connectingAddresses.joinToString() }
        )
        synchronized(connectingAddresses) { connectingAddresses.toList() }.forEach { address ->
            try {
                // An address with no client entity is skipped; an exception is printed and the
                // loop moves on to the next address.
                val deviceEntity = mTagManagerClient.deviceEntities[address]
                deviceEntity?.disconnect()
            } catch (exception: java.lang.Exception) {
                exception.printStackTrace()
            }
        }
        // Once the connections are closed, the foreground scan stops and the background scanner is
        // restarted.
        mDeviceScanner.stopScan()
        mBackgroundLeScanner.restartBackgroundScan()
    }

    companion object {
        /**
         * Exposed as a static field for Java callers.
         */
        @JvmField
        val TAG = BuildFlags.LogTags.getLogTag()
    }

    /**
     * Prunes database rows for unbonded addresses, then rebuilds the list from bonded devices
     * only; an empty result leaves the current list as it is.
     */
    fun initTagList() {
        if (DEBUG) Log.d(
            TAG, "In initTagList: "
        )
        viewModelScope.launch(
            Dispatchers.IO
        ) {
            val devices = mutableListOf<TagDeviceState>()
            // Cross check bonded list below

            val bondedList: List<BluetoothDevice>? =
                BluetoothHelper.getBondedDevices(mDeviceScanner.context)
            val bondedAddresses = bondedList?.map { it.address }?.toSet()

            if (DEBUG) Log.d(TAG, "Bonded devices are : " + bondedList?.joinToString(";"))

            val allEntities = mtagRepository.dao.getAllTags()
            // Database addresses that are not bonded. With rows for A and B and only A bonded this
            // gives [B]; with a null bonded list the elvis true filters out every row, giving []
            // and deleting nothing.
            val bondedMac = allEntities.mapNotNull { it.address }
                .filterNot { bondedAddresses?.contains(it) ?: true }
            bondedMac?.forEach { macAddress ->
                if (DEBUG) Log.d(
                    TAG, "Deleting stale entry in DB for " + macAddress
                )
                mtagRepository.dao.deleteTag(macAddress)
            }

            // The pruning above has already run whether or not any devices are bonded.
            if (bondedList == null || bondedList.isEmpty()) {
                Log.d(TAG, "No Bonded devices. No tags to list")
            } else {
                // If there are bonded devices, get all device states
                for (bondedDevice in bondedList!!) {
                    if (DEBUG) Log.d(
                        TAG,
                        "initTagList Bonded device " + bondedDevice.address + " "
                    )

                    // Retrieve the TagEntity from the database by bondedDevice.address

                    val entity = mtagRepository.getTag(bondedDevice.address)

                    // Build the list item for this bonded device
                    val newEntity: TagDeviceState? = when {
                        // Unrecorded bonded devices are listed only if their address is valid and,
                        // compared as numbers, lies between the two fixed bounds inclusive; such
                        // an entry carries no serial or colour.
                        entity == null && BluetoothAdapter.checkBluetoothAddress(bondedDevice.address)
                                && (BluetoothHelper.addressToLong("C8:9F:0C:F4:24:40") <= BluetoothHelper.addressToLong(
                            bondedDevice.address
                        ) && BluetoothHelper.addressToLong(bondedDevice.address) <= BluetoothHelper.addressToLong(
                            "C8:9F:0C:FB:C5:5F"
                        )) -> {
                            if (DEBUG) Log.d(
                                TAG,
                                bondedDevice.address + " is  in OUI range."
                            )
                            //Device state found in Address Range
                            TagDeviceState(
                                bondedDevice.address,
                                "",
                                bondedDevice.alias ?: "Moto Tag",
                                "",
                                ConnectionState.DISCONNECTED
                            )
                        }

                        // Recorded devices are listed only when isMotoTag is true, taking serial,
                        // colour and last battery data from the row; every other device yields
                        // null and is skipped.
                        entity != null && entity.isMotoTag -> {
                            //Device state found in database
                            TagDeviceState(
                                bondedDevice.address,
                                entity.serialNo,
                                bondedDevice.alias ?: "Moto Tag",
                                entity.colourCode,
                                ConnectionState.DISCONNECTED,
                                lastBattVal = entity.lastBatteryLevel,
                                lastBattUpdt = entity.lastBatteryUpdateTime
                            )
                        }

                        else -> null
                    }
                    if (DEBUG) Log.d(
                        TAG,
                        "Init devices list  in DB iteration block" + bondedDevice.address +
                                " ,entity?.bluetoothAddress"
                    )
                    if (newEntity != null) devices.add(newEntity)
                }
            }

            // With no devices the coroutine returns, leaving tagItems and isEmptyState untouched,
            // so any entries from earlier calls stay in place.
            if (devices.size > 0) {
                withContext(Dispatchers.Main) {
                    isEmptyState.value = false
                }
            } else {
                return@launch
            }

            if (DEBUG) Log.d(TAG, "Updating tag list : $devices ")

            // The existing list instance is cleared and refilled, so holders of it see the new
            // contents; this replaces entries that scans added before this point.
            val itemList = tagItems.value ?: SnapshotStateList()
            itemList.clear()
            itemList.addAll(devices)
            tagItems.value = itemList
        }

    }

    /**
     * Starts a scan only when the BLUETOOTH_SCAN check result equals PERMISSION_GRANTED and no
     * scan is running; otherwise it returns without logging.
     */
    fun startForegroundScan() {
        if (DEBUG) Log.d(
            TAG,
            "startFgScan: "
        )
        if (a_2.a(
                mDeviceScanner.context,
                Manifest.permission.BLUETOOTH_SCAN
            ) == PackageManager.PERMISSION_GRANTED
            && !mDeviceScanner.isScanning
        ) {
            Log.d(
                DeviceScanner.TAG, "startScan isLeEnabled:" + mDeviceScanner.isLeEnabled()
            )
            // Set before the scan starts so the first hits already reach mDeviceFoundCallback.
            mDeviceScanner.deviceFoundCallback = mDeviceFoundCallback

            // Setup scan settings
            val settings =
                ScanSettings.Builder().setLegacy(false)
                    .setCallbackType(ScanSettings.CALLBACK_TYPE_ALL_MATCHES)
                    .setScanMode(ScanSettings.SCAN_MODE_LOW_LATENCY)
                    .setMatchMode(ScanSettings.MATCH_MODE_AGGRESSIVE).build()

            // Setup filters for tags
            val filters = ArrayList<ScanFilter>()
            // Each filter matches one service-data UUID with empty data and mask, so any
            // advertisement carrying one of the three UUIDs passes; Android delivers results that
            // match any filter in the list.
            filters.add(
                ScanFilter.Builder().setServiceData(BleServiceUuids.serviceUuidFc7c, ByteArray(0), ByteArray(0))
                    .build()
            )
            filters.add(
                ScanFilter.Builder().setServiceData(
                    BleServiceUuids.ExtraServiceUuids.serviceUuidV2, ByteArray(0), ByteArray(
                        0
                    )
                ).build()
            )
            filters.add(
                ScanFilter.Builder().setServiceData(BleServiceUuids.serviceUuidV2, ByteArray(0), ByteArray(0))
                    .build()
            )

            // Start Scan
            val leScanner =
                mDeviceScanner.bluetoothManager.value?.adapter?.bluetoothLeScanner
            // isScanning is set only when the scan is actually requested, so a failed readiness
            // check lets a later call try again.
            if (leScanner != null && mDeviceScanner.isLeEnabled()) {
                Log.d(DeviceScanner.TAG, "startScan")
                mDeviceScanner.isScanning = true
                mDeviceScanner.bluetoothManager.value?.adapter?.bluetoothLeScanner?.startScan(
                    filters,
                    settings, mDeviceScanner.scanCallback
                )
            } else {
                Log.d(
                    DeviceScanner.TAG,
                    "cannot startScan because BLE state not ready"
                )
            }
        }
    }

    /**
     * Synchronized on the ViewModel, so the IO coroutines and binder callbacks calling it apply
     * their changes one at a time.
     */
    @Synchronized
    fun updateTagsList(updatedItem: TagDeviceState) {
        if (DEBUG) Log.d(
            TAG,
            "Current tagitems value " + tagItems.value
        )
        val itemList = tagItems.value ?: SnapshotStateList()

        if (itemList.contains(updatedItem)) {
            Log.d(TAG, "Tag  already present in the currentItemList")
            val index = itemList.indexOf(updatedItem)
            if (index < 0) {
                itemList.add(updatedItem)
                tagItems.value = itemList
                return
            }
            // Removing and reinserting at the same index makes the list itself register a change
            // for the mutated item while keeping its position.
            val newItem = itemList[index]
            if (newItem.isNearby != updatedItem.isNearby) {
                itemList.removeAt(index)
                newItem.isNearby = updatedItem.isNearby
                itemList.add(index, newItem)
                tagItems.value = itemList
                Log.d(TAG, "Updating tag nearby status")
            } else {
                if (DEBUG) {
                    Log.d(
                        TAG,
                        "Device already in list with correct " +
                                "status ${updatedItem.connectionState}"
                    )
                }
            }
        } else {
            if (DEBUG) Log.d(TAG, "Add device: $updatedItem")
            itemList.add(updatedItem)
            tagItems.value = itemList
        }

        // The lambda reads the list size when it runs on Main, so isEmptyState reflects the list
        // at that later moment.
        viewModelScope.launch(Dispatchers.Main) {
            isEmptyState.value = itemList.isEmpty()
        }
    }
}
