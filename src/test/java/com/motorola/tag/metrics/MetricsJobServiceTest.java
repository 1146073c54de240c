/*
 * Checks MetricsJobService and MetricsManager against the app's real tags and metrics databases
 * and a MetricsServer started fresh for each test. setUp clears the static metrics singletons and
 * empties the events table. It then points the stored settings at the server with a token and a
 * device id, and writes two tags with a day of counters through TagStats. runJob starts the job
 * with the test's TagStats swapped in and waits for its check-in time and its finish. Tests vary
 * the consent and compare stored events, remaining counters and what the server recorded; tearDown
 * closes the server and the tags database.
 */
package com.motorola.tag.metrics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.SharedPreferences;
import android.provider.Settings;

import androidx.work.WorkManager;

import app.bluetooth.build.ConsentPrefs;
import app.metrics.event.Event;
import app.metrics2.MetricsManager;
import app.metrics2.StatKey;
import app.metrics2.TagStats;
import app.tags.TagMetrics;
import app.tags.TagRepository;
import app.tags.TagsEntity;

import com.google.gson.JsonObject;
import com.motorola.metricsV2.database.MetricsDatabase;
import com.motorola.tag.database.TagsDatabase;

import dao.MetricType;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;

import metrics.MetricsDataSource;
import metrics.SettingsStore;
import metrics.repository.MetricsRepository;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowJobService;
import org.robolectric.shadows.ShadowLooper;

import standin.MetricsServer;

import volume.VolumePriority;

/**
 * The daily metrics job (MetricsJobService, scheduled by MetricsManager): with the user's consent each tag's counters
 * become one TAG_DAILY_STATS event in the metrics database and restart, and the consent reaches the stand-in metrics
 * server; without it nothing is stored or sent. Runs with the app's own Application, whose composition root injects the
 * job (its TagStats is then replaced by the test's one over the same database and settings).
 */
@RunWith(RobolectricTestRunner.class)
public class MetricsJobServiceTest {
    private static final String FIRST = "C8:9F:0C:F4:24:40";
    private static final String SECOND = "C8:9F:0C:F4:24:41";
    private final Application context = RuntimeEnvironment.getApplication();
    /**
     * Built when the test object is made, from whichever TagsDatabase instance is open then;
     * tearDown closes and clears that instance afterwards.
     */
    private final TagRepository repository = new TagRepository(TagsDatabase.Companion.getInstance(context).tagDao());
    private final ConsentPrefs prefs = new ConsentPrefs(context);
    /**
     * The same TagStats writes the day's counters in setUp and, swapped into the job, reads them
     * back.
     */
    private final TagStats stats = new TagStats(context);
    private final MetricType events = MetricsDatabase.getInstance(context).metricsDao();
    private MetricsServer server;

