/*
 * Produces, when invoked, the bonded Bluetooth devices whose type is LE, read from the scanner's
 * Bluetooth manager adapter, and logs each one. It returns null instead of a list when the
 * BLUETOOTH_CONNECT check on the scanner's context returns anything but 0. Callers must therefore
 * handle both a null result and an empty iterable when no LE device is bonded.
 */
package com.motorola.tag.cydavex;

import android.bluetooth.BluetoothDevice;
import android.util.Log;

import java.util.ArrayList;
import java.util.Set;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import s6.r_2;

public final class BondedLeDevices extends Lambda implements Function0 {
    public final MtnaScanner scanner;

    public BondedLeDevices(MtnaScanner mtnaScanner) {
        super(0);
        this.scanner = mtnaScanner;
    }

    @Override
    public final Object invoke() {
        MtnaScanner mtnaScanner = this.scanner;
        Log.d("MTNAScanner", "In getBondedDevices() : ");
        if (a1.a_2.a(mtnaScanner.context, "android.permission.BLUETOOTH_CONNECT") != 0) {
            return null;
        }
        Set<BluetoothDevice> bondedDevices = mtnaScanner.getBluetoothManager().getAdapter().getBondedDevices();
        Iterable<BluetoothDevice> iterable = bondedDevices;
        ArrayList<Object> destination = new ArrayList<>();
        for (Object next : iterable) {
            // 2 is BluetoothDevice.DEVICE_TYPE_LE
            if (((BluetoothDevice) next).getType() == 2) {
                destination.add(next);
            }
        }
        // Only devices reporting type 2 reach this list, so a dual-mode device (type 3) is left
        // out, and the logged devices are exactly the ones returned.
        Iterable leDevices = r_2.T(destination);
        for (BluetoothDevice bluetoothDevice : (Iterable<BluetoothDevice>) leDevices) {
            Log.d("MTNAScanner", "bonded LE Device [ address: " + bluetoothDevice.getAddress() + ", name: " + bluetoothDevice.getName() + ", aliasName " + bluetoothDevice.getAlias() + ", type " + bluetoothDevice.getType() + " ]");
        }
        return leDevices;
    }
}
