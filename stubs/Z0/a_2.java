// Adapter: Z0.a_2 is androidx.core.app.ActivityCompat (core): e is shouldShowRequestPermissionRationale, a_3.a finishAffinity.
package Z0;

import android.app.Activity;
import androidx.core.app.ActivityCompat;

/**
 * Only two ActivityCompat calls are offered here, each handed on unchanged.
 */
public final class a_2 {
    private a_2() {
    }

    public static boolean e(Activity activity, String permission) {
        return ActivityCompat.shouldShowRequestPermissionRationale(activity, permission);
    }

    public static final class a_3 {
        private a_3() {
        }

        public static void a(Activity activity) {
            ActivityCompat.finishAffinity(activity);
        }
    }
}
