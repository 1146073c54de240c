package app.permission.ui;

import android.content.Context;

import androidx.lifecycle.Lifecycle;

import app.bluetooth.build.AppUtils;
import app.bluetooth.build.BluetoothHelper;

/**
 * The about screen's lifecycle observer: when the screen is created without the Nearby devices
 * permissions, the app goes back to its landing page, which asks for them.
 */
public final class PermissionCreateObserver extends F6.l_2 implements E6.l_2 {
    public final Context context;

    public PermissionCreateObserver(Context context) {
        super(1);
        this.context = context;
    }

    @Override
    public final Object invoke(Object event) {
        if (event == Lifecycle.Event.ON_CREATE && !BluetoothHelper.hasBluetoothPermissions(context)) {
            AppUtils.openLandingPage(context);
        }
        return r6.l_2.a;
    }
}
