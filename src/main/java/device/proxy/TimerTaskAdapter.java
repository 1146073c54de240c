/*
 * Lets a DelayedTask run on a java.util.Timer by forwarding run to it.
 */
package device.proxy;

import java.util.TimerTask;

public final class TimerTaskAdapter extends TimerTask {
    public final Runnable task;

    public TimerTaskAdapter(DelayedTask task) {
        this.task = task;
    }

    @Override
    public void run() {
        task.run();
    }
}
