// Stand-in: app.async.Completable is Firebase components' Provider (get) as the R8-merged CallbackRunnable and DispatchRunnable
// see it. Only the members that branch reads, since only the library itself runs it.
package app.async;

public interface Completable {
    Object get();
}
