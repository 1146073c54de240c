// Stand-in: app.push.Task is Firebase messaging's topics sync task as the R8-merged RegistrationCallback (onSuccess) sees it: its
// queue, whether it runs, and schedule(delay). Only the members that branch reads, since only the library itself runs it.
package app.push;

import java.util.ArrayDeque;
import java.util.Queue;

public abstract class Task {
    public final Queue<Object> queue = new ArrayDeque<>();
    public boolean running;

    public abstract void schedule(long delaySeconds);
}
