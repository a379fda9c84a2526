/*
 * Bundles paged moodboards with their network state and refresh and retry actions; fields default
 * to null or no-op lambdas, and retry may be null.
 */
package com.telvono.network.profile.data

import androidx.lifecycle.LiveData
import androidx.paging.PagedList
import com.telvono.behancefoundation.data.NetworkState
import com.telvono.behancefoundation.data.profile.ProfileMoodboard

data class ProfileMoodboardsResultListing(
    val pagedList: LiveData<PagedList<ProfileMoodboard>>? = null,

    val networkState: LiveData<NetworkState>? = null,

    val refresh: () -> Unit = {},

    val retry: (() -> Unit)? = {}
)
