// Adapter: h.e_2 is androidx.appcompat.app.AppCompatActivity (appcompat) with its ComponentActivity members under R8 names:
// u the next local request code, v the activity result registry, n_3 the lifecycle registry.
package h;

import androidx.appcompat.app.AppCompatActivity;

import java.util.concurrent.atomic.AtomicInteger;

public class e_2 extends AppCompatActivity {
    public final AtomicInteger u = new AtomicInteger();
    public final e.g_2 v = new e.g_2(getActivityResultRegistry());
    public final androidx.lifecycle.q_2 n_3 = new androidx.lifecycle.q_2(getLifecycle());
}
