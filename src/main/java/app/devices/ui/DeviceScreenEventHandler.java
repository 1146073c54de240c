/*
 * Receives lifecycle events and maps each to device-screen work. On create it opens the landing
 * page if Bluetooth or notification permission is missing. On start it loads the tag list, on
 * resume it starts a foreground scan, and on stop it stops the scanner. Other events fall through
 * the switch, and every call returns r6.l_2.a.
 */
package app.devices.ui;

import app.bluetooth.build.AppUtils;
import app.bluetooth.build.BluetoothHelper;
import app.bluetooth.build.BuildFlags;

import android.content.Context;
import android.util.Log;

import androidx.lifecycle.Lifecycle;

import com.motorola.tag.viewmodels.MyDeviceScreenViewModel;

public final class DeviceScreenEventHandler extends F6.l_2 implements E6.l_2 {
    public final Context context;
    public final MyDeviceScreenViewModel viewModel;

    public DeviceScreenEventHandler(Context context, MyDeviceScreenViewModel myDeviceScreenViewModel) {
        super(1);
        this.context = context;
        this.viewModel = myDeviceScreenViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        Lifecycle.Event event = (Lifecycle.Event) obj;
        F6.k_2.f(event, "it");
        switch (event) {
            case ON_CREATE: {
                String tag = BluetoothHelper.TAG;
                // One missing permission is enough to redirect, and the check repeats on every
                // create.
                if (!BluetoothHelper.hasBluetoothPermissions(this.context) || !AppUtils.hasNotificationPermission(this.context)) {
                    AppUtils.openLandingPage(this.context);
                }
                break;
            }
            case ON_RESUME:
                // Android delivers ON_START before ON_RESUME, so the tag list is set up before
                // scanning starts.
                this.viewModel.startForegroundScan();
                break;
            case ON_START:
                this.viewModel.initTagList();
                break;
            case ON_STOP:
                this.viewModel.getClass();
                // The debug line is written only when BuildFlags.DEBUG is set, but the scan is
                // stopped in every case.
                if (BuildFlags.DEBUG) {
                    Log.d(MyDeviceScreenViewModel.TAG, "stopFgScan: ");
                }
                this.viewModel.getMDeviceScanner().stopScan();
                break;
        }
        return r6.l_2.a;
    }
}
