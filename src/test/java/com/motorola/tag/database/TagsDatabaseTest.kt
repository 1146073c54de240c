package com.motorola.tag.database

import android.app.Application
import android.database.sqlite.SQLiteDatabase
import app.tags.TagMetrics
import app.tags.TagRepository
import app.tags.TagsEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import volume.VolumePriority

/**
 * The tags database as the app opens it (TagsDatabase.Companion.getInstance), used through the
 * repository and DAO the way their callers do: blocking calls off the main thread, suspend calls
 * from coroutines.
 */
@RunWith(RobolectricTestRunner::class)
// a plain Application: the app's own one is not in the build yet
@Config(application = Application::class)
class TagsDatabaseTest {
    private val context: Application = RuntimeEnvironment.getApplication()

    // The instance is static: another test's app may have opened it on its own files.
    @Before
    @After
    fun closeShared() {
        TagsDatabase.instance?.close()
        TagsDatabase.instance = null
    }

    private fun repository() = TagRepository(TagsDatabase.Companion.getInstance(context).tagDao())

    // as the background scan stores a tag it has just connected to
    private fun newTag(address: String, isMotoTag: Boolean) =
        TagsEntity(address, "", "", "", "", false, isMotoTag, 0, 0L, VolumePriority.MEDIUM, false, "DEFAULT", 0)

    @Test
    fun tagsAreStoredUpdatedListedAndDeleted() = runBlocking(Dispatchers.IO) {
        val repository = repository()
        val dao = repository.dao
        assertNull(repository.getTag("C8:9F:0C:F4:24:40"))
        dao.insertTag(newTag("C8:9F:0C:F4:24:40", false))
        dao.insertTag(newTag("C8:9F:0C:F4:24:41", true))

        // a second store of the same address (AppUtils.saveDeviceRecord) replaces the row
        dao.insertTag(TagsEntity("C8:9F:0C:F4:24:40", "0A0B", "2.0.6", "01", "SN1", false, false, 55, 1000L,
            VolumePriority.MEDIUM, false, "DEFAULT", 0))
        dao.setCydaVex("C8:9F:0C:F4:24:40", true)
        dao.setCameraFeature("C8:9F:0C:F4:24:40", true)
        dao.setRingVolumeLevel("C8:9F:0C:F4:24:40", VolumePriority.HIGH)
        dao.setPhoneRingtone("C8:9F:0C:F4:24:40", "content://media/internal/audio/media/7")
        dao.setTagRingtone(3, "C8:9F:0C:F4:24:40")
        dao.updateBatteryLevel(80, "C8:9F:0C:F4:24:40")
        dao.setMotoTag("C8:9F:0C:F4:24:40", true)

        val tag = repository.getTag("C8:9F:0C:F4:24:40")
        assertEquals("0A0B", tag.modelId)
        assertEquals("SN1", tag.serialNo)
        assertTrue(tag.cydaVex && tag.cameraFeature && tag.isMotoTag)
        assertEquals(VolumePriority.HIGH, tag.ringVolumeLevel)
        assertEquals(VolumePriority.HIGH, dao.getRingVolumeLevel("C8:9F:0C:F4:24:40"))
        assertEquals("content://media/internal/audio/media/7", tag.phoneRingtone)
        assertEquals(3, tag.tagRingtone)
        assertEquals(80, tag.lastBatteryLevel)
        assertTrue(tag.lastBatteryUpdateTime > 1000L)
        // the other tag keeps its own values
        assertEquals(newTag("C8:9F:0C:F4:24:41", true), repository.getTag("C8:9F:0C:F4:24:41"))

        assertEquals(setOf("C8:9F:0C:F4:24:40", "C8:9F:0C:F4:24:41"), dao.getAllTags().map { it.address }.toSet())
        assertEquals(listOf("C8:9F:0C:F4:24:40"), dao.getCydaVexTags().map { it.address })
        assertEquals(listOf("C8:9F:0C:F4:24:40"), dao.getCameraFeatureTags().map { it.address })

        dao.deleteTag("C8:9F:0C:F4:24:40")
        assertEquals(listOf("C8:9F:0C:F4:24:41"), dao.getAllTags().map { it.address })
        dao.deleteAllTags()
        assertTrue(dao.getAllTags().isEmpty())
    }

