// Stand-in: app.ota.error.UpgradeException is the mcumgr SMP library's base exception (McuMgrException; the library is not served).
package app.ota.error;

public class UpgradeException extends Exception {
    public UpgradeException() {
    }

    public UpgradeException(String message) {
        super(message);
    }

    public UpgradeException(Throwable cause) {
        super(cause);
    }
}
