// Stand-in: transport.ResponseTimeoutException is the mcumgr SMP BLE transport's error for a response that did not come in time.
package transport;

public class ResponseTimeoutException extends Exception {
    public ResponseTimeoutException(String message) {
        super(message);
    }
}
