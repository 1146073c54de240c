package device.proxy;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothProfile;

import app.pdu.BleServiceUuids;
import app.util.Logger;

import java.util.UUID;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.atomic.AtomicReference;

/**
 * The GATT link of one DeviceProxy. Once connected it finds the tag's PDU service, hands its
 * characteristics to the proxy, reports the link as connected (with whether the service was
 * found), and enables notifications; every notification goes to the proxy's parser. PDU writes
 * wait in requestQueue and go out one at a time: CONNECTED means idle, PENDING_RESPONSE means a
 * write is on the air.
 */
public final class LeConnection {
    static final UUID CLIENT_CONFIG = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");

    public enum ConnectionState { IDLE, CONNECTING, CONNECTED, PENDING_RESPONSE, DISCONNECTED }

    public interface StateCallback {
        void onStateChanged(int reason);
    }

    public interface Callback {
        void onDescriptorWrite(BluetoothGattDescriptor descriptor, int status);
    }

    public abstract static class Request {
        abstract void run(BluetoothGatt gatt);
    }

    public final AtomicReference<ConnectionState> state = new AtomicReference<>(ConnectionState.IDLE);
    public final LinkedBlockingQueue<Request> requestQueue = new LinkedBlockingQueue<>();
    public final StateCallback stateCallback;
    public DeviceProxy proxy;
    public BluetoothGatt gatt;
    /** The link this side is ending while it is up, and why. */
    BluetoothGatt ending;
    int endingReason;

    public LeConnection(StateCallback stateCallback) {
        this.stateCallback = stateCallback;
    }

    /** BluetoothProfile numbering: 0 disconnected or idle, 1 connecting, 2 connected. */
    public int getState() {
        switch (state.get()) {
            case CONNECTING:
                return 1;
            case CONNECTED:
            case PENDING_RESPONSE:
                return 2;
            default:
                return 0;
        }
    }

    /**
     * Drops queued writes and ends the link. A link that is up is closed, and the state callback told why, once the stack
     * reports it down; any other at once.
     */
    public void disconnect(int reason) {
        end(reason, true);
    }

    /** Ends the link for reason; when this side asked for it, a link that is up ends once the stack says it is down. */
    void end(int reason, boolean asked) {
        BluetoothGatt current;
        boolean wait;
        synchronized (state) {
            current = gatt;
            gatt = null;
            wait = asked && current != null && getState() == 2;
            if (wait) {
                ending = current;
                endingReason = reason;
            }
            state.set(ConnectionState.DISCONNECTED);
        }
        requestQueue.clear();
        if (current != null) {
            current.disconnect();
        }
        if (!wait) {
            closed(current, reason);
        }
    }

    /** Whether target is the link this side ended, now down: it is then closed and the state callback told why. */
    boolean ended(BluetoothGatt target) {
        int reason;
        synchronized (state) {
            if (target != ending) {
                return false;
            }
            ending = null;
            reason = endingReason;
        }
        closed(target, reason);
        return true;
    }

    void closed(BluetoothGatt link, int reason) {
        if (link != null) {
            link.close();
        }
        Logger.info("LeConnection", "disconnected, reason " + reason);
        stateCallback.onStateChanged(reason);
    }

    /** Writes the next queued request, or goes back to idle when none is left. */
    public void processQueue(BluetoothGatt target) {
        while (target != null) {
            Request next = requestQueue.poll();
            if (next != null) {
                next.run(target);
                return;
            }
            state.compareAndSet(ConnectionState.PENDING_RESPONSE, ConnectionState.CONNECTED);
            // A write queued meanwhile found the link busy and is still waiting.
            if (requestQueue.isEmpty() || !state.compareAndSet(ConnectionState.CONNECTED, ConnectionState.PENDING_RESPONSE)) {
                return;
            }
        }
    }

    BluetoothGatt currentGatt() {
        synchronized (state) {
            return gatt;
        }
    }

    public final class WriteTask extends Request {
        final BluetoothGattCharacteristic characteristic;
        final byte[] data;

        public WriteTask(BluetoothGattCharacteristic characteristic, byte[] data, Object callback) {
            this.characteristic = characteristic;
            this.data = data;
        }

        @Override
        void run(BluetoothGatt target) {
            characteristic.setValue(data);
            if (!target.writeCharacteristic(characteristic)) {
                Logger.warn("LeConnection", "write failed");
                processQueue(target);
            }
        }
    }

    public final class GattCallback extends BluetoothGattCallback {
        @Override
        public void onConnectionStateChange(BluetoothGatt target, int status, int newState) {
            if (newState == BluetoothProfile.STATE_DISCONNECTED && ended(target)) {
                return;
            }
            if (target != currentGatt()) {
                return;
            }
            if (status == BluetoothGatt.GATT_SUCCESS && newState == BluetoothProfile.STATE_CONNECTED) {
                state.compareAndSet(ConnectionState.CONNECTING, ConnectionState.CONNECTED);
                Logger.info("LeConnection", "connected, discovering services");
                target.discoverServices();
            } else if (newState == BluetoothProfile.STATE_DISCONNECTED || status != BluetoothGatt.GATT_SUCCESS) {
                end(status, false);
            }
        }

        @Override
        public void onServicesDiscovered(BluetoothGatt target, int status) {
            if (target != currentGatt()) {
                return;
            }
            BluetoothGattService service = target.getService(BleServiceUuids.nrfService.getUuid());
            if (service != null) {
                for (BluetoothGattCharacteristic characteristic : service.getCharacteristics()) {
                    int properties = characteristic.getProperties();
                    if ((properties & BluetoothGattCharacteristic.PROPERTY_NOTIFY) != 0) proxy.notifyCharacteristic = characteristic;
                    if ((properties & BluetoothGattCharacteristic.PROPERTY_INDICATE) != 0) proxy.indicateCharacteristic = characteristic;
                    if ((properties & BluetoothGattCharacteristic.PROPERTY_WRITE) != 0) proxy.commandCharacteristic = characteristic;
                    if ((properties & BluetoothGattCharacteristic.PROPERTY_WRITE_NO_RESPONSE) != 0) proxy.writeCharacteristic = characteristic;
                }
            }
            // ConnectStateReporter hands this flag on as isMotoTag.
            proxy.disconnecting = service != null && proxy.commandCharacteristic != null && proxy.notifyCharacteristic != null;
            DeviceProxy.reportConnectState(proxy, BluetoothProfile.STATE_CONNECTED, status);
            if (proxy.disconnecting) {
                BluetoothGattDescriptor descriptor = proxy.notifyCharacteristic.getDescriptor(CLIENT_CONFIG);
                target.setCharacteristicNotification(proxy.notifyCharacteristic, true);
                if (descriptor != null) {
                    descriptor.setValue(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
                    target.writeDescriptor(descriptor);
                }
            }
        }

        @Override
        public void onDescriptorWrite(BluetoothGatt target, BluetoothGattDescriptor descriptor, int status) {
            new RegistrationCallback(proxy).onDescriptorWrite(descriptor, status);
        }

        @Override
        public void onCharacteristicWrite(BluetoothGatt target, BluetoothGattCharacteristic characteristic, int status) {
            processQueue(target);
        }

        @Override
        public void onCharacteristicChanged(BluetoothGatt target, BluetoothGattCharacteristic characteristic) {
            proxy.handler.post(new ProxyTask(1, proxy, characteristic.getValue()));
        }
    }
}
