/*
 * Drives MyDeviceScreenViewModel and MyDevicesScreen inside Robolectric, with the app's device
 * service bound, the app's tag database behind a TagRepository, and StandInTag or shadowed
 * devices. setUp wires the view model's scanner, client, repository and background scanner by
 * hand. show() sets the screen into a plain activity and records each Compose root it creates. The
 * await helpers poll the database, the view model's list or the semantics text, while settle
 * applies snapshot changes and moves the looper clock by 100 ms. Every repository call goes
 * through a single-thread executor rather than the main thread.
 */
package app.devices.ui;

import static app.devices.ui.SemanticsTree.collect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothManager;
import android.bluetooth.le.ScanRecord;
import android.bluetooth.le.ScanResult;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import androidx.activity.ComponentActivity;
import androidx.activity.compose.ComponentActivityKt;
import androidx.compose.runtime.snapshots.Snapshot;
import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsConfiguration;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;
import app.bluetooth.MotoDeviceClient;
import app.bluetooth.api.MotoServiceConnector;
import app.bluetooth.build.ConsentPrefs;
import app.permission.ui.BackNavigationAction;
import app.permission.ui.NavigateToAboutAction;
import app.permission.ui.OpenTagDetailAction;
import app.tags.TagRepository;
import app.tags.TagsEntity;
import backgroundscan.BackGroundDeviceScanner;
import bluetooth.DeviceScanner;
import com.motorola.tag.database.TagsDatabase;
import com.motorola.tag.ui.activities.TagDetailActivity;
import com.motorola.tag.viewmodels.MyDeviceScreenViewModel;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Predicate;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import standin.StandInTag;
import volume.VolumePriority;

