/*
 * Runs a foreground service that drives a tracker firmware upgrade between an external OTA library
 * service and the tracker devices. onCreate posts an ongoing notification, goes foreground and
 * binds the library service. Once connected, the library's JSON status updates move each serial's
 * tracker through the shared OtaViewModel: they start the device upgrade, schedule an unzip worker
 * or finish the serial through checkAndUnbind. The device's OTA listener writes state and progress
 * into the same tracker map, and for states 8, 10, 9 or 6 it reports back to the library or
 * finishes the serial. Every callback posts to mainHandler, so each map read-copy-write runs on
 * one thread, and the library is unbound once updateService returns 0.
 */
package com.motorola.tag.ota

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.bluetooth.BluetoothDevice
import android.content.ComponentName
import android.content.Intent
import android.content.ServiceConnection
import android.net.Uri
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.os.RemoteException
import android.util.Log
import androidx.core.app.NotificationCompat
import androidx.lifecycle.ViewModelProvider
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.workDataOf
import com.google.gson.Gson
import com.motorola.otalib.main.InstallStatusInfo
import com.motorola.otalib.main.OtaLibService
import com.motorola.tag.MotoTagApplication
import com.motorola.tag.R
import com.motorola.tag.ota.OtaConstants.OtaErrorType
import com.motorola.tag.ota.OtaConstants.ServiceState
import com.motorola.tag.ota.OtaConstants.OtaState as TrackerStatus
import com.motorola.tag.ui.activities.LandingPageActivity
import app.bluetooth.FirmwareUpdateManager.FwUpdateProgressState
import install.InstallState
import javax.inject.Inject
import app.ota.OtaPathResolver
import kotlin.math.roundToInt
import app.util.Logger
import otalib.IOtaLibService
import otalib.IOtaLibServiceCallBack
import otaservice.BaseOtaService
import app.ota.FirmwareInfo
import otaservice.OtaBinder
import app.bluetooth.api.DeviceEntity
import app.bluetooth.api.IOtaStateListener
import app.bluetooth.build.BuildFlags
import util.TagNotificationManager
import app.bluetooth.build.AppUtils as VersionUtils
import app.tagdetail.coroutines.OtaViewModel
import app.tagdetail.coroutines.OtaViewModelFactory

class FirmwareUpgradeService : BaseOtaService() {

    /**
     * The lazy delegate defers the lookup until first use, after the service is attached, because
     * `application` is not set while the object is being constructed. The store comes from the
     * application's registry, so the service gets the same OtaViewModel as any other code that
     * uses that owner.
     */
    val viewModel: OtaViewModel by lazy {
        val application = application as MotoTagApplication
        val factory = OtaViewModelFactory(application)
        ViewModelProvider(application.registry, factory)[OtaViewModel::class.java]
    }

    /**
     * onCreate reads this helper right away, so it must be injected before onCreate runs; an unset
     * lateinit throws when read.
     */
    @Inject
    lateinit var mTagNotificationManager: TagNotificationManager

    /**
     * Created in onCreate and handed out unchanged by onBind.
     */
    private var otaBinder: OtaBinder? = null

    /**
     * Non-null only between onServiceConnected and a disconnect or unbind. Every use goes through
     * `?.`, so calls made before the connection exists do nothing.
     */
    @JvmField
    var otaLibService: IOtaLibService? = null
    /**
     * Gate for onStatusUpdate: while false, every library update is dropped. This class only
     * clears it, on connect and on destroy; it is exposed as a plain field so callers can set it.
     */
    @JvmField
    var clientRequestStarted = false
    /**
     * Binder callbacks arrive on binder threads. Posting them here keeps each read-copy-write of
     * the tracker map in order on the main thread, so two updates cannot overwrite each other.
     */
    private val mainHandler = Handler(Looper.getMainLooper())

