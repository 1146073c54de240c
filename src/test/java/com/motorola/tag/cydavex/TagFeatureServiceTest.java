/*
 * Drives TagFeatureService under Robolectric the way the app does. A tag row is written to the
 * tags database, and the service is started from the intent its Starter records. Each test then
 * waits until the service's device client reports the tag linked before pressing the StandInTag's
 * button or calling onButtonPressed directly. The state shared across tests is the app's static
 * TagsDatabase instance and its binding to the device service; tearDown releases both after
 * destroying every controller kept in services, so one test's links and rows never reach the next.
 * Further tests cover the camera accessibility service and the boot, Bluetooth and
 * package-replaced receivers.
 */
package com.motorola.tag.cydavex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.accessibilityservice.AccessibilityService;
import android.app.Notification;
import android.app.NotificationManager;
import android.bluetooth.BluetoothAdapter;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.AudioManager;
import android.os.Looper;
import android.os.PowerManager;
import android.provider.MediaStore;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.accessibility.AccessibilityManager;
import android.view.accessibility.AccessibilityNodeInfo;

import app.bluetooth.api.DeviceEntity;
import app.bluetooth.api.MotoServiceConnector;
import app.tags.TagMetrics;
import app.tags.TagsEntity;

import com.motorola.tag.MotoTagApplication;
import com.motorola.tag.database.TagsDatabase;
import com.motorola.tag.ui.activities.LandingPageActivity;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowMediaPlayer;

import standin.StandInTag;
import volume.VolumePriority;

// The feature service as its starters start it, linked through the app's device service to the stand-in tag.
@RunWith(RobolectricTestRunner.class)
public class TagFeatureServiceTest {
    /**
     * The one tag address every test stores, links and checks; storeTag, linked and ringsCounted
     * all key on it.
     */
    static final String ADDRESS = "C8:9F:0C:F4:24:41";

    MotoTagApplication app;
    StandInTag tag;
    /**
     * Each controller that start builds, or that a test builds by hand, is added here so tearDown
     * can destroy it; a controller left out keeps its service's listener links alive past the
     * test.
     */
    final List<ServiceController<TagFeatureService>> services = new ArrayList<>();

