package start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanResult;
import android.bluetooth.le.ScanSettings;
import android.content.Intent;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.Settings;
import android.service.notification.StatusBarNotification;
import android.widget.Toast;
import com.google.gson.JsonElement;
import com.motorola.tag.cydavex.TagFeatureService;
import java.io.BufferedReader;
import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowBluetoothLeScanner;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.util.ReflectionHelpers;
import standin.MetricsServer;
import standin.StandInTag;
import standin.UpdateServer;

/**
 * The app as a user meets it: the phone has Bluetooth on and a stand-in tag bonded and in range; the app starts from the
 * launcher. Each screen is printed (texts, and clickable labels in brackets); typed lines act on it.
 */
@RunWith(RobolectricTestRunner.class)
// WorkManager reads the phone's clock (System.currentTimeMillis), so that wait moves it for its delayed work too.
// An app's removeBond reaches the phone's Bluetooth stack (Phone.Bonds).
@Config(instrumentedPackages = {"androidx.work"}, shadows = Phone.Bonds.class)
public class StartSession {
    private static final String HELP = "commands: tap <label> (icon N, a switch by its text) | back | press (the tag's button) | bt off | bt on"
            + " | slide <value> (the slider on the screen) | allow / deny (answer for the next permission prompts and settings pages)"
            + " | wait <hours> | pair (a second tag) | open (the app from the launcher) | camera (the camera app) | reboot | quit";

    private final Phone phone = new Phone();
    /** The stand-in tags in range, the bonded one first; pair adds a second. */
    private final List<StandInTag> tags = new ArrayList<>();
    private MetricsServer metrics;

