/*
 * Holds the state behind a tag detail screen and drives one or more Bluetooth tags through a
 * device client. addAndConnectDevice registers the device with deviceStateListener and
 * configListener, and those callbacks keep connectionStates, deviceInfos, isReady and the ring and
 * camera flags up to date. Command methods write device configs only while isReady is true and no
 * reply is pending, and the matching config callback or any disconnect clears the pending flag.
 * onReady starts a five-minute idle timer and replays a play-sound request made while the tag was
 * disconnected. The lateinit collaborators and deviceAddressInUI must be assigned before the
 * timer, metrics or onCleared read them, or Kotlin throws.
 */
package com.motorola.tag.viewmodels

import android.annotation.SuppressLint
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothProfile
import android.content.Context
import android.content.Intent
import android.os.CountDownTimer
import android.os.RemoteException
import android.util.Log
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.motorola.tag.ota.FirmwareUpgradeService
import com.motorola.tag.ota.OtaConstants.OtaState
import app.bluetooth.build.AppUtils
import app.bluetooth.build.BuildFlags
import app.bluetooth.build.ConsentPrefs
import app.tagdetail.coroutines.addAndConnectDevice
import app.tagdetail.coroutines.getCurrentTagRingtone as readTagRingtone
import app.tagdetail.coroutines.setRingtone as storeTagRingtone
import app.tagdetail.RingtonePreviewAction
import app.upgrade.UpgradeServiceConnection
import app.ota.FirmwareInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.util.Logger
import app.metrics2.StatKey
import app.metrics2.TagStats
import app.tags.TagRepository
import app.tags.TagsEntity
import app.bluetooth.ConnectionState
import app.bluetooth.FirmwareUpdateManager
import app.bluetooth.MotoDeviceClient
import app.bluetooth.TagEvent
import bluetooth.DeviceScanner
import tagmanager.TagRegistry
import app.bluetooth.api.DeviceConfig
import app.bluetooth.api.DeviceConfigListener
import app.bluetooth.api.DeviceEntity
import app.bluetooth.api.DeviceInfo
import app.bluetooth.api.DeviceStateListener

/**
 * The lateinit collaborators below are assigned from outside; any member that touches one before
 * it is assigned throws UninitializedPropertyAccessException.
 */
class TagDetailActivityViewModel : ViewModel() {
    lateinit var tagRegistry: TagRegistry
    lateinit var mTagManagerClient: MotoDeviceClient
    lateinit var mtagRepository: TagRepository
    lateinit var mOTAManager: FirmwareUpdateManager
    lateinit var mPrefHelper: ConsentPrefs
    lateinit var mTagStats: TagStats
    lateinit var mDeviceScanner: DeviceScanner

    companion object {
        @JvmField
        val TAG: String = BuildFlags.LogTags.getLogTag()
    }

    /**
     * The tag the screen is acting on, set by selectTag, resetConnectionTimeOutTimer and
     * togglePlaySoundConfig. The idle timer, incrementMetrics and onCleared act on this address,
     * not on the address of the device that raised the event.
     */
    lateinit var deviceAddressInUI: String
    private val maxConnectAttempts = 3
    /**
     * Set only by togglePlaySoundConfig when the tag is disconnected. onReady consumes it and
     * clears it, and onCleared drops it.
     */
    var lastTagEventBeforeConn: TagEvent? = null

