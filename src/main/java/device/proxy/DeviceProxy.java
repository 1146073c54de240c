/*
 * Drives one Bluetooth LE device. It opens the GATT link through LeConnection, writes command PDUs
 * to the command characteristic, queues config values that were sent but not yet confirmed, and
 * runs firmware upgrades through a Dispatcher over its own BleDeviceManager. Connection, OTA state
 * and progress reports are posted to a private HandlerThread, so listeners get them off the
 * caller's thread, in posting order. A write is posted only while the link state is nonzero and
 * commandCharacteristic is set; resetState drops the characteristics on every disconnect. After
 * release the thread is stopped and leConnection is null, so the proxy cannot connect again.
 */
package device.proxy;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.HandlerThread;
import android.util.Log;

import app.ble.BleDeviceManager;
import app.bluetooth.api.DeviceConfig;
import app.bluetooth.api.DeviceConfigListener;
import app.bluetooth.api.DeviceInfo;
import app.bluetooth.api.DeviceStateListener;
import app.bluetooth.api.IOtaStateListener;
import app.format.UnitConverter;
import app.ota.Dispatcher;
import app.ota.UpgradeCallback;
import app.ota.UpgradeInfo;
import app.ota.error.UpgradeException;
import app.pdu.Pdu;
import app.pdu.PduFeatures;
import app.task.TaskRunner;
import app.transport.OtaTransport;
import app.util.ByteUtils;
import app.util.Logger;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Timer;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.atomic.AtomicReference;

public final class DeviceProxy {
  private static final String TAG = "DeviceProxy";
  /**
   * Elements are boxed Byte values, so a contains call with an int argument autoboxes to Integer
   * and never matches; look up with a byte.
   */
  public static final HashSet supportedConfigIds = new HashSet(Arrays.asList((byte) 0, (byte) 1, (byte) 2, (byte) 3, (byte) 4, (byte) 5, (byte) 6, (byte) 9));
  public static final HashSet defaultConfigIds = new HashSet(Arrays.asList(0, 1, 2));
  public static final HashSet extendedConfigIds = new HashSet(Arrays.asList(0, 1, 2, 11));
  /**
   * These sets are static, so every proxy shares them, and any instance's resetState clears both.
   */
  public static final HashSet pendingConfigKeys = new HashSet<>();
  public static final HashSet pendingConfigValues = new HashSet<>();
  public final Context context;
  /**
   * Holds configs whose new value has been sent but not yet applied to the cache; setConfigValue
   * adds and removes entries, and resetState empties it.
   */
  public final LinkedBlockingQueue<DeviceConfig> configUpdateQueue = new LinkedBlockingQueue<>();
  public final BluetoothDevice device;
  public LeConnection leConnection;
  public final Handler handler;
  public BluetoothGattCharacteristic indicateCharacteristic;
  public BluetoothGattCharacteristic notifyCharacteristic;
  public BluetoothGattCharacteristic commandCharacteristic;
  public BluetoothGattCharacteristic writeCharacteristic;
  public byte[] otaData;
  public DeviceInfo configStore;
  public Dispatcher otaUpgrader;
  public final Object lock = new Object();
  public final AtomicReference<DeviceStateListener> connectStateRef = new AtomicReference<>();
  public final AtomicReference<IOtaStateListener> otaStateRef = new AtomicReference<>();
  public final AtomicReference<DeviceConfigListener> configStateRef = new AtomicReference<>();
  public boolean disconnecting = false;
  public boolean connected = false;
  /**
   * Refers to the shared static defaultConfigIds itself, not a copy, so adding to it changes that
   * set for every instance.
   */
  public HashSet activeConfigIds = defaultConfigIds;

  /**
   * Logs on the calling thread, then hands state and reason to a ConnectStateReporter on the
   * handler thread.
   */
  public static void reportConnectState(DeviceProxy proxy, int state, int reason) {
    Logger.info(TAG, "reportConnectState state: " + UnitConverter.stateName(state) + " reason:" + UnitConverter.reasonName(reason));
    proxy.handler.post(new ConnectStateReporter(proxy, state, reason));
  }