/**
 * The device list: its view model lists bonded LE devices that the database knows as tags or whose address lies in the tag
 * range, checks an unknown one once by connecting to it through the app's device service, and the screen shows the rows
 * (or the search animation, then the empty state) and opens the detail activity for a tapped row.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MyDevicesScreenTest {
    /**
     * Filled by the view-created callback in show(); nodes() walks every root here, so text from
     * any Compose window counts.
     */
    private final List<ViewRootForTest> roots = new ArrayList<>();
    /**
     * One background thread for all repository calls keeps database work off the main thread and
     * runs it in submission order.
     */
    private final ExecutorService db = Executors.newSingleThreadExecutor();
    private Application app;
    private BluetoothAdapter adapter;
    private TagRepository repository;
    private MyDeviceScreenViewModel model;

    @Before
    public void setUp() {
        System.setProperty("robolectric.bindRealServices", "true");
        app = RuntimeEnvironment.getApplication();
        adapter = app.getSystemService(BluetoothManager.class).getAdapter();
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT,
                Manifest.permission.POST_NOTIFICATIONS);
        repository = new TagRepository(TagsDatabase.Companion.getInstance(app).tagDao());
        MotoDeviceClient client = new MotoDeviceClient(app);
        client.bindToService2(bound -> Unit.INSTANCE);
        // The binding finishes on the looper, so the looper is drained before the client is handed
        // to the view model.
        settle();
        // The view model is built directly and its fields are set by hand, so in these tests
        // nothing comes from the composition root.
        model = new MyDeviceScreenViewModel();
        model.mDeviceScanner = new DeviceScanner(app);
        model.mTagManagerClient = client;
        model.mtagRepository = repository;
        model.mBackgroundLeScanner = new BackGroundDeviceScanner(app);
        // The background scanner writes to the same repository that the test reads back.
        model.mBackgroundLeScanner.mRepository = repository;
        model.mBackgroundLeScanner.mPrefHelper = new ConsentPrefs(app);
    }

    @After
    public void tearDown() {
        ViewRootForTest.Companion.setOnViewCreatedCallback(null);
        MotoServiceConnector.Companion.INSTANCE.unbindService(app);
        settle();
        System.clearProperty("robolectric.bindRealServices");
    }

    // The job: the stand-in tag, bonded and advertising, is listed by name, found nearby, checked once and stored as a tag
    // with its battery; back on the screen its row carries the battery, and a tap opens the detail activity with the row
    // under "extra".
    @Test
    public void listsTheTagAndOpensItsDetail() throws Exception {
        StandInTag tag = new StandInTag(app, "C8:9F:0C:F4:24:41");
        // As a phone shows a bonded device under its name.
        shadowOf(tag.device).setAlias(tag.name);
        tag.advertise(app);
        ComponentActivity activity = show();
        // the list also starts the background scan, for the bonded tag it does not know yet
        assertTrue(shadowOf(adapter.getBluetoothLeScanner()).getActiveScans().stream().anyMatch(scan -> scan.pendingIntent() != null
                && tag.device.getAddress().equals(scan.scanFilters().get(0).getDeviceAddress())));

        // Polls until the check has stored a record; the record must mark the device as a tag with
        // battery 85.
        TagsEntity stored = awaitStored(tag.device.getAddress());
        assertTrue(stored.isMotoTag);
        assertEquals(85, stored.lastBatteryLevel);
        awaitText("Nearby");
        assertTrue(texts().toString(), texts().contains(tag.name));

        // Coming back to the screen (ON_START) rebuilds the list from the stored record.
        model.initTagList();
        // initTagList rebuilds rows from the stored record, so the row's battery must match the
        // stored 85.
        awaitRow(row -> row.lastBattVal == 85);
        // Another settle lets the screen draw the rebuilt row before it is clicked.
        settle();

        click(tag.name);
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(TagDetailActivity.class.getName(), started.getComponent().getClassName());
        // The extra is a Parcelable of an app class, so its class loader is set before it is read.
        started.setExtrasClassLoader(TagDeviceState.class.getClassLoader());
        TagDeviceState extra = started.getParcelableExtra("extra", TagDeviceState.class);
        assertEquals(tag.device.getAddress(), extra.address);
        assertEquals(85, extra.lastBattVal);
    }

    // A bonded LE device outside the tag range that answers without the tag's service is checked once, stored as not a
    // tag and left out; seen again, it is not connected again.
    @Test
    public void aDeviceThatIsNotATagIsCheckedOnceAndLeftOut() throws Exception {
        BluetoothDevice device = bondedLe("00:11:22:33:44:55");
        // A one-element array lets the interceptor lambda count connections.
        int[] connections = {0};
        shadowOf(device).setGattConnectionInterceptor(gatt -> {
            connections[0]++;
            // A battery service, and not the tag's.
            shadowOf(gatt).addDiscoverableService(new BluetoothGattService(UUID.fromString("0000180f-0000-1000-8000-00805f9b34fb"),
                    BluetoothGattService.SERVICE_TYPE_PRIMARY));
            // The connect is posted instead of being run inside the interceptor, so it happens on
            // a later turn of the main looper.
            new Handler(Looper.getMainLooper()).post(gatt::connect);
        });
        ScanRecord record = ScanRecord.parseFromBytes(new byte[]{2, 0x01, 0x06, 3, 0x16, 0x7c, (byte) 0xfc});
        shadowOf(adapter.getBluetoothLeScanner()).addScanResult(new ScanResult(device, 1, 1, 0, 255, 127, -50, 0, record, 0L));
        show();

        assertFalse(awaitStored(device.getAddress()).isMotoTag);
        settle();
        // Stopping the first scan and starting a new foreground scan makes the device be seen
        // again; the sleep and the settles give a second check time to begin before the count is
        // read.
        model.mDeviceScanner.stopScan();
        model.startForegroundScan();
        settle();
        Thread.sleep(200);
        settle();
        // Exactly one connection across both scans shows that the stored not-a-tag record blocks a
        // second check.
        assertEquals(1, connections[0]);
        // The list may never have been set (null) or may be empty; either one means the device was
        // left out.
        assertTrue(model.getTagItems().getValue() == null || model.getTagItems().getValue().isEmpty());
    }

    // Bonded LE devices with no record are listed only inside C8:9F:0C:F4:24:40..C8:9F:0C:FB:C5:5F, bounds included; a
    // stored non-tag is left out even in the range, a classic device is never listed, and records of devices no longer
    // bonded are deleted.
    @Test
    public void listsOnlyTheTagRangeAndStoredTags() throws Exception {
        // The two range ends must be listed, and the addresses one below and one above them must
        // not be.
        BluetoothDevice inLow = bondedLe("C8:9F:0C:F4:24:40");
        BluetoothDevice inHigh = bondedLe("C8:9F:0C:FB:C5:5F");
        bondedLe("C8:9F:0C:F4:24:3F");
        bondedLe("C8:9F:0C:FB:C5:60");
        BluetoothDevice storedTag = bondedLe("00:11:22:33:44:66");
        // This address is inside the range but stored as not a tag, so the stored record overrides
        // the range.
        BluetoothDevice storedNotTag = bondedLe("C8:9F:0C:F4:30:00");
        // This device is bonded and inside the range but classic, so its type keeps it out.
        shadowOf(bondedLe("C8:9F:0C:F4:30:01")).setType(BluetoothDevice.DEVICE_TYPE_CLASSIC);
        // The records are inserted on the database thread, and get() waits for them before the
        // list is built; the third record has no bonded device.
        db.submit(() -> {
            repository.dao.insertTag(entity(storedTag.getAddress(), true));
            repository.dao.insertTag(entity(storedNotTag.getAddress(), false));
            repository.dao.insertTag(entity("00:11:22:33:44:77", true));
        }).get();

        model.initTagList();
        awaitRow(row -> true);

        Set<String> listed = new HashSet<>();
        for (TagDeviceState row : model.getTagItems().getValue()) {
            listed.add(row.address);
        }
        assertEquals(Set.of(inLow.getAddress(), inHigh.getAddress(), storedTag.getAddress()), listed);
        // initTagList has deleted the record of the unbonded device.
        assertNull(db.submit((Callable<TagsEntity>) () -> repository.getTag("00:11:22:33:44:77")).get());
    }

    // With no tags the screen shows the search animation; only after 60 s does it show the empty state.
    @Test
    public void noTagsShowsTheEmptyStateAfterSixtySeconds() {
        ComponentActivity activity = show();
        String searching = activity.getString(2131820707);
        String empty = activity.getString(2131820868);
        assertTrue(texts().toString(), texts().contains(searching));

        // Counting from the end of show(), with each settle adding 100 ms, the first check comes
        // at 58.1 s of looper time and the second at 60.2 s, one on each side of the 60 s limit.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(58));
        settle();
        assertFalse(texts().contains(empty));

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        settle();
        assertTrue(texts().toString(), texts().contains(empty));
        assertFalse(texts().contains(searching));
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private ComponentActivity show() {
        // Each Compose root created from here on is recorded so nodes() can read its semantics;
        // tearDown clears the callback.
        ViewRootForTest.Companion.setOnViewCreatedCallback(root -> {
            roots.add(root);
            return Unit.INSTANCE;
        });
        // A plain ComponentActivity hosts the screen, so only the passed actions connect it to the
        // app's activities.
        ComponentActivity activity = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        Function2 content = (composer, changed) -> {
            MyDevicesScreenKt.MyDevicesScreen(null, model, new OpenTagDetailAction(activity), new NavigateToAboutAction(null),
                    new BackNavigationAction(null), (androidx.compose.runtime.Composer) composer, 0, 1);
            return Unit.INSTANCE;
        };
        // Content set inside MainClockEffects.around gets a window recomposer that runs effects on
        // the main looper. Delays in the screen, such as the 60 s search limit, then follow the
        // clock that settle and idleFor move rather than real time.
        MainClockEffects.around(() -> {
            ComponentActivityKt.setContent(activity, null, content);
            return null;
        });
        settle();
        return activity;
    }

    private BluetoothDevice bondedLe(String address) {
        BluetoothDevice device = adapter.getRemoteDevice(address);
        shadowOf(device).setType(BluetoothDevice.DEVICE_TYPE_LE);
        shadowOf(device).setBondState(BluetoothDevice.BOND_BONDED);
        // The adapter's bonded set is rebuilt with the new device added, so devices from earlier
        // calls stay bonded.
        Set<BluetoothDevice> bonded = new HashSet<>(adapter.getBondedDevices());
        bonded.add(device);
        shadowOf(adapter).setBondedDevices(bonded);
        return device;
    }

    private static TagsEntity entity(String address, boolean isTag) {
        // Only the address and the tag flag vary; the tone is the same string as
        // ToneConstants.DEFAULT_TONE.
        return new TagsEntity(address, "", "", "00", "S-" + address, false, isTag, 40, 1L, VolumePriority.MEDIUM, false, "DEFAULT", 0);
    }

    /**
     * Up to 100 reads, each followed by a 100 ms looper step and a 20 ms sleep, so background work
     * can store the record.
     */
    private TagsEntity awaitStored(String address) throws Exception {
        for (int tries = 0; tries < 100; tries++) {
            TagsEntity entity = db.submit((Callable<TagsEntity>) () -> repository.getTag(address)).get();
            if (entity != null) {
                return entity;
            }
            settle();
            Thread.sleep(20);
        }
        throw new AssertionError("no record of " + address);
    }

    /**
     * rows is null until the view model first sets the list.
     */
    private void awaitRow(Predicate<TagDeviceState> test) throws InterruptedException {
        for (int tries = 0; tries < 100; tries++) {
            List<TagDeviceState> rows = model.getTagItems().getValue();
            if (rows != null && rows.stream().anyMatch(test)) {
                return;
            }
            settle();
            Thread.sleep(20);
        }
        throw new AssertionError("no such row in " + model.getTagItems().getValue());
    }

    private void awaitText(String text) throws InterruptedException {
        for (int tries = 0; tries < 100; tries++) {
            if (texts().contains(text)) {
                return;
            }
            settle();
            Thread.sleep(20);
        }
        throw new AssertionError("no " + text + " in " + texts());
    }

    private List<SemanticsNode> nodes() {
        List<SemanticsNode> out = new ArrayList<>();
        for (ViewRootForTest root : roots) {
            collect(root.getSemanticsOwner().getRootSemanticsNode(), out);
        }
        return out;
    }

    /**
     * Searches the node and its descendants for a text part equal to the whole string; a node can
     * carry several text parts.
     */
    private static boolean holds(SemanticsNode node, String text) {
        SemanticsConfiguration config = node.getConfig();
        if (config.contains(SemanticsProperties.INSTANCE.getText())) {
            for (AnnotatedString part : config.get(SemanticsProperties.INSTANCE.getText())) {
                if (part.getText().equals(text)) {
                    return true;
                }
            }
        }
        for (SemanticsNode child : node.getChildren()) {
            if (holds(child, text)) {
                return true;
            }
        }
        return false;
    }

    private List<String> texts() {
        return SemanticsTree.texts(nodes());
    }

    /** Clicks the innermost clickable node that holds the text. */
    @SuppressWarnings("unchecked")
    private void click(String text) {
        // target ends as the last clickable node holding the text in nodes() order; with no match
        // it stays null and invoking the action throws.
        SemanticsNode target = null;
        for (SemanticsNode node : nodes()) {
            if (node.getConfig().contains(SemanticsActions.INSTANCE.getOnClick()) && holds(node, text)) {
                target = node;
            }
        }
        ((kotlin.jvm.functions.Function0<Boolean>) target.getConfig().get(SemanticsActions.INSTANCE.getOnClick()).getAction()).invoke();
        settle();
    }

    private static void settle() {
        // Pending snapshot writes are applied first so the recomposition they schedule runs within
        // the 100 ms looper step.
        Snapshot.Companion.sendApplyNotifications();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }
}
