package com.telvono.belive.adobe.repository

import androidx.lifecycle.map
import androidx.paging.toLiveData
import kotlinx.coroutines.CoroutineScope

internal class WhatsNewViewAllRepository(
        private val scope: CoroutineScope
) {

    fun getAllWhatsNewVideos(query: String?,start:Int?,end:Int?): VideosViewAllResultListing {
        val  sourceFactory = WhatsNewViewAllDataSourceFactory(query,scope,start,end)

        val livePagedList = sourceFactory.toLiveData()

        // Retry invalidates the value last posted to the factory's networkState; before anything
        // is posted, the lambda does nothing.
        return VideosViewAllResultListing(
                videos = livePagedList,
                networkState = sourceFactory.networkState.map { it.networkState },
                retry = {
                    sourceFactory.networkState.value?.invalidate()
                }
        )
    }

}
