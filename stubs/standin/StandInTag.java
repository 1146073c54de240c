// Stand-in: a BLE tracker tag (a device) for Robolectric's Bluetooth shadows. It bonds and advertises through the shadow
// adapter and scanner, and when the app's GATT client connects it sits behind the shadow BluetoothGatt as the remote end: it
// serves the tag's PDU service, answers each PDU written to it (device info, config reads and writes, ringing) with notifications
// in the format app.pdu.Pdu and device.proxy.ProxyTask use, and sends button presses on demand. Its own thread is the radio.
// On a second link it serves the SMP service as the app's firmware transfer (app.ble.BleDeviceManager) uses it: the
// parameters read, the image upload by offset, the confirm and the reset, after which it restarts: its links drop and it runs
// the uploaded image, whose version is the last "x.y.z" written in it.
package standin;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothManager;
import android.bluetooth.le.ScanRecord;
import android.bluetooth.le.ScanResult;
import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;

import app.ble.BleUuids;
import app.pdu.BleServiceUuids;
import app.pdu.Pdu;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import protocol.ResponseMessage;

import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowBluetoothAdapter;
import org.robolectric.shadows.ShadowBluetoothDevice;
import org.robolectric.shadows.ShadowBluetoothGatt;
import org.robolectric.shadows.ShadowBluetoothLeScanner;

public final class StandInTag extends BluetoothGattCallback implements ShadowBluetoothDevice.BluetoothGattConnectionInterceptor {
    static final int RESPONSE = 32;
    static final int NOTIFICATION = 64;
    /** Config id, feature, set sub-feature, get sub-feature (-1: none), as DeviceProxy sends them. */
    static final int[][] CONFIG_PDUS = {
            {0, 1, 0, 1}, {1, 2, 0, 1}, {2, 2, 3, -1}, {4, 3, 0, 1}, {6, 5, 0, -1}, {7, 6, 0, -1},
            {9, 8, 0, -1}, {11, 10, 0, 1}, {12, 2, 5, 6}, {13, 2, 7, -1}};

    public final BluetoothDevice device;
    public String name = "Stand-in tag";
    public String serialNumber = "STANDIN000000000001";
    public byte[] modelId = {0x0A, 0x1B, 0x2C};
    public byte colour = 3;
    public byte[] firmwareVersion = {2, 0, 6};
    public byte[] hardwareVersion = {0, 5};
    public int battery = 85;
    /** Answers nothing and never connects while false, like a tag out of range. */
    public volatile boolean inRange = true;
    public volatile boolean ringing;
    /** The tones the tag has played as previews (config 13), oldest first. */
    public final List<Integer> tonesPlayed = new CopyOnWriteArrayList<>();
    /** The firmware image uploaded over SMP, and whether it was confirmed to run after the reset. */
    public volatile byte[] uploadedImage;
    volatile boolean confirmed;
    /** The SMP status code the tag answers image data with (0: taken). */
    public volatile int uploadStatus;
    /** Config values by config id (0 to 13); config 2 is the ringing, 0 rings and 1 is quiet, as the app sends it. */
    final int[] configs = {0, 0, 1, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0};

    final Handler radio;
    final BluetoothGattCharacteristic commands;
    final BluetoothGattCharacteristic notifications;
    final BluetoothGattService service;
    final BluetoothGattService smpService;
    final BluetoothGattCharacteristic smp;
    /** The app's callback of each GATT link; gatt and app are the link that speaks PDUs. */
    final Map<BluetoothGatt, BluetoothGattCallback> links = new ConcurrentHashMap<>();
    volatile BluetoothGatt gatt;
    volatile BluetoothGattCallback app;
    volatile boolean notifying;

