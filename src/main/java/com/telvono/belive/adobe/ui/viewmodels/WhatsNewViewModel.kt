/*
 * Loads what's-new live videos, optionally narrowed by a selected category, and publishes the
 * outcome the same way as the recommended screen: every state to resultState, non-null success
 * data to videos, and messages from errors, empty successes and exceptions to error.
 * loadByCategory picks the filter from the category type, and refresh reruns that same choice.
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
import com.telvono.belive.adobe.models.response.LiveVideosResponse
import com.telvono.belive.adobe.repository.WhatsNewRepository
import java.io.IOException
import java.net.UnknownHostException
import kotlinx.coroutines.launch

class WhatsNewViewModel : ViewModel() {
	private val repo by lazy { WhatsNewRepository() }

	val resultState = MutableLiveData<ResultState<*>>()
	val videos = MutableLiveData<LiveVideosResponse?>()
	val error = MutableLiveData<String?>()

	fun loadWhatsNewVideos(query: String, categoryId: Int? = null,  subCategoryId: Int? =null)  =
		resultState load {
			viewModelScope.launch {
				try {
					// The second argument is always 10. categoryId is passed as rangeStart and
					// subCategoryId as rangeEnd, and loadByCategory never sets both in one call.
					val result = repo.getWhatsNewVideos(query, 10, rangeStart = categoryId, rangeEnd = subCategoryId)
					resultState.value = result
					if (result is ResultState.Success<*>) {
						val success = result.data
						if (success != null)
							videos.postValue(result.data as LiveVideosResponse?)
						else error.postValue(result.message)
					}
					else if (result is ResultState.Error)
						error.postValue(result.message)
				} catch (e: UnknownHostException) {
					error.postValue("UnknownHostException")
				} catch (e: IOException) {
					error.postValue(e.localizedMessage)
				} catch (e: Exception) {
					error.postValue(e.localizedMessage)
				}
			}
		}

	fun loadByCategory(query: String, currentCategory: Category?) {
		if (currentCategory == null) {
			loadWhatsNewVideos(query)
			return
		}

		currentCategory.let { category ->
			when (category.type) {
				CategoryType.CATEGORY_ITEM -> {
					// The cast assumes that a CATEGORY_ITEM is always a CategoryDefault. A null id
					// means no request is sent at all.
					category as Category.CategoryDefault
					category.id?.let { categoryId ->
						loadWhatsNewVideos(query, categoryId = categoryId.toInt())
					}
				}

				CategoryType.TOOL_ITEM -> {
					category as Category.CategoryTool
					// Only the first id is sent as subCategoryId. An empty list means no request
					// is made at all.
					category.toolIds?.firstOrNull()?.let { subCategoryId ->
						loadWhatsNewVideos(query, subCategoryId = subCategoryId.toInt())
					}
				}

				else -> {
					// Any other category type loads with no filter.
					loadWhatsNewVideos(query)
				}

			}
		}

	}

	/**
	 * Refresh goes back through loadByCategory, so the current category filter is kept.
	 */
	fun refresh(query: String, currentCategory: Category?) = resultState reload {
		loadByCategory(query, currentCategory)
	}

}
