// Stand-in: app.results.SingleProvider is Firebase components' OptionalProvider as the R8-merged DispatchRunnable (kind 4) sees
// it. Only the members that branch reads, since only the library itself runs it.
package app.results;

import app.bluetooth.util.ProvideCallback;

public final class SingleProvider {
    public static final Object UNSET = new Object();
    public Object result = UNSET;
    public ProvideCallback callback;
}