    /** A bonded tag with this address, which the app's GATT connections reach. */
    public StandInTag(Context context, String address) {
        BluetoothAdapter adapter = context.getSystemService(BluetoothManager.class).getAdapter();
        device = adapter.getRemoteDevice(address);
        ShadowBluetoothDevice shadowDevice = Shadow.extract(device);
        shadowDevice.setName(name);
        shadowDevice.setType(BluetoothDevice.DEVICE_TYPE_LE);
        shadowDevice.setBondState(BluetoothDevice.BOND_BONDED);
        shadowDevice.setGattConnectionInterceptor(this);
        ShadowBluetoothAdapter shadowAdapter = Shadow.extract(adapter);
        Set<BluetoothDevice> bonded = new HashSet<>(adapter.getBondedDevices());
        bonded.add(device);
        shadowAdapter.setBondedDevices(bonded);

        service = new BluetoothGattService(BleServiceUuids.nrfService.getUuid(), BluetoothGattService.SERVICE_TYPE_PRIMARY);
        commands = new BluetoothGattCharacteristic(UUID.fromString("6e400002-b5a3-f393-e0a9-e50e24dcca9e"),
                BluetoothGattCharacteristic.PROPERTY_WRITE, BluetoothGattCharacteristic.PERMISSION_WRITE);
        notifications = new BluetoothGattCharacteristic(UUID.fromString("6e400003-b5a3-f393-e0a9-e50e24dcca9e"),
                BluetoothGattCharacteristic.PROPERTY_NOTIFY, BluetoothGattCharacteristic.PERMISSION_READ);
        notifications.addDescriptor(new BluetoothGattDescriptor(UUID.fromString("00002902-0000-1000-8000-00805f9b34fb"),
                BluetoothGattDescriptor.PERMISSION_WRITE));
        service.addCharacteristic(commands);
        service.addCharacteristic(notifications);
        smpService = new BluetoothGattService(BleUuids.serviceUuid, BluetoothGattService.SERVICE_TYPE_PRIMARY);
        smp = new BluetoothGattCharacteristic(BleUuids.characteristicUuid, BluetoothGattCharacteristic.PROPERTY_WRITE_NO_RESPONSE
                | BluetoothGattCharacteristic.PROPERTY_NOTIFY, BluetoothGattCharacteristic.PERMISSION_WRITE);
        smp.addDescriptor(new BluetoothGattDescriptor(UUID.fromString("00002902-0000-1000-8000-00805f9b34fb"),
                BluetoothGattDescriptor.PERMISSION_WRITE));
        smpService.addCharacteristic(smp);
        HandlerThread thread = new HandlerThread("standInTagRadio");
        thread.start();
        radio = new Handler(thread.getLooper());
    }

    /** Puts one advertisement in the adapter's LE scanner. */
    public void advertise(Context context) {
        BluetoothAdapter adapter = context.getSystemService(BluetoothManager.class).getAdapter();
        ShadowBluetoothLeScanner scanner = Shadow.extract(adapter.getBluetoothLeScanner());
        scanner.addScanResult(advertisement());
    }

    /** The tag's advertisement as a scanner hears it: service data under 0xfc7c and 0xfeaa. */
    public ScanResult advertisement() {
        byte[] record = {2, 0x01, 0x06, 3, 0x16, 0x7c, (byte) 0xfc, 3, 0x16, (byte) 0xaa, (byte) 0xfe};
        return new ScanResult(device, 1, 1, 0, 255, 127, -50, 0, ScanRecord.parseFromBytes(record), System.nanoTime());
    }

    /** A press of the tag's button: stops ringing if it rings, and sends the key event. */
    public void pressButton() {
        radio.post(() -> {
            if (ringing) {
                setConfig(2, 1);
                send(2, 4, NOTIFICATION, 0, new byte[]{1});
            }
            send(9, 0, NOTIFICATION, 0, new byte[]{1});
        });
    }

    @Override
    public void onNewGattConnection(BluetoothGatt newGatt) {
        ShadowBluetoothGatt shadowGatt = Shadow.extract(newGatt);
        links.put(newGatt, shadowGatt.getGattCallback());
        shadowGatt.setGattCallback(this);
        shadowGatt.addDiscoverableService(service);
        shadowGatt.addDiscoverableService(smpService);
        shadowGatt.allowCharacteristicNotification(notifications);
        shadowGatt.allowCharacteristicNotification(smp);
        if (inRange) {
            radio.post(newGatt::connect);
        }
    }

