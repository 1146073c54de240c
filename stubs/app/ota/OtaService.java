// Stand-in: app.ota.OtaService is the vendor OTA library's engine (the maker's, not served). It asks the update server that the
// setting otalib.server names (this machine by default) for newer firmware of the accessory in a check request, downloads the
// package it offers, and answers the app's install reports, telling the caller each status as InstallStatusInfo JSON. A
// download that the network breaks off waits for the network (NetworkCallbackListener) and starts again.
package app.ota;

import android.content.Context;
import android.net.ConnectivityManager;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.motorola.otalib.main.InstallStatusInfo;
import com.motorola.otalib.main.checkUpdate.CheckRequestObj;

import install.InstallState;
import reporting.Reporter;

import java.io.File;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import transfer.TransferTask;

public final class OtaService {
    /** 2 while a download waits for the network. */
    public static int networkState;
    public volatile TransferTask task;

    private final Context context;
    private final Reporter reporter;
    /** The last check request of each accessory by serial number, and the version it was offered; kept while the app runs. */
    private static final Map<String, CheckRequestObj> requests = new ConcurrentHashMap<>();
    private static final Map<String, Integer> offered = new ConcurrentHashMap<>();
    private volatile Runnable pendingDownload;
    private final NetworkCallbackListener networkListener;

    public OtaService(Context context, Reporter reporter) {
        this.context = context;
        this.reporter = reporter;
        networkListener = new NetworkCallbackListener(this, context);
        context.getSystemService(ConnectivityManager.class).registerDefaultNetworkCallback(networkListener);
    }

    public void close() {
        context.getSystemService(ConnectivityManager.class).unregisterNetworkCallback(networkListener);
    }

    public static String serverUrl() {
        return System.getProperty("otalib.server", "http://localhost:8093");
    }

    public void checkForUpdate(String requestJson) {
        CheckRequestObj request = new Gson().fromJson(requestJson, CheckRequestObj.class);
        requests.put(request.getAccsSerialNumber(), request);
        new Thread(() -> check(request), "otalibCheck").start();
    }

    private void check(CheckRequestObj request) {
        JsonObject offer;
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(serverUrl() + "/check?product=" + encode(request.getProduct())
                    + "&model=" + encode(request.getInternalName()) + "&version=" + request.getSourceVersion()).openConnection();
            try (Reader in = new InputStreamReader(connection.getInputStream(), StandardCharsets.UTF_8)) {
                offer = new Gson().fromJson(in, JsonObject.class);
            }
        } catch (Exception e) {
            Log.w("OtaLib", "Update check failed: " + e);
            report(request, InstallState.FAILED, 0, 0, "Check failed", false);
            return;
        }
        if (offer == null || !offer.has("targetVersion")) {
            report(request, InstallState.INIT, 0, 0, "No update", true);
            return;
        }
        int targetVersion = offer.get("targetVersion").getAsInt();
        offered.put(request.getAccsSerialNumber(), targetVersion);
        File file = new File(OtaPathResolver.getOtaFilePath(targetVersion, context, request.getInternalName()));
        if (!request.isForceDownload() || file.exists()) {
            report(request, InstallState.INIT, targetVersion, 100, "Update available", true);
            return;
        }
        pendingDownload = () -> download(request, targetVersion, offer.get("url").getAsString(), file);
        pendingDownload.run();
    }

    private void download(CheckRequestObj request, int targetVersion, String url, File file) {
        task = new TransferTask(url, file, new TransferTask.Listener() {
            @Override
            public void onProgress(int percent) {
                if (percent < 100) {
                    report(request, InstallState.UNPACKING, targetVersion, percent, "Downloading", true);
                }
            }

            @Override
            public void onDone(boolean complete) {
                task = null;
                if (!complete) {
                    networkState = 2;
                    return;
                }
                pendingDownload = null;
                report(request, InstallState.UNPACKING, targetVersion, 100, "Downloaded", true);
                report(request, InstallState.INIT, targetVersion, 100, "Update available", true);
            }
        });
        task.start();
    }

    /** A download broken off for want of network starts again. */
    public void handleNetworkAvailable(Context context) {
        Runnable download = pendingDownload;
        if (download != null && task == null) {
            download.run();
        }
    }

    /**
     * The app starts installing a downloaded package (UPGRADING), which it may once the package is here; or it reports the
     * end of an install: after a success (the app reports it at the accessory's reset) the accessory runs the target
     * version, so its update counts as already installed.
     */
    public void reportStatus(String contextKey, String statusJson, boolean success) {
        InstallStatusInfo info = InstallStatusInfo.fromJsonString(statusJson);
        CheckRequestObj request = info == null ? null : requests.get(info.accSerialNumber);
        if (request == null) {
            return;
        }
        Integer target = offered.get(info.accSerialNumber);
        if (info.state == InstallState.UPGRADING) {
            boolean ready = target != null && target == info.targetVersion
                    && new File(OtaPathResolver.getOtaFilePath(target, context, request.getInternalName())).exists();
            report(request, ready ? InstallState.SUCCESS : InstallState.FAILED, info.targetVersion, 0,
                    ready ? "Upgrade allowed" : "Upgrade failed", ready);
        } else if (success) {
            report(request, InstallState.FAILED, info.targetVersion, 100, "Update already installed", true);
        } else {
            report(request, InstallState.FAILED, info.targetVersion, 0, info.statusMessage, false);
        }
    }

    private void report(CheckRequestObj request, InstallState state, int targetVersion, int progress, String message, boolean status) {
        InstallStatusInfo info = new InstallStatusInfo();
        info.accSerialNumber = request.getAccsSerialNumber();
        info.sourceVersion = request.getSourceVersion();
        info.targetVersion = targetVersion;
        info.progress = progress;
        info.state = state;
        info.statusMessage = message;
        reporter.report(request.getContextKey(), new Gson().toJson(info), status);
    }

    private static String encode(String value) {
        return URLEncoder.encode(String.valueOf(value), StandardCharsets.UTF_8);
    }
}
