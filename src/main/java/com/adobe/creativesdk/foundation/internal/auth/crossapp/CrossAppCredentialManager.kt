/*
 * Reads encrypted rows from content providers such as CrossAppContentProvider, decrypts each
 * column and returns the values as string maps. getDeviceCredentials loops over
 * CrossAppConstants.deviceCredentialUris and calls queryProvider for each one. queryProvider sends
 * the version 1 selection, decrypts every returned column through putDecryptedColumn and decrypt,
 * then checks the map with validateResult. decrypt reverses CrossAppContentProvider.encrypt, so
 * both must derive the same key from NativeKeyProvider and keep the 12-byte IV prefix and 128-bit
 * tag. Query failures are logged, reported through handleProviderError and turned into null; all
 * functions live in the companion, and the singleton instance holds no state.
 */
package com.adobe.creativesdk.foundation.internal.auth.crossapp

import android.content.Context
import android.database.Cursor
import android.net.Uri
import android.util.Base64
import com.adobe.creativesdk.foundation.adobeinternal.analytics.AdobeAnalyticsEventParams
import com.adobe.creativesdk.foundation.internal.enums.CSDKStatusCode
import com.adobe.creativesdk.foundation.internal.utils.NativeKeyProvider
import com.adobe.creativesdk.foundation.internal.utils.logging.AdobeLogger
import com.adobe.creativesdk.foundation.internal.utils.logging.Level
import java.nio.charset.StandardCharsets
import java.security.GeneralSecurityException
import javax.crypto.Cipher
import javax.crypto.spec.GCMParameterSpec
import javax.crypto.spec.SecretKeySpec

/**
 * Retrieves cross-app credentials from the content providers of other Adobe apps
 */
class CrossAppCredentialManager private constructor() {

