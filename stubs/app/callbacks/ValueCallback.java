// Stand-in: app.callbacks.ValueCallback is a Nordic BLE request's one-value callback as the R8-merged OtaStateReporter (kind 1)
// sees it. Only the members that branch reads, since only the library itself runs it.
package app.callbacks;

public interface ValueCallback {
    void onValue(int value);
}
