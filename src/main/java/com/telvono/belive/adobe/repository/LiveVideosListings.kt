package com.telvono.belive.adobe.repository

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import androidx.paging.DataSource
import androidx.paging.toLiveData
import com.telvono.belive.adobe.models.response.Video
import com.telvono.belive.adobe.models.LiveQueryParams
import kotlinx.coroutines.CoroutineScope

/**
 * Pages the live videos of one source (content language), type or channel, creative category and
 * tool through [FeaturedStreamersDataSource]; each new data source is posted on [dataSources].
 */
class LiveVideosDataSourceFactory(
    private val sourceId: String?,
    private val scope: CoroutineScope,
    private val type: String?,
    private val categoryId: Int?,
    private val toolId: Int?
) : DataSource.Factory<String, Video>() {

    val dataSources = MutableLiveData<FeaturedStreamersDataSource>()

    override fun create(): DataSource<String, Video> =
        FeaturedStreamersDataSource(sourceId, scope, categoryId, toolId, type).also { dataSources.postValue(it) }

    /** The paged list, its load state, and a retry that reloads the last data source. */
    fun toListing(): VideosViewAllResultListing = VideosViewAllResultListing(
        pagedList = toLiveData(pageSize = 24),
        networkState = dataSources.switchMap { it.networkState },
        retry = { dataSources.value?.invalidate() }
    )
}

/** "View all" of the Adobe Live channel, a category or a tool. */
class AdobeLiveViewAllRepository(private val scope: CoroutineScope) {
    fun getVideos(categoryId: Int?, toolId: Int?, query: String, channelSlug: String?): VideosViewAllResultListing =
        LiveVideosDataSourceFactory(query, scope, channelSlug, categoryId, toolId).toListing()
}

/** "View all" of the Adobe MAX channel. */
class AdobeMaxViewAllRepository(private val scope: CoroutineScope) {
    fun getVideos(query: String): VideosViewAllResultListing =
        LiveVideosDataSourceFactory(query, scope, LiveQueryParams.MAX_CHANNEL_SLUG, null, null).toListing()
}

/** "View all" of the featured streamers (livestreams), by category or tool. */
class FeaturedStreamersViewAllRepository(private val scope: CoroutineScope) {
    fun fetchVideos(query: String, categoryId: Int?, toolId: Int?): VideosViewAllResultListing =
        LiveVideosDataSourceFactory(query, scope, "livestream", categoryId, toolId).toListing()
}
