/*
 * Reports account deletion success, or failure with an AdobeAuthException.
 */
package com.adobe.creativesdk.foundation.auth

interface IAdobeAuthAccountDeletionCallback {
    fun onDeletionSucceeded()
    fun onDeletionFailed(exception: AdobeAuthException)
}