    @Test
    public void run() throws IOException {
        // Robolectric prints each explicit broadcast it delivers (a background scan's results come ten times a second).
        System.setErr(new PrintStream(new FileOutputStream(FileDescriptor.err), true) {
            @Override
            public PrintStream format(String format, Object... args) {
                return format.startsWith("Intent = ") ? this : super.format(format, args);
            }
        });
        phone.realTime = true;
        // A phone's user build reports no leaked closeables (the framework's SortCursor, in which RingtoneManager lists the
        // ringtones, never closes its guard).
        dalvik.system.CloseGuard.setEnabled(false);
        // The phone's clock shows today's date.
        SystemClock.setCurrentTimeMillis(System.currentTimeMillis());
        // A phone draws a frame every 16 ms (Robolectric's own frames come at once and keep a looping animation busy).
        ShadowChoreographer.setPaused(true);
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(16));
        StandInTag tag = bond("C8:9F:0C:F4:24:41", "Stand-in tag");
        // Each tag advertises every 100 ms; the radio hears it in each scan that has run since the last one (Robolectric's
        // scanner would hand a stored one to startScan at once, before the app's device service could bind), and hands it
        // to the scan's callback, or to its PendingIntent with the scan-result extras.
        Handler main = new Handler(Looper.getMainLooper());
        main.post(new Runnable() {
            private List<Object> scanning = List.of();

            @Override
            public void run() {
                List<Object> running = new ArrayList<>();
                for (ShadowBluetoothLeScanner.ScanParams scan : shadowOf(phone.adapter.getBluetoothLeScanner()).getActiveScans()) {
                    Object receiver = scan.scanCallback() != null ? scan.scanCallback() : scan.pendingIntent();
                    ArrayList<ScanResult> heard = new ArrayList<>();
                    for (StandInTag advertising : tags) {
                        ScanResult advertisement = advertising.advertisement();
                        if (scan.scanFilters().isEmpty() || scan.scanFilters().stream().anyMatch(filter -> filter.matches(advertisement))) {
                            heard.add(advertisement);
                        }
                    }
                    running.add(receiver);
                    if (heard.isEmpty() || !scanning.contains(receiver) || !phone.adapter.isEnabled()) {
                        continue;
                    }
                    if (scan.scanCallback() != null) {
                        heard.forEach(result -> scan.scanCallback().onScanResult(ScanSettings.CALLBACK_TYPE_ALL_MATCHES, result));
                    } else {
                        try {
                            scan.pendingIntent().send(phone.app, 0, new Intent().putParcelableArrayListExtra(BluetoothLeScanner.EXTRA_LIST_SCAN_RESULT, heard)
                                    .putExtra(BluetoothLeScanner.EXTRA_CALLBACK_TYPE, ScanSettings.CALLBACK_TYPE_ALL_MATCHES));
                        } catch (PendingIntent.CanceledException e) {
                            // the scan was stopped
                        }
                    }
                }
                scanning = running;
                main.postDelayed(this, 100);
            }
        });
        // The parts with stand-in servers (metrics upload, firmware updates) start them here.
        // The metrics cloud's stand-in on this machine; the metrics SDK's server setting points at it. The phone has an id.
        metrics = MetricsServer.start(0);
        phone.app.getSharedPreferences("settings_preference", 0).edit().putString("server_host", metrics.baseUrl()).commit();
        Settings.Secure.putString(phone.app.getContentResolver(), Settings.Secure.ANDROID_ID, "5a1e0c0ffee0d00d");
        UpdateServer updates = new UpdateServer(0);
        updates.offer(tag.name, "2.2.0");
        System.setProperty("otalib.server", updates.url());
        phone.launch();
        System.out.println(HELP);
        print();
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line = in.readLine(); line != null && !line.trim().equals("quit"); line = in.readLine()) {
            line = line.trim();
            if (line.startsWith("tap ")) {
                if (!phone.tap(line.substring(4).trim())) {
                    System.out.println("(nothing to tap with that label)");
                }
            } else if (line.matches("slide \\d+(\\.\\d+)?")) {
                if (!phone.slide(Float.parseFloat(line.substring(6)))) {
                    System.out.println("(no slider to move)");
                }
            } else if (line.equals("camera")) {
                phone.camera();
            } else if (line.equals("reboot")) {
                phone.reboot();
            } else if (line.equals("back")) {
                phone.back();
            } else if (line.equals("press")) {
                tag.pressButton();
                phone.settle();
            } else if (line.equals("bt off") || line.equals("bt on")) {
                phone.bluetooth(line.equals("bt on"));
            } else if (line.equals("allow") || line.equals("deny")) {
                phone.allowPermissions = line.equals("allow");
            } else if (line.matches("wait \\d+")) {
                phone.pass(Duration.ofHours(Long.parseLong(line.substring(5))));
            } else if (line.equals("pair") && tags.size() == 1) {
                // The phone pairs a second tag in its Bluetooth settings; the system tells the apps the link is up.
                StandInTag second = bond("C8:9F:0C:F4:24:42", "Second tag");
                second.serialNumber = "STANDIN000000000002";
                phone.app.sendBroadcast(new Intent(BluetoothDevice.ACTION_ACL_CONNECTED).putExtra(BluetoothDevice.EXTRA_DEVICE, second.device));
                phone.settle();
            } else if (line.equals("open")) {
                phone.launch();
            } else if (!line.isEmpty()) {
                System.out.println(HELP);
                continue;
            }
            print();
        }
        metrics.close();
    }

    /** A stand-in tag bonded in the phone's Bluetooth settings and in range; a phone shows a bonded device under its name. */
    private StandInTag bond(String address, String name) {
        StandInTag tag = new StandInTag(phone.app, address);
        tag.name = name;
        shadowOf(tag.device).setName(name);
        shadowOf(tag.device).setAlias(name);
        tags.add(tag);
        return tag;
    }

    private int shownOpened;
    private Set<String> shownNotices = Set.of();
    private boolean ringing;
    private boolean tagRinging;
    private int shownTones;
    private int shownPhotos;
    private int shownToasts;
    private int shownEvents;
    private Map<String, Boolean> shownConsents = Map.of();

    private void print() {
        List<Toast> toasts = shadowOf(phone.app).getShownToasts();
        for (; shownToasts < toasts.size(); shownToasts++) {
            System.out.println("(toast) " + ReflectionHelpers.getField(Shadow.extract(toasts.get(shownToasts)), "text"));
        }
        if (tags.get(0).ringing != tagRinging) {
            tagRinging = tags.get(0).ringing;
            System.out.println(tagRinging ? "(the tag rings)" : "(the tag stops ringing)");
        }
        for (; shownTones < tags.get(0).tonesPlayed.size(); shownTones++) {
            System.out.println("(the tag plays tone " + tags.get(0).tonesPlayed.get(shownTones) + ")");
        }
        for (; shownPhotos < phone.photos; shownPhotos++) {
            System.out.println("(the camera takes a photo)");
        }
        for (; shownOpened < phone.opened.size(); shownOpened++) {
            Intent intent = phone.opened.get(shownOpened);
            System.out.println("(the app opens " + (intent.getData() != null ? intent.getData() : intent.getAction()) + ")");
        }
        Set<String> notices = new LinkedHashSet<>();
        for (StatusBarNotification posted : phone.app.getSystemService(NotificationManager.class).getActiveNotifications()) {
            notices.add(posted.getNotification().extras.getCharSequence(Notification.EXTRA_TITLE) + ": "
                    + posted.getNotification().extras.getCharSequence(Notification.EXTRA_TEXT));
        }
        shownNotices.stream().filter(notice -> !notices.contains(notice)).forEach(notice -> System.out.println("(notification gone) " + notice));
        notices.stream().filter(notice -> !shownNotices.contains(notice)).forEach(notice -> System.out.println("(notification) " + notice));
        shownNotices = notices;
        if (!metrics.consents.equals(shownConsents)) {
            shownConsents = Map.copyOf(metrics.consents);
            System.out.println("(metrics server) consents " + shownConsents);
        }
        for (; shownEvents < metrics.events.size(); shownEvents++) {
            for (JsonElement metric : metrics.events.get(shownEvents).getAsJsonArray("metrics")) {
                System.out.println("(metrics server) event " + metric.getAsJsonObject().get("key").getAsString() + " " + metric.getAsJsonObject().get("value"));
            }
        }
        var feature = phone.services.get(TagFeatureService.class.getName());
        MediaPlayer player = feature == null ? null : ((TagFeatureService) feature.get()).mediaPlayer;
        boolean rings = player != null && player.isPlaying();
        if (rings != ringing) {
            // What plays: the ringtone's uri the player was given, or the app's own sound; at the music stream's volume
            AudioManager audio = phone.app.getSystemService(AudioManager.class);
            System.out.println(!rings ? "(the phone stops ringing)" : "(the phone rings "
                    + (shadowOf(player).getSourceResId() != 0 ? "the app's own sound" : ReflectionHelpers.getField(shadowOf(player).getDataSource(), "dataSource"))
                    + " at volume " + audio.getStreamVolume(AudioManager.STREAM_MUSIC) + " of " + audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC) + ")");
            ringing = rings;
        }
        Activity top = phone.top();
        System.out.println("== " + (phone.cameraInFront() ? "Camera" : phone.settings != null ? "Settings"
                : top == null ? "the app is closed" : top.getClass().getSimpleName()) + " ==");
        for (String text : phone.screen()) {
            System.out.println("  " + text);
        }
        System.out.print("> ");
        System.out.flush();
    }
}
