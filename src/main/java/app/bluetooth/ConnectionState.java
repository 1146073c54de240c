package app.bluetooth;

/**
 * Connection state of a tag as the screens show it. The order is read by ordinal: the detail
 * screen and the device row map 1 to "connected", 2 to "connecting" and 0 to the default text,
 * and on resume 0 reconnects while 1 refreshes.
 */
public enum ConnectionState {
    DISCONNECTED,
    CONNECTED,
    CONNECTING
}
