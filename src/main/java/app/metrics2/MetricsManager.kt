/*
 * Sets up the metrics stack at startup, sends user consent changes and schedules a periodic
 * metrics job. initialize builds a MetricConfig from the build type and creates or reuses the
 * shared SettingsStore, MetricsDataSource and MetricsRepository singletons. It stores the
 * repository on the app scope and writes the config, an event template, the environment and the OS
 * name to preferences. Flags in preferences make the migration task and the first upload enqueue
 * happen once. Consent is sent on the scope's coroutine without waiting, and the returned
 * AuthState depends on a cached auth token and on whether the environment changed.
 */
package app.metrics2

import android.app.job.JobInfo
import android.app.job.JobScheduler
import android.content.ComponentName
import android.content.Context
import android.os.Build
import android.provider.Settings
import android.util.Log
import app.bluetooth.build.AppUtils
import app.bluetooth.build.BuildFlags
import app.bluetooth.build.TagHolder
import app.debug.DebugLog
import app.metrics.ConsentChangeJob
import app.metrics.LoggingCallback
import metrics.repository.PostDailyStatsCoroutine
import app.metrics.callback.ResultCallback
import auth.state.AuthState
import auth.state.AppScopes
import auth.state.Result
import com.google.gson.Gson
import com.motorola.metrics.models.Environment
import com.motorola.metrics.models.Event
import com.motorola.metrics.models.MetricConfig
import com.motorola.metrics.worker.MetricsUploadWorker
import com.motorola.tag.metrics.MetricsJobService
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.launch
import metrics.LoggingPreferenceListener
import metrics.MetricsDataSource
import metrics.SettingsStore
import metrics.repository.MetricsRepository

object MetricsManager {

    val TAG = BuildFlags.LogTags.getLogTag()

    /**
     * Returns Success only when a non-empty token is stored and the environment is unchanged;
     * otherwise it starts device authentication and returns OnWait so callers wait for that
     * outcome.
     */
    @JvmStatic
    fun initialize(context: Context, metricsConsent: Boolean): AuthState {
        Log.i(TAG, "init: $metricsConsent")

        val scope = AppScopes.ScopeHolder.scope

        val appVersion = AppUtils.VERSION
        // isProductionBuild runs for each of these two lines, so its log line and property read
        // also happen twice; a production result gives "PRODUCTION" and "prod".
        val environment = if (isProductionBuild()) "PRODUCTION" else "STAGING"
        val userType = if (isProductionBuild()) "prod" else "df"
        val metricConfig = MetricConfig(
            project = "motoTags",
            appVersion = appVersion,
            metricsVersion = "2.0",
            environment = environment,
            userType = userType
        )

        // This ANDROID_ID becomes the deviceId of the stored event template.
        val deviceId: String =
            Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
        Log.d(
            DebugLog.logTag(),
            "Initializing" + " android id: " + deviceId + " with package name : " + context.packageName + " sdkVersion : 01.00.00.21" + " config " + metricConfig
        )

        // Lazily create the shared singletons
        val settingsStore = SettingsStore.instance
            ?: SettingsStore(context).also { SettingsStore.instance = it }
        val dataSource = MetricsDataSource.instance
            ?: MetricsDataSource(context).also { MetricsDataSource.instance = it }
        val repository = MetricsRepository.instance
            ?: MetricsRepository(context, dataSource, settingsStore).also { MetricsRepository.instance = it }
        // The steps below read scope.repository, so it has to be assigned before them.
        scope.repository = repository
        // The daily stats task is launched once, and the flag is committed right after the launch,
        // without waiting for the task to finish.
        val isMigrated = settingsStore.preferences.getBoolean("migrated_to_v2", false)
        if (!isMigrated) {
            scope.repository?.apply {
                coroutineScope.launch {
                    PostDailyStatsCoroutine(
                        repository = this@apply,
                        context = context
                    )
                }
            }
            settingsStore.preferences.edit().putBoolean("migrated_to_v2", true).commit()
        }

        // commit() writes synchronously, so the config and event JSON are in preferences before
        // the environment check and token lookup below.
        scope.repository?.storage?.apply {
            preferences.edit().putString("config", Gson().toJson(metricConfig)).commit()
            // The pattern has a literal 'Z', so the zone is forced to UTC to make the timestamp
            // match it.
            val format: DateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US)
            format.timeZone = TimeZone.getTimeZone("UTC")
            val event = Event(
                project = metricConfig.project,
                platform = metricConfig.platform,
                deviceId = deviceId,
                operatingSystem = metricConfig.operatingSystem,
                osVersion = android.os.Build.VERSION.RELEASE,
                appVersion = metricConfig.appVersion,
                metricsVersion = metricConfig.metricsVersion,
                createdAt = format.format(Date()),
                userType = metricConfig.userType
            )
            preferences.edit().putString("event", Gson().toJson(event)).commit()
        }

        // Compares the new environment with the stored one before overwriting it: stored STAGING
        // and new PRODUCTION gives true, which forces re-authentication below. A name outside the
        // three enum values gives null, so nothing is written and the result is false.
        val environmentChanged = when (metricConfig.environment) {
            Environment.DEVELOPMENT.name -> Environment.DEVELOPMENT
            Environment.STAGING.name -> Environment.STAGING
            Environment.PRODUCTION.name -> Environment.PRODUCTION
            else -> null
        }?.let { type ->
            (metricConfig.environment != settingsStore.getEnvironment().name).also {
                settingsStore.preferences.edit().putString("environment", type.name).commit()
            }
        } ?: false

