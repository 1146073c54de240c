// Adapter: compose.ComposeMath is an R8 bucket of two library statics under an invented name: updateChangedFlags is
// androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags (compose runtime); describe(status) is
// no.nordicsemi.android.ble.error.GattError.parseConnectionError (Nordic ble), the text app.ble.ErrorMapper puts in a
// ClientException.
package compose;

import androidx.compose.runtime.RecomposeScopeImplKt;
import no.nordicsemi.android.ble.error.GattError;

public final class ComposeMath {
    private ComposeMath() {
    }

    public static int updateChangedFlags(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }

    public static String describe(int status) {
        return GattError.parseConnectionError(status);
    }
}
