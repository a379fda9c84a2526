/*
 * Implements BehanceAnalyticsInterface by writing each event as a debug line to Android logcat
 * under one shared tag, rather than sending it to any analytics backend. The methods keep no
 * state, so they can be called in any order and on any thread that can call Log.d. Each method
 * turns its arguments into the message with string templates, so a null URL or name appears as the
 * text "null". The livestream, featured video, screen view, user live and consent methods log only
 * their own name and leave their arguments out.
 */
package com.telvono.behancefoundation.analytics

import android.util.Log
import com.telvono.behancefoundation.analytics.params.BehanceLoggerLevel
import com.telvono.behancefoundation.analytics.params.ViewingAdobeLivestream
import com.telvono.network.analytics.AnalyticsPageViewId
import com.telvono.network.analytics.AnalyticsShareTargetId

class LogcatBehanceAnalytics : BehanceAnalyticsInterface {

    override fun logActivatedBehanceProfile(source: String) {
        Log.d(TAG, "activatedBehanceProfile:$source")
    }

    override fun logViewedActivateProfile(source: String) {
        Log.d(TAG, "viewed activate profile:$source")
    }

    override fun logProjectUnappreciated(projectId: String) {
        Log.d(TAG, "project unappreciated. $projectId")
    }

    override fun logProfileFollowed(userId: String) {
        Log.d(TAG, "profile followed. $userId")
    }

    override fun logCollectionShared(
        shareTarget: AnalyticsShareTargetId,
        collectionUrl: String?,
        collectionName: String?,
    ) {
        Log.d(
            TAG,
            "collection shared. shareTarget:$shareTarget, collectionUrl:$collectionUrl, collectionName:$collectionName"
        )
    }

    override fun logProjectShared(
        shareTarget: AnalyticsShareTargetId,
        projectUrl: String?,
        projectName: String?,
    ) {
        Log.d(
            TAG,
            "project shared. shareTarget:$shareTarget, projectUrl:$projectUrl, projectName:$projectName"
        )
    }

    override fun logProjectImageShared(
        shareTarget: AnalyticsShareTargetId,
        projectId: String?,
        projectTitle: String?,
    ) {
        Log.d(
            TAG,
            "project image shared. shareTarget:$shareTarget, project id: $projectId, projectTitle:$projectTitle"
        )
    }

    override fun postViewingAdobeLivestream(viewingAdobeLivestream: ViewingAdobeLivestream) {
        Log.d(TAG, "postViewingAdobeLivestream")
    }

    override fun postLiveWiPOpened(videoId: String, title: String) {
        Log.d(TAG, "postLiveWiPOpened")
    }

    override fun postLiveModuleRendered() {
        Log.d(TAG, "postLiveModuleRendered")
    }

    override fun trackFeaturedVideoPlayed(categoryName: String, videoId: String) {
        Log.d(TAG, "trackFeaturedVideoPlayed")
    }

    override fun trackScreenView(screenName: String) {
        Log.d(TAG, "trackScreenView")
    }

    override fun postUserLive(
        videoId: String,
        isLive: Boolean,
        streamingVendor: String,
        elapsed: Double,
    ) {
        Log.d(TAG, "postUserLive")
    }

    override fun logProfileShared(
        shareTarget: AnalyticsShareTargetId,
        profileUrl: String?,
        profileName: String?,
    ) {
        Log.d(
            TAG,
            "profile shared. shareTarget:$shareTarget, profileUrl:$profileUrl, profileName:$profileName"
        )
    }

    override fun onUserConsentReceived(consent: Boolean) {
        Log.d(TAG, "onUserConsentReceived")
    }

    override fun logPageViewed(viewName: AnalyticsPageViewId) {
        // Logs the id's name property, so only the constant's name appears in the message.
        Log.d(TAG, "page viewed. ${viewName.name}")
    }

    override fun logProjectAppreciated(projectId: String) {
        Log.d(TAG, "project appreciated. $projectId")
    }

    override fun logGalleryShared(
        shareTarget: AnalyticsShareTargetId,
        galleryUrl: String?,
        galleryName: String?,
    ) {
        Log.d(
            TAG,
            "gallery shared. shareTarget:$shareTarget, gallery url:$galleryUrl, galleryName:$galleryName"
        )
    }

    override fun logCommentPosted(commentText: String) {
        Log.d(TAG, "comment posted:$commentText")
    }

    override fun logProfileUnfollowed(userId: String) {
        Log.d(TAG, "profile unfollowed. $userId")
    }

    override fun logTeamShared(
        shareTarget: AnalyticsShareTargetId,
        teamUrl: String?,
        teamName: String?,
    ) {
        // Unlike the other share methods, the share target has no "shareTarget:" label here.
        Log.d(TAG, "team shared. $shareTarget, team url:$teamUrl, team name:$teamName")
    }

    override fun logError(
        errorType: AnalyticsErrorType,
        exceptionMsg: String,
        params: HashMap<String, String>,
        errorLevel: BehanceLoggerLevel,
    ) {
        // Joins the pairs with no separator, so a map with a=1 and b=2 gives
        // "key:avalue:1key:bvalue:2" (the pair order follows the HashMap). An empty map gives an
        // empty string.
        val paramString =
            params.map { (key, value) -> "key:$key" + "value:" + value }.joinToString("")
        Log.d(
            TAG,
            "error errorType:$errorType, exception:$exceptionMsg, params:$paramString"
        )
    }

    override fun logErrorToCustomMetrics(
        errorType: AnalyticsErrorType,
        errorParams: HashMap<String, String>,
        errorLevel: BehanceLoggerLevel,
    ) {
        // Prints the map through HashMap.toString, for example {a=1}, so its format differs from
        // the one logError builds.
        Log.d(
            TAG,
            "logErrorToCustomMetrics errorType:$errorType, params:$errorParams, level:$errorLevel"
        )
    }

    companion object {
        /**
         * The single tag on every line, so filtering logcat by it shows all events from this
         * class.
         */
        const val TAG = "LogcatBehanceAnalytics"
    }
}
