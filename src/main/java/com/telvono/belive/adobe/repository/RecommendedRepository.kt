/*
 * Fetches recommended videos for one user through the shared live web service and turns the
 * Retrofit response into a ResultState holding either the parsed body or the HTTP status message.
 */
package com.telvono.belive.adobe.repository

import com.telvono.becore.data.ResultState
import com.telvono.belive.adobe.LiveRestApi
import com.telvono.belive.adobe.LiveWebService
import com.telvono.belive.adobe.models.response.LiveVideosResponse

class RecommendedRepository {
    private val webService: LiveWebService by lazy {
        LiveRestApi.liveWebService
    }

    suspend fun getRecommendedVideos(userId: String): ResultState<LiveVideosResponse> {
        val response = webService.getRecommendedVideos(userId)

        val isSuccessful = response.raw().isSuccessful
        val message = response.raw().message

        return if (isSuccessful)
            // A successful status with a null body still becomes an Error that carries the status
            // message.
            response.body()?.let { body -> ResultState.Success(body) } ?: ResultState.Error(message = message)
        else
            ResultState.Error(message = message)

    }
}
