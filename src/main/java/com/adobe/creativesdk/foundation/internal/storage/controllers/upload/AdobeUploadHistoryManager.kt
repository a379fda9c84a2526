package com.adobe.creativesdk.foundation.internal.storage.controllers.upload

/**
 * Keeps the summaries of finished upload sessions; it needs an application context to store them.
 */
internal object AdobeUploadHistoryManager {
    const val TAG = "AdobeUploadHistoryManager"
}
