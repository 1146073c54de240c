// Adapter: a1.a_2 is androidx.core.content.ContextCompat (core): a is checkSelfPermission, d_2.a createDeviceProtectedStorageContext.
package a1;

import android.content.Context;
import androidx.core.content.ContextCompat;

/**
 * Only two ContextCompat calls are offered here, each handed on unchanged.
 */
public final class a_2 {
    private a_2() {
    }

    public static int a(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission);
    }

    public static final class d_2 {
        private d_2() {
        }

        public static Context a(Context context) {
            return ContextCompat.createDeviceProtectedStorageContext(context);
        }
    }
}
