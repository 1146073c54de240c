/*
 * After the base receiver has handled each intent, this receiver acts only on the ACL-connected
 * action, by asking deviceScanner to restart its background scan; it does nothing further with any
 * other action.
 */
package com.motorola.tag.backgroundscan;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import kotlin.jvm.internal.Intrinsics;

import backgroundscan.BackGroundDeviceScanner;
import scanning.BaseBTStateReceiver;

import app.bluetooth.build.BuildFlags;

public final class BTStateReceiver extends BaseBTStateReceiver {
  public final String logTag = BuildFlags.LogTags.getLogTag();
  public BackGroundDeviceScanner deviceScanner;

  @Override
  public final void onReceive(Context context, Intent intent) {
    super.onReceive(context, intent);
    // The non-null checks run after super.onReceive, so the base receiver sees the intent first.
    Intrinsics.checkNotNullParameter(context, "context");
    Intrinsics.checkNotNullParameter(intent, "intent");
    if (Intrinsics.areEqual(intent.getAction(), "android.bluetooth.device.action.ACL_CONNECTED")) {
      Log.d(this.logTag, "Received action acl connected");
      // deviceScanner must be assigned before an ACL-connected broadcast arrives, or this branch
      // throws UninitializedPropertyAccessException.
      BackGroundDeviceScanner scanner = this.deviceScanner;
      if (scanner != null) {
        scanner.restartBackgroundScan();
      } else {
        Intrinsics.throwUninitializedPropertyAccessException("mBackGroundDeviceScanner");
        throw null;
      }
    }
  }
}
