// Adapter: e.g_2 is androidx.activity.result.ActivityResultRegistry (activity): c maps each key to its lifecycle container (b_2),
// and the launchers registered through e.d_2 are kept per key for e.e_2.
package e;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.ActivityResultRegistry;

import java.util.ArrayList;
import java.util.HashMap;

public final class g_2 {
    public final ActivityResultRegistry real;
    public final HashMap c = new HashMap<>();
    final HashMap<String, ActivityResultLauncher> launchers = new HashMap<>();

    public g_2(ActivityResultRegistry real) {
        this.real = real;
    }

    /** registerKey: the real registry assigns the key's request code when e.d_2 registers it on ON_START. */
    public void d(String key) {
    }

    /** LifecycleContainer: a is the lifecycle, b the observers added to it. */
    public static final class b_2 {
        public final androidx.lifecycle.q_2 a;
        public final ArrayList b = new ArrayList<>();

        public b_2(androidx.lifecycle.q_2 lifecycle) {
            this.a = lifecycle;
        }
    }
}
