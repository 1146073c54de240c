// Stand-in: client.Transport is the mcumgr SMP library's transport (McuMgrTransport; not served): sendRequest sends one SMP
// packet and hands its parsed response to the callback; ConnectionObserver hears the link come and go.
package client;

import protocol.ResponseMessage;

public interface Transport {
    <T extends ResponseMessage> void sendRequest(byte[] data, long timeout, Class<T> responseType, ResponseCallback<T> callback);

    interface ConnectionObserver {
        void onConnected();

        void onDisconnected();
    }
}
