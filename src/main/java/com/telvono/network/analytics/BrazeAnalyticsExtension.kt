/*
 * Translates app actions into Braze custom events and user attributes through extension functions
 * on BrazeAnalyticsEngine. Most functions fill a BrazeProperties directly and call logCustomEvent
 * with a fixed event name. The feed functions and trackPageViewWithPrefix instead build a String
 * map and go through logEvent at the end of the file, which copies each entry into a
 * BrazeProperties. User-level state (push subscription, the logged-in flag, the weekly push flag)
 * is written through currentUser, and each such write is skipped when currentUser is null.
 */
package com.telvono.network.analytics

import com.braze.enums.NotificationSubscriptionType
import com.braze.models.outgoing.BrazeProperties
import com.telvono.behancefoundation.BehanceUserManager
import com.telvono.behancefoundation.analytics.AnalyticsEventType
import com.telvono.network.analytics.AnalyticsShareTargetId

/**
 * Boolean user attribute, set to true on a signed-in app open and to false on sign-out.
 */
private const val CUSTOM_ATTRIBUTE_LOGGED_IN = "logged-in-mobile"
/**
 * Boolean user attribute written only by allowThisWeekOnBehance.
 */
private const val PUSH_NOTIFICATION_TYPE_THIS_WEEK_ON_BEHANCE = "pushtypeallowed-thisweekonbehance"
private const val PUSH_NOTIFICATION_TYPE = "pushtypeallowed-"
/**
 * Event name shared by trackPageView and trackProjectPageViewed; pages are told apart only by the
 * page-name property.
 */
private const val PAGE_VIEW = "page-view"
/**
 * Becomes part of the event name itself in trackPageViewWithPrefix, so page "home" produces the
 * event "PAGE_VIEW: home".
 */
private const val PAGE_VIEW_PREFIX = "PAGE_VIEW: "
private const val PAGE_VIEW_PROPERTY_PAGE_NAME = "page-name"
private const val PAGE_VIEW_PROJECT = "project"
private const val PAGE_VIEW_PROPERTY_CONTENT_ID = "content-id"
private const val PAGE_VIEW_THIS_WEEK_ON_BEHANCE = "this-week-on-behance"

//custom events
private const val CUSTOM_EVENT_CLOSED_THIS_WEEK = "Weekly recommendations projects closed"
/**
 * Used by both logProjectAddedToCollection overloads, which send different property keys under
 * this one event name.
 */
private const val CUSTOM_EVENT_ADDED_TO_COLLECTION = "PROJECT_ADDED_TO_COLLECTION"
private const val CUSTOM_EVENT_STORIES_VIEWER_SEGMENT_FEEDBACK_SUBMITTED =
    "STORIES_VIEWER_SEGMENT_FEEDBACK_SUBMITTED"
private const val CUSTOM_EVENT_STORIES_VIEWER_SEGMENT_REACTION_ADDED =
    "STORIES_VIEWER_SEGMENT_REACTION_ADDED"

//event param keys
private const val ACTION_TYPE_KEY = "action_type"
private const val IS_RECOMMENDED_KEY = "is_recommended"
private const val ITEM_POSITION_KEY = "item_position"
private const val PROJECT_ID_KEY = "project_id"
private const val SHARE_TARGET_KEY = "share_target"

/**
 * Keys for properties added straight to BrazeProperties, in camelCase, unlike the snake_case map
 * keys above.
 */
private const val CUSTOM_EVENT_KEY_COLLECTION_ID = "collectionId"
private const val CUSTOM_EVENT_KEY_PROJECT_ID = "projectId"
private const val CUSTOM_EVENT_KEY_SESSION_ID = "sessionId"
private const val CUSTOM_EVENT_KEY_TYPE = "type"
private const val CUSTOM_EVENT_KEY_TAG = "tag"
private const val CUSTOM_EVENT_KEY_MEDIA_TYPE = "mediaType"
private const val CUSTOM_EVENT_KEY_SEGMENT_ID = "segmentId"
private const val CUSTOM_EVENT_KEY_VIDEO_DURATION = "videoDuration"
private const val CUSTOM_EVENT_KEY_REACTION_TYPE = "reactionType"
private const val CUSTOM_EVENT_KEY_FILTER_ID = "filterId"
private const val CUSTOM_EVENT_KEY_FILTER_TYPE = "filterType"
private const val CUSTOM_EVENT_KEY_METHOD = "method"


