/*
 * Logs all tag metrics at most once per day from a scheduled job. It reads the last check-in time
 * from TagStats preferences and compares it with the clock. Under a day, the job ends at once.
 * Otherwise a background coroutine logs the metrics, saves the new check-in time and then calls
 * jobFinished.
 */
package com.motorola.tag.metrics

import G1.L_2
import android.app.job.JobParameters
import android.util.Log
import app.bluetooth.build.BuildFlags
import app.bluetooth.build.ConsentPrefs
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import stats.InjectedJobService
import app.metrics2.TagStats

class MetricsJobService : InjectedJobService() {

    companion object {
        @JvmField
        val TAG: String = BuildFlags.LogTags.getLogTag()
    }

    @Inject
    lateinit var mTagStats: TagStats

    override fun onStartJob(params: JobParameters?): Boolean {
        Log.i(TAG, "onStartJob: ")
        val tagStatPrefs = mTagStats.mPreferenceHelper
        if (BuildFlags.DEBUG) {
            Log.d(ConsentPrefs.TAG, "getLastCheckInTime: ")
        }
        // A missing value reads as 0, so the first run sees a huge elapsed time and logs metrics.
        val lastCheckinTime = tagStatPrefs.settingsPrefs.getLong("last_check_in_time", 0L)
        val time = System.currentTimeMillis()
        val timeElapsed = time - lastCheckinTime
        Log.d(
            TAG,
            "Current time:" + time + ", lastCheckinTime:" + lastCheckinTime + ", timeElapsed:" + timeElapsed
        )
        // Example: a check-in 10 hours ago gives 36,000,000 ms, below one day's 86,400,000 ms, so
        // nothing is logged.
        if (timeElapsed < TimeUnit.DAYS.toMillis(1)) {
            // date not elapsed
            Log.i(TAG, "Time not elapsed")
            if (timeElapsed < 0) {
                // Last checkin time crossed the current time
                mTagStats.setLastCheckInTime(time)
            }
            return false
        } else {
            Log.i(TAG, "Time elapsed")
            // Log the metrics in the background, then record this check-in
            CoroutineScope(Dispatchers.Default + L_2.b()).launch {
                mTagStats.logAllMetrics()
                // Saved only after logging completes, using the time read at job start.
                mTagStats.setLastCheckInTime(time)
                jobFinished(params, false)
            }
            // True tells the scheduler the work goes on in the coroutine, which finishes the job.
            return true
        }
    }

    override fun onStopJob(params: JobParameters?): Boolean {
        if (BuildFlags.DEBUG) {
            Log.d(TAG, "onStopJob")
        }
        // False asks the scheduler not to reschedule a stopped job.
        return false
    }
}
