package otaservice;

import android.app.Service;

import Q5.ServiceComponentManager;

/**
 * Hilt-style base of FirmwareUpgradeService: the composition root's service component fills its
 * members before onCreate.
 */
public abstract class BaseOtaService extends Service implements T5.b_2 {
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
        void inject(BaseOtaService service);
    }
}
