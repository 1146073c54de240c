/*
 * Reads the stored ring volume level for a device from the database and passes it to the callback
 * on the main dispatcher, null included.
 */
package app.tagdetail.coroutines

import android.util.Log
import app.bluetooth.build.BuildFlags
import volume.VolumePriority
import com.motorola.tag.viewmodels.TagDetailActivityViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun TagDetailActivityViewModel.getCydaVexVolume(deviceId: String, callback : (volumePriority : VolumePriority?) -> Unit) {
    val vol = mtagRepository.dao.getRingVolumeLevel(deviceId)
    if (BuildFlags.DEBUG) Log.d(TagDetailActivityViewModel.TAG, "Database : currVolLevel : $vol ")
    // Only the callback runs on Main; the database read runs on the caller's dispatcher.
    withContext(Dispatchers.Main) {
        callback.invoke(vol)
    }
}
