/*
 * Starts and restarts a Bluetooth LE background scan whose results are delivered to a broadcast
 * receiver through a PendingIntent. The addresses scanned for are bonded LE devices that are not
 * already stored as tags in mRepository. startBackgroundScan builds one filter per address and
 * saves the address list under "scan_tags" in mPrefHelper's preferences. restartBackgroundScan
 * compares that saved list with a freshly computed one, and stops and restarts the scan only when
 * they differ. mRepository and mPrefHelper must be assigned before either public method runs.
 */
package backgroundscan

import P6.P_2
import android.Manifest
import android.annotation.SuppressLint
import android.app.PendingIntent
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothManager
import android.bluetooth.le.ScanFilter
import android.bluetooth.le.ScanSettings
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.util.Log
import androidx.core.content.ContextCompat
import app.bluetooth.build.BuildFlags
import app.bluetooth.build.ConsentPrefs
import app.bluetooth.build.IdentityLambda
import app.bluetooth.util.JobStoreAdapter
import app.pdu.BleServiceUuids
import app.tags.TagRepository
import kotlinx.coroutines.runBlocking
import java.lang.reflect.InvocationTargetException

class BackGroundDeviceScanner(private val context: Context) {
    /**
     * The system BluetoothManager is fetched on first use, not at construction.
     */
    private val bluetoothManagerLazy = lazy { context.getSystemService(BluetoothManager::class.java) }

    private val bluetoothManager: BluetoothManager? by bluetoothManagerLazy

    /**
     * Must be set before getTagsForBgScan runs; its DAO supplies the addresses that are already
     * tags and are left out of the scan.
     */
    lateinit var mRepository: TagRepository
    /**
     * Must be set before restartBackgroundScan or startBackgroundScan runs; its preferences hold
     * the "scan_tags" list.
     */
    lateinit var mPrefHelper: ConsentPrefs

    /**
     * Built once in init and reused, so stopScan refers to the same PendingIntent that startScan
     * registered.
     */
    private val scanPendingIntent: PendingIntent;

    companion object {
        internal val TAG = BuildFlags.LogTags.getLogTag()
        /**
         * Gates the extra per-address logging.
         */
        private val DEBUG = BuildFlags.DEBUG
    }

    init {
        // Scan results are delivered to ScanResultReceiver
        val intent = Intent()
            .setAction("com.motorola.tag.ACTION_BACKGROUND_SCAN_RESULTS")
            .setComponent(
                ComponentName(
                    "com.motorola.tag",
                    "com.motorola.tag.backgroundscan.ScanResultReceiver"
                )
            )
        // FLAG_MUTABLE lets the system add scan results to the intent when it fires.
        scanPendingIntent =
            PendingIntent.getBroadcast(
                context,
                0,
                intent,
                PendingIntent.FLAG_MUTABLE
            )
    }

    /**
     * Returns the addresses of bonded LE-type devices that are not already tags, or null when
     * BLUETOOTH_CONNECT is not granted; an empty list means permission is held but nothing is
     * pending. Example: bonded LE devices A and B with stored tag A gives [B].
     */
    private fun getTagsForBgScan(): List<String>? {
        var tagsForBgScan: List<String>? = null
        Log.d(TAG, "In getBondedDevices() : ")

        val list = if (ContextCompat.checkSelfPermission(
                context,
                Manifest.permission.BLUETOOTH_CONNECT
            )
            == PackageManager.PERMISSION_GRANTED
        ) bluetoothManager!!.adapter.bondedDevices.filter { d -> d.type == BluetoothDevice.DEVICE_TYPE_LE }
            .toList() else null

        val bleDevices = list?.map { it.address }
        if (null != bleDevices) {
            // runBlocking holds the calling thread until the DAO query finishes, so tagsForBgScan
            // is set before the return.
            runBlocking(P_2.b) {
                val tagAddresses =
                    mRepository.dao.getAllTags()
                        .map { it.address }.toSet()

                tagsForBgScan = bleDevices.filter { it -> it !in tagAddresses }
            }
        }
        if (DEBUG) {
            JobStoreAdapter.logMessage(
                "getTagsForBgScan = ",
                tagsForBgScan?.joinToString(";"),
                TAG
            )
        }
        return tagsForBgScan
    }


    /**
     * Reads the adapter's LE state by looking up a method by name through reflection; any lookup,
     * access or invocation failure is logged and reported as false, which callers treat as not
     * ready.
     */
    @SuppressLint("DiscouragedPrivateApi")
    private fun isBleEnabled(): Boolean {
        try {
            val getLeState = BluetoothAdapter::class.java.getMethod("isLeEnabled")

            return getLeState.invoke(bluetoothManager?.adapter) as Boolean
        } catch (ex: NoSuchMethodException) {
            Log.e(TAG, "Can't call getLeState", ex.fillInStackTrace())
        } catch (ex: IllegalAccessException) {
            Log.e(TAG, "Can't call getLeState", ex.fillInStackTrace())
        } catch (ex: InvocationTargetException) {
            Log.e(TAG, "Can't call getLeState", ex.fillInStackTrace())
        }
        return false
    }


