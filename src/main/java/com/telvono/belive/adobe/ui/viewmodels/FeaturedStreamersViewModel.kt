/*
 * Fetches featured live streams for one category or tool and publishes them through LiveData for a
 * screen to observe. getFeaturedStreamersById picks the id out of the Category, launches a
 * coroutine on viewModelScope that calls the repository, and stores the raw ResultState in
 * resultState. It then splits that result into either streamers or errorMessage. onSwipeToRefresh
 * runs the same fetch inside resultState.reload.
 */
package com.telvono.belive.adobe.ui.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.telvono.becore.data.ResultState
import com.telvono.becore.utils.reload
import com.telvono.belive.adobe.models.response.Category
import com.telvono.belive.adobe.models.response.CategoryType
import com.telvono.belive.adobe.models.response.LiveVideosResponse
import com.telvono.belive.adobe.repository.FeaturedStreamersRepository
import kotlinx.coroutines.launch
import java.io.IOException
import java.net.UnknownHostException

class FeaturedStreamersViewModel : ViewModel() {

    /**
     * Created on first use, so a view model that never fetches never builds the repository.
     */
    private val repo: FeaturedStreamersRepository by lazy {
        FeaturedStreamersRepository()
    }

    /**
     * Holds every ResultState returned, including states other than Success and Error that the
     * when below ignores.
     */
    val resultState = MutableLiveData<ResultState<LiveVideosResponse>>()
    val streamers = MutableLiveData<LiveVideosResponse>()

    val errorMessage = MutableLiveData<String?>()


    /**
     * Only CATEGORY_ITEM and TOOL_ITEM start a request; any other type, or a missing id, returns
     * without touching any LiveData.
     */
    fun getFeaturedStreamersById(accessToken: String, category: Category) {
        if (category.type == CategoryType.CATEGORY_ITEM) {
            // A CATEGORY_ITEM must be a CategoryDefault; the cast runs outside the try, so a
            // mismatch is thrown to the caller rather than posted to errorMessage.
            val categoryId = (category as Category.CategoryDefault).id?.toInt()
            categoryId?.let { catId ->
                viewModelScope.launch {


                    try {
                        val result =
                            repo.getFeaturedStreamers(accessToken, 10, "livestream", catId, null)
                        // Set directly rather than posted, since viewModelScope runs on the main
                        // thread, so observers get it at once, ahead of the posted streamers or
                        // errorMessage value.
                        resultState.value = result

                        when (result) {
                            is ResultState.Success -> {
                                val responseData = result.data
                                if (responseData != null) {
                                    streamers.postValue(responseData)
                                } else {
                                    // A Success without data is still reported as an error, using
                                    // the result's own message.
                                    errorMessage.postValue(result.message)
                                }
                            }

                            is ResultState.Error -> {
                                errorMessage.postValue(result.message)
                            }

                            else -> {
                            }
                        }

                    } catch (E: UnknownHostException) {
                        // No network: report the exception type instead of its message
                        errorMessage.postValue("UnknownHostException")
                    } catch (E: IOException) {
                        // UnknownHostException is an IOException, so its catch has to come first
                        // or this branch would take it and post its message instead.
                        errorMessage.postValue(E.localizedMessage)
                    } catch (E: Exception) {
                        errorMessage.postValue(E.localizedMessage)
                    }
                }
            }
        }
        else if(category.type == CategoryType.TOOL_ITEM){
            // Only the first tool id is sent; an empty list means no request.
            val toolId = (category as Category.CategoryTool).toolIds?.firstOrNull()?.toInt()
            toolId?.let { tId ->
                viewModelScope.launch {


                    try {
                        val result =
                            repo.getFeaturedStreamers(accessToken, 10, "livestream", null, tId)
                        // Same handling as the category branch; the two requests differ only in
                        // which of the last two arguments carries the id.
                        resultState.value = result

                        when (result) {
                            is ResultState.Success -> {
                                val responseData = result.data
                                if (responseData != null) {
                                    streamers.postValue(responseData)
                                } else {
                                    errorMessage.postValue(result.message)
                                }
                            }

                            is ResultState.Error -> {
                                errorMessage.postValue(result.message)
                            }

                            else -> {
                            }
                        }

                    } catch (E: UnknownHostException) {
                        // No network: report the exception type instead of its message
                        errorMessage.postValue("UnknownHostException")
                    } catch (E: IOException) {
                        errorMessage.postValue(E.localizedMessage)
                    } catch (E: Exception) {
                        errorMessage.postValue(E.localizedMessage)
                    }
                }
            }
        }

    }

    /**
     * Takes the same arguments as the first fetch, so the refresh repeats the request for that
     * category or tool.
     */
    fun onSwipeToRefresh(accessToken: String, category: Category) {
        resultState.reload {
            getFeaturedStreamersById(accessToken, category)
        }
    }
}
