// Stand-in: connection.UnsupportedDeviceException is an mcumgr SMP BLE transport error (the library is not served).
package connection;

import errors.ClientException;

public class UnsupportedDeviceException extends ClientException {
}
