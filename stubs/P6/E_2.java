// Adapter: P6.E_2 is kotlinx.coroutines.CoroutineStart (kotlinx-coroutines-core); its values are the real ones.
package P6;

import kotlinx.coroutines.CoroutineStart;

public final class E_2 {
    public static final CoroutineStart DEFAULT = CoroutineStart.DEFAULT;
    public static final CoroutineStart LAZY = CoroutineStart.LAZY;
    public static final CoroutineStart ATOMIC = CoroutineStart.ATOMIC;
    public static final CoroutineStart UNDISPATCHED = CoroutineStart.UNDISPATCHED;

    private E_2() {
    }
}