    /**
     * Every writer builds a new map from the current value and assigns it, so observers always
     * receive a new instance rather than a mutated one.
     */
    @JvmField
    val connectionStates = MutableLiveData<HashMap<String, ConnectionState>>()
    private val devicesByAddress = HashMap<String, BluetoothDevice>()
    /**
     * Exposes the same map instance as devicesByAddress, so both names always see the same
     * entries.
     */
    @JvmField val devices = devicesByAddress
    private var connectAttempts = 0
    /**
     * Always replaced with a copied map holding one changed entry, never mutated in place, because
     * mutating the held map is not seen as a state write.
     */
    @JvmField val deviceInfos = mutableStateOf(hashMapOf<String, DeviceInfo?>())
    /**
     * The local belief that the tag is ringing. togglePlaySoundConfig flips it as soon as a write
     * succeeds, and config 2 callbacks reconcile it with the tag.
     */
    @JvmField val playSoundState = mutableStateOf(false)
    private val uwbState = mutableStateOf(false)
    var isReady: Boolean = false
    /**
     * Both flags block a second command of their kind until the tag answers. Config 2 or 4
     * callbacks clear them, and so does any connection state other than CONNECTED.
     */
    var isWaitingRingCmdResponse: Boolean = false
    var isWaitingCameraResponse: Boolean = false
    @JvmField val ringtoneState = MutableStateFlow<Any?>(null)
    // The tag's name as the detail screen shows it.
    val name = mutableStateOf("")
    // Set on resume for a connected tag; the detail screen then re-reads the tag's state.
    val needsRefresh = mutableStateOf(false)
    // The permission prompt the APP_PERMISSION screen shows while it is open.
    var permissionPrompt: android.content.DialogInterface? = null
    /**
     * Runs for 5 * 60 * 1000 = 300000 ms and ticks every 30000 ms, and ticks are only logged.
     * onReady starts it, resetConnectionTimeOutTimer restarts it and onCleared cancels it.
     */
    private val connectionTimeoutTimer = object : CountDownTimer(5 * 60 * 1000, 30 * 1000) {
        override fun onTick(milliSec: Long) {
            if (BuildFlags.DEBUG) Log.d(TAG, "onTick: $milliSec")
        }

        override fun onFinish() {
            Log.d(TAG, "onFinish: ")
            // If no device is stored under deviceAddressInUI, the timer ends without disconnecting
            // anything.
            val device = devicesByAddress[deviceAddressInUI]
            if (BuildFlags.DEBUG) Log.d(
                TAG,
                "disconnectOnTimeOut: ${devicesByAddress[deviceAddressInUI]?.address}"
            )
            if (device != null) mTagManagerClient.disconnectDevice(device)
        }
    }
    /**
     * Passed to addDevice2, so the client reports info, connection and ready events for each added
     * device through these methods.
     */
    val deviceStateListener = object : DeviceStateListener.Stub() {
        override fun onDeviceInfoChanged(device: BluetoothDevice, info: DeviceInfo?) {
            if (BuildFlags.DEBUG) Log.d(TAG, "In onInfoChanged() : device : $device $info")
            deviceInfos.value = HashMap(deviceInfos.value).apply { put(device.address, info) }
        }

        @SuppressLint("MissingPermission")
        override fun onConnectionStateChanged(
            device: BluetoothDevice,
            state: Int,
            reason: Int,
            isMotoTag: Boolean
        ) {
            if (BuildFlags.DEBUG) Log.d(
                TAG,
                "In onConnectStateChanged() : device : $device :\t state : $state : reason : $reason : isMotoTag : $isMotoTag"
            )
            // Only CONNECTING and DISCONNECTED are written here. CONNECTED comes from onReady or
            // from the already-connected path of addAndConnectDevice, so a link that connects but
            // never becomes ready stays CONNECTING, and other states such as DISCONNECTING leave
            // the map as it is.
            val conStateMap = HashMap<String, ConnectionState>()
            conStateMap.putAll(connectionStates.value ?: HashMap())
            if (state == BluetoothProfile.STATE_CONNECTING) {
                conStateMap[device.address] = ConnectionState.CONNECTING
                connectionStates.value = conStateMap
            } else if (state == BluetoothProfile.STATE_DISCONNECTED) {
                Log.d(TAG, "In onConnectStateChanged() : DISCONNECTED : attempt : $connectAttempts\t ready : $isReady")
                // connectAttempts is post-incremented, so this check sees 0, 1 and 2 and allows at
                // most three reconnects in a row. Every disconnect bumps the counter, even when no
                // reconnect is made. A reconnect is skipped once isReady is true, when reason is
                // 2, or when no device is stored for the address. The counter is reset only in
                // onReady.
                if (connectAttempts++ < maxConnectAttempts && !isReady && reason != 2) {
                    (devicesByAddress[device.address])?.let { mTagManagerClient.connectDevice(it) }
                }
                // DISCONNECTED is published even when a reconnect has just been requested, so
                // observers see it until a later callback replaces the entry.
                conStateMap[device.address] = ConnectionState.DISCONNECTED
                connectionStates.value = conStateMap
            }

            // Any state other than CONNECTED clears readiness and both pending-reply flags, so
            // ring and camera commands are refused until onReady sets isReady again.
            // CONNECTED itself leaves these flags as they are.
            if (state != BluetoothProfile.STATE_CONNECTED) {
                isReady = false
                isWaitingRingCmdResponse = false
                this@TagDetailActivityViewModel.isWaitingCameraResponse = false
            }
        }

        // Resets the reconnect counter and marks the device ready and CONNECTED before the steps
        // below run, so the replayed togglePlaySoundConfig passes its isReady guard.
        override fun onReady(device: BluetoothDevice) {
            if (BuildFlags.DEBUG) Log.d(TAG, "In onReady() : device : $device")
            connectAttempts = 0
            isReady = true
            val conStateMap = HashMap<String, ConnectionState>()
            conStateMap.putAll(connectionStates.value ?: HashMap())
            conStateMap[device.address] = ConnectionState.CONNECTED
            connectionStates.value = conStateMap
            connectionTimeoutTimer.start()
            val address = device.address
            Log.d(TAG, "handleEventBeforeConnection: lastTagEventBeforeConn $lastTagEventBeforeConn")
            val event = lastTagEventBeforeConn
            // Only PLAY_SOUND is replayed, and togglePlaySoundConfig also sets deviceAddressInUI
            // to this device. Any other stored event is simply discarded on the next line.
            if (event == TagEvent.PLAY_SOUND) {
                togglePlaySoundConfig(address)
            }
            lastTagEventBeforeConn = null
            // The metric is counted against deviceAddressInUI, which the replay above may just
            // have set.
            incrementMetrics(StatKey.CONNECTION_COUNT)

            viewModelScope.launch(Dispatchers.IO) {
                AppUtils.saveDeviceRecord(
                    device.address,
                    mtagRepository,
                    mTagManagerClient
                )

                // The tag list is read after saveDeviceRecord completes. If this address is still
                // absent, camera clicks are turned off on the tag, subject to the guards in
                // toggleCameraClickOnTag.
                val dbRecord: List<String> = mtagRepository.dao.getAllTags().map { it.address }
                if (!dbRecord.contains(device.address))
                    toggleCameraClickOnTag(device.address, false)
            }
        }
    }

