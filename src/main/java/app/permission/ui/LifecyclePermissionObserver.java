/*
 * Lifecycle-event callback bound to a Context that opens the landing page when, on creation,
 * Bluetooth or notification permission is missing.
 */
package app.permission.ui;

import android.content.Context;
import androidx.lifecycle.Lifecycle;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.bluetooth.build.BluetoothHelper;
import app.bluetooth.build.AppUtils;

public final class LifecyclePermissionObserver extends Lambda implements Function1 {
    public final Context $context;

    public LifecyclePermissionObserver(Context context) {
        this.$context = context;
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        Lifecycle.Event event = (Lifecycle.Event) obj;
        Intrinsics.checkNotNullParameter(event, "it");
        // Every other event is ignored, so the check runs once for each ON_CREATE delivered to
        // this observer.
        if (event == Lifecycle.Event.ON_CREATE) {
            String tag = BluetoothHelper.TAG;
            Context context = $context;
            // One missing permission is enough: the landing page opens unless both the Bluetooth
            // check and the notification check return true.
            if (!BluetoothHelper.hasBluetoothPermissions(context) || !AppUtils.hasNotificationPermission(context)) {
                AppUtils.openLandingPage(context);
            }
        }
        return Unit.INSTANCE;
    }
}