        settingsStore.preferences.edit()
            .putString("operating_system", metricConfig.operatingSystem).commit()

        // Initialize logging
        scope.repository?.apply {
            val logger = LoggingCallback(context)
            val store = settingsStore
            // SharedPreferences keeps only weak references to change listeners, so the listener is
            // held in store.listener to keep it from being collected.
            store.listener = LoggingPreferenceListener(logger)
            store.preferences.registerOnSharedPreferenceChangeListener(store.listener)
        }

        // The key defaults to true, so the upload worker is enqueued on the first initialize only,
        // and the flag is then cleared.
        if (settingsStore.preferences.getBoolean("first_init", true)) {
            MetricsUploadWorker.enqueue(context)
            settingsStore.preferences.edit().putBoolean("first_init", false).commit()
        }

        // Consent is sent asynchronously, and its result is only logged; the return value of
        // initialize does not depend on it.
        scope.getScope().launch {
            ConsentChangeJob(
                context = context,
                enabled = metricsConsent,
                api = scope,
                callback = object : ResultCallback {
                    override fun onSuccess(result: Result.SuccessWithErrors) {
                        Log.d(TAG, "consent sent: $result")
                    }

                    override fun onFailure(error: Result.Failure) {
                        Log.e(TAG, "consent not sent: $error")
                    }
                }
            ).run()
        }
        // A null or empty token sends control to the authentication branch.
        val authToken = scope.repository?.getAuthToken(context = context)
        return if (!authToken.isNullOrEmpty() && !environmentChanged) {
            Log.i(DebugLog.logTag(), "Metrics API initialisation")
            AuthState.Success.INSTANCE
        } else {
            scope.repository?.sendAuthenticateDeviceV2(context)
            AuthState.OnWait()
        }.also {
            Log.d(TAG, "init: metrics result = $it")
        }

    }

    /**
     * Sends the consent flag through the same ConsentChangeJob that initialize uses, without
     * waiting; success and failure are only logged.
     */
    fun changeUserConsent(context: Context, metricsConsent: Boolean) {
        Log.d(TAG, "changeUserConsent: $metricsConsent server")
        val scope = AppScopes.ScopeHolder.scope
        val callback = object : ResultCallback {
            override fun onSuccess(result: Result.SuccessWithErrors) {
                Log.d(TAG, "onSuccess: $result")
            }

            override fun onFailure(error: Result.Failure) {
                Log.e(TAG, "onFailure: $error")
            }
        }

        Log.i(DebugLog.logTag(), "changeUserConsent $metricsConsent")
        scope.getScope().launch {
            ConsentChangeJob(
                context = context,
                enabled = metricsConsent,
                api = scope,
                callback = callback
            ).run()
        }
    }


    /**
     * Any manufacturer other than this one returns true. On a device from it, after trimming and
     * lowercasing the name, the hidden SystemProperties.get is called by reflection. Only the
     * value "true" counts as production; an empty property or a reflection exception leaves "" and
     * gives false.
     */
    fun isProductionBuild(): Boolean {

        val manufacturer = Build.MANUFACTURER
        Log.d(TAG, "isProductionBuild: manufacturer $manufacturer")
        return if (manufacturer.trim().lowercase() == "motorola") {
            var flag = ""
            try {
                flag = Class.forName("android.os.SystemProperties")
                    .getMethod("get", String::class.java, String::class.java)
                    .invoke(null, "ro.product.is_production", "") as String

            } catch (e: Exception) {
                Log.e(TagHolder.TAG, "Exception while getting system property: ${e.message}")
            }
            flag == "true"
        } else {
            true
        }
    }

    /**
     * Schedules a persisted periodic job under ID 502, unless an equal JobInfo is already among
     * the pending jobs; scheduling again under the same ID replaces the earlier job with that ID.
     */
    @JvmStatic
    fun scheduleMetricsJobService(context: Context) {
        val METRICS_JOB_ID = 502
        Log.i(TAG, "scheduleMetricsJobService: ")
        val scheduler =
            context.applicationContext.getSystemService(Context.JOB_SCHEDULER_SERVICE) as JobScheduler
        val componentName = ComponentName(context, MetricsJobService::class.java)

        // 8 hours gives a period of 28,800,000 ms.
        val maxNetworkInterval = TimeUnit.HOURS.toMillis(8)
        val jobInfosetPeriodicInfo = JobInfo.Builder(METRICS_JOB_ID, componentName)
            .setPeriodic(maxNetworkInterval)
            .setPersisted(true)
            .build()
        val allPendingJobs = scheduler.allPendingJobs
        val containjobInfo = allPendingJobs.contains(jobInfosetPeriodicInfo)

        Log.i(TAG, "contain job = $containjobInfo")
        if (!containjobInfo) {
            val status = scheduler.schedule(jobInfosetPeriodicInfo)
            Log.i(TAG, "Scheduling job, status = $status")
        }

    }

}
