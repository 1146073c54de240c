// Adapter: no.nordicsemi.android.ble.J_2 is no.nordicsemi.android.ble.TimeoutableRequest (Nordic ble): o is its timeout callback,
// h(handler) setRequestHandler and a() enqueue.
package no.nordicsemi.android.ble;

public abstract class J_2 extends D_2 {
    public Runnable o;

    J_2(a_2 type) {
        super(type);
    }

    public J_2 h(c_2.BleManagerHandler handler) {
        a = handler;
        return this;
    }

    public void a() {
        real = create();
        real.setRequestHandler(a.real);
        real.enqueue();
    }
}
