/*
 * Holds a paged video listing and a loading flag for a view-all screen. Unlike the live variant it
 * has no load method, and its repository is public and built on first use with viewModelScope.
 */
package com.telvono.belive.adobe.ui.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.telvono.belive.adobe.repository.AdobeMaxViewAllRepository
import com.telvono.belive.adobe.repository.VideosViewAllResultListing

class AdobeMaxViewAllViewModel : ViewModel() {

    var videosResult: VideosViewAllResultListing? = null

    val videosRepository: AdobeMaxViewAllRepository by lazy {
        AdobeMaxViewAllRepository(viewModelScope)
    }

    private val loadingData = MutableLiveData<Boolean>()
    val loading: MutableLiveData<Boolean> = loadingData

    fun setLoading(isLoading: Boolean) {
        loadingData.value = isLoading
    }

}
