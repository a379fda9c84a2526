/*
 * Creates a new MoodboardContentsDataSource each time the paging library asks for one, which
 * includes after every invalidation. Each source shares the same interactors, id and scope. Each
 * one is posted to stateLiveData so observers can reach the current source's states and its retry.
 */
package com.telvono.network.moodboard.viewer

import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource
import com.telvono.beprojects.moodboard.MoodboardItem
import com.telvono.network.moodboard.viewer.interactors.ViewerInteractors
import kotlinx.coroutines.CoroutineScope

/** Makes the data sources of moodboard [moodboardId]; [stateLiveData] holds the newest one. */
class MoodboardContentsDataSourceFactory(
    private val interactors: ViewerInteractors,
    private val moodboardId: Int,
    private val scope: CoroutineScope
) : DataSource.Factory<String, MoodboardItem>() {

    val stateLiveData = MutableLiveData<MoodboardContentsDataSource>()

    override fun create(): DataSource<String, MoodboardItem> {
        val source = MoodboardContentsDataSource(interactors, moodboardId, scope)
        // postValue allows create to run off the main thread, but observers receive the new source
        // only after it has already been returned.
        stateLiveData.postValue(source)
        return source
    }
}
