package com.telvono.network.inbox.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.telvono.becore.data.ResultState
import com.telvono.network.inbox.data.InboxFileAttachment

abstract class AttachmentViewModel : ViewModel() {
    /**
     * Starts as an empty attachment rather than null, so reads never need a null check. Assigning
     * it does not notify attachmentLiveData observers.
     */
    var attachment = InboxFileAttachment()

    /** The download link of the attachment asked for last, or why it could not be had. */
    val attachmentLiveData = MutableLiveData<ResultState<String?>>()

    /** Asks for the attachment's download link; the answer goes to [attachmentLiveData]. */
    abstract fun getDownloadUrlForAttachment(assetId: String)

    /** Asks for the download link of an attachment to save; the answer goes to the callback only. */
    abstract fun getDownloadUrlForSave(assetId: String, downloadUrlResult: ((ResultState<String?>) -> Unit)?)

    /**
     * The callback takes a nullable result, so callers must handle null.
     */
    abstract fun downloadAttachment(assetId: String, callback: ((ResultState<String?>) -> Any?)?)
}
