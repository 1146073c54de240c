package com.motorola.tag.cydavex;

import android.bluetooth.BluetoothManager;
import android.content.Context;

/**
 * The scanner for the advertisements of tags on older firmware (MTNA, see MtnaAdvertisementCheck);
 * its bonded-device lookup is BondedLeDevices.
 */
public final class MtnaScanner {
    public final Context context;

    public MtnaScanner(Context context) {
        this.context = context;
    }

    public BluetoothManager getBluetoothManager() {
        return (BluetoothManager) context.getSystemService(BluetoothManager.class);
    }
}
