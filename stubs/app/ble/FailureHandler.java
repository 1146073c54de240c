// Stand-in: app.ble.FailureHandler is a library failure callback merged by R8 into device.proxy.CallbackRunnable (kind 1). Only the members that branch reads, since only the library itself runs it.
package app.ble;

public interface FailureHandler {
    void handleFailure(Throwable e);
}
