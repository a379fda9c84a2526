package com.telvono.network.inbox.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.telvono.network.inbox.data.InboxFileAttachment
import java.io.File

abstract class AttachmentViewModel : ViewModel() {
    /**
     * Starts as an empty attachment rather than null, so reads never need a null check. Assigning
     * it does not notify attachmentLiveData observers.
     */
    var attachment = InboxFileAttachment()
    val attachmentLiveData = MutableLiveData<InboxFileAttachment>()

    /**
     * The callback takes a nullable result, so callers must handle null.
     */
    abstract fun uploadAttachment(filePath: String, callback: (InboxFileAttachment?) -> Unit)
    abstract fun removeAttachment(attachmentId: String)
    abstract fun downloadAttachment(attachmentId: String, callback: (File?) -> Unit)
}
