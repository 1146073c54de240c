/*
 * Builds MetricsUploadWorker through the app's WorkManager worker factory, calls doWork directly,
 * and checks what a local MetricsServer received and which rows remain in the metrics DAO. setUp
 * clears the cached singletons and leftover rows, starts the server, writes server_host,
 * logging_enabled and the event schema into preferences, and inserts two TAG_DAILY_STATS events. A
 * reachable server must get both events in insert order, leaving the table empty. A server that is
 * down must yield retry with both rows kept, then success on attempt 1. With logging off the
 * worker succeeds, sends nothing and keeps the rows.
 */
package com.motorola.metrics.worker

import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import app.metrics.event.Event
import com.google.gson.Gson
import com.motorola.metrics.models.Event as EventSchema
import com.motorola.metricsV2.database.MetricsDatabase
import com.motorola.tag.MotoTagApplication
import java.util.UUID
import java.util.concurrent.Executors
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import metrics.MetricsDataSource
import metrics.SettingsStore
import metrics.repository.MetricsRepository
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import standin.MetricsServer

/**
 * The upload of stored metrics events (the worker MetricsManager.initialize enqueues), run as WorkManager runs it,
 * against the stand-in metrics server.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = MotoTagApplication::class)
class MetricsUploadWorkerTest {
    private val context = RuntimeEnvironment.getApplication() as MotoTagApplication
    private val dao = MetricsDatabase.getInstance(context).metricsDao()
    /**
     * Started in setUp after the cached state is cleared, and closed after each test.
     */
    private lateinit var server: MetricsServer

    @Before
    fun setUp() = runBlocking(Dispatchers.IO) {
        SettingsStore.instance = null
        MetricsDataSource.instance = null
        MetricsRepository.instance = null
        // Deletes rows left by earlier tests up to the last id getAll returns; on an empty table
        // nothing is deleted.
        dao.getAll().lastOrNull()?.let { dao.deleteUpTo(it.id) }
        server = MetricsServer.start(0)
        // as MetricsManager.initialize leaves the SDK with the user's consent: the event schema and logging on
        context.getSharedPreferences("settings_preference", 0).edit()
            .putString("server_host", server.baseUrl())
            .putBoolean("logging_enabled", true).commit()
        // The schema's project, motoTags, is what the uploaded events are checked to carry.
        context.getSharedPreferences("metric_preference", 0).edit()
            .putString("event", Gson().toJson(EventSchema(project = "motoTags", deviceId = "d1", appVersion = "1.0")))
            .commit()
        // two tags' daily stats, as TagStats.logAllMetrics stores them
        dao.insert(Event("TAG_DAILY_STATS", "{\"hardware_serial\":\"SN1\",\"connection_count\":2}", 1_000L, 1_500L, 19_800_000L))
        // The first row's offsetTimezone, 19_800_000, is checked to reach the server unchanged;
        // this row uses 0.
        dao.insert(Event("TAG_DAILY_STATS", "{\"hardware_serial\":\"SN2\",\"connection_count\":0}", 2_000L, 2_500L, 0L))
        // Makes the runBlocking block yield Unit rather than the last insert's result, so setUp
        // returns nothing, as JUnit requires of a test method.
        Unit
    }

    @After
    fun tearDown() = server.close()

    // built as WorkManager builds it, through the worker factory of the app's WorkManager configuration
    private fun runWorker(attempt: Int): ListenableWorker.Result = runBlocking {
        // Backs both the worker's background executor and its task executor.
        val executor = Executors.newSingleThreadExecutor()
        val factory = context.workManagerConfiguration.workerFactory
        // The attempt becomes the run attempt count; the two lambdas are the progress and
        // foreground updaters, which throw if the worker calls them.
        val params = WorkerParameters(UUID.randomUUID(), androidx.work.Data.EMPTY, emptyList(), WorkerParameters.RuntimeExtras(),
            attempt, 0, executor, WorkManagerTaskExecutor(executor), factory,
            { _, _, _ -> throw UnsupportedOperationException() }, { _, _, _ -> throw UnsupportedOperationException() })
        (factory.createWorkerWithDefaultFallback(context, MetricsUploadWorker::class.java.name, params) as MetricsUploadWorker).doWork()
    }

    @Test
    fun storedEventsReachTheServerAndLeaveTheDatabase() {
        assertEquals(ListenableWorker.Result.success(), runWorker(0))

        assertEquals(listOf("SN1", "SN2"), server.events.map {
            val metric = it.getAsJsonArray("metrics")[0].asJsonObject
            assertEquals("TAG_DAILY_STATS", metric["key"].asString)
            metric["value"].asJsonObject["hardware_serial"].asString
        })
        assertEquals("motoTags", server.events[0]["project"].asString)
        assertEquals(19_800_000L, server.events[0]["offsetTimezone"].asLong)
        assertTrue(runBlocking(Dispatchers.IO) { dao.getAll() }.isEmpty())
    }

    @Test
    fun aFailedUploadIsKeptAndSentOnTheRetry() {
        server.setDown(true)
        // With the server failing requests, the worker asks for a retry and the server records
        // nothing.
        assertEquals(ListenableWorker.Result.retry(), runWorker(0))
        assertTrue(server.events.isEmpty())
        assertEquals(2, runBlocking(Dispatchers.IO) { dao.getAll() }.size)

        server.setDown(false)
        // Attempt 1 is the run count WorkManager passes on the retry; the rows kept from the
        // failed run now go out.
        assertEquals(ListenableWorker.Result.success(), runWorker(1))
        assertEquals(2, server.events.size)
        assertTrue(runBlocking(Dispatchers.IO) { dao.getAll() }.isEmpty())
    }

    @Test
    fun nothingIsSentWhileLoggingIsOff() {
        // consent withdrawn: ConsentChangeJob turns the SDK's logging off
        context.getSharedPreferences("settings_preference", 0).edit().putBoolean("logging_enabled", false).commit()
        // Success rather than retry, so no further attempt is asked for while the rows stay
        // stored.
        assertEquals(ListenableWorker.Result.success(), runWorker(0))
        assertTrue(server.events.isEmpty())
        assertEquals(2, runBlocking(Dispatchers.IO) { dao.getAll() }.size)
    }
}
