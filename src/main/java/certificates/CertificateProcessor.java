package certificates;

import java.security.cert.X509Certificate;

/**
 * Implementations receive a certificate and return one, possibly the same instance.
 */
public interface CertificateProcessor {

    /**
     * Transforms {@code input} X509Certificate.
     *
     * @return the transformed X509Certificate
     */
    X509Certificate transform(X509Certificate input);
}