    // Every GATT event reaches the app on the radio thread, as a real stack delivers it on its own thread; a link's end takes
    // a connection event (50 ms of the phone's time).
    @Override
    public void onConnectionStateChange(BluetoothGatt g, int status, int newState) {
        notifying &= g != gatt || newState == BluetoothGatt.STATE_CONNECTED;
        radio.postDelayed(() -> links.get(g).onConnectionStateChange(g, status, newState),
                newState == BluetoothGatt.STATE_DISCONNECTED ? 50 : 0);
    }

    @Override
    public void onServicesDiscovered(BluetoothGatt g, int status) {
        radio.post(() -> links.get(g).onServicesDiscovered(g, status));
    }

    @Override
    public void onMtuChanged(BluetoothGatt g, int mtu, int status) {
        radio.post(() -> links.get(g).onMtuChanged(g, mtu, status));
    }

    @Override
    public void onDescriptorWrite(BluetoothGatt g, BluetoothGattDescriptor descriptor, int status) {
        if (descriptor.getCharacteristic() == notifications) {
            gatt = g;
            app = links.get(g);
            notifying = Arrays.equals(descriptor.getValue(), BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
        }
        radio.post(() -> links.get(g).onDescriptorWrite(g, descriptor, status));
    }

    @Override
    public void onCharacteristicWrite(BluetoothGatt g, BluetoothGattCharacteristic characteristic, int status) {
        byte[] request = characteristic.getValue().clone();
        radio.post(() -> {
            links.get(g).onCharacteristicWrite(g, characteristic, status);
            if (inRange && characteristic == smp) {
                answerSmp(g, request);
            } else if (inRange) {
                answer(request);
            }
        });
    }

    /** The SMP image-upload request's fields. */
    public static final class Upload extends ResponseMessage {
        public byte[] data;
        public int off;
        public int len;
    }

    /** Header: op (0 read, 2 write), flags, 2-byte length, 2-byte group, sequence, command; then a CBOR map. */
    void answerSmp(BluetoothGatt g, byte[] request) {
        int group = ((request[4] & 255) << 8) | (request[5] & 255);
        int command = request[7];
        Map<String, Integer> response = new LinkedHashMap<>();
        response.put("rc", 0);
        if (group == 0 && command == 6) {
            response.put("buf_size", 384);
            response.put("buf_count", 4);
        } else if (group == 1 && command == 1) {
            Upload upload;
            try {
                upload = ResponseMessage.parse(request, Upload.class);
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
            if (upload.off == 0) {
                uploadedImage = new byte[upload.len];
                confirmed = false;
            }
            response.put("rc", uploadStatus);
            if (uploadStatus == 0) {
                System.arraycopy(upload.data, 0, uploadedImage, upload.off, upload.data.length);
                response.put("off", upload.off + upload.data.length);
            }
        } else if (group == 1 && command == 0) {
            confirmed = uploadedImage != null;
        } else if (group == 0 && command == 5) {
            radio.post(this::restart);
        }
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        body.write(0xa0 | response.size());
        response.forEach((key, value) -> {
            body.write(0x60 | key.length());
            body.writeBytes(key.getBytes(StandardCharsets.US_ASCII));
            int bytes = value < 24 ? 0 : value < 256 ? 1 : value < 65536 ? 2 : 4;
            body.write(bytes == 0 ? value : 23 + Integer.numberOfTrailingZeros(bytes) + 1);
            for (int shift = (bytes - 1) * 8; shift >= 0; shift -= 8) {
                body.write(value >> shift);
            }
        });
        byte[] packet = Arrays.copyOf(request, 8 + body.size());
        packet[0] = (byte) (request[0] + 1);
        packet[2] = (byte) (body.size() >> 8);
        packet[3] = (byte) body.size();
        System.arraycopy(body.toByteArray(), 0, packet, 8, body.size());
        smp.setValue(packet);
        links.get(g).onCharacteristicChanged(g, smp);
    }

    /**
     * Half a second after it answers the reset (the phone's clock aside), with nothing answered meanwhile, the tag restarts:
     * it runs the confirmed image, and each open link drops.
     */
    void restart() {
        try {
            Thread.sleep(500);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        if (confirmed) {
            Matcher version = Pattern.compile("(\\d+)\\.(\\d+)\\.(\\d+)").matcher(new String(uploadedImage, StandardCharsets.US_ASCII));
            while (version.find()) {
                for (int part = 0; part < 3; part++) {
                    firmwareVersion[part] = (byte) Integer.parseInt(version.group(part + 1));
                }
            }
        }
        for (BluetoothGatt link : links.keySet()) {
            ((ShadowBluetoothGatt) Shadow.extract(link)).notifyDisconnection(device.getAddress());
        }
    }

    /** Header: feature, sub-feature, control byte, 2-byte payload length; then the payload. */
    void answer(byte[] request) {
        int feature = request[0];
        int sub = request[1];
        int length = ((request[3] & 255) << 8) | (request[4] & 255);
        byte[] payload = Arrays.copyOfRange(request, 5, 5 + length);
        if (feature == 0 && sub == 10) {
            for (int info : new int[]{0, 1, 2, 3, 4, 5, 6, 9}) {
                send(0, info, RESPONSE, 0, info(info));
            }
            send(1, 1, RESPONSE, 0, new byte[]{(byte) configs[0]});
            send(2, 1, RESPONSE, 0, new byte[]{(byte) configs[1]});
            send(2, 4, NOTIFICATION, 0, new byte[]{(byte) configs[2]});
            return;
        }
        if (feature == 0 && (sub == 6 || sub == 9)) {
            send(0, sub, RESPONSE, 0, info(sub));
            return;
        }
        if (feature == 0 && sub == 8) {
            name = new String(payload, StandardCharsets.UTF_8);
            send(0, 8, RESPONSE, 0, payload);
            return;
        }
        for (int[] config : CONFIG_PDUS) {
            if (config[1] == feature && config[2] == sub && length > 0) {
                setConfig(config[0], payload[0] & 255);
                send(feature, sub, RESPONSE, 0, new byte[]{(byte) configs[config[0]]});
                return;
            }
            if (config[1] == feature && config[3] == sub) {
                send(feature, sub, RESPONSE, 0, new byte[]{(byte) configs[config[0]]});
                return;
            }
        }
        send(feature, sub, RESPONSE, 2, null);
    }

    void setConfig(int configId, int value) {
        configs[configId] = value;
        if (configId == 2) {
            ringing = value == 0;
        } else if (configId == 13 && value != 128) {
            // 128 stops the preview
            tonesPlayed.add(value);
        }
    }

    byte[] info(int sub) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        switch (sub) {
            case 0:
                return new byte[]{1, 14};
            case 1:
                int[] features = {0, 1, 2, 3, 5, 6, 8, 9};
                out.write(features.length);
                for (int feature : features) {
                    out.write(feature);
                    out.write(1);
                    out.write(0);
                    out.write(0);
                }
                return out.toByteArray();
            case 2:
                out.write(configs.length);
                for (int id = 0; id < configs.length; id++) {
                    out.write(id);
                    out.write(1);
                    out.write(configs[id]);
                }
                return out.toByteArray();
            case 3:
                return name.getBytes(StandardCharsets.UTF_8);
            case 4:
                out.writeBytes(modelId);
                out.write(colour);
                return out.toByteArray();
            case 5:
                out.writeBytes(Arrays.copyOf(serialNumber.getBytes(StandardCharsets.US_ASCII), 19));
                out.writeBytes(firmwareVersion);
                out.writeBytes(hardwareVersion);
                return out.toByteArray();
            case 6:
                return new byte[]{(byte) battery};
            default:
                return new byte[]{(byte) (gatt != null ? 1 : 0)};
        }
    }

    /** Sends one PDU on the notify characteristic, once the app has enabled notifications. */
    void send(int feature, int sub, int pduType, int result, byte[] payload) {
        if (!notifying || gatt == null) {
            return;
        }
        int length = payload == null ? 0 : payload.length;
        notifications.setValue(new Pdu((byte) feature, (byte) sub, 0, pduType, result, length, payload).toBytes());
        app.onCharacteristicChanged(gatt, notifications);
    }
}