    companion object {
        /**
         * Volatile so that a thread skipping the lock in getInstance sees a fully published
         * instance.
         */
        @Volatile
        private var instance: CrossAppCredentialManager? = null
        
        // Secret key shared with CrossAppContentProvider for cross-app encryption
        val secretKey: String = NativeKeyProvider.getSecretKey()
        
        /**
         * Double-checked locking: the unlocked read avoids synchronization once the instance is
         * set, and the second read inside the lock stops two threads from each creating an
         * instance.
         */
        fun getInstance(): CrossAppCredentialManager {
            return instance
                ?: synchronized(CrossAppCredentialManager::class.java) {
                instance ?: CrossAppCredentialManager().also { instance = it }
            }
        }

        /**
         * Decrypt a base64-encoded text string using AES-GCM.
         * The first 12 bytes of the decoded data are the IV.
         */
        fun decrypt(base64Text: String?): String? {
            // Null, empty or undecodable input returns null and never throws, so callers only need
            // a null check.
            if (base64Text == null || isNullOrEmpty(base64Text)) {
                return null
            }
            return try {
                // Base64.decode throws IllegalArgumentException on bad input, and fewer than 12
                // decoded bytes makes the copy below throw; both reach the generic catch and
                // return null.
                val combined = Base64.decode(base64Text, Base64.DEFAULT)
                val iv = ByteArray(12)
                System.arraycopy(combined, 0, iv, 0, 12)
                // Example: 33 decoded bytes leave 21 cipher bytes; the last 16 of those are the
                // GCM tag, giving 5 plaintext bytes.
                val cipherTextLength = combined.size - 12
                val cipherText = ByteArray(cipherTextLength)
                System.arraycopy(combined, 12, cipherText, 0, cipherTextLength)
                val keySpec = SecretKeySpec(secretKey.toByteArray(StandardCharsets.UTF_8), "AES")
                val cipher = Cipher.getInstance("AES/GCM/NoPadding")
                cipher.init(Cipher.DECRYPT_MODE, keySpec, GCMParameterSpec(128, iv))
                // doFinal verifies the tag before returning anything. A wrong key, altered bytes
                // or fewer than 16 cipher bytes throw AEADBadTagException, a
                // GeneralSecurityException, and no partial plaintext comes back.
                val plainText = cipher.doFinal(cipherText)
                String(plainText, StandardCharsets.UTF_8)
            } catch (e: GeneralSecurityException) {
                AdobeLogger.log(Level.ERROR, "EncryptionUtil", "Security error decrypting text", e)
                null
            } catch (e: Exception) {
                AdobeLogger.log(Level.ERROR, "EncryptionUtil", "Unexpected error during decryption", e)
                null
            }
        }

        fun isNullOrEmpty(str: String?) = str == null || str.isEmpty()
        
        /**
         * Helper function to query a content provider for encrypted data
         */
        fun queryProvider(context: Context, uriString: String, projection: Array<String>): HashMap<String, String>? {
            AdobeLogger.log(
                Level.DEBUG, "CrossAppCredentialMgr",
                "Accessing provider: $uriString with projection: ${projection.joinToString(", ")}", null
            )
            
            // Uri.parse does not validate the string; an unknown authority only shows up at query,
            // where the resolver returns a null cursor.
            val uri = Uri.parse(uriString)
            
            var cursor: Cursor? = null
            try {
                // Sends the same selection and version 1 that CrossAppContentProvider.query
                // demands. A provider that refuses returns a null cursor, and one with no data
                // returns a cursor with no rows; both end in the null return below.
                cursor = context.contentResolver.query(uri, projection, "version=?", arrayOf("1"), null)
                // Only the first row is read; any further rows are ignored.
                if (cursor != null && cursor.moveToFirst()) {
                    val result = HashMap<String, String>()
                    // Column names come from the cursor, not from the projection passed in, so the
                    // map keys are the provider's own column names.
                    val columnNames = cursor.columnNames
                    
                    AdobeLogger.log(
                        Level.DEBUG, "CrossAppCredentialMgr",
                        "Cursor columns for URI $uriString: ${columnNames.joinToString(", ")}", null
                    )
                    
                    for (columnName in columnNames) {
                        putDecryptedColumn(cursor, columnName, result)
                    }
                    // A map missing any required field is discarded whole, even if other columns
                    // decrypted successfully.
                    if (!validateResult(result, projection)) {
                        return null
                    }
                    AdobeLogger.log(
                        Level.DEBUG, "CrossAppCredentialMgr",
                        "Returning result with ${result.size} entries", null
                    )
                    return result
                }
                AdobeLogger.log(
                    Level.ERROR, "CrossAppCredentialMgr",
                    if (cursor == null) "Cursor is null" else "Cursor is empty for URI: $uriString", null
                )
                return null
            } catch (e: Exception) {
                AdobeLogger.log(
                    Level.ERROR, "CrossAppCredentialMgr",
                    "Error querying provider: $uriString", e
                )
                // After reporting, control leaves the catch and reaches the final null return. The
                // finally block runs on every path, including the early returns inside the try.
                handleProviderError(uriString, projection, e)
            } finally {
                if (cursor != null && !cursor.isClosed) {
                    cursor.close()
                }
            }
            AdobeLogger.log(
                Level.ERROR, "CrossAppCredentialMgr",
                "Returning null result for URI: $uriString", null
            )
            return null
        }

        /**
         * Adds either one decrypted column to result or nothing. A missing column, a null or empty
         * cell, or a failed decryption is logged and skipped, leaving the key absent for
         * validateResult to catch.
         */
        fun putDecryptedColumn(cursor: Cursor, columnName: String, result: HashMap<String, String>) {
            val columnIndex = cursor.getColumnIndex(columnName)
            if (columnIndex == -1) {
                AdobeLogger.log(
                    Level.ERROR, "CrossAppCredentialMgr",
                    "Column index not found for: $columnName", null
                )
                return
            }
            // getString returns null for a null cell, and isNullOrEmpty treats that like an empty
            // value.
            val value = cursor.getString(columnIndex)
            if (!isNullOrEmpty(value)) {
                try {
                    val decryptedValue = decrypt(value)
                    if (decryptedValue != null && !isNullOrEmpty(decryptedValue)) {
                        result[columnName] = decryptedValue
                        AdobeLogger.log(
                            Level.DEBUG, "CrossAppCredentialMgr",
                            "Found valid value for column: $columnName", null
                        )
                    } else {
                        AdobeLogger.log(
                            Level.ERROR, "CrossAppCredentialMgr",
                            "Decryption resulted in empty value for column: $columnName", null
                        )
                    }
                } catch (e: Exception) {
                    AdobeLogger.log(
                        Level.ERROR, "CrossAppCredentialMgr",
                        "Failed to decrypt value for column: $columnName", e
                    )
                }
            } else {
                AdobeLogger.log(
                    Level.ERROR, "CrossAppCredentialMgr",
                    "Empty value for column: $columnName", null
                )
            }
        }
        
        // Validate the final result
        fun validateResult(result: HashMap<String, String>, projection: Array<String>): Boolean {
            // An empty map fails whatever the projection is.
            if (result.isEmpty()) {
                AdobeLogger.log(
                    Level.ERROR, "CrossAppCredentialMgr",
                    "No valid results found", null
                )
                return false
            }

            // Check if we have valid data based on the projection type
            return when (projection) {
                // A when on arrays compares by reference, so this branch matches only when the
                // caller passed the CrossAppConstants array object itself; an equal copy falls to
                // else and passes with any non-empty map. Here deviceID, deviceToken and
                // emailAddress must be non-empty, while the app name and version are optional.
                CrossAppConstants.credentialFieldNames -> {
                    if (!result.containsKey("deviceID") || isNullOrEmpty(result["deviceID"]) ||
                        !result.containsKey("deviceToken") || isNullOrEmpty(result["deviceToken"]) ||
                        !result.containsKey("emailAddress") || isNullOrEmpty(result["emailAddress"])) {
                        AdobeLogger.log(
                            Level.ERROR, "CrossAppCredentialMgr",
                            "Missing required credential fields", null
                        )
                        false
                    } else true
                }
                CrossAppConstants.commonIdFieldNames -> {
                    // The common ID result passes only if it carries a non-empty value under the
                    // commonID key.
                    if (!result.containsKey("commonID") || isNullOrEmpty(result["commonID"])) {
                        AdobeLogger.log(
                            Level.ERROR, "CrossAppCredentialMgr",
                            "Missing required encrypted key field", null
                        )
                        false
                    } else true
                }
                else -> true
            }
        }
        
        /**
         * Reports a failed query to analytics. Credential projections use the app-login event with
         * trackProviderError, and the common ID projection uses the common ID event with
         * trackError. Any other array gets a common ID event with nothing tracked, yet the event
         * is still sent; arrays are matched by reference, as in validateResult.
         */
        fun handleProviderError(uriString: String, projection: Array<String>, e: Exception) {
            // Determine which telemetry method to use based on projection
            val analyticsEvents = when (projection) {
                CrossAppConstants.credentialFieldNames -> CrossAppAuthEvents.createAppLoginEvent()
                else -> CrossAppAuthEvents.createCommonIdEvent()
            }
            when (projection) {
                CrossAppConstants.credentialFieldNames -> {
                    analyticsEvents.trackProviderError(
                        CSDKStatusCode.CORE_CROSS_APP_SSO_CONTENT_PROVIDER_ERROR.code,
                        "Error querying provider: $uriString, Error: ${e.message}"
                    )
                }
                CrossAppConstants.commonIdFieldNames -> {
                    analyticsEvents.trackError(
                        CSDKStatusCode.CORE_COMMON_ID_CONTENT_PROVIDER_ERROR.code,
                        "Error querying provider: $uriString, Error: ${e.message}"
                    )
                }
            }
            analyticsEvents.sendEvent()
        }

        /**
         * Get device credentials from Adobe apps using URIs defined in CrossAppConstants
         */
        fun getDeviceCredentials(context: Context?): ArrayList<HashMap<String, String>> {
            // Created before the null check, but on a null context it is never sent.
            val analyticsEvents = CrossAppAuthEvents.createAppLoginEvent()
            if (context == null) {
                AdobeLogger.log(
                    Level.ERROR, "CrossAppCredentialMgr",
                    "Context provided is null", null
                )
                return ArrayList()
            }
            val deviceCredentialsList = ArrayList<HashMap<String, String>>()
            
            // Query device credentials using URIs defined in CrossAppConstants
            for (uri in CrossAppConstants.deviceCredentialUris) {
                // queryProvider catches its own exceptions, so this catch sees only what escapes
                // it, such as a throw from handleProviderError or the logger. One failing URI does
                // not stop the loop.
                try {
                    val result = queryProvider(context, uri, CrossAppConstants.credentialFieldNames)
                    // Null results are skipped, so a provider that refused or failed leaves no
                    // entry, and the list can be shorter than the URI list.
                    if (result != null && result.isNotEmpty()) {
                        deviceCredentialsList.add(result)
                    }
                } catch (e: Exception) {
                    AdobeLogger.log(
                        Level.ERROR, "CrossAppCredentialMgr",
                        "Error accessing provider for device credentials: $uri", e
                    )
                    analyticsEvents.trackProviderError(
                        CSDKStatusCode.CORE_CROSS_APP_SSO_CONTENT_PROVIDER_ERROR.code,
                        "Error accessing provider: $uri, Error: ${e.message}"
                    )
                }
            }
            // Example: if three URIs are tried and two return valid maps, the description reports
            // 2, and the list holds those maps in URI order.
            val deviceCredentialsCount = deviceCredentialsList.size
            analyticsEvents
                .addEventParam(
                    AdobeAnalyticsEventParams.Core.ADOBE_EVENT_PROPERTY_DESCRIPTION.getValue(),
                    "Device credentials retrieval success $deviceCredentialsCount"
                )
            // One summary event is sent per call with a context, even when the count is 0.
            analyticsEvents.sendEvent()
            return deviceCredentialsList
        }
    }
}
