/*
 * Restarts the tag feature service in BOTH mode when this app's own package is replaced, which
 * Android broadcasts after the app is updated. Any other action is logged and ignored.
 */
package com.motorola.tag;

import F6.k_2;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import app.bluetooth.PackageUpdateReceiverBase;
import app.bluetooth.build.BuildFlags;

import com.motorola.tag.cydavex.TagFeatureService;

public final class PackageUpdateReceiver extends PackageUpdateReceiverBase {
  public final String logTag = BuildFlags.LogTags.getLogTag();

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
      // This broadcast goes only to the package that was replaced, so no package check is needed
      // here.
      case Intent.ACTION_MY_PACKAGE_REPLACED: {
        Log.d(logTag, "onReceive: My_PACKAGE_REPLACED");
        TagFeatureService.Starter.start(context, "", TagFeatureService.StartMode.BOTH);
        break;
      }
    }
  }
}
