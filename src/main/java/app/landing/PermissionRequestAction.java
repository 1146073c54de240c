/*
 * Zero-argument action that runs onGranted, a TagActionRunner, when AppUtils reports the
 * permissions as held. Otherwise it passes the permission array to launcher.a, or, when a
 * rationale should be shown, opens a confirm dialog instead.
 */
package app.landing;

import app.tagdetail.DetailSideEffect;
import app.tagdetail.TagActionRunner;

import android.app.Activity;
import android.content.Context;

import c.i_2;

import java.util.Map;

import app.bluetooth.build.AppUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class PermissionRequestAction extends Lambda implements Function0 {
    public final Context context;
    public final i_2<String[], Map<String, Boolean>> launcher;
    public final Function0<Unit> onGranted;
    public final String[] permissions;

    public PermissionRequestAction(Context context, String[] strArr, i_2<String[], Map<String, Boolean>> permissionLauncher, TagActionRunner tagActionRunner) {
        super(0);
        this.context = context;
        this.permissions = strArr;
        this.launcher = permissionLauncher;
        this.onGranted = tagActionRunner;
    }

    @Override
    public final Object invoke() {
        String tag = AppUtils.TAG;
        Context context = this.context;
        String[] strArr = this.permissions;
        if (!AppUtils.hasPermissions(context, strArr)) {
            // The context is cast to Activity here, so it must be an Activity whenever permissions
            // are missing, or a ClassCastException is thrown; when they are held, the cast never
            // runs.
            if (!AppUtils.shouldShowRationale((Activity) context, strArr)) {
                this.launcher.a(strArr);
            } else {
                Integer buttonRes = Integer.valueOf(2131820903);
                DetailSideEffect detailSideEffect = new DetailSideEffect(context, 7);
                // EmptyAction.INSTANCE and a DetailSideEffect built from the context and 7 go in
                // as the dialog's two callbacks; the launcher is not called on this path.
                AppUtils.showConfirmDialog(this.context, 2131820872, 2131820871, buttonRes, EmptyAction.INSTANCE, detailSideEffect);
            }
        } else {
            this.onGranted.invoke();
        }
        return Unit.INSTANCE;
    }
}
