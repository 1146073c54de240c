package start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanResult;
import android.bluetooth.le.ScanSettings;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.service.notification.StatusBarNotification;
import android.widget.Toast;
import com.motorola.tag.cydavex.TagFeatureService;
import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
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
public class StartSession {
    private static final String HELP = "commands: tap <label> (icon N, a switch by its text) | back | press (the tag's button) | bt off | bt on"
            + " | allow / deny (answer for the next permission prompts) | quit";

    @Test
    public void run() throws IOException {
        Phone phone = new Phone();
        phone.realTime = true;
        // A phone draws a frame every 16 ms (Robolectric's own frames come at once and keep a looping animation busy).
        ShadowChoreographer.setPaused(true);
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(16));
        StandInTag tag = new StandInTag(phone.app, "C8:9F:0C:F4:24:41");
        // A phone shows a bonded device under its name.
        shadowOf(tag.device).setAlias(tag.name);
        // The tag advertises every 100 ms; the radio hears it in each scan that has run since the last one (Robolectric's
        // scanner would hand a stored one to startScan at once, before the app's device service could bind).
        Handler main = new Handler(Looper.getMainLooper());
        main.post(new Runnable() {
            private List<ScanCallback> scanning = List.of();

            @Override
            public void run() {
                ScanResult advertisement = tag.advertisement();
                List<ScanCallback> running = new ArrayList<>();
                for (ShadowBluetoothLeScanner.ScanParams scan : shadowOf(phone.adapter.getBluetoothLeScanner()).getActiveScans()) {
                    if (scan.scanCallback() != null && (scan.scanFilters().isEmpty()
                            || scan.scanFilters().stream().anyMatch(filter -> filter.matches(advertisement)))) {
                        running.add(scan.scanCallback());
                        if (scanning.contains(scan.scanCallback()) && phone.adapter.isEnabled()) {
                            scan.scanCallback().onScanResult(ScanSettings.CALLBACK_TYPE_ALL_MATCHES, advertisement);
                        }
                    }
                }
                scanning = running;
                main.postDelayed(this, 100);
            }
        });
        // The parts with stand-in servers (metrics upload, firmware updates) start them here.
        // The metrics cloud's stand-in on this machine; the metrics SDK's server setting points at it. The phone has an id.
        MetricsServer metrics = MetricsServer.start(0);
        phone.app.getSharedPreferences("settings_preference", 0).edit().putString("server_host", metrics.baseUrl()).commit();
        Settings.Secure.putString(phone.app.getContentResolver(), Settings.Secure.ANDROID_ID, "5a1e0c0ffee0d00d");
        UpdateServer updates = new UpdateServer(0);
        updates.offer(tag.name, "2.2.0");
        System.setProperty("otalib.server", updates.url());
        phone.launch();
        System.out.println(HELP);
        print(phone, tag);
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line = in.readLine(); line != null && !line.trim().equals("quit"); line = in.readLine()) {
            line = line.trim();
            if (line.startsWith("tap ")) {
                if (!phone.tap(line.substring(4).trim())) {
                    System.out.println("(nothing to tap with that label)");
                }
            } else if (line.equals("back")) {
                phone.back();
            } else if (line.equals("press")) {
                tag.pressButton();
                phone.settle();
            } else if (line.equals("bt off") || line.equals("bt on")) {
                phone.bluetooth(line.equals("bt on"));
            } else if (line.equals("allow") || line.equals("deny")) {
                phone.allowPermissions = line.equals("allow");
            } else if (!line.isEmpty()) {
                System.out.println(HELP);
                continue;
            }
            print(phone, tag);
        }
        metrics.close();
    }

    private int shownOpened;
    private final Set<String> shownNotices = new HashSet<>();
    private boolean ringing;
    private boolean tagRinging;
    private int shownToasts;

    private void print(Phone phone, StandInTag tag) {
        List<Toast> toasts = shadowOf(phone.app).getShownToasts();
        for (; shownToasts < toasts.size(); shownToasts++) {
            System.out.println("(toast) " + ReflectionHelpers.getField(Shadow.extract(toasts.get(shownToasts)), "text"));
        }
        if (tag.ringing != tagRinging) {
            tagRinging = tag.ringing;
            System.out.println(tagRinging ? "(the tag rings)" : "(the tag stops ringing)");
        }
        for (; shownOpened < phone.opened.size(); shownOpened++) {
            Intent intent = phone.opened.get(shownOpened);
            System.out.println("(the app opens " + (intent.getData() != null ? intent.getData() : intent.getAction()) + ")");
        }
        for (StatusBarNotification posted : phone.app.getSystemService(NotificationManager.class).getActiveNotifications()) {
            String notice = "(notification) " + posted.getNotification().extras.getCharSequence(Notification.EXTRA_TITLE) + ": "
                    + posted.getNotification().extras.getCharSequence(Notification.EXTRA_TEXT);
            if (shownNotices.add(notice)) {
                System.out.println(notice);
            }
        }
        var feature = phone.services.get(TagFeatureService.class.getName());
        boolean rings = feature != null && ((TagFeatureService) feature.get()).mediaPlayer != null
                && ((TagFeatureService) feature.get()).mediaPlayer.isPlaying();
        if (rings != ringing) {
            System.out.println(rings ? "(the phone rings)" : "(the phone stops ringing)");
            ringing = rings;
        }
        Activity top = phone.top();
        System.out.println("== " + (top == null ? "the app is closed" : top.getClass().getSimpleName()) + " ==");
        for (String text : phone.screen()) {
            System.out.println("  " + text);
        }
        System.out.print("> ");
        System.out.flush();
    }
}
