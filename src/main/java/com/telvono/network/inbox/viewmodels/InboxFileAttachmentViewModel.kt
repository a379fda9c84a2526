/*
 * All three overrides funnel into getDownloadUrlForSave, which fetches the link in viewModelScope
 * and wraps it as Success, or as Error with the message of any exception thrown.
 * getDownloadUrlForAttachment publishes that result on attachmentLiveData through postValue.
 * downloadAttachment and direct callers get the result through their callback, and a null callback
 * drops it.
 */
package com.telvono.network.inbox.viewmodels

import android.util.Log
import androidx.lifecycle.viewModelScope
import com.telvono.becore.data.ResultState
import com.telvono.behancefoundation.networking.GraphQlApi
import com.telvono.network.inbox.repositories.InboxFileAttachmentRepository
import kotlinx.coroutines.launch

/** Gets the download links of the files attached to inbox messages. */
class InboxFileAttachmentViewModel : AttachmentViewModel() {

    /**
     * Created on first use, so the GraphQL client is built only once a link is first asked for.
     */
    private val repository by lazy { InboxFileAttachmentRepository(GraphQlApi()) }

    override fun getDownloadUrlForAttachment(assetId: String) {
        getDownloadUrlForSave(assetId) { attachmentLiveData.postValue(it) }
    }

    override fun getDownloadUrlForSave(assetId: String, downloadUrlResult: ((ResultState<String?>) -> Unit)?) {
        viewModelScope.launch {
            val result: ResultState<String?> = try {
                ResultState.Success(repository.fetchDownloadUrl(assetId))
            } catch (e: Exception) {
                Log.e("InboxFileAttachmentVM", e.message.toString())
                ResultState.Error(e.message)
            }
            downloadUrlResult?.invoke(result)
        }
    }

    override fun downloadAttachment(assetId: String, callback: ((ResultState<String?>) -> Any?)?) {
        getDownloadUrlForSave(assetId) { callback?.invoke(it) }
    }
}
