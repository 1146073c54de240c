// Stand-in: app.concurrent.TaskExecutor is the direct executor that profileinstaller's write runs on, as the R8-merged DelayedTask
// (kind 1) creates it: each command runs on the calling thread.
package app.concurrent;

import java.util.concurrent.Executor;

public final class TaskExecutor implements Executor {
    public TaskExecutor(int kind) {
    }

    @Override
    public void execute(Runnable command) {
        command.run();
    }
}
