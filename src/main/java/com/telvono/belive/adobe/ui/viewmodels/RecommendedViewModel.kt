/*
 * Fetches recommended live videos for a query in a coroutine tied to the view model and spreads
 * the outcome over three observable fields: resultState gets every returned state, videos gets
 * non-null success data, and error gets messages from errors, empty successes and thrown
 * exceptions.
 */
package com.telvono.belive.adobe.ui.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.telvono.becore.data.ResultState
import com.telvono.becore.utils.load
import com.telvono.becore.utils.reload
import com.telvono.belive.adobe.models.response.LiveVideosResponse
import com.telvono.belive.adobe.repository.RecommendedRepository
import java.io.IOException
import java.net.UnknownHostException
import kotlinx.coroutines.launch

class RecommendedViewModel : ViewModel() {
	private val repo by lazy { RecommendedRepository() }

	val resultState = MutableLiveData<ResultState<*>>()
	val videos = MutableLiveData<LiveVideosResponse?>()
	val error = MutableLiveData<String?>()

	fun loadRecommendedVideos(query: String) =
		resultState load {
			viewModelScope.launch {
				try {
					val result = repo.getRecommendedVideos(query)
					// Set directly instead of posted, because viewModelScope launches on the main
					// thread.
					resultState.value = result
					if (result is ResultState.Success<*>) {
						val success = result.data
						// A Success whose data is null is reported through error with its message,
						// not through videos.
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

	fun refresh(query: String) = resultState reload {
		loadRecommendedVideos(query)
	}

	val swipeRefreshing = MutableLiveData<Any>()
	/**
	 * This is the same object as swipeRefreshing, not a read-only view of it.
	 */
	val swipeRefreshingState = swipeRefreshing
}
