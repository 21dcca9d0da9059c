/*
 * Rebuilds a server certificate chain from the leaf up to a trusted root, using a trust root index
 * and the certificates the peer sent, and rejects chains that never reach a trusted root. Equality
 * and hash depend only on the index.
 */
package android;

import java.security.GeneralSecurityException;
import java.security.Principal;
import java.security.PublicKey;
import java.security.cert.Certificate;
import java.security.cert.X509Certificate;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.net.ssl.SSLPeerUnverifiedException;

public final class TrustRootChainCleaner extends CursorUtil {

    public final TrustRootIndex trustRootIndex;

    public TrustRootChainCleaner(TrustRootIndex trustRootIndex) {
        this.trustRootIndex = trustRootIndex;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        return (obj instanceof TrustRootChainCleaner)
                && ((TrustRootChainCleaner) obj).trustRootIndex.equals(this.trustRootIndex);
    }

    @Override
    public final int hashCode() {
        TrustRootIndex trustRootIndex = this.trustRootIndex;
        return trustRootIndex.hashCode();
    }

    /**
     * Starts from the first certificate and, for up to nine links, appends a trusted root that
     * signed the last one or else a sent certificate that did; for example, [leaf, intermediate,
     * root] with only root trusted gains intermediate in round one and root in round two, then
     * returns once root verifies itself.
     */
    @Override
    public final List cleanChain(String hostname, List chain) throws SSLPeerUnverifiedException {
        ArrayDeque queue = new ArrayDeque(chain);
        ArrayList result = new ArrayList();
        // An empty chain throws NoSuchElementException here.
        result.add((Certificate) queue.removeFirst());
        boolean foundTrustedCertificate = false;
        nextLink:
        for (int i = 0; i < 9; i++) {
            X509Certificate toVerify = (X509Certificate) Strings.getFromEnd(1, result);
            TrustRootIndex trustRootIndex = this.trustRootIndex;
            X509Certificate root = trustRootIndex.findByIssuerAndSignature(toVerify);
            if (root == null) {
                Iterator it = queue.iterator();
                while (it.hasNext()) {
                    X509Certificate signingCert = (X509Certificate) it.next();
                    PublicKey publicKey = signingCert.getPublicKey();
                    Principal subjectDN = signingCert.getSubjectDN();
                    Principal issuerDN = toVerify.getIssuerDN();
                    // A candidate must name the issuer as its subject, and its key must verify the
                    // signature; a failed verify just tries the next candidate.
                    if (!issuerDN.equals(subjectDN)) {
                        continue;
                    } else {
                        try {
                            toVerify.verify(publicKey);
                            it.remove();
                            result.add(signingCert);
                            continue nextLink;
                        } catch (GeneralSecurityException ignored) {
                            continue;
                        }
                    }
                }
                // Running out of signers is accepted only after a trusted root was reached; any
                // unmatched sent certificates are dropped.
                if (!foundTrustedCertificate) {
                    throw new SSLPeerUnverifiedException("Failed to find a trusted cert that signed " + String.valueOf(toVerify));
                }
                return result;
            }
            // The root is added unless the leaf alone is in result and is itself that root, so a
            // trusted leaf appears once.
            if ((1 ^ (result.size() == 1 ? 1 : 0)) != 0 || !toVerify.equals(root)) {
                result.add(root);
            }
            if (root.getIssuerDN().equals(root.getSubjectDN())) {
                try {
                    root.verify(root.getPublicKey());
                    return result;
                } catch (GeneralSecurityException ignored) {
                }
            }
            // A root that is not self-signed, or that fails its own verification, keeps the loop
            // going to look up its issuer.
            foundTrustedCertificate = true;
        }
        throw new SSLPeerUnverifiedException("Certificate chain too long: " + String.valueOf(result));
    }
}
