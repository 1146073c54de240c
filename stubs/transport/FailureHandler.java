// Stand-in: transport.FailureHandler is the per-request callback of the mcumgr SMP BLE transport's request channel (not
// served): onReady when the request may be written, onResponse with the whole response packet, onFailure otherwise.
package transport;

public interface FailureHandler {
    void onFailure(Throwable error);

    void onReady();

    void onResponse(byte[] packet);
}
