/*
 * Fetches one batch of the newest videos for a user, optionally bounded by rangeStart and
 * rangeEnd. The Retrofit response becomes a ResultState: the body when the status is successful
 * and the body is present, otherwise an Error with the status message.
 */
package com.telvono.belive.adobe.repository

import com.telvono.becore.data.ResultState
import com.telvono.belive.adobe.LiveRestApi
import com.telvono.belive.adobe.LiveWebService
import com.telvono.belive.adobe.models.response.LiveVideosResponse

class WhatsNewRepository {
    private val webService: LiveWebService by lazy {
        LiveRestApi.liveWebService
    }

    suspend fun getWhatsNewVideos(
            userId: String,
            count: Int,
            rangeStart: Int?,
            rangeEnd: Int?
    ): ResultState<LiveVideosResponse> {

        // No cursor argument is given here, so this requests a first batch only; cursor-based
        // paging is done by WhatsNewViewAllDataSource.
        val response = webService.getWhatsNewVideos(
                userId = userId,
                count = count,
                rangeStart = rangeStart,
                rangeEnd = rangeEnd
        )

        val isSuccessful = response.raw().isSuccessful
        val message = response.raw().message

        return if (isSuccessful)
            response.body()?.let { body -> ResultState.Success(body) } ?: ResultState.Error(message = message)
        else
            ResultState.Error(message = message)

    }
}
