// Stand-in: push.PushState is Firebase messaging's analytics hook for a proxied notification, as the R8-merged
// app.ble.ErrorMapper calls it. Only the members that branch reads, since only the library itself runs it.
package push;

public final class PushState {
    public static void update(Object message) {
    }
}
