/*
 * Handles Bluetooth adapter state broadcasts by stopping the tag feature service when the adapter
 * turns off and starting it in BOTH mode when it turns on. Every other action and every other
 * adapter state is only logged.
 */
package com.motorola.tag;

import F6.k_2;

import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import app.bluetooth.BtStateReceiverBase;
import app.bluetooth.build.BuildFlags;

import com.motorola.tag.cydavex.TagFeatureService;

public final class BTStateReceiver extends BtStateReceiverBase {

  @Override
  public final void onReceive(Context context, Intent intent) {
    // The base receiver runs first, even for intents that are then ignored because they have no
    // action.
    super.onReceive(context, intent);
    k_2.f(context, "context");
    k_2.f(intent, "intent");
    String action = intent.getAction();
    if (action == null) {
      return;
    }

    Log.d(BuildFlags.LogTags.getLogTag(), "BTStateReceiver onReceive: " + action);

    switch (action) {
      case "android.bluetooth.adapter.action.STATE_CHANGED": {
        // If the extra is missing, the -1 default matches neither OFF nor ON, so the default
        // branch logs it. Intermediate states such as turning on or off also land there.
        int bluetoothCurrentState = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, -1);
        switch (bluetoothCurrentState) {
          case BluetoothAdapter.STATE_OFF:
            TagFeatureService.Starter.stop(context);
            if (BuildFlags.DEBUG) {
              Log.d(BuildFlags.LogTags.getLogTag(), "bluetooth toggled, current state is OFF");
            }
            break;
          case BluetoothAdapter.STATE_ON:
            // Starting with an empty string and BOTH mode matches what PackageUpdateReceiver does
            // after an app update.
            TagFeatureService.Starter.start(context, "", TagFeatureService.StartMode.BOTH);
            if (BuildFlags.DEBUG) {
              Log.d(BuildFlags.LogTags.getLogTag(), "bluetooth toggled, current state is ON");
            }
            break;
          default:
            if (BuildFlags.DEBUG) {
              Log.d(BuildFlags.LogTags.getLogTag(), "bluetooth toggled, current state is OTHER");
            }
            break;
        }
      }
    }
  }
}
