package scanning;

import Y1.F_2;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Hilt-style base of ScanResultReceiver: the composition root fills its members on the first
 * broadcast.
 */
public abstract class BaseScanResultReceiver extends BroadcastReceiver {
    private boolean injected;

    @Override
    public void onReceive(Context context, Intent intent) {
        if (!injected) {
            ((Injector) F_2.r(context)).inject(this);
            injected = true;
        }
    }

    /** Implemented by the composition root. */
    public interface Injector {
        void inject(BaseScanResultReceiver receiver);
    }
}
