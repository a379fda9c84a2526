/*
 * Fetches the first page of live videos with a null cursor and wraps the reply in ResultState. A
 * successful response with a body gives Success. A missing body or a failed status gives Error
 * carrying the HTTP status message. Exceptions from the call are not caught here and reach the
 * caller.
 */
package com.telvono.belive.adobe.repository

import com.telvono.becore.data.ResultState
import com.telvono.belive.adobe.LiveRestApi
import com.telvono.belive.adobe.models.response.LiveVideosResponse

class FeaturedStreamersRepository {

    private val webService by lazy { LiveRestApi.liveWebService }

    suspend fun getFeaturedStreamers(
        sourceId: String?,
        pageSize: Int,
        type: String?,
        lowerBound: Int?,
        upperBound: Int?
    ): ResultState<LiveVideosResponse> {
        with(webService.getLiveVideos(sourceId, pageSize, type, lowerBound, upperBound, null)) {
            if (this.raw().isSuccessful) {
                body()?.let {
                    return ResultState.Success(it, null)
                } ?: run {
                    // A successful status with no body still counts as an error, carrying the
                    // status message.
                    return ResultState.Error(null, message())
                }
            } else {
                return ResultState.Error(null, message())
            }
        }
    }

}
