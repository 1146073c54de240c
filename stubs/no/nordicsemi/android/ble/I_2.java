// Adapter: no.nordicsemi.android.ble.I_2 is no.nordicsemi.android.ble.SleepRequest (Nordic ble), which succeeds on its timeout.
package no.nordicsemi.android.ble;

public abstract class I_2 extends J_2 {
    I_2() {
        super(a_2.SLEEP);
    }
}
