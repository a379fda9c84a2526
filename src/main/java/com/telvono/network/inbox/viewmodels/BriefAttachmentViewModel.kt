/*
 * Fetches a download URL for a brief attachment through a GraphQL query and hands it back as a
 * ResultState. Each override launches in viewModelScope and collects the query's flow. GraphQL
 * errors become Error with the first error's message, data becomes Success, and thrown exceptions
 * become Error with the exception message. getDownloadUrlForAttachment posts to the inherited
 * attachmentLiveData, while downloadAttachment reuses getDownloadUrlForSave and so answers only
 * through its callback.
 */
package com.telvono.network.inbox.viewmodels

import com.telvono.behancefoundation.networking.GraphQlApi
import android.util.Log
import androidx.lifecycle.viewModelScope
import com.telvono.becore.data.ResultState
import com.telvono.network.inbox.repositories.BriefAttachmentRepository
import kotlinx.coroutines.launch

class BriefAttachmentViewModel : AttachmentViewModel() {

    /**
     * Built on first use, so no GraphQlApi is created until a URL is requested.
     */
    private val repository by lazy { BriefAttachmentRepository(GraphQlApi()) }

    override fun getDownloadUrlForAttachment(assetId: String) {
        viewModelScope.launch {
            try {
                repository.graphQl.getBriefAttachmentDownloadUrl(assetId).toFlow().collect { response ->
                    if (response.hasErrors()) {
                        // Only the first error is reported; if errors is null, toString turns the
                        // missing message into the text "null".
                        val errorMessage = response.errors?.get(0)?.message.toString()
                        attachmentLiveData.postValue(ResultState.Error(errorMessage))
                    } else {
                        // With no data and no errors nothing is posted, so observers keep the
                        // previous state.
                        response.data?.run {
                            attachmentLiveData.postValue(ResultState.Success(freelanceBriefAttachmentDownloadUrl))
                        }
                    }
                }
            } catch (e: Exception) {
                Log.e("BriefAttachmentViewModel", e.message.toString())
                attachmentLiveData.postValue(ResultState.Error(e.message))
            }
        }
    }

    override fun getDownloadUrlForSave(
        assetId: String,
        downloadUrlResult: ((ResultState<String?>) -> Unit)?
    ) {
        viewModelScope.launch {
            try {
                repository.graphQl.getBriefAttachmentDownloadUrl(assetId).toFlow().collect { response ->
                    if (response.hasErrors()) {
                        downloadUrlResult?.apply {
                            val errorMessage = response.errors?.get(0)?.message.toString()
                            // Inside apply, this is the callback itself, so this call invokes it.
                            this(ResultState.Error(errorMessage))
                        }
                    } else {
                        response.data?.run {
                            downloadUrlResult?.apply {
                                this(ResultState.Success(freelanceBriefAttachmentDownloadUrl))
                            }
                        }
                    }
                }
            } catch (e: Exception) {
                downloadUrlResult?.invoke(ResultState.Error(e.message))
            }
        }
    }

    override fun downloadAttachment(
        assetId: String,
        callback: ((ResultState<String?>) -> Any?)?
    ) {
        // The lambda adapts the Any?-returning callback to the Unit-returning callback that
        // getDownloadUrlForSave expects.
        getDownloadUrlForSave(assetId) { callback?.invoke(it) }
    }
}
