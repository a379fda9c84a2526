package com.telvono.beprojects.moodboard

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.coroutineScope
import com.telvono.behancefoundation.BasicMoodboardInfoQuery
import com.telvono.behancefoundation.networking.GraphQlApi
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async

/** The basic information of one moodboard (owners, privacy, url), for links and notifications. */
class MoodboardDataRepository(private val api: GraphQlApi) {

    /**
     * Fetches the moodboard [moodboardId] within [lifecycle]'s scope; the Deferred fails when the
     * request fails or the server returns no such moodboard.
     */
    fun getMoodboardAsync(lifecycle: Lifecycle, moodboardId: Int): Deferred<BasicMoodboardInfoQuery.Moodboard> =
        lifecycle.coroutineScope.async {
            val response = api.fetchBasicMoodboardInfo(listOf(moodboardId.toLong())).execute()
            response.data?.moodboards?.firstOrNull()
                ?: throw NoSuchElementException("no moodboard $moodboardId")
        }
}
