/*
 * Holds the fixed service and characteristic UUIDs that BleDeviceManager looks up on the GATT
 * server.
 */
package app.ble;

import java.util.UUID;

public final class BleUuids implements UuidProvider {

    public static final UUID characteristicUuid;
    public static final UUID serviceUuid;

    static {
        serviceUuid = UUID.fromString("8D53DC1D-1DB7-4CD3-868B-8A527460AA84");
        characteristicUuid = UUID.fromString("DA2E7828-FBCE-4E01-AE9E-261174997C48");
    }
}
