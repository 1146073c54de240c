// Stand-in: part of the vendor OTA library stand-in (the maker's, not served): downloads a package whose URL the library keeps
// under the request's key (util.UpdateUtils) into the app's files, holding a wake lock meanwhile, and tells its client
// (DownloadServiceCallback) each HTTP error code, progress, failure and the end; the callback passes them on to the caller.
package com.motorola.otalib.downloadservice;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.PowerManager;

import app.download.aidl.IDownloadServiceCallback;
import client.ClientCallback;
import client.DownloadError;
import model.DownloadRequest;
import network.NetworkUtils;
import util.UpdateUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public final class DownloadService {
    public static IDownloadServiceCallback callback;
    public static int retryCount;

    public final Context context;
    public final String clientId;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final PowerManager.WakeLock lockHolder;
    private volatile boolean stopped;

    public DownloadService(Context context, String clientId) {
        this.context = context;
        this.clientId = clientId;
        lockHolder = context.getSystemService(PowerManager.class).newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "otalib:download");
        lockHolder.setReferenceCounted(false);
    }

    /** The URL kept for the key, "no_network" without a network, or null. */
    public String getDownloadUrl(String key) {
        return NetworkUtils.isNetworkAvailable(context) ? UpdateUtils.getStoredValue(key) : "no_network";
    }

    /** Breaks off the running download. */
    public void cleanup() {
        stopped = true;
    }

    public void startDownload(DownloadRequest request) {
        ClientCallback client = new DownloadServiceCallback(this, request);
        String url = getDownloadUrl(request.key);
        if (url == null || url.equals("no_network")) {
            client.onFailed(new DownloadError(0, "No download URL", url));
            return;
        }
        stopped = false;
        lockHolder.acquire();
        Thread thread = new Thread(() -> download(url, new File(context.getFilesDir(), "otalib/" + request.key), client),
                "otalibDownloadService");
        thread.setDaemon(true);
        thread.start();
    }

    private void download(String url, File target, ClientCallback client) {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            int code = connection.getResponseCode();
            if (code >= 500) {
                client.onErrorCode(code, true);
                return;
            }
            if (code >= 400) {
                client.onFailed(new DownloadError(code, connection.getResponseMessage(), url));
                return;
            }
            target.getParentFile().mkdirs();
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(target)) {
                byte[] buffer = new byte[4096];
                for (int read; !stopped && (read = in.read(buffer)) != -1; ) {
                    out.write(buffer, 0, read);
                    client.onProgress();
                }
            }
            if (!stopped) {
                client.onFinished();
            }
        } catch (IOException e) {
            target.delete();
            lockHolder.release();
            client.onException(e);
        }
    }
}
