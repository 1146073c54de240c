// Stand-in: connection.BluetoothOffException is an mcumgr SMP BLE transport error (the library is not served).
package connection;

import errors.ClientException;

public class BluetoothOffException extends ClientException {
}
