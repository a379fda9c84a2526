/*
 * Creates a fresh moodboards data source for the paging library on every create call, sharing one
 * API client, scope and user id, and publishes each new source so its network state can be
 * observed.
 */
package com.telvono.network.profile.repository

import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource
import com.telvono.behancefoundation.data.profile.ProfileMoodboard
import com.telvono.behancefoundation.networking.GraphQlApi
import kotlinx.coroutines.CoroutineScope

class ProfileTabMoodboardsDataSourceFactory(val graphQlApi: GraphQlApi, val scope: CoroutineScope, val userId: Long): DataSource.Factory<String, ProfileMoodboard>() {

    val sourceLiveData = MutableLiveData<ProfileTabMoodboardsDataSource>()

    override fun create(): DataSource<String, ProfileMoodboard> {
        val dataSource = ProfileTabMoodboardsDataSource(
            graphQlApi = graphQlApi,
            scope = scope,
            userId = userId
        )
        // Observers of sourceLiveData switch to this instance's networkStateLiveData once the
        // value arrives.
        sourceLiveData.postValue(dataSource)
        return dataSource
    }
}
