// Adapter: no.nordicsemi.android.ble.x_2 is a Nordic ble request (no.nordicsemi.android.ble.Request) whose finished flag (m) the
// library's own lambdas check.
package no.nordicsemi.android.ble;

public abstract class x_2 extends D_2 {
    x_2(a_2 type) {
        super(type);
    }
}
