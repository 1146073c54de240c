// Stand-in: app.connection.CertificateHolder is the holder of a TLS trust manager (a library lambda's capture) that the R8-merged
// app/input/MultiActionLambda (branch 2) lists the accepted issuers of; nothing in the app builds one. certificates hands on to
// the real X509TrustManager.
package app.connection;

import java.security.cert.X509Certificate;

import javax.net.ssl.X509TrustManager;

public final class CertificateHolder {
    public final TrustManager certificates;

    public CertificateHolder(X509TrustManager trustManager) {
        this.certificates = trustManager == null ? null : new TrustManager(trustManager);
    }

    public static final class TrustManager {
        public final X509TrustManager real;

        TrustManager(X509TrustManager real) {
            this.real = real;
        }

        public X509Certificate[] acceptedIssuers() {
            return real.getAcceptedIssuers();
        }
    }
}
