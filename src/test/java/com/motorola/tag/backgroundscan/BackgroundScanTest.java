package com.motorola.tag.backgroundscan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothManager;
import android.bluetooth.le.ScanRecord;
import android.bluetooth.le.ScanResult;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.impl.WorkManagerImpl;

import app.bluetooth.CompositionRoot;
import app.bluetooth.api.MotoServiceConnector;
import app.tags.TagsEntity;

import com.motorola.tag.database.TagsDatabase;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.Callable;

import kotlinx.coroutines.JobKt;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowBluetoothDevice;
import org.robolectric.shadows.ShadowBluetoothLeScanner;

import standin.StandInTag;
import volume.VolumePriority;

// The background scan as the app runs it: ACL_CONNECTED reaches the manifest's BTStateReceiver, which starts the scan for
// bonded LE devices the database does not know; the platform hands a result to ScanResultReceiver through the scan's
// PendingIntent; WorkManager builds BackGroundScanResultWorker with the app's factory, and the worker connects once to
// the stand-in tag through the device service.
@RunWith(RobolectricTestRunner.class)
public class BackgroundScanTest {
    static final String TAG_ADDRESS = "C8:9F:0C:F4:24:41";
    static final String OTHER_ADDRESS = "C8:9F:0C:F4:24:42";
    // the device service keeps its devices for the process, so each test has its own addresses
    static final String PENDING_ADDRESS = "C8:9F:0C:F4:24:43";
    static final String NOT_A_TAG_ADDRESS = "C8:9F:0C:F4:24:44";
    static final String UNBONDED_ADDRESS = "C8:9F:0C:F4:24:45";
    static final String FOREGROUND_ADDRESS = "C8:9F:0C:F4:24:46";

    Application app;
    CompositionRoot root;
    ShadowBluetoothLeScanner scanner;

