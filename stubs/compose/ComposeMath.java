// Adapter: compose.ComposeMath is no.nordicsemi.android.ble.error.GattError (Nordic ble) under an invented name: describe(status)
// is parseConnectionError, the text app.ble.ErrorMapper puts in a ClientException.
package compose;

import no.nordicsemi.android.ble.error.GattError;

public final class ComposeMath {
    public static String describe(int status) {
        return GattError.parseConnectionError(status);
    }
}
