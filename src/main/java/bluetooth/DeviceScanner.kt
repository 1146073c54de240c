package bluetooth

import android.annotation.SuppressLint
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothManager
import android.bluetooth.le.ScanCallback
import android.bluetooth.le.ScanResult
import android.content.Context
import android.util.Log
import app.bluetooth.ScannedBleDevice
import app.bluetooth.build.BuildFlags
import java.util.concurrent.ConcurrentHashMap

/**
 * The foreground LE scanner of the device list (also read as `tagmanager.DeviceScanner` and
 * `ForegroundDeviceScanner`). Its owner sets the filters and starts the scan with [scanCallback];
 * each result is handed to [deviceFoundCallback] as a [ScannedBleDevice], and to the lookup
 * listener waiting for that address.
 */
class DeviceScanner(@JvmField val context: Context) {
    val bluetoothManager: Lazy<BluetoothManager?> = lazy { context.getSystemService(BluetoothManager::class.java) }

    @JvmField
    var isScanning = false

    var deviceFoundCallback: DeviceFoundCallback? = null

    val macAddressLookupListeners: MutableMap<String, DeviceFoundCallback> = ConcurrentHashMap()

    /** Read by the background-scan worker, which leaves a tag to the foreground scan while it runs. */
    val isForegroundScanning: Boolean
        get() = isScanning

    val scanCallback: ScanCallback = object : ScanCallback() {
        @SuppressLint("MissingPermission")
        override fun onScanResult(callbackType: Int, result: ScanResult) {
            val address = result.device.address
            // The advertisement carries no button press here, so the status is "not pressed" (-1).
            val scanned = ScannedBleDevice(
                result.scanRecord?.deviceName ?: result.device.name ?: "", address, result.rssi,
                "", -1, "", "LE", "", address
            )
            deviceFoundCallback?.onDeviceFound(scanned, ScanSource.LE_SCAN)
            macAddressLookupListeners[address]?.onDeviceFound(scanned, ScanSource.LE_SCAN)
        }

        override fun onScanFailed(errorCode: Int) {
            Log.e(TAG, "scan failed: $errorCode")
            isScanning = false
        }
    }

    /** Whether the adapter's LE side is on (it is also on in BLE-only mode); read as the background scanner reads it. */
    @SuppressLint("DiscouragedPrivateApi")
    fun isLeEnabled(): Boolean {
        val adapter = bluetoothManager.value?.adapter ?: return false
        return try {
            BluetoothAdapter::class.java.getMethod("isLeEnabled").invoke(adapter) as Boolean
        } catch (ex: ReflectiveOperationException) {
            Log.e(TAG, "Can't call isLeEnabled", ex)
            false
        }
    }

    @SuppressLint("MissingPermission")
    fun stopScan() {
        if (!isScanning) return
        isScanning = false
        bluetoothManager.value?.adapter?.bluetoothLeScanner?.stopScan(scanCallback)
    }

    interface DeviceFoundCallback {
        fun onDeviceFound(scannedDevice: ScannedBleDevice, source: ScanSource)
    }

    /** Where a device was found: this scanner's LE scan, or TCAP. */
    enum class ScanSource { LE_SCAN, TCAP }

    companion object {
        @JvmField
        val TAG: String = BuildFlags.LogTags.getLogTag()
    }
}
