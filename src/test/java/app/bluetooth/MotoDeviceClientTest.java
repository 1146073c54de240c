/*
 * Runs MotoDeviceClient against a StandInTag inside Robolectric and checks connecting, reading
 * device info, ringing, a button press, disconnecting and refusals. Each test binds the service in
 * setUp and connects through connect() when it needs a device. It then waits on two queues that
 * the state and config listeners fill with short strings, and await polls a queue and moves the
 * main looper when nothing arrives. tearDown deletes the device if one was added, unbinds the
 * service and clears the binding property.
 */
package app.bluetooth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.bluetooth.BluetoothDevice;
import android.os.Looper;

import app.bluetooth.api.DeviceConfig;
import app.bluetooth.api.DeviceConfigListener;
import app.bluetooth.api.DeviceInfo;
import app.bluetooth.api.DeviceStateListener;
import app.bluetooth.api.MotoServiceConnector;

import java.time.Duration;
import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import standin.StandInTag;

// The client binds the app's own MotoDeviceService and talks to the stand-in tag through DeviceProxy, LeConnection and
// Robolectric's GATT shadows, as the screens and workers do.
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MotoDeviceClientTest {
    static final String ADDRESS = "C8:9F:0C:F4:24:41";

    /**
     * Callbacks become strings such as "state 2 reason 0 tag" so a test can wait for one exact
     * event; events queue in arrival order and each is consumed when polled.
     */
    final BlockingQueue<String> states = new LinkedBlockingQueue<>();
    final BlockingQueue<String> configs = new LinkedBlockingQueue<>();
    final DeviceStateListener stateListener = new DeviceStateListener.Stub() {
        @Override
        public void onConnectionStateChanged(BluetoothDevice device, int state, int reason, boolean isMotoTag) {
            states.add("state " + state + " reason " + reason + (isMotoTag ? " tag" : ""));
        }

        @Override
        public void onReady(BluetoothDevice device) {
            states.add("ready");
        }

        @Override
        public void onDeviceInfoChanged(BluetoothDevice device, DeviceInfo deviceInfo) {
        }
    };
    final DeviceConfigListener configListener = new DeviceConfigListener.Stub() {
        @Override
        public void onConfigUpdated(BluetoothDevice device, DeviceConfig config) {
            configs.add(config.configId + "=" + config.value);
        }

        @Override
        public void onConfigsReceived(BluetoothDevice device, List<DeviceConfig> list) {
        }
    };
    Application app;
    StandInTag tag;
    MotoDeviceClient client;
    BluetoothDevice device;

    @Before
    public void bindService() {
        // Set before the client binds and cleared in tearDown, so it covers only this test's
        // binding.
        System.setProperty("robolectric.bindRealServices", "true");
        app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT);
        tag = new StandInTag(app, ADDRESS);
        client = new MotoDeviceClient(app);
        client.bindToService2(bound -> Unit.INSTANCE);
        // The binding completes on the main looper, so the looper is drained before bound is
        // checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(client.bound);
    }

    @After
    public void unbindService() {
        // device stays null in tests that never reach connect, and then there is nothing to
        // delete.
        if (device != null) {
            client.deleteDevice(device, stateListener, configListener);
        }
        MotoServiceConnector.Companion.INSTANCE.unbindService(app);
        shadowOf(Looper.getMainLooper()).idle();
        System.clearProperty("robolectric.bindRealServices");
    }

    void connect() throws InterruptedException {
        device = client.addDevice2(ADDRESS, stateListener, configListener);
        // 0 is the success result; the state event must then show 2 (connected) with reason 0 and
        // the tag flag, followed by ready.
        assertEquals(0, client.connectDevice(device));
        await(states, "state 2 reason 0 tag");
        await(states, "ready");
    }

    // Robolectric's clock moves only when the test moves it, so delayed posts (the proxy asks for the tag's info 200 ms
    // after notifications are on) wait for it.
    static void await(BlockingQueue<String> events, String expected) throws InterruptedException {
        // There are at most 50 polls of up to 100 ms each. A non-matching event is dropped, and
        // the looper clock moves 100 ms only after an empty poll, so neither real time nor looper
        // time passes 5 s.
        for (int tries = 0; tries < 50; tries++) {
            String event = events.poll(100, TimeUnit.MILLISECONDS);
            if (expected.equals(event)) {
                return;
            }
            if (event == null) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            }
        }
        fail("no " + expected);
    }

    @Test
    public void connectsAndReadsTheTagsInfo() throws Exception {
        connect();
        // The info is read only after ready, which connect has already waited for.
        DeviceInfo info = client.getDeviceEntity2(ADDRESS).getDeviceInfo();
        assertEquals("0a1b2c", info.modelId);
        assertEquals("03", info.color);
        assertEquals("2.0.6", info.firmwareVersion);
        assertEquals("STANDIN000000000001", info.serialNumber);
        assertEquals(85, info.batteryValue);
    }

    @Test
    public void ringsTheTagAndStopsIt() throws Exception {
        connect();
        // Config 2 with value 0 starts ringing and value 1 stops it. Each call returns 0, and the
        // listener's "2=0" or "2=1" is awaited before tag.ringing is checked.
        assertEquals(0, (int) client.setDeviceConfig(device, 2, 0));
        await(configs, "2=0");
        assertTrue(tag.ringing);
        assertEquals(0, (int) client.setDeviceConfig(device, 2, 1));
        await(configs, "2=1");
        assertFalse(tag.ringing);
    }

    @Test
    public void aButtonPressReachesTheConfigListener() throws Exception {
        connect();
        tag.pressButton();
        // A press reaches the listener as config 10 with value 1.
        await(configs, "10=1");
    }

    @Test
    public void disconnectIsReported() throws Exception {
        connect();
        client.disconnectDevice(device);
        // The disconnect must report state 0 with reason 2 and the tag flag, and the service then
        // reports state 0 as well.
        await(states, "state 0 reason 2 tag");
        assertEquals(0, client.getDeviceEntity2(ADDRESS).service.getConnectState(device));
    }

    // A device never added gets no proxy; a config the tag cannot take is refused before anything is written.
    @Test
    public void refusesUnknownDevicesAndUnsupportedConfigs() throws Exception {
        BluetoothDevice stranger = app.getSystemService(android.bluetooth.BluetoothManager.class).getAdapter()
                .getRemoteDevice("C8:9F:0C:F4:24:99");
        // A device that was never added gets 1 from connectDevice and null, not a status, from
        // setDeviceConfig.
        assertEquals(1, client.connectDevice(stranger));
        assertNull(client.setDeviceConfig(stranger, 2, 1));
        connect();
        // Config 5 is refused with 6 even on a connected tag.
        assertEquals(6, (int) client.setDeviceConfig(device, 5, 1));
    }
}
