// Stand-in: app.network.CertificateSource is the holder of a library's certificate checker, as the R8-merged branches 1 and 2 of
// app/tagdetail/ActionLambda read it; nothing in the app makes one.
package app.network;

import app.security.AdaptiveCertificatesCheckerUseCase;

public final class CertificateSource {
    public AdaptiveCertificatesCheckerUseCase checker;
}
