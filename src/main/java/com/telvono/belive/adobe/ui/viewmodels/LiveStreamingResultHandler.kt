/*
 * Extension functions on LiveStreamingViewModel that turn load, heartbeat and appreciation
 * results, and messages from the web page bridge, into LiveData posts and updates to the view
 * model's shared state. Each load handler maps a response into a LiveVideo, stores it in
 * currentVideo and returns it. handleSuccess then publishes that video and starts the heartbeat.
 * The heartbeat and appreciation handlers read and change currentVideo, and bridge progress events
 * update playbackPosition, which the heartbeat handler reads. Failures become ResultState.Error
 * carrying the throwable's localized message.
 */
package com.telvono.belive.adobe.ui.viewmodels

import android.util.Log
import com.telvono.becore.data.ResultState
import com.telvono.behancefoundation.BehanceFoundation
import com.telvono.behancefoundation.FieldHelpers
import com.telvono.behancefoundation.analytics.params.ViewingAdobeLivestream
import com.telvono.belive.adobe.models.WebScriptType
import com.telvono.belive.adobe.models.mapper.UserLivestreamResponseMapper
import com.telvono.belive.adobe.models.response.AdobeBroadcastingResponse
import com.telvono.belive.adobe.models.response.AdobeLiveVideoResponse
import com.telvono.belive.adobe.models.response.UserLivestreamResponse
import com.telvono.belive.adobe.models.viewItem.AppreciationViewItem
import com.telvono.belive.adobe.models.viewItem.CreativeFieldsViewItem
import com.telvono.belive.adobe.models.viewItem.LiveVideo
import com.telvono.belive.adobe.models.viewItem.ToolViewItem
import com.telvono.belive.adobe.models.viewItem.UserViewItem
import io.reactivex.Completable
import io.reactivex.internal.operators.completable.CompletableEmpty
import org.json.JSONObject

/**
 * Only messages whose source is "livestream" are handled; any other source is ignored.
 * JSONObject.get throws JSONException when "source" or "type" is missing, and the String casts
 * throw when the value is not a string.
 */
internal fun LiveStreamingViewModel.handleJsBridgeEvent(jsonString: String) {
    val json = JSONObject(jsonString)
    val source = json.get("source") as String

    if (source == "livestream") {
        val eventType = json.get("type") as String

        // Event types are matched against the value strings of WebScriptType; an iframe-loaded
        // event is only logged.
        if (eventType == WebScriptType.IFrameLoaded.value) {
            Log.d("LiveStreamingViewModel", "livestream iFrame loaded")
        } else if (eventType == WebScriptType.Progress.value) {
            // Any numeric value is accepted and converted to a Double.
            val currentTime = (json.get("current_time") as Number?)?.toDouble()
            if (currentTime != null) {
                // The heartbeat handler later reads this value and multiplies it by 1000, so 12.5
                // becomes 12500.0. It is also posted to streamState as text, for example "12.5".
                playbackPosition = currentTime
                streamState.postValue(currentTime.toString())
            }
        } else if (eventType == WebScriptType.ViewCountUpdated.value) {
            // The cast accepts only an Integer, so a count sent as another numeric type throws
            // ClassCastException.
            val newViewcount = json.get("viewcount") as Int?
            if (newViewcount != null) {
                // The count is posted to loadingState as text, so 42 becomes "42".
                loadingState.postValue(newViewcount.toString())
            }
        } else {
            // Unrecognised livestream event types are logged and otherwise dropped.
            Log.d("LiveStreamingViewModel", "unknown livestream JS event type: $eventType")
        }
    }
}

internal fun LiveStreamingViewModel.handleLoadError(throwable: Throwable) {
    // localizedMessage can be null, so the posted error may carry no message.
    videoState.postValue(ResultState.Error(throwable.localizedMessage))
}

/**
 * If the response has no video, the result has null fields, empty tool and user lists, zero
 * appreciations, and isLive and isAppreciated set to false.
 */
