/*
 * Holds the fields read from one scanned BLE device. Two devices are equal when a non-null address
 * of this object matches either address of the other, so a device seen under its bluetooth address
 * can equal one seen under its public address. toString turns the button status code into a name.
 */
package app.bluetooth;

import java.util.Objects;

public final class ScannedBleDevice {
    public final String name;
    public final String battery;
    public final int buttonPressedStatus;
    public final String colorId;
    public final String technology;
    public final String bluetoothAddress;
    public final String publicAddress;
    public final int rssi;
    public final String mode;

    public ScannedBleDevice(String name, String bluetoothAddress, int rssi, String battery,
                            int buttonPressedStatus, String colorId, String technology, String mode, String publicAddress) {
        this.name = name;
        this.battery = battery;
        this.buttonPressedStatus = buttonPressedStatus;
        this.colorId = colorId;
        this.technology = technology;
        this.bluetoothAddress = bluetoothAddress;
        this.publicAddress = publicAddress;
        this.rssi = rssi;
        this.mode = mode;
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof ScannedBleDevice)) {
            return false;
        } else {
            ScannedBleDevice bleDevice = (ScannedBleDevice)obj;
            // Example: this has bluetoothAddress "X" and other has only publicAddress "X"; the
            // second Objects.equals matches, so the result is true.
            boolean bluetoothAddressEquals = this.bluetoothAddress != null && (Objects.equals(this.bluetoothAddress, bleDevice.bluetoothAddress) || Objects.equals(this.bluetoothAddress, bleDevice.publicAddress));
            boolean publicAddressEquals = this.publicAddress != null && (Objects.equals(this.publicAddress, bleDevice.publicAddress) || Objects.equals(this.publicAddress, bleDevice.bluetoothAddress));
            return bluetoothAddressEquals || publicAddressEquals;
        }
    }

    @Override
    public int hashCode() {
        // Constant, because equals matches across bluetooth and public addresses, so no field hash stays consistent with it.
        return 0;
    }

    @Override
    public String toString() {
        String result = "ScannedBleDevice [ name=" + this.name +
                " bluetoothAddress=" + this.bluetoothAddress + " rssi=" + this.rssi +
                " battery=" + this.battery + " buttonPressedStatus=";

        // The known codes are -1, 0, 16, 32 and 48; any other value prints Unknown.
        switch(this.buttonPressedStatus) {
            case -1:
                result += "NOT_PRESSED";
                break;
            case 0:
                result += "SINGLE_CLICK";
                break;
            case 16:
                result += "TWO_CLICK";
                break;
            case 32:
                result += "THREE_CLICK";
                break;
            case 48:
                result += "LONG_CLICK";
                break;
            default:
                result += "Unknown";
        }

        result += " colorId=" + this.colorId + " technology=" + this.technology + " mode=" + this.mode + " publicAddress=" + this.publicAddress + "]";
        return result;
    }
}
