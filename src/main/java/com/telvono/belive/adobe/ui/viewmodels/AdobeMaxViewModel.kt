/*
 * Fetches a page of videos from the channel set by LiveQueryParams.MAX_CHANNEL_SLUG and publishes
 * the outcome through resultState, videos and errorMessage. fetchAdobeMaxVideos wraps the
 * coroutine launch in the load helper on resultState, and refresh repeats the fetch through the
 * reload helper.
 */
package com.telvono.belive.adobe.ui.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.telvono.becore.data.ResultState
import com.telvono.becore.utils.load
import com.telvono.becore.utils.reload
import com.telvono.belive.adobe.models.LiveQueryParams
import com.telvono.belive.adobe.models.response.LiveVideosResponse
import com.telvono.belive.adobe.repository.AdobeMaxRepository

import java.io.IOException

import kotlinx.coroutines.launch

/**
 * ViewModel responsible for managing Adobe MAX video data.
 */
class AdobeMaxViewModel : ViewModel() {

    // Repository for fetching video data
    private val repository by lazy { AdobeMaxRepository() }

    val resultState = MutableLiveData<ResultState<*>>()

    // LiveData to hold the fetched videos response
    val videos = MutableLiveData<LiveVideosResponse>()

    // LiveData to hold any error messages
    val errorMessage = MutableLiveData<String?>()

    fun fetchAdobeMaxVideos(query: String) {

        resultState.load {
            viewModelScope.launch {
                try {
                    // Execute API call
                    val state = repository.getAdobeMaxVideos(
                        nextPageKey = query,
                        limit = 10,
                        channelSlug = LiveQueryParams.MAX_CHANNEL_SLUG
                    )
                    // Assigned with value, so resultState observers see the result before videos
                    // or errorMessage, which are posted.
                    resultState.value = state

                    // Handle response
                    when (val result = state) {
                        is ResultState.Success<*> -> {
                            // Null data on a success is reported as an error with the result's
                            // message.
                            val response = result.data as LiveVideosResponse?

                            if (response != null) {
                                videos.postValue(response)
                            } else {
                                errorMessage.postValue(result.message)
                            }
                        }

                        is ResultState.Error<*> -> errorMessage.postValue(result.message)
                        else -> Unit
                    }

                } catch (re: IOException) {
                    // There is no separate UnknownHostException clause here, so a host lookup
                    // failure lands in this clause and posts its own message.
                    errorMessage.postValue(re.localizedMessage)
                } catch (e: Exception) {
                    errorMessage.postValue(e.localizedMessage)
                }
            }
        }
    }

    fun refresh(query: String) {
        resultState.reload {
            fetchAdobeMaxVideos(query)
        }
    }
}
