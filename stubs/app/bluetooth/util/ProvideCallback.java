// Stand-in: app.bluetooth.util.ProvideCallback is Firebase components' Deferred handler as the R8-merged DispatchRunnable (kind 4)
// sees it; that branch only checks it is set. Only the members that branch reads, since only the library itself runs it.
package app.bluetooth.util;

public interface ProvideCallback {
}
