// Adapter: e.e_2 is the ActivityResultLauncher the registry hands out (activity); a(input) is launch.
package e;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;

public final class e_2 {
    private final g_2 registry;
    private final String key;
    private final ActivityResultContract contract;

    public e_2(g_2 registry, String key, ActivityResultContract contract) {
        this.registry = registry;
        this.key = key;
        this.contract = contract;
    }

    @SuppressWarnings("unchecked")
    public void a(Object input) {
        ActivityResultLauncher launcher = registry.launchers.get(key);
        // Null before e.d_2 sees ON_START, unlike the real registry, whose launcher works from
        // register on.
        if (launcher == null) {
            throw new IllegalStateException("Attempting to launch an unregistered ActivityResultLauncher with contract " + contract
                    + " and input " + input + ". You must ensure the ActivityResultLauncher is registered before calling launch().");
        }
        launcher.launch(input);
    }
}