/**
 * Every page is logged under the same "page-view" event, with the page name carried as a property.
 */
fun BrazeAnalyticsEngine.trackPageView(page: String) {
    val properties = BrazeProperties()
    properties.addProperty(PAGE_VIEW_PROPERTY_PAGE_NAME, page)
    this.logCustomEvent(PAGE_VIEW, properties)
}

/**
 * Unlike trackPageView, each page gets its own event name, and null params make logEvent send an
 * empty property set; a null page concatenates to "PAGE_VIEW: null".
 */
fun BrazeAnalyticsEngine.trackPageViewWithPrefix(page: String?) {
    this.logEvent(PAGE_VIEW_PREFIX + page, null)
}

/**
 * Same event as trackPageView, with page-name fixed to "project" plus the content-id of the viewed
 * item.
 */
fun BrazeAnalyticsEngine.trackProjectPageViewed(contentId: String) {
    val properties = BrazeProperties()
    properties.addProperty(PAGE_VIEW_PROPERTY_PAGE_NAME, PAGE_VIEW_PROJECT)
    properties.addProperty(PAGE_VIEW_PROPERTY_CONTENT_ID, contentId)
    this.logCustomEvent(PAGE_VIEW, properties)
}

/**
 * Emits page-view with page-name "this-week-on-behance".
 */
fun BrazeAnalyticsEngine.trackThisWeekOnBehance() {
    this.trackPageView(PAGE_VIEW_THIS_WEEK_ON_BEHANCE)
}



//notifications

fun BrazeAnalyticsEngine.logPushNotificationEnabled() {
    currentUser?.setPushNotificationSubscriptionType(NotificationSubscriptionType.SUBSCRIBED)
}

fun BrazeAnalyticsEngine.logPushNotificationDisabled() {
    currentUser?.setPushNotificationSubscriptionType(NotificationSubscriptionType.UNSUBSCRIBED)
}

/**
 * Returns without writing anything unless BehanceUserManager reports a logged-in user.
 */
fun BrazeAnalyticsEngine.logOnAppOpenAndSignedIn() {
    val userManager = BehanceUserManager.getInstance()

    if (!userManager.isUserLoggedIn()) {
        return
    }

    val adobeId = userManager.adobeUserId
    // The user id is set before the logged-in attribute is written on currentUser.
    this.setUserId(adobeId)

    currentUser?.setCustomUserAttribute(CUSTOM_ATTRIBUTE_LOGGED_IN, true)
}

// authentication

private fun BrazeAnalyticsEngine.logSignUp(provider: String, success: Boolean) {
    if (success) {
        val properties = BrazeProperties()
        properties.addProperty(CUSTOM_EVENT_KEY_METHOD, provider)
        this.logCustomEvent(AnalyticsEventType.SIGNUP.name, properties)
    }
}

/**
 * success and newSignUp are checked separately: true/true logs LOGIN then SIGNUP, while
 * success=false logs neither, because logSignUp checks success again.
 */
fun BrazeAnalyticsEngine.logSignIn(provider: String, success: Boolean, newSignUp: Boolean) {
    if (success) {
        val properties = BrazeProperties()
        properties.addProperty(CUSTOM_EVENT_KEY_METHOD, provider)
        this.logCustomEvent(AnalyticsEventType.LOGIN.name, properties)
    }

    if (newSignUp) {
        this.logSignUp(provider, success)
    }
}

/**
 * Only clears the logged-in attribute; no event is logged and the user id is left as set.
 */
fun BrazeAnalyticsEngine.logSignOut() {
    currentUser?.setCustomUserAttribute(CUSTOM_ATTRIBUTE_LOGGED_IN, false)
}

// activity

fun BrazeAnalyticsEngine.logProfileFollowed() {
    this.logCustomEvent(AnalyticsEventType.PROFILE_FOLLOWED.name)
}

