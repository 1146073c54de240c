/*
 * Saves a device record under the given Bluetooth device's address, handing the repository and tag
 * manager client to AppUtils.
 */
package app.tagdetail.coroutines

import android.bluetooth.BluetoothDevice
import app.bluetooth.build.AppUtils
import com.motorola.tag.viewmodels.TagDetailActivityViewModel

suspend fun TagDetailActivityViewModel.addAndConnectDevice(
    bluetoothDevice: BluetoothDevice
) {
    val address = bluetoothDevice.address
    AppUtils.saveDeviceRecord(address, mtagRepository, mTagManagerClient);
}
