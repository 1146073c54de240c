// Adapter: androidx.work.impl.background.systemalarm.c_2 is DelayMetCommandHandler (work-runtime): the static b and d are its
// stopWork and startWork lambdas, which reach the handler's private methods.
package androidx.work.impl.background.systemalarm;

import java.lang.reflect.Method;

public final class c_2 {
    public final DelayMetCommandHandler real;

    public c_2(DelayMetCommandHandler real) {
        this.real = real;
    }

    public static void b(c_2 handler) {
        handler.call("stopWork");
    }

    public static void d(c_2 handler) {
        handler.call("startWork");
    }

    private void call(String method) {
        try {
            Method m = DelayMetCommandHandler.class.getDeclaredMethod(method);
            m.setAccessible(true);
            m.invoke(real);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
