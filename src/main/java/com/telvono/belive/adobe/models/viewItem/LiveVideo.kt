/*
 * Holds everything shown about one live stream in a single data class, with every field defaulted
 * so a partly filled instance can be built.
 */
package com.telvono.belive.adobe.models.viewItem

import com.telvono.behancefoundation.data.live.VideoType
import com.telvono.belive.adobe.models.response.Asset
import com.telvono.belive.adobe.models.response.Chapter
import com.telvono.belive.adobe.models.response.Chat
import com.telvono.belive.adobe.models.response.LiveStreamStatus

/**
 * Fields declared var can be changed in place, and data class equality and hashCode cover them, so
 * changing one changes both. Status defaults to ACTIVE, and each instance gets its own empty tab
 * list.
 */
data class LiveVideo(
    val id: String? = null,
    var title: String? = null,
    val thumbnailUrl: String? = null,
    var description: String? = null,
    val createdOn: String? = null,
    val modifiedOn: String? = null,
    val videoType: VideoType? = null,
    val encodedTitle: String? = null,
    val videoPageUrl: String? = null,
    val iFrameURL: String? = null,
    val videoId: String? = null,
    val streamId: String? = null,
    val isLive: Boolean = false,
    val status: LiveStreamStatus? = LiveStreamStatus.ACTIVE,
    var appreciations: Int = 0,
    val viewers: Int? = 0,
    val viewCount: Int? = 0,
    var isAppreciated: Boolean = false,
    val chat: Chat? = null,
    val livefyreToken: String? = null,
    var users: List<UserViewItem>? = null,
    var visibleFragments: List<LiveViewPagerItemType> = ArrayList(),
    var tools: List<ToolViewItem>? = null,
    var assets: List<Asset>? = null,
    var creativeFields: List<CreativeFieldsViewItem>? = null,
    val chapters: ArrayList<Chapter>? = null,
    val isPremiumContentVisible: Boolean = false,
    val vendor: String? = null)