    @Before
    public void setUp() throws Exception {
        forgetWorkManager();
        System.setProperty("robolectric.bindRealServices", "true");
        app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT);
        root = (CompositionRoot) ((T5.b_2) app).e();
        scanner = Shadow.extract(app.getSystemService(BluetoothManager.class).getAdapter().getBluetoothLeScanner());
    }

    @After
    public void tearDown() throws Exception {
        MotoServiceConnector.Companion.INSTANCE.unbindService(app);
        shadowOf(Looper.getMainLooper()).idle();
        System.clearProperty("robolectric.bindRealServices");
        TagsDatabase.instance = null;
        forgetWorkManager();
    }

    // WorkManager keeps its instance in static fields, which outlive the test's Application: one left by an earlier test
    // would build the worker with that Application's composition root, its scanner and its preferences.
    static void forgetWorkManager() throws Exception {
        for (String name : new String[]{"sDelegatedInstance", "sDefaultInstance"}) {
            Field field = WorkManagerImpl.class.getDeclaredField(name);
            field.setAccessible(true);
            field.set(null, null);
        }
    }

    @Test
    public void anUnknownBondedTagIsStoredAndTheScanRestarted() throws Exception {
        StandInTag tag = new StandInTag(app, TAG_ADDRESS);
        bondedDevice(OTHER_ADDRESS);
        app.sendBroadcast(new Intent(BluetoothDevice.ACTION_ACL_CONNECTED).setPackage(app.getPackageName()));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of(TAG_ADDRESS, OTHER_ADDRESS), scannedAddresses());

        scanner.getActiveScans().get(0).pendingIntent().send(app, 0, results(tag.device));
        waitFor(() -> workStates(TAG_ADDRESS).equals(List.of(WorkInfo.State.SUCCEEDED)));
        // the tag is stored and the scan now looks only for the device that is still unknown
        assertTrue(stored(TAG_ADDRESS).isMotoTag);
        assertEquals(List.of(OTHER_ADDRESS), scannedAddresses());
        assertEquals(OTHER_ADDRESS, root.consentPrefs().getPrefs().getString("scan_tags", null));
        // once the tag is ready its record is saved from its info
        waitFor(() -> "STANDIN000000000001".equals(stored(TAG_ADDRESS).serialNo));
    }

    @Test
    public void aKnownTagOneWithWorkPendingOrAnUnbondedDeviceEnqueuesNothing() throws Exception {
        StandInTag known = new StandInTag(app, OTHER_ADDRESS);
        onIoThread(() -> {
            root.tagRepository().dao.insertTag(new TagsEntity(OTHER_ADDRESS, "", "", "", "", false, true, 0, 0L,
                    VolumePriority.MEDIUM, false, "DEFAULT", 0));
            return null;
        });
        StandInTag pending = new StandInTag(app, PENDING_ADDRESS);
        pending.inRange = false;
        BluetoothDevice unbonded = app.getSystemService(BluetoothManager.class).getAdapter().getRemoteDevice(UNBONDED_ADDRESS);
        receive(results(known.device, pending.device, unbonded));
        assertEquals(List.of(), workStates(OTHER_ADDRESS));
        assertEquals(List.of(), workStates(UNBONDED_ADDRESS));
        waitFor(() -> workStates(PENDING_ADDRESS).equals(List.of(WorkInfo.State.RUNNING)));

        receive(results(pending.device));
        assertEquals(List.of(WorkInfo.State.RUNNING), workStates(PENDING_ADDRESS));
    }

    @Test
    public void aDeviceThatIsNotATagIsStoredAsSuch() throws Exception {
        BluetoothDevice device = bondedDevice(NOT_A_TAG_ADDRESS);
        // it takes the connection and serves only a battery service
        ShadowBluetoothDevice shadowDevice = Shadow.extract(device);
        shadowDevice.setGattConnectionInterceptor(gatt -> {
            shadowOf(gatt).addDiscoverableService(new BluetoothGattService(
                    UUID.fromString("0000180f-0000-1000-8000-00805f9b34fb"), BluetoothGattService.SERVICE_TYPE_PRIMARY));
            new Handler(Looper.getMainLooper()).post(gatt::connect);
        });
        receive(results(device));
        waitFor(() -> workStates(NOT_A_TAG_ADDRESS).equals(List.of(WorkInfo.State.SUCCEEDED)));
        assertFalse(stored(NOT_A_TAG_ADDRESS).isMotoTag);
    }

    // while the device list scans in the foreground, the worker leaves the device to it
    @Test
    public void aResultDuringAForegroundScanIsLeftToIt() throws Exception {
        StandInTag tag = new StandInTag(app, FOREGROUND_ADDRESS);
        root.deviceScanner().isScanning = true;
        receive(results(tag.device));
        waitFor(() -> workStates(FOREGROUND_ADDRESS).equals(List.of(WorkInfo.State.SUCCEEDED)));
        assertNull(stored(FOREGROUND_ADDRESS));
    }

    // after a reboot no scan runs, though the list it ran with is still stored: boot starts it again
    @Test
    public void bootStartsTheScan() {
        bondedDevice(OTHER_ADDRESS);
        root.consentPrefs().getPrefs().edit().putString("scan_tags", OTHER_ADDRESS).commit();
        app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED).setPackage(app.getPackageName()));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of(OTHER_ADDRESS), scannedAddresses());
    }

    BluetoothDevice bondedDevice(String address) {
        android.bluetooth.BluetoothAdapter adapter = app.getSystemService(BluetoothManager.class).getAdapter();
        BluetoothDevice device = adapter.getRemoteDevice(address);
        ShadowBluetoothDevice shadowDevice = Shadow.extract(device);
        shadowDevice.setType(BluetoothDevice.DEVICE_TYPE_LE);
        shadowDevice.setBondState(BluetoothDevice.BOND_BONDED);
        java.util.Set<BluetoothDevice> bonded = new java.util.HashSet<>(adapter.getBondedDevices());
        bonded.add(device);
        shadowOf(adapter).setBondedDevices(bonded);
        return device;
    }

    /** The scan's filter addresses, sorted; empty when no scan runs. */
    List<String> scannedAddresses() {
        List<String> addresses = new ArrayList<>();
        for (ShadowBluetoothLeScanner.ScanParams scan : scanner.getActiveScans()) {
            scan.scanFilters().forEach(filter -> addresses.add(filter.getDeviceAddress()));
        }
        Collections.sort(addresses);
        return addresses;
    }

    /** What the platform adds to the scan's PendingIntent: one result per device, with service data under 0xfeaa. */
    static Intent results(BluetoothDevice... devices) {
        byte[] record = {2, 0x01, 0x06, 3, 0x16, (byte) 0xaa, (byte) 0xfe};
        ArrayList<ScanResult> results = new ArrayList<>();
        for (BluetoothDevice device : devices) {
            results.add(new ScanResult(device, 1, 1, 0, 255, 127, -50, 0, ScanRecord.parseFromBytes(record), System.nanoTime()));
        }
        return new Intent("com.motorola.tag.ACTION_BACKGROUND_SCAN_RESULTS")
                .putParcelableArrayListExtra("android.bluetooth.le.extra.LIST_SCAN_RESULT", results);
    }

    /** Hands results to a ScanResultReceiver and waits until the checks it started have ended. */
    void receive(Intent results) throws Exception {
        ScanResultReceiver receiver = new ScanResultReceiver();
        receiver.onReceive(app, results);
        waitFor(() -> !JobKt.getJob(receiver.scope.getCoroutineContext()).getChildren().iterator().hasNext());
    }

    List<WorkInfo.State> workStates(String address) throws Exception {
        List<WorkInfo.State> states = new ArrayList<>();
        for (WorkInfo info : WorkManager.getInstance(app).getWorkInfosByTag(address).get()) {
            states.add(info.getState());
        }
        return states;
    }

    /** The stored row; Room refuses the main thread, which the test runs on. */
    TagsEntity stored(String address) throws Exception {
        return onIoThread(() -> root.tagRepository().getTag(address));
    }

    static <T> T onIoThread(Callable<T> call) throws Exception {
        java.util.concurrent.FutureTask<T> task = new java.util.concurrent.FutureTask<>(call);
        new Thread(task).start();
        return task.get();
    }

    // WorkManager and the device service run on their own threads and post to the main looper, which only runs when
    // the test idles it.
    static void waitFor(Callable<Boolean> condition) throws Exception {
        for (int tries = 0; tries < 200; tries++) {
            if (condition.call()) {
                return;
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
        fail("timed out");
    }
}
