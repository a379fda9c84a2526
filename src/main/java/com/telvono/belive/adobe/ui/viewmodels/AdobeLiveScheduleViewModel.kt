/*
 * Loads scheduled live videos for a search query and exposes the outcome through LiveData for the
 * UI to observe. getAdobeLiveScheduleVideos hands its coroutine to fetchIfNeeded together with
 * resultState, and onSwipeToRefresh goes through refreshIfNeeded back into the same method. The
 * repository's ResultState is stored in resultState, then its data goes to videos, or its message
 * goes to error when it fails, holds no data, or an exception is thrown.
 */
package com.telvono.belive.adobe.ui.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.telvono.becore.data.ResultState
import com.telvono.becore.utils.fetchIfNeeded
import com.telvono.becore.utils.refreshIfNeeded
import com.telvono.belive.adobe.models.response.AdobeLiveVideosResponse
import com.telvono.belive.adobe.repository.AdobeLiveScheduleRepository
import java.io.IOException
import java.net.UnknownHostException
import kotlinx.coroutines.launch

class AdobeLiveScheduleViewModel : ViewModel() {
    /**
     * Built lazily, so the repository is first created inside the launched coroutine on the first
     * fetch.
     */
    private val repo by lazy { AdobeLiveScheduleRepository() }

    val resultState = MutableLiveData<ResultState<AdobeLiveVideosResponse>>()
    val videos = MutableLiveData<AdobeLiveVideosResponse>()
    val error = MutableLiveData<String?>()
    val status = MutableLiveData<Any?>()
    /**
     * The same LiveData object as status, so observers of either one see identical values.
     */
    val statusUpdates = status

    fun getAdobeLiveScheduleVideos(
        query: String,
    ) {
        fetchIfNeeded(resultState) {
            viewModelScope.launch {
                try {
                    // Loads up to 10 scheduled videos
                    val state = repo.getAdobeLiveVideos(
                        10,
                        query
                    )

                    // Set with value instead of postValue because viewModelScope runs on the main
                    // dispatcher, so resultState changes at once, ahead of the posts below.
                    resultState.value = state

                    if (state is ResultState.Success<*>) {
                        // A Success with null data is still reported as an error, using the
                        // state's message.
                        state.data?.let {
                            videos.postValue(it)
                        } ?: run {
                            error.postValue(state.message)
                        }
                    } else if (state is ResultState.Error<*>) {
                        error.postValue(state.message)
                    }
                } catch (e: UnknownHostException) {
                    // UnknownHostException is a subclass of IOException, so it must be caught
                    // first to post this fixed text.
                    error.postValue("UnknownHostException")
                } catch (ioEx: IOException) {
                    error.postValue(ioEx.localizedMessage)
                } catch (e: Exception) {
                    error.postValue(e.localizedMessage)
                }
            }
        }
    }

    fun onSwipeToRefresh(query: String) =
        refreshIfNeeded(resultState) { getAdobeLiveScheduleVideos(query) }
}
