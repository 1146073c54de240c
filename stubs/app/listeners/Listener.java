// Stand-in: app.listeners.Listener is a library value observer merged by R8 into device.proxy.DispatchRunnable (kind 6). Only the members that branch reads, since only the library itself runs it.
package app.listeners;

public interface Listener {
    void onChanged(Object value);
}
