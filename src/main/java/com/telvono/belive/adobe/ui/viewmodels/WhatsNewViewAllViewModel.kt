/*
 * Holds the paged listing of what's-new videos built by the repository, which is handed
 * viewModelScope, plus a loading flag the screen can set and observe.
 */
package com.telvono.belive.adobe.ui.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.telvono.belive.adobe.repository.VideosViewAllResultListing
import com.telvono.belive.adobe.repository.WhatsNewViewAllRepository

class WhatsNewViewAllViewModel : ViewModel() {
	private val repo  by lazy { WhatsNewViewAllRepository(viewModelScope) }
	private var result: VideosViewAllResultListing? = null

	/**
	 * Each call replaces the stored listing, and getListing returns null until this has run once.
	 */
	fun loadListing(query:String, categoryId: Int? = null, subCategoryId: Int? = null) {
		result = repo.getAllWhatsNewVideos(query, categoryId, subCategoryId)
	}

	fun getListing() = result
	val loading = MutableLiveData<Boolean>()
	val loadingState = loading

	fun setLoading(load: Boolean) {
		loading.value = load
	}


}
