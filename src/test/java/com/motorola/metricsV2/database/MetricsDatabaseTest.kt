package com.motorola.metricsV2.database

import android.app.Application
import app.metrics.event.Event
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The metrics database as the app opens it (MetricsDatabase.getInstance), through its DAO. */
@RunWith(RobolectricTestRunner::class)
// a plain Application: the app's own one is not in the build yet
@Config(application = Application::class)
class MetricsDatabaseTest {

    @Test
    fun metricsEventsAreStoredAndReadBack() = runBlocking(Dispatchers.IO) {
        // as TagStats.logAllMetrics stores one TAG_DAILY_STATS event per tag
        val dao = MetricsDatabase.getInstance(RuntimeEnvironment.getApplication()).metricsDao()
        val first = dao.insert(Event(eventType = "TAG_DAILY_STATS", eventData = "{\"conn_count\":2}",
            deviceTs = 1_700_000_000_000L, createdTs = 1_700_000_000_500L, offsetTimezone = 19_800_000L))
        val second = dao.insert(Event("TAG_DAILY_STATS", "{}", 1L, 2L, 0L))
        assertTrue(second > first)
        assertEquals(listOf(
            Event("TAG_DAILY_STATS", "{\"conn_count\":2}", 1_700_000_000_000L, 1_700_000_000_500L, 19_800_000L, first),
            Event("TAG_DAILY_STATS", "{}", 1L, 2L, 0L, second)), dao.getAll())
    }
}
