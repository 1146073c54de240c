// Stand-in: errors.RequestTimeoutException is the mcumgr SMP library's error for an unanswered request (not served).
package errors;

public class RequestTimeoutException extends ClientException {
    public RequestTimeoutException() {
    }

    public RequestTimeoutException(Throwable cause) {
        super(cause);
    }
}