    val configListener = object : DeviceConfigListener.Stub() {
        override fun onConfigUpdated(device: BluetoothDevice?, config: DeviceConfig?) {
            if (BuildFlags.DEBUG) Log.d(
                TAG,
                "In onConfigChanged() : device : ${device?.toString()} \t deviceConfigId : ${config?.configId}  \t deviceConfigVal : ${config?.value}"
            )

            // Dispatches on the config id. A null config or an unlisted id does nothing.
            when (config?.configId) {
                // ringing on the tag: 0 starts, 1 stops
                2 -> when (config?.value) {
                    // The callback confirms our own command or reports a change made on the tag.
                    // For example, togglePlaySoundConfig has already set playSoundState to true,
                    // so value 0 takes the else branch and clears the pending flag. If the tag
                    // started ringing by itself, the state is set to true and the pending flag is
                    // left alone.
                    0 -> {
                        if (!playSoundState.value) playSoundState.value = true
                        else isWaitingRingCmdResponse = false
                    }

                    1 -> {
                        if (playSoundState.value) playSoundState.value = false
                        else isWaitingRingCmdResponse = false
                    }
                }

                // UWB ranging
                11 -> {
                    if (config?.support == 1) {}

                    // Value 0 clears uwbState, and values 1 and 2 set it. Each branch writes only
                    // when the value actually changes.
                    when (config?.value) {
                        0 -> {
                            if (uwbState.value) {
                                uwbState.value = false
                            }
                        }

                        1 -> {
                            if (!uwbState.value) {
                                uwbState.value = true
                            }
                        }

                        2 -> {
                            if (!uwbState.value) {
                                uwbState.value = true
                            }
                            Log.w(TAG, "uwb enabled but not working")
                        }
                    }
                }

                // ring tones
                13 -> {
                    // Config 13 replies are only logged in debug builds and change no state.
                    when (config?.value) {
                        0 -> {
                            if (BuildFlags.DEBUG) Log.v(
                                TAG,
                                "onConfigChanged: START_RINGING_WITH_TONE_DEFAULT"
                            )
                        }

                        1 -> {
                            if (BuildFlags.DEBUG) Log.v(
                                TAG,
                                "onConfigChanged: TART_RINGING_WITH_TONE1"
                            )
                        }

                        2 -> {
                            if (BuildFlags.DEBUG) Log.v(
                                TAG,
                                "onConfigChanged: TART_RINGING_WITH_TONE2"
                            )
                        }

                        3 -> {
                            if (BuildFlags.DEBUG) Log.v(
                                TAG,
                                "onConfigChanged: TART_RINGING_WITH_TONE3"
                            )
                        }

                        4 -> {
                            if (BuildFlags.DEBUG) Log.v(
                                TAG,
                                "onConfigChanged: TART_RINGING_WITH_TONE4"
                            )
                        }

                        128 -> {
                            if (BuildFlags.DEBUG) Log.v(TAG, "onConfigChanged: STOP_RINGING")
                        }
                    }
                }

                // camera
                4 -> {
                    // Any camera reply ends the wait, whatever its value, which lets the next
                    // toggleCameraClickOnTag through.
                    isWaitingCameraResponse = false
                }
            }
        }

        // The bulk config report is only logged and updates no state.
        override fun onConfigsReceived(device: BluetoothDevice?, configs: MutableList<DeviceConfig>?) {
            if (BuildFlags.DEBUG) Log.v(TAG, "In onConfigsChanged: device : ${device?.toString()} deviceConfigs : $configs")
        }
    }

