/*
 * Shows the detail screen for one tag passed as the "extra" parcelable and keeps its OTA update
 * bookkeeping current. On creation it connects the tag through TagDetailActivityViewModel, binding
 * the device client first if needed, and then observes connection states. On CONNECTED it stores
 * an OTA tracker in the shared OtaViewModel, keyed by serial number, and starts an OTA check if
 * Wi-Fi or cellular is available and the per-serial polling counters in ConsentPrefs allow it; any
 * other state drops the tracker. A STOPPED OTA service state unbinds the upgrade service. On
 * destroy the tag is disconnected and removed only while its tracker is IDLE, and on resume the
 * screen closes if the tag is missing or no longer bonded.
 */
package com.motorola.tag.ui.activities

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.os.Bundle
import android.util.Log
import androidx.activity.SystemBarStyle
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.lifecycle.ViewModelProvider
import base.BaseActivity
import com.motorola.tag.MotoTagApplication
import com.motorola.tag.ota.OtaConstants
import com.motorola.tag.viewmodels.TagDetailActivityViewModel
import app.tagdetail.coroutines.OtaViewModel
import app.tagdetail.coroutines.OtaViewModelFactory
import app.devices.ui.TagDeviceState
import app.bluetooth.ConfigListenerHub
import app.bluetooth.ConnectionState
import bluetooth.DeviceScanner
import app.bluetooth.FirmwareStatus
import app.bluetooth.MotoDeviceClient
import app.bluetooth.StateListenerRegistry
import app.bluetooth.api.MotoServiceConnector
import theme.AppTheme
import app.bluetooth.build.AppUtils
import app.bluetooth.build.BluetoothHelper
import app.bluetooth.build.BuildFlags
import app.bluetooth.build.ConsentPrefs
import java.util.concurrent.TimeUnit

class TagDetailActivity : BaseActivity() {

    // Shared across activities through the application's view model store
    val otaViewModel by lazy {
        // The factory builds the view model from the application, and the instance lives in the
        // registry's store rather than in this activity's own store.
        val application = application as MotoTagApplication
        ViewModelProvider(
            application.registry,
            OtaViewModelFactory(application)
        )[OtaViewModel::class.java]
    }

    val tagViewModel by viewModels<TagDetailActivityViewModel>()

    /**
     * Read by the connection observer set up in onCreate; as a lateinit property it must be
     * assigned before a CONNECTED state is observed, and the same holds for mPrefHelper.
     */
    lateinit var mTagManagerClient: MotoDeviceClient

    private var tagExtra: TagDeviceState? = null

    lateinit var mPrefHelper: ConsentPrefs

