// Stand-in: app.executor.SerialExecutor is a library executor wrapper merged by R8 into device.proxy.WriteTaskRunnable (kind 1):
// delegate runs the commands. Only the members that branch reads, since only the library itself runs it.
package app.executor;

import java.util.concurrent.Executor;

public final class SerialExecutor {
    public Executor delegate;
}
