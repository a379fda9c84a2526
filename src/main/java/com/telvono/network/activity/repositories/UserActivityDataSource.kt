/*
 * Loads the recommended feed for the paging library, using the page object of each response as the
 * key for the next request. The first page is fetched synchronously. Later pages are fetched
 * through Retrofit's enqueue, and their results are handled on an AsyncTask thread. Each load
 * posts RUNNING and then either SUCCESS or a failure to the status LiveData fields. A failure
 * stores a closure that retryAllFailed later runs on the retry executor. loadBefore is empty, so
 * paging only moves forward.
 */
package com.telvono.network.activity.repositories

import android.os.AsyncTask
import androidx.lifecycle.MutableLiveData
import androidx.paging.PageKeyedDataSource
import com.telvono.behancefoundation.data.NetworkState
import com.telvono.beprojects.activity.data.AdobePublishFeedPage
import com.telvono.beprojects.activity.data.AdobePublishFeedResponse
import com.telvono.behancefoundation.data.project.Project
import com.telvono.beprojects.activity.webservices.ActivityWebService
import java.io.IOException
import java.util.concurrent.Executor
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class UserActivityDataSource(
		private val activityWebService: ActivityWebService,
		private val retryExecutor: Executor
): PageKeyedDataSource<AdobePublishFeedPage, Project>() {

	// last failed load, re-run by retryAllFailed()
	private var retry: (() -> Any)? = null
	/**
	 * Status of the latest load of any page, while initialLoad tracks only the first page.
	 */
	val networkState = MutableLiveData<NetworkState>()
	val initialLoad = MutableLiveData<NetworkState>()
	/**
	 * In this class it is only set to false, after a successful first page.
	 */
	val newActivityToLoad = MutableLiveData<Boolean>()
	private val beforeKey = MutableLiveData<String>()

	fun retryAllFailed() {
		// The field is read once so the executor runs the closure present now, even if a later
		// load replaces or clears retry. RUNNING is posted even when nothing is pending.
		val prevRetry = retry
		networkState.postValue(NetworkState.RUNNING)
		if (prevRetry != null) {
			retryExecutor.execute {
				prevRetry.invoke()
			}
		}
	}

	override fun loadInitial(params: LoadInitialParams<AdobePublishFeedPage>, callback: LoadInitialCallback<AdobePublishFeedPage, Project>) {

		val recommendedFeedCall: Call<AdobePublishFeedResponse> = activityWebService.getRecommendedFeed()

		networkState.postValue(NetworkState.RUNNING)
		initialLoad.postValue(NetworkState.RUNNING)

		try {
			// This is a blocking call. Paging runs loadInitial on its fetch executor, which here
			// is the network executor.
			val response = recommendedFeedCall.execute()
			if (response.isSuccessful) {
				// A successful response with no body is treated as a failure.
				response.body()?.let { onInitialActivityLoadSuccess(it, callback) } ?: onInitialLoadFailed(params,callback, response.message() )
			} else {
				onInitialLoadFailed(params, callback, response.message())
			}
		} catch (e: IOException) {
			onInitialLoadFailed(params, callback, e.message)
		}
	}

	private fun onInitialActivityLoadSuccess(responseBody: AdobePublishFeedResponse,
												 callback: LoadInitialCallback<AdobePublishFeedPage, Project>) {

		newActivityToLoad.postValue(false)

		val feedItems = responseBody.feedItems
		val items = ArrayList<Project>(feedItems.size).apply {
			for (item in feedItems) {
				// Links each project back to its feed item before it is handed to paging.
				item.project.feedItem = item
				add(item.project)
			}
		}

		retry = null
		networkState.postValue(NetworkState.SUCCESS)
		initialLoad.postValue(NetworkState.SUCCESS)
		// The same page is passed as both the previous key and the next key. The previous key goes
		// unused because loadBefore does nothing.
		callback.onResult(items, responseBody.page, responseBody.page)
	}

	private fun onInitialLoadFailed(params: LoadInitialParams<AdobePublishFeedPage>,
									callback: LoadInitialCallback<AdobePublishFeedPage, Project>, errorMsg: String?) {
		retry = {
			loadInitial(params, callback)
		}
		// A null message, such as from an IOException that has none, becomes "unknown error".
		val error = NetworkState.failed(errorMsg?: "unknown error")
		networkState.postValue(error)
		initialLoad.postValue(error)
	}

	override fun loadAfter(params: LoadParams<AdobePublishFeedPage>, callback: LoadCallback<AdobePublishFeedPage, Project>) {

		networkState.postValue(NetworkState.RUNNING)
		// The key is the page returned by the previous load. Its recommended field is converted
		// with toInt to fit the Int query parameter.
		val nextFeedPageCall = activityWebService.getRecommendedFeedAfter(params.key.publishedAndFeatured, params.key.recommended.toInt(), params.key.appreciated)

		nextFeedPageCall.enqueue(object: Callback<AdobePublishFeedResponse> {

			override fun onFailure(call: Call<AdobePublishFeedResponse>, t: Throwable) {
				onAfterLoadFailed(params,callback,t.message)
			}

			override fun onResponse(call: Call<AdobePublishFeedResponse>, response: Response<AdobePublishFeedResponse>) {

				// Moves body handling off Retrofit's callback thread, which is the main thread on
				// Android by default.
				AsyncTask.execute {
					if (response.isSuccessful) {
						response.body()?.let { onAfterActivityLoadSuccess(it, callback)} ?: kotlin.run { onAfterLoadFailed(params,callback,"empty response") }
					} else {
						onAfterLoadFailed(params, callback, response.message())
					}
				}
			}
		})

	}

	private fun onAfterActivityLoadSuccess(responseBody: AdobePublishFeedResponse,
										   callback: LoadCallback<AdobePublishFeedPage, Project>) {

		val feedItems = responseBody.feedItems
		val items = ArrayList<Project>(feedItems.size).apply {
			for (item in feedItems) {
				item.project.feedItem = item
				add(item.project)
			}
		}
		retry = null
		// The items are delivered before SUCCESS is posted, which is the reverse of the order used
		// for the first page.
		callback.onResult(items, responseBody.page)
		networkState.postValue(NetworkState.SUCCESS)
	}

	private fun onAfterLoadFailed(params: LoadParams<AdobePublishFeedPage>,
								  callback: LoadCallback<AdobePublishFeedPage, Project>, errorMsg: String?) {
		retry = {
			loadAfter(params, callback)
		}
		// Unlike a first-page failure, a null message here is passed on unchanged.
		networkState.postValue(NetworkState.failed(errorMsg))
	}

	override fun loadBefore(params: LoadParams<AdobePublishFeedPage>, callback: LoadCallback<AdobePublishFeedPage, Project>) {
	}

}