    private val otaStateListener: IOtaStateListener.OtaStateListenerStub =
        object : IOtaStateListener.OtaStateListenerStub() {
            // The device service reports from its own thread; the trackers change on the main thread.
            override fun onOtaStateChanged(bluetoothDevice: BluetoothDevice?, i: Int) { mainHandler.post {
                Log.d(TAG, "onOtaStateChanged. Address: ${bluetoothDevice?.address}, state: $i")
                bluetoothDevice?.address?.let { address ->
                    if (i in arrayOf(8, 10, 9, 6)) {
                        // Matches the tracker by Bluetooth address across the map's values, and
                        // the first match wins. With no match, the state is dropped without a log.
                        val tracker = viewModel.trackers.value?.values?.firstOrNull { it.entity.getDevice().address == address }
                        tracker?.let {
                            val entity = it.entity
                            entity.disconnect()
                            val info = it.detailState?.firmwareInfo
                            // Firmware whose URI path contains "tag_ota" is finished locally, with
                            // the raw state passed as otaState. Anything else, including a tracker
                            // with no firmware info, is reported back to the library with that
                            // info.
                            if (info != null && info.uri?.path?.contains("tag_ota") == true) {
                                entity.getDeviceInfo()?.serialNumber?.let { serialNumber ->
                                    checkAndUnbind(serialNumber, i, null)
                                }
                            } else {
                                reportStatusToLib(entity, i, info)
                            }
                        }
                    } else {
                        val trackers = viewModel.trackers
                        val trackerObj = trackers.value ?: HashMap()
                        val serialNumber = viewModel.findSerialByAddress(address)
                        serialNumber?.let { serial ->
                            when (val tracker = trackerObj[serial]) {
                                null -> Log.e(OtaViewModel.logTag, "updateOTATrackerBySerial. Tracker not found for serial: $serial")
                                else -> {
                                    // The first element of the pair becomes the tracker status.
                                    // The second, when present, becomes the progress value
                                    // alongside state i; when it is null, progress is cleared. A
                                    // null detailState stays null.
                                    val message = OtaViewModel.stateToFirmwareStatus(i)
                                    val newTracker = tracker.copy(
                                        state = TrackerStatus.UPGRADING,
                                        status = message.first,
                                        detailState = tracker.detailState?.copy(
                                            progress = message.second?.let { progressMessage ->
                                                FwUpdateProgressState(i, progressMessage)
                                            }))
                                    // Writes a fresh copy of the map instead of mutating it, so
                                    // observers see a changed value. trackerObj keeps the old
                                    // entries, which is why the two logs below differ.
                                    val newMap = HashMap(trackerObj)
                                    newMap[serial] = newTracker
                                    trackers.value = newMap
                                    Log.i(OtaViewModel.logTag, "updateOTAStateByAddress serialNumber: $serial, currentMap: $trackerObj")
                                    Log.i(OtaViewModel.logTag, "updateOTAStateByAddress serialNumber: $serial, newMap: $newMap")
                                }
                            }
                        }
                    }
                }
            } }

            override fun onOtaProgress(bluetoothDevice: BluetoothDevice?, i: Int, i2: Int, j: Long) { mainHandler.post {
                // Float division gives a percentage, for example 45 of 180 gives 25.0, which is
                // rounded to 25 below.
                val finalPercentage = (i * 100f / i2)
                Log.d(TAG, "onOtaProgressChanged. Address: ${bluetoothDevice?.address}, progress: $finalPercentage")
                bluetoothDevice?.address?.let { address ->
                    val trackers = viewModel.trackers
                    val trackerObj = trackers.value ?: HashMap()
                    viewModel.findSerialByAddress(address)?.let { serial ->
                        val tracker = trackerObj[serial]
                        if (tracker != null) {
                            // Only an existing progress entry is updated, and it keeps the state
                            // from the last onOtaStateChanged. If no progress has been set yet,
                            // the tracker is written back unchanged.
                            val newTracker = tracker.copy(
                                detailState = tracker.detailState?.let { detail ->
                                    detail.copy(
                                        progress = detail.progress?.let { pro ->
                                            FwUpdateProgressState(pro.state, finalPercentage.roundToInt())
                                        })
                                })
                            val newMap = HashMap(trackerObj)
                            newMap[serial] = newTracker
                            trackers.value = newMap
                        } else {
                            Log.e(OtaViewModel.logTag, "updateOTATrackerBySerial. Tracker not found for serial: $serial")
                        }
                    }
                }
            } }
        }

