/*
 * Runs for each sendRequest after its t_2 request is issued. It tells the manager's observers
 * about the connection when the link was not ready at call time, and rejects data larger than
 * payloadSize. It then offers a RequestChannel.Request carrying a RequestCallback to the transmit
 * channel.
 */
package app.ble;

import callback.ResultCallback;

import channels.SendResult;

import client.ResponseCallback;
import client.Transport;

import errors.PayloadTooLargeException;

import java.util.Iterator;

import transport.RequestChannel;

public final class WriteRequestTask implements ResultCallback {
    public final byte[] data;
    public final ResponseCallback callback;
    public final long timeout;
    public final Class responseType;
    public final BleDeviceManager manager;
    public final boolean wasReady;

    public WriteRequestTask(BleDeviceManager manager, boolean wasReady, byte[] data, ResponseCallback callback, long timeout, Class responseType) {
        this.manager = manager;
        this.wasReady = wasReady;
        this.data = data;
        this.callback = callback;
        this.timeout = timeout;
        this.responseType = responseType;
    }

    @Override // callback.ResultCallback
    public final void run() {
        BleDeviceManager bleDeviceManager = this.manager;
        boolean wasReady = this.wasReady;
        byte[] data = this.data;
        ResponseCallback callback = this.callback;
        long timeout = this.timeout;
        Class responseType = this.responseType;
        // The wasReady value comes from before the request was issued, so observers hear
        // onConnected only for calls made while the link was not ready.
        if (!wasReady) {
            synchronized (bleDeviceManager) {
                Iterator<Transport.ConnectionObserver> it = bleDeviceManager.pendingRequests.iterator();
                while (it.hasNext()) {
                    it.next().onConnected();
                }
            }
        }
        // Example: with payloadSize 244, a 300-byte request fails with
        // PayloadTooLargeException(300, 244). While payloadSize is still 0, any non-empty request
        // fails this way.
        if (bleDeviceManager.payloadSize < data.length) {
            callback.onFailure(new PayloadTooLargeException(data.length, bleDeviceManager.payloadSize));
            return;
        }
        RequestChannel requestChannel = bleDeviceManager.channel;
        RequestCallback requestCallback = new RequestCallback(bleDeviceManager, data, responseType, callback);
        requestChannel.getClass();
        RequestChannel.Request request = new RequestChannel.Request(data, timeout, requestCallback);
        // A full transmit buffer throws IllegalStateException instead of reporting through the
        // callback.
        if (requestChannel.transmitChannel.offer(request) instanceof SendResult.Failure) {
            throw new IllegalStateException("Cannot send request, transmit channel buffer is full.".toString());
        }
    }
}
