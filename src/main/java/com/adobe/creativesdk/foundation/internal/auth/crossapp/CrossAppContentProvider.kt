/*
 * Answers cross-app queries with one-row cursors of encrypted values: either device credentials
 * plus this app's label and version, or the stored common ID key. query is the only working entry
 * point, and every request must carry the selection "version=?" with "1" as its first argument
 * before the URI path picks a branch. The credentials branch also requires the CROSS_APP_SSO
 * feature flag and a calling UID that owns a package accepted by SignatureVerifier. Each value is
 * sealed by the companion's encrypt with AES-GCM under the key from NativeKeyProvider, and
 * CrossAppCredentialManager.decrypt must use that same key to read the rows. The write and type
 * methods do nothing.
 */
package com.adobe.creativesdk.foundation.internal.auth.crossapp

import android.content.ContentProvider
import android.content.ContentValues
import android.content.pm.PackageManager
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.os.Binder
import android.util.Base64
import com.adobe.creativesdk.foundation.internal.auth.AdobeAuthIdentityManagementService
import com.adobe.creativesdk.foundation.internal.utils.AdobeCSDKFeatureManager
import com.adobe.creativesdk.foundation.internal.utils.EmailObfuscator
import com.adobe.creativesdk.foundation.internal.utils.EncryptionUtil
import com.adobe.creativesdk.foundation.internal.utils.NativeKeyProvider
import com.adobe.creativesdk.foundation.internal.utils.logging.AdobeLogger
import com.adobe.creativesdk.foundation.internal.utils.logging.Level
import java.nio.charset.StandardCharsets
import java.security.GeneralSecurityException
import javax.crypto.Cipher
import javax.crypto.spec.GCMParameterSpec
import javax.crypto.spec.SecretKeySpec

/**
 * A content provider that serves the common ID key and device credentials to other Adobe apps.
 * Values are encrypted using AES-GCM before transmission.
 */
class CrossAppContentProvider : ContentProvider() {

    /**
     * Returns true without any setup; all state is read lazily inside query and getEncryptedKey.
     */
    override fun onCreate(): Boolean {
        return true
    }

