// Stand-in: app.listeners.ListenerHolder is the observed value of device.proxy.DispatchRunnable's kind 6, a library branch merged by
// R8. Only the members that branch reads, since only the library itself runs it.
package app.listeners;

public final class ListenerHolder {
    public Object value;
}
