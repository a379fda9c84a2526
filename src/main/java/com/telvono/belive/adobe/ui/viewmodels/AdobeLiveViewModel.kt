/*
 * Fetches a page of live videos and publishes the outcome through three LiveData fields.
 * resultState gets the raw result, videos gets a successful response, and errorMessage gets a
 * message for failures and thrown exceptions. fetchVideosForCategory turns a Category into one
 * filter (a category id, a tool id or a channel slug) and calls fetchAdobeLiveVideos.
 * refreshCategory runs that path again through the reload helper on resultState.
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
import com.telvono.belive.adobe.repository.AdobeLiveRepository

import java.io.IOException
import java.net.UnknownHostException

import kotlinx.coroutines.launch

/**
 * ViewModel responsible for managing Adobe Live video data.
 */
class AdobeLiveViewModel : ViewModel() {

    // Repository for fetching video data
    private val repository by lazy { AdobeLiveRepository() }

    /**
     * Set with value while the other two fields use postValue, so resultState observers are
     * notified first.
     */
    val resultState = MutableLiveData<ResultState<*>>()

    // LiveData to hold the fetched videos response
    val videos = MutableLiveData<LiveVideosResponse>()

    // LiveData to hold any error messages
    val errorMessage = MutableLiveData<String?>()

    fun fetchAdobeLiveVideos(
        query: String,
        channelSlug: String? = null,
        categoryId: Int? = null,
        toolId: Int? = null
    ) {
        viewModelScope.launch {
            try {
                // Execute API call
                val state = repository.getAdobeLiveVideos(
                    nextPageKey = query,
                    limit = 10,
                    channelSlug = channelSlug,
                    categoryId = categoryId,
                    toolId = toolId
                )
                resultState.value = state

                // Handle response
                when (val result = state) {
                    is ResultState.Success<*> -> {
                        // A success can carry null data, and that case is reported through
                        // errorMessage with the result's message.
                        val response = result.data as LiveVideosResponse?

                        if (response != null) {
                            videos.postValue(response)
                        } else {
                            errorMessage.postValue(result.message)
                        }
                    }

                    is ResultState.Error<*> -> errorMessage.postValue(result.message)
                    else -> Unit
                }

            } catch (sh: UnknownHostException) {
                // This clause must stay before the IOException one, because UnknownHostException
                // is a subclass and would otherwise be caught there. It posts a fixed text rather
                // than the exception's message.
                errorMessage.postValue("UnknownHostException")
            } catch (re: IOException) {
                errorMessage.postValue(re.localizedMessage)
            } catch (e: Exception) {
                // localizedMessage may be null, which errorMessage accepts.
                errorMessage.postValue(e.localizedMessage)
            }
        }
    }

    fun fetchVideosForCategory(query: String, category: Category) {

        when (category.type) {
            // A null id means no request is made.
            CategoryType.CATEGORY_ITEM -> (category as Category.CategoryDefault).id?.let {
                fetchAdobeLiveVideos(
                    query = query,
                    categoryId = it.toInt()
                )
            }

            // Only the first tool id is used; an empty list means no fetch.
            CategoryType.TOOL_ITEM -> (category as Category.CategoryTool).toolIds?.firstOrNull()?.let {
                fetchAdobeLiveVideos(
                    query = query,
                    toolId = it.toInt()
                )
            }

            else -> {
                // Every other category type filters by the category's channel slug.
                fetchAdobeLiveVideos(query, channelSlug = category.channelSlug)
            }
        }
    }

    fun refreshCategory(query: String, category: Category) {
        resultState.reload {
            fetchVideosForCategory(query, category)
        }
    }
}
