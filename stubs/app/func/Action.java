// Stand-in: app.func.Action is a library callback merged by R8 into device.proxy.DelayedTask (kind 2). Only the members that branch reads, since only the library itself runs it.
package app.func;

public interface Action {
    void invoke();
}
