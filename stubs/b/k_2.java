// Adapter: b.k_2 is androidx.activity.EdgeToEdge (activity 1.8); a(activity, statusBarStyle) is enable.
package b;

import androidx.activity.ComponentActivity;
import androidx.activity.EdgeToEdge;

public final class k_2 {
    private k_2() {
    }

    public static void a(ComponentActivity activity, t_2 statusBarStyle) {
        EdgeToEdge.enable(activity, statusBarStyle.real);
    }
}
