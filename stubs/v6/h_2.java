// Adapter: v6.h_2 is kotlin.coroutines.EmptyCoroutineContext (kotlin-stdlib); k is the real one.
package v6;

import kotlin.coroutines.EmptyCoroutineContext;

public final class h_2 {
    public static final EmptyCoroutineContext k = EmptyCoroutineContext.INSTANCE;

    private h_2() {
    }
}