    /** Runs a DAO or suspend call off the main thread, as the app's coroutines do. */
    private static <T> T await(Function2<CoroutineScope, Continuation<? super T>, Object> call) throws InterruptedException {
        // Blocks the calling thread on the IO dispatcher until the suspend lambda finishes, then
        // returns its result.
        return BuildersKt.runBlocking(Dispatchers.getIO(), call);
    }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        // Polls for up to 10 seconds and returns either way; when time runs out with the condition
        // false, the caller's own assertion reports it.
        long deadline = System.currentTimeMillis() + 10_000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < deadline) {
            // the main thread's work (preference listeners) runs as on the phone
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
    }

    @Before
    public void setUp() throws Exception {
        // The test's TagStats reads the same repository and consent prefs that the test writes.
        stats.mTagsRepository = repository;
        stats.mPreferenceHelper = prefs;
        // These instances are static; clearing them makes the next use build them again from this
        // test's preferences.
        SettingsStore.instance = null;
        MetricsDataSource.instance = null;
        MetricsRepository.instance = null;
        // Empties events left by an earlier test: deleteUpTo with the id of the last row returned
        // removes the rows up to it.
        List<Event> old = await((scope, c) -> events.getAll(c));
        if (!old.isEmpty()) {
            await((scope, c) -> events.deleteUpTo(old.get(old.size() - 1).getId(), c));
        }
        server = MetricsServer.start(0);
        // The device id under which the server records consent and which the SDK's event schema
        // names.
        Settings.Secure.putString(context.getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2c3d4");
        // a device that authenticated earlier, pointed at the stand-in server
        context.getSharedPreferences("settings_preference", 0).edit()
                .putString("server_host", server.baseUrl())
                .putString("environment", "PRODUCTION")
                .putString("auth_token", "t1").commit();
        // Each tag gets serial SN- plus its address, which the stored events are matched by; the
        // lambda returns null because the insert gives no value to pass on.
        for (String address : new String[] {FIRST, SECOND}) {
            await((scope, c) -> {
                repository.dao.insertTag(new TagsEntity(address, "0A0B", "2.0.6", "01", "SN-" + address, false, true, 80,
                        1000L, VolumePriority.MEDIUM, false, "DEFAULT", 0));
                return null;
            });
        }
        // a day's use: the first tag connected twice and rang once, the second pressed the camera once
        await((scope, c) -> stats.incrementMetricCount(FIRST, StatKey.CONNECTION_COUNT, c));
        await((scope, c) -> stats.incrementMetricCount(FIRST, StatKey.CONNECTION_COUNT, c));
        await((scope, c) -> stats.incrementMetricCount(FIRST, StatKey.PLAY_SOUND_COUNT, c));
        // After these calls the first tag has connection 2 and play sound 1, and the second has
        // camera button 1.
        await((scope, c) -> stats.incrementMetricCount(SECOND, StatKey.CAMERA_BUTTON_COUNT, c));
    }

    @After
    public void tearDown() {
        server.close();
        TagsDatabase.instance.close();
        TagsDatabase.instance = null;
    }

    private void runJob() throws InterruptedException {
        // onStartJob gets no JobParameters and must return true, telling the scheduler that work
        // goes on after the call returns.
        MetricsJobService service = Robolectric.buildService(MetricsJobService.class).create().get();
        service.mTagStats = stats;
        assertTrue(service.onStartJob(null));
        // A nonzero last_check_in_time in the settings prefs marks the job's work as done.
        waitFor(() -> prefs.getSettingsPrefs().getLong("last_check_in_time", 0L) != 0L);
        // the job tells the scheduler it is done
        ShadowJobService job = Shadow.extract(service);
        waitFor(job::getIsJobFinished);
        assertTrue(job.getIsJobFinished());
    }

    private void awaitConsent(boolean consent) throws InterruptedException {
        // Waits until the server has recorded this consent for the device id; the assertion then
        // reports a missing or different value.
        waitFor(() -> server.consents.get("a1b2c3d4") == Boolean.valueOf(consent));
        assertEquals(consent, server.consents.get("a1b2c3d4"));
    }

    @Test
    public void withConsentEachTagsCountersBecomeOneStoredEventAndRestart() throws Exception {
        // Consent is given before the job runs.
        prefs.setUserConsentForMetrics(true);
        runJob();

        Map<String, JSONObject> stored = new HashMap<>();
        List<Event> rows = await((scope, c) -> events.getAll(c));
        for (Event event : rows) {
            assertEquals("TAG_DAILY_STATS", event.getEventType());
            JSONObject json = new JSONObject(event.getEventData());
            stored.put(json.getString("hardware_serial"), json);
        }
        // Events are keyed by hardware_serial, so exactly two keys means one event per tag.
        assertEquals(2, stored.size());
        assertEquals(2, stored.get("SN-" + FIRST).getInt("connection_count"));
        assertEquals(1, stored.get("SN-" + FIRST).getInt("play_sound_count"));
        assertEquals(1, stored.get("SN-" + SECOND).getInt("camera_button_count"));
        List<TagMetrics> counters = await((scope, c) -> repository.dao.getAllTagMetrics());
        // Every counter row is gone after the job, so counting starts again from zero.
        assertTrue(counters.isEmpty());
        // the upload is enqueued, and the server hears the consent
        assertFalse(WorkManager.getInstance(context).getWorkInfosForUniqueWork("metrics_upload").get().isEmpty());
        awaitConsent(true);
    }

    @Test
    public void withoutConsentNothingIsStoredOrSentAndTheCountersKeepGrowing() throws Exception {
        // The job runs with no consent set in the prefs by this test.
        runJob();

        List<Event> rows = await((scope, c) -> events.getAll(c));
        assertTrue(rows.isEmpty());
        TagMetrics counters = await((scope, c) -> repository.dao.getTagMetrics(FIRST, c));
        // The first tag still shows its two connections, and the server got neither an event nor a
        // consent.
        assertEquals(2, counters.connectionCount);
        assertTrue(server.events.isEmpty() && server.consents.isEmpty());
    }

    @Test
    public void aConsentChangeReachesTheServerAndTheSdkSettings() throws Exception {
        // Initialising with consent true must send that consent to the server.
        MetricsManager.initialize(context, true);
        awaitConsent(true);
        // the SDK's event schema names this device by its id
        assertEquals("a1b2c3d4", new JSONObject(context.getSharedPreferences("metric_preference", 0).getString("event", null)).getString("deviceId"));
        MetricsManager.INSTANCE.changeUserConsent(context, false);

        awaitConsent(false);
        SharedPreferences settings = context.getSharedPreferences("settings_preference", 0);
        // The default true in the read makes a missing key fail, so the SDK must have written
        // false.
        assertFalse(settings.getBoolean("logging_enabled", true));
        // the SDK's logging listener writes the change to its log file
        File log = new File(context.getFilesDir(), "metric_logs.txt");
        // The log file is written by a listener, so the test waits for the line before asserting
        // on it.
        waitFor(() -> readLog(log).contains("Metrics logging enabled: false"));
        assertTrue(readLog(log).contains("Metrics logging enabled: false"));
    }

    private static String readLog(File log) {
        try {
            // An absent log file reads as empty so the wait keeps polling; a read error becomes
            // unchecked so it can be thrown inside a BooleanSupplier.
            return log.exists() ? new String(Files.readAllBytes(log.toPath()), StandardCharsets.UTF_8) : "";
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    @Test
    public void anEarlierVersionsDailyStatsArePostedOnceAtTheFirstInitialize() throws Exception {
        // left by the SDK's first version: the event schema and the day's metric map
        context.getSharedPreferences("metric_preference", 0).edit()
                .putString("event", "{\"project\":\"motoTags\",\"deviceId\":\"d1\"}")
                .putString("metric_map", "{\"connection_count\":3}").commit();
        // The first initialize must post the earlier map as one event whose first metric is
        // connection_count with value 3.
        MetricsManager.initialize(context, true);

        waitFor(() -> !server.events.isEmpty());
        JsonObject metric = server.events.get(0).getAsJsonArray("metrics").get(0).getAsJsonObject();
        assertEquals("connection_count", metric.get("key").getAsString());
        assertEquals(3, metric.get("value").getAsInt());
        // The map is removed once it has been posted.
        waitFor(() -> !context.getSharedPreferences("metric_preference", 0).contains("metric_map"));
        assertFalse(context.getSharedPreferences("metric_preference", 0).contains("metric_map"));
        // A second initialize with the map gone must post nothing more; after a 200 ms pause the
        // server still holds one event.
        MetricsManager.initialize(context, true);
        Thread.sleep(200);
        assertEquals(1, server.events.size());
    }
}
