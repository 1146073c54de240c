// Adapter: Y6.f_2 is kotlinx.coroutines.sync.MutexKt (kotlinx-coroutines-core) with Mutex(false) under its R8 name a; hands on to it.
package Y6;

import kotlinx.coroutines.sync.Mutex;
import kotlinx.coroutines.sync.MutexKt;

public final class f_2 {
    private f_2() {
    }

    public static Mutex a() {
        return MutexKt.Mutex(false);
    }
}
