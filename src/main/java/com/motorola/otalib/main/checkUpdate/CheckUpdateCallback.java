/*
 * Acts as the check listener for one update request: the constructor captures every collaborator
 * the check needs, and onCheckResult forwards the result to the static
 * UpdateChecker.handleCheckResult. The session's tracking id and the request's primary key are
 * read when the result arrives, not when the callback is built.
 */
package com.motorola.otalib.main.checkUpdate;

import listeners.CheckListener;

import results.CheckResult;

import tasks.TaskExecutor;
import tasks.TaskRunner;

import android.content.Context;
import android.os.RemoteException;

import app.download.aidl.IDownloadService;
import app.ota.OtaService;

import reporting.Reporter;

public final class CheckUpdateCallback implements CheckListener {

  public final UpdateChecker updater;
  public final Context context;
  public final UpdateSessionInfo sessionInfo;
  public final CheckRequestObj checkRequest;
  public final OtaService settings;
  public final TaskRunner taskRunner;
  public final IDownloadService apiClient;
  public final Reporter reporter;

  public CheckUpdateCallback(
      UpdateChecker updater,
      Context context,
      UpdateSessionInfo sessionInfo,
      CheckRequestObj checkRequest,
      OtaService settings,
      TaskExecutor taskRunner,
      IDownloadService apiClient,
      Reporter reporter) {
    this.updater = updater;
    this.context = context;
    this.sessionInfo = sessionInfo;
    this.checkRequest = checkRequest;
    this.settings = settings;
    // The field is declared as TaskRunner, but the constructor only accepts a TaskExecutor, so the
    // cast in onCheckResult always succeeds.
    this.taskRunner = taskRunner;
    this.apiClient = apiClient;
    this.reporter = reporter;
  }

  @Override
  public final void onCheckResult(CheckResult checkResult) {
    // A RemoteException from the handler is caught and dropped here, so onCheckResult itself never
    // throws it.
    try {
      UpdateChecker.handleCheckResult(updater, context, checkResult, sessionInfo.getTrackingId(),
          checkRequest.getPrimaryKey(), settings, (TaskExecutor) taskRunner, reporter);
    } catch (RemoteException ignored) {
    }
  }
}
