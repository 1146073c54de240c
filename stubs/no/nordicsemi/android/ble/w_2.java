// Adapter: no.nordicsemi.android.ble.w_2 is a Nordic ble request (no.nordicsemi.android.ble.Request) whose callback o the
// library's own lambdas invoke.
package no.nordicsemi.android.ble;

public abstract class w_2 extends D_2 {
    public Object o;

    w_2(a_2 type) {
        super(type);
    }
}
