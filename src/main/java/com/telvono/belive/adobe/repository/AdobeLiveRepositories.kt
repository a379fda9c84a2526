package com.telvono.belive.adobe.repository

import com.telvono.becore.data.ResultState
import com.telvono.behancefoundation.networking.WebServiceGenerator
import com.telvono.belive.adobe.LiveRestApi
import com.telvono.belive.adobe.LiveWebService
import com.telvono.belive.adobe.models.response.AdobeLiveVideosResponse
import com.telvono.belive.adobe.models.response.LiveCategoriesResponse
import com.telvono.belive.adobe.models.response.LiveVideosResponse
import kotlinx.coroutines.rx2.await
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

/** A 2xx answer with a body is Success; anything else is Error with the HTTP message. */
private fun <T> Response<T>.toResultState(): ResultState<T> {
    val body = body()
    return if (raw().isSuccessful && body != null) ResultState.Success(body) else ResultState.Error(message = raw().message)
}

/**
 * One page of live videos in the language [nextPageKey] names (the source), of a channel, a
 * creative category or a tool.
 */
class AdobeLiveRepository {
    private val webService: LiveWebService by lazy { LiveRestApi.liveWebService }

    suspend fun getAdobeLiveVideos(
        nextPageKey: String,
        limit: Int,
        channelSlug: String? = null,
        categoryId: Int? = null,
        toolId: Int? = null
    ): ResultState<LiveVideosResponse> =
        webService.getLiveVideos(nextPageKey, limit, channelSlug, categoryId, toolId, null).toResultState()
}

/** One page of the Adobe MAX channel. */
class AdobeMaxRepository {
    private val webService: LiveWebService by lazy { LiveRestApi.liveWebService }

    suspend fun getAdobeMaxVideos(nextPageKey: String, limit: Int, channelSlug: String): ResultState<LiveVideosResponse> =
        webService.getLiveVideos(nextPageKey, limit, channelSlug, null, null, null).toResultState()
}

/** The upcoming Adobe Live sessions in a content language, at most [limit] of them. */
class AdobeLiveScheduleRepository {
    private val webService: LiveWebService by lazy { LiveRestApi.liveWebService }

    suspend fun getAdobeLiveVideos(limit: Int, contentLanguage: String): ResultState<AdobeLiveVideosResponse> {
        val response = webService.getAdobeLiveVideos(contentLanguage).await()
        return ResultState.Success(response.copy(videos = response.videos?.take(limit)))
    }
}

/** The categories, tools and languages of the live tab. */
class CategoriesRepository {
    private val webService: LiveCategoriesWebService by lazy {
        WebServiceGenerator.createService(LiveCategoriesWebService::class.java)
    }

    suspend fun getCategories(contentLanguage: String): ResultState<List<Any>> {
        val response = webService.getCategories(contentLanguage)
        val body = response.body()
        return if (response.raw().isSuccessful && body != null) {
            ResultState.Success(body.categories.orEmpty().map { it.toCategory() })
        } else {
            ResultState.Error(message = response.raw().message)
        }
    }
}

interface LiveCategoriesWebService {
    @GET("live/categories")
    suspend fun getCategories(@Query("content_language") contentLanguage: String): Response<LiveCategoriesResponse>
}
