// Stand-in: app.token.TokenHolder is the metrics SDK's token holder as the R8-merged DispatchRunnable (kind 3) sees it: its sink
// stores a session token. Only the members that branch reads, since only the library itself runs it.
package app.token;

import app.session.SessionToken;

public final class TokenHolder {
    public interface Sink {
        void storeToken(SessionToken token, int source);
    }

    public Sink mSessionTokenSink;
}