fun BrazeAnalyticsEngine.logProjectPublished() {
    this.logCustomEvent(AnalyticsEventType.PROJECT_UPLOAD_PUBLISHED.name)
}

fun BrazeAnalyticsEngine.logProjectAppreciated(projectId: String) {
    val properties = BrazeProperties()
    properties.addProperty(CUSTOM_EVENT_KEY_PROJECT_ID, projectId)
    this.logCustomEvent(AnalyticsEventType.PROJECT_APPRECIATED.name, properties)
}

/**
 * Sends camelCase collectionId and projectId; the one-argument overload below sends project_id
 * through the map path.
 */
fun BrazeAnalyticsEngine.logProjectAddedToCollection(collectionId: String, projectId: String) {
    val properties = BrazeProperties()
    properties.addProperty(CUSTOM_EVENT_KEY_COLLECTION_ID, collectionId)
    properties.addProperty(CUSTOM_EVENT_KEY_PROJECT_ID, projectId)
    this.logCustomEvent(CUSTOM_EVENT_ADDED_TO_COLLECTION, properties)
}

fun BrazeAnalyticsEngine.logProjectShared(shareTarget: AnalyticsShareTargetId, projectUrl: String?) {
    val properties = BrazeProperties()
    // The project_id property carries the project URL, which may be null, and the share target is
    // recorded by its enum name.
    properties.addProperty(PROJECT_ID_KEY, projectUrl)
    properties.addProperty(SHARE_TARGET_KEY, shareTarget.name)
    this.logCustomEvent(AnalyticsEventType.PROJECT_SHARED.name, properties)
}

// for you

fun BrazeAnalyticsEngine.logClosedForYou() {
    this.logCustomEvent(CUSTOM_EVENT_CLOSED_THIS_WEEK)
}

/**
 * Every value is stringified for the map, so isRecommended=true and itemPosition=3 are sent as
 * "true" and "3".
 */
fun BrazeAnalyticsEngine.logProjectViewedFromFeed(
    projectId: String,
    isRecommended: Boolean,
    itemPosition: Int,
    actionType: String
) {
    val eventParams: MutableMap<String, String> = HashMap()
    eventParams[PROJECT_ID_KEY] = projectId
    eventParams[IS_RECOMMENDED_KEY] = isRecommended.toString()
    eventParams[ITEM_POSITION_KEY] = itemPosition.toString()
    eventParams[ACTION_TYPE_KEY] = actionType
    this.logEvent("PROJECT_VIEW", eventParams)
}

/**
 * Same event name as logProjectAppreciated, but with snake_case keys and feed context, sent
 * through logEvent.
 */
fun BrazeAnalyticsEngine.logFeedProjectAppreciated(projectId: String, isRecommended: Boolean, itemPosition: Int) {
    val eventParams: MutableMap<String, String> = HashMap()
    eventParams[PROJECT_ID_KEY] = projectId
    eventParams[IS_RECOMMENDED_KEY] = isRecommended.toString()
    eventParams[ITEM_POSITION_KEY] = itemPosition.toString()
    this.logEvent(AnalyticsEventType.PROJECT_APPRECIATED.name, eventParams)
}

/**
 * Shares its event name with the two-argument overload but sends only project_id.
 */
fun BrazeAnalyticsEngine.logProjectAddedToCollection(projectId: String) {
    val eventParams: MutableMap<String, String> = HashMap()
    eventParams[PROJECT_ID_KEY] = projectId
    this.logEvent(CUSTOM_EVENT_ADDED_TO_COLLECTION, eventParams)
}

fun BrazeAnalyticsEngine.logProjectOwnerFollowed(projectId: String, isRecommended: Boolean) {
    val eventParams: MutableMap<String, String> = HashMap()
    eventParams[PROJECT_ID_KEY] = projectId
    eventParams[IS_RECOMMENDED_KEY] = isRecommended.toString()
    this.logEvent("PROJECT_OWNER_FOLLOWED", eventParams)
}

// galleries

