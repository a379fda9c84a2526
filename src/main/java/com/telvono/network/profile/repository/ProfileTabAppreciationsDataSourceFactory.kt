/*
 * Builds a new appreciations data source each time the paging library asks for one, passing along
 * the shared API client, coroutine scope and user id, and exposes the newest source through
 * sourceLiveData.
 */
package com.telvono.network.profile.repository

import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource
import com.telvono.behancefoundation.networking.GraphQlApi
import com.telvono.network.profile.data.viewItem.ProjectViewItem
import kotlinx.coroutines.CoroutineScope

class ProfileTabAppreciationsDataSourceFactory(val graphQlApi : GraphQlApi, val scope : CoroutineScope, val userId: Long) : DataSource.Factory<String, ProjectViewItem>() {

    val sourceLiveData = MutableLiveData<ProfileTabAppreciationsDataSource>()

    override fun create(): DataSource<String, ProjectViewItem> {
        val dataSource = ProfileTabAppreciationsDataSource(
            graphQlApi = graphQlApi,
            scope = scope,
            userId = userId
        )
        // postValue lets observers pick up the replacement source after an invalidation, delivered
        // later on the main thread.
        sourceLiveData.postValue(dataSource)
        return dataSource
    }
}
