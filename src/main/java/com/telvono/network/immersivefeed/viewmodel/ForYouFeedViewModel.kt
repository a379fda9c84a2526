/*
 * Exposes the paged for-you feed with a SplitFeedListing built from a data source factory, and
 * also batches mark-as-viewed requests. scheduledMarkProjectRequest adds ids and names to two sets
 * and starts a single 20-second timer if none is running. When the timer ends it sends both sets
 * in one repository call, empties them and drops its own reference, so the next request starts a
 * new batch. A nested Retrofit callback reports negative-feedback results to analytics.
 */
package com.telvono.network.immersivefeed.viewmodel

import android.os.CountDownTimer
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import androidx.paging.PagedList
import com.telvono.behancefoundation.data.NetworkState
import androidx.paging.toLiveData
import com.telvono.becore.utils.SingleLiveEvent
import com.telvono.behancefoundation.analytics.AnalyticsErrorType
import com.telvono.behancefoundation.analytics.AnalyticsEventType
import com.telvono.behancefoundation.analytics.params.BehanceLoggerLevel
import com.telvono.behancefoundation.data.BaseApiResponse
import com.telvono.behancefoundation.data.project.Project
import com.telvono.network.analytics.AnalyticsManager
import com.telvono.network.immersivefeed.repository.ForYouFeedDataSourceFactory
import com.telvono.network.immersivefeed.repository.ForYouFeedRepository
import com.telvono.network.immersivefeed.repository.SplitFeedListing
import kotlinx.coroutines.launch
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ForYouFeedViewModel() : ViewModel() {

    companion object {
        val LOG_TAG = ForYouFeedViewModel::class.java.simpleName
    }

    internal val repository by lazy { ForYouFeedRepository() }
    internal val pagedList: LiveData<PagedList<Project>>
    internal val endReached: MutableLiveData<Any> = MutableLiveData()
    internal val networkState: LiveData<NetworkState>
    internal val refreshState: LiveData<NetworkState>
    internal val feedListing: SplitFeedListing
    /**
     * These are sets, so a project reported twice in one batch is sent once; ids 5, 7, 5 within
     * one window give [5, 7].
     */
    val projectNamesToMark: MutableSet<String> = mutableSetOf()
    val projectIdsToMark: MutableSet<Int> = mutableSetOf()
    /**
     * Non-null only while a batch is pending; the timer's onFinish resets it to null.
     */
    var scheduledMarkTimer: CountDownTimer? = null

    init {
        // Here an empty first load is what sets endReached; no end-of-list callback is registered.
        val onZeroItems: () -> Unit = { endReached.postValue(true) }

        val factory = ForYouFeedDataSourceFactory(
            repository.immersiveFeedInterface,
            viewModelScope,
            repository.networkExecutor
        )
        val config = PagedList.Config.Builder()
            .setPageSize(10)
            .setInitialLoadSizeHint(20)
            .setEnablePlaceholders(false)
            .build()
        val livePagedList = factory.toLiveData(
            config,
            boundaryCallback = object : PagedList.BoundaryCallback<Project>() {
                override fun onZeroItemsLoaded() {
                    onZeroItems()
                }
            },
            fetchExecutor = repository.networkExecutor
        )

        feedListing = SplitFeedListing(
            livePagedList,
            factory.sourceLiveData.switchMap { it.networkState },
            factory.sourceLiveData.switchMap { it.initialLoad },
            { factory.sourceLiveData.value?.invalidate() },
            { factory.sourceLiveData.value?.retryAllFailed() }
        )

        pagedList = feedListing.pagedList
        refreshState = feedListing.refreshState
        networkState = feedListing.networkState
        SingleLiveEvent<Any>()
    }

    /**
     * Collects the given project for marking as viewed and starts the batching timer
     * if none is running yet.
     */
    fun scheduledMarkProjectRequest(projectId: Int?, project_name: String?) {

        // A null id or name is skipped on its own, so one may be recorded without the other; the
        // timer still starts even when both are null.
        projectId?.let {
            projectIdsToMark.add(projectId)
        }

        project_name?.let {
            projectNamesToMark.add(project_name)
        }

        // Requests that arrive while a timer runs only join the current batch; the window counts
        // from the first request and is not extended by later ones.
        if (scheduledMarkTimer != null)
            return

        // batch together events and debounce it.
        scheduledMarkTimer = ScheduledMarkProjectRequest(this@ForYouFeedViewModel).also {
            it.start()
        }
    }

    /**
     * Marks the collected projects as viewed once the timer finishes.
     */
    private class ScheduledMarkProjectRequest(val viewModel : ForYouFeedViewModel) : CountDownTimer(20000, 2000) {
        /**
         * Ticks every 2 seconds over the 20-second run do no work; only onFinish acts.
         */
        override fun onTick(p0: Long) {
            // noop
        }

        override fun onFinish() {
            Log.v(LOG_TAG, "Timer onFinish()")

            // Copies are taken because the sets are cleared below, likely before the launched
            // coroutine runs, so the request still carries this batch.
            val idsToMark = viewModel.projectIdsToMark.toList()
            val namesToMark = viewModel.projectNamesToMark.toList()

            try {
                viewModel.viewModelScope.launch {
                    viewModel.repository.markProjects(idsToMark, namesToMark)
                }
            } catch (e : Exception) {
                Log.e(LOG_TAG, "exception ${e.localizedMessage}")
            }

            viewModel.projectIdsToMark.clear()
            viewModel.projectNamesToMark.clear()
            // Dropping the reference lets the next scheduledMarkProjectRequest start a fresh timer
            // and batch.
            viewModel.scheduledMarkTimer = null
        }
    }

    /**
     * Logs a success event for any successful response, and the same error type for transport
     * failures (the throwable's message) and unsuccessful replies (the HTTP status message).
     */
    internal class NegativeProjectFeedbackCallback() : Callback<BaseApiResponse> {
        override fun onFailure(call: Call<BaseApiResponse>, t: Throwable) {
            AnalyticsManager.logError(
                AnalyticsErrorType.NEGATIVE_PROJECT_FEEDBACK_ERROR,
                t.message,
                mutableMapOf(),
                BehanceLoggerLevel.ERROR
            )
        }

        override fun onResponse(
            call: Call<BaseApiResponse>,
            response: Response<BaseApiResponse>
        ) {
            if (response.isSuccessful) {
                AnalyticsManager.logEvent(AnalyticsEventType.NEGATIVE_PROJECT_FEEDBACK_SUCCESS)
            } else {
                AnalyticsManager.logError(
                    AnalyticsErrorType.NEGATIVE_PROJECT_FEEDBACK_ERROR,
                    response.message(),
                    mutableMapOf(),
                    BehanceLoggerLevel.ERROR
                )
            }
        }

    }
}