    /**
     * Cancels the idle timer and drops the pending event. If the tag is still believed to be
     * ringing, it writes config 2 value 1 to the device at deviceAddressInUI.
     */
    override fun onCleared() {
        Log.d(TAG, "onCleared:  ")
        connectionTimeoutTimer.cancel()
        lastTagEventBeforeConn = null
        if (playSoundState.value) {
            mTagManagerClient.setDeviceConfig(
                devicesByAddress[deviceAddressInUI]!!,
                2,
                1
            )
        }
    }

    /**
     * Registers the address with the client, stores the returned device and asks the device's
     * service for its connection state. A missing entity or any exception leaves isConnected
     * false, so the connect branch below runs.
     */
    fun addAndConnectDevice(address: String) {
        if (BuildFlags.DEBUG) Log.d(TAG, "addAndConnectDevice: $address")

        var isConnected = false

        Log.d(TAG, "device adding to the library")
        val device =
            mTagManagerClient.addDevice2(address, deviceStateListener, configListener)
        device?.let {
            devicesByAddress[it.address] = it

            val client = mTagManagerClient
            try {
                val entity = client.deviceEntities[it.address]
                if (entity != null) {
                    // a failed binder call counts as state 1
                    val connectionState = try {
                        entity.checkBound()
                        entity.service.getConnectState(entity.device)
                    } catch (e: RemoteException) {
                        Logger.e("DeviceEntity", "Binder calling failed: ${e.message}")
                        1
                    }
                    // Only STATE_CONNECTED counts as connected here. A failed binder call
                    // therefore falls through to the connect branch.
                    if (connectionState == BluetoothProfile.STATE_CONNECTED) {
                        isConnected = true
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

            // This path marks the device ready and CONNECTED without waiting for onReady. It
            // neither starts the idle timer nor resets connectAttempts.
            if (isConnected) {
                Log.d(TAG, "addAndConnectDevice: device already connected")
                isReady = true
                val conStateMap = HashMap<String, ConnectionState>()
                conStateMap.putAll(connectionStates.value ?: HashMap())
                conStateMap[it.address] = ConnectionState.CONNECTED
                connectionStates.value = conStateMap
                val entity = mTagManagerClient.getDeviceEntity2(it.address)
                deviceInfos.value = HashMap(deviceInfos.value).apply { put(it.address, entity?.deviceInfo) }

                viewModelScope.launch(Dispatchers.IO) {
                    // The argument is a BluetoothDevice, so this call resolves to the imported
                    // top-level addAndConnectDevice, not to this String method.
                    addAndConnectDevice(it)
                }
            } else {
                Log.d(TAG, "addAndConnectDevice: device disconnected; connecting GATT : attempt :$connectAttempts \t ready : $isReady")
                // A connect is requested only while not ready, and it counts toward the same limit
                // that onConnectionStateChanged enforces. A non-zero status from connectDevice is
                // only logged and leaves the state map unchanged.
                if (!isReady) {
                    connectAttempts++
                    val connectState = mTagManagerClient.connectDevice(it)

                    if (connectState == 0) {
                        Log.d(TAG, "In gatt connection success : ")

                        val conStateMap = HashMap<String, ConnectionState>()
                        conStateMap.putAll(connectionStates.value ?: HashMap())
                        conStateMap[it.address] = ConnectionState.CONNECTING
                        connectionStates.value = conStateMap

                    } else {
                        Log.d(TAG, "In gatt connection other : ")
                    }
                } else {
                    Log.d(TAG, "Tag is already connected ")
                }
            }
        }
    }

    /**
     * Reads the tag on the IO dispatcher and calls back on the main thread. The callback receives
     * null when getTag finds no tag.
     */
    fun getDeviceByMac(address: String, callback: (TagsEntity?) -> Unit) {
        if (BuildFlags.DEBUG) Log.d(TAG, "In getDeviceByMac() : Database : address : $address")
        viewModelScope.launch(Dispatchers.IO) {
            val tag = mtagRepository.getTag(address)
            if (BuildFlags.DEBUG) Log.d(
                TAG,
                "Database : tag : ${tag?.address}  ring status : ${tag?.cydaVex}"
            )
            withContext(Dispatchers.Main) {
                callback(tag)
            }
        }
    }

    /**
     * Counts against the device at deviceAddressInUI, whatever device triggered the event. It does
     * nothing if no device is stored for that address.
     */
    fun incrementMetrics(attr: StatKey) {
        Log.d(TAG, "incrementMetrics: $attr")
        devicesByAddress[deviceAddressInUI]?.let {
            viewModelScope.launch {
                mTagStats.incrementMetricCount(it.address, attr)
            }
        }
    }

    /**
     * Does nothing if the device info or serial number is null. When the manager is bound,
     * CHECKING records the polling time under a key that includes the serial number and then
     * checks for updates. UPGRADING starts the upgrade only if progress is not null, and every
     * other state is ignored.
     */
    fun handleOtaUpdate(
        deviceEntity: DeviceEntity,
        state: OtaState?,
        progress: FirmwareInfo?
    ) {
        deviceEntity.deviceInfo?.serialNumber?.let {
            if (mOTAManager.bound) {
                when (state) {
                    OtaState.CHECKING -> {
                        mPrefHelper.getPrefs().edit().putLong("last_ota_polling_time_$it", System.currentTimeMillis()).apply()
                        mOTAManager.checkForUpdates(deviceEntity.deviceInfo)
                    }
                    OtaState.UPGRADING -> {
                        // Inside this lambda, it is the FirmwareInfo, not the serial number from
                        // the outer let.
                        progress?.let {
                            mOTAManager.startOta(deviceEntity, it)
                        }
                    }
                    else -> {}
                }
            } else {
                Log.d(FirmwareUpdateManager.TAG, "bindToService")
                // When the bind result arrives, an OtaPollingTimer is started with the same
                // entity, state and progress that this call received.
                mOTAManager.callback = { isBound ->
                    Log.d(TAG, "bind status : $isBound")
                    OtaPollingTimer(this, deviceEntity, state, progress).start()
                }
                val context = mOTAManager.context
                // A new connector replaces the manager's upgradeService on every unbound call,
                // before the bind is attempted.
                val connector = UpgradeServiceConnection(context)
                mOTAManager.upgradeService = connector
                val listener = mOTAManager.serviceListener
                if (connector.listener != null) {
                    Log.d(connector.tag, "Service is already bound")
                } else {
                    connector.listener = listener
                    // bindService returns false when the bind cannot be made. That case is only
                    // logged, and the callback above is then not expected to fire.
                    if (!context.bindService(
                            Intent(context, FirmwareUpgradeService::class.java),
                            connector.connection,
                            Context.BIND_AUTO_CREATE
                        )
                    ) {
                        Log.e(connector.tag, "Failed to bind to FirmwareUpgradeService in ${context::class.simpleName}")
                    }
                }
            }
        }
    }

    /**
     * Also makes address the screen's current tag. The timer is restarted only when that tag is
     * CONNECTED. If no device is stored for the address, the lookup key is null, no state is
     * found, and the timer keeps running or stays stopped.
     */
    fun resetConnectionTimeOutTimer(address: String) {
        deviceAddressInUI = address
        Log.d(TAG, "resetConnectionTimeOutTimer: ${connectionStates.value}")
        val state = connectionStates.value?.get(devicesByAddress[address]?.address)
        if (state == ConnectionState.CONNECTED) {
            connectionTimeoutTimer.cancel()
            connectionTimeoutTimer.start()
        }
    }

    /**
     * Writes config 13 value 128, the value that configListener logs as STOP_RINGING. It does not
     * change playSoundState or the pending ring flag.
     */
    fun stopRinging(address: String) {
        val status = mTagManagerClient.setDeviceConfig(
            devicesByAddress[address]!!,
            13,
            128
        )
        when (status) {
            0 -> {
                if (BuildFlags.DEBUG) Log.d(TAG, "stopRinging: STATUS_SUCCESS")
            }

            else -> {
                if (BuildFlags.DEBUG) Log.d(TAG, "stopRinging: STATUS_FAILURE")
            }
        }
    }

    fun toggleCameraClickOnTag(address: String?, enabled: Boolean) {
        Log.i(TAG, "toggleCameraClickOnTag enabled $enabled connectionState: ${connectionStates.value}  isReady: $isReady ")

        // If a guard fails, the call is silently ignored. After a write with status 0, further
        // writes are held back until a config 4 reply arrives or the connection drops.
        if (devicesByAddress[address] != null && isReady && !isWaitingCameraResponse) {
            val configVal =
                if (enabled) 192 else 64
            val status = mTagManagerClient.setDeviceConfig(
                devicesByAddress[address]!!,
                4,
                configVal
            )

            when (status) {
                0 -> {
                    isWaitingCameraResponse = true
                    if (BuildFlags.DEBUG) Log.d(TAG, "toggleCameraClickOnTag: STATUS_SUCCESS")
                }

                else -> {
                    if (BuildFlags.DEBUG) Log.d(TAG, "toggleCameraClickOnTag: STATUS_FAILURE")
                }
            }
        }
    }

    /**
     * Worked case: with playSoundState false, isReady true and no pending reply, this writes
     * config 2 value 0. On status 0, playSoundState becomes true, the pending flag is set and
     * PLAY_SOUND_COUNT is incremented. A non-zero status changes nothing.
     */
    fun togglePlaySoundConfig(address: String) {
        deviceAddressInUI = address

        Log.i(TAG, "togglePlaySoundConfig: connectionState ${connectionStates.value} playing ${playSoundState.value} isReady : $isReady isWaitingRingCmdResponse $isWaitingRingCmdResponse")

        if (devicesByAddress[address] != null && isReady && !isWaitingRingCmdResponse) {
            val configVal = if (playSoundState.value) 1 else 0
            val status = mTagManagerClient.setDeviceConfig(
                devicesByAddress[address]!!,
                2,
                configVal
            )

            when (status) {
                0 -> {
                    playSoundState.value = !playSoundState.value
                    isWaitingRingCmdResponse = true
                    if (playSoundState.value) {
                        incrementMetrics(StatKey.PLAY_SOUND_COUNT)
                    }
                }
            }
        } else {
            // Reached when the tag is not ready or a ring reply is pending. Only a DISCONNECTED
            // tag stores PLAY_SOUND and starts a connect, so that onReady can replay it. A
            // connected tag that is waiting for a reply is left alone.
            val state = connectionStates.value?.get(devicesByAddress[address]!!.address)
            if (state == ConnectionState.DISCONNECTED) {
                lastTagEventBeforeConn =
                    TagEvent.PLAY_SOUND
                Log.d(TAG, "connectAndPerformEvent: $lastTagEventBeforeConn")
                addAndConnectDevice(address)
            }
        }
    }

    /**
     * The tag write happens first, subject to its guards. UpdateCameraFeatureStatus then runs on
     * IO whether or not the write was sent.
     */
    fun toggleCameraFeature(address: String, makeItOn: Boolean) {
        if (BuildFlags.DEBUG) Log.d(TAG, "In updateCydaVexStatus() : makeItOn : $makeItOn address : $address")
        toggleCameraClickOnTag(address, makeItOn)
        viewModelScope.launch (Dispatchers.IO){
            UpdateCameraFeatureStatus(this@TagDetailActivityViewModel, address, null, makeItOn).invokeSuspend(Unit)
        }
    }

    /**
     * Unlike toggleCameraFeature, this writes nothing to the tag and only runs UpdateCydaVexStatus
     * on IO.
     */
    fun updateCydaVexStatus(address: String, makeItOn: Boolean) {
        if (BuildFlags.DEBUG) Log.d(TAG, "In updateCydaVexStatus() : makeItOn : $makeItOn address : $address")

        viewModelScope.launch(Dispatchers.IO) {
            UpdateCydaVexStatus(this@TagDetailActivityViewModel, address, null, makeItOn).invokeSuspend(Unit)
        }
    }

    // Reads the tag's info (battery, firmware, name) again from the device service, for the
    // screen that asked for it on resume.
    fun refreshTagState(address: String) {
        // Runs on the calling thread. If the client has no entity for the address, a null info is
        // stored for it, and needsRefresh is cleared either way.
        val info = mTagManagerClient.getDeviceEntity2(address)?.getDeviceInfo()
        deviceInfos.value = HashMap(deviceInfos.value).apply { put(address, info) }
        needsRefresh.value = false
    }

    // Reads the tag's ringtone (config 12) into ringtoneState.
    fun getCurrentTagRingtone(address: String) {
        viewModelScope.launch(Dispatchers.IO) { readTagRingtone(address) }
    }

    // Sets the tag's ringtone (config 12), marks it in ringtoneState and stores it with the tag.
    fun setRingtone(address: String, ringtone: Int) {
        val status = mTagManagerClient.setDeviceConfig(devicesByAddress[address]!!, 12, ringtone)
        if (BuildFlags.DEBUG) Log.d(TAG, "setRingtone: $address $ringtone status $status")
        // ringtoneState and the stored ringtone are updated whatever status setDeviceConfig
        // returns.
        ringtoneState.value = ringtone
        viewModelScope.launch(Dispatchers.IO) { storeTagRingtone(ringtone, address) }
    }

    // Rings the tag once with the ringtone (config 13) as a preview.
    fun playRingtone(address: String, ringtone: Int) {
        RingtonePreviewAction(this, address, 0).invoke(ringtone)
    }

    fun setName(name: String) {
        this.name.value = name
    }

    /**
     * Only changes the address that the timer, metrics and onCleared act on. It does not connect
     * to the tag.
     */
    fun selectTag(address: String) {
        deviceAddressInUI = address
    }
}
