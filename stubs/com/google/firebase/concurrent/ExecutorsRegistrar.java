// Stand-in: com.google.firebase.concurrent.ExecutorsRegistrar (firebase-common 20.3 and later; the served firebase-common 20.0.0 has
// no such class) with a, its background executor: a lazily made scheduled executor. Only the R8-merged JobStoreAdapter, a branch
// that runs inside the library, reads it.
package com.google.firebase.concurrent;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

public final class ExecutorsRegistrar {
    public static final Z3.o_2<ScheduledExecutorService> a = new Z3.o_2<>(Executors::newSingleThreadScheduledExecutor);

    private ExecutorsRegistrar() {
    }
}
