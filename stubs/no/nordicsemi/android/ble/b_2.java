// Adapter: no.nordicsemi.android.ble.b_2 is a Nordic ble class with a counter (t) that one of the library's own lambdas resets.
package no.nordicsemi.android.ble;

public abstract class b_2 {
    public int t;
}
