package device.proxy;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;
import android.net.Uri;
import android.os.Looper;

import app.bluetooth.MotoDeviceClient;
import app.bluetooth.api.DeviceConfig;
import app.bluetooth.api.DeviceConfigListener;
import app.bluetooth.api.DeviceEntity;
import app.bluetooth.api.DeviceStateListener;
import app.bluetooth.api.IOtaStateListener;
import app.bluetooth.api.MotoServiceConnector;
import app.bluetooth.api.DeviceInfo;

import java.io.InputStream;
import java.time.Duration;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import kotlin.Unit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import standin.StandInTag;

// The firmware image goes from the app's device service (AIDL upgradeFirmware into DeviceProxy.startOta) over the SMP
// transfer of app.ble.BleDeviceManager to the stand-in tag, which runs it after the reset.
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class FirmwareTransferTest {
    static final String ADDRESS = "C8:9F:0C:F4:24:4A";
    /**
     * The path matches the asset the success test reads back, so the tag's received bytes can be
     * compared with it byte for byte.
     */
    static final Uri IMAGE = Uri.parse("file:///tag_ota/common/tag_V2.1.0.bin");

    /**
     * Thread-safe lists, since the listeners may be called off the test thread while upgrade()
     * polls them.
     */
    final List<Integer> otaStates = new CopyOnWriteArrayList<>();
    final List<Integer> progress = new CopyOnWriteArrayList<>();
    final IOtaStateListener otaListener = new IOtaStateListener.OtaStateListenerStub() {
        @Override
        public void onOtaStateChanged(BluetoothDevice device, int state) {
            otaStates.add(state);
        }

        @Override
        public void onOtaProgress(BluetoothDevice device, int sent, int size, long time) {
            // Progress is kept as a whole percent: 512 sent of 2048 gives 25, and integer division
            // only reaches 100 when sent equals size.
            progress.add(sent * 100 / size);
        }
    };
    /**
     * The state and config listeners do nothing, but addDevice2 and deleteDevice need them, and
     * the same instances must be passed to both.
     */
    final DeviceStateListener stateListener = new DeviceStateListener.Stub() {
        @Override
        public void onConnectionStateChanged(BluetoothDevice device, int state, int reason, boolean isMotoTag) {
        }

        @Override
        public void onReady(BluetoothDevice device) {
        }

        @Override
        public void onDeviceInfoChanged(BluetoothDevice device, DeviceInfo deviceInfo) {
        }
    };
    final DeviceConfigListener configListener = new DeviceConfigListener.Stub() {
        @Override
        public void onConfigUpdated(BluetoothDevice device, DeviceConfig config) {
        }

        @Override
        public void onConfigsReceived(BluetoothDevice device, List<DeviceConfig> configs) {
        }
    };
    Application app;
    StandInTag tag;
    MotoDeviceClient client;
    DeviceEntity entity;

    @Before
    public void connect() {
        // Must be set before binding, or Robolectric would not run the real device service behind
        // the client.
        System.setProperty("robolectric.bindRealServices", "true");
        app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT);
        // Without the permissions and an enabled adapter the service could not scan for or connect
        // to the tag.
        shadowOf(app.getSystemService(BluetoothManager.class).getAdapter()).setEnabled(true);
        tag = new StandInTag(app, ADDRESS);
        client = new MotoDeviceClient(app);
        client.bindToService2(bound -> Unit.INSTANCE);
        // Idling delivers the service connection, which addDevice2 and getDeviceEntity2 need.
        shadowOf(Looper.getMainLooper()).idle();
        client.addDevice2(ADDRESS, stateListener, configListener);
        entity = client.getDeviceEntity2(ADDRESS);
    }

    @After
    public void unbind() throws Exception {
        // Unregisters first, while the service and device are still known, then removes the device
        // with the listeners it was added with.
        entity.service.unregisterOtaListener(entity.device, otaListener);
        client.deleteDevice(entity.device, stateListener, configListener);
        MotoServiceConnector.Companion.INSTANCE.unbindService(app);
        shadowOf(Looper.getMainLooper()).idle();
        System.clearProperty("robolectric.bindRealServices");
    }

    /**
     * Registers the listener (0 means accepted), starts the upgrade and polls up to 250 times,
     * each pass advancing 200 ms of looper time and sleeping 20 ms so the tag's threads run, until
     * COMPLETED (8) or FAILED (10) shows up; that is at most 50 s of looper time. It returns the
     * start result without failing on timeout, so the callers' assertions report a stall.
     */
    int upgrade() throws Exception {
        assertEquals(0, entity.service.registerOtaListener(entity.device, otaListener));
        int started = entity.service.upgradeFirmware(null, IMAGE, entity.device);
        for (int tries = 0; tries < 250 && !otaStates.contains(8) && !otaStates.contains(10); tries++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            Thread.sleep(20);
        }
        return started;
    }

    @Test
    public void theImageIsSentAndTheTagRunsIt() throws Exception {
        assertEquals(0, upgrade());
        byte[] image;
        try (InputStream in = app.getAssets().open("tag_ota/common/tag_V2.1.0.bin")) {
            image = in.readAllBytes();
        }
        assertArrayEquals(image, tag.uploadedImage);
        // The tag runs 2.1.0, the version in the image's name, only after its reset.
        assertArrayEquals(new byte[]{2, 1, 0}, tag.firmwareVersion);
        // At the reset (6) the tag restarts, which closes the link (7); the upgrade is then COMPLETED (8).
        assertTrue(otaStates.containsAll(List.of(1, 2, 3, 4, 5)) && !otaStates.contains(10));
        assertEquals(List.of(6, 7, 8), otaStates.subList(otaStates.size() - 3, otaStates.size()));
        // The last progress report covers the whole image.
        assertEquals(100, (int) progress.get(progress.size() - 1));
    }

    // A tag that refuses the image data ends the transfer in the failed state and keeps its firmware.
    @Test
    public void aRefusedImageEndsInTheFailedState() throws Exception {
        tag.uploadStatus = 3;
        assertEquals(0, upgrade());
        assertTrue(otaStates.contains(10) && !otaStates.contains(8));
        // The tag keeps the 2.0.6 it started with.
        assertArrayEquals(new byte[]{2, 0, 6}, tag.firmwareVersion);
        assertTrue(progress.isEmpty());
    }

    // An image that can't be read starts nothing.
    @Test
    public void aMissingImageStartsNothing() throws Exception {
        assertEquals(0, entity.service.registerOtaListener(entity.device, otaListener));
        // An unreadable image makes upgradeFirmware return 1 at once, before any state is
        // reported.
        assertEquals(1, entity.service.upgradeFirmware(null, Uri.parse("file:///tag_ota/common/none.bin"), entity.device));
        // Runs anything posted, so an empty state list means that no state was reported at all.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(otaStates.isEmpty());
        assertNull(tag.uploadedImage);
    }
}
