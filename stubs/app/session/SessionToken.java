// Stand-in: app.session.SessionToken is the metrics SDK's session token as the R8-merged DispatchRunnable (kind 3) sees it. Only the members that branch reads, since only the library itself runs it.
package app.session;

public final class SessionToken {
}
