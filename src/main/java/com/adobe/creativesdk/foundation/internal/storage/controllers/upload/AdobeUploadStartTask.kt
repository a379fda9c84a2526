/*
 * Starts the uploads of one upload session from a Runnable that holds the session only through a
 * weak reference.
 */
package com.adobe.creativesdk.foundation.internal.storage.controllers.upload

import java.lang.ref.WeakReference

internal class AdobeUploadStartTask (private val manager: AdobeUploadManager<*>, private val reference: WeakReference<AdobeUploadSession<*>> ) : Runnable {


    @Suppress("UNCHECKED_CAST")
    override fun run() {
        // A session that has been collected, or one with no assets, does nothing.
        val session = reference.get() as AdobeUploadSession<Nothing>?
        if (session == null || session.assetData.size == 0)
            return

        session.summary = AdobeUploadSession.UploadSummary()

        var index = 0
        while (index < session.assetData.size) {
            // Pairs each asset with the uploader at the same index, so uploaders must have at
            // least as many entries as assetData.
            val task = session.LocalAssetUploadTask(session.assetData.get(index), session.uploaders[index])
            session.tasks.add(task)
            task.uploader.upload(task.data, session.endPoint as UploadDestination<Nothing>, task.callback)
            index++
        }
    }
}