internal fun LiveStreamingViewModel.handleLoadLiveStreamResult(videoInfo: AdobeLiveVideoResponse): LiveVideo {
    val obj = videoInfo.video
    // Each tool keeps its title and download URL. The icon URL comes from the tool's synonym and
    // is null when there is no synonym. A missing tool list becomes an empty mutable list.
    val tools = obj?.tools?.map {
        ToolViewItem(
            it.title,
            it.downloadUrl,
            it.synonym?.iconUrl
        )
    }?.toMutableList() ?: mutableListOf()
    val users = obj?.collaborators?.map { user ->
        UserViewItem(
            user.userId,
            user.displayName,
            user.username,
            user.images,
            user.isFollowing
        )
    }?.toMutableList() ?: mutableListOf()
    // The list always holds exactly one item, even when the category or its name is missing; in
    // that case the item holds null.
    val creativeFields = mutableListOf(
        CreativeFieldsViewItem(
            obj?.creativeCategory?.name
        )
    )

    // The video is stored before it is returned so that the heartbeat and appreciation handlers
    // work on it.
    currentVideo = LiveVideo(
        id = obj?.id?.toString(),
        title = obj?.title,
        thumbnailUrl = obj?.thumbnailUrl,
        description = obj?.description,
        createdOn = obj?.createdOn,
        modifiedOn = obj?.modifiedOn,
        videoType = obj?.videoType,
        encodedTitle = obj?.encodedTitle,
        videoPageUrl = obj?.videoPageUrl,
        videoId = obj?.videoId,
        streamId = null,
        isLive = obj?.isLive == true,
        appreciations = obj?.appreciations ?: 0,
        viewers = obj?.viewers,
        viewCount = obj?.viewCount,
        isAppreciated = obj?.isAppreciated == true,
        chat = videoInfo.chat,
        livefyreToken = "",
        users = users,
        tools = tools,
        metadata = null,
        creativeFields = creativeFields
    )

    return currentVideo
}

/**
 * Performs the same mapping as handleLoadLiveStreamResult, but reads the video and chat from under
 * broadcasting. A missing broadcasting object or inner response gives the same empty defaults.
 * Here livefyreToken is null instead of an empty string, and tags is passed as null.
 */
internal fun LiveStreamingViewModel.handleLoadBroadcastingResult(videoInfo: AdobeBroadcastingResponse): LiveVideo {
    val obj = videoInfo.broadcasting?.adobeLiveVideoResponse?.video
    val tools = obj?.tools?.map {
        ToolViewItem(
            it.title,
            it.downloadUrl,
            it.synonym?.iconUrl
        )
    }?.toMutableList() ?: mutableListOf()
    val users = obj?.collaborators?.map { user ->
        UserViewItem(
            user.userId,
            user.displayName,
            user.username,
            user.images,
            user.isFollowing
        )
    }?.toMutableList() ?: mutableListOf()
    val creativeFields = mutableListOf(
        CreativeFieldsViewItem(
            obj?.creativeCategory?.name
        )
    )

    currentVideo = LiveVideo(
        id = obj?.id?.toString(),
        title = obj?.title,
        thumbnailUrl = obj?.thumbnailUrl,
        description = obj?.description,
        createdOn = obj?.createdOn,
        modifiedOn = obj?.modifiedOn,
        videoType = obj?.videoType,
        encodedTitle = obj?.encodedTitle,
        videoPageUrl = obj?.videoPageUrl,
        videoId = obj?.videoId,
        streamId = null,
        isLive = obj?.isLive == true,
        appreciations = obj?.appreciations ?: 0,
        viewers = obj?.viewers,
        viewCount = obj?.viewCount,
        isAppreciated = obj?.isAppreciated == true,
        chat = videoInfo.broadcasting?.adobeLiveVideoResponse?.chat,
        livefyreToken = null,
        users = users,
        tools = tools,
        metadata = null,
        creativeFields = creativeFields,
        tags = null
    )

    return currentVideo
}

internal fun LiveStreamingViewModel.handleUserLivestreamResult(response: UserLivestreamResponse): LiveVideo {
    // The mapper does the whole conversion, and its result replaces currentVideo as in the other
    // load handlers.
    currentVideo = UserLivestreamResponseMapper().toLiveVideo(response)
    return currentVideo
}

/**
 * The video is published first, and then the heartbeat starts with the given connectivity flag.
 */
internal fun LiveStreamingViewModel.handleSuccess(video: LiveVideo, isConnectedToInternet: Boolean) {
    videoState.postValue(ResultState.Success(video))
    startHeartbeat(isConnectedToInternet)
}

internal fun LiveStreamingViewModel.handleHeartbeatError(throwable: Throwable) {
    videoState.postValue(ResultState.Error(throwable.localizedMessage))
}

