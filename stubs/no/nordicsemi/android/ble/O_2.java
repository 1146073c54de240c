// Adapter: no.nordicsemi.android.ble.O_2 is no.nordicsemi.android.ble.WriteRequest (Nordic ble) with the characteristic's own
// write type: i(handler) is setRequestHandler, p its data splitter and w the splitter into MTU-sized packets (split()).
package no.nordicsemi.android.ble;

import android.bluetooth.BluetoothGattCharacteristic;

import java.util.Arrays;

import no.nordicsemi.android.ble.data.DataSplitter;

public final class O_2 extends J_2 {
    public static final DataSplitter w = (message, index, maxLength) -> {
        int offset = index * maxLength;
        if (message == null || offset >= message.length) {
            return null;
        }
        return Arrays.copyOfRange(message, offset, Math.min(message.length, offset + maxLength));
    };

    private final BluetoothGattCharacteristic characteristic;
    private final byte[] data;
    private final int length;
    public DataSplitter p;

    public O_2(BluetoothGattCharacteristic characteristic, byte[] data, int length) {
        super(a_2.WRITE);
        this.characteristic = characteristic;
        this.data = data;
        this.length = length;
    }

    public O_2 i(c_2.BleManagerHandler handler) {
        h(handler);
        return this;
    }

    @Override
    Request create() {
        int writeType = characteristic != null ? characteristic.getWriteType() : BluetoothGattCharacteristic.WRITE_TYPE_DEFAULT;
        WriteRequest request = new WriteRequest(d.real(), characteristic, data, 0, length, writeType);
        // The library request is built only when a() runs, so a splitter p set after a() has no
        // effect on a request already queued.
        if (p != null) {
            request.split(p);
        }
        return request;
    }
}
