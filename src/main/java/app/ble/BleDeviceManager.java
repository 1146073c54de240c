/*
 * Keeps one BLE link to a device and carries request/response messages over it. On connect it
 * looks for a service with one notifying characteristic, asks for a large MTU and reads the
 * device's buffer size, then moves requests through a RequestChannel. sendRequest issues a t_2
 * request that carries a WriteRequestTask. That task checks the data against payloadSize and
 * offers it to the channel's transmit side; RequestCallback writes it out, and ReceiveBufferCheck
 * feeds replies into the receive side. payloadSize is shared: MtuChangeHandler and
 * BufferSizeHandler write it, WriteRequestTask reads it, and b() resets it with the channel and
 * characteristics.
 */
package app.ble;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import client.ResponseCallback;
import client.Transport;

import common.StateStore;

import connection.DisconnectedException;

import dispatch.DispatchTask;

import java.util.LinkedList;
import java.util.UUID;

import logging.Log;
import logging.LogFactory;

import no.nordicsemi.android.ble.D_2;
import no.nordicsemi.android.ble.c_2;
import no.nordicsemi.android.ble.c_2.BleManagerHandler;
import no.nordicsemi.android.ble.t_2;
import no.nordicsemi.android.ble.v_2;

import protocol.ResponseMessage;

import transport.RequestChannel;

public final class BleDeviceManager extends c_2 implements Transport {
    public static final Log LOG = LogFactory.getLog(BleDeviceManager.class);
    public RequestChannel channel;
    public final BluetoothDevice device;
    /**
     * Fixed bytes written once during initialize; BufferSizeHandler parses the device's reply to
     * them as BufferParams.
     */
    public final byte[] initCommand;
    public final int maxMtu;
    public BluetoothGattCharacteristic notifyCharacteristic;
    /**
     * Observers that WriteRequestTask tells onConnected when a request arrives while the link was
     * not ready; it iterates them while holding this manager's lock.
     */
    public final LinkedList<Transport.ConnectionObserver> pendingRequests;
    /**
     * Largest request in bytes that WriteRequestTask accepts; 0 until the MTU or buffer-size reply
     * sets it, and reset to 0 by b().
     */
    public int payloadSize;
    public final StateStore state = new StateStore();
    public final Handler uiHandler;
    public final UuidProvider uuids;
    public BluetoothGattCharacteristic writeCharacteristic;

    static {
        UUID serviceUuid = BleUuids.serviceUuid;
        // Client Characteristic Configuration descriptor
        UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");
    }

    /**
     * Binds the manager to a handler on the main looper.
     */
    public BleDeviceManager(Context context, BluetoothDevice bluetoothDevice) {
        this(context, bluetoothDevice, new Handler(Looper.getMainLooper()));
    }

    // The same main-thread handler is shared with the base manager
    private BleDeviceManager(Context context, BluetoothDevice bluetoothDevice, Handler handler) {
        super(context, handler);
        this.initCommand = new byte[]{0, 0, 0, 1, 0, 0, -1, 6, -96};
        this.payloadSize = 0;
        this.pendingRequests = new LinkedList<>();
        this.uiHandler = handler;
        this.device = bluetoothDevice;
        this.uuids = new BleUuids();
        this.maxMtu = 498;
    }

    /** The SMP service with its one characteristic, written without response and notifying the responses. */
    @Override
    protected boolean isRequiredServiceSupported(BluetoothGatt gatt) {
        BluetoothGattService service = gatt.getService(BleUuids.serviceUuid);
        BluetoothGattCharacteristic characteristic = service != null ? service.getCharacteristic(BleUuids.characteristicUuid) : null;
        if (characteristic == null || (characteristic.getProperties() & BluetoothGattCharacteristic.PROPERTY_NOTIFY) == 0) {
            return false;
        }
        // Both fields hold the same characteristic object, so writes and notifications share it.
        this.writeCharacteristic = characteristic;
        this.notifyCharacteristic = characteristic;
        return true;
    }

    /**
     * Asks for the largest MTU, routes notifications into the request channel, and reads the device's SMP buffer size
     * with initCommand before the link counts as ready.
     */
    @Override
    protected void initialize() {
        // A fresh channel per connection, because b() cancels the previous one and sets this field
        // to null.
        this.channel = new RequestChannel();
        // If MTU negotiation fails, CompositeCallback kind 0 logs a warning and disconnects.
        requestMtu(this.maxMtu).with(new MtuChangeHandler(this)).fail(new CompositeCallback(this, 0)).enqueue();
        // Every notification goes to ReceiveBufferCheck, which offers it to the current receive
        // channel.
        setNotificationCallback(this.notifyCharacteristic).with(new ReceiveBufferCheck(this));
        enableNotifications(this.notifyCharacteristic).enqueue();
        // The initCommand write is the trigger, so the wait is set up with the write and the
        // notification that follows is handed to BufferSizeHandler.
        waitForNotification(this.notifyCharacteristic)
                .trigger(writeCharacteristic(this.writeCharacteristic, this.initCommand, BluetoothGattCharacteristic.WRITE_TYPE_NO_RESPONSE))
                .with(new BufferSizeHandler(this)).enqueue();
    }

    @Override // no.nordicsemi.android.ble.c_2
    public final void b() {
        // Pending work on both channel sides fails with DisconnectedException before the fields
        // are cleared.
        RequestChannel requestChannel = this.channel;
        if (requestChannel != null) {
            DisconnectedException exception = new DisconnectedException();
            requestChannel.transmitChannel.cancel(exception, false);
            requestChannel.receiveChannel.cancel(exception, false);
        }
        this.channel = null;
        this.writeCharacteristic = null;
        this.notifyCharacteristic = null;
        this.payloadSize = 0;
        DispatchTask task = new DispatchTask(this, 1);
        b.C(task);
    }

    public final <T extends ResponseMessage> void sendRequest(byte[] data, long timeout, Class<T> responseType, ResponseCallback<T> callback) {
        BleManagerHandler requestHandler = b;
        // Readiness is captured before the request is issued, so WriteRequestTask can tell that
        // the link was not ready at call time.
        boolean wasReady = isReady();
        t_2 connectRequest = new t_2(this.device);
        connectRequest.v = false;
        connectRequest.h(requestHandler);
        connectRequest.f = new WriteRequestTask(this, wasReady, data, callback, timeout, responseType);
        connectRequest.g = new ErrorMapper(callback);
        connectRequest.t = 3;
        connectRequest.u = 500;
        connectRequest.a();
    }

    public final void cancelAndDisconnect() {
        BleManagerHandler requestHandler = b;
        // Clears queued operations through cancelQueue before the disconnect request is issued.
        cancelQueue();
        v_2 disconnect = new v_2(D_2.a_2.DISCONNECT);
        disconnect.h(requestHandler);
        disconnect.a();
    }

    @Override // no.nordicsemi.android.ble.c_2
    public final void a(int priority, String message) {
        Log log = LOG;
        // Priorities follow the android.util.Log levels: 2 verbose to trace, 3 debug, 4 info, 5
        // warn, and 6 or 7 to error. Any other value is not logged.
        switch (priority) {
            case 2:
                log.trace(message);
                break;
            case 3:
                log.debug(message);
                break;
            case 4:
                log.info(message);
                break;
            case 5:
                log.warn(message);
                break;
            case 6:
            case 7:
                log.error(message);
                break;
        }
    }
}