    private val otaLibCallback: IOtaLibServiceCallBack.Stub =
        object : IOtaLibServiceCallBack.Stub() {
            override fun onStatusUpdate(contextKey: String, updateInfo: String, status: Boolean) {
                Log.d(TAG, "onStatusUpdate, contextKey:$contextKey, status:$status, " +
                        "updateInfo:$updateInfo, isClientRequestStarted: $clientRequestStarted, ")
                // When the gate is closed the update is lost, not queued. When it is open, parsing
                // and all handling are posted to the main thread, and a JSON string that parses to
                // null is dropped.
                if (clientRequestStarted) {
                    mainHandler.post { InstallStatusInfo.fromJsonString(updateInfo)?.let {
                        val device = viewModel.trackers.value?.get(it.accSerialNumber)?.entity
                        // A tracker without a Bluetooth device, or one not yet in the map, is
                        // treated as an early response and ignored.
                        if (device?.getDevice() != null) {
                            val deviceInfo = device.getDeviceInfo()
                            val ck = OtaPathResolver.contextKey(deviceInfo?.deviceName)
                            // The key derived from the device name must equal the key the library
                            // sent, so an update is only applied to a device of the matching type.
                            if (deviceInfo?.deviceName != null && ck == contextKey) {
                                if (status) {
                                    when (it.state) {
                                        InstallState.INIT -> {
                                            val newFwDetails: FirmwareInfo? = OtaConstants.findFirmwareDetails(this@FirmwareUpgradeService, device, it.targetVersion)
                                            // An install is requested only when firmware details
                                            // exist for the target version and the device's parsed
                                            // version is lower. For example, codes 120 and 130
                                            // pass otaState 0, while equal codes or missing
                                            // details pass null.
                                            val install = newFwDetails != null && VersionUtils.parseVersionCode(deviceInfo.firmwareVersion) < VersionUtils.parseVersionCode(newFwDetails.version)
                                            checkAndUnbind(it.accSerialNumber, if (install) 0 else null, newFwDetails)
                                        }
                                        InstallState.SUCCESS -> {
                                            val trackers = viewModel.trackers.value
                                            val val1 = trackers?.get(it.accSerialNumber)
                                            Log.d(TAG, "Upgrading response when flow: ${val1?.status}")
                                            // In UPGRADING, the stored firmware URI starts the
                                            // device upgrade, or the serial is finished with 10
                                            // when there is no URI. CHECKING or IDLE finish the
                                            // serial with no state, and any other tracker state
                                            // leaves the update unused.
                                            if (val1?.state == TrackerStatus.UPGRADING) {
                                                when (val uri = val1.detailState?.firmwareInfo?.uri) {
                                                    null -> {
                                                        Log.e(TAG, "Response when no OTA tracker found")
                                                        checkAndUnbind(it.accSerialNumber, 10, null)
                                                    }
                                                    else -> Log.i(TAG, "Start OTA status: ${startOtaUpdate(val1.entity, val1.entity.getDevice(), uri)}")
                                                }
                                            } else if (val1?.state == TrackerStatus.CHECKING || val1?.state == TrackerStatus.IDLE) {
                                                checkAndUnbind(it.accSerialNumber, null, null)
                                            }
                                        }
                                        InstallState.FAILED -> {
                                            val statusMessage = it.statusMessage
                                            // Passes 8 when the library message contains the
                                            // message of any OtaErrorType entry; otherwise passes
                                            // null.
                                            val install = if (OtaErrorType.entries.any { errorType -> statusMessage.contains(errorType.message) }) 8 else null
                                            checkAndUnbind(it.accSerialNumber, install, null)
                                        }
                                        InstallState.UNPACKING -> {
                                            // Only the final unpack update, at progress 100,
                                            // schedules work, and each such update enqueues
                                            // another request. The input keys must match the ones
                                            // UnzipWorker reads.
                                            if (it.progress == 100) {
                                                Log.d(TAG, "onStatusUpdate - unpackOTAFile: " +
                                                        "serial number: ${it.accSerialNumber}, targetVersion: ${it.targetVersion}")
                                                val unpackInfo = device.getDeviceInfo()
                                                val targetVersion = it.targetVersion
                                                Log.i(TAG, "unpackOTAFile- Schedule unzip task")
                                                val request = OneTimeWorkRequestBuilder<UnzipWorker>()
                                                    .setInputData(
                                                        workDataOf("serial_number" to unpackInfo.serialNumber,
                                                            "internal_name" to unpackInfo.deviceName,
                                                            "targetVersion" to targetVersion))
                                                    .build()
                                                WorkManager.getInstance(applicationContext).enqueue(listOf(request))
                                            }
                                        }
                                        else -> {
                                        }
                                    }
                                } else {
                                    // Status messages are compared exactly: only these three texts
                                    // pass 10, and any other failure text passes null.
                                    val install = if (it.statusMessage == "Upgrade failed" || it.statusMessage == "Upgrade cancelled" || it.statusMessage == "Server cancelled") 10 else null
                                    checkAndUnbind(it.accSerialNumber, install, null)
                                }
                            } else {
                                Log.e(TAG, "onStatusUpdate: device key $ck not matching")
                            }
                        } else {
                            Log.i(TAG, "Response from lib before adding to list")
                        }
                    } }
                }
            }

