/*
 * Loads one featured video, filtered by category id, tool id, category name or none of these, and
 * publishes it through LiveData. loadFeaturedVideo maps a Category to at most one of the three
 * filters and calls getFeaturedVideoById, which runs the repository call in a viewModelScope
 * coroutine inside resultState.load. Each result is stored in resultState and then split into
 * video plus the featuredVideo cache on success, or errorMessage otherwise. onSwipeToRefresh
 * repeats loadFeaturedVideo inside resultState.reload.
 */
package com.telvono.belive.adobe.ui.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.telvono.becore.data.ResultState
import com.telvono.becore.utils.load
import com.telvono.becore.utils.reload
import com.telvono.belive.adobe.models.response.Category
import com.telvono.belive.adobe.models.response.CategoryType
import com.telvono.belive.adobe.models.response.FeaturedVideoResponse
import com.telvono.belive.adobe.repository.FeaturedVideoRepository
import kotlinx.coroutines.launch
import java.io.IOException
import java.net.UnknownHostException

class FeaturedVideoViewModel : ViewModel() {

    private val repo: FeaturedVideoRepository by lazy {
        FeaturedVideoRepository()
    }

    val resultState = MutableLiveData<ResultState<FeaturedVideoResponse>>()
    val video = MutableLiveData<FeaturedVideoResponse>()

    val errorMessage = MutableLiveData<String?>()

    /**
     * Last successfully loaded video, readable without observing; an error or a Success without
     * data leaves the previous value in place.
     */
    var featuredVideo: FeaturedVideoResponse? = null
        private set

    /**
     * All filters default to null, so a call with only the token passes null for all three.
     */
    fun getFeaturedVideoById(
        accessToken: String,
        categoryName: String? = null,
        categoryId: Int? = null,
        toolId: Int? = null
    ) {
        resultState.load {


        viewModelScope.launch {
            try {
                val result = repo.getFeaturedVideo(
                    accessToken,
                    categoryName,
                    categoryId,
                    toolId
                )
                resultState.value = result

                when (result) {
                    is ResultState.Success -> {
                        val videoData = result.data
                        if (videoData != null) {
                            // Cached before posting, so featuredVideo is already current when
                            // observers of video are called.
                            featuredVideo = videoData
                            video.postValue(videoData)
                        } else {
                            errorMessage.postValue(result.message)
                        }
                    }

                    is ResultState.Error -> {
                        errorMessage.postValue(result.message)
                    }

                    else -> {}
                }

            } catch (E: UnknownHostException) {
                // No network: report the exception type instead of its message
                errorMessage.postValue("UnknownHostException")
            } catch (E: IOException) {
                // Reached only for IOExceptions other than UnknownHostException, which the earlier
                // catch takes.
                errorMessage.postValue(E.localizedMessage)
            } catch (E: Exception) {
                errorMessage.postValue(E.localizedMessage)
            }
        }
        }
    }

    fun loadFeaturedVideo(accessToken: String, category: Category?) {
        if (category == null) {

            getFeaturedVideoById(accessToken)
        } else {
            // Example: a TOOL_ITEM with tool ids 4 and 9 calls getFeaturedVideoById(accessToken,
            // toolId = 4), while a CATEGORY_ITEM with a null id makes no call at all.
            when (category.type) {
                CategoryType.CATEGORY_ITEM -> {
                    val categoryId = (category as Category.CategoryDefault).id?.toInt()
                    categoryId?.let { catId ->

                        getFeaturedVideoById(accessToken, categoryId = catId)
                    }
                }

                CategoryType.TOOL_ITEM -> {
                    // Only the first tool id is used; an empty list means no request.
                    val toolId = (category as Category.CategoryTool).toolIds?.firstOrNull()?.toInt()
                    toolId?.let { tId ->

                        getFeaturedVideoById(accessToken, toolId = tId)
                    }
                }

                else -> {

                    // Any type other than the two above is matched by name, the only filter that
                    // needs no cast.
                    val categoryName = category.name

                    getFeaturedVideoById(accessToken, categoryName = categoryName)
                }
            }
        }
    }

    /**
     * Category may be null here, which repeats the request that has no filter.
     */
    fun onSwipeToRefresh(accessToken: String, category: Category?) {
        resultState.reload {
            loadFeaturedVideo(accessToken, category)
        }
    }

}
