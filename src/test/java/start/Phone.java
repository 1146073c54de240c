package start;

import static app.devices.ui.SemanticsTree.collect;

import static org.robolectric.Shadows.shadowOf;

import android.accessibilityservice.AccessibilityService;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.NotificationManager;
import android.app.Service;
import android.app.job.JobInfo;
import android.app.job.JobParameters;
import android.app.job.JobScheduler;
import android.app.job.JobService;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;
import android.content.ComponentName;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Looper;
import android.os.PowerManager;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.provider.Settings;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityManager;
import android.view.accessibility.AccessibilityNodeInfo;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.TextView;
import androidx.activity.ComponentActivity;
import androidx.compose.runtime.snapshots.Snapshot;
import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.ProgressBarRangeInfo;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsConfiguration;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.state.ToggleableState;
import androidx.compose.ui.text.AnnotatedString;
import com.motorola.tag.ui.activities.LandingPageActivity;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.HashSet;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowBluetoothDevice;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowInstrumentation;
import org.robolectric.shadows.ShadowJobService;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.util.ReflectionHelpers;

/**
 * The phone's part, under Robolectric: starts the launcher activity of the app's own Application, follows the
 * activities the app starts and finishes, reads the screen (the texts and clickable labels of the top activity's
 * compose views, and an open dialog), taps a label, goes back, switches Bluetooth, and answers the system prompts the
 * app opens (permissions, turning Bluetooth on); other outside intents are only reported.
 */
public final class Phone {
    public final Application app = RuntimeEnvironment.getApplication();
    public final BluetoothAdapter adapter = app.getSystemService(BluetoothManager.class).getAdapter();
    /** Answers the next permission requests: true grants them. */
    public boolean allowPermissions = true;
    /** The phone's clock keeps pace with the real one (for the tag's radio and the app's own threads), as in a session. */
    public boolean realTime;
    /** The outside intents the app opened (web pages, settings), oldest first. */
    public final List<Intent> opened = new ArrayList<>();
    private final Deque<ActivityController<? extends Activity>> activities = new ArrayDeque<>();
    private final List<ViewRootForTest> roots = new ArrayList<>();
    private final List<Intent> answered = new ArrayList<>();
    private final List<ActivityController<? extends Activity>> stopped = new ArrayList<>();
    /** The app's services that it started and that run now, by class name. */
    public final Map<String, ServiceController<? extends Service>> services = new LinkedHashMap<>();
    private int startId;
    /**
     * The page of another app while it shows over the app: a settings page the app opened (app info, battery optimisation,
     * accessibility), or the camera.
     */
    public Intent settings;
    private ShadowActivity.IntentForResult settingsRequest;
    private static final Set<String> SETTINGS = Set.of(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Settings.ACTION_ACCESSIBILITY_SETTINGS,
            Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS, Settings.ACTION_IGNORE_BATTERY_OPTIMIZATION_SETTINGS);
    /** When each scheduled job's delay or period began, by the JobInfo the app scheduled. */
    private final Map<JobInfo, Long> jobsSince = new IdentityHashMap<>();
    private final List<ServiceController<? extends Service>> jobsRunning = new ArrayList<>();
    /** The phone's stand-in camera app: one activity, which answers MediaStore.ACTION_IMAGE_CAPTURE. */
    static final ComponentName CAMERA = new ComponentName("com.android.camera", "com.android.camera.CameraActivity");
    /** The photos the camera took while in front (its shutter pressed through the accessibility service). */
    public int photos;

