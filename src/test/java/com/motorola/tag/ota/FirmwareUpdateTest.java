package com.motorola.tag.ota;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import androidx.lifecycle.ViewModelProvider;
import androidx.work.impl.WorkManagerImpl;

import app.bluetooth.FirmwareStatus;
import app.bluetooth.FirmwareUpdateManager;
import app.bluetooth.MotoDeviceClient;
import app.bluetooth.api.DeviceConfig;
import app.bluetooth.api.DeviceConfigListener;
import app.bluetooth.api.DeviceEntity;
import app.bluetooth.api.DeviceInfo;
import app.bluetooth.api.DeviceStateListener;
import app.bluetooth.api.MotoServiceConnector;
import app.tagdetail.coroutines.OtaViewModel;
import app.tagdetail.coroutines.OtaViewModelFactory;
import app.upgrade.UpgradeServiceConnection;

import com.motorola.tag.MotoTagApplication;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

import kotlin.Unit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.StandInTag;
import standin.UpdateServer;

// A firmware update of the stand-in tag as the tag detail runs it: FirmwareUpdateManager binds FirmwareUpgradeService, which
// binds the OTA library (stand-in, against the local update server), checks, has the package downloaded and unpacked
// (UnzipWorker), and installs it over the device service's SMP transfer; the tag's OTA tracker follows.
@RunWith(RobolectricTestRunner.class)
public class FirmwareUpdateTest {
    static final String ADDRESS = "C8:9F:0C:F4:24:43";

