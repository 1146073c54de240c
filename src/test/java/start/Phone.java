package start;

import static app.devices.ui.SemanticsTree.collect;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.widget.Button;
import android.widget.TextView;
import androidx.activity.ComponentActivity;
import androidx.compose.runtime.snapshots.Snapshot;
import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsConfiguration;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;
import com.motorola.tag.ui.activities.LandingPageActivity;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowInstrumentation;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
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

    public Phone() {
        // the app binds its own device service: Robolectric then runs the real service
        System.setProperty("robolectric.bindRealServices", "true");
        shadowOf(adapter).setEnabled(true);
        // the phone plays any sound the app gives its media player
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());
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
     * Lets at least a second of the phone's time pass, running what is due on the main thread and following what the app
     * did, until nothing changes.
     */
    public void settle() {
        boolean moved = true;
        for (int round = 0; round < 50 && (moved || round < 10); round++) {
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
            services.get(name).withIntent(intent).startCommand(0, ++startId);
            moved = true;
        }
        for (Intent intent = shadowOf(app).getNextStoppedService(); intent != null; intent = shadowOf(app).getNextStoppedService()) {
            ServiceController<? extends Service> service = services.remove(intent.getComponent().getClassName());
            if (service != null) {
                service.destroy();
            }
            moved = true;
        }
        return moved;
    }

    /** Shows the app's own activity over the top one; an outside one is only noted. */
    private void start(Intent intent) {
        if (intent.getComponent() != null && app.getPackageName().equals(intent.getComponent().getPackageName())) {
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

    /** Switches the phone's Bluetooth, as the quick settings tile does. */
    public void bluetooth(boolean on) {
        shadowOf(adapter).setState(on ? BluetoothAdapter.STATE_ON : BluetoothAdapter.STATE_OFF);
        shadowOf(adapter).setEnabled(on);
        app.sendBroadcast(new Intent(BluetoothAdapter.ACTION_STATE_CHANGED)
                .putExtra(BluetoothAdapter.EXTRA_STATE, on ? BluetoothAdapter.STATE_ON : BluetoothAdapter.STATE_OFF));
        settle();
    }

    /** The system back gesture. */
    public void back() {
        Activity top = top();
        if (top instanceof ComponentActivity) {
            ((ComponentActivity) top).getOnBackPressedDispatcher().onBackPressed();
        } else if (top != null) {
            top.finish();
        }
        settle();
    }

    /** The open alert dialog (the app's are appcompat ones, made by MaterialAlertDialogBuilder). */
    private androidx.appcompat.app.AlertDialog dialog() {
        android.app.Dialog latest = ShadowDialog.getLatestDialog();
        return latest instanceof androidx.appcompat.app.AlertDialog && latest.isShowing() ? (androidx.appcompat.app.AlertDialog) latest : null;
    }

    /** The texts on the screen, in order; a clickable label is shown as [label]. */
    public List<String> screen() {
        List<String> lines = new ArrayList<>();
        androidx.appcompat.app.AlertDialog dialog = dialog();
        if (dialog != null) {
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
        for (SemanticsNode node : nodes()) {
            String text = text(node.getConfig());
            boolean clickable = node.getConfig().contains(SemanticsActions.INSTANCE.getOnClick());
            if (text != null && !text.isEmpty()) {
                lines.add(clickable ? "[" + text + "]" : text);
            }
        }
        return lines;
    }

    /** Taps the clickable element (or dialog button) with this label, or with this text in it; false when there is none. */
    @SuppressWarnings("unchecked")
    public boolean tap(String label) {
        androidx.appcompat.app.AlertDialog dialog = dialog();
        if (dialog != null) {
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
        for (SemanticsNode node : nodes()) {
            SemanticsConfiguration config = node.getConfig();
            // The whole label, or one text of it (a row's name)
            if (config.contains(SemanticsActions.INSTANCE.getOnClick()) && (label.equalsIgnoreCase(text(config)) || config.contains(SemanticsProperties.INSTANCE.getText())
                    && config.get(SemanticsProperties.INSTANCE.getText()).stream().anyMatch(part -> label.equalsIgnoreCase(part.getText())))) {
                ((kotlin.jvm.functions.Function0<Boolean>) config.get(SemanticsActions.INSTANCE.getOnClick()).getAction()).invoke();
                settle();
                return true;
            }
        }
        return false;
    }

    private List<SemanticsNode> nodes() {
        List<SemanticsNode> nodes = new ArrayList<>();
        Activity top = top();
        for (ViewRootForTest root : roots) {
            android.view.View view = root.getView();
            if (top != null && view.isAttachedToWindow() && view.getContext() == top) {
                collect(root.getSemanticsOwner().getRootSemanticsNode(), nodes);
            }
        }
        return nodes;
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
}
