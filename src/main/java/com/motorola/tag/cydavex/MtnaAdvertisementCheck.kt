/*
 * Decides whether an MTNA advertisement from a scanned tag should make the phone ring. The tag's
 * firmware version is read from the tag repository by Bluetooth address and compared with "2.0.6".
 * Both results are then handed to DeviceFoundTracker on the main dispatcher. The tracker rings
 * only for tracked devices whose firmware is unknown, empty or older. It records the last device
 * name and address on the service and updates the shared lastRingTime, so repeated advertisements
 * within the ring interval do not ring again.
 */
package com.motorola.tag.cydavex

import android.util.Log
import app.bluetooth.ScannedBleDevice
import app.bluetooth.build.AppUtils
import app.bluetooth.build.BuildFlags
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/*******************************************************************
 * Class to check the firmware version of the scanned device
 * Triggers the ring on phone based on the version of the firmware
 *******************************************************************/
internal class MtnaAdvertisementCheck(
        private val scanResult: ScannedBleDevice,
        private val service: TagFeatureService
) {

    /**
     * Carries the lookup results into the main-thread check; isVersionLessThan is null whenever
     * firmwareVersion is null.
     */
    private class DeviceFoundTracker(
           private val service: TagFeatureService,
           private val scanResult: ScannedBleDevice,
           private val firmwareVersion: String?,
           private val isVersionLessThan : Boolean?
    ) {
        fun run() {
            val deviceFound = service.getBluetoothDevice(scanResult.bluetoothAddress)
            if (deviceFound in service.trackedDevices &&
                (firmwareVersion.isNullOrEmpty() || isVersionLessThan == true)) {
                if (scanResult.name.isNotEmpty()) service.lastDeviceName = scanResult.name
                service.lastDeviceAddress = scanResult.bluetoothAddress
                val now = System.currentTimeMillis()
                // Rings only when isWithinRingInterval reports that the interval since the last
                // ring has passed; lastRingTime is updated only when a ring actually fires.
                if (!service.isWithinRingInterval(now, service.lastRingTime)) {
                    service.lastRingTime = now
                    service.cydaVex(scanResult.bluetoothAddress)
                }
                return
            }

            if (BuildFlags.DEBUG) Log.d(service.logTag, "MTNA advertisement is from other tag")
        }
    }

    suspend operator fun invoke(scope: CoroutineScope) {
        val firmwareVersion = scanResult.bluetoothAddress?.let {
            service.getTagRepository().getTag(it)?.firmwareVersion
        }

        val isVersionLessThan = firmwareVersion?.let {
            AppUtils.isVersionOlder(it, "2.0.6")
        }

        if (BuildFlags.DEBUG) {
            Log.d(
                service.logTag,
                "MTNA advertisement firmwareVersion : $firmwareVersion \t" +
                        "isVersionLessThan : $isVersionLessThan")
        }

        withContext(Dispatchers.Main) {
            DeviceFoundTracker(service, scanResult, firmwareVersion, isVersionLessThan)
                .run()
        }

        if (BuildFlags.DEBUG) {
            Log.d(service.logTag, "In THREE_CLICK  device name : " + service.lastDeviceName)
        }
    }
}
