/*
 * Turns numeric failures from the base manager into exceptions passed to a ResponseCallback.
 * BleDeviceManager attaches one to each request it issues in sendRequest. The same class also
 * supplies a gamma-style transfer curve over TransferParams and a task callback that forwards push
 * results to FirebaseMessaging. The target field holds a different type in each role, so only the
 * matching method may be called.
 */
package app.ble;

import android.bluetooth.BluetoothDevice;

import callback.ErrorCallback;

import client.ResponseCallback;

import colorspace.TransferFunction;
import colorspace.TransferParams;

import com.google.firebase.messaging.FirebaseMessaging;

import common.PendingResult;

import compose.ComposeMath;

import connection.BluetoothOffException;
import connection.DisconnectedException;
import connection.UnsupportedDeviceException;

import errors.ClientException;
import errors.RequestTimeoutException;

import push.PushState;

import tasks.TaskCallback;

public final class ErrorMapper implements ErrorCallback, TransferFunction, TaskCallback {
    public final Object target;

    public ErrorMapper(Object target) {
        this.target = target;
    }

    @Override // callback.ErrorCallback
    public void onError(BluetoothDevice device, int code) {
        ResponseCallback callback = (ResponseCallback) this.target;
        // Mapping: -100 becomes BluetoothOffException; -7, -1 and -4 become DisconnectedException;
        // -5 becomes RequestTimeoutException; -2 becomes UnsupportedDeviceException. Any other
        // code becomes a ClientException whose message comes from ComposeMath.describe.
        if (code == -100) {
            callback.onFailure(new BluetoothOffException());
        } else if (code == -7 || code == -1) {
            callback.onFailure(new DisconnectedException());
        } else if (code == -5) {
            callback.onFailure(new RequestTimeoutException());
        } else if (code == -4) {
            callback.onFailure(new DisconnectedException());
        } else if (code != -2) {
            callback.onFailure(new ClientException(ComposeMath.describe(code)));
        } else {
            callback.onFailure(new UnsupportedDeviceException());
        }
    }

    @Override // colorspace.TransferFunction
    public double transfer(double value) {
        TransferParams params = (TransferParams) this.target;
        double scale = params.scale;
        double threshold = params.threshold;
        double slope = params.slope;
        // Like CompositeCallback's default curve but without curveOffset or linearOffset. With
        // gamma 2, offset 0 and scale 1, value 9 gives 3; below the boundary, value 1 with slope 4
        // gives 0.25.
        if (value >= threshold * slope) {
            return (Math.pow(value, 1.0d / params.gamma) - params.offset) / scale;
        }
        return value / slope;
    }

    @Override // tasks.TaskCallback
    public void onResult(Object obj) {
        PendingResult result = (PendingResult) obj;
        Object instance = library.Internals.get(FirebaseMessaging.class, "store");
        FirebaseMessaging firebaseMessaging = (FirebaseMessaging) this.target;
        firebaseMessaging.getClass();
        // A null result is ignored. Otherwise PushState is updated with the result's value, and
        // handleProxiedNotificationData is invoked on the target by name through
        // library.Internals.
        if (result != null) {
            PushState.update(result.value);
            library.Internals.call(firebaseMessaging, "handleProxiedNotificationData");
        }
    }
}