            // Config updates are only logged; nothing here acts on them.
            override fun onConfigUpdateStatus(filePath: String?, status: Boolean) {
                Log.d(TAG, "onConfigUpdateStatus, status: $status, filePath: $filePath")
            }
        }

    private val otaLibConnection: ServiceConnection =
        object : ServiceConnection {
            // Registering the callback right after the stub is built is what makes onStatusUpdate
            // fire. The gate is reset so that updates wait until a client request marks it started
            // again.
            override fun onServiceConnected(componentName: ComponentName?, iBinder: IBinder?) {
                Log.d(TAG, "onServiceConnected, name: $componentName, service: $iBinder")
                otaLibService = IOtaLibService.Stub.asInterface(iBinder)
                otaLibService?.registerCallback(otaLibCallback)
                clientRequestStarted = false
            }

            override fun onServiceDisconnected(componentName: ComponentName?) {
                Log.d(TAG, "onServiceDisconnected, name: $componentName")
                // The remote process may already be gone, so unregistering can throw
                // RemoteException. The exception is logged, and the service still stops itself.
                try {
                    otaLibService?.unregisterCallbacks()
                } catch (exception: RemoteException) {
                    Log.e(TAG, "unregisterCallbacks failed: ${exception.message}")
                }
                otaLibService = null
                stopForeground(STOP_FOREGROUND_REMOVE)
                stopSelf()
            }
        }

    override fun onDestroy() {
        super.onDestroy()
        Log.d(TAG, "onDestroy")
        clientRequestStarted = false
        // unbindService is only called while a proxy is held; unbinding a connection that is not
        // bound throws IllegalArgumentException.
        otaLibService?.let {
            try {
                it.unregisterCallbacks()
            } catch (exception: RemoteException) {
                Log.e(TAG, "unregisterCallbacks failed: ${exception.message}")
            }
            unbindService(otaLibConnection)
            otaLibService = null
        }
    }

    /**
     * The steps run in this order: binder, then notification channel, then foreground, then
     * binding the library. The notification needs its channel to exist, and the service is
     * foreground before any library callback can arrive.
     */
    override fun onCreate() {
        super.onCreate()
        Log.d(TAG, "onCreate")

        otaBinder = OtaBinder(this)

        val notificationHelper = mTagNotificationManager
        val channelName = notificationHelper.FW_UPGRADE_FGS_NOTIFICATION_CHANNEL_NAME
        // The channel is created only when it is missing. Its id must be the same as the one given
        // to the builder below.
        if (notificationHelper.notificationManager.getNotificationChannel("fw_upgrade_fgs_notification_channel_id") == null) {
            if (BuildFlags.DEBUG) {
                Log.d(TagNotificationManager.TAG, "Creating notification channel")
            }
            val channel = NotificationChannel("fw_upgrade_fgs_notification_channel_id", channelName, NotificationManager.IMPORTANCE_DEFAULT)
            channel.lockscreenVisibility = Notification.VISIBILITY_PRIVATE
            notificationHelper.notificationManager.createNotificationChannel(channel)
        }
        val context = notificationHelper.context
        val intent = Intent(context, LandingPageActivity::class.java)
        intent.action = "com.motorola.tag.FW_UPGRADE_FGS_NOTIFICATION_CLICK"
        // FLAG_IMMUTABLE is required for PendingIntents on recent Android versions, and
        // FLAG_UPDATE_CURRENT refreshes the extras of an existing matching intent.
        val pendingIntent = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)
        val contentText = context.getString(R.string.ota_in_progress)
        val notification = NotificationCompat.Builder(context, "fw_upgrade_fgs_notification_channel_id")
            .setContentTitle(context.getString(R.string.firmware_upgrade))
            .setContentText(contentText)
            .setSmallIcon(R.drawable.ic_notification)
            .setContentIntent(pendingIntent)
            .setOngoing(true)
            .build()