  /**
   * Copies the stream in chunks of up to 4096 bytes until read returns -1; for example, a
   * 10000-byte file takes reads of 4096, 4096 and 1808. Returns null on any IOException, and the
   * finally block closes the original stream either way.
   */
  public static byte[] readStream(InputStream input) {
    try {
        BufferedInputStream bufferedInput = new BufferedInputStream(input);
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];

        int read;
        while ((read = bufferedInput.read(buffer, 0, 4096)) != -1) {
            output.write(buffer, 0, read);
        }

        byte[] data = output.toByteArray();
        output.close();
        bufferedInput.close();
        return data;
    } catch (IOException e) {
        Logger.error(e, "IOException happened when load fw file.");
        return null;
    } finally {
        if (input != null) {
            try {
                input.close();
            } catch (IOException ignored) {
            }
        }
    }
  }

  /**
   * Each proxy starts its own HandlerThread, which runs until release quits its looper. The
   * LeConnection receives its back-reference to this proxy before any connect.
   */
  public DeviceProxy(Context context, BluetoothDevice device) {
    this.context = context;
    HandlerThread thread = new HandlerThread("deviceProxyThread");
    thread.start();
    this.handler = new Handler(thread.getLooper());
    this.device = device;
    this.configStore = new DeviceInfo(device);
    this.leConnection = new LeConnection(new ConnectStateListener());
    this.leConnection.proxy = this;
  }

  /**
   * Tears down in this order: cancel any upgrade transport, disconnect with reason 2 and drop the
   * connection, discard every pending handler task (a null token matches all) and stop the looper,
   * then clear cached link state.
   */
  public void release() {
    Logger.debug(TAG, "cleanup");
    if (this.otaUpgrader != null) {
        ((BleDeviceManager)this.otaUpgrader.transport).cancelAndDisconnect();
    }

    if (this.leConnection != null) {
        this.leConnection.disconnect(2);
        this.leConnection = null;
    }

    if (this.handler != null) {
        this.handler.removeCallbacksAndMessages((Object)null);
        this.handler.getLooper().quitSafely();
    }

    this.resetState();
  }

  /**
   * Clears link-dependent state but keeps configStore.configs, so findConfig still answers from
   * the last cached list after a disconnect.
   */
  public void resetState() {
    this.configUpdateQueue.clear();
    this.commandCharacteristic = null;
    this.notifyCharacteristic = null;
    this.indicateCharacteristic = null;
    this.writeCharacteristic = null;
    this.connected = false;
    pendingConfigKeys.clear();
    pendingConfigValues.clear();
    DeviceInfo store = this.configStore;
    store.status = 0;
    store.features = null;
  }

  /**
   * Returns 0 both when it starts a link and when one is already in progress or up; it returns 1
   * only when connectGatt gives null.
   */
  public int connect() {
    Logger.info(TAG, "connect");
    LeConnection connection = this.leConnection;
    AtomicReference stateRef = connection.state;
    // Only an idle or disconnected link may move to connecting
    outer:
    while (!stateRef.compareAndSet(LeConnection.ConnectionState.IDLE, LeConnection.ConnectionState.CONNECTING)) {
        // The IDLE swap failed. If the state is now DISCONNECTED, claim it instead; any other
        // state means a link is underway, so log and return. If the state went back to IDLE, the
        // outer loop retries.
        if (stateRef.get() != LeConnection.ConnectionState.IDLE) {
            do {
                if (stateRef.compareAndSet(LeConnection.ConnectionState.DISCONNECTED, LeConnection.ConnectionState.CONNECTING)) {
                    break outer;
                }
            } while (stateRef.get() == LeConnection.ConnectionState.DISCONNECTED);
            Logger.info("LeConnection", "connection state: " + UnitConverter.stateName(connection.getState()));
            return 0;
        }
    }

    BluetoothGatt gatt;
    synchronized (connection.state) {
        gatt = connection.gatt = this.device.connectGatt(this.context, false, connection.new GattCallback(), 2);
    }
    if (gatt == null) {
        connection.disconnect(3);
        return 1;
    }
    Logger.debug("LeConnection", "Device " + connection.gatt.getDevice() + " connect : State " + connection.state);
    // Each connect creates a one-shot Timer that runs a type-0 DelayedTask after 30000 ms; it
    // disconnects with reason 9 only if the link is still in state 1.
    DelayedTask timeoutTask = new DelayedTask(connection, 0);
    new Timer().schedule(new TimerTaskAdapter(timeoutTask), 30000L);
    return 0;
  }

  /**
   * Returns 1 for a null pdu or a missing command characteristic, 8 when the link state is 0, and
   * 0 once the write is posted; 0 does not mean the device received it.
   */
  public int sendCommand(Pdu pdu) {
    String prefix = "send command: ";
    if (pdu == null) {
        return 1;
    } else {
        // The characteristic is read once, so a later resetState does not change the one the
        // posted write uses.
        BluetoothGattCharacteristic characteristic = this.commandCharacteristic;
        Logger.info(TAG, prefix + pdu.toString());
        Logger.info(TAG, "send bytes: " + ByteUtils.bytesToHex(pdu.toBytes()));
        if (this.leConnection.getState() == 0) {
            Logger.warn(TAG, "send command: le disconnected");
            return 8;
        } else if (characteristic == null) {
            Logger.warn(TAG, "no required characteristic found");
            return 1;
        } else {
            this.handler.post(new WriteTaskRunnable(this, characteristic, pdu, 0));
            return 0;
        }
    }
  }

  /**
   * Only configValue's low byte is sent: 300 (0x12C) goes out as 0x2C, which is 44. Ids 0, 1, 2,
   * 4, 6, 7, 9, 11, 12 and 13 each build a write PDU; ids 3, 5, 8, 10 and any other id return 6
   * without sending.
   */
  public int setConfigValue(int configId, int configValue) {
    Pdu pdu;
    HashMap featureNames;
    if (configValue >= 0) {
        switch(configId) {
            case 0:
                featureNames = PduFeatures.ModeFeature.subFeatureNames;
                pdu = new Pdu((byte)1, (byte)0, 128, 0, 0, 1, new byte[]{(byte)configValue});
                break;
            case 1:
                featureNames = PduFeatures.VolumeFeature.subFeatureNames;
                pdu = new Pdu((byte)2, (byte)0, 128, 0, 0, 1, new byte[]{(byte)configValue});
                break;
            case 2:
                featureNames = PduFeatures.VolumeFeature.subFeatureNames;
                pdu = new Pdu((byte)2, (byte)3, 128, 0, 0, 1, new byte[]{(byte)configValue});
                break;
            case 4:
                featureNames = PduFeatures.NotifyAdvFeature.subFeatureNames;
                pdu = new Pdu((byte)3, (byte)0, 128, 0, 0, 1, new byte[]{(byte)configValue});
                break;
            case 5:
            case 8:
            case 10:
            default:
                Logger.warn(TAG, "not supported to set device config " + PduFeatures.getConfigName(configId));
                return 6;
            case 6:
                featureNames = PduFeatures.ResetFeature.subFeatureNames;
                pdu = new Pdu((byte)5, (byte)0, 128, 0, 0, 1, new byte[]{(byte)configValue});
                break;
            case 7:
                featureNames = PduFeatures.LockFeature.subFeatureNames;
                pdu = new Pdu((byte)6, (byte)0, 128, 0, 0, 1, new byte[]{(byte)configValue});
                break;
            case 9:
                featureNames = PduFeatures.LogFeature.subFeatureNames;
                pdu = new Pdu((byte)8, (byte)0, 128, 0, 0, 1, new byte[]{(byte)configValue});
                break;
            case 11:
                featureNames = PduFeatures.UwbFeature.subFeatureNames;
                pdu = new Pdu((byte)10, (byte)0, 128, 0, 0, 1, new byte[]{(byte)configValue});
                break;
            case 12:
                featureNames = PduFeatures.VolumeFeature.subFeatureNames;
                pdu = new Pdu((byte)2, (byte)5, 128, 0, 0, 1, new byte[]{(byte)configValue});
                break;
            case 13:
                featureNames = PduFeatures.VolumeFeature.subFeatureNames;
                pdu = new Pdu((byte)2, (byte)7, 128, 0, 0, 1, new byte[]{(byte)configValue});
        }

        // The new value is only queued, before the command goes out, since the tag's answer can
        // arrive before sendCommand returns; a command that is not sent takes it out again. The
        // cached config stays unchanged here, and nothing is queued when configId is absent from
        // the store.
        DeviceConfig current = this.findConfig(configId, false);
        // The queued entry keeps the cached support field and takes the new value; for example,
        // cached {1, support, 3} with value 5 queues {1, support, 5}.
        DeviceConfig updated = current != null ? new DeviceConfig(configId, current.support, configValue) : null;
        if (updated != null) {
            this.configUpdateQueue.add(updated);
        }
        int result = this.sendCommand(pdu);
        if (result != 0 && updated != null) {
            // A failed send removes the entry queued above, so no value stays queued for a command
            // that was never posted.
            this.configUpdateQueue.remove(updated);
        }
        if (result == 0) {
            if (current != null) {
                Logger.debug(TAG, "set device config cmd success, pending config update configId " + configId + " configValue " + configValue);
                Iterator iterator = (new ArrayList(this.configUpdateQueue)).iterator();

                while(iterator.hasNext()) {
                    DeviceConfig pending = (DeviceConfig)iterator.next();
                    Logger.verbose(TAG, pending.toString());
                }
            } else {
                // The command was still posted and 0 is returned; only the queue entry is missing.
                Logger.warn(TAG, "config not found in available config list");
            }
        }

        return result;
    } else {
        // Negative values are refused with code 1, and nothing is queued or sent.
        Log.e("taglib", Logger.format(TAG, "configValue %d is invalid", configValue));
        return 1;
    }
  }

  // Returns null if no config was found
  public DeviceConfig findConfig(int configId, boolean refresh) {
    if (refresh) {
        Pdu command;
        switch(configId) {
            case 0: {
                HashMap featureNames = PduFeatures.ModeFeature.subFeatureNames;
                command = new Pdu((byte)1, (byte)1, 128, 0, 0, 0, null);
                break;
            }
            case 1: {
                HashMap featureNames = PduFeatures.VolumeFeature.subFeatureNames;
                command = new Pdu((byte)2, (byte)1, 128, 0, 0, 0, null);
                break;
            }
            case 3: {
                HashMap featureNames = PduFeatures.CommonFeature.subFeatureNames;
                command = new Pdu((byte)0, (byte)9, 128, 0, 0, 0, null);
                break;
            }
            case 4: {
                HashMap featureNames = PduFeatures.NotifyAdvFeature.subFeatureNames;
                command = new Pdu((byte)3, (byte)1, 128, 0, 0, 0, null);
                break;
            }
            case 5: {
                HashMap featureNames = PduFeatures.CommonFeature.subFeatureNames;
                command = new Pdu((byte)0, (byte)6, 128, 0, 0, 0, null);
                break;
            }
            case 9: {
                HashMap featureNames = PduFeatures.LogFeature.subFeatureNames;
                // Unlike the other reads, this one carries a single zero byte as payload.
                command = new Pdu((byte)8, (byte)2, 128, 0, 0, 1, new byte[]{(byte)0});
                break;
            }
            case 11: {
                HashMap featureNames = PduFeatures.UwbFeature.subFeatureNames;
                command = new Pdu((byte)10, (byte)1, 128, 0, 0, 0, null);
                break;
            }
            case 12: {
                HashMap featureNames = PduFeatures.VolumeFeature.subFeatureNames;
                command = new Pdu((byte)2, (byte)6, 128, 0, 0, 0, null);
                break;
            }
            default:
                Logger.warn(TAG, "not supported to refresh config " + PduFeatures.getConfigName(configId));
                command = null;
        }

        if (this.sendCommand(command) != 0) {
            Logger.warn(TAG, "can not fetch device config for " + PduFeatures.getConfigName(configId));
        }
    }

    // Scans linearly and returns the first match; a null list also gives null.
    List<DeviceConfig> configs = this.configStore.configs;
    if (configs == null) {
        return null;
    } else {
        Iterator<DeviceConfig> iterator = configs.iterator();

        while(iterator.hasNext()) {
            DeviceConfig config = iterator.next();
            if (config.configId == configId) {
                return config;
            }
        }

        return null;
    }
  }

  /**
   * Registers an OtaConnectionListener with the new BleDeviceManager under its monitor and wires
   * in OtaUpgradeListener. It then applies a 10000 ms request timeout, one allowed retry, block
   * size 4 and confirm-only mode, skipping each setting with a warning while the runner is
   * running.
   */
  public Dispatcher createOtaUpgrader(BluetoothDevice targetDevice) {
    BleDeviceManager bleManager = new BleDeviceManager(this.context, targetDevice);
    OtaConnectionListener connectionListener = new OtaConnectionListener();
    synchronized (bleManager) {
        bleManager.pendingRequests.add(connectionListener);
    }
    Dispatcher upgrader = new Dispatcher(bleManager, new OtaUpgradeListener());
    TaskRunner runner = upgrader.runner;
    if (runner.isRunning()) {
        Dispatcher.LOG.warn("Firmware upgrade is already in progress");
    } else {
        upgrader.requestTimeoutMs = Math.max(10000, 0);
    }
    if (runner.isRunning()) {
        Dispatcher.LOG.warn("Firmware upgrade is already in progress");
    } else {
        upgrader.allowedRetries = 1;
    }
    if (runner.isRunning()) {
        Dispatcher.LOG.warn("Firmware upgrade is already in progress");
    } else {
        upgrader.blockSize = 4;
    }
    if (runner.isRunning()) {
        Dispatcher.LOG.warn("Firmware upgrade is already in progress");
    } else {
        upgrader.mode = Dispatcher.ConfirmMode.CONFIRM_ONLY;
    }
    return upgrader;
  }

  /**
   * A URI with a non-empty path wins over filePath. Paths containing tag_ota are read from the
   * app's assets with the first character dropped, so /tag_ota/fw.bin opens tag_ota/fw.bin; other
   * URIs go through the ContentResolver. Returns null when neither source is given or opening or
   * reading fails.
   */
  public byte[] loadOtaFile(String filePath, Uri uri){
    byte[] data = null;

    try {
        if (uri != null && uri.getPath() != null && !uri.getPath().isEmpty()) {
            if (uri.getPath().contains("tag_ota")) {
                Logger.info(TAG, "getOtaFile from assets");
                data = readStream(this.context.getResources().getAssets().open(uri.getPath().substring(1)));
            } else {
                Logger.info(TAG, "getOtaFile from cache");
                data = readStream(this.context.getContentResolver().openInputStream(uri));
            }
        } else if (filePath != null && !filePath.isEmpty()) {
            data = readStream(Files.newInputStream(Paths.get(filePath)));
        }
    } catch (IOException e) {
        Logger.warn(TAG, e.getMessage());
    }

    return data;
  }
  
  /**
   * Any earlier upgrade is cancelled and otaUpgrader is replaced before the image loads, so after
   * a failed load the field holds a new, unstarted upgrader. Returns 1 when no image loads or
   * start throws, otherwise 0.
   */
  public int startOta(String filePath, Uri uri, BluetoothDevice targetDevice) {
    // Only one OTA start runs at a time
    synchronized(this.lock) {
        if (this.otaUpgrader != null) {
            ((BleDeviceManager)this.otaUpgrader.transport).cancelAndDisconnect();
        }
        this.otaUpgrader = this.createOtaUpgrader(targetDevice);
        byte[] image = this.loadOtaFile(filePath, uri);
        if (image == null) {
            return 1;
        } else {
            try {
                // State 1 is posted before start, so on the handler it comes before any state the
                // upgrade's callbacks post.
                this.postOtaState(1);
                this.otaUpgrader.start(image);
                return 0;
            } catch (UpgradeException e) {
                Logger.warn(TAG, e.toString());
                return 1;
            }
        }
    }
  }

  public void postOtaState(int state) {
    this.handler.post(new OtaStateReporter(this, state));
  }

  /**
   * Every change first clears cached link state, then reports state 0. Reason 255 is reported as
   * 3, and any other reason passes through unchanged, so the 0 and 8 cases behave like default.
   */
  public final class ConnectStateListener implements LeConnection.StateCallback {
    public void onStateChanged(int reason) {
        DeviceProxy.this.resetState();
        switch(reason) {
            case 0:
                DeviceProxy.reportConnectState(DeviceProxy.this, 0, 0);
                break;
            case 8:
                DeviceProxy.reportConnectState(DeviceProxy.this, 0, 8);
                break;
            case 255:
                DeviceProxy.reportConnectState(DeviceProxy.this, 0, 3);
                break;
            default:
                DeviceProxy.reportConnectState(DeviceProxy.this, 0, reason);
        }

    }
  }
  
  /**
   * Maps OTA transport events to OTA state 3 on connect and 7 on disconnect.
   */
  public final class OtaConnectionListener implements OtaTransport.ConnectionObserver {
    @Override
    public void onConnected() {
        Logger.debug(TAG, "OTA onConnected");
        postOtaState(3);
    }

    @Override
    public void onDisconnected() {
        Logger.debug(TAG, "OTA onDisconnected");
        postOtaState(7);
    }
  }

  
  /**
   * Maps upgrade callbacks to OTA states: start 2, VALIDATE 4, CONFIRM 5, RESET 6, completion 8,
   * failure 10; other steps post nothing.
   */
  public final class OtaUpgradeListener implements UpgradeCallback {
    @Override
    public void onUpgradeStarted(UpgradeInfo info) {
        Logger.debug(TAG, "OTA onUpgradeStarted");
        postOtaState(2);
    }

    @Override
    public void onOtaStateChanged(Dispatcher.UpgradeStep previousStep, Dispatcher.UpgradeStep newStep) {
        Logger.debug(TAG, "OTA onStateChanged preState: " + previousStep + " newState: " + newStep);
        if (newStep == Dispatcher.UpgradeStep.VALIDATE) {
            postOtaState(4);
        } else if (newStep == Dispatcher.UpgradeStep.CONFIRM) {
            postOtaState(5);
        } else if (newStep == Dispatcher.UpgradeStep.RESET) {
            postOtaState(6);
        }

    }

    @Override
    public void onUploadProgressChanged(int bytesSent, int imageSize, long timestamp) {
        Logger.infoFormat(TAG, "OTA onUploadProgressChanged, %d, %d, %s", bytesSent, imageSize, timestamp);
        // Progress skips postOtaState and posts its own reporter carrying both byte counts and the
        // timestamp.
        handler.post(new OtaProgressReporter(DeviceProxy.this, bytesSent, imageSize, timestamp));
    }

    @Override
    public void onUpgradeFailed(Dispatcher.UpgradeStep step, UpgradeException error) {
        Log.e("taglib", Logger.format(TAG, "OTA onUpgradeFailed: %s", error.toString()));
        postOtaState(10);
        // Reads the current field, so if startOta has since replaced the upgrader, the newer
        // transport is the one cancelled.
        if (otaUpgrader != null) {
            ((BleDeviceManager)otaUpgrader.transport).cancelAndDisconnect();
        }

    }

    @Override
    public void onUpgradeCompleted() {
        Logger.debug(TAG, "OTA onUpgradeCompleted");
        postOtaState(8);
        if (otaUpgrader != null) {
            ((BleDeviceManager)otaUpgrader.transport).cancelAndDisconnect();
        }

    }
  }
}