    /**
     * The projection, sortOrder and any selection arguments past the first are never read; the
     * columns come from the CrossAppConstants name arrays, chosen by path. A null return means the
     * request was refused, while an empty cursor means a branch was taken but no value could be
     * produced.
     */
    override fun query(
        uri: Uri,
        projection: Array<String>?,
        selection: String?,
        selectionArgs: Array<String>?,
        sortOrder: String?
    ): Cursor? {
        AdobeLogger.log(
            Level.DEBUG, "CrossAppContentProvider",
            "Query received for URI: $uri", null
        )

        // The selection text must match exactly; a null or empty selectionArgs array, or any other
        // selection, ends in the null return of the else branch.
        if (selection == "version=?" && selectionArgs != null && selectionArgs.isNotEmpty()) {
            val secretKeyVersion = selectionArgs[0]
            // Only version 1 is served; for example, selectionArgs holding "2" is logged and
            // refused before the path is looked at.
            if ("1" != secretKeyVersion) {
                AdobeLogger.log(
                    Level.ERROR, "CrossAppContentProvider",
                    "Secret key version mismatch. Expected: 1, Received: $secretKeyVersion", null
                )
                return null
            }

            // Matching uses contains on the path, so any path holding /device_credentials anywhere
            // takes this branch, and it is tested before /common_id_key; a null path counts as no
            // match.
            val isDeviceCredentialsRequest = uri.path?.contains("/device_credentials") == true
            
            AdobeLogger.log(
                Level.DEBUG, "CrossAppContentProvider",
                "Checking if URI is device credentials request: $uri -> $isDeviceCredentialsRequest", null
            )
            AdobeLogger.log(
                Level.DEBUG, "CrossAppContentProvider",
                "URI path: ${uri.path}, looking for: /device_credentials", null
            )
            
            // The gates run in this order: feature flag, caller check, feature flag again, then
            // the lookup. Any failed gate returns null rather than an empty cursor.
            if (isDeviceCredentialsRequest) {
                // Check if CROSS_APP_SSO feature flag is enabled before providing device credentials
                if (!AdobeCSDKFeatureManager.isFeatureEnabled(AdobeCSDKFeatureManager.Feature.CROSS_APP_SSO)) {
                    AdobeLogger.log(
                        Level.DEBUG, "CrossAppContentProvider",
                        "Cross App SSO is disabled, returning null", null
                    )
                    return null
                }
                
                // Verify caller signature before providing device credentials
                var isCallerVerified = false
                try {
                    // Binder.getCallingUid gives the UID of the app making the IPC call. One UID
                    // can be shared by several packages, so each package is tried, and one
                    // verified package is enough.
                    val callingUid = Binder.getCallingUid()
                    // If the provider has no context, the !! throws, the catch below logs it, and
                    // the caller stays unverified, so the request is refused.
                    val packageManager = context!!.packageManager
                    val callerPackages = packageManager.getPackagesForUid(callingUid)
                    if (callerPackages != null && callerPackages.isNotEmpty()) {
                        for (callerPackage in callerPackages) {
                            if (SignatureVerifier.isPackageSigned(packageManager, callerPackage)) {
                                isCallerVerified = true
                                break
                            }
                        }
                    } else {
                        AdobeLogger.log(
                            Level.ERROR, "SignatureVerifier",
                            "No packages found for calling UID: $callingUid", null
                        )
                    }
                } catch (e: Exception) {
                    AdobeLogger.log(
                        Level.ERROR, "SignatureVerifier",
                        "Error verifying signature", e
                    )
                }
                // isCallerVerified starts false, so an exception, an empty package list or no
                // passing package all lead here.
                if (!isCallerVerified) {
                    AdobeLogger.log(
                        Level.ERROR, "CrossAppContentProvider",
                        "Invalid caller signature for device credentials request", null
                    )
                    return null
                }

                // Double-check feature flag after signature verification
                if (!AdobeCSDKFeatureManager.isFeatureEnabled(AdobeCSDKFeatureManager.Feature.CROSS_APP_SSO)) {
                    AdobeLogger.log(
                        Level.DEBUG, "CrossAppContentProvider",
                        "Cross App SSO is disabled, not providing credentials", null
                    )
                    return null
                }
                
                // Created before the lookup so that every failure inside the try still returns
                // this cursor, with its column names and no row.
                val matrixCursor = MatrixCursor(CrossAppConstants.credentialFieldNames)
                try {
                    val identityService = AdobeAuthIdentityManagementService.getSharedInstance()
                    // All three identity values must be non-null for a row to be added. The app
                    // label and version never block the row, because each always falls back to a
                    // string.
                    val deviceID = identityService.getDeviceID()
                    val deviceToken = identityService.getDeviceToken()
                    val emailAddress = identityService.getEmailAddress()
                    
                    // Get application name and version from context
                    val context = context
                    // The label describes the app hosting this provider (its own packageName), not
                    // the caller. If the lookup throws NameNotFoundException, getAppName maps the
                    // package name through its fixed table; with no context, the same default
                    // label as that table's else branch is used.
                    val applicationName = if (context != null) {
                        try {
                            val packageManager = context.packageManager
                            val applicationInfo = packageManager.getApplicationInfo(context.packageName, 0)
                            packageManager.getApplicationLabel(applicationInfo).toString()
                        } catch (e: PackageManager.NameNotFoundException) {
                            AdobeLogger.log(
                                Level.ERROR, "CrossAppContentProvider",
                                "Failed to get app name", e
                            )
                            // Fallback to package name mapping only if we can't get the actual name
                            getAppName(context.packageName)
                        }
                    } else {
                        // Fallback if context is null
                        "Unknown Adobe App"
                    }
                    
                    // Get application version
                    val applicationVersion = if (context != null) {
                        try {
                            val packageManager = context.packageManager
                            val packageInfo = packageManager.getPackageInfo(context.packageName, 0)
                            // versionName can be null; a null versionName and a failed lookup both
                            // become "unknown", so the version passed to encrypt is never empty.
                            packageInfo.versionName ?: "unknown"
                        } catch (e: PackageManager.NameNotFoundException) {
                            AdobeLogger.log(
                                Level.ERROR, "CrossAppContentProvider",
                                "Failed to get app version", e
                            )
                            "unknown"
                        }
                    } else {
                        "unknown"
                    }
                    
                    // A missing identity value yields an empty cursor, not null, and the reader
                    // treats that as no credentials.
                    if (deviceID != null && deviceToken != null && emailAddress != null) {
                        // Obfuscate the email address before sending it cross-app
                        val obfuscatedEmail = EmailObfuscator.obfuscate(emailAddress)
                        
                        // Encrypt all credentials including app name and version
                        val encryptedDeviceID = encrypt(deviceID)
                        // Each field gets its own random IV, so encrypting the same value twice
                        // gives different strings.
                        val encryptedDeviceToken = encrypt(deviceToken)
                        val encryptedEmailAddress = encrypt(obfuscatedEmail)
                        val encryptedApplicationName = encrypt(applicationName)
                        val encryptedApplicationVersion = encrypt(applicationVersion)
                        
                        // encrypt returns null for empty input or on a cipher error, so one bad
                        // field drops the whole row rather than sending a partial one.
                        if (encryptedDeviceID != null && encryptedDeviceToken != null && encryptedEmailAddress != null &&
                            encryptedApplicationName != null && encryptedApplicationVersion != null) {
                            // MatrixCursor.addRow fills columns by position, so these five values
                            // must stay in the order of the names in
                            // CrossAppConstants.credentialFieldNames. A different count makes
                            // addRow throw, and the outer catch turns that into an empty cursor.
                            matrixCursor.addRow(arrayOf(encryptedDeviceID, encryptedDeviceToken, 
                                encryptedEmailAddress, encryptedApplicationName, encryptedApplicationVersion))
                            AdobeLogger.log(
                                Level.DEBUG, "CrossAppContentProvider",
                                "Device credentials with app info encrypted and returned: $applicationName v$applicationVersion", null
                            )
                        } else {
                            AdobeLogger.log(
                                Level.ERROR, "CrossAppContentProvider",
                                "Failed to encrypt one or more device credentials or app info", null
                            )
                        }
                    } else {
                        AdobeLogger.log(
                            Level.DEBUG, "CrossAppContentProvider",
                            "No device credentials found", null
                        )
                    }
                } catch (e: Exception) {
                    AdobeLogger.log(
                        Level.ERROR, "CrossAppContentProvider",
                        "Error getting device credentials", e
                    )
                }
                
                return matrixCursor
            }
            
            // Reached only when the path lacks /device_credentials; unlike that branch, this one
            // goes straight to the lookup after the version check.
            val isEncryptedKeyRequest = uri.path?.contains("/common_id_key") == true
            
            AdobeLogger.log(
                Level.DEBUG, "CrossAppContentProvider",
                "Checking if URI is encrypted key request: $uri -> $isEncryptedKeyRequest", null
            )
            AdobeLogger.log(
                Level.DEBUG, "CrossAppContentProvider",
                "URI path: ${uri.path}, looking for: /common_id_key", null
            )
            
            if (isEncryptedKeyRequest) {
                val matrixCursor = MatrixCursor(CrossAppConstants.commonIdFieldNames)
                try {
                    // getEncryptedKey gives "" when nothing is stored and null if the read fails.
                    // encrypt turns both into null, so the cursor is returned with no row.
                    val encryptedKey = encrypt(getEncryptedKey())
                    if (encryptedKey != null) {
                        // Passing one value requires commonIdFieldNames to hold exactly one name;
                        // otherwise addRow throws and the catch returns the empty cursor.
                        matrixCursor.addRow(arrayOf(encryptedKey))
                        AdobeLogger.log(
                            Level.DEBUG, "CrossAppContentProvider",
                            "Encryption key found and returned", null
                        )
                    } else {
                        AdobeLogger.log(
                            Level.DEBUG, "CrossAppContentProvider",
                            "No encryption key found", null
                        )
                    }
                } catch (e: Exception) {
                    AdobeLogger.log(
                        Level.ERROR, "CrossAppContentProvider",
                        "Error getting encryption key", e
                    )
                }
                
                return matrixCursor
            }
            
            // The version matched but the path names neither resource, so, for example, a path of
            // /other returns null.
            AdobeLogger.log(
                Level.ERROR, "CrossAppContentProvider",
                "Invalid URI: $uri", null
            )
            return null
        } else {
            AdobeLogger.log(
                Level.ERROR, "CrossAppContentProvider",
                "No version information provided", null
            )
            return null
        }
    }

