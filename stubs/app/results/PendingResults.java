// Stand-in: app.results.PendingResults is Firebase components' LazySet as the R8-merged CallbackRunnable (kind 2) sees it: the
// providers still pending and the results once resolved. Only the members that branch reads, since only the library itself runs it.
package app.results;

import java.util.Collection;

public final class PendingResults {
    public Collection<Object> results;
    public final Collection<Object> pending = new java.util.ArrayList<>();
}
