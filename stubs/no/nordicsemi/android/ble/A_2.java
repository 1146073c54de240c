// Adapter: no.nordicsemi.android.ble.A_2 is a Nordic ble request (no.nordicsemi.android.ble.Request) whose callback o the
// library's own lambdas invoke.
package no.nordicsemi.android.ble;

public abstract class A_2 extends D_2 {
    public Object o;

    A_2(a_2 type) {
        super(type);
    }
}
