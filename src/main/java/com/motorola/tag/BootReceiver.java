/*
 * Reacts to boot broadcasts. After a full boot it starts the background scan, starts the tag
 * feature service in CAMERA_CLICK mode and, only with stored consent, initializes metrics. After a
 * locked boot it only starts the service in RING_PHONE mode.
 */
package com.motorola.tag;

import F6.k_2;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Log;

import app.bluetooth.BootReceiverBase;
import app.bluetooth.build.BuildFlags;
import app.bluetooth.build.ConsentPrefs;
import app.metrics2.MetricsManager;

import com.motorola.tag.cydavex.TagFeatureService;

import backgroundscan.BackGroundDeviceScanner;

public final class BootReceiver extends BootReceiverBase {
  public final String logTag = BuildFlags.LogTags.getLogTag();

  /**
   * Must be assigned before a BOOT_COMPLETED broadcast arrives; if it is still null, that branch
   * ends in an exception (throw null raises NullPointerException) before anything starts.
   */
  public BackGroundDeviceScanner backgroundLeScanner;

  /**
   * Same requirement as the scanner: if it is unset at full boot, the branch fails after the scan
   * and service have already been started.
   */
  public ConsentPrefs preferenceHelper;

  @Override
  public final void onReceive(Context context, Intent intent) {
    super.onReceive(context, intent);
    k_2.f(context, "context");
    k_2.f(intent, "intent");
    String action = intent.getAction();
    if (action == null) {
      return;
    }
    Log.d(logTag, "onReceive: " + action);

    switch (action) {
      case "android.intent.action.BOOT_COMPLETED": {
        Log.d(logTag, "onReceive: ACTION_BOOT_COMPLETED");

        BackGroundDeviceScanner backGroundDeviceScanner = backgroundLeScanner;
        if (backGroundDeviceScanner == null) {
          k_2.k("mBackgroundLeScanner");
          throw null;
        }
        // The scan and service start happen before the consent check, so they run whether or not
        // the user opted in to metrics.
        backGroundDeviceScanner.startBackgroundScan();
        TagFeatureService.Starter.start(context, "", TagFeatureService.StartMode.CAMERA_CLICK);

        ConsentPrefs consentPrefs = preferenceHelper;
        if (consentPrefs == null) {
          k_2.k("mPreferenceHelper");
          throw null;
        }
        SharedPreferences sharedPreferences = consentPrefs.getSettingsPrefs();
        // A missing preference reads as false, so metrics stay uninitialized until consent has
        // been stored.
        boolean isUserOptedIn = sharedPreferences.getBoolean("metrics_user_consent", false);
        if (isUserOptedIn) {
          MetricsManager.initialize(context, isUserOptedIn);
        }
        break;
      }
      case "android.intent.action.LOCKED_BOOT_COMPLETED": {
        Log.d(logTag, "onReceive: ACTION_LOCKED_BOOT_COMPLETED");
        // Only RING_PHONE mode is started here, not the scanner or metrics, which the full boot
        // branch handles later.
        TagFeatureService.Starter.start(context, "", TagFeatureService.StartMode.RING_PHONE);
        break;
      }
    }
  }
}
