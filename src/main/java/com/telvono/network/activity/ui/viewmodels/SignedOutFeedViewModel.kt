package com.telvono.network.activity.ui.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.telvono.behancefoundation.data.NetworkState
import com.telvono.behancefoundation.data.project.Project
import kotlinx.coroutines.launch

/**
 * The signed-out feed: each load adds the next projects of the chosen galleries, leaving out the
 * ones already shown, and reports its state in [feedState].
 */
class SignedOutFeedViewModel(private val interactors: SignedOutFeedInteractors) : ViewModel() {

    val projects = MutableLiveData<List<Project>>(emptyList())
    val feedState = MutableLiveData<NetworkState>()

    fun loadFeed(galleryPaths: List<String>) {
        feedState.value = NetworkState.RUNNING
        viewModelScope.launch {
            try {
                val shown = projects.value.orEmpty()
                val next = interactors.getSignedOutFeedItems(galleryPaths, shown.map { it.id.toLong() }, PAGE_SIZE)
                projects.value = shown + next
                feedState.value = NetworkState.SUCCESS
            } catch (e: Exception) {
                feedState.value = NetworkState.failed(e.message)
            }
        }
    }

    private companion object {
        const val PAGE_SIZE = 20
    }
}
