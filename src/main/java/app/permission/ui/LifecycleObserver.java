/*
 * Reacts to lifecycle events of a settings screen. On create it clears a stored preference flag.
 * On resume it uses that flag, the notification permission and the battery-optimization state to
 * decide whether to run the start and stop actions it was given. The isEnabled holder comes from
 * the caller and is rewritten on every resume. Other events only write logs in debug builds.
 */
package app.permission.ui;

import android.content.Context;
import android.util.Log;

import androidx.lifecycle.Lifecycle;

import app.bluetooth.build.AppUtils;
import app.bluetooth.build.BuildFlags;
import com.motorola.tag.viewmodels.TagDetailActivityViewModel;

public final class LifecycleObserver extends F6.l_2 implements E6.l_2 {
    public final Context context;
    public final E6.a_2<r6.l_2> onServiceStart;
    public final K.g0_2<Boolean> isEnabled;
    public final String tag;
    public final TagDetailActivityViewModel viewModel;
    public final E6.a_2<r6.l_2> onServiceStop;

    public LifecycleObserver(String tag, TagDetailActivityViewModel viewModel, Context context, CydaVexOnAction onServiceStart, K.g0_2 isEnabled, CydaVexOffAction onServiceStop) {
        super(1);
        this.tag = tag;
        this.viewModel = viewModel;
        this.context = context;
        this.onServiceStart = onServiceStart;
        this.isEnabled = isEnabled;
        this.onServiceStop = onServiceStop;
    }

    @Override
    public final Object invoke(Object obj) {
        Lifecycle.Event event = (Lifecycle.Event) obj;
        F6.k_2.f(event, "it");
        TagDetailActivityViewModel tagviewModel = this.viewModel;
        String tag = this.tag;
        // Cases are chosen by ordinal, so they depend on the Lifecycle.Event declaration order
        // noted beside each case.
        switch (event.ordinal()) {
            case 0: // ON_CREATE
                Log.d(tag, "In on Create : CydaVexSetting Screen");
                // Resetting to false on create means a later resume starts the service only if the
                // flag has been set true again after this point.
                tagviewModel.getMPrefHelper().getPrefs().edit().putBoolean("launched_notification_settings", false).apply();
                break;
            case 1: // ON_START
                if (BuildFlags.DEBUG) {
                    Log.d(tag, "In on Start : CydaVexSetting Screen");
                    break;
                }
                break;
            case 2: // ON_RESUME
                boolean notificationSettingsLaunched = tagviewModel.getMPrefHelper().getPrefs().getBoolean("launched_notification_settings", false);
                // Only a return of 0 for the notification permission counts as granted.
                boolean permissionGranted = a1.a_2.a(this.context, "android.permission.POST_NOTIFICATIONS") == 0;
                if (BuildFlags.DEBUG) {
                    Log.d(tag, "In on Resume : CydaVexSetting Screen : isNotificationSettingsLaunched : " + notificationSettingsLaunched + "\t isPostNotificationPermissionGiven : " + permissionGranted);
                }
                // Both are required: a true flag with the permission denied only logs the off
                // message.
                if (notificationSettingsLaunched && permissionGranted) {
                    Log.d(tag, "In on Resume : On Ring Phone Service");
                    onServiceStart.c();
                } else {
                    Log.d(tag, "In on Resume : Off Ring Phone Service");
                }
                // Both actions can run in one resume. With the flag and permission true but
                // optimization not ignored, start runs and then stop.
                Boolean enabled = AppUtils.isBatteryOptimizationIgnored(this.context);
                this.isEnabled.setValue(enabled);
                // Reads back the value just written, so the stop decision follows the fresh
                // battery state.
                if (this.isEnabled.getValue().booleanValue()) {
                    break;
                } else {
                    onServiceStop.c();
                    break;
                }
            default:
                if (BuildFlags.DEBUG) {
                    Log.d(tag, "In on other lifecycle state : CydaVexSetting Screen");
                    break;
                }
                break;
        }
        return r6.l_2.a;
    }
}
