/*
 * Turns Adobe live API responses into LiveVideo view items through two companion functions. The
 * broadcasting overload unwraps its nested response and hands it to the video overload. Nested
 * users and tools are copied into UserViewItem and ToolViewItem lists.
 */
package com.telvono.belive.adobe.models.mapper

import com.telvono.belive.adobe.models.BeLiveVideoMapper
import com.telvono.belive.adobe.models.response.AdobeBroadcastingResponse
import com.telvono.belive.adobe.models.response.AdobeLiveVideoResponse
import com.telvono.belive.adobe.models.viewItem.LiveVideo
import com.telvono.belive.adobe.models.viewItem.ToolViewItem
import com.telvono.belive.adobe.models.viewItem.UserViewItem

/**
 * Maps AdobeBroadcastingResponse to LiveVideo: the video that is broadcast now, with its chat.
 * A response without a video gives an empty LiveVideo.
 */
class AdobeBroadcastingResponseMapper : BeLiveVideoMapper<AdobeBroadcastingResponse, LiveVideo> {
    companion object {
        /**
         * A null broadcasting or a null inner response falls back to a default
         * AdobeLiveVideoResponse, so the overload below is never given null.
         */
        fun toLiveVideo(networkResponse: AdobeBroadcastingResponse): LiveVideo =
            toLiveVideo(networkResponse.broadcasting?.adobeLiveVideoResponse ?: AdobeLiveVideoResponse())

        fun toLiveVideo(networkResponse: AdobeLiveVideoResponse): LiveVideo {
            // Chat is kept even when there is no video.
            val video = networkResponse.video ?: return LiveVideo(chat = networkResponse.chat)
            // Named arguments leave every other LiveVideo field at its default; users and tools
            // stay null, not empty, when the video has no lists.
            return LiveVideo(
                id = video.id?.toString(),
                title = video.title,
                thumbnailUrl = video.thumbnailUrl,
                description = video.description,
                createdOn = video.createdOn,
                modifiedOn = video.modifiedOn,
                videoType = video.videoType,
                encodedTitle = video.encodedTitle,
                videoPageUrl = video.videoPageUrl,
                iFrameURL = video.embedUrl,
                videoId = video.videoId,
                isLive = video.isLive,
                appreciations = video.appreciations,
                viewers = video.viewers,
                viewCount = video.viewCount,
                isAppreciated = video.isAppreciated,
                chat = networkResponse.chat,
                users = video.users?.map { UserViewItem(it.id, it.displayName, it.location, it.images, it.isFollowing) },
                tools = video.tools?.map { ToolViewItem(it.getSynonym()?.getTitle(), it.getDownloadUrl(), it.getSynonym()?.getIconUrl()) })
        }
    }
}
