// Stand-in: app.ble.UuidProvider is the mcumgr SMP BLE transport's holder of the SMP service and characteristic UUIDs (not
// served); BleUuids implements it.
package app.ble;

public interface UuidProvider {
}
