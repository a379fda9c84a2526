/*
 * Builds a LiveVideo from a user livestream response. It first gathers the tools, the streamer and
 * the creative fields into fresh lists, then works out thumbnail visibility, and finally passes
 * everything positionally to the LiveVideo constructor. The tool, user and creative field lists
 * are never null, only empty.
 */
package com.telvono.belive.adobe.models.mapper

import com.telvono.belive.adobe.models.BeLiveVideoMapper
import com.telvono.belive.adobe.models.response.UserLivestreamResponse
import com.telvono.belive.adobe.models.viewItem.CreativeFieldsViewItem
import com.telvono.belive.adobe.models.viewItem.LiveVideo
import com.telvono.belive.adobe.models.viewItem.ToolViewItem
import com.telvono.belive.adobe.models.viewItem.UserViewItem

class UserLivestreamResponseMapper: BeLiveVideoMapper<UserLivestreamResponse, LiveVideo> {
    companion object {
        /**
         * Accepts a null livestream: the result's id becomes null, counts 0, flags
         * false, tool and field lists empty.
         */
        fun toLiveVideo(networkResponse: UserLivestreamResponse): LiveVideo{
            val livestream = networkResponse.livestream

            // Title, download URL and icon all come from the tool's synonym; a tool without one
            // gives a ToolViewItem of nulls.
            val tools = arrayListOf<ToolViewItem>()
            livestream?.tools?.forEach {
                tools.add(ToolViewItem(it.synonym?.getTitle(),
                                    it.synonym?.getDownloadUrl(),
                                    it.synonym?.getIconUrl()))
            }

            // One user is added even when the streamer is null, with every field null and
            // isFollowing false.
            val users = arrayListOf<UserViewItem>()
            with(livestream?.streamer){
                users.add(UserViewItem(this?.id,
                        this?.displayName,
                        this?.location,
                        this?.images,
                        this?.isFollowing ?: false))
            }

            val creativeFields = arrayListOf<CreativeFieldsViewItem>()
            livestream?.creativeFields?.forEach {
                creativeFields.add(CreativeFieldsViewItem(it.name))
            }

            // Premium streams show the thumbnail unless the streamer is explicitly hidden
            var isThumbnailVisible = false
            // Example: isPremium 1 with a null streamer gives true, since null is not true;
            // isPremium 0, or a hidden streamer, gives false.
            livestream?.let {
                isThumbnailVisible = (livestream.isPremium == 1 && livestream.streamer?.isHidden != true)
            }

            // Arguments are positional, so their order must match the LiveVideo constructor
            // exactly; a null livestream still yields a LiveVideo rather than an error.
            return LiveVideo(livestream?.id?.toString(),
                    livestream?.title,
                    livestream?.thumbnailUrl,
                    livestream?.description,
                    livestream?.createdOn,
                    livestream?.modifiedOn,
                    livestream?.videoType,
                    livestream?.encodedTitle,
                    livestream?.videoPageUrl,
                    livestream?.iframeUrl,
                    livestream?.videoId,
                    livestream?.streamId,
                    livestream?.isLive ?: false,
                    livestream?.status,
                    livestream?.appreciations ?: 0,
                    livestream?.viewers,
                    livestream?.viewers,
                    livestream?.isAppreciated ?: false,
                    livestream?.chat,
                    livestream?.livefyreToken,
                    users,
                    ArrayList(),
                    tools,
                    livestream?.assets,
                    creativeFields,
                    livestream?.chapters,
                    isThumbnailVisible,
                    livestream?.vendor)
        }
    }
}
