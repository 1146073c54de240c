// Adapter: L1.t_2 is androidx.room.TransactionExecutor (room-runtime, final); a() is scheduleNext.
package L1;

import androidx.room.TransactionExecutor;

public final class t_2 {
    public final TransactionExecutor real;

    public t_2(TransactionExecutor real) {
        this.real = real;
    }

    public void a() {
        real.scheduleNext();
    }
}
