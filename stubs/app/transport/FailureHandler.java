// Stand-in: app.transport.FailureHandler is a failure callback of the mcumgr SMP library (not served); onFailure() reports it.
package app.transport;

public interface FailureHandler {
    void onFailure();
}
