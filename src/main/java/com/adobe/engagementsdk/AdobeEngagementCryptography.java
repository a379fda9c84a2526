/*
 * Verifies content-signing material: SHA-256 digests of a file or a string returned as Base64,
 * SHA256withRSA signature checks against a PEM certificate, and validation of a signing
 * certificate together with its chain. Each public entry point takes a JSONObject of named string
 * arguments. Each one wraps either its value or an AdobeEngagementException with a numeric code in
 * a Result. Chain validation parses PEM text with createCertificate and replaces out-of-date chain
 * certificates. The replacement is a copy cached in SharedPreferences under the certificate's CA
 * Issuers URL, or a freshly downloaded one. The leaf-first chain is then handed to
 * AdobeEngagementTrustManager, and certificates that pass are remembered in a static set.
 */
package com.adobe.engagementsdk;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import java.io.BufferedInputStream;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLConnection;
import java.security.InvalidKeyException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.Signature;
import java.security.SignatureException;
import java.security.cert.Certificate;
import java.security.cert.CertificateEncodingException;
import java.security.cert.CertificateExpiredException;
import java.security.cert.CertificateFactory;
import java.security.cert.CertificateNotYetValidException;
import java.security.cert.X509Certificate;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AdobeEngagementCryptography {
    private static String TAG = AdobeEngagementCryptography.class.getName();
    /**
     * Holds the exact certificate strings that already passed verifyCertificate. Lookups compare
     * whole PEM text, so the same certificate with different whitespace is checked again. Nothing
     * in this class removes entries.
     */
    private static Set<String> verifiedCertificates = new HashSet(); //Store already verified certificates.

    /**
     * Pattern used only for the expiry and start dates written into analytics descriptions.
     */
    private static final String DATE_FORMAT = "yyyy-MM-dd hh:mm:ss";
    /**
     * Name of the app-private SharedPreferences file where refreshed chain certificates are kept
     * as PEM strings, keyed by their CA Issuers URL.
     */
    private static String SHARED_PREF_NAME = "AdobeEngagementCryptographySharedPreference";

    /**
     * Generates a sha256 hash for a given file.
     * @param arg Content must be a JSON object that contains a filePath key.
     * @return Result success will contain the hash as a string or failure if the file is not found.
     */
    public static Result sha256(Object arg) {
        String hash = "";
        try {
            // A missing filePath key gives code 100009. An argument that is not a JSONObject
            // throws ClassCastException, which is not caught here.
            String fileName = ((JSONObject) arg).getString("filePath");
            MessageDigest messageDigest = MessageDigest.getInstance("SHA-256");
            InputStream in = new FileInputStream(fileName);
            try {
                // Streams the file in 1024-byte blocks so a large file is never held in memory
                // whole. Only the bytes actually read in each pass are fed to the digest.
                byte[] block = new byte[1024];
                int length = 0;
                while ((length = in.read(block)) != -1) {
                    messageDigest.update(block, 0 ,length);
                }
            } finally {
                // Closes the stream even when a read fails; that IOException then maps to the same
                // code 100013 as a missing file.
                in.close();
            }
            byte[] hashByte = messageDigest.digest();
            // A SHA-256 digest is 32 bytes, which Base64 encodes to 44 characters. DEFAULT mode
            // appends a newline, which trim removes.
            hash = Base64.encodeToString(hashByte, Base64.DEFAULT).trim();
        } catch (JSONException e) {
            AdobeEngagementLogger.error(TAG, e.getMessage());
            return new Result(new AdobeEngagementException(100009,"AdobeEngagementErrorCategoryContentSigning", e.getMessage()));
        } catch (FileNotFoundException e) {
            AdobeEngagementLogger.error(TAG, e.getMessage());
            return new Result(new AdobeEngagementException(100013,"AdobeEngagementErrorCategoryContentSigning", e.getMessage()));
        } catch (NoSuchAlgorithmException e) {
            return new Result(new AdobeEngagementException(100016,"AdobeEngagementErrorCategoryContentSigning", e.getMessage()));
        } catch (IOException e) {
            return new Result(new AdobeEngagementException(100013,"AdobeEngagementErrorCategoryContentSigning", e.getMessage()));
        }
        return new Result(hash);
    }

    /**
     * Generate a sha256 hash for a string.
     * @param arg Content must be a JSON object that contains a string key.
     * @return Result success will contain the hash as a string.
     */
    public static Result sha256FromStr(Object arg) {
        try {
            String str = ((JSONObject) arg).getString("string");
            // getBytes uses the platform default charset, so the hash of non-ASCII text depends on
            // that encoding.
            byte[] strBytes = str.getBytes();
            int length = strBytes.length;
            MessageDigest messageDigest = MessageDigest.getInstance("SHA-256");
            messageDigest.update(strBytes, 0, length);
            byte[] digestByte = messageDigest.digest();
            String digest = Base64.encodeToString(digestByte, Base64.DEFAULT).trim();
            return new Result(digest);
        } catch (JSONException e) {
            return new Result(new AdobeEngagementException(100009,"AdobeEngagementErrorCategoryContentSigning", e.getMessage()));
        } catch (NoSuchAlgorithmException e) {
            return new Result(new AdobeEngagementException(100016,"AdobeEngagementErrorCategoryContentSigning", e.getMessage()));
        }
    }

    /**
     *  Verifies a rsa256 signature
     * @param arg Content must be a JSON object that contains contents, certificate and signature keys.
     * @return Result success returns a boolean if a signature is verified.
     */
    public static Result rsa256(Object arg) {

        try {
            // Missing contents, certificate or signature keys all give code 100009.
            JSONObject json = (JSONObject) arg;
            String contents = json.getString("contents");
            String cert = json.getString("certificate");
            String signature = json.getString("signature");
            // Only the marker lines are stripped; the remaining Base64 body is decoded below.
            signature = signature.replace("-----BEGIN SIGNATURE-----","");
            signature = signature.replace("-----END SIGNATURE-----","");
            X509Certificate x509cert = createCertificate(cert);
            // createCertificate returns null on any parse failure, which is reported here as code
            // 100013.
            if (x509cert == null) {
                return new Result(new AdobeEngagementException(100013,"AdobeEngagementErrorCategoryContentSigning", "Cannot read certificate"));
            }
            Signature verifySignature = Signature.getInstance("SHA256withRSA");
            verifySignature.initVerify(x509cert);
            // The signed bytes are the contents string in the platform default charset, so the
            // signer must have used the same encoding.
            verifySignature.update(contents.getBytes());
            boolean verifies = verifySignature.verify(Base64.decode(signature.getBytes(),Base64.DEFAULT));
            // A plain mismatch and a malformed signature (the SignatureException below) both map
            // to code 400004.
            if (!verifies) {
                return new Result(new AdobeEngagementException(400004,"AdobeEngagementErrorCategoryContentSigning", "Content signature did not match."));
            }
        } catch (JSONException e) {
            AdobeEngagementLogger.error(TAG, e.getMessage());
            return new Result(new AdobeEngagementException(100009,"AdobeEngagementErrorCategoryContentSigning", e.getMessage()));
        } catch (NoSuchAlgorithmException e) {
            AdobeEngagementLogger.error(TAG, e.getMessage());
            return new Result(new AdobeEngagementException(100016,"AdobeEngagementErrorCategoryContentSigning", e.getMessage()));
        } catch (InvalidKeyException e) {
            AdobeEngagementLogger.error(TAG, e.getMessage());
            return new Result(new AdobeEngagementException(100017,"AdobeEngagementErrorCategoryContentSigning", e.getMessage()));
        } catch (SignatureException e) {
            AdobeEngagementLogger.error(TAG, e.getMessage());
            return new Result(new AdobeEngagementException(400004,"AdobeEngagementErrorCategoryContentSigning", e.getMessage()));
        }
        return new Result(true);
    }

    /**
     *  Verifies the client certificate.
     * @param arg The content of the arg must contain a JSON object that contains these keys :
     *            certificate (x509 client certificate)
     *            chain (chain array containing the strings of all the certificates from CA to root)
     * @return Result success returns a boolean if the certificate is verified.
     */
    public static Result verifyCertificate(Object arg) {

        try {
            JSONObject json = (JSONObject) arg;
            String cert = json.getString("certificate");
            // A missing chain key throws JSONException, which this method reports as a plain false
            // result rather than an error code.
            String chainStr = json.getString("chain");
            List<String> listdata = new ArrayList<String>();

            // An empty chain string leaves listdata empty, so the trust manager sees only the leaf
            // certificate.
            if (chainStr != null && !chainStr.isEmpty()) {
                JSONArray jArray = new JSONArray(chainStr);
                for (int i=0;i<jArray.length();i++) {
                    listdata.add(jArray.getString(i));
                }
            }

            //Check if the certificate has been verified earlier.
            if (verifiedCertificates.contains(cert)) {
                // A cached hit skips every check below, including expiry, but only after the chain
                // JSON has been parsed.
                return new Result(Boolean.TRUE);
            } else {
                // The leaf is accepted only when getCommonName finds the expected organization
                // value in its subject.
                X509Certificate certObject = createCertificate(cert);
                String commonName = getCommonName(certObject);
                //Only certificates generated by Adobe Inc. are valid so check if they match
                if (commonName != null && commonName.equals("Adobe Inc.")) {
                    // check if certificate is valid for atleast a month.
                    if (isCertificateValidForAMonth(certObject) == false) {
                        //send analytics that certificate is about to expire.
                        String expiryDate = new SimpleDateFormat(DATE_FORMAT).format(certObject.getNotAfter());
                        // Expiry within a month is reported but does not stop validation: an
                        // analytics event with code 400005 is sent and checking goes on.
                        // isCertificateValidForAMonth has already sent its own event for the same
                        // case. The anonymous JSONObject uses an instance initializer because put
                        // declares JSONException.
                        AdobeEngagementInternal.getInstance().logAnalytics(new JSONObject() {{

                        try {
                            put("event.type", "error");
                            put("event.error_type", "AdobeEngagementErrorCategoryContentSigning");
                            put("event.error_desc", "Certificate about to expire on "+ expiryDate +" for version " + certObject.getVersion());
                            put("event.error_code", 400005);
                            put("ccxp.line", Utils.getStackTraceLineNumber());
                            put("ccxp.file", AdobeEngagementCryptography.TAG);
                        } catch(JSONException ex) {
                                AdobeEngagementLogger.error(TAG, ex.getMessage());
                            }}});
                    }
                    // Chain entries are bare Base64 bodies, so each is wrapped in PEM header lines
                    // before createCertificate parses it.
                    X509Certificate[] x509List = new X509Certificate[listdata.size()];
                    for (int index = 0;index < listdata.size();index++) {
                        x509List[index] = createCertificate("-----BEGIN CERTIFICATE-----\r\n" + listdata.get(index) + "\r\n-----END CERTIFICATE-----");
                        //Check if any certificates in the chain are expired and pull them out again from the CA issue url
                        String caIssuerUrl = getCAIssuer(x509List[index]);
                        // Only a certificate that names a CA Issuers URL can be refreshed. Others
                        // stay as given, and the trust manager decides on them.
                        if (caIssuerUrl != null && !caIssuerUrl.equals("")) {
                            if (isValid(x509List[index]) == false) {
                                //Check if stored locally
                                String storedCertificate = AdobeEngagementInternal.getInstance().getApplicationContext().getSharedPreferences(SHARED_PREF_NAME, Context.MODE_PRIVATE).getString(caIssuerUrl, null);
                                if (storedCertificate != null) {
                                    X509Certificate localCertificate = createCertificate(storedCertificate);
                                    // A stored copy is used only if it is valid right now.
                                    // Otherwise a new download replaces both the chain entry and
                                    // the stored copy.
                                    if (isValid(localCertificate)) {
                                        x509List[index] = localCertificate;
                                    } else {
                                        //Download latest certificate and store it
                                        x509List[index] = downloadCertificate(caIssuerUrl);
                                        saveCertificate(caIssuerUrl, x509List[index]);
                                    }
                                } else {
                                    //Download latest certificate and store it
                                    x509List[index] = downloadCertificate(caIssuerUrl);
                                    saveCertificate(caIssuerUrl, x509List[index]);
                                }
                            }
                        }
                    }
                    AdobeEngagementTrustManager adobeEngagementTrustManager = new AdobeEngagementTrustManager();
                    // The leaf goes at index 0 and the chain follows in the given order; a
                    // two-entry chain gives a three-entry fullChain.
                    X509Certificate[] fullChain = new X509Certificate[x509List.length + 1];
                    fullChain[0] = certObject;
                    System.arraycopy(x509List, 0, fullChain, 1, x509List.length);
                    // Any rejection throws a CertificateException, handled below as code 400005.
                    // The certificate string is therefore cached only after this call returns.
                    adobeEngagementTrustManager.checkClientTrusted(fullChain,"RSA");
                    verifiedCertificates.add(cert);
                } else {
                    // The message carries whatever organization value was found, which may be
                    // null.
                    return new Result(new AdobeEngagementException(400005,"AdobeEngagementErrorCategoryContentSigning", "Certificate issued to unknown organization : "+ commonName));
                }
            }
        } catch (JSONException e) {
            AdobeEngagementLogger.error(TAG, e.getMessage());
            return new Result(false);
        } catch (java.security.cert.CertificateException e) {
            AdobeEngagementLogger.error(TAG, e.getMessage());
            return new Result(new AdobeEngagementException(400005,"AdobeEngagementErrorCategoryContentSigning", "Certification validation failed : " + e.getMessage()));
        } catch (Exception e) {
            AdobeEngagementLogger.error(TAG, e.getMessage());
            // Every other failure, including runtime exceptions raised while building or
            // refreshing the chain, also becomes code 400005.
            return new Result(new AdobeEngagementException(400005,"AdobeEngagementErrorCategoryContentSigning", "Certification validation failed : " + e.getMessage()));
        }
        return new Result(Boolean.TRUE);
    }

    /**
     * Finds the CA Issuers URL by scanning the certificate's toString text rather than decoding
     * the extension. After the Authority Information Access header, the first CA Issuers line is
     * split at its first hyphen and the part after it loses five characters. For example '
     * URI:<link>' becomes '<link>' after trim. Returns null when no such line is found.
     */
    private static String getCAIssuer(X509Certificate cert) {
        String certString = cert.toString();
        String[] certLines = certString.split("\n");
        String caLink = null;
        boolean certAuthorityFound = false;
        for (int index = 0;index < certLines.length;index++) {
            if (certLines[index].contains("Authority Information Access:")) {
                certAuthorityFound = true;
            }
            // Once the section header has been seen the flag stays set, so a CA Issuers line
            // anywhere after it is accepted.
            if (certAuthorityFound) {
                if (certLines[index].contains("CA Issuers")) {
                    String[] tokens = certLines[index].split("-", 2);
                    if (tokens.length > 1) {
                        String token = tokens[1];
                        if (token != null && token.contains("URI:")) {
                            caLink = token.substring(4 + 1);
                            if (caLink != null) {
                                caLink = caLink.trim();
                                break;
                            }
                        }
                    }
                }
            }
        }
        return caLink;
    }

    /**
     * Checks against the current time. Both expired and not-yet-valid certificates are logged and
     * return false.
     */
    private static boolean isValid(X509Certificate cert) {
        try {
            cert.checkValidity();
            return true;
        } catch (CertificateExpiredException e) {
            AdobeEngagementLogger.error(TAG, e.getMessage());
            return false;
        } catch (CertificateNotYetValidException e) {
            AdobeEngagementLogger.error(TAG, e.getMessage());
            return false;
        }
    }

    /**
     * Parses one certificate from the string's default-charset bytes. When parsing fails it logs
     * the error and returns null.
     */
    private static X509Certificate createCertificate(String cert) {
        java.security.cert.CertificateFactory cf = null;
        X509Certificate caCert = null;
        try {
            cf = CertificateFactory.getInstance("X.509");
            InputStream targetStream = null;
            targetStream = new ByteArrayInputStream(cert.getBytes());
            caCert = (X509Certificate)cf.generateCertificate(targetStream);
        } catch (java.security.cert.CertificateException e) {
            AdobeEngagementLogger.error(TAG, e.getMessage());
        }
        return caCert;
    }

    /**
     * Returns true only if the certificate will still be valid one calendar month from now. A
     * certificate expiring in two weeks returns false and sends an expired-on analytics event,
     * although it is still valid today.
     */
    private static boolean isCertificateValidForAMonth(X509Certificate certObject) {
        Date now = new Date();
        Calendar calander = Calendar.getInstance();
        calander.setTime(now);
        calander.add(Calendar.MONTH, 1);
        Date date = calander.getTime();
        try {
            certObject.checkValidity(date);
            return true;
        } catch (CertificateExpiredException e) {
            AdobeEngagementLogger.error(TAG, e.getMessage());
            String expiryDate = new SimpleDateFormat(DATE_FORMAT).format(certObject.getNotAfter());
            //send analytics that certificate is expired
            AdobeEngagementInternal.getInstance().logAnalytics(new JSONObject() {{

            try {
                put("event.type", "error");
                put("event.error_type", "AdobeEngagementErrorCategoryContentSigning");
                put("event.error_desc", "Certificate is expired on "+ expiryDate +" . for version " + certObject.getVersion());
                put("event.error_code", 400005);
                put("ccxp.line", Utils.getStackTraceLineNumber());
                put("ccxp.file", AdobeEngagementCryptography.TAG);
            } catch(JSONException ex) {
                    AdobeEngagementLogger.error(TAG, ex.getMessage());
                }}});
        } catch (CertificateNotYetValidException e) {
            AdobeEngagementLogger.error(TAG, e.getMessage());
            // A notBefore later than one month from now sends a not-valid-before event instead.
            String validFrom = new SimpleDateFormat(DATE_FORMAT).format(certObject.getNotBefore());
            //send analytics that certificate is not yet valid.
            AdobeEngagementInternal.getInstance().logAnalytics(new JSONObject() {{

            try {
                put("event.type", "error");
                put("event.error_type", "AdobeEngagementErrorCategoryContentSigning");
                put("event.error_desc", "Certificate is not valid before "+ validFrom +" . for version " + certObject.getVersion());
                put("event.error_code", 400005);
                put("ccxp.line", Utils.getStackTraceLineNumber());
                put("ccxp.file", AdobeEngagementCryptography.TAG);
            } catch(JSONException ex) {
                    AdobeEngagementLogger.error(TAG, ex.getMessage());
                }}});
        }

        // Reached only after one of the two catches has logged and reported the failure.
        return false;
    }

    /**
     * Returns the value of the first O (organization) attribute of the subject, or null when there
     * is none. getName gives the RFC 2253 form, and the split skips commas escaped with a
     * backslash. For 'CN=a,O=b,C=c' it returns 'b'.
     */
    private static String getCommonName(X509Certificate caCert) {
        String principalStr = caCert.getSubjectX500Principal().getName();
        String commonName = null;
        String[] tokens = principalStr.split("(?<!\\\\),");
        for (String token : tokens) {
            String[] oString = token.split("=", 2);
            if (oString.length > 1 && oString[0].trim().equals("O")) {
                commonName = oString[1];
                break;
            }
        }
        return commonName;
    }

    /**
     * Fetches the certificate at the given URL, with every 'http:' in it rewritten to 'https:'.
     * The data goes through a uniquely named temporary .crt file in the SDK directory, which is
     * deleted afterwards. Any failure is logged and yields null.
     */
    private static X509Certificate downloadCertificate(String urlString) {
        X509Certificate x509Certificate = null;
        String fileName = urlString.replace("http:","https:");
        try {
            URL url = new URL(fileName);
            URLConnection urlConnection = url.openConnection();
            urlConnection.connect();
            // download the file
            InputStream input = new BufferedInputStream(url.openStream(),8192);
            AdobeEngagementInternal adobeEngagementInternal = AdobeEngagementInternal.getInstance();
            String tempFile = adobeEngagementInternal.getDir() + "/" + UUID.randomUUID().toString() + ".crt";
            File file = new File(tempFile);
            try {
                OutputStream output = new FileOutputStream(tempFile);
                try {
                    byte fileData[] = new byte[1024];
                    int byteCount = 0;
                    while ((byteCount = input.read(fileData)) != -1) {
                        output.write(fileData, 0, byteCount);
                    }
                    output.flush();
                } finally {
                    output.close();
                }
                CertificateFactory certificateFactory = CertificateFactory.getInstance("X.509");
                InputStream in = new FileInputStream(tempFile);
                try {
                    x509Certificate = (X509Certificate) certificateFactory.generateCertificate(in);
                } finally {
                    in.close();
                }
            } finally {
                input.close();
                // Runs whether or not parsing succeeded, so the temporary file is removed in both
                // cases.
                file.delete();
            }
        } catch (Exception e) {
            AdobeEngagementLogger.error(TAG, e.getMessage());
            return null;
        }
        return x509Certificate;
    }

    /**
     * Re-encodes a certificate as PEM text with CRLF around the body. DEFAULT Base64 breaks the
     * body into lines, and trim drops the final newline. This is the form createCertificate reads
     * back, and it returns null if the certificate cannot be encoded.
     */
    public static String getStringFromCrt(Certificate cert) {
       String certStr = null;
       try {
           certStr = "-----BEGIN CERTIFICATE-----\r\n" + Base64.encodeToString(cert.getEncoded(), Base64.DEFAULT).trim() + "\r\n-----END CERTIFICATE-----";
       } catch (CertificateEncodingException e) {
           AdobeEngagementLogger.error(TAG, e.getMessage());
       }
       return certStr;
    }

    /**
     * Stores the PEM text under the CA Issuers URL, and stores nothing when encoding fails. apply
     * updates the in-memory preferences at once and writes to disk asynchronously.
     */
    private static void saveCertificate(String url, X509Certificate certificate) {
        String certStr = getStringFromCrt(certificate);
       if (certStr != null) {
           SharedPreferences.Editor editor = AdobeEngagementInternal.getInstance().getApplicationContext().getSharedPreferences(SHARED_PREF_NAME, Context.MODE_PRIVATE).edit();
           editor.putString(url, certStr);
           editor.apply();
       }
    }
}
