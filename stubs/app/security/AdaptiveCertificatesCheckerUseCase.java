// Stand-in: app.security.AdaptiveCertificatesCheckerUseCase is a TLS certificate checker of a library that R8 merged into
// app/tagdetail/ActionLambda (branches 1 and 2); only those library branches call it, and nothing in the app makes one.
package app.security;

import java.security.cert.Certificate;
import java.util.List;

public interface AdaptiveCertificatesCheckerUseCase {
    List<Certificate> verify(String host, List<Certificate> certificates);
}
