// Stand-in: app.dispatch.Dispatcher is a library dispatcher whose entry swap is merged by R8 into device.proxy.WriteTaskRunnable
// (other kinds). Only the members that branch reads, since only the library itself runs it.
package app.dispatch;

public final class Dispatcher {
    public interface Entry {
    }

    public interface Entries {
        void replaceEntry(Entry old, Entry replacement);
    }

    public static class DispatchOwner {
        public Dispatcher dispatcher;
    }

    public Entries entries;
}
