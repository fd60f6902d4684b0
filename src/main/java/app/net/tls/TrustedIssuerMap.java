/*
 * Indexes a fixed set of trusted issuer certificates by subject name so that findIssuer can return
 * the one whose public key verifies a certificate's signature. Certificates sharing a subject are
 * kept together in insertion order, and equality and hashing both go through that index.
 */
package app.net.tls;

import java.security.PublicKey;
import java.security.cert.X509Certificate;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import javax.security.auth.x500.X500Principal;

public final class TrustedIssuerMap implements CertificateIssuerResolver {
    /**
     * Several certificates may share one subject name, so each name maps to a set; adding the same
     * certificate twice keeps one copy.
     */
    public final Map<X500Principal, Set<X509Certificate>> issuersBySubject = new LinkedHashMap<>();

    public TrustedIssuerMap(X509Certificate... issuers) {
        for (X509Certificate issuer : issuers) {
            Set<X509Certificate> issuers2 = this.issuersBySubject.get(issuer.getSubjectX500Principal());
            if (issuers2 == null) {
                issuers2 = new LinkedHashSet<>(1);
                this.issuersBySubject.put(issuer.getSubjectX500Principal(), issuers2);
            }
            issuers2.add(issuer);
        }
    }

    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        return (other instanceof TrustedIssuerMap) && ((TrustedIssuerMap) other).issuersBySubject.equals(this.issuersBySubject);
    }

    public int hashCode() {
        return this.issuersBySubject.hashCode();
    }

    @Override // app.net.tls.CertificateIssuerResolver
    public X509Certificate findIssuer(X509Certificate cer) {
        // Candidates are limited to certificates whose subject equals this certificate's issuer
        // name; a name match alone is not enough, the signature must also verify with the
        // candidate's key.
        X500Principal issuerDN = cer.getIssuerX500Principal();
        Set<X509Certificate> issuers = this.issuersBySubject.get(issuerDN);
        if (issuers == null) {
            return null;
        }
        for (X509Certificate issuer : issuers) {
            PublicKey publicKey = issuer.getPublicKey();
            try {
                cer.verify(publicKey);
                return issuer;
            } catch (Exception e) {
                // signature does not match this candidate, try the next one
            }
        }
        // Reached when no candidate with that name verified the signature.
        return null;
    }
}
