/*
 * Reads the device's reply to initCommand and stores its parsed bufSize as the manager's
 * payloadSize. Null bytes, replies of 14 bytes or fewer, and parse failures leave payloadSize as
 * it is.
 */
package app.ble;

import callback.ValueListener;

import data.MetricType;

import params.BufferParams;

import protocol.ResponseMessage;

public final class BufferSizeHandler implements ValueListener {
    public final BleDeviceManager manager;

    public BufferSizeHandler(BleDeviceManager manager) {
        this.manager = manager;
    }

    @Override // callback.ValueListener
    public final void onNotification(MetricType packet) {
        BleDeviceManager bleDeviceManager = this.manager;
        bleDeviceManager.getClass();
        byte[] bytes = packet.bytes;
        if (bytes != null && bytes.length > 14) {
            try {
                // A plain assignment rather than a max, so a parsed bufSize replaces any
                // MTU-derived value, even a larger one.
                bleDeviceManager.payloadSize = ((BufferParams) ResponseMessage.parse(bytes, BufferParams.class)).bufSize;
            } catch (Exception e) {
            }
        }
    }
}