    public Phone() {
        // the app binds its own device service: Robolectric then runs the real service
        System.setProperty("robolectric.bindRealServices", "true");
        shadowOf(adapter).setEnabled(true);
        // the phone plays any sound the app gives its media player
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());
        // the phone's own ringtones, in its media store, and its camera app
        Robolectric.buildContentProvider(Ringtones.class).create(MediaStore.AUTHORITY);
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(CAMERA);
        IntentFilter capture = new IntentFilter(MediaStore.ACTION_IMAGE_CAPTURE);
        capture.addCategory(Intent.CATEGORY_DEFAULT);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(CAMERA, capture);
        ViewRootForTest.Companion.setOnViewCreatedCallback(root -> {
            roots.add(root);
            return kotlin.Unit.INSTANCE;
        });
    }

    /** Opens the app from the launcher. */
    public Phone launch() {
        launch(LandingPageActivity.class);
        return this;
    }

    /** Opens this activity as the launcher does. */
    public Activity launch(Class<? extends Activity> activity) {
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setClass(app, activity);
        show(Robolectric.buildActivity(activity, intent));
        settle();
        return top();
    }

    public Activity top() {
        return activities.isEmpty() ? null : activities.peek().get();
    }

    /**
     * Lets at least one and a half seconds of the phone's time pass (a screen change with its 700 ms transition and the
     * state it sets when done), running what is due on the main thread and following what the app did, until nothing
     * changes.
     */
    public void settle() {
        boolean moved = true;
        for (int round = 0; round < 50 && (moved || round < 15); round++) {
            Snapshot.Companion.sendApplyNotifications();
            if (realTime) {
                java.util.concurrent.locks.LockSupport.parkNanos(Duration.ofMillis(100).toNanos());
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            // A phone lays out what changed when it draws the next frame; Robolectric draws none, so it is done here.
            roots.stream().filter(root -> root.getView().isAttachedToWindow()).forEach(ViewRootForTest::measureAndLayoutForTest);
            moved = follow() || backgroundPosted();
        }
    }

    /**
     * The app's other threads (the tag's radio, the device proxy's, its IO work) do what is due and may post back to the
     * main thread: what they post keeps the phone going.
     */
    private static boolean backgroundPosted() {
        for (Looper looper : ShadowLooper.getAllLoopers()) {
            if (looper != Looper.getMainLooper() && looper.getThread().isAlive()) {
                shadowOf(looper).idle();
            }
        }
        try {
            Thread.sleep(10);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        return !shadowOf(Looper.getMainLooper()).isIdle();
    }

    private boolean follow() {
        boolean moved = followServices();
        if (top() == null) {
            return moved;
        }
        for (ShadowActivity.IntentForResult forResult = shadowOf(top()).getNextStartedActivityForResult(); forResult != null;
                forResult = shadowOf(top()).getNextStartedActivityForResult()) {
            if (forResult.requestCode >= 0) {
                answered.add(forResult.intent);
                answer(top(), forResult);
                moved = true;
            }
        }
        for (Intent next = shadowOf(app).getNextStartedActivity(); next != null; next = shadowOf(app).getNextStartedActivity()) {
            moved = true;
            if (!answered.removeIf(next::filterEquals)) {
                start(next);
            }
        }
        // Activities the app finished (finish, finishAffinity) are destroyed; the one below comes back.
        List<ActivityController<? extends Activity>> live = new ArrayList<>();
        for (ActivityController<? extends Activity> controller : activities) {
            if (controller.get().isFinishing()) {
                (stopped.remove(controller) ? controller : controller.pause().stop()).destroy();
                moved = true;
            } else {
                live.add(controller);
            }
        }
        if (live.size() != activities.size()) {
            activities.clear();
            activities.addAll(live);
            if (top() != null && stopped.remove(activities.peek())) {
                activities.peek().restart().resume();
            }
        }
        return moved;
    }

    /** Runs the services the app starts (created once, then a command per start) and ends those it stops or that stop. */
    private boolean followServices() {
        boolean moved = false;
        // Robolectric lists the app's bindings among the started services too; it runs the bound ones itself.
        Map<?, ?> bound = ReflectionHelpers.getField(ReflectionHelpers.getField(
                Shadow.extract(ShadowInstrumentation.getInstrumentation()), "realBoundServices"), "records");
        for (Intent intent = shadowOf(app).getNextStartedService(); intent != null; intent = shadowOf(app).getNextStartedService()) {
            String name = intent.getComponent().getClassName();
            if (bound.containsKey(intent.getComponent())) {
                continue;
            }
            if (!services.containsKey(name)) {
                services.put(name, Robolectric.buildService(componentClass(intent, Service.class), intent).create());
            }
            int actions = -1;
            if (services.get(name).get() instanceof AccessibilityService service) {
                // The window in front: the page over the app, the app while one of its activities shows, else the launcher
                AccessibilityNodeInfo window = AccessibilityNodeInfo.obtain();
                window.setPackageName(cameraInFront() ? CAMERA.getPackageName() : settings != null ? "com.android.settings"
                        : top() != null ? app.getPackageName() : "com.android.launcher3");
                shadowOf(service).setRootInActiveWindow(window);
                actions = cameraInFront() ? shadowOf(service).getGlobalActionsPerformed().size() : -1;
            }
            services.get(name).withIntent(intent).startCommand(0, ++startId);
            // The camera in front takes a photo when the service presses its shutter (the key the service sends)
            if (actions >= 0 && shadowOf((AccessibilityService) services.get(name).get()).getGlobalActionsPerformed().size() > actions) {
                photos++;
            }
            moved = true;
        }
        services.values().removeIf(service -> shadowOf(service.get()).isStoppedBySelf() && service.destroy() != null);
        for (Intent intent = shadowOf(app).getNextStoppedService(); intent != null; intent = shadowOf(app).getNextStoppedService()) {
            ServiceController<? extends Service> service = services.remove(intent.getComponent().getClassName());
            if (service != null) {
                service.destroy();
            }
            moved = true;
        }
        return moved;
    }

    /** Shows the app's own activity over the top one, or a settings page; an outside one is only noted. */
    private void start(Intent intent) {
        if (SETTINGS.contains(String.valueOf(intent.getAction()))) {
            openSettings(intent, null);
        } else if (intent.getComponent() != null && app.getPackageName().equals(intent.getComponent().getPackageName())) {
            if (!top().isFinishing()) {
                activities.peek().pause().stop();
                stopped.add(activities.peek());
            }
            show(Robolectric.buildActivity(componentClass(intent, Activity.class), intent));
        } else {
            opened.add(intent);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T> Class<? extends T> componentClass(Intent intent, Class<T> type) {
        try {
            return (Class<? extends T>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    private void show(ActivityController<? extends Activity> controller) {
        activities.push(controller);
        controller.setup();
    }

    /**
     * The system's side of an activity the app started for a result: the permission prompt is answered as allowPermissions
     * says, turning Bluetooth on is done, the app's own activities are shown, others are only noted.
     */
    private void answer(Activity activity, ShadowActivity.IntentForResult request) {
        if (PackageManager.ACTION_REQUEST_PERMISSIONS.equals(request.intent.getAction())) {
            String[] asked = request.intent.getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES);
            int[] results = new int[asked.length];
            if (allowPermissions) {
                shadowOf(app).grantPermissions(asked);
            } else {
                java.util.Arrays.fill(results, PackageManager.PERMISSION_DENIED);
                for (String permission : asked) {
                    shadowOf(app.getPackageManager()).setShouldShowRequestPermissionRationale(permission, true);
                }
            }
            Intent data = new Intent().putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, asked)
                    .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, results);
            ReflectionHelpers.callInstanceMethod(Activity.class, activity, "dispatchRequestPermissionsResult",
                    ReflectionHelpers.ClassParameter.from(int.class, request.requestCode), ReflectionHelpers.ClassParameter.from(Intent.class, data));
        } else if (SETTINGS.contains(String.valueOf(request.intent.getAction()))) {
            openSettings(request.intent, request);
        } else if (BluetoothAdapter.ACTION_REQUEST_ENABLE.equals(request.intent.getAction())) {
            bluetooth(true);
            shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, new Intent());
        } else if (request.intent.getComponent() != null) {
            start(request.intent);
        } else {
            opened.add(request.intent);
            shadowOf(activity).receiveResult(request.intent, Activity.RESULT_CANCELED, new Intent());
        }
    }

    /**
     * A settings page comes over the app; with allow in force the user turns on there what the app asked for: on the app's
     * info page its permissions and unrestricted battery use, on a battery page the latter, on the accessibility page its
     * accessibility service, which the system then runs.
     */
    private void openSettings(Intent intent, ShadowActivity.IntentForResult request) {
        opened.add(intent);
        cover(intent, request);
        if (!allowPermissions) {
            return;
        }
        if (Settings.ACTION_ACCESSIBILITY_SETTINGS.equals(intent.getAction())) {
            Intent bind = new Intent(AccessibilityService.SERVICE_INTERFACE).setPackage(app.getPackageName());
            for (ResolveInfo found : app.getPackageManager().queryIntentServices(bind, 0)) {
                ComponentName service = new ComponentName(found.serviceInfo.packageName, found.serviceInfo.name);
                Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES, service.flattenToString());
                Settings.Secure.putInt(app.getContentResolver(), Settings.Secure.ACCESSIBILITY_ENABLED, 1);
                services.computeIfAbsent(service.getClassName(), name -> Robolectric.buildService(
                        componentClass(new Intent().setComponent(service), Service.class)).create());
            }
            shadowOf(app.getSystemService(AccessibilityManager.class)).setEnabled(true);
            return;
        }
        shadowOf(app.getSystemService(PowerManager.class)).setIgnoringBatteryOptimizations(app.getPackageName(), true);
        if (Settings.ACTION_APPLICATION_DETAILS_SETTINGS.equals(intent.getAction())) {
            try {
                String[] requested = app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_PERMISSIONS).requestedPermissions;
                shadowOf(app).grantPermissions(requested);
                for (String permission : requested) {
                    shadowOf(app.getPackageManager()).setShouldShowRequestPermissionRationale(permission, false);
                }
            } catch (PackageManager.NameNotFoundException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /** A page of another app comes over the app, whose top activity stops. */
    private void cover(Intent page, ShadowActivity.IntentForResult request) {
        if (!activities.isEmpty() && !stopped.contains(activities.peek())) {
            activities.peek().pause().stop();
            stopped.add(activities.peek());
        }
        settings = page;
        settingsRequest = request;
    }

    /** The user opens the camera app from the launcher. */
    public void camera() {
        cover(new Intent(MediaStore.ACTION_IMAGE_CAPTURE).setComponent(CAMERA), null);
        settle();
    }

    /** Whether the camera app shows over the app. */
    public boolean cameraInFront() {
        return settings != null && CAMERA.equals(settings.getComponent());
    }

    /** The phone starts again: the app's activities and services end, its notifications go, and the boot broadcasts go out. */
    public void reboot() {
        settings = null;
        activities.forEach(activity -> (stopped.remove(activity) ? activity : activity.pause().stop()).destroy());
        activities.clear();
        services.values().forEach(ServiceController::destroy);
        services.clear();
        jobsRunning.forEach(ServiceController::destroy);
        jobsRunning.clear();
        app.getSystemService(NotificationManager.class).cancelAll();
        app.sendBroadcast(new Intent(Intent.ACTION_LOCKED_BOOT_COMPLETED));
        settle();
        app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
        settle();
    }

    /** Lets this much of the phone's time pass, a minute at a time: what falls due runs, the app's scheduled jobs among it. */
    public void pass(Duration time) {
        for (long minute = 0; minute < time.toMinutes(); minute++) {
            ShadowSystemClock.advanceBy(Duration.ofMinutes(1));
            shadowOf(Looper.getMainLooper()).idle();
            backgroundPosted();
            runDueJobs();
            follow();
        }
        settle();
    }

    /** Runs the app's scheduled jobs whose delay or period is over, as the system does: the job service is made and started. */
    private void runDueJobs() {
        JobScheduler scheduler = app.getSystemService(JobScheduler.class);
        long now = SystemClock.elapsedRealtime();
        jobsRunning.removeIf(job -> ((ShadowJobService) Shadow.extract(job.get())).getIsJobFinished() && job.destroy() != null);
        for (JobInfo job : scheduler.getAllPendingJobs()) {
            long since = jobsSince.computeIfAbsent(job, scheduled -> now);
            if (now < since + (job.isPeriodic() ? job.getIntervalMillis() : job.getMinLatencyMillis())) {
                continue;
            }
            if (job.isPeriodic()) {
                jobsSince.put(job, now);
            } else {
                scheduler.cancel(job.getId());
            }
            ServiceController<? extends Service> service = Robolectric.buildService(
                    componentClass(new Intent().setComponent(job.getService()), Service.class)).create();
            JobParameters parameters = new JobParameters(null, null, job.getId(), job.getExtras(), job.getTransientExtras(), null, 0,
                    false, false, false, null, null, null);
            if (((JobService) service.get()).onStartJob(parameters)) {
                jobsRunning.add(service);
            } else {
                service.destroy();
            }
        }
    }

    /** Switches the phone's Bluetooth, as the quick settings tile does. */
    public void bluetooth(boolean on) {
        shadowOf(adapter).setState(on ? BluetoothAdapter.STATE_ON : BluetoothAdapter.STATE_OFF);
        shadowOf(adapter).setEnabled(on);
        app.sendBroadcast(new Intent(BluetoothAdapter.ACTION_STATE_CHANGED)
                .putExtra(BluetoothAdapter.EXTRA_STATE, on ? BluetoothAdapter.STATE_ON : BluetoothAdapter.STATE_OFF));
        settle();
    }

    /** The system back gesture: it closes an open dialog or menu, else goes back in the top activity. */
    public void back() {
        Activity top = top();
        android.view.View popup = top == null ? null : roots.stream().map(root -> root.getView().getRootView())
                .filter(view -> view.isAttachedToWindow() && activity(view.getContext()) == top && view != top.getWindow().getDecorView())
                .findFirst().orElse(null);
        if (settings != null) {
            // The page closes and the app comes back, with the result of a page it opened for one
            settings = null;
            ActivityController<? extends Activity> below = activities.peek();
            if (below != null && stopped.remove(below)) {
                below.restart();
                if (settingsRequest != null) {
                    shadowOf(below.get()).receiveResult(settingsRequest.intent, Activity.RESULT_CANCELED, null);
                }
                below.resume();
            }
        } else if (dialog() != null) {
            dialog().onBackPressed();
        } else if (popup != null) {
            // An open menu takes the back key
            popup.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
            popup.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        } else if (top instanceof ComponentActivity) {
            ((ComponentActivity) top).getOnBackPressedDispatcher().onBackPressed();
        } else if (top != null) {
            top.finish();
        }
        settle();
    }

    /** The open dialog over the top activity: the app's alert dialogs (MaterialAlertDialogBuilder) or a Compose dialog. */
    private Dialog dialog() {
        if (settings != null) {
            return null;
        }
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) {
            if (shown.get(i).isShowing() && top() != null && activity(shown.get(i).getContext()) == top()) {
                return shown.get(i);
            }
        }
        return null;
    }

    /** What the screen shows, in order: a text, or a clickable's (or a slider's) label and its state. */
    private record Element(String label, String state, SemanticsNode clickable) {
        String line() {
            return clickable != null ? "[" + label + state + "]" : label + state;
        }
    }

    /**
     * The texts on the screen, in order; a clickable label is shown as [label], a clickable without text as [icon N], a
     * switch by the text before it, each with its state (on, off, selected, disabled); a web page by its address.
     */
    public List<String> screen() {
        List<String> lines = new ArrayList<>();
        if (settings != null) {
            lines.add(cameraInFront() ? "(the camera's viewfinder; back returns)"
                    : "(the phone's settings: " + settings.getAction() + "; back returns to the app)");
            return lines;
        }
        if (dialog() instanceof androidx.appcompat.app.AlertDialog dialog) {
            for (int id : new int[]{androidx.appcompat.R.id.alertTitle, android.R.id.message}) {
                TextView view = dialog.findViewById(id);
                if (view != null && view.getText().length() > 0) {
                    lines.add(view.getText().toString());
                }
            }
            for (int which : new int[]{DialogInterface.BUTTON_NEGATIVE, DialogInterface.BUTTON_NEUTRAL, DialogInterface.BUTTON_POSITIVE}) {
                Button button = dialog.getButton(which);
                if (button != null && button.getVisibility() == android.view.View.VISIBLE && button.getText().length() > 0) {
                    lines.add("[" + button.getText() + "]");
                }
            }
            return lines;
        }
        elements().forEach(element -> lines.add(element.line()));
        if (top() != null && dialog() == null) {
            webPages(top().getWindow().getDecorView(), lines);
        }
        return lines;
    }

    private static void webPages(android.view.View view, List<String> lines) {
        if (view instanceof WebView web) {
            lines.add("(web page " + shadowOf(web).getLastLoadedUrl() + ")");
        } else if (view instanceof ViewGroup group) {
            for (int i = 0; i < group.getChildCount(); i++) {
                webPages(group.getChildAt(i), lines);
            }
        }
    }

    private List<Element> elements() {
        List<Element> elements = new ArrayList<>();
        String before = null;
        int icons = 0;
        for (SemanticsNode node : nodes()) {
            SemanticsConfiguration config = node.getConfig();
            String text = text(config);
            SemanticsNode clickable = config.contains(SemanticsActions.INSTANCE.getOnClick()) ? node : null;
            ToggleableState toggle = config.contains(SemanticsProperties.INSTANCE.getToggleableState())
                    ? config.get(SemanticsProperties.INSTANCE.getToggleableState()) : null;
            String state = (toggle == null ? "" : toggle == ToggleableState.On ? " (on)" : " (off)")
                    + (config.contains(SemanticsProperties.INSTANCE.getSelected()) && config.get(SemanticsProperties.INSTANCE.getSelected()) ? " (selected)" : "")
                    + (config.contains(SemanticsProperties.INSTANCE.getDisabled()) ? " (disabled)" : "");
            if (config.contains(SemanticsActions.INSTANCE.getSetProgress())) {
                ProgressBarRangeInfo slider = config.get(SemanticsProperties.INSTANCE.getProgressBarRangeInfo());
                elements.add(new Element("slider " + number(slider.getCurrent()) + " (" + number(slider.getRange().getStart()) + ".."
                        + number(slider.getRange().getEndInclusive()) + ")", state, node));
            } else if (text != null && !text.isEmpty()) {
                elements.add(new Element(text, state, clickable));
                before = text;
            } else if (clickable != null) {
                elements.add(new Element(toggle != null && before != null ? before : "icon " + ++icons, state, clickable));
            }
        }
        return elements;
    }

    /**
     * Taps the enabled clickable element (or dialog button) with this label (icon N, a switch's text), or with this text
     * in it; false when there is none.
     */
    @SuppressWarnings("unchecked")
    public boolean tap(String label) {
        if (dialog() instanceof androidx.appcompat.app.AlertDialog dialog) {
            for (int which : new int[]{DialogInterface.BUTTON_NEGATIVE, DialogInterface.BUTTON_NEUTRAL, DialogInterface.BUTTON_POSITIVE}) {
                Button button = dialog.getButton(which);
                if (button != null && label.equalsIgnoreCase(button.getText().toString())) {
                    button.performClick();
                    settle();
                    return true;
                }
            }
            return false;
        }
        for (Element element : elements()) {
            SemanticsConfiguration config = element.clickable() == null ? null : element.clickable().getConfig();
            // The whole label, or one text of it (a row's name)
            if (config != null && config.contains(SemanticsActions.INSTANCE.getOnClick()) && !config.contains(SemanticsProperties.INSTANCE.getDisabled())
                    && (label.equalsIgnoreCase(element.label())
                    || config.contains(SemanticsProperties.INSTANCE.getText())
                    && config.get(SemanticsProperties.INSTANCE.getText()).stream().anyMatch(part -> label.equalsIgnoreCase(part.getText())))) {
                ((kotlin.jvm.functions.Function0<Boolean>) config.get(SemanticsActions.INSTANCE.getOnClick()).getAction()).invoke();
                settle();
                return true;
            }
        }
        return false;
    }

    /** Moves the enabled slider on the screen to this value, as a drag does (its SetProgress action); false when there is none. */
    @SuppressWarnings("unchecked")
    public boolean slide(float value) {
        for (SemanticsNode node : nodes()) {
            SemanticsConfiguration config = node.getConfig();
            if (config.contains(SemanticsActions.INSTANCE.getSetProgress()) && !config.contains(SemanticsProperties.INSTANCE.getDisabled())) {
                ((kotlin.jvm.functions.Function1<Float, Boolean>) config.get(SemanticsActions.INSTANCE.getSetProgress()).getAction()).invoke(value);
                settle();
                return true;
            }
        }
        return false;
    }

    private static String number(float value) {
        return value == Math.rint(value) ? String.valueOf((int) value) : String.valueOf(value);
    }

    /** The semantics nodes of the open dialog, else of the top activity's windows (its content and popups), in screen order. */
    private List<SemanticsNode> nodes() {
        List<SemanticsNode> nodes = new ArrayList<>();
        Activity top = top();
        Dialog dialog = dialog();
        for (ViewRootForTest root : roots) {
            android.view.View view = root.getView();
            if (top != null && settings == null && view.isAttachedToWindow() && activity(view.getContext()) == top
                    && (dialog == null || view.getRootView() == dialog.getWindow().getDecorView())) {
                List<SemanticsNode> window = new ArrayList<>();
                collect(root.getSemanticsOwner().getRootSemanticsNode(), window);
                window.removeIf(node -> !node.getLayoutInfo().isPlaced());
                // By place on the screen (the middle's height, then the left); one scrolled out of sight follows the node before it
                Map<SemanticsNode, float[]> places = new java.util.IdentityHashMap<>();
                float[] place = {0, 0};
                for (SemanticsNode node : window) {
                    androidx.compose.ui.geometry.Rect bounds = node.getBoundsInRoot();
                    place = bounds.isEmpty() ? place : new float[]{Math.round(bounds.getTop() + bounds.getBottom()), bounds.getLeft()};
                    places.put(node, place);
                }
                window.sort(java.util.Comparator.comparing((SemanticsNode node) -> places.get(node)[0]).thenComparing(node -> places.get(node)[1]));
                nodes.addAll(window);
            }
        }
        return nodes;
    }

    /** The activity a view or dialog context stands for (a dialog's themed context wraps it). */
    private static Activity activity(Context context) {
        while (!(context instanceof Activity) && context instanceof ContextWrapper wrapper) {
            context = wrapper.getBaseContext();
        }
        return context instanceof Activity activity ? activity : null;
    }

    private static String text(SemanticsConfiguration config) {
        if (!config.contains(SemanticsProperties.INSTANCE.getText())) {
            return null;
        }
        StringBuilder text = new StringBuilder();
        for (AnnotatedString part : config.get(SemanticsProperties.INSTANCE.getText())) {
            text.append(text.length() > 0 ? " " : "").append(part.getText());
        }
        return text.toString();
    }

    /** The phone's media store of internal sounds: three ringtones, which RingtoneManager lists (by title). */
    public static final class Ringtones extends ContentProvider {
        static final String[] TITLES = {"Bells", "Chimes", "Marimba"};

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            MatrixCursor cursor = new MatrixCursor(projection);
            if (!uri.equals(MediaStore.Audio.Media.INTERNAL_CONTENT_URI) || selection == null || !selection.contains(MediaStore.Audio.AudioColumns.IS_RINGTONE)) {
                return cursor;
            }
            for (int id = 1; id <= TITLES.length; id++) {
                Object[] row = new Object[projection.length];
                for (int column = 0; column < projection.length; column++) {
                    row[column] = projection[column].equals(MediaStore.Audio.Media._ID) ? (Object) id : TITLES[id - 1];
                }
                cursor.addRow(row);
            }
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            return "audio/ogg";
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] selectionArgs) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
            return 0;
        }
    }

    /**
     * The phone's Bluetooth stack as an app's removeBond (hidden from the SDK) reaches it: the device is no longer paired,
     * its links drop, and the system broadcasts the bond's change.
     */
    @Implements(BluetoothDevice.class)
    public static class Bonds extends ShadowBluetoothDevice {
        @RealObject BluetoothDevice device;

        @Implementation
        protected boolean removeBond() {
            Application app = RuntimeEnvironment.getApplication();
            BluetoothAdapter adapter = app.getSystemService(BluetoothManager.class).getAdapter();
            Set<BluetoothDevice> bonded = new HashSet<>(adapter.getBondedDevices());
            if (!bonded.remove(device)) {
                return false;
            }
            shadowOf(adapter).setBondedDevices(bonded);
            setBondState(BluetoothDevice.BOND_NONE);
            getBluetoothGatts().forEach(link -> shadowOf(link).notifyDisconnection(device.getAddress()));
            app.sendBroadcast(new Intent(BluetoothDevice.ACTION_BOND_STATE_CHANGED).putExtra(BluetoothDevice.EXTRA_DEVICE, device)
                    .putExtra(BluetoothDevice.EXTRA_BOND_STATE, BluetoothDevice.BOND_NONE)
                    .putExtra(BluetoothDevice.EXTRA_PREVIOUS_BOND_STATE, BluetoothDevice.BOND_BONDED));
            return true;
        }
    }
}
