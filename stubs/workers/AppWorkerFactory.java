// Stand-in: workers.AppWorkerFactory is androidx.hilt.work.HiltWorkerFactory (hilt-work, not served). It builds a worker
// through the factory registered for its class name and leaves other workers to WorkManager's default factory.
package workers;

import android.content.Context;
import androidx.work.ListenableWorker;
import androidx.work.WorkerFactory;
import androidx.work.WorkerParameters;

import java.util.Map;

public final class AppWorkerFactory extends WorkerFactory {
    private final Map<String, WorkerAssistedFactory<?>> factories;

    public AppWorkerFactory(Map<String, WorkerAssistedFactory<?>> factories) {
        this.factories = factories;
    }

    @Override
    public ListenableWorker createWorker(Context appContext, String workerClassName, WorkerParameters workerParameters) {
        WorkerAssistedFactory<?> factory = factories.get(workerClassName);
        return factory == null ? null : factory.create(appContext, workerParameters);
    }

    /** androidx.hilt.work.WorkerAssistedFactory: makes one worker with its injected dependencies. */
    public interface WorkerAssistedFactory<T extends ListenableWorker> {
        T create(Context appContext, WorkerParameters workerParameters);
    }
}
