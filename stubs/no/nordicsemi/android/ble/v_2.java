// Adapter: no.nordicsemi.android.ble.v_2 is no.nordicsemi.android.ble.DisconnectRequest (Nordic ble).
package no.nordicsemi.android.ble;

public final class v_2 extends J_2 {
    public v_2(a_2 type) {
        super(type);
    }

    @Override
    Request create() {
        return new DisconnectRequest(d.real());
    }
}
