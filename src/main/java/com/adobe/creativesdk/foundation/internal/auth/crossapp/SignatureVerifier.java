/*
 * Decides whether an installed package is signed by a certificate whose SHA-256 fingerprint
 * appears in the fixed set ALLOWED_SIGNATURES. isPackageSigned reads the package's signers from
 * the PackageManager, using signingInfo on Android P and later and the older signatures field
 * before it. It then hands them to matchesTrustedSignature, which hashes each certificate, formats
 * the digest as colon-separated uppercase hex and looks it up in the set. The class keeps no state
 * beyond that set, and all its members are static.
 */
package com.adobe.creativesdk.foundation.internal.auth.crossapp;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.Build;

import com.adobe.creativesdk.foundation.internal.utils.logging.AdobeLogger;
import com.adobe.creativesdk.foundation.internal.utils.logging.Level;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;
import java.util.HashSet;

/**
 * Validates that an installed package is signed with a trusted signing certificate.
 */
public final class SignatureVerifier {

    // SHA-256 hashes of allowed signing certificates in colon-separated uppercase format.
    public static final HashSet ALLOWED_SIGNATURES = new HashSet<>(Arrays.asList(
            "B6:DD:05:62:25:64:87:FC:D6:C9:8C:DE:13:78:58:EF:50:D9:AD:B9:F9:CD:2F:1C:A5:8C:53:57:EF:DF:0F:AF",
            "E0:83:1D:B4:E1:B3:C3:0C:5B:EE:15:94:38:8B:66:2D:44:7F:E7:F9:67:21:2E:C8:A9:2D:B5:A0:38:EF:CF:AF",
            "A5:1D:CC:B1:A7:A0:DA:2C:24:F5:1C:33:4D:A5:78:C7:1E:1F:C5:12:82:98:3D:1D:C7:8A:79:38:76:E6:4E:7F"
    ));

    /**
     * The constructor throws, so even a reflective call cannot create an instance.
     */
    private SignatureVerifier() {
        throw new AssertionError("SignatureVerifier is a utility class and should not be instantiated");
    }

    public static boolean isPackageSigned(PackageManager pm, String packageName) {
        try {
            Signature[] sigs;
            // On API 28 and later getApkContentsSigners returns only the current signers, so
            // certificates from an older key in the rotation history are not checked.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                PackageInfo info = pm.getPackageInfo(packageName, PackageManager.GET_SIGNING_CERTIFICATES);
                // A package with no signingInfo counts as not signed.
                if (info.signingInfo == null) return false;
                sigs = info.signingInfo.getApkContentsSigners();
            } else {
                @SuppressWarnings("deprecation")
                PackageInfo info = pm.getPackageInfo(packageName, PackageManager.GET_SIGNATURES);
                sigs = info.signatures;
            }
            // A null or empty signer array returns false without any hashing.
            if (sigs == null || sigs.length == 0) return false;
            return matchesTrustedSignature(sigs);
        } catch (PackageManager.NameNotFoundException e) {
            AdobeLogger.log(Level.ERROR, "SignatureVerifier", "Package not found: " + packageName, e);
            return false;
        }
    }

    /**
     * Returns true as soon as any one certificate matches, and false for a null or empty array or
     * when none match.
     */
    public static boolean matchesTrustedSignature(Signature[] signatures) {
        if (signatures == null || signatures.length == 0) return false;
        for (Signature sig : signatures) {
            byte[] sigBytes = sig.toByteArray();
            String sha256Hash;
            try {
                MessageDigest md = MessageDigest.getInstance("SHA-256");
                byte[] hash = md.digest(sigBytes);
                // The capacity is exact for a 32-byte digest: 64 hex digits plus 31 colons makes
                // 95 characters.
                StringBuilder sb = new StringBuilder(hash.length * 3 - 1);
                for (int i = 0; i < hash.length; i++) {
                    if (i > 0) sb.append(':');
                    // Masking turns the signed byte into 0–255, so 0xF0 (-16) prints as "F0"
                    // rather than as a sign-extended int.
                    int v = hash[i] & 0xFF;
                    sb.append(String.format("%02X", v));
                }
                sha256Hash = sb.toString();
            } catch (NoSuchAlgorithmException e) {
                AdobeLogger.log(Level.ERROR, "SignatureVerifier", "SHA-256 algorithm not available", e);
                continue;
            } catch (Exception e) {
                AdobeLogger.log(Level.ERROR, "SignatureVerifier", "Unable to compute SHA-256", e);
                continue;
            }
            // The whole fingerprint must equal one set entry exactly, including the colons and the
            // uppercase letters.
            if (sha256Hash != null && ALLOWED_SIGNATURES.contains(sha256Hash.toUpperCase())) {
                return true;
            }
        }
        return false;
    }
}
