/*
 * Suspend block that handles one pending request of the ring-phone switch, then returns. It clears
 * the request flag first and then takes one of three paths: start the feature, offer the app's
 * settings, or ask for POST_NOTIFICATIONS. f builds a fresh copy through create for each launch,
 * so every run sees the same captured state.
 */
package app.permission.ui;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import app.bluetooth.build.AppUtils;
import app.landing.NoOpCallback;
import app.tagdetail.ContextInfoContent;

import com.motorola.tag.viewmodels.TagDetailActivityViewModel;

/**
 * Effect of the ring-phone setting screen keyed on the switch's request (toggleState): with the
 * notification permission the ring-phone feature starts; after a refusal the app's settings are
 * offered, and LifecycleObserver starts the feature on the return once the permission is given;
 * otherwise the permission is asked for.
 */
public final class PermissionEffect extends x6.i_2 implements E6.p_2 {
    public final K.g0_2<Boolean> toggleState;
    public final Context context;
    public final String logTag;
    public final CydaVexOnAction onAction;
    public final c.i_2 launcher;
    public final TagDetailActivityViewModel viewModel;

    public PermissionEffect(K.g0_2 toggleState, Context context, String logTag, CydaVexOnAction onAction, c.i_2 launcher, TagDetailActivityViewModel viewModel, v6.d_2 continuation) {
        super(2, continuation);
        this.toggleState = toggleState;
        this.context = context;
        this.logTag = logTag;
        this.onAction = onAction;
        this.launcher = launcher;
        this.viewModel = viewModel;
    }

    @Override
    public final v6.d_2 create(Object obj, v6.d_2 continuation) {
        return new PermissionEffect(toggleState, context, logTag, onAction, launcher, viewModel, continuation);
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        return ((PermissionEffect) create(obj, (v6.d_2) obj2)).invokeSuspend(r6.l_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        r6.h_2.b(obj);
        // A false flag means no request is pending, so the block does nothing.
        if (!toggleState.getValue().booleanValue()) {
            return r6.l_2.a;
        }
        // Clearing the flag before acting handles each request only once. The relaunch that this
        // change causes then stops at the check above.
        toggleState.setValue(Boolean.FALSE);
        if (AppUtils.hasNotificationPermission(context)) {
            onAction.c();
        } else if (Z0.a_2.e((Activity) context, "android.permission.POST_NOTIFICATIONS")) {
            Log.d(logTag, "notification permission refused before : offering the app's settings");
            // Records that the settings were offered, so the later resume can tell this path
            // apart; apply saves it without blocking.
            viewModel.getMPrefHelper().getPrefs().edit().putBoolean("launched_notification_settings", true).apply();
            // The resource ids pick the dialog's texts; one choice does nothing and the other goes
            // to ContextInfoContent.
            AppUtils.showConfirmDialog(context, 2131820882, 2131820881, 2131820883, NoOpCallback.INSTANCE, new ContextInfoContent(context, 2));
        } else {
            // In the remaining case the permission name goes to the launcher, and nothing more
            // happens in this block.
            launcher.a("android.permission.POST_NOTIFICATIONS");
        }
        return r6.l_2.a;
    }
}
