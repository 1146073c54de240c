// Stand-in: part of the vendor OTA library stand-in (the maker's, not served): takes a finished update check on the library's
// task thread: keeps the offered package's URL under the accessory's primary key (for the download service) and reports to
// the caller, under the session's tracking id, whether an update is available.
package com.motorola.otalib.main.checkUpdate;

import android.content.Context;
import android.os.RemoteException;

import com.google.gson.Gson;
import com.motorola.otalib.main.InstallStatusInfo;

import app.ota.OtaService;
import install.InstallState;
import reporting.Reporter;
import results.CheckResult;
import tasks.TaskExecutor;
import util.UpdateUtils;

public final class UpdateChecker {
    public static void handleCheckResult(UpdateChecker updater, Context context, CheckResult result, String trackingId,
            String primaryKey, OtaService settings, TaskExecutor executor, Reporter reporter) throws RemoteException {
        executor.execute(() -> {
            boolean available = result.url != null;
            if (available) {
                UpdateUtils.storeValue(primaryKey, result.url);
            }
            InstallStatusInfo info = new InstallStatusInfo();
            info.accSerialNumber = primaryKey;
            info.targetVersion = result.targetVersion;
            info.state = InstallState.INIT;
            info.statusMessage = available ? "Update available" : "No update";
            reporter.report(trackingId, new Gson().toJson(info), true);
        });
    }
}
