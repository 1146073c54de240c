/*
 * Implements four unrelated callback interfaces in one class. What target must be depends on the
 * method called, and kind chooses the branch inside transfer. BleDeviceManager uses kind 0 with
 * itself as target, and only through onError. create needs a Context, transfer needs a ColorSpace,
 * a LeConnection or a TransferParams, and onBroadcast needs an Intent.
 */
package app.ble;

import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.content.Intent;
import android.graphics.ColorSpace;

import callback.ErrorCallback;

import colorspace.LeConnection;
import colorspace.TransferFunction;
import colorspace.TransferParams;

import no.nordicsemi.android.ble.D_2;
import no.nordicsemi.android.ble.v_2;

import numbers.Bounds;

import push.IntentHandler;

import runtime.Intrinsics;

import sqlite.OpenHelper;

import sqliteframework.FrameworkOpenHelper;

import tasks.SuccessCallback;
import tasks.TaskResult;

public final class CompositeCallback implements ErrorCallback, OpenHelper.Factory, TransferFunction, SuccessCallback {
    public final int kind;
    public final Object target;

    public CompositeCallback(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // sqlite.OpenHelper.Factory
    public OpenHelper create(OpenHelper.Configuration configuration) {
        Context context = (Context) this.target;
        // Refuses a null or empty database name with IllegalArgumentException.
        Intrinsics.checkNotNullParameter(context, "$context");
        OpenHelper.Callback callback = configuration.callback;
        Intrinsics.checkNotNullParameter(callback, "callback");
        String name = configuration.name;
        if (name != null && name.length() != 0) {
            return new FrameworkOpenHelper(context, name, callback, true, true);
        }
        throw new IllegalArgumentException("Must set a non-null database name to a configuration that uses the no backup directory.".toString());
    }

    @Override // colorspace.TransferFunction
    public double transfer(double value) {
        // Kind 2 applies the OETF of an RGB ColorSpace. Kind 3 applies a LeConnection's eotf
        // clamped to its min..max. Every other kind uses the piecewise TransferParams curve.
        switch (this.kind) {
            case 2:
                return ((ColorSpace.Rgb) ((ColorSpace) this.target)).getOetf().applyAsDouble(value);
            case 3:
                LeConnection leConnection = (LeConnection) this.target;
                return Bounds.clamp(leConnection.eotf.transfer(value), leConnection.min, leConnection.max);
            default:
                TransferParams params = (TransferParams) this.target;
                double scale = params.scale;
                double threshold = params.threshold;
                double slope = params.slope;
                // Inputs at or above threshold*slope take the power branch. Example with
                // curveOffset 0, offset 0, scale 1, gamma 2 and value 4: sqrt(4) gives 2.
                // Otherwise with slope 2 and linearOffset 0, value 0.5 gives 0.25.
                if (value >= threshold * slope) {
                    return (Math.pow(value - params.curveOffset, 1.0d / params.gamma) - params.offset) / scale;
                }
                return (value - params.linearOffset) / slope;
        }
    }

    @Override // callback.ErrorCallback
    public void onError(BluetoothDevice device, int status) {
        BleDeviceManager bleDeviceManager = (BleDeviceManager) this.target;
        // Level 5 is written as a warning by BleDeviceManager.a before the disconnect request is
        // issued.
        bleDeviceManager.a(5, "Failed to negotiate MTU, disconnecting...");
        v_2 disconnect = new v_2(D_2.a_2.DISCONNECT);
        disconnect.h(bleDeviceManager.b);
        disconnect.a();
    }

    @Override // tasks.SuccessCallback
    public void onBroadcast(TaskResult result) {
        IntentHandler.handle((Intent) this.target);
    }
}
