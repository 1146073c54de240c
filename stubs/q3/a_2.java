// Adapter: q3.a_2 is com.google.android.gms.tasks.Continuation (play-services-tasks): a(task) is then, handed the real task wrapped.
package q3;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

public interface a_2 extends Continuation<Object, Object> {
    Object a(i_2 task);

    @Override
    default Object then(Task<Object> task) {
        return a(new i_2(task));
    }
}
