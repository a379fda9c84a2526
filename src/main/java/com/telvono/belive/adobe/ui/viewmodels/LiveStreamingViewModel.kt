/*
 * Loads a live or replay video and exposes it to the UI through LiveData, choosing the request by
 * a video type string. loadVideo must run first, since it builds the repository and records the
 * content language that later calls reuse. Each result is stored in currentVideo on the main
 * thread and then pushed to videoState, while failed requests set errorState. Live sources are
 * polled every 10 seconds, either by resubscribing after each completion or error, or through the
 * interval timers in startHeartbeat and startRefresh. Every subscription is added to disposables.
 */
package com.telvono.belive.adobe.ui.viewmodels

import android.util.Log

import androidx.lifecycle.MutableLiveData

import com.telvono.belive.adobe.LiveWebService
import com.telvono.belive.adobe.models.viewItem.LiveVideo
import com.telvono.belive.adobe.repository.LiveRepository
import com.telvono.belive.adobe.ui.base.BaseViewModel

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers

import java.util.concurrent.TimeUnit

/**
 * liveWebService is used only to build a new LiveRepository on each loadVideo call.
 */
class LiveStreamingViewModel(private val liveWebService: LiveWebService) : BaseViewModel() {

    /**
     * Set by the load methods and by startRefresh; startHeartbeat updates only currentVideo, never
     * this.
     */
    val videoState = MutableLiveData<LiveVideo>()

    val errorState = MutableLiveData<Throwable>()

    val loadingState = MutableLiveData<Boolean>()

    val streamState = MutableLiveData<Boolean>()

    /**
     * Assigned only in loadVideo, so calling any other method first throws
     * UninitializedPropertyAccessException.
     */
    lateinit var liveRepository: LiveRepository

    var currentVideo: LiveVideo? = null
    var playbackPosition: Double = 0.0
    var playbackSpeed: Double = 0.0
    /**
     * Stays empty until loadVideo runs; the timers read it at each tick, so a later loadVideo
     * changes the language they request.
     */
    var contentLanguage: String = ""

    fun loadVideo(videoType: String?, projectId: String?, contentLanguage: String) {
        // Replaced on every call; chains already subscribed keep the source they were built from,
        // while the timers read this property at each tick.
        liveRepository = LiveRepository(liveWebService)
        this.contentLanguage = contentLanguage
        when (videoType) {
            "AdobeLiveOrUpcoming" -> {
                // This lookup acts only as a gate: its result is discarded, and the live poll
                // starts only after it succeeds; a failure is reported and nothing is polled.
                liveRepository.getAdobeLiveByStatus(contentLanguage, "upcoming")
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        loadAdobeLive(contentLanguage)
                    }, {
                        errorState.value = it
                    })
                    .addTo(disposables)
            }
            "AdobeReplay" -> {
                // A null projectId requests nothing and leaves all state unchanged; otherwise it
                // must be a decimal integer string for toInt.
                if (projectId != null) {
                    loadAdobeReplay(projectId.toInt(), contentLanguage)
                }
            }
            "UserReplay" -> {
                projectId?.let {
                    // Fetched once, with no retry or polling.
                    liveRepository.getStream(it, "lftoken,assets,actions,chapters", 1)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .map { video ->
                            currentVideo = video
                            video
                        }
                        .subscribe({ video ->
                            videoState.value = video
                        }, { error ->
                            errorState.value = error
                        })
                        .addTo(disposables)
                }
            }
            "AdobeLive" -> {
                loadAdobeLive(contentLanguage)
            }
            "UserLive" -> {
                // A null projectId requests nothing; otherwise each error is delayed 10 seconds
                // and retried, so a failing request keeps the poll going instead of ending it.
                projectId?.let {
                    // Retries failed requests and polls the stream again after each success
                    liveRepository.getStream(it, "lftoken,assets,actions,chapters", 1)
                        .retryWhen { errors -> errors.delay(10, TimeUnit.SECONDS) }
                        .repeatWhen { completed -> completed.delay(10, TimeUnit.SECONDS) }
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .map { video ->
                            currentVideo = video
                            video
                        }
                        .subscribe({ video ->
                            videoState.value = video
                        }, { error ->
                            errorState.value = error
                        })
                        .addTo(disposables)
                }
            }
            else -> Log.e("LiveStreamingViewModel", "Unknown video type $videoType")
        }
    }

    /**
     * Also reached from the AdobeLiveOrUpcoming branch; each call starts a separate poll alongside
     * any earlier one.
     */
    fun loadAdobeLive(languageCode: String) {
        // Retries failed requests and polls the live video again after each success
        liveRepository.getAdobeLive(true, languageCode)
            .retryWhen { errors -> errors.delay(10, TimeUnit.SECONDS) }
            .repeatWhen { completed -> completed.delay(10, TimeUnit.SECONDS) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map { liveVideo ->
                currentVideo = liveVideo
                liveVideo
            }
            .subscribe({ liveVideo ->
                videoState.value = liveVideo
            }, {
                errorState.value = it
            })
            .addTo(disposables)
    }

    /**
     * The map runs after observeOn, so currentVideo is written on the main thread before
     * videoState is set.
     */
    fun loadAdobeReplay(videoId: Int, languageCode: String) {
        liveRepository.getAdobeReplay(videoId, languageCode)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map { video ->
                currentVideo = video
                video
            }
            .subscribe({ video ->
                videoState.value = video
            }, {
                errorState.value = it
            })
            .addTo(disposables)
    }

    fun startHeartbeat(isFirst: Boolean) {
        // The first tick comes 10 seconds after subscribing, then every 10 seconds, e.g. at 10, 20
        // and 30 s.
        Observable.interval(10, 10, TimeUnit.SECONDS, Schedulers.computation())
            .flatMapCompletable {
                // isFirst is passed unchanged on every tick; flatMapCompletable does not wait for
                // the previous request, so slow responses can overlap, and any request error ends
                // the whole timer.
                liveRepository.getAdobeLive(isFirst, contentLanguage)
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSuccess { video -> currentVideo = video }
                    .ignoreElement()
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
            }, {
                it.printStackTrace()
            })
            .addTo(disposables)
    }

    fun startRefresh() {
        Observable.interval(10, 10, TimeUnit.SECONDS, Schedulers.computation())
            .flatMapCompletable {
                // No observeOn comes before doOnSuccess, so it may run off the main thread;
                // postValue is used because it hands the value over to the main thread.
                liveRepository.getAdobeLive(false, contentLanguage)
                    .doOnSuccess { video -> videoState.postValue(video) }
                    .ignoreElement()
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
            }, {
                // An error stops this timer, and nothing is sent to errorState.
                it.printStackTrace()
            })
            .addTo(disposables)
    }

    companion object {
        const val defaultCode = 0
    }

}
