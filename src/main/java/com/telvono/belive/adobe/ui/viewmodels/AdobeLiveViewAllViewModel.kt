/*
 * Holds a paged video listing and a loading flag for a view-all screen. loadVideos asks a lazily
 * built repository, given viewModelScope, for a listing and stores it in videosResult for the
 * screen to read.
 */
package com.telvono.belive.adobe.ui.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.telvono.belive.adobe.repository.AdobeLiveViewAllRepository
import com.telvono.belive.adobe.repository.VideosViewAllResultListing

class AdobeLiveViewAllViewModel : ViewModel() {

    var videosResult: VideosViewAllResultListing? = null

    private val repository: AdobeLiveViewAllRepository by lazy {
        AdobeLiveViewAllRepository(viewModelScope)
    }

    private val loadingData = MutableLiveData<Boolean>()
    /**
     * Exposes the same object as loadingData, so outside writes change it too.
     */
    val loading: MutableLiveData<Boolean> = loadingData

    fun loadVideos(
        query: String,
        channelSlug: String? = null,
        categoryId: Int? = null,
        toolId: Int? = null,
    ) {
        // The arguments go in a different order from this method's parameters: categoryId, toolId,
        // query, then channelSlug.
        videosResult = repository.getVideos(categoryId, toolId, query, channelSlug)
    }

    fun setLoading(isLoading: Boolean) {
        loadingData.value = isLoading
    }

}
