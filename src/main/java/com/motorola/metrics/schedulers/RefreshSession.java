/*
 * A scheduled job that, when started, gets or creates the shared MetricsDataSource, SettingsStore
 * and MetricsRepository singletons, then calls sendAuthenticateDeviceV2 with the application
 * context. Resolution follows a fixed order, data source then settings store then repository,
 * because the repository is built from the other two. Both callbacks return false, so the
 * scheduler treats the job as finished once onStartJob returns and does not reschedule it when it
 * is stopped.
 */
package com.motorola.metrics.schedulers;

import android.annotation.SuppressLint;
import android.app.job.JobParameters;
import android.app.job.JobService;
import android.content.Context;
import android.util.Log;

import app.debug.DebugLog;

import runtime.Intrinsics;

import metrics.MetricsDataSource;
import metrics.SettingsStore;

import metrics.repository.MetricsRepository;

@SuppressLint({"SpecifyJobSchedulerIdRange"})
public final class RefreshSession extends JobService {
    @Override
    public final boolean onStartJob(JobParameters params) {
        Log.d(DebugLog.logTag(), "on start job");
        initializeMetrics();
        // False tells JobScheduler the job is already complete, so any work that
        // sendAuthenticateDeviceV2 leaves running past this call is no longer covered by the job.
        return false;
    }

    // Uses the application context throughout, so the static singletons never hold on to this
    // short-lived service.
    private final void initializeMetrics() {
        Context applicationContext = getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
        Context applicationContext2 = getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext2, "getApplicationContext(...)");
        MetricsDataSource metricsDataSource = MetricsDataSource.instance;
        if (metricsDataSource == null) {
            metricsDataSource = new MetricsDataSource(applicationContext2);
            MetricsDataSource.instance = metricsDataSource;
        }
        Context applicationContext3 = getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext3, "getApplicationContext(...)");
        SettingsStore settingsStore = SettingsStore.instance;
        if (settingsStore == null) {
            settingsStore = new SettingsStore(applicationContext3);
            SettingsStore.instance = settingsStore;
        }
        // The data source and store resolved above are wired in only when no repository exists
        // yet; an existing repository keeps whatever it was built with.
        MetricsRepository metricsRepository = MetricsRepository.instance;
        if (metricsRepository == null) {
            metricsRepository = new MetricsRepository(applicationContext, metricsDataSource, settingsStore);
            MetricsRepository.instance = metricsRepository;
        }
        Context applicationContext4 = getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext4, "getApplicationContext(...)");
        // Every job start requests device authentication again, whether or not the singletons were
        // just created.
        metricsRepository.sendAuthenticateDeviceV2(applicationContext4);
    }

    @Override
    public final boolean onStopJob(JobParameters params) {
        Log.d(DebugLog.logTag(), "on stop job");
        return false;
    }
}
