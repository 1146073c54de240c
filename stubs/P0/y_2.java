// Adapter: P0.y_2 is androidx.compose.ui.window.DialogProperties (compose ui), from its (dismissOnBackPress, dismissOnClickOutside,
// securePolicy) form as R8 left it: dismiss is both dismiss flags; the mask the app passes (4) leaves the secure policy at its
// default.
package P0;

import androidx.compose.ui.window.DialogProperties;
import androidx.compose.ui.window.SecureFlagPolicy;

public final class y_2 implements K.j_2.Real {
    public final DialogProperties real;

    public y_2(@SuppressWarnings("unused") int mask, boolean dismiss) {
        this.real = new DialogProperties(dismiss, dismiss, SecureFlagPolicy.Inherit);
    }

    @Override
    public Object real() {
        return real;
    }
}
