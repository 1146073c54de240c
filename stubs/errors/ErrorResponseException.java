// Stand-in: errors.ErrorResponseException is the mcumgr SMP library's error for a response with a non-zero rc (not served).
package errors;

import protocol.ResponseMessage;

public class ErrorResponseException extends ClientException {
    public final ResponseMessage response;

    public ErrorResponseException(ResponseMessage response) {
        super("Device returned error rc=" + response.rc);
        this.response = response;
    }
}
