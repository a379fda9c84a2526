/*
 * Builds a new WhatsNewViewAllDataSource each time Paging asks for one and publishes it through
 * LiveData, so callers can reach the current source's networkState.
 */
package com.telvono.belive.adobe.repository

import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource
import com.telvono.belive.adobe.models.response.Video
import kotlinx.coroutines.CoroutineScope

class WhatsNewViewAllDataSourceFactory(
        private val query: String,
        private val coroutineScope: CoroutineScope,
        private val rangeStart: Int?,
        private val rangeEnd: Int?
) : DataSource.Factory<String, Video>() {

    val networkState = MutableLiveData<WhatsNewViewAllDataSource>()

    override fun create(): DataSource<String, Video> {
        // The query is passed in the data source's userId position.
        val dataSource = WhatsNewViewAllDataSource(query, coroutineScope, rangeStart, rangeEnd)
        networkState.postValue(dataSource)
        return dataSource
    }
}
