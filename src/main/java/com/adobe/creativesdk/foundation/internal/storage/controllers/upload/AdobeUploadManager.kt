/*
 * Keeps one upload manager per destination class and tracks each manager's active upload sessions
 * by destination id. finishUpload removes a finished session, then, after a short delay on the
 * main thread, posts a notification. A no-sessions notification goes out when the asset-folder,
 * manifest and photo-collection managers are all empty, and a session-complete notification
 * carries the session. Managers are created on demand through getInstance, so hasNoActiveUploads
 * and finishUpload may create them.
 */
package com.adobe.creativesdk.foundation.internal.storage.controllers.upload

import android.os.Handler
import android.os.Looper
import android.util.Log
import com.adobe.creativesdk.foundation.adobeinternal.storage.dcx.AdobeDCXManifest
import com.adobe.creativesdk.foundation.internal.notification.AdobeInternalNotificationID
import com.adobe.creativesdk.foundation.internal.notification.AdobeLocalNotificationCenter
import com.adobe.creativesdk.foundation.internal.notification.AdobeNotification
import com.adobe.creativesdk.foundation.storage.AdobeAssetFolder
import com.adobe.creativesdk.foundation.storage.AdobePhotoCollection

internal class AdobeUploadManager<EndPointType : UploadDestination<EndPointType> > private constructor() {

    companion object {

        var cancelled: Boolean = false

        /**
         * Keyed by destination class; getInstance adds entries and nothing here removes them.
         */
        private val instances: HashMap<Class<*>, AdobeUploadManager<*>> = HashMap()

        var notifyEnabled = true




        /**
         * True only when the asset-folder, DCX manifest and photo-collection managers hold no
         * sessions; each call fetches or creates those three managers.
         */
        val  hasNoActiveUploads: Boolean
            get() {
                var sessions =  getInstance<Nothing>(AdobeAssetFolder::class.java).sessions
                val numSessions = sessions.size

                sessions = getInstance<Nothing>(AdobeDCXManifest::class.java).sessions
                val numManifestSessions = sessions.size

                val numCollectionSessions = getInstance<Nothing>(AdobePhotoCollection::class.java).sessions.size

                val totalSessions = numSessions + numManifestSessions + numCollectionSessions
                return totalSessions == 0
            }

        @Suppress("UNCHECKED_CAST")
        @JvmStatic
        fun <ET : UploadDestination<ET>>getInstance(destinationClass: Class<*>): AdobeUploadManager<ET> {
            // Creates the manager for destinationClass on first use; the cast is unchecked, so ET
            // is never checked against destinationClass.
            if (!instances.containsKey(destinationClass))
                instances[destinationClass] = AdobeUploadManager<ET>()
            return instances.get(destinationClass) as AdobeUploadManager<ET>
        }
    }


    /**
     * Session objects keyed by destination id; values are stored as Any and cast to
     * AdobeUploadSession when read.
     */
    private val sessions: HashMap<String, Any> = HashMap()

    fun getSession(id: String): AdobeUploadSession<*>?{
        return sessions[id] as AdobeUploadSession<*>?
    }

    fun finishUpload(destination: UploadDestination<EndPointType>) {

        // Prevent extra calls to finishUpload
        if (!sessions.containsKey(destination.id)) {
            // Returning here means a repeated call for the same destination posts no second set of
            // notifications.
            return
        }
        // Remove from outstanding sessions
        val session = sessions.remove(destination.id) as AdobeUploadSession<*>

        val summary = session.summary
        if (summary != null) {
            val errors = java.util.ArrayList<AdobeUploadAssetData>()
            errors.addAll(summary.failed)
            errors.addAll(summary.storageFull)
            errors.addAll(summary.completed)
            errors.addAll(summary.cancelled)

            // Session data can't be stored without a context
            Log.e(AdobeUploadHistoryManager.TAG, "Cannot Store Session Data . Context is null")
        }

        // The session here ended normally, not by cancellation
        val cancelled = false

        // The session is removed before this block runs, so hasNoActiveUploads already excludes
        // it; the 200 ms delay posts the notifications from the main looper rather than from the
        // calling thread.
        val mainHandler = Handler(Looper.getMainLooper())
        mainHandler.postDelayed(
            {
                // Turn off notifications if related to an assetfolder upload
                if (
                    destination is AdobeAssetFolder
                ) {
                    // notifyEnabled is a shared companion flag, so this affects every manager once
                    // an asset-folder session finishes.
                    notifyEnabled = false
                }

                // Send out a notification that no upload sessions were ongoing
                if (hasNoActiveUploads) {
                    val notify = AdobeNotification(AdobeInternalNotificationID.AdobeNoUploadSessions, null)
                    AdobeLocalNotificationCenter.getDefaultNotificationCenter().postNotification(notify)
                }

                val finished: AdobeInternalNotificationID
                // cancelled is the local false declared above, so this picks the complete
                // notification and the refresh flag below is set.
                finished = if (cancelled)
                    AdobeInternalNotificationID.AdobeCCFilesUploadSessionCancelled
                else
                    AdobeInternalNotificationID.AdobeCCFilesUploadSessionComplete

                val userInfo = HashMap<String, Any>()
                // Listeners receive the removed session under this key.
                userInfo["upload_session_key"] = session

                val notify = AdobeNotification(finished, userInfo)
                AdobeLocalNotificationCenter.getDefaultNotificationCenter().postNotification(notify)
                // A completed session marks the photo collections' listing as out of date.
                if (finished === AdobeInternalNotificationID.AdobeCCFilesUploadSessionComplete)
                    AdobePhotoCollectionAssetsUploadStatus.needsRefresh = true
            }
            , 200
        )
    }
}
