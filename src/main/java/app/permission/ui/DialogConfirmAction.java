package app.permission.ui;

import android.app.Activity;
import android.bluetooth.BluetoothDevice;
import android.util.Log;

import com.motorola.tag.viewmodels.TagDetailActivityViewModel;

/**
 * Confirm of the remove-tag dialog: closes the dialog, removes the bond with the tag the screen
 * shows (the device list then drops its stored entry) and closes the screen.
 */
public final class DialogConfirmAction extends F6.l_2 implements E6.a_2 {
    public final Activity activity;
    public final K.g0_2<Boolean> showDialog;
    public final TagDetailActivityViewModel viewModel;
    public final int kind;

    public DialogConfirmAction(Activity activity, K.g0_2<Boolean> showDialog, TagDetailActivityViewModel viewModel, int kind) {
        super(0);
        this.activity = activity;
        this.showDialog = showDialog;
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public final Object c() {
        showDialog.setValue(Boolean.FALSE);
        BluetoothDevice device = viewModel.devices.get(viewModel.getDeviceAddressInUI());
        if (device != null) {
            try {
                // removeBond is hidden from the SDK.
                BluetoothDevice.class.getMethod("removeBond").invoke(device);
            } catch (ReflectiveOperationException e) {
                Log.e(TagDetailActivityViewModel.TAG, "Can't remove the bond", e);
            }
        }
        activity.finish();
        return r6.l_2.a;
    }
}