    @Before
    public void setUp() {
        // Set before any bind so Robolectric's bindService reaches the app's real services, here
        // the device service the feature service links through; tearDown clears it again.
        System.setProperty("robolectric.bindRealServices", "true");
        app = (MotoTagApplication) RuntimeEnvironment.getApplication();
        // Grants the scan, connect and notification permissions that the service's Bluetooth and
        // notification calls check.
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT,
                Manifest.permission.POST_NOTIFICATIONS);
        // Every data source gets an empty MediaInfo, so ShadowMediaPlayer accepts whatever
        // ringtone source the service hands the ring's player.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());
        // Built per test on the app context with the shared address; pressButton on it sends a
        // press over the link.
        tag = new StandInTag(app, ADDRESS);
    }

    @After
    public void tearDown() {
        // the device service's listener registries outlive a test: the service's end drops its links
        for (ServiceController<TagFeatureService> service : services) {
            service.destroy();
        }
        // Drops the app-wide binding to the device service so the next test binds afresh; idling
        // the main looper then runs the destroy and unbind callbacks that both steps queued.
        MotoServiceConnector.Companion.INSTANCE.unbindService(app);
        shadowOf(Looper.getMainLooper()).idle();
        // The database instance is static and outlives a test; closing and clearing it makes the
        // next getInstance open it anew.
        if (TagsDatabase.instance != null) {
            TagsDatabase.instance.close();
            TagsDatabase.instance = null;
        }
        System.clearProperty("robolectric.bindRealServices");
    }

    /**
     * Writes one row with the given ring-phone switch, camera switch and ring volume; the other
     * values are fixed, e.g. battery 85 and ringtone DEFAULT.
     */
    void storeTag(boolean ringPhone, boolean camera, VolumePriority volume) {
        TagsEntity entity = new TagsEntity(ADDRESS, "0a1b2c", "2.0.6", "03", "STANDIN000000000001", ringPhone, true, 85, 0L,
                volume, camera, "DEFAULT", 0);
        // The insert runs on its own thread and is joined before returning, so the row exists
        // before the service starts; an interrupt becomes an AssertionError that fails the test.
        Thread writer = new Thread(() -> TagsDatabase.Companion.getInstance(app).tagDao().insertTag(entity));
        writer.start();
        try {
            writer.join();
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    /** Starts the service as the app's starters do, for every tag ("" address). */
    TagFeatureService start(TagFeatureService.StartMode mode) {
        // With an empty address the start asks for every stored tag; under Robolectric this only
        // records the service intent, which the next line takes back.
        TagFeatureService.Starter.start(app, "", mode);
        Intent intent = shadowOf(app).getNextStartedService();
        // The controller creates the service and delivers the recorded intent with flags 0 and
        // start id 1, as the system would, and the controller is kept for tearDown before its
        // service is returned.
        services.add(Robolectric.buildService(TagFeatureService.class, intent).create().startCommand(0, 1));
        return services.get(services.size() - 1).get();
    }

    // The link runs on the tag's radio thread and the service's IO threads; the main looper moves when the test moves it.
    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // Polls for up to 15 seconds of wall time. Each round moves the main looper's clock on by
        // 100 ms so posted delays elapse, then sleeps 20 ms so the radio and IO threads can run.
        for (long end = System.currentTimeMillis() + 15000; System.currentTimeMillis() < end; ) {
            if (condition.getAsBoolean()) {
                return;
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
        // Reached only when the deadline passes with the condition still false.
        fail("condition not met");
    }

    /**
     * An entity alone is not enough: it must carry device info with a firmware version before the
     * tag counts as linked.
     */
    static boolean linked(TagFeatureService service) {
        DeviceEntity entity = service.deviceClient.getDeviceEntity2(ADDRESS);
        return entity != null && entity.getDeviceInfo() != null && entity.getDeviceInfo().firmwareVersion != null;
    }

    /** The rings of the phone from the tag counted for its daily stats. */
    int ringsCounted() {
        try {
            // getTagMetrics is a suspend function, so from Java it is driven by runBlocking on the
            // IO dispatcher with the continuation passed through; a missing metrics row reads as
            // zero rings.
            TagMetrics metrics = BuildersKt.runBlocking(Dispatchers.getIO(), (scope, continuation) -> TagsDatabase.Companion.getInstance(app).tagDao().getTagMetrics(ADDRESS, continuation));
            return metrics == null ? 0 : metrics.cydaVexCount;
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void aPressRingsThePhoneAtTheStoredVolumeUntilTheStopAction() throws Exception {
        // Ring switch on, camera off, volume HIGH; the assertion below expects HIGH to put the
        // music stream at its maximum.
        storeTag(true, false, VolumePriority.HIGH);
        TagFeatureService service = start(TagFeatureService.StartMode.RING_PHONE);
        waitFor(() -> linked(service));

        tag.pressButton();
        // The press reaches the service over the link, and the ring must play on a looping player
        // until stopped.
        waitFor(() -> service.mediaPlayer != null && service.mediaPlayer.isPlaying());
        assertTrue(service.mediaPlayer.isLooping());
        AudioManager audio = app.getSystemService(AudioManager.class);
        assertEquals(audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC), audio.getStreamVolume(AudioManager.STREAM_MUSIC));
        // the ring counts in the tag's daily stats
        waitFor(() -> ringsCounted() == 1);

        // what the ring-phone switch sends when it is turned off (CydaVexOffAction)
        app.sendBroadcast(new Intent("com.motorola.tag.cydavex.STOP_RING_PHONE_SERVICE").setPackage("com.motorola.tag")
                .putExtra("deviceAddress", ADDRESS).putExtra("featureType", "com.motorola.tag.START_RING_PHONE"));
        // Idling delivers the broadcast to the service, which must drop the player and the tag at
        // once, without any further waiting.
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(service.mediaPlayer);
        assertTrue(service.mCydaVexDevicesList.isEmpty());
        // the tag's link is dropped before the service, with no tag left, stops itself
        assertNull(service.deviceClient.getDeviceEntity2(ADDRESS));
        assertTrue(shadowOf(service).isStoppedBySelf());
    }

    // The system restarts the sticky service with no intent after it ended the process: the stored tags are linked again.
    @Test
    public void aRestartWithNoIntentLinksTheStoredTagsAgain() throws Exception {
        storeTag(true, false, VolumePriority.HIGH);
        // Built and created without a start intent; onStartCommand then gets a null intent, as the
        // system gives a restarted sticky service, so the service must find the stored tag by
        // itself.
        services.add(Robolectric.buildService(TagFeatureService.class).create());
        TagFeatureService service = services.get(0).get();
        service.onStartCommand(null, 0, 1);
        waitFor(() -> linked(service));
    }

    // The ring is in place once a press is handled, so a press right after it stops it instead of starting a second one.
    @Test
    public void aPressRightAfterTheFirstStopsTheRing() throws Exception {
        storeTag(true, false, VolumePriority.HIGH);
        TagFeatureService service = start(TagFeatureService.StartMode.RING_PHONE);
        waitFor(() -> linked(service));
        // Called directly rather than through the tag, so both presses run on the test thread with
        // no looper step between them; the first must leave the player playing at once.
        service.onButtonPressed(ADDRESS);
        assertTrue(service.mediaPlayer.isPlaying());
        service.onButtonPressed(ADDRESS);
        assertNull(service.mediaPlayer);
    }

    @Test
    public void aPressInCameraModePressesTheShutterOfTheCameraInFront() throws Exception {
        // Sets the two system states camera mode is tested under: accessibility enabled, and the
        // app exempt from battery optimisation.
        shadowOf(app.getSystemService(AccessibilityManager.class)).setEnabled(true);
        shadowOf(app.getSystemService(PowerManager.class)).setIgnoringBatteryOptimizations(app.getPackageName(), true);
        storeTag(false, true, VolumePriority.MEDIUM);
        TagFeatureService service = start(TagFeatureService.StartMode.CAMERA_CLICK);
        waitFor(() -> linked(service));

        tag.pressButton();
        // A one-element array holds the found intent because the lambda cannot assign a local.
        // Earlier started-service intents are drained until the accessibility service's own turns
        // up.
        Intent[] started = new Intent[1];
        waitFor(() -> {
            started[0] = shadowOf(app).getNextStartedService();
            return started[0] != null && started[0].getComponent().getClassName().equals(CameraFeatureAccessibilityService.class.getName());
        });
        // The accessibility service is told which tag pressed, and camera mode leaves the phone
        // silent.
        assertEquals(ADDRESS, started[0].getStringExtra("address"));
        assertNull(service.mediaPlayer);

        ComponentName camera = new ComponentName("com.example.camera", "com.example.camera.Capture");
        // Registers an activity that handles ACTION_IMAGE_CAPTURE, so the package manager sees
        // that package as a camera app.
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(camera);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(camera, new IntentFilter(MediaStore.ACTION_IMAGE_CAPTURE));
        ServiceController<CameraFeatureAccessibilityService> shutter =
                Robolectric.buildService(CameraFeatureAccessibilityService.class, started[0]).create();
        AccessibilityNodeInfo window = AccessibilityNodeInfo.obtain();
        window.setPackageName("com.example.camera");
        // The active window's root names the camera package, making the camera the app in front.
        shadowOf(shutter.get()).setRootInActiveWindow(window);
        shutter.startCommand(0, 1);
        // Delivering the intent must perform exactly one global action, the D-pad centre press,
        // and nothing else.
        assertEquals(List.of(AccessibilityService.GLOBAL_ACTION_DPAD_CENTER), shadowOf(shutter.get()).getGlobalActionsPerformed());
    }

    // With another app in front the press posts a prompt instead: it opens the app and its text shows in the prompt colour.
    @Test
    public void aPressWithoutTheCameraInFrontPostsATappablePrompt() {
        // The screen is on while the prompt is expected.
        shadowOf(app.getSystemService(PowerManager.class)).setIsInteractive(true);
        // Started with a bare intent that carries no address extra.
        ServiceController<CameraFeatureAccessibilityService> shutter = Robolectric.buildService(CameraFeatureAccessibilityService.class,
                new Intent(app, CameraFeatureAccessibilityService.class)).create();
        AccessibilityNodeInfo window = AccessibilityNodeInfo.obtain();
        window.setPackageName("com.example.launcher");
        shadowOf(shutter.get()).setRootInActiveWindow(window);
        shutter.startCommand(0, 1);

        assertTrue(shadowOf(shutter.get()).getGlobalActionsPerformed().isEmpty());
        // No global action is taken; notification id 106 must be posted instead.
        Notification prompt = shadowOf(app.getSystemService(NotificationManager.class)).getNotification(106);
        assertNotNull(prompt.contentIntent);
        // The saved intent of the prompt's PendingIntent names the activity the tap opens.
        assertEquals(LandingPageActivity.class.getName(), shadowOf(prompt.contentIntent).getSavedIntent().getComponent().getClassName());
        Spanned title = (Spanned) prompt.extras.getCharSequence(Notification.EXTRA_TITLE);
        // The title is styled text, and its first ForegroundColorSpan must carry the app colour
        // with that resource id.
        ForegroundColorSpan colour = title.getSpans(0, title.length(), ForegroundColorSpan.class)[0];
        assertEquals(app.getColor(2131034884), colour.getForegroundColor());
    }

    // Turning accessibility off takes every tag out of camera mode, drops its link and ends the idle service.
    @Test
    public void accessibilityTurnedOffEndsTheCameraFeature() throws Exception {
        shadowOf(app.getSystemService(AccessibilityManager.class)).setEnabled(true);
        shadowOf(app.getSystemService(PowerManager.class)).setIgnoringBatteryOptimizations(app.getPackageName(), true);
        storeTag(false, true, VolumePriority.MEDIUM);
        TagFeatureService service = start(TagFeatureService.StartMode.CAMERA_CLICK);
        waitFor(() -> linked(service));

        shadowOf(app.getSystemService(AccessibilityManager.class)).setEnabled(false);
        // Turning accessibility off must reach the service without a new start. The wait needs
        // both the camera set empty and the tag's entity gone from the device client; the
        // self-stop is awaited separately.
        waitFor(() -> service.mCameraDevices.isEmpty() && service.deviceClient.getDeviceEntity2(ADDRESS) == null);
        waitFor(() -> shadowOf(service).isStoppedBySelf());
    }

    // A tag whose features are off is not linked, and with no such tag the service stops itself.
    @Test
    public void withNoTagInTheModeTheServiceStops() throws Exception {
        // Both switches are off while the service starts in BOTH modes, so no tag qualifies and
        // the service must stop without linking it.
        storeTag(false, false, VolumePriority.MEDIUM);
        TagFeatureService service = start(TagFeatureService.StartMode.BOTH);
        Intent[] stopped = new Intent[1];
        // Drains stopped-service intents until one is recorded, then checks that it names the
        // feature service.
        waitFor(() -> (stopped[0] = shadowOf(app).getNextStoppedService()) != null);
        assertEquals(TagFeatureService.class.getName(), stopped[0].getComponent().getClassName());
        assertNull(service.deviceClient.getDeviceEntity2(ADDRESS));
    }

    // Before the first unlock the phone can ring; after the boot the camera button starts too, with the background scan.
    @Test
    public void bootStartsTheServiceInItsModes() {
        app.sendBroadcast(new Intent(Intent.ACTION_LOCKED_BOOT_COMPLETED));
        // Idling delivers the broadcast to the app's receivers; locked boot completed starts
        // ring-phone mode only.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("com.motorola.tag.START_RING_PHONE", shadowOf(app).getNextStartedService().getAction());

        // Full boot completed starts camera-click mode, for every tag by the empty address.
        app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
        shadowOf(Looper.getMainLooper()).idle();
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals("com.motorola.tag.START_CAMERA_CLICK", started.getAction());
        assertEquals("", started.getStringExtra("deviceAddress"));
    }

    // Bluetooth off stops the service and on starts it again in both modes, as an update of the app does.
    @Test
    public void bluetoothAndAppUpdateReceiversStopAndStartTheService() {
        app.sendBroadcast(new Intent(BluetoothAdapter.ACTION_STATE_CHANGED).putExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.STATE_OFF));
        shadowOf(Looper.getMainLooper()).idle();
        // Bluetooth turning off must lead to a stop request for the feature service.
        assertEquals(TagFeatureService.class.getName(), shadowOf(app).getNextStoppedService().getComponent().getClassName());

        app.sendBroadcast(new Intent(BluetoothAdapter.ACTION_STATE_CHANGED).putExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.STATE_ON));
        shadowOf(Looper.getMainLooper()).idle();
        Intent started = shadowOf(app).getNextStartedService();
        // Turning Bluetooth on starts the combined ring-and-camera mode for all tags, again with
        // the empty address.
        assertEquals("com.motorola.tag.START_RING_PHONE_CAMERA", started.getAction());
        assertEquals("", started.getStringExtra("deviceAddress"));

        // Scoped to the app's package, the package-replaced broadcast must give the same combined
        // start.
        app.sendBroadcast(new Intent(Intent.ACTION_MY_PACKAGE_REPLACED).setPackage("com.motorola.tag"));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("com.motorola.tag.START_RING_PHONE_CAMERA", shadowOf(app).getNextStartedService().getAction());
    }
}
