// Stand-in: connection.DisconnectedException is an mcumgr SMP BLE transport error (the library is not served).
package connection;

import errors.ClientException;

public class DisconnectedException extends ClientException {
}
