// Adapter: P6.q_2 is kotlinx.coroutines.CompletedExceptionally (kotlinx-coroutines-core) with cause readable as field a.
package P6;

import kotlinx.coroutines.CompletedExceptionally;

public class q_2 extends CompletedExceptionally {
    public final Throwable a;

    public q_2(Throwable cause, boolean handled) {
        super(cause, handled);
        this.a = cause;
    }
}
