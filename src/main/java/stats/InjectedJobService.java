package stats;

import android.app.job.JobService;

import Q5.ServiceComponentManager;

/**
 * Hilt-style base of MetricsJobService: the composition root's service component fills its
 * members before onCreate.
 */
public abstract class InjectedJobService extends JobService implements T5.b_2 {
    private ServiceComponentManager componentManager;

    @Override
    public final Object e() {
        if (componentManager == null) {
            componentManager = new ServiceComponentManager(this);
        }
        return componentManager.e();
    }

    @Override
    public void onCreate() {
        ((Injector) e()).inject(this);
        super.onCreate();
    }

    /** Implemented by the composition root's service component. */
    public interface Injector {
        void inject(InjectedJobService service);
    }
}
