// Stand-in: app.network.CertificateChain is a library's peer certificate chain, as the R8-merged branch 2 of
// app/tagdetail/ActionLambda reads it.
package app.network;

import java.security.cert.Certificate;
import java.util.List;

public interface CertificateChain {
    List<Certificate> certificates();
}
