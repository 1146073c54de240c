package com.motorola.tag.ota;

import static app.devices.ui.SemanticsTree.collect;
import static app.devices.ui.SemanticsTree.findRoot;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.NotificationManager;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;
import android.content.Intent;
import android.os.Looper;

import androidx.compose.runtime.snapshots.Snapshot;
import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsConfiguration;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.lifecycle.ViewModelProvider;
import androidx.work.impl.WorkManagerImpl;

import app.bluetooth.ConnectionState;
import app.bluetooth.api.MotoServiceConnector;
import app.devices.ui.NoInfiniteAnimations;
import app.devices.ui.SemanticsTree;
import app.devices.ui.TagDeviceState;
import app.tagdetail.coroutines.OtaViewModel;
import app.tagdetail.coroutines.OtaViewModelFactory;

import com.motorola.tag.MotoTagApplication;
import com.motorola.tag.R;
import com.motorola.tag.ui.activities.TagDetailActivity;
import com.motorola.tag.viewmodels.TagDetailActivityViewModel;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import kotlin.jvm.functions.Function0;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import standin.StandInTag;
import standin.UpdateServer;

// A firmware update of the stand-in tag as the user runs it: the tag's detail, opened as the device list opens it, connects
// the tag and has FirmwareUpgradeService check for an update through the OTA library (stand-in, against the local update
// server), which downloads the package for UnzipWorker to unpack; the FIRMWARE screen (through MORE) offers it, and its
// Update installs it over the device service's SMP transfer. The tests read what the screen shows.
@RunWith(RobolectricTestRunner.class)
public class FirmwareUpdateTest {
    static final String ADDRESS = "C8:9F:0C:F4:24:43";

    MotoTagApplication app;
    UpdateServer server;
    StandInTag tag;
    ActivityController<TagDetailActivity> detail;
    ViewRootForTest root;
    /** The firmware upgrade service's states, as the tag detail hears them. */
    final List<Object> serviceStates = new ArrayList<>();

