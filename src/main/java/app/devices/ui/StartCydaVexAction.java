/*
 * Zero-argument action that starts the feature service in BOTH mode from the stored Activity, but
 * only when AppUtils.hasPermissions accepts the context and permission array. Otherwise it writes
 * only a debug log.
 */
package app.devices.ui;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.motorola.tag.cydavex.TagFeatureService;

import app.bluetooth.build.AppUtils;

public final class StartCydaVexAction extends F6.l_2<Object> implements E6.a_2<Object> {
    public final Activity $context;
    public final Context $this_startCydaVexService;
    public final String[] $tPermissions;

    public StartCydaVexAction(Context context, String[] permissions, Activity activity) {
        super(0);
        this.$this_startCydaVexService = context;
        this.$tPermissions = permissions;
        this.$context = activity;
    }

    @Override
    public final Object c() {
        String tag = AppUtils.TAG;
        Object result;
        if (AppUtils.hasPermissions(this.$this_startCydaVexService, this.$tPermissions)) {
            Log.d("MyDevicesScreen", "In startCydaVexService() : ");
            int notificationId = TagFeatureService.NOTIFICATION_ID;
            TagFeatureService.StartMode mode = TagFeatureService.StartMode.BOTH;
            // Passes an empty string as the second argument, along with the BOTH start mode.
            TagFeatureService.Starter.start(this.$context, "", mode);
            result = r6.l_2.a;
        } else {
            // On this path the result is Log.d's int return value, not r6.l_2.a, so the two
            // outcomes return different result types.
            result = Log.d("MyDevicesScreen", "In Permissions not granted to start service () : ");
        }
        return result;
    }
}
