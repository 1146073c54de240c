// Stand-in: app.task.TaskRunner is the mcumgr SMP library's upgrade performer (not served): it runs one upgrade at a time on
// its own thread.
package app.task;

public final class TaskRunner {
    private volatile boolean running;

    public boolean isRunning() {
        return running;
    }

    public synchronized boolean start(Runnable task) {
        if (running) {
            return false;
        }
        running = true;
        Thread thread = new Thread(() -> {
            try {
                task.run();
            } finally {
                running = false;
            }
        }, "FirmwareUpgrade");
        thread.setDaemon(true);
        thread.start();
        return true;
    }
}
