package com.telvono.belive.adobe.repository

import com.telvono.belive.adobe.LiveWebService
import com.telvono.belive.adobe.models.mapper.AdobeBroadcastingResponseMapper
import com.telvono.belive.adobe.models.mapper.UserLivestreamResponseMapper
import com.telvono.belive.adobe.models.response.AdobeLiveVideosResponse
import com.telvono.belive.adobe.models.viewItem.LiveVideo
import io.reactivex.Single

/**
 * The live player's requests: the Adobe broadcast, an Adobe replay and a user's livestream, each
 * mapped to the [LiveVideo] that the player shows.
 */
class LiveRepository(val service: LiveWebService) {

    fun getAdobeLiveByStatus(contentLanguage: String, status: String): Single<AdobeLiveVideosResponse> =
        service.getAdobeLiveVideos(contentLanguage, status)

    /** [logView] counts this request as a view of the broadcast. */
    fun getAdobeLive(logView: Boolean, contentLanguage: String): Single<LiveVideo> =
        service.getAdobeBroadcasting(logView, contentLanguage).map { AdobeBroadcastingResponseMapper.toLiveVideo(it) }

    fun getAdobeReplay(videoId: Int, contentLanguage: String): Single<LiveVideo> =
        service.getAdobeLiveVideo(videoId, contentLanguage).map { AdobeBroadcastingResponseMapper.toLiveVideo(it) }

    fun getStream(streamId: String, fields: String, includePremium: Int): Single<LiveVideo> =
        service.getUserLivestream(streamId, fields, includePremium).map { UserLivestreamResponseMapper.toLiveVideo(it) }
}
