// Adapter: compose.ComposeMath is an R8 bucket of two library statics: updateChangedFlags is
// androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags (compose runtime), describe is
// no.nordicsemi.android.ble.error.GattError.parse (Nordic BLE), the text of a GATT status code.
package compose;

import androidx.compose.runtime.RecomposeScopeImplKt;
import no.nordicsemi.android.ble.error.GattError;

public final class ComposeMath {
    private ComposeMath() {
    }

    public static int updateChangedFlags(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }

    public static String describe(int code) {
        return GattError.parse(code);
    }
}
