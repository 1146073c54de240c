// Stand-in: app.network.CertRequest is a library's TLS request, as the R8-merged branch 2 of app/tagdetail/ActionLambda reads it:
// info is the request's URL (okhttp), whose host is checked.
package app.network;

import okhttp3.HttpUrl;

public final class CertRequest {
    public HttpUrl info;
}
