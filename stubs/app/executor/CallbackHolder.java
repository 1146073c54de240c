// Stand-in: app.executor.CallbackHolder holds the error callback of a library executor merged by R8 into CallbackRunnable,
// DispatchRunnable and WriteTaskRunnable. Only the members that branch reads, since only the library itself runs it.
package app.executor;

public final class CallbackHolder {
    public interface ErrorCallback {
        void onError(Exception e);
    }
}
