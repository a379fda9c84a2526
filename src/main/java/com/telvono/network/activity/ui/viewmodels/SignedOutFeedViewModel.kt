package com.telvono.network.activity.ui.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import com.telvono.behancefoundation.data.NetworkState
import com.telvono.behancefoundation.data.project.Project
import com.telvono.network.activity.repositories.SignedOutFeedRepository

/** The signed-out feed of the galleries picked at onboarding, and the state of its load. */
class SignedOutFeedViewModel(private val repository: SignedOutFeedRepository) : ViewModel() {

    private val galleryPaths = MutableLiveData<List<String>>()

    private val listing = galleryPaths.map { repository.signedOutFeed(it, viewModelScope) }

    @Suppress("UNCHECKED_CAST")
    val projects: LiveData<List<Project>> = listing.switchMap { it.pagedList as LiveData<List<Project>> }

    val feedState: LiveData<NetworkState> = listing.switchMap { it.networkState }

    /** Loads the feed of the galleries [galleryPaths] ("parent/gallery" slugs) anew. */
    fun loadFeed(galleryPaths: List<String>) {
        this.galleryPaths.value = galleryPaths
    }
}
