// Adapter: e.d_2 is ActivityResultRegistry's register observer (activity): on ON_START it registers key, contract and callback
// with the real registry, on ON_DESTROY it unregisters them.
package e;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

public final class d_2 implements LifecycleEventObserver {
    private final g_2 registry;
    private final String key;
    private final ActivityResultCallback callback;
    private final ActivityResultContract contract;

    public d_2(g_2 registry, String key, ActivityResultCallback callback, ActivityResultContract contract) {
        this.registry = registry;
        this.key = key;
        this.callback = callback;
        this.contract = contract;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        // ON_STOP is ignored, unlike the real observer, which drops the callback on ON_STOP so
        // later results wait pending until ON_START.
        if (event == Lifecycle.Event.ON_START) {
            registry.launchers.put(key, registry.real.register(key, contract, callback));
        } else if (event == Lifecycle.Event.ON_DESTROY) {
            ActivityResultLauncher launcher = registry.launchers.remove(key);
            if (launcher != null) {
                launcher.unregister();
            }
            registry.c.remove(key);
        }
    }
}
