/*
 * Keeps the context, the system NotificationManager and the firmware-upgrade channel name, all
 * resolved once when the object is constructed.
 */
package util;

import android.app.NotificationManager;
import android.content.Context;

import app.bluetooth.build.BuildFlags;

import com.motorola.tag.R;

/** The app's notification channels: the system's notification manager and the channel names it shows. */
public final class TagNotificationManager {
    /**
     * Shared by every instance as the class's log tag.
     */
    public static final String TAG = BuildFlags.LogTags.getLogTag();
    public final Context context;
    public final NotificationManager notificationManager;
    public final String FW_UPGRADE_FGS_NOTIFICATION_CHANNEL_NAME;

    public TagNotificationManager(Context context) {
        this.context = context;
        this.notificationManager = context.getSystemService(NotificationManager.class);
        // The name is read from resources at construction, so it is in the locale active at that
        // time.
        this.FW_UPGRADE_FGS_NOTIFICATION_CHANNEL_NAME = context.getString(R.string.firmware_upgrade);
    }
}