    final DeviceStateListener stateListener = new DeviceStateListener.Stub() {
        @Override
        public void onConnectionStateChanged(BluetoothDevice device, int state, int reason, boolean isMotoTag) {
        }

        @Override
        public void onReady(BluetoothDevice device) {
            ready = true;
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
    /** The statuses the tag's tracker went through. */
    final List<FirmwareStatus> statuses = new CopyOnWriteArrayList<>();
    volatile boolean ready;
    MotoTagApplication app;
    UpdateServer server;
    StandInTag tag;
    MotoDeviceClient client;
    DeviceEntity entity;
    FirmwareUpdateManager manager;
    OtaViewModel otaViewModel;
    UpgradeServiceConnection connection;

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
        client = new MotoDeviceClient(app);
        client.bindToService2(bound -> Unit.INSTANCE);
        shadowOf(Looper.getMainLooper()).idle();
        manager = new FirmwareUpdateManager(app);
    }

    void connectTheTag() throws Exception {
        BluetoothDevice device = client.addDevice2(ADDRESS, stateListener, configListener);
        assertEquals(0, client.connectDevice(device));
        await(() -> ready);
        entity = client.getDeviceEntity2(ADDRESS);
        // The tag detail keeps one OTA tracker per connected tag, in the app's view model store.
        otaViewModel = new ViewModelProvider(app.registry, new OtaViewModelFactory(app)).get(OtaViewModel.class);
        HashMap<String, OtaConstants.OtaFirmwareDetails> trackers = new HashMap<>();
        trackers.put(entity.getDeviceInfo().serialNumber, new OtaConstants.OtaFirmwareDetails(entity, OtaConstants.OtaState.IDLE,
                FirmwareStatus.SUCCESSFUL, null));
        otaViewModel.trackers.setValue(trackers);
        otaViewModel.trackers.observeForever(map -> statuses.add(map.get(tag.serialNumber).status));
    }

    @After
    public void disconnect() {
        client.deleteDevice(tag.device, stateListener, configListener);
        MotoServiceConnector.Companion.INSTANCE.unbindService(app);
        shadowOf(Looper.getMainLooper()).idle();
        server.stop();
        System.clearProperty("otalib.server");
        System.clearProperty("robolectric.bindRealServices");
    }

    /** Binds FirmwareUpgradeService as the tag detail does and waits for its OTA library. */
    void bindUpgradeService() throws Exception {
        connection = new UpgradeServiceConnection(app);
        manager.upgradeService = connection;
        connection.listener = manager.serviceListener;
        assertTrue(app.bindService(new Intent(app, FirmwareUpgradeService.class), connection.connection, Context.BIND_AUTO_CREATE));
        await(() -> manager.firmwareService != null && manager.firmwareService.otaLibService != null);
    }

    /** The tag detail unbinds the service once the OTA state is STOPPED. */
    void unbindWhenStopped() throws Exception {
        await(() -> otaViewModel.otaState.getValue() == OtaConstants.ServiceState.STOPPED);
        app.unbindService(connection.connection);
        manager.bound = false;
        shadowOf(Looper.getMainLooper()).idle();
    }

    OtaConstants.OtaFirmwareDetails tracker() {
        return otaViewModel.trackers.getValue().get(entity.getDeviceInfo().serialNumber);
    }

    void check() throws Exception {
        bindUpgradeService();
        manager.checkForUpdates(entity.getDeviceInfo());
        unbindWhenStopped();
    }

    void install() throws Exception {
        bindUpgradeService();
        statuses.clear();
        manager.startOta(entity, tracker().detailState.firmwareInfo);
        await(() -> statuses.contains(FirmwareStatus.SUCCESSFUL) || statuses.contains(FirmwareStatus.FAILED));
        // The transfer's last reports (completed, the SMP link closing) follow the end.
        for (int tries = 0; tries < 20; tries++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
    }

    /** The first end the install reached (the link's later disconnect is reported as well). */
    FirmwareStatus end() {
        return statuses.stream().filter(status -> status == FirmwareStatus.SUCCESSFUL || status == FirmwareStatus.FAILED)
                .findFirst().orElse(null);
    }

    /** The tag detail connects the tag again after the install and reads its info. */
    String reconnectedVersion() throws Exception {
        ready = false;
        assertEquals(0, client.connectDevice(tag.device));
        await(() -> ready);
        return entity.getDeviceInfo().firmwareVersion;
    }

    static void await(BooleanSupplier condition) throws InterruptedException {
        for (int tries = 0; tries < 150; tries++) {
            if (condition.getAsBoolean()) {
                return;
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
        fail("condition not met");
    }

    @Test
    public void anUpdateFoundIsDownloadedUnpackedAndInstalled() throws Exception {
        server.offer(tag.name, "2.2.0");
        connectTheTag();
        check();
        await(() -> tracker().detailState != null);
        assertEquals(FirmwareStatus.PENDING, tracker().status);
        assertEquals("2.2.0", tracker().detailState.firmwareInfo.version);
        install();
        assertEquals(FirmwareStatus.SUCCESSFUL, end());
        assertTrue(new String(tag.uploadedImage).contains("version 2.2.0"));
        assertEquals("2.2.0", reconnectedVersion());
    }

    @Test
    public void noUpdateLeavesTheVersionAsIs() throws Exception {
        server.offer(tag.name, "2.0.6");
        connectTheTag();
        check();
        assertEquals(FirmwareStatus.SUCCESSFUL, tracker().status);
        assertNull(tracker().detailState);
    }

    @Test
    public void aTransferFailureEndsInTheFailedState() throws Exception {
        server.offer(tag.name, "2.2.0");
        connectTheTag();
        check();
        await(() -> tracker().detailState != null);
        tag.uploadStatus = 3;
        install();
        assertEquals(FirmwareStatus.FAILED, end());
        assertEquals("2.0.6", reconnectedVersion());
    }

    // A tag of a known hardware stage is offered the image bundled for it, which goes to the tag without the library.
    @Test
    public void aBundledImageIsInstalledFromTheAssets() throws Exception {
        tag.hardwareVersion = new byte[]{0x0a, 0x14};
        connectTheTag();
        otaViewModel.refreshFwDetail(entity.getDeviceInfo().serialNumber, OtaConstants.findFirmwareDetails(app, entity, 0), true);
        assertEquals("2.1.0", tracker().detailState.firmwareInfo.version);
        install();
        assertEquals(FirmwareStatus.SUCCESSFUL, end());
        assertEquals("2.1.0", reconnectedVersion());
    }
}
