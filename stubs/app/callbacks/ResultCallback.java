// Stand-in: app.callbacks.ResultCallback is a Nordic BLE callback that the R8-merged RegistrationCallback implements (onResult). Only the members that branch reads, since only the library itself runs it.
package app.callbacks;

public interface ResultCallback {
    void onResult();
}