// Reports the viewing progress; yields null when the video has no id.
internal fun LiveStreamingViewModel.handleHeartbeatResult(startTime: Long): Completable? {
    if (currentVideo.id != null) {
        // The old playbackStartTime is kept so both values can be reported. For example, a
        // previous value of 12000.0 and a playbackPosition of 30.5 give a new playbackStartTime of
        // 30500.0.
        val previousPosition = playbackStartTime
        playbackStartTime = playbackPosition * 1000
        val video = currentVideo
        // The id was checked above, but it is read again through a property, so it still needs the
        // empty-string fallback, as the title does. The event carries the position, the new start
        // value, the previous value, the constant 10000L and contentLanguage.
        BehanceFoundation.analytics.track(
            ViewingAdobeLivestream(
                video.id ?: "",
                video.title ?: "",
                video.isLive,
                false,
                playbackPosition,
                playbackStartTime,
                previousPosition,
                10000L,
                contentLanguage
            )
        )
        // Returns an already-completed Completable, so the caller's chain carries on without
        // further work.
        return CompletableEmpty.INSTANCE
    }

    return null
}

internal fun LiveStreamingViewModel.handleAppreciateVideoError(throwable: Throwable) {
    errorState.postValue(ResultState.Error(throwable.localizedMessage))
}

/**
 * On success the video is marked appreciated and its count goes up, for example from 7 to 8. The
 * new state is then posted as a Success on errorState, which carries both outcomes.
 */
internal fun LiveStreamingViewModel.handleAppreciateVideoResult(wasSuccessful: Boolean) {
    if (wasSuccessful) {
        currentVideo.apply {
            isAppreciated = true
            appreciations += 1
            errorState.postValue(
                ResultState.Success(
                    AppreciationViewItem(
                        isAppreciated,
                        appreciations
                    )
                )
            )
        }
    } else {
        // A failed result is reported through FieldHelpers with fixed arguments and leaves
        // currentVideo unchanged.
        FieldHelpers.postErrorResult("", null, 2, null, errorState)
    }
}

// Marks the video as appreciated regardless of the result value.
internal fun LiveStreamingViewModel.handleAppreciateVideoCompleted(result: Boolean) {
    // For example, 7 appreciations become 8, and an item holding true and 8 is posted.
    currentVideo.apply {
        isAppreciated = true
        appreciations += 1
        errorState.postValue(
            ResultState.Success(
                AppreciationViewItem(
                    isAppreciated,
                    appreciations
                )
            )
        )
    }
}

internal fun LiveStreamingViewModel.handleAppreciateVideoFailure(throwable: Throwable) {
    errorState.postValue(ResultState.Error(throwable.localizedMessage))
}

internal fun LiveStreamingViewModel.handleRemoveAppreciateVideoResult(wasSuccessful: Boolean) {
    // This mirrors the appreciate handler: on success the flag is cleared and the count drops by
    // one, for example from 8 to 7.
    if (wasSuccessful) {
        currentVideo.apply {
            isAppreciated = false
            appreciations -= 1
            errorState.postValue(
                ResultState.Success(
                    AppreciationViewItem(
                        isAppreciated,
                        appreciations
                    )
                )
            )
        }
    } else {
        FieldHelpers.postErrorResult("", null, 2, null, errorState)
    }
}

// Removes the appreciation regardless of the result value.
internal fun LiveStreamingViewModel.handleRemoveAppreciateVideoCompleted(result: Boolean) {
    // The count is decremented and the resulting state is posted on errorState.
    currentVideo.apply {
        isAppreciated = false
        appreciations -= 1
        errorState.postValue(
            ResultState.Success(
                AppreciationViewItem(
                    isAppreciated,
                    appreciations
                )
            )
        )
    }
}

internal fun LiveStreamingViewModel.handleRemoveAppreciateVideoFailure(throwable: Throwable) {
    errorState.postValue(ResultState.Error(throwable.localizedMessage))
}

/**
 * The refreshed video is published, and then startRefresh is called.
 */
internal fun LiveStreamingViewModel.handleRefreshSuccess(video: LiveVideo) {
    videoState.postValue(ResultState.Success(video))
    startRefresh()
}

internal fun LiveStreamingViewModel.handleRefreshError(throwable: Throwable) {
    // Errors are only posted, and startRefresh is not called on this path.
    videoState.postValue(ResultState.Error(throwable.localizedMessage))
}