    @Test
    fun tagMetricsAreCountedJoinedAndCleared() = runBlocking(Dispatchers.IO) {
        val dao = repository().dao
        dao.insertTag(newTag("C8:9F:0C:F4:24:40", true))
        dao.insertTag(newTag("C8:9F:0C:F4:24:41", true))
        assertNull(dao.getTagMetrics("C8:9F:0C:F4:24:40"))

        // as TagStats.incrementMetricCount: read (or start at zero), count, write back
        dao.insertTagMetrics(TagMetrics("C8:9F:0C:F4:24:40", 1, 0, 0, 0, 0, 0))
        val metrics = dao.getTagMetrics("C8:9F:0C:F4:24:40")
        metrics.connectionCount++
        metrics.cameraButtonCount++
        dao.insertTagMetrics(metrics)
        assertEquals(TagMetrics("C8:9F:0C:F4:24:40", 2, 0, 0, 0, 1, 0), dao.getTagMetrics("C8:9F:0C:F4:24:40"))
        assertEquals(listOf(metrics), dao.getAllTagMetrics())

        // every tag comes back from the join, the one with no metrics row with zero counters
        val joined = dao.getAllTagsWithMetrics().associateBy { it.address }
        assertEquals(setOf("C8:9F:0C:F4:24:40", "C8:9F:0C:F4:24:41"), joined.keys)
        assertEquals(2, joined.getValue("C8:9F:0C:F4:24:40").connectionCount)
        assertEquals(1, joined.getValue("C8:9F:0C:F4:24:40").cameraButtonCount)
        assertEquals(0, joined.getValue("C8:9F:0C:F4:24:41").connectionCount)
        assertEquals("DEFAULT", joined.getValue("C8:9F:0C:F4:24:41").phoneRingtone)

        // after the daily report the counters are cleared; the tags stay
        dao.deleteAllMetrics()
        assertNull(dao.getTagMetrics("C8:9F:0C:F4:24:40"))
        assertEquals(2, dao.getAllTags().size)
    }

    @Test
    fun aVersionOneFileIsUpgradedThroughTheMigrations() = runBlocking(Dispatchers.IO) {
        // tags_table as it stood at version 1, with one stored tag
        val file = context.getDatabasePath("tags_database")
        file.parentFile!!.mkdirs()
        SQLiteDatabase.openOrCreateDatabase(file, null).use { old ->
            old.execSQL("CREATE TABLE `tags_table` (`ble_address` TEXT NOT NULL, `model_id` TEXT NOT NULL, `firmware_version` TEXT NOT NULL, `colour_code` TEXT NOT NULL, `serial_no` TEXT NOT NULL, `ring_phone` INTEGER NOT NULL, `is_moto_tag` INTEGER NOT NULL, PRIMARY KEY(`ble_address`))")
            old.execSQL("INSERT INTO tags_table VALUES ('C8:9F:0C:F4:24:40', '0A0B', '2.0.1', '01', 'SN1', 1, 1)")
            old.version = 1
        }

        val dao = repository().dao
        assertEquals(TagsEntity("C8:9F:0C:F4:24:40", "0A0B", "2.0.1", "01", "SN1", true, true, 0, 0L,
            VolumePriority.MEDIUM, false, "DEFAULT", 0), dao.getTagByAddress("C8:9F:0C:F4:24:40"))
        dao.insertTagMetrics(TagMetrics("C8:9F:0C:F4:24:40", 1, 2, 3, 4, 5, 6))
        assertEquals(6, dao.getAllTagsWithMetrics().single().singlePressNotificationCount)
    }
}
