package com.motorola.tag.backgroundscan

import android.bluetooth.BluetoothDevice
import android.content.Context
import android.util.Log
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import app.bluetooth.api.DeviceConfig
import app.bluetooth.api.DeviceConfigListener
import app.bluetooth.api.DeviceInfo
import app.bluetooth.api.DeviceStateListener as DeviceStateCallback
import bluetooth.DeviceScanner as ForegroundDeviceScanner
import app.bluetooth.MotoDeviceClient
import app.bluetooth.build.AppUtils
import app.bluetooth.build.BuildFlags
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.launch
import app.bluetooth.util.JobStoreAdapter.logMessage
import backgroundscan.BackGroundDeviceScanner
import scan.ConnectionResult
import app.tags.TagRepository
import app.tags.TagsEntity

/**
 * Handles one background scan result: it connects to an unknown address once to learn whether it
 * is a moto tag, records the answer, then disconnects.
 */
class BackGroundScanResultWorker(
    appContext: Context,
    workerParams: WorkerParameters,
    private val mTagManagerClient: MotoDeviceClient,
    private val mTagsRepository: TagRepository,
    private val mDeviceScanner: ForegroundDeviceScanner,
    private val mBgDeviceScanner: BackGroundDeviceScanner
) : CoroutineWorker(appContext, workerParams) {

    companion object {
        private val TAG: String? = BuildFlags.LogTags.getLogTag()
    }

    override suspend fun doWork(): Result {
        if (BuildFlags.DEBUG) Log.d(TAG, "doWork: $inputData")

        // If Foreground scan is in progress..ignore the discovered address
        Log.d(ForegroundDeviceScanner.TAG, "FG scan in progress " + mDeviceScanner.isForegroundScanning)
        // Returns success rather than retry, so WorkManager drops this scan result while a
        // foreground scan owns the device.
        if (mDeviceScanner.isForegroundScanning) {
            Log.d(TAG, "doWork: Foreground scan in progress. Ignoring background scan results")
            return Result.success()
        } else {
            Log.d(TAG, "Foreground Scan is not active ")
        }

        // Identify if the device is already in DB. If yes ..ignore the connection otherwise
        // connect and check whether it is a moto tag
        deviceAddress = inputData.getString("com.motorola.tag.BT_ADDRESS")
        val deviceName = inputData.getString("com.motorola.tag.TAG_NAME")
        // With no address in the input data, nothing is connected and the worker still succeeds.
        deviceAddress?.let { address ->

            mTagsRepository.getTag(address)?.let {
                Log.d(TAG, "Device is already there in DB")
            } ?: let {
                if (BuildFlags.DEBUG) Log.d(TAG, "Add tag entry for $deviceAddress in DB")
                Log.d(TAG, "In ConnectAndCheckIsMototag : ")
                // When the client is not yet bound, the add and connect run inside the bind
                // callback, once the service is available.
                if (!mTagManagerClient.bound) {
                    mTagManagerClient.bindToService2 {
                        addAndConnectDevice(address)
                    }
                } else {
                    Log.d(TAG, "In initTagLib() :  lib already bound")
                    addAndConnectDevice(address)
                }

                // doWork suspends here until exactly one ConnectionResult is sent through
                // resume(): from a failed add, a nonzero connect status, or a state-2 or state-0
                // callback. If none of these happens, the worker stays suspended.
                val connectionResult = resultChannel.receive()
                Log.d(TAG, "Resume from taglib connect result: $connectionResult")
            }
        }

        if (BuildFlags.DEBUG) Log.d(TAG, "Scanresult in worker $deviceAddress" + ". " + deviceName)

        return Result.success()
    }


    private var deviceAddress : String? = null
    /**
     * Unlimited channel: a send never waits, so results sent after doWork has received its
     * single result stay buffered instead of blocking.
     */
    private val resultChannel = Channel<ConnectionResult>(Channel.UNLIMITED)

    private val deviceDeleted = AtomicBoolean(false)


    /**
     * Listener callbacks from device manager.
     */

    /**
     * Device state changed listener from the tag library.
     */
    private val deviceStateListener = DeviceStateListener()

    /**
     * Config change listener from taglib.
     */
    private val configListener = ConfigChangeListener()

    /**
     * Listens to device state changes from the tag library
     */
    private inner class DeviceStateListener : DeviceStateCallback.Stub() {
        /**
         * Called when device information is changed
         *
         * @param device ID of the device calling this callback.
         * @param info   Device Information.
         */
        override fun onDeviceInfoChanged(device: BluetoothDevice?, info: DeviceInfo?) {
            if ( BuildFlags.DEBUG )
                Log.d(TAG, "In onInfoChanged() : device : $device $info")
        }

        /**
         * Called when device connection state is changed
         *
         * @param device      device is being operated upon.
         * @param state       connection state; 2 when connected, 0 when disconnected
         * @param reason
         * @param isMotoTag   whether the device is a moto tag
         */
        override fun onConnectionStateChanged(
            device: BluetoothDevice?,
            state: Int,
            reason: Int,
            isMotoTag: Boolean
        ) {
            if ( BuildFlags.DEBUG )
                Log.d(
                    TAG,
                    "In onConnectStateChanged() : device : $device :" +
                            "\t state : $state : reason : $reason : isMotoTag : $isMotoTag"
                )
            when (state) {
                2 -> {

                    device?.let {
                        // The device is stored whether or not it is a moto tag, so getTag finds it
                        // on the next scan result and no reconnect is attempted. The descriptive
                        // fields are left empty here.
                        val entity = TagsEntity(it.address, "", "", "", "",false, isMotoTag, 0, 0L, volume.VolumePriority.MEDIUM, false, "DEFAULT", 0)
                        Log.d(TAG, "adding to the DB ")
                        mTagsRepository.dao.insertTag(entity)

                        //Restart the background scan and listen for new packets
                        mBgDeviceScanner.restartBackgroundScan()
                    }

                    val connectionResult = if(isMotoTag)ConnectionResult.MOTO_TAG else ConnectionResult.NOT_MOTO_TAG

                    resume(connectionResult)
                }

                // State 0 is a disconnect and counts as a failed connection. Any other state sends
                // nothing, and doWork keeps waiting.
                0 -> {
                    device?.let { deleteDevice(it) }
                    val connectionResult = ConnectionResult.CONNECTION_FAILED

                    resume(connectionResult)
                }
            }
        }

        /**
         * Called when the device is ready for use.
         *
         * @param device device to be operated on
         */
        override fun onReady(device: BluetoothDevice?) {
            if (BuildFlags.DEBUG) logMessage(
                "In onReady() : device : ", device?.toString(),
                TAG
            )
            // Once the device is ready, save its record,
            // then disconnect and delete the device.
            device?.run {
                Log.d(TAG, "disconnecting gatt and deleting Device")
                // This runs on the IO dispatcher so the callback thread is not blocked. The record
                // is saved before the disconnect and delete, while the device is still known to
                // the client.
                CoroutineScope(Dispatchers.IO).launch {
                    AppUtils.saveDeviceRecord(this@run.address, mTagsRepository, mTagManagerClient)

                    // disconnecting in any case
                    mTagManagerClient.disconnectDevice(this@run)
                    // Deletes with the same two listeners that addDevice registered.
                    deleteDevice(device)
                }
            }
        }
    }

    /**
     * Listens to device metadata, config changes from the tag library
     */
    private class ConfigChangeListener : DeviceConfigListener.Stub() {
        /**
         * callback for device config
         *
         * @param device the device sending the broadcast.
         * @param config metadata received from device.
         */
        override fun onConfigUpdated(device: BluetoothDevice?, config: DeviceConfig?) {
            if ( BuildFlags.DEBUG )
                logMessage("In onConfigChanged() : device : ", device?.toString(), TAG)
        }

        /**
         * callback for list of device config
         *
         * @param device the device sending the broadcast.
         * @param config list of metadata received from device.
         */
        override fun onConfigsReceived(device: BluetoothDevice?, config: MutableList<DeviceConfig>?) {}
    }

    /**
     *
     * Helper method that adds the device, connects to its GATT server
     * and checks whether the device being scanned is a moto tag.
     * @param deviceAddress address of device used to connect
     */
    private fun addAndConnectDevice(deviceAddress: String) {
        if (BuildFlags.DEBUG) logMessage(
            "addAndConnectDevice: ",
            deviceAddress, TAG
        )
        // Registers both listeners, so the connection outcome arrives through DeviceStateListener
        // callbacks.
        val device: BluetoothDevice? = mTagManagerClient.addDevice2(
            deviceAddress, deviceStateListener,
            configListener
        )

        // If the device could not be added, report a failed connection.
        device ?: let {
            resume(ConnectionResult.CONNECTION_FAILED)
            return
        }
        Log.d(TAG, "addAndConnectDevice: device disconnected; connecting GATT")
        // A null status sends nothing. Status 0 leaves the result to onConnectionStateChanged, and
        // any other value fails immediately.
        mTagManagerClient.connectDevice(device)?.let {
            if (it == 0) {
                Log.d(TAG, "In gatt connection success : ")



            } else {
                Log.d(TAG, "In gatt connection failed ")
                deleteDevice(device)
                //set pair result to false
                resume(ConnectionResult.CONNECTION_FAILED)
            }
        }
    }


    /**
     * Deletes the device with the two listeners that addDevice registered, once: a disconnect
     * reported after onReady's delete must not lower another holder's count.
     */
    private fun deleteDevice(device: BluetoothDevice) {
        if (deviceDeleted.compareAndSet(false, true)) {
            mTagManagerClient.deleteDevice(device, deviceStateListener, configListener)
        }
    }

    /**
     * Send event to the waiting coroutine
     */
    private fun resume(connectionResult: ConnectionResult) {
        // Sending from a separate coroutine keeps the binder callback thread free.
        CoroutineScope(Dispatchers.IO).launch {
            resultChannel.send(connectionResult)
        }
    }

}
