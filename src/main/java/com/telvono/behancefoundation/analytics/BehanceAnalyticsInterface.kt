/*
 * Declares the reports the foundation sends to analytics, from profile activation, follows and
 * appreciations through shares, livestream events, page views and errors. None of its methods has
 * a default body, so every implementation must supply all of them, unlike AnalyticsEngine.
 */
package com.telvono.behancefoundation.analytics

import com.telvono.behancefoundation.analytics.params.BehanceLoggerLevel
import com.telvono.behancefoundation.analytics.params.ViewingAdobeLivestream
import com.telvono.network.analytics.AnalyticsPageViewId
import com.telvono.network.analytics.AnalyticsShareTargetId

/**
 * The analytics sink the foundation reports to (BehanceFoundation.analytics).
 */
interface BehanceAnalyticsInterface {
    fun logActivatedBehanceProfile(source: String)
    fun logViewedActivateProfile(source: String)
    fun logProjectUnappreciated(projectId: String)
    fun logProfileFollowed(userId: String)
    /**
     * Each share report takes its target as an AnalyticsShareTargetId and accepts a null URL and a
     * null name.
     */
    fun logCollectionShared(shareTarget: AnalyticsShareTargetId, collectionUrl: String?, collectionName: String?)
    fun logProjectShared(shareTarget: AnalyticsShareTargetId, projectUrl: String?, projectName: String?)
    fun logProjectImageShared(shareTarget: AnalyticsShareTargetId, projectId: String?, projectTitle: String?)
    fun postViewingAdobeLivestream(viewingAdobeLivestream: ViewingAdobeLivestream)
    fun postUserLive(videoId: String, isLive: Boolean, streamingVendor: String, elapsed: Double)
    fun postLiveWiPOpened(videoId: String, title: String)
    fun postLiveModuleRendered()
    fun trackFeaturedVideoPlayed(categoryName: String, videoId: String)
    fun trackScreenView(screenName: String)
    fun logProfileShared(shareTarget: AnalyticsShareTargetId, profileUrl: String?, profileName: String?)
    fun onUserConsentReceived(consent: Boolean)
    fun logPageViewed(viewName: AnalyticsPageViewId)
    fun logProjectAppreciated(projectId: String)
    fun logGalleryShared(shareTarget: AnalyticsShareTargetId, galleryUrl: String?, galleryName: String?)
    fun logCommentPosted(commentText: String)
    fun logProfileUnfollowed(userId: String)
    fun logTeamShared(shareTarget: AnalyticsShareTargetId, teamUrl: String?, teamName: String?)
    /**
     * Carries the exception message along with the params and the level, while
     * logErrorToCustomMetrics below takes no message. Both require a HashMap rather than a Map, so
     * callers must pass that concrete type.
     */
    fun logError(errorType: AnalyticsErrorType, exceptionMsg: String, params: HashMap<String, String>, errorLevel: BehanceLoggerLevel)
    fun logErrorToCustomMetrics(errorType: AnalyticsErrorType, errorParams: HashMap<String, String>, errorLevel: BehanceLoggerLevel)
}
