// Stand-in: errors.ClientException is an mcumgr SMP library error of a request (not served); it is an UpgradeException.
package errors;

import app.ota.error.UpgradeException;

public class ClientException extends UpgradeException {
    public ClientException() {
    }

    public ClientException(String message) {
        super(message);
    }

    public ClientException(Throwable cause) {
        super(cause);
    }
}
