/*
 * Asks the device's bound service for status config 12 and publishes a ringtone code from 0 to 4
 * to ringtoneState. Every failure path leaves the config null, so the published value falls back
 * to 0.
 */
package app.tagdetail.coroutines

import android.os.RemoteException
import app.bluetooth.api.DeviceConfig
import app.util.Logger
import com.motorola.tag.viewmodels.TagDetailActivityViewModel

suspend fun TagDetailActivityViewModel.getCurrentTagRingtone(deviceId: String) {
    // Throws if deviceId has no entry in devices, because the lookup is forced non-null.
    val bluetoothDevice = devices[deviceId]!!
    var deviceConfig: DeviceConfig? = null
    try {
        val deviceEntity = mTagManagerClient.deviceEntities[bluetoothDevice.address]
        if (deviceEntity != null) {
            try {
                // A RemoteException from checkBound or getStatus is logged and skips the status
                // read.
                deviceEntity.checkBound()
                deviceConfig = deviceEntity.service.getStatus(deviceEntity.device, 12)
            } catch (exception : RemoteException) {
                Logger.error("DeviceEntity", "Binder calling failed: ${exception.message}")
            }
        }
    } catch (exception : Exception) {
        // Other failures, including the entity lookup, are only printed.
        exception.printStackTrace()
    }
    // Config 12 holds the ringtone; values 1..4 are kept, anything else maps to 0
    var ringtoneState = 0
    if (deviceConfig != null) {
        // A config with any other id also yields 0; for example, id 12 with value 3 gives 3.
        if (deviceConfig.configId == 12) {
            ringtoneState = when (deviceConfig.value) {
                1 -> 1
                2 -> 2
                3 -> 3
                4 -> 4
                else -> 0
            }
        }
    }
    this.ringtoneState.value = ringtoneState
}
