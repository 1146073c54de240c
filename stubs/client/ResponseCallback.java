// Stand-in: client.ResponseCallback is the mcumgr SMP library's request callback (McuMgrCallback; not served).
package client;

import errors.ClientException;
import protocol.ResponseMessage;

public interface ResponseCallback<T extends ResponseMessage> {
    void onResponse(T response);

    void onFailure(ClientException error);
}
