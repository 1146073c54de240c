/*
 * Holds an application context and lazily resolves a channel string resource and the
 * NotificationManager.
 */
package app.bluetooth.build

import android.app.NotificationManager
import android.content.Context
import com.motorola.tag.R

class NotificationHelper(context: Context) {

    val appContext = context
    /**
     * The resource is read on the first access to value, not at construction.
     */
    val nameLazy = lazy { appContext.getString(R.string.channel_id_ringpop_device) }
    val managerLazy = lazy { appContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager }

    companion object {
        val logTag = BuildFlags.LogTags.getLogTag()
    }
}
