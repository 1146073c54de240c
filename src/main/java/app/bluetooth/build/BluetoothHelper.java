/*
 * Static Bluetooth helpers. getBondedDevices returns the bonded devices whose type is LE, or null
 * when the BLUETOOTH_CONNECT lookup is nonzero or there is no adapter or bond set. isDevicePaired
 * searches that same list for an exact address match, so it shares the LE-only filter and treats a
 * null list as not paired. hasBluetoothPermissions passes the scan and connect permissions
 * together to AppUtils.hasPermissions. addressToLong turns a colon-separated hex address into a
 * number, and the log tag is built once from BuildFlags when the class loads.
 */
package app.bluetooth.build;

import N6.l_2;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import kotlin.jvm.internal.Intrinsics;

import s6.r_2;

public final class BluetoothHelper {

    public static final String TAG;

    static {
        TAG = BuildFlags.LogTag.create();
    }

    public static List<BluetoothDevice> getBondedDevices(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        Log.d(TAG, "In getBondedDevices() : ");
        // A nonzero result here returns null before the adapter is touched, so callers must handle
        // null as well as an empty list.
        if (a1.a_2.a(context, "android.permission.BLUETOOTH_CONNECT") != 0) {
            return null;
        }
        BluetoothAdapter adapter = context.getSystemService(BluetoothManager.class).getAdapter();
        // getAdapter() returns null on hardware without Bluetooth, and that case becomes a null
        // result rather than an empty list.
        Set<BluetoothDevice> bondedDevices = adapter != null ? adapter.getBondedDevices() : null;
        if (bondedDevices == null) {
            return null;
        }
        // Only Bluetooth LE devices are returned.
        ArrayList leDevices = new ArrayList<>();
        for (BluetoothDevice device : bondedDevices) {
            if (device.getType() == BluetoothDevice.DEVICE_TYPE_LE) {
                leDevices.add(device);
            }
        }
        return r_2.T(leDevices);
    }

    public static boolean isDevicePaired(Context context, String btAddress) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(btAddress, "btAddress");
        // A null list, from a missing permission or adapter, falls through to false, and only LE
        // bonds can match.
        List<BluetoothDevice> bondedDevices = getBondedDevices(context);
        if (BuildFlags.DEBUG) {
            Log.d(TAG, "In isDevicePaired address " + btAddress + " bondedDevices size : "
                    + String.valueOf(bondedDevices != null ? Integer.valueOf(bondedDevices.size()) : null));
        }
        if (bondedDevices != null) {
            if (!bondedDevices.isEmpty()) {
                for (BluetoothDevice bluetoothDevice : bondedDevices) {
                    // This is a plain equals, so btAddress must use the same letter case as
                    // getAddress().
                    if (Intrinsics.areEqual(bluetoothDevice.getAddress(), btAddress)) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    public static boolean hasBluetoothPermissions(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        return AppUtils.hasPermissions(context, new String[]{"android.permission.BLUETOOTH_SCAN", "android.permission.BLUETOOTH_CONNECT"});
    }

    // Packs colon-separated hex octets (such as a MAC address) into a long, first octet highest.
    public static long addressToLong(String address) {
        Iterable parts = l_2.q0(address, new String[]{":"});
        ArrayList octets = new ArrayList<>(s6.l_2.r(parts));
        for (String part : (Iterable<String>) parts) {
            C6.b_2.j(16);
            // Long.parseLong with radix 16 throws NumberFormatException for any part that is not
            // hex.
            octets.add(Long.valueOf(Long.parseLong(part, 16)));
        }
        long result = 0;
        for (Object octet : octets) {
            // For "0A:1B:2C" the result goes 0x0A, then 0x0A1B, then 0x0A1B2C. Six octets fill 48
            // bits, and beyond eight octets the first ones are shifted out of the long.
            result = (result << 8) | ((Number) octet).longValue();
        }
        return result;
    }
}
