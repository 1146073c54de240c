// Adapter: Y1.D_2 is androidx.work.impl.WorkManagerImpl (work-runtime 2.9.1): c(context) is getInstance, d its task executor,
// b(name, requests) enqueueUniqueWork with the policy R8 folded in (APPEND_OR_REPLACE: one name is shared by all devices).
package Y1;

import android.content.Context;
import androidx.work.ExistingWorkPolicy;
import androidx.work.OneTimeWorkRequest;
import androidx.work.Operation;
import androidx.work.impl.WorkManagerImpl;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

public final class D_2 {
    public final WorkManagerImpl real;
    public final TaskExecutor d;

    private D_2(WorkManagerImpl real) {
        this.real = real;
        this.d = new TaskExecutor(real.getWorkTaskExecutor());
    }

    public static D_2 c(Context context) {
        return new D_2(WorkManagerImpl.getInstance(context));
    }

    public Operation b(String uniqueWorkName, List<X1.k_2> requests) {
        List<OneTimeWorkRequest> real = new ArrayList<>();
        for (X1.k_2 request : requests) {
            real.add(request.real);
        }
        return this.real.enqueueUniqueWork(uniqueWorkName, ExistingWorkPolicy.APPEND_OR_REPLACE, real);
    }

    /** androidx.work.impl.utils.taskexecutor.TaskExecutor; b() is getSerialTaskExecutor. */
    public static final class TaskExecutor {
        private final androidx.work.impl.utils.taskexecutor.TaskExecutor real;

        TaskExecutor(androidx.work.impl.utils.taskexecutor.TaskExecutor real) {
            this.real = real;
        }

        public Executor b() {
            return real.getSerialTaskExecutor();
        }
    }
}
