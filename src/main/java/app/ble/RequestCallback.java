/*
 * Handles one request once WriteRequestTask has placed it on the transmit channel. onReady writes
 * the stored bytes to the manager's writeCharacteristic. onResponse parses the reply into
 * responseType and reports success or an error response. onFailure turns any Throwable into a
 * ClientException subtype. Each outcome ends in one call on the caller's ResponseCallback.
 */
package app.ble;

import android.bluetooth.BluetoothGattCharacteristic;

import client.ResponseCallback;

import errors.ClientException;
import errors.ErrorResponseException;
import errors.RequestTimeoutException;

import no.nordicsemi.android.ble.O_2;

import protocol.ResponseMessage;

import transport.FailureHandler;
import transport.ResponseTimeoutException;

public final class RequestCallback implements FailureHandler {
    public final ResponseCallback callback;
    public final byte[] data;
    public final BleDeviceManager owner;
    public final Class responseType;

    public RequestCallback(BleDeviceManager owner, byte[] data, Class responseType, ResponseCallback callback) {
        this.owner = owner;
        this.data = data;
        this.responseType = responseType;
        this.callback = callback;
    }

    @Override // transport.FailureHandler
    public final void onFailure(Throwable th) {
        // ClientException instances pass through unchanged, ResponseTimeoutException is wrapped as
        // RequestTimeoutException, and anything else is wrapped in a plain ClientException.
        boolean isClientException = th instanceof ClientException;
        ResponseCallback callback = this.callback;
        if (isClientException) {
            callback.onFailure((ClientException) th);
        } else if (th instanceof ResponseTimeoutException) {
            callback.onFailure(new RequestTimeoutException(th));
        } else {
            callback.onFailure(new ClientException(th));
        }
    }

    @Override // transport.FailureHandler
    public final void onReady() {
        BleDeviceManager bleDeviceManager = this.owner;
        bleDeviceManager.getClass();
        // The characteristic is read at write time, not when the request was made, and b() sets it
        // to null.
        BluetoothGattCharacteristic characteristic = bleDeviceManager.writeCharacteristic;
        byte[] data = this.data;
        // Null data is written with length 0.
        O_2 writeRequest = new O_2(characteristic, data, data != null ? data.length : 0);
        writeRequest.i(bleDeviceManager.b);
        writeRequest.p = O_2.w;
        writeRequest.a();
    }

    @Override // transport.FailureHandler
    public final void onResponse(byte[] bytes) {
        ResponseCallback callback = this.callback;
        try {
            ResponseMessage response = ResponseMessage.parse(bytes, this.responseType);
            // A parsed message that is not a success goes to onFailure as ErrorResponseException.
            // A parse exception becomes a ClientException.
            if (response.isSuccess()) {
                callback.onResponse(response);
            } else {
                callback.onFailure(new ErrorResponseException(response));
            }
        } catch (Exception e) {
            callback.onFailure(new ClientException(e));
        }
    }
}