    /**
     * No MIME type is reported for any URI.
     */
    override fun getType(uri: Uri): String? {
        return null
    }

    /**
     * Writes are not supported: insert ignores its values and returns null, while delete and
     * update always report zero rows.
     */
    override fun insert(uri: Uri, values: ContentValues?): Uri? {
        return null
    }

    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<String>?): Int {
        return 0
    }

    override fun update(
        uri: Uri, values: ContentValues?, selection: String?,
        selectionArgs: Array<String>?
    ): Int {
        return 0
    }

    /**
     * Reads the stored value from the CommonIdSharedPref preferences under "um_id". The default ""
     * means a missing entry comes back empty rather than null, and only an exception during the
     * read gives null. The string is returned as stored; encryption for transport happens in query
     * via encrypt.
     */
    fun getEncryptedKey(): String? {
        return try {
            // Read from CommonIDPrefs SharedPreferences
            val sharedPreferences = CommonIdSharedPref(context).preferences
            val encryptedKey = sharedPreferences.getString("um_id", "")
            
            // Only whether the value is null, empty or non-empty is logged, never the value
            // itself.
            AdobeLogger.log(
                Level.DEBUG, "CrossAppContentProvider",
                "getEncryptedKey returning value: ${if (encryptedKey == null) "null" else if (encryptedKey.isEmpty()) "empty" else "non-empty"} from SharedPrefs CommonIDPrefs", null
            )
            
            encryptedKey
        } catch (e: Exception) {
            AdobeLogger.log(
                Level.ERROR, "CrossAppContentProvider",
                "Error getting encrypted key", e
            )
            null
        }
    }

    companion object {
        /**
         * Provides human-readable app name based on package name
         */
        fun getAppName(packageName: String?): String {
            // Fixed table from package name to display label; a null or unlisted package name
            // falls to the else default. In query it is used only when the label cannot be read
            // from the package manager.
            return when (packageName) {
                "com.adobe.photoshopmobile" -> "Adobe Photoshop"
                "com.adobe.premiererush" -> "Adobe Premiere Rush"
                "com.adobe.scan.android" -> "Adobe Scan"
                "com.adobe.spark.android" -> "Adobe Spark"
                "com.adobe.pulsar" -> "Adobe Pulsar"
                "com.adobe.reader" -> "Adobe Reader"
                "com.adobe.elements" -> "Adobe Elements"
                "com.adobe.behance" -> "Adobe Behance"
                "com.adobe.lrmobile" -> "Adobe Lightroom"
                else -> "Unknown Adobe App"
            }
        }

        // Secret key shared with CrossAppCredentialManager for cross-app encryption
        val secretKey: String = NativeKeyProvider.getSecretKey()

        /**
         * Encrypt a plaintext string for cross-app communication using AES-GCM.
         * The random 12-byte IV is prepended to the cipher text before Base64 encoding.
         */
        fun encrypt(text: String?): String? {
            // Null and empty text both return null, which query treats the same as a cipher
            // failure.
            if (text == null || text.isEmpty()) {
                return null
            }
            return try {
                // Each call draws a fresh 12-byte IV from EncryptionUtil.secureRandom, because GCM
                // must not reuse an IV under the same key. decrypt reads these same 12 bytes back
                // from the front of the data.
                val iv = ByteArray(12)
                EncryptionUtil.secureRandom.nextBytes(iv)
                // The key is the UTF-8 bytes of secretKey, so it must be 16, 24 or 32 bytes long.
                // Any other length makes init throw InvalidKeyException, which is caught below as
                // a GeneralSecurityException, and every call then returns null.
                val keySpec = SecretKeySpec(secretKey.toByteArray(StandardCharsets.UTF_8), "AES")
                val cipher = Cipher.getInstance("AES/GCM/NoPadding")
                // A 128-bit tag is appended to the output, so the ciphertext is the plaintext
                // length plus 16 bytes.
                cipher.init(Cipher.ENCRYPT_MODE, keySpec, GCMParameterSpec(128, iv))
                val cipherText = cipher.doFinal(text.toByteArray(StandardCharsets.UTF_8))
                // Worked size: a 5-byte value gives 21 ciphertext bytes, 33 combined bytes and 44
                // Base64 characters before line breaks.
                val combined = ByteArray(cipherText.size + 12)
                System.arraycopy(iv, 0, combined, 0, 12)
                System.arraycopy(cipherText, 0, combined, 12, cipherText.size)
                // Base64.DEFAULT wraps long output and ends it with a newline. The reader also
                // decodes with DEFAULT, which ignores those breaks.
                Base64.encodeToString(combined, Base64.DEFAULT)
            } catch (e: GeneralSecurityException) {
                AdobeLogger.log(Level.ERROR, "EncryptionUtil", "Error encrypting data", e)
                null
            } catch (e: Exception) {
                AdobeLogger.log(Level.ERROR, "EncryptionUtil", "Unexpected error during encryption", e)
                null
            }
        }
    }
}
