// Adapter: q3.i_2 is com.google.android.gms.tasks.Task (play-services-tasks): holds the real task.
package q3;

import com.google.android.gms.tasks.Task;

public final class i_2 {
    public final Task<?> real;

    public i_2(Task<?> real) {
        this.real = real;
    }
}
