/*
 * Fetches one featured video for a stream and wraps the reply in ResultState. A successful
 * response with a body gives Success, while a missing body or a failed status gives Error with the
 * HTTP status message. Exceptions thrown by the web service call are not caught here.
 */
package com.telvono.belive.adobe.repository

import com.telvono.becore.data.ResultState
import com.telvono.belive.adobe.LiveRestApi
import com.telvono.belive.adobe.models.response.FeaturedVideoResponse

class FeaturedVideoRepository {

    private val webService by lazy { LiveRestApi.liveWebService }

    suspend fun getFeaturedVideo(
        streamId: String?,
        videoId: String?,
        lowerBound: Int?,
        upperBound: Int?
    ): ResultState<FeaturedVideoResponse> {
        with(webService.getFeaturedVideo(streamId, videoId, lowerBound, upperBound)) {
            if (this.raw().isSuccessful) {
                body()?.let {
                    return ResultState.Success(it, null)
                } ?: run {
                    // An empty body is reported as an Error even though the HTTP status was
                    // successful.
                    return ResultState.Error(null, message())
                }
            } else {
                return ResultState.Error(null, message())
            }
        }
    }

}
