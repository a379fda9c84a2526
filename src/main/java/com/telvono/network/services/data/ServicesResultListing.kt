package com.telvono.network.services.data

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.paging.PagedList
import com.telvono.behancefoundation.data.NetworkState
import com.telvono.behancefoundation.data.services.FreelanceService
import com.telvono.behancefoundation.data.hireme.TimelineOption

/**
 * A user's services, paged, with the load state, the user's hiring timeline and whether the
 * services row is hidden. Every field has a default, so an empty listing can stand until the
 * first one is built.
 */
data class ServicesResultListing(
    val networkState: LiveData<NetworkState>? = null,

    val availabilityTimeline: LiveData<TimelineOption?> = MutableLiveData(),

    val pagedList: LiveData<PagedList<FreelanceService>>? = null,

    val hasDisabledServiceRow: LiveData<Boolean> = MutableLiveData(),

    val refresh: () -> Any? = {}
)
