// Adapter: Z6.g_2 is a Nordic ble callback with no arguments (no.nordicsemi.android.ble.callback); a() is its call.
package Z6;

public interface g_2 {
    void a();
}
