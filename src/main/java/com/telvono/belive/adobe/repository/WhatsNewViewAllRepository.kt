/*
 * Builds a paged listing of videos from a data source factory in pages of 24, and reads network
 * state and retry through whichever source the factory made last.
 */
package com.telvono.belive.adobe.repository

import androidx.lifecycle.switchMap
import androidx.paging.toLiveData
import kotlinx.coroutines.CoroutineScope

internal class WhatsNewViewAllRepository(
        private val scope: CoroutineScope
) {

    fun getAllWhatsNewVideos(query: String?,start:Int?,end:Int?): VideosViewAllResultListing {
        val  sourceFactory = WhatsNewViewAllDataSourceFactory(query.orEmpty(),scope,start,end)

        val livePagedList = sourceFactory.toLiveData(pageSize = 24)

        return VideosViewAllResultListing(
                pagedList = livePagedList,
                networkState = sourceFactory.networkState.switchMap { it.networkState },
                retry = {
                    sourceFactory.networkState.value?.invalidate()
                }
        )
    }

}