fun BrazeAnalyticsEngine.logCollectionCreated(id: Int) {
    val properties = BrazeProperties()
    // The collection id is sent as an Int, whereas project ids elsewhere are Strings.
    properties.addProperty(CUSTOM_EVENT_KEY_COLLECTION_ID, id)
    this.logCustomEvent(AnalyticsEventType.COLLECTION_CREATED.name, properties)
}

fun BrazeAnalyticsEngine.logCollectionFollowed() {
    this.logCustomEvent(AnalyticsEventType.COLLECTION_FOLLOWED.name)
}

fun BrazeAnalyticsEngine.logGalleryFollowed() {
    this.logCustomEvent(AnalyticsEventType.GALLERY_FOLLOWED.name)
}

// stories creator

fun BrazeAnalyticsEngine.logPostedWIP(editorSession: String, type: String, tag: String?) {
    val properties = BrazeProperties()
    properties.addProperty(CUSTOM_EVENT_KEY_SESSION_ID, editorSession)
    properties.addProperty(CUSTOM_EVENT_KEY_TYPE, type)
    // The tag key is omitted entirely when tag is null, empty or whitespace only.
    if (!tag.isNullOrBlank()) {
        properties.addProperty(CUSTOM_EVENT_KEY_TAG, tag)
    }
    this.logCustomEvent(AnalyticsEventType.STORIES_EDITOR_SEGMENT_PUBLISHED.name, properties)
}

// stories viewer

fun BrazeAnalyticsEngine.logSegmentViewed(mediaType: String, segmentId: Int, videoDuration: Int) {
    val properties = BrazeProperties()
    properties.addProperty(CUSTOM_EVENT_KEY_MEDIA_TYPE, mediaType)
    properties.addProperty(CUSTOM_EVENT_KEY_SEGMENT_ID, segmentId)
    // videoDuration is added only when positive, so 0 or a negative value leaves the key out.
    if (videoDuration > 0) {
        properties.addProperty(CUSTOM_EVENT_KEY_VIDEO_DURATION, videoDuration)
    }
    this.logCustomEvent(AnalyticsEventType.STORIES_VIEWER_SEGMENT_VIEWED.name, properties)
}

fun BrazeAnalyticsEngine.logViewerReactionAdded(segmentId: Int, reactionType: String) {
    val properties = BrazeProperties()
    properties.addProperty(CUSTOM_EVENT_KEY_SEGMENT_ID, segmentId)
    properties.addProperty(CUSTOM_EVENT_KEY_REACTION_TYPE, reactionType)
    this.logCustomEvent(CUSTOM_EVENT_STORIES_VIEWER_SEGMENT_REACTION_ADDED, properties)
}

fun BrazeAnalyticsEngine.logViewerFeedbackSubmitted(segmentId: Int) {
    val properties = BrazeProperties()
    properties.addProperty(CUSTOM_EVENT_KEY_SEGMENT_ID, segmentId)
    this.logCustomEvent(CUSTOM_EVENT_STORIES_VIEWER_SEGMENT_FEEDBACK_SUBMITTED, properties)
}

fun BrazeAnalyticsEngine.logViewerOpened(filterId: String?, filterType: String) {
    val properties = BrazeProperties()
    // filterId may be null and is passed on unchanged.
    properties.addProperty(CUSTOM_EVENT_KEY_FILTER_ID, filterId)
    properties.addProperty(CUSTOM_EVENT_KEY_FILTER_TYPE, filterType)
    this.logCustomEvent(AnalyticsEventType.STORIES_VIEWER_OPENED.name, properties)
}

// settings

fun BrazeAnalyticsEngine.allowThisWeekOnBehance(allow: Boolean) {
    // Stores the given Boolean; nothing is written when currentUser is null.
    currentUser?.setCustomUserAttribute(PUSH_NOTIFICATION_TYPE_THIS_WEEK_ON_BEHANCE, allow)
}

// base functions

fun BrazeAnalyticsEngine.logEvent(eventTitle: String, params: Map<String, String>?) {
    val properties = BrazeProperties()
    if (params != null) {
        val paramKeys = params.keys

        // Each key is looked up again in params, so every key present yields exactly one property.
        for (key in paramKeys) {
            properties.addProperty(key, params[key])
        }
    }

    this.logCustomEvent(eventTitle, properties)
}
