/*
 * Loads draft projects from ProfileRepository and exposes them through two LiveData fields.
 * projects holds the mapped ProjectViewItem list, and status holds the NetworkState. Each flow
 * emission ends in exactly one status: failed, SUCCESS_EMPTY or SUCCESS.
 */
package com.telvono.network.profile.ui.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.telvono.becore.utils.Extensions
import com.telvono.becore.utils.SingleLiveEvent
import com.telvono.behancefoundation.data.NetworkState
import com.telvono.network.profile.data.viewItem.ProjectViewItem
import com.telvono.network.profile.repository.ProfileRepository
import kotlinx.coroutines.launch

open class ProfileTabDraftsViewModel : ViewModel() {
    private val repository: ProfileRepository by lazy { ProfileRepository()  }
    val projects = MutableLiveData<List<ProjectViewItem>>()
    val status = MutableLiveData<NetworkState>()
    private var error = SingleLiveEvent<Any>()

    fun getDraftProjects() {
        viewModelScope.launch {
            try {
                repository.getProfileDraftProjects(viewModelScope).collect { result ->
                    if (result.hasErrors == true) {
                        // Only the first error's message is reported, and a null errors list gives
                        // a null message.
                        status.value = NetworkState.failed(result.errors?.get(0)?.message)
                    } else {
                        val profileDraftProjects = result.data
                        if (profileDraftProjects.isNullOrEmpty()) {
                            status.value = NetworkState.SUCCESS_EMPTY
                            // This ends handling of this emission only, so projects keeps whatever
                            // list it held before.
                            return@collect
                        }

                        // Each draft maps to one item. covers becomes a one-element list, and
                        // missing views or appreciations become 0. Owner fields come from the
                        // first owner, with empty strings when there is none.
                        val projectsList = profileDraftProjects.map {
                            ProjectViewItem(
                                id = it.id,
                                name = it.name,
                                covers = listOf(it.covers),
                                views = it.stats.views ?: 0,
                                ownerUsername = it.owners.firstOrNull()?.username ?: "",
                                ownerImages = it.owners.firstOrNull()?.images,
                                ownerLocation = it.owners.firstOrNull()?.location ?: "",
                                privacyLevel = it.privacyLevel,
                                url = it.url,
                                appreciations = it.stats.appreciations ?: 0
                            )
                        }
                        // This is set before status, so an observer reacting to SUCCESS already
                        // reads the new list.
                        projects.value = projectsList
                        status.value = NetworkState.SUCCESS
                    }
                }
            } catch (e: Exception) {
                status.value = NetworkState.failed(e.message)
            }
        }
    }
}