    fun restartBackgroundScan() {
        Log.d(TAG, "restartBackGroundScan enter")
        // Addresses the last background scan was started with
        val existingTags =
            mPrefHelper.getPrefs().getString("scan_tags", null)
                ?.split(";")?.toList()
                .orEmpty()
        // A null here means BLUETOOTH_CONNECT is missing, and then nothing is stopped or started.
        val newTags = getTagsForBgScan()
        if (DEBUG) Log.d(
            TAG,
            "restartBackGroundScan enter  " + existingTags + " new devices=" + newTags
        )
        if (null != newTags) {
            // The comparison ignores order: stored "A;B" and new [B, A] match, so the scan is left
            // running. The size check plus both containsAll checks catch any address gained or
            // lost.
            if (existingTags.size == newTags.size && existingTags.containsAll(newTags) && newTags.containsAll(
                    existingTags
                )
            ) {
                Log.d(TAG, "No need to restart background scan.")
            } else {
                if (ContextCompat.checkSelfPermission(
                        context,
                        Manifest.permission.BLUETOOTH_SCAN
                    )
                    == PackageManager.PERMISSION_GRANTED
                ) {
                    val bleScanner = bluetoothManager?.adapter?.bluetoothLeScanner
                    // If the scanner is missing or LE is off, the old scan is not stopped, but
                    // startBackgroundScan still runs and checks readiness again.
                    if (null != bleScanner && isBleEnabled()) {
                        Log.d(TAG, "Stop Scanning")
                        bluetoothManager?.adapter?.bluetoothLeScanner?.stopScan(scanPendingIntent)
                    } else {
                        Log.d(TAG, "cannot stopScan because BLE state not ready")
                    }
                }
                startBackgroundScan()
            }
        }
    }

    /**
     * Returns silently unless both BLUETOOTH_SCAN and BLUETOOTH_CONNECT are granted. The settings
     * allow non-legacy advertising, report every matching packet and use low-latency mode.
     */
    @SuppressLint("MissingPermission")
    fun startBackgroundScan() {
        if (ContextCompat.checkSelfPermission(
                context,
                Manifest.permission.BLUETOOTH_SCAN
            )
            != PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(
                context,
                Manifest.permission.BLUETOOTH_CONNECT
            )
            != PackageManager.PERMISSION_GRANTED
        ) {
            return
        }

        Log.d(
            TAG,
            "Start background Scan" + " isLeEnabled: " + isBleEnabled() + ")"
        )

        val scanSettings = ScanSettings.Builder()
            .setLegacy(false)
            .setCallbackType(ScanSettings.CALLBACK_TYPE_ALL_MATCHES)
            .setScanMode(ScanSettings.SCAN_MODE_LOW_LATENCY)
            .build()

        val scanFilters = mutableListOf<ScanFilter>()

        val bleDevices = getTagsForBgScan()
        // A null or empty list ends here without stopping a running scan or changing "scan_tags".
        if (bleDevices.isNullOrEmpty()) {
            Log.d(TAG, "No pending tags for bg scan. Not starting scan.")
            return
        } else {
            val devicesForBgScan = mutableSetOf<String>()
            for (device in bleDevices) {
                // A result matches when any filter does, so each filter pairs one address with
                // service data under BleServiceUuids.serviceUuidFeaa.
                val filter = ScanFilter.Builder()
                    .setServiceData(
                        BleServiceUuids.serviceUuidFeaa,
                        byteArrayOf(),
                        byteArrayOf()
                    )
                    .setDeviceAddress(device).build()

                scanFilters.add(filter)
                // The set drops repeated addresses before they are saved.
                devicesForBgScan.add(device)
            }

            val bleScanner = bluetoothManager?.adapter?.bluetoothLeScanner
            if (null == bleScanner || !isBleEnabled()) {
                Log.d(TAG, "cannot startScan because BLE state not ready")
                return
            }

            Log.d(TAG, "startScan")
            if (DEBUG) scanFilters.forEach {
                JobStoreAdapter.logMessage(
                    "Background scanner adding ",
                    it.deviceAddress as String?,
                    TAG
                )
            }

            // Written with commit, which stores synchronously, before startScan;
            // restartBackgroundScan later compares against this ';'-joined list.
            mPrefHelper.getPrefs().edit().putString(
                "scan_tags",
                devicesForBgScan.toList().joinToString(";", transform = IdentityLambda.INSTANCE as (String) -> CharSequence)
            ).commit()
            bluetoothManager?.adapter?.bluetoothLeScanner?.startScan(
                scanFilters,
                scanSettings,
                scanPendingIntent
            )
        }
    }

}
