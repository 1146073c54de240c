/*
 * The application object, which supplies WorkManager with a configuration built around the
 * injected worker factory. On creation it logs the installed version name and schedules the
 * metrics job service.
 */
package com.motorola.tag;

import F6.k_2;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.util.Log;

import androidx.lifecycle.U_2;
import androidx.work.Configuration;

import app.bluetooth.TagApplicationBase;
import app.bluetooth.build.BuildFlags;
import app.metrics2.MetricsManager;

import workers.AppWorkerFactory;

public final class MotoTagApplication extends TagApplicationBase implements Configuration.Provider {

  /**
   * Must be assigned before WorkManager asks for its configuration, otherwise
   * getWorkManagerConfiguration ends in an exception.
   */
  public AppWorkerFactory workerFactory;

  public final U_2 registry = new U_2();

  @Override
  public final Configuration getWorkManagerConfiguration() {
    Configuration.Builder builder = new Configuration.Builder();
    AppWorkerFactory factory = workerFactory;
    if (factory == null) {
      k_2.k("workerFactory");
      throw null;
    }
    builder.setWorkerFactory(factory);
    Configuration configuration = new Configuration(builder);
    return configuration;
  }

  @Override
  public final void onCreate() {
    super.onCreate();

    PackageInfo packageInfo;
    try {
      packageInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
    } catch (PackageManager.NameNotFoundException e) {
      // A missing own package is rethrown as the original NameNotFoundException, unwrapped, so
      // onCreate fails rather than continuing without a version.
      throw sneakyThrow(e);
    }
    // If the lookup returned null, the log shows "App version null" instead of failing.
    Log.i(BuildFlags.LogTags.getLogTag(), "App version " + (packageInfo == null ? null : packageInfo.versionName));

      MetricsManager.scheduleMetricsJobService(this);
  }

  // Rethrows the checked exception unchanged, without wrapping it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
