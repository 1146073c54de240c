// Adapter: no.nordicsemi.android.ble.c_2 is no.nordicsemi.android.ble.BleManager (Nordic ble 2.7.5): a(priority, message) is the
// log hook, b() onServicesInvalidated, and b the request handler as the app sees it (BleManagerHandler, package-private in the
// library, is the nested BleManagerHandler here).
package no.nordicsemi.android.ble;

import android.bluetooth.BluetoothGatt;
import android.content.Context;
import android.os.Handler;

import java.lang.reflect.Method;

public abstract class c_2 extends BleManager {
    public final BleManagerHandler b;

    public c_2(Context context, Handler handler) {
        super(context, handler);
        b = new BleManagerHandler(this);
    }

    /** log(priority, message) */
    public void a(int priority, String message) {
    }

    /** onServicesInvalidated */
    public void b() {
    }

    @Override
    public void log(int priority, String message) {
        a(priority, message);
    }

    @Override
    protected void onServicesInvalidated() {
        b();
    }

    /**
     * The library's BleManagerHandler as the app names it: C(runnable) is post, G() close, M() internalDisconnect and U(idle)
     * nextRequest. o is the manager. The fields n (gatt), y (ready), G (connect request), H (current request) and M (awaiting
     * request) mirror the handler's private state for the library lambdas copied into ProxyTask and CallbackRunnable, which
     * only the handler itself runs.
     */
    public static final class BleManagerHandler {
        final BleManager.BleManagerGattCallback real;
        public final c_2 o;
        public BluetoothGatt n;
        public boolean y;
        public J_2 G;
        public D_2 H;
        public J_2 M;

        BleManagerHandler(c_2 manager) {
            this.real = manager.requestHandler;
            this.o = manager;
        }

        public void C(Runnable runnable) {
            real.post(runnable);
        }

        public void G() {
            real.close();
        }

        public void M() {
            call("internalDisconnect", new Class<?>[] {int.class}, -5);
        }

        public void U(boolean idle) {
            call("nextRequest", new Class<?>[] {boolean.class}, idle);
        }

        private void call(String name, Class<?>[] types, Object... args) {
            try {
                Method method = no.nordicsemi.android.ble.BleManagerHandler.class.getDeclaredMethod(name, types);
                method.setAccessible(true);
                method.invoke(real, args);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }
    }
}
