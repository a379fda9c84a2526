package com.telvono.network.profile.repository

import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource
import com.telvono.behancefoundation.networking.GraphQlApi
import com.telvono.network.profile.data.viewItem.VideoViewItem
import kotlinx.coroutines.CoroutineScope

class ProfileTabVideosDataSourceFactory(
    private val graphQlApi: GraphQlApi,
    private val scope: CoroutineScope,
    private val userId: Long
) : DataSource.Factory<String, VideoViewItem>() {
    val dataSourceLiveData = MutableLiveData<ProfileTabVideosDataSource>()

    /**
     * Paging calls this again after each invalidation, so every call builds a fresh source.
     */
    override fun create(): DataSource<String, VideoViewItem> {
        val profileTabVideosDataSource = ProfileTabVideosDataSource(graphQlApi, scope, userId)
        // Observers reach the newest source's network state through this. Paging calls create() off
        // the main thread, so the value is posted.
        dataSourceLiveData.postValue(profileTabVideosDataSource)
        return profileTabVideosDataSource
    }
}
