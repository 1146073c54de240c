/*
 * Relays download client events to the static DownloadService callback, tagged with the service's
 * clientId. A retryable error code schedules a new startDownload on the service handler after a
 * backoff delay, limited by the shared static retryCount that onProgress and onFailed reset to
 * zero. Error, failure and finish events release the service's lock holder and clean up, but only
 * while a value is stored under the request key. Each callback call sits in its own try block, so
 * a throwing listener is logged and later steps still run.
 */
package com.motorola.otalib.downloadservice;

import app.util.Logger;
import common.Constants;
import backoff.BackoffPolicy;
import network.NetworkUtils;
import model.DownloadRequest;
import client.ClientCallback;
import client.DownloadError;

import util.UpdateUtils;

import android.text.TextUtils;
import android.util.Log;

import java.io.IOException;

public final class DownloadServiceCallback implements ClientCallback {

    public final DownloadService service;
    public final DownloadRequest request;

    public DownloadServiceCallback(DownloadService service, DownloadRequest request) {
        this.service = service;
        this.request = request;
    }

    @Override
    public void onErrorCode(int errorCode, boolean retryable) {
        // Starts as the client's retryable flag and is forced to false if handling throws, so
        // onStateChanged still reports a non-retryable state.
        boolean reportRetry = retryable;
        DownloadService downloadService = this.service;
        DownloadRequest downloadRequest = this.request;
        try {
            Log.i(Constants.TAG, "clientCallBack.errorCode : " + errorCode);
            // An empty or null stored value for the key skips the release, leaving the lock and
            // service state untouched.
            if (!TextUtils.isEmpty(UpdateUtils.getStoredValue(downloadRequest.key))) {
                downloadService.lockHolder.release();
                downloadService.cleanup();
            }
            String url = downloadRequest.backoffSpec;
            // Without a backoff spec no policy exists, and any retry is posted with zero delay.
            BackoffPolicy backoffPolicy = !TextUtils.isEmpty(url) ?
                new BackoffPolicy(url) : null;
            if (!retryable) {
                reportRetry = retryable;
            } else if (++DownloadService.retryCount <= downloadRequest.maxRetries) {
                long backoff = 0;
                // Advance the backoff sequence once per attempt made so far; without a spec the
                // retry has no delay
                for (int attempt = 0; backoffPolicy != null && attempt < DownloadService.retryCount; attempt++) {
                    // The loop keeps only the last value. For retryCount 2, nextBackoff runs twice
                    // and the second result becomes the delay.
                    backoff = backoffPolicy.nextBackoff();
                }
                Log.d(
                    Constants.TAG,
                    "DownloadService.errorCode, retryCount "
                        + DownloadService.retryCount
                        + " backoffValue : "
                        + backoff);
                downloadService.handler.postDelayed(new Runnable(){
                    @Override
                    public final void run() {
                        // Network is checked when the delayed task runs, not when it is posted.
                        // With no network the retry is dropped and nothing further is reported.
                        if (NetworkUtils.isNetworkAvailable(DownloadServiceCallback.this.service.context)) {
                            DownloadServiceCallback.this.service.startDownload(request);
                        } else {
                            Log.d(
                                Constants.TAG,
                                "DownloadService.errorCode, no need to retry as there is no network"
                            );
                        }
                    }
                }, backoff);
            } else {
                String message = "DownloadService.errorCode, retries for errorcode "
                    + errorCode
                    + " maxed out retry count (attempted) "
                    + DownloadService.retryCount
                    + " so giving up";
                Log.i(Constants.TAG, message);
                // Giving up reports an error, but onStateChanged below still runs afterwards.
                DownloadService.callback.onError(
                    downloadService.clientId, message, "DOWNLOAD_FAILED_5XX.");
            }
        } catch (Exception e) {
            Logger.logException("clientCallBack.errorCode : exception", e, Constants.TAG);
            reportRetry = false;
        }
        // Reached on every path, including give-up and handled exceptions, with the final
        // reportRetry value.
        try {
            DownloadService.callback.onStateChanged(
                downloadService.clientId, errorCode, reportRetry);
        } catch (Exception e) {
            Logger.logException("clientCallBack.errorCode : exception at callback ", e, Constants.TAG);
        }
    }

    @Override
    public void onProgress() {
        try {
            // Progress resets the consecutive retry counter, so a later error starts a fresh set
            // of maxRetries attempts.
            DownloadService.retryCount = 0;
            DownloadService.callback.onDownloadStarted(
                this.service.clientId);
        } catch (Exception exception) {
            Logger.logException("progress : exception ", exception, Constants.TAG);
        }
    }

    @Override
    public void onException(Exception exception) {
        String str = null;
        try {
            // IOExceptions get a prefix; others use toString. If building the text throws, str
            // stays null and null is forwarded.
            str = exception instanceof IOException ? "IOException : " 
                + exception : exception.toString();
        } catch (Exception e) {
            Log.e(Constants.TAG, "exception");
        }
        try {
            DownloadService.callback.onFileReady(
                this.service.clientId, str);
        } catch (Exception e) {
            Logger.logException("exception : exception at callback ", e, Constants.TAG);
        }
    }

    @Override
    public void onFailed(DownloadError downloadError) {
        DownloadService downloadService = this.service;
        // Looked up outside the try, so an exception from getDownloadUrl leaves onFailed before
        // anything is reported.
        String downloadUrl = downloadService.getDownloadUrl(request.key);
        try {
            // A null URL aborts with an error, and the "no_network" value reports an update as
            // available. Both return before the retry reset and cleanup.
            if (downloadUrl == null) {
                DownloadService.callback.onError(downloadService.clientId, 
                    "Aborting the OTA process as downloarUrl is null", "DOWNLOAD_URL_NULL.");
                return;
            } else if (downloadUrl.equals("no_network")) {
                DownloadService.callback.onUpdateAvailable(downloadService.clientId, true);
                return;
            }
        } catch (Exception e) {
            Logger.logException("failed : exception", e, Constants.TAG);
        }
        // A terminal failure ends the retry sequence, so the next download starts counting from
        // zero.
        DownloadService.retryCount = 0;
        try {
            if (!TextUtils.isEmpty(UpdateUtils.getStoredValue(this.request.key))) {
                downloadService.lockHolder.release();
                downloadService.cleanup();
            }
            Log.d(Constants.TAG, "failed in service : " + downloadError.reason + " : " + downloadError.code);
        } catch (Exception e) {
            Logger.logException("failed : exception ", e, Constants.TAG);
        }
        try {
            // The failure's code, text and extra data are forwarded even if cleanup above failed.
            DownloadService.callback.onDownloadProgress(this.service.clientId, downloadError.code,
                downloadError.toString(), downloadError.extra);
        } catch (Exception e) {
            Logger.logException("failed : exception at callback ", e, Constants.TAG);
        }
    }

    @Override
    public void onFinished() {
        String tag;
        DownloadService downloadService = this.service;
        try {
            // Cleanup errors are only logged, so completion is still reported below.
            if (!TextUtils.isEmpty(UpdateUtils.getStoredValue(this.request.key))) {
                downloadService.lockHolder.release();
                downloadService.cleanup();
            }
        } catch (Exception e) {
            tag = Constants.TAG;
            Log.e(tag,"finished : exception : " + e.toString());
        }
        try {
            DownloadService.callback.onDownloadCompleted(downloadService.clientId);
        } catch (Exception e) {
            Logger.logException("finished : exception at callback ", e, Constants.TAG);
        }
    }
}