        startForeground(1010, notification)
        // The logged result is the return value of bindService. When it is false, no connection
        // callback follows and otaLibService stays null.
        Log.d(TAG, "bindOtaService: ${bindService(Intent(this, OtaLibService::class.java), otaLibConnection, BIND_AUTO_CREATE)}")
    }

    override fun onBind(intent: Intent?): IBinder? {
        return otaBinder
    }

    /**
     * When the last client unbinds, the service leaves the foreground and stops. Returning the
     * default result means onRebind is not used.
     */
    override fun onUnbind(intent: Intent?): Boolean {
        stopForeground(STOP_FOREGROUND_REMOVE)
        stopSelf()
        return super.onUnbind(intent)
    }

    /**
     * Marks the serial IDLE in the view model with the given state and firmware details.
     * updateService returns a count, and only a count of 0 unregisters and unbinds the library and
     * sets the service state to STOPPED. With no proxy held, only the state is set.
     */
    fun checkAndUnbind(
        serialNumber: String, otaState: Int?, newFwDetails: FirmwareInfo?) {
        if (BuildFlags.DEBUG) {
            Log.d(TAG, "checkAndSendUnbound on state: $serialNumber, otaState: $otaState " +
                    "newFwDetails: $newFwDetails")
        }

        val count = viewModel.updateService(
            serialNumber, TrackerStatus.IDLE, otaState, newFwDetails)
        Log.d(TAG, "count: $count")
        if (count == 0) {
            Log.d(TAG, "unBindOtaService")
            otaLibService?.let {
                it.unregisterCallbacks()
                unbindService(otaLibConnection)
                otaLibService = null
            }
            viewModel.otaState.value = ServiceState.STOPPED
        }
    }

    /**
     * Registers the listener before starting the upgrade so that early state and progress events
     * are not missed. If registration fails, the failure is only logged and the upgrade is still
     * attempted. The result is the value from upgradeFirmware, or 1 when that binder call fails.
     */
    fun startOtaUpdate(entity: DeviceEntity, device: BluetoothDevice, uri: Uri?): Int {
        val listener = otaStateListener
        try {
            entity.checkBound()
            entity.extraListener = listener
            entity.service.registerOtaListener(entity.device, listener)
        } catch (exception: RemoteException) {
            Logger.error("DeviceEntity", "Binder calling failed: " + exception.message)
        }
        return try {
            entity.checkBound()
            entity.service.upgradeFirmware(null, uri, device)
        } catch (exception: RemoteException) {
            Logger.error("DeviceEntity", "Binder calling failed: " + exception.message)
            1
        }
    }

    /**
     * Converts a device OTA state into an InstallStatusInfo JSON report for the library. Nothing
     * is sent when libStatusForOtaState has no mapping or the library is not connected, and any
     * exception is logged and swallowed.
     */
    fun reportStatusToLib(entity: DeviceEntity, otaState: Int, newFwDetails: FirmwareInfo?) {
        val msg = "statusBackToLib. Address: ${entity.getDeviceInfo().serialNumber}, otaState: $otaState"
        Log.d(TAG, msg)
        try {
            val ck = OtaPathResolver.contextKey(entity.getDeviceInfo().deviceName)
            val info = OtaConstants.libStatusForOtaState(otaState)
            val srcVersion = VersionUtils.parseVersionCode(entity.getDeviceInfo().firmwareVersion)
            // With no firmware details, the target version is parsed from an empty string.
            val dstVersion = VersionUtils.parseVersionCode(newFwDetails?.version.orEmpty())
            if (info != null) {
                val retStatus = info.second
                val status = InstallStatusInfo()
                // For state 8, both the source and the target version are the new version and
                // progress is reported as 100. Every other state reports the current version as
                // source and progress 0.
                status.sourceVersion = if (otaState == 8) dstVersion else srcVersion
                status.targetVersion = dstVersion
                status.accSerialNumber = entity.getDeviceInfo().serialNumber
                status.progress = if (otaState == 8) 100 else 0
                status.statusMessage = retStatus.second
                status.statusCode = retStatus.first
                status.state = retStatus.third
                val value: String = Gson().toJson(status)
                Log.d(TAG, "statusBackToLib: $value")
                // The first element of the mapping is sent as the status flag; the triple fills
                // code, message and state above.
                otaLibService?.reportStatus(ck, value, info.first)
            }
        } catch (exception: Exception) {
            Log.e(TAG, "Exception:${exception.printStackTrace()}")
        }
    }

    companion object {
        @JvmField
        val TAG: String = BuildFlags.LogTags.getLogTag()
    }
}
