/*
 * Prompt action that sends the request-enable intent through the activity's launcher, but only
 * when BLUETOOTH_CONNECT is granted and the adapter is disabled.
 */
package com.motorola.tag.ui.activities;

import android.bluetooth.BluetoothManager;
import android.content.Intent;
import android.util.Log;

import app.bluetooth.build.BuildFlags;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class RequestEnableAction extends Lambda implements Function0 {
    public final BluetoothOffActivity activity;

    public RequestEnableAction(BluetoothOffActivity bluetoothOffActivity) {
        super(0);
        this.activity = bluetoothOffActivity;
    }

    @Override
    public final Object invoke() {
        // Asks the user to turn Bluetooth on when it is off.
        BluetoothStateActivity stateActivity = this.activity;
        // Nothing happens when the check does not return 0 or when the adapter is already on.
        if (a1.a_2.a(stateActivity, "android.permission.BLUETOOTH_CONNECT") == 0
                && !((BluetoothManager) stateActivity.bluetoothManagerLazy.getValue()).getAdapter().isEnabled()) {
            if (BuildFlags.DEBUG) {
                Log.d(BluetoothStateActivity.LOG_TAG, "requestBluetoothEnable: ");
            }
            Intent intent = new Intent("android.bluetooth.adapter.action.REQUEST_ENABLE");
            // The launcher is null between onStop and the next onStart; in that case nothing is
            // launched and the call just returns Unit.
            e.e_2 launcher = stateActivity.launcher;
            if (launcher != null) {
                launcher.a(intent);
            }
        }
        return Unit.INSTANCE;
    }
}