    override fun applyActivitySettings() {
        AppUtils.setStatusBarTint(this, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge(
            statusBarStyle = SystemBarStyle.auto(
                Color.Transparent.toArgb(),
                Color.Transparent.toArgb()
            )
        )
        // The typed getParcelableExtra overload exists only from Android 13 (TIRAMISU); older
        // versions use the untyped call. A missing extra leaves tagExtra null, so onCreate sets no
        // content and onResume finishes the activity.
        tagExtra = when {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> {
                intent.getParcelableExtra("extra", TagDeviceState::class.java)
            }
            else -> intent.getParcelableExtra<TagDeviceState>("extra")
        }
        tagExtra?.let { data ->
            val model = tagViewModel
            Log.d(TagDetailActivityViewModel.TAG, "In initTagLib() : ")
            model.deviceAddressInUI = data.address
            // If the client is already bound, the device is added and connected at once; otherwise
            // that same call is deferred to the callback passed to bindToService2.
            if (model.mTagManagerClient.bound) {
                model.addAndConnectDevice(data.address)
            } else {
                model.mTagManagerClient.bindToService2 { model.addAndConnectDevice(data.address) }
            }
            setContent {
                AppTheme(false, false) {
                    TagDetailScaffoldContent(data, this).invoke(currentComposer, 0)
                }
            }

            // The map is keyed by device address; a missing entry yields null and falls to the
            // else branch, as does every state other than CONNECTED.
            tagViewModel.connectionStates.observe(this) { stateHashMap ->
                when (stateHashMap[data.address]) {
                    ConnectionState.CONNECTED -> {
                        val deviceEntity = mTagManagerClient.getDeviceEntity2(data.address)
                        val serialNumber = deviceEntity?.getDeviceInfo()?.serialNumber
                        // Without an entity or a serial number nothing is tracked or polled, since
                        // trackers and the polling preferences are both keyed by serial.
                        if (deviceEntity != null && serialNumber != null) {
                            val otaFirmwareDetails = OtaConstants.findFirmwareDetails(
                                this,
                                deviceEntity,
                                0
                            )?.let {
                                OtaConstants.OtaResult(it, null)
                            }
                            // New trackers start IDLE; status is PENDING when findFirmwareDetails
                            // returned details for this entity and SUCCESSFUL when it returned
                            // null.
                            val tracker = OtaConstants.OtaFirmwareDetails(
                                entity = deviceEntity,
                                state = OtaConstants.OtaState.IDLE,
                                status = if (otaFirmwareDetails != null) FirmwareStatus.PENDING else FirmwareStatus.SUCCESSFUL,
                                detailState = otaFirmwareDetails
                            )
                            Log.i(
                                OtaViewModel.logTag,
                                "addOTATrackerBySerial serialNumber: $serialNumber currentTrackers: $tracker"
                            )
                            // Builds a fresh map from the current trackers plus this one and
                            // assigns it, instead of mutating the current value; an earlier
                            // tracker with the same serial is replaced.
                            val updatedTrackers = HashMap<String, OtaConstants.OtaFirmwareDetails>()
                            updatedTrackers.putAll(otaViewModel.trackers.value ?: HashMap())
                            updatedTrackers[serialNumber] = tracker
                            otaViewModel.trackers.value = updatedTrackers
                            Log.i(
                                OtaViewModel.logTag,
                                "addOTATrackerBySerial size: ${updatedTrackers.size} addedTracker: $updatedTrackers"
                            )

                            val connectivityManager = getSystemService(
                                Context.CONNECTIVITY_SERVICE
                            ) as ConnectivityManager

                            //Check for the network availability

                            val networkCapabilities =
                                connectivityManager.getNetworkCapabilities(
                                    connectivityManager.activeNetwork
                                )

                            // Null capabilities, for example with no active network, count as
                            // unavailable; only Wi-Fi or cellular transports count as available.
                            val isNetworkAvailable = networkCapabilities?.let {
                                it.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                                        it.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
                            } ?: false

                            Log.i(OtaConstants.TAG, "Is network available? $isNetworkAvailable")
                            if (isNetworkAvailable) {
                                val prefHelper = mPrefHelper
                                if (BuildFlags.DEBUG) {
                                    Log.d(
                                        OtaConstants.TAG,
                                        "Build type: release, OTA_BACKEND: production, isProductionCloud: true"
                                    )
                                }
                                // Milliseconds since the last recorded poll for this serial; with
                                // no stored time, the default 0 makes this the full current epoch
                                // time, which is always more than a day.
                                val pollingInterval = System.currentTimeMillis() -
                                        prefHelper.getPrefs().getLong("last_ota_polling_time_$serialNumber", 0L)
                                val denialCount =
                                    prefHelper.getPrefs().getInt("polling_denied_count_$serialNumber", 0)
                                Log.d(
                                    ConsentPrefs.TAG,
                                    "Polling interval: ${TimeUnit.MILLISECONDS.toMinutes(pollingInterval)}, currentDenialCount: $denialCount"
                                )
                                // Poll once a day, or after three denied attempts
                                val isPollEnabled =
                                    pollingInterval > TimeUnit.DAYS.toMillis(1L) || denialCount >= 3
                                // Each denied check raises the counter and an allowed check resets
                                // it to 0. For example, a last poll two hours ago with a count of
                                // 2 is under a day, so the count becomes 3; the next CONNECTED
                                // with a count of 3 polls and resets it to 0.
                                if (!isPollEnabled) {
                                    prefHelper.getPrefs().edit()
                                        .putInt("polling_denied_count_$serialNumber", denialCount + 1).apply()
                                } else {
                                    prefHelper.getPrefs().edit()
                                        .putInt("polling_denied_count_$serialNumber", 0).apply()
                                }
                                // Starts the OTA check by passing the entity to handleOtaUpdate
                                // with state CHECKING and no extra data.
                                if (isPollEnabled) {
                                    tagViewModel.handleOtaUpdate(
                                        deviceEntity,
                                        OtaConstants.OtaState.CHECKING,
                                        null
                                    )
                                }
                            }
                        }
                    }
                    else -> {
                        // Any state other than CONNECTED removes the tracker, using the serial
                        // carried in the extra rather than one read from the device entity.
                        otaViewModel.removeTrackerBySerial(data.serial)
                    }
                }
            }

            otaViewModel.otaState.observe(this) {
                if (it == OtaConstants.ServiceState.STOPPED) {
                    Log.d(TAG, "Should deInitService")
                    val updateManager = tagViewModel.mOTAManager
                    // bound is cleared before unbinding, so a repeated STOPPED value does
                    // not unbind twice.
                    if (updateManager.bound) {
                        updateManager.bound = false
                        val client = updateManager.upgradeService
                        Log.d(client.tag, "unbindUpgradeService")
                        client.context.unbindService(client.connection)
                        client.upgradeService = null
                    }
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        Log.d(TAG, "onDestroy")
        tagExtra?.also { data ->
            val trackerEntryState =  otaViewModel.trackers.value?.get(data.serial)?.state
            // Teardown runs only while the tag's OTA tracker is IDLE; a tracker in any other
            // state, or no tracker at all, leaves the device connected and the tracker in place.
            if (trackerEntryState == OtaConstants.OtaState.IDLE) {
                val model = tagViewModel
                val address = data.address
                // Only a device still held in the view model's devices map is disconnected and
                // deleted; the tracker is removed in either case.
                val device = model.devices[address]
                if (device != null) {
                    Log.d(TagDetailActivityViewModel.TAG, "clear: $address : isReady: ${model.isReady}")
                    model.isReady = false
                    model.mTagManagerClient.disconnectDevice(device)
                    model.mTagManagerClient.deleteDevice(device, model.deviceStateListener, model.configListener)
                    val scanner = model.mDeviceScanner
                    val deviceAddress = device.address
                    if (BuildFlags.DEBUG) {
                        Log.d(DeviceScanner.TAG, "removeMacAddressLookupListener: $deviceAddress")
                    }
                    // Stops address lookups for this device in the scanner before the shared
                    // client may be unbound.
                    scanner.macAddressLookupListeners.remove(deviceAddress)
                    val client = model.mTagManagerClient
                    // Unbind only when no other clients are still registered
                    if (client.bound &&
                        StateListenerRegistry.stateListeners.size == 0 &&
                        ConfigListenerHub.configListeners.size == 0) {
                        Log.d(MotoDeviceClient.TAG, "In doUnbind")
                        // Cached device entities are cleared before the shared service connection
                        // is unbound.
                        client.deviceEntities.clear()
                        MotoServiceConnector.Companion.INSTANCE.unbindService(client.context)
                    } else {
                        Log.d(MotoDeviceClient.TAG, "doUnbind Some others clients registered")
                    }
                    model.devices.remove(device.address)
                }
                otaViewModel.removeTrackerBySerial(data.serial)
            }
        }
    }

    override fun onResume() {
        tagExtra?.let {
            // Checked on every resume, so unpairing the tag while the screen is in the background
            // closes it on return.
            if (!BluetoothHelper.isDevicePaired(this,it.address)) {
                Log.d(TAG, "onResume: device not bonded.Closing activity  ")
                finishAndRemoveTask()
            }
        } ?: run {
            Log.d(TAG, "onResume: device not bonded.Closing activity  ")
            finishAndRemoveTask()
        }
        super.onResume()
    }

    companion object {
        private val TAG = BuildFlags.LogTags.getLogTag()
    }
}
