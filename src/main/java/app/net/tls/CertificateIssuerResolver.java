/*
 * Contract for finding the certificate that issued a given X.509 certificate.
 */
package app.net.tls;

import java.security.cert.X509Certificate;

public interface CertificateIssuerResolver {
    X509Certificate findIssuer(X509Certificate certificate);
}
