/*
 * Defines fixed ParcelUuid constants for BLE service identifiers, each parsed once by
 * UUID.fromString when the class loads; the three 16-bit values use the Bluetooth base UUID form,
 * and the nested class holds a second, separate set.
 */
package app.pdu;

import android.os.ParcelUuid;

import java.util.UUID;

public final class BleServiceUuids {
    public static final ParcelUuid serviceUuidFc7c = new ParcelUuid(UUID.fromString("0000fc7c-0000-1000-8000-00805f9b34fb"));

    public static final ParcelUuid serviceUuidFeaa = new ParcelUuid(UUID.fromString("0000feaa-0000-1000-8000-00805f9b34fb"));

    public static final ParcelUuid serviceUuidFe2c = new ParcelUuid(UUID.fromString("0000fe2c-0000-1000-8000-00805f9b34fb"));

    public static final ParcelUuid nrfService = new ParcelUuid(UUID.fromString("6e400001-b5a3-f393-e0a9-e50e24dcca9e"));

    public static final ParcelUuid serviceUuidV2 = new ParcelUuid(UUID.fromString("018efc7c-6b58-79d2-bc8f-0be0388883bb"));

    /**
     * Its serviceUuidV2 differs from the outer serviceUuidV2 in the first group, so references
     * must name the enclosing class to pick the right one.
     */
    public static final class ExtraServiceUuids {
        public static final ParcelUuid serviceUuidFff3 = new ParcelUuid(UUID.fromString("0000fff3-0000-1000-8000-00805f9b34fb"));
        public static final ParcelUuid serviceUuidV2 = new ParcelUuid(UUID.fromString("018efc9d-6b58-79d2-bc8f-0be0388883bb"));
    }
}
