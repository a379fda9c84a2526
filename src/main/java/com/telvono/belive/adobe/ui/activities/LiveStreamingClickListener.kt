/*
 * Handles clicks on the live streaming screen: each instance either finishes the activity or sends
 * a request to appreciate or unappreciate the current video. The request depends on the video type
 * and the current isAppreciated flag. Plain videos are addressed by numeric id and livestreams by
 * stream id. The call runs on the IO scheduler, and its response's isSuccessful flag is delivered
 * on the main thread to the view model callbacks. Each subscription is added to the view model's
 * disposables, and the listener keeps no state besides its constructor arguments.
 */
package com.telvono.belive.adobe.ui.activities

import android.view.View
import com.telvono.behancefoundation.data.live.VideoType
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers

/**
 * The action is fixed when the listener is built, so one instance always performs the same kind of
 * click.
 */
class LiveStreamingClickListener(
    private val activity: LiveStreamingActivity,
    private val action: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        // Action 0 closes the screen; any other action toggles the appreciation of the current video.
        when (action) {
            0 -> activity.finish()
            else -> {
                // The view model is read at click time, so the request uses whatever liveVideo it
                // holds at that moment.
                val viewModel = activity.viewModel
                val disposables = viewModel.disposables
                // Video types other than VIDEO and LIVESTREAM reach the empty else branch, and the
                // click does nothing.
                when (viewModel.liveVideo.videoType) {
                    VideoType.VIDEO -> {
                        // The flag is only read here and never changed by this listener, so the
                        // branch chosen on the next click depends on what the callbacks or other
                        // code do with it.
                        if (!viewModel.liveVideo.isAppreciated) {
                            val id = viewModel.liveVideo.id
                            // A null id sends nothing, and neither callback runs.
                            if (id != null) {
                                // appreciateVideo is passed the result of toInt(). A response with
                                // isSuccessful false still reaches onAppreciated with false, and
                                // only errors emitted by the stream reach onAppreciationError.
                                viewModel.liveRepository.service.appreciateVideo(id.toInt())
                                    .map { it.isSuccessful }
                                    .subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(
                                        { viewModel.onAppreciated(it) },
                                        { viewModel.onAppreciationError(it) }
                                    )
                                    .addTo(disposables)
                            }
                        } else {
                            // As in the appreciate branch, a null id means no request and no
                            // callback.
                            val id = viewModel.liveVideo.id
                            if (id != null) {
                                // This mirrors the appreciate call, but delivers the boolean to
                                // onUnappreciated.
                                viewModel.liveRepository.service.unappreciateVideo(id.toInt())
                                    .map { it.isSuccessful }
                                    .subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(
                                        { viewModel.onUnappreciated(it) },
                                        { viewModel.onAppreciationError(it) }
                                    )
                                    .addTo(disposables)
                            }
                        }
                    }

                    VideoType.LIVESTREAM -> {
                        if (!viewModel.liveVideo.isAppreciated) {
                            // Livestreams are addressed by streamId, which is passed as is without
                            // the toInt() conversion used for videos.
                            val streamId = viewModel.liveVideo.streamId
                            if (streamId != null) {
                                viewModel.liveRepository.service.appreciateLivestream(streamId)
                                    .map { it.isSuccessful }
                                    .subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(
                                        { viewModel.onAppreciated(it) },
                                        { viewModel.onAppreciationError(it) }
                                    )
                                    .addTo(disposables)
                            }
                        } else {
                            val streamId = viewModel.liveVideo.streamId
                            if (streamId != null) {
                                // This is the livestream counterpart of unappreciateVideo, with
                                // the same success-to-boolean mapping and error routing.
                                viewModel.liveRepository.service.unappreciateLivestream(streamId)
                                    .map { it.isSuccessful }
                                    .subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(
                                        { viewModel.onUnappreciated(it) },
                                        { viewModel.onAppreciationError(it) }
                                    )
                                    .addTo(disposables)
                            }
                        }
                    }

                    else -> {}
                }
            }
        }
    }
}
