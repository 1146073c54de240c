/*
 * Passes each notification from the SMP characteristic into the current RequestChannel's receive
 * side, where it becomes the response to a pending request.
 */
package app.ble;

import callback.ValueListener;

import channels.SendResult;

import data.MetricType;

import transport.RequestChannel;

public final class ReceiveBufferCheck implements ValueListener {
    public final BleDeviceManager manager;

    public ReceiveBufferCheck(BleDeviceManager manager) {
        this.manager = manager;
    }

    @Override // callback.ValueListener
    public final void onNotification(MetricType packet) {
        BleDeviceManager bleDeviceManager = this.manager;
        RequestChannel requestChannel = bleDeviceManager.channel;
        byte[] bytes = packet.bytes;
        if (bytes != null) {
            // Null bytes and a null channel, as after b(), both drop the packet. A full receive
            // buffer throws IllegalStateException from the notification callback.
            if (requestChannel == null || !(requestChannel.receiveChannel.offer(bytes) instanceof SendResult.Failure)) {
                return;
            }
            throw new IllegalStateException("Cannot receive response, receive channel buffer is full.".toString());
        }
    }
}