    @Before
    public void startTheServers() throws Exception {
        System.setProperty("robolectric.bindRealServices", "true");
        // WorkManager keeps one instance per process; each test's application gets its own.
        for (String instance : new String[]{"sDefaultInstance", "sDelegatedInstance"}) {
            Field field = WorkManagerImpl.class.getDeclaredField(instance);
            field.setAccessible(true);
            field.set(null, null);
        }
        server = new UpdateServer(0);
        System.setProperty("otalib.server", server.url());
        app = (MotoTagApplication) RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT);
        shadowOf(app.getSystemService(BluetoothManager.class).getAdapter()).setEnabled(true);
        tag = new StandInTag(app, ADDRESS);
        new ViewModelProvider(app.registry, new OtaViewModelFactory(app)).get(OtaViewModel.class).otaState.observeForever(serviceStates::add);
    }

    @After
    public void closeTheDetail() {
        if (detail != null) {
            // the device service's listener registries outlive the test: the detail's view model leaves them
            TagDetailActivityViewModel model = detail.get().getTagViewModel();
            BluetoothDevice device = model.devices.get(ADDRESS);
            if (device != null) {
                model.mTagManagerClient.deleteDevice(device, model.getDeviceStateListener(), model.getConfigListener());
            }
            detail.pause().stop().destroy();
        }
        MotoServiceConnector.Companion.INSTANCE.unbindService(app);
        settle();
        server.stop();
        System.clearProperty("otalib.server");
        System.clearProperty("robolectric.bindRealServices");
    }

    /**
     * Opens the tag's detail as a tap on its row in the device list does, waits for the update check that connecting the
     * tag starts, and opens FIRMWARE through MORE.
     */
    void openTheFirmwareScreen() {
        Intent open = new Intent(app, TagDetailActivity.class).putExtra("extra",
                new TagDeviceState(ADDRESS, tag.serialNumber, tag.name, "03", ConnectionState.DISCONNECTED, true, 85, 0L, false));
        // the tag's animations run without end: with infinite animations held, the looper idles
        detail = NoInfiniteAnimations.around(() -> Robolectric.buildActivity(TagDetailActivity.class, open).setup());
        root = findRoot(detail.get().getWindow().getDecorView());
        await(() -> serviceStates.contains(OtaConstants.ServiceState.STARTED_FOR_CHECKING)
                && serviceStates.get(serviceStates.size() - 1) == OtaConstants.ServiceState.STOPPED);
        click(app.getString(R.string.tc_error_header));
        click(app.getString(R.string.firmware_version_title));
    }

    /** Taps Update and waits until the upgrade service has let go of the tag (its notification is gone). */
    void update() {
        int before = serviceStates.size();
        click(app.getString(R.string.firmware_update_button));
        await(() -> serviceStates.subList(before, serviceStates.size()).contains(OtaConstants.ServiceState.STARTED_FOR_UPGRADING)
                && serviceStates.get(serviceStates.size() - 1) == OtaConstants.ServiceState.STOPPED
                && app.getSystemService(NotificationManager.class).getActiveNotifications().length == 0);
    }

    @Test
    public void anUpdateFoundIsInstalledFromTheFirmwareScreen() throws Exception {
        server.offer(tag.name, "2.2.0");
        openTheFirmwareScreen();
        await(() -> texts().contains("2.2.0 | Build 2.2"));
        update();
        // the tag restarts on the new image; the upgrade's last reports (the link gone, completed) follow
        await(() -> tag.firmwareVersion[1] == 2);
        for (int i = 0; i < 5; i++) {
            settle();
        }
        assertTrue(texts().toString(), texts().contains(app.getString(R.string.version_format, "2.2.0")));
        assertFalse(texts().toString(), texts().contains(app.getString(R.string.firmware_failed)));
        assertArrayEquals(new byte[]{2, 2, 0}, tag.firmwareVersion);
        // back on the tag's detail the tag is connected again, and MORE shows the version it runs now
        back();
        back();
        await(() -> texts().contains(app.getString(R.string.tc_error_header)) && detail.get().getTagViewModel().isReady());
        click(app.getString(R.string.tc_error_header));
        List<String> more = texts();
        assertTrue(more.toString(), more.get(more.indexOf(app.getString(R.string.firmware_version_title)) + 1).equals("2.2.0"));
    }

    @Test
    public void noUpdateLeavesTheVersionAsIs() throws Exception {
        server.offer(tag.name, "2.0.6");
        openTheFirmwareScreen();
        assertTrue(texts().toString(), texts().contains(app.getString(R.string.version_format, "2.0.6")));
        assertFalse(texts().toString(), texts().contains(app.getString(R.string.new_version_title)));
    }

    @Test
    public void aTransferFailureEndsInTheFailedState() throws Exception {
        server.offer(tag.name, "2.2.0");
        openTheFirmwareScreen();
        await(() -> texts().contains("2.2.0 | Build 2.2"));
        tag.uploadStatus = 3;
        update();
        assertTrue(texts().toString(), texts().contains(app.getString(R.string.firmware_failed)));
        assertArrayEquals(new byte[]{2, 0, 6}, tag.firmwareVersion);
    }

    // A tag of a known hardware stage is offered the image bundled for it, which goes to the tag without the library.
    @Test
    public void aBundledImageIsInstalledFromTheAssets() {
        tag.hardwareVersion = new byte[]{0x0a, 0x14};
        openTheFirmwareScreen();
        await(() -> texts().contains("2.1.0 | Build 2.1"));
        update();
        await(() -> tag.firmwareVersion[1] == 1);
        settle();
        assertTrue(texts().toString(), texts().contains(app.getString(R.string.version_format, "2.1.0")));
        assertArrayEquals(new byte[]{2, 1, 0}, tag.firmwareVersion);
    }

    void back() {
        detail.get().getOnBackPressedDispatcher().onBackPressed();
        settle();
    }

    /** Lets the phone's time pass and lays the screen out, as a phone does before it draws a frame. */
    void settle() {
        Snapshot.Companion.sendApplyNotifications();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        if (root != null) {
            root.measureAndLayoutForTest();
        }
    }

    void await(BooleanSupplier condition) {
        for (int tries = 0; tries < 150; tries++) {
            if (condition.getAsBoolean()) {
                return;
            }
            settle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        fail("condition not met; the screen shows " + texts());
    }

    List<SemanticsNode> nodes() {
        List<SemanticsNode> out = new ArrayList<>();
        collect(root.getSemanticsOwner().getUnmergedRootSemanticsNode(), out);
        return out;
    }

    List<String> texts() {
        return SemanticsTree.texts(nodes());
    }

    /** Taps the nearest clickable node that holds the text. */
    @SuppressWarnings("unchecked")
    void click(String label) {
        for (SemanticsNode node : nodes()) {
            SemanticsConfiguration config = node.getConfig();
            if (config.contains(SemanticsProperties.INSTANCE.getText())
                    && config.get(SemanticsProperties.INSTANCE.getText()).stream().anyMatch(t -> label.equals(t.getText()))) {
                for (SemanticsNode at = node; at != null; at = at.getParent()) {
                    if (at.getConfig().contains(SemanticsActions.INSTANCE.getOnClick())) {
                        ((AccessibilityAction<Function0<Boolean>>) at.getConfig().get(SemanticsActions.INSTANCE.getOnClick())).getAction().invoke();
                        settle();
                        return;
                    }
                }
            }
        }
        throw new AssertionError("no clickable " + label + " in " + texts());
    }
}
