/*
 * Wraps the platform's default X.509 trust manager, found once in the constructor, and passes each
 * trust decision on to it. Before passing it on, the client-chain check rejects a null or empty
 * chain and checks every certificate's validity period against the current time. The server-chain
 * check and the accepted issuers go straight through.
 */
package com.adobe.engagementsdk;

import java.security.KeyStore;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

/**
 * Checks a certificate chain of signed content against the device's trusted authorities: every
 * certificate must be in its validity period and the chain must lead to a trusted root.
 */
class AdobeEngagementTrustManager implements X509TrustManager {

    /**
     * Holds the first X509TrustManager the default factory returned; it is set once and is never
     * null after construction.
     */
    private final X509TrustManager platformTrustManager;

    AdobeEngagementTrustManager() throws CertificateException {
        try {
            TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            // A null KeyStore makes the factory load the system's default trusted certificates.
            factory.init((KeyStore) null);
            X509TrustManager found = null;
            for (TrustManager manager : factory.getTrustManagers()) {
                if (manager instanceof X509TrustManager) {
                    found = (X509TrustManager) manager;
                    break;
                }
            }
            if (found == null) {
                // CertificateException is itself a GeneralSecurityException, so this is caught
                // below and rethrown as the cause of a new CertificateException.
                throw new CertificateException("No trust manager for X.509 certificates");
            }
            platformTrustManager = found;
        } catch (java.security.GeneralSecurityException e) {
            throw new CertificateException(e);
        }
    }

    @Override
    public void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {
        // Checked first, so a null array fails with a CertificateException rather than a
        // NullPointerException in the loop.
        if (chain == null || chain.length == 0) {
            throw new CertificateException("Empty certificate chain");
        }
        for (X509Certificate certificate : chain) {
            certificate.checkValidity();
        }
        platformTrustManager.checkClientTrusted(chain, authType);
    }

    @Override
    public void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
        platformTrustManager.checkServerTrusted(chain, authType);
    }

    @Override
    public X509Certificate[] getAcceptedIssuers() {
        return platformTrustManager.getAcceptedIssuers();
    }
}
