package app.format;

/**
 * Names of the link states and disconnect reasons that DeviceProxy logs. States follow
 * BluetoothProfile (0 disconnected, 1 connecting, 2 connected); reasons are GATT status codes or
 * the link's own: 2 asked by the app, 3 no GATT, 9 connect timeout.
 */
public final class UnitConverter {
    public static String stateName(int state) {
        switch (state) {
            case 0: return "DISCONNECTED";
            case 1: return "CONNECTING";
            case 2: return "CONNECTED";
            default: return String.valueOf(state);
        }
    }

    public static String reasonName(int reason) {
        switch (reason) {
            case 0: return "SUCCESS";
            case 2: return "USER_DISCONNECT";
            case 3: return "GATT_FAILED";
            case 8: return "LINK_LOSS";
            case 9: return "CONNECT_TIMEOUT";
            default: return String.valueOf(reason);
        }
    }
}
