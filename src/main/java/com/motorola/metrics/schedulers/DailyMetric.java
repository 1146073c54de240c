/*
 * A JobService whose start and stop callbacks only log. Both return false: onStartJob reports that
 * no work keeps running, and onStopJob asks the scheduler not to retry the job.
 */
package com.motorola.metrics.schedulers;

import android.annotation.SuppressLint;
import android.app.job.JobParameters;
import android.app.job.JobService;
import android.util.Log;

import app.debug.DebugLog;

@SuppressLint({"SpecifyJobSchedulerIdRange"})
public final class DailyMetric extends JobService {
    @Override
    public final boolean onStartJob(JobParameters params) {
        Log.d(DebugLog.logTag(), "on start job");
        return false;
    }

    @Override
    public final boolean onStopJob(JobParameters params) {
        Log.d(DebugLog.logTag(), "on stop job");
        return false;
    }
}
