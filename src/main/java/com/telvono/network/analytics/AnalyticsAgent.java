/*
 * Static facade that sends each analytics event to Flurry, Crashlytics Answers and Adobe Mobile,
 * and switches on Firebase analytics at startup. onCreate sets up Fabric, Adobe Config and the
 * Flurry session, so it belongs before the logging calls. onResume and onPause start and pause
 * Adobe lifecycle collection, and onStop ends the Flurry session. Each public log method builds a
 * string map keyed by the constants below and passes it to the private logEvent. That method
 * reports the same event name, the enum constant's name, to all three services and adds fixed
 * context parameters for Adobe only. The class keeps no state of its own, and every call allocates
 * fresh maps.
 */
package com.telvono.network.analytics;

import android.content.Context;

import com.adobe.mobile.Analytics;
import com.adobe.mobile.Config;
import com.telvono.network.ApplicationConstants;
import com.crashlytics.android.Crashlytics;
import com.crashlytics.android.answers.Answers;
import com.crashlytics.android.answers.CustomEvent;
import com.crashlytics.android.answers.LoginEvent;
import com.crashlytics.android.answers.SignUpEvent;
import com.flurry.android.FlurryAgent;
import com.google.firebase.analytics.FirebaseAnalytics;

import io.fabric.sdk.android.Fabric;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class AnalyticsAgent {

    /**
     * Login provider names; logUserLoggedIn forwards whatever providerID it receives, unchanged,
     * to the Answers login and sign-up events.
     */
    public static final String FACEBOOK_PROVIDER = "FACEBOOK";
    public static final String GOOGLE_PROVIDER = "GOOGLE";

    public static final String ADOBE_PROVIDER = "ADOBE-ID";

    /**
     * Public parameter keys; note that MESSAGE_THREAD_ID maps to "message_id", which differs from
     * the private THREAD_ID key "thread_id" used by logThreadReplySent.
     */
    public static final String PROJECT_ID = "project_id";
    public static final String COLLECTION_ID = "collection_id";
    public static final String TEAM_ID = "team_id";
    public static final String COUNTRY_ID = "country_id";
    public static final String USER_ID = "user_id";
    public static final String SEARCH_STRING = "search_string";
    public static final String MESSAGE_THREAD_ID = "message_id";
    public static final String MESSAGE_FOLDER_TYPE = "folder_type";
    public static final String JOB_ID = "job_id";
    public static final String STATE_ID = "state_id";
    public static final String GALLERY_ID = "gallery_id";

    private static final String EVENT_NAME_KEY = "adb.event.eventInfo.eventName";
    private static final String PAGE_NAME_KEY = "adb.page.pageInfo.pageName";
    /**
     * Private parameter keys for the maps built below; PAGE carries the AnalyticsPageViewId
     * constant name.
     */
    private static final String PAGE = "PAGE";
    private static final String RECIPIENTS = "recipients";
    private static final String THREAD_ID = "thread_id";
    private static final String COMMENT = "comment";
    private static final String UNIQUE_ID = "unique_id";
    private static final String FCM_TOKEN = "fcm_token";
    private static final String PROJECT_TITLE = "project_title";
    private static final String GALLERY_TITLE = "gallery_title";
    public static final String COLLECTION_TITLE = "collection_title";
    private static final String GALLERY_URL = "gallery_url";
    private static final String PROJECT_URL="project_url";
    private static final String COLLECTION_URL="collection_url";
    private static final String SHARE_TYPE = "share_type";
    private static final String ERROR_MESSAGE = "error_message";
    private static final String ERROR_TYPE = "error_type";
    private static final String PROFILE_URL = "profile_url";
    private static final String PROFILE_NAME = "profile_name";
    private static final String TEAM_URL="team_url";
    private static final String TEAM_TITLE="team_title";
    private static final String WIP_URL = "wip_url";
    private static final String WIP_TITLE = "wip_title";

    public static void onStart(Context context) {
    }

    /**
     * Ends the Flurry session that onCreate opened with onStartSession.
     */
    public static void onStop(Context context) {
        FlurryAgent.onEndSession(context);
    }

    public static void onCreate(Context context) {

        // Registers the Answers and Crashlytics kits with Fabric; every Answers.getInstance() call
        // in the log methods below goes through this registration.
        Fabric.with(context, new Answers(), new Crashlytics());
        Config.setContext(context);
        Config.setDebugLogging(false);

        // Location reporting and Flurry's own logging are turned off before the agent is built,
        // and the session starts only after build.
        FlurryAgent.setReportLocation(false);
        new FlurryAgent.Builder().withLogEnabled(false).build(context, "YOUR_FLURRY_API_KEY");
        FlurryAgent.onStartSession(context);

        // Firebase analytics
        FirebaseAnalytics lFirebaseAnalytics = FirebaseAnalytics.getInstance(context);
        // Obtains the Firebase instance only to enable collection; no event in this class is sent
        // to Firebase directly.
        lFirebaseAnalytics.setAnalyticsCollectionEnabled(true);
    }

    /**
     * Resumes Adobe lifecycle collection; it pairs with onPause, which pauses it again.
     */
    public static void onResume() {
        Config.collectLifecycleData();
    }

    public static void onPause() {
        Config.pauseCollectingLifecycleData();
    }

    /**
     * Mutates the caller's map in place, so params must be non-null and mutable. The error_message
     * entry is added only when a throwable is given, while error_type is always added. Example:
     * type T with a null throwable sends Flurry onError("T", "Error Occurred", a new Exception
     * with that message), and the ERROR event then carries just error_type=T.
     */
    public static void logError(AnalyticsErrorType type, Throwable throwable, HashMap<String, String> params) {

        String message = "Error Occurred";
        if (throwable != null) {
            message = throwable.getMessage();
            params.put(ERROR_MESSAGE, message);
        }
        // Flurry's onError needs a Throwable, so a null input is replaced with an Exception that
        // carries the default message.
        Throwable t = throwable;
        if (t == null) {
            t = new Exception(message);
        }

        // Flurry Log Errors
        FlurryAgent.onError(type.name(), message, t);

        // error_type is added after the Flurry error call, so the plain Flurry error report lacks
        // it and only the ERROR event that follows includes it.
        params.put(ERROR_TYPE, type.name());
        logEvent(AnalyticsEventType.ERROR, params);
    }

    /**
     * Sends one event under eventType.name() to Flurry, Answers and Adobe. Flurry and Answers
     * receive only the caller's parameters; Adobe also receives the six fixed context entries.
     * Example: logPageView passes {PAGE=FEED}, so Flurry and Answers see one attribute and Adobe
     * sees seven.
     */
    private static void logEvent(AnalyticsEventType eventType, Map<String, String> params) {

        // Flurry Metrics
        FlurryAgent.logEvent(eventType.name(), params);

        // Copying into a separate Object-valued map leaves the caller's map free of the Adobe
        // context keys. The context is added second, so on a key clash the fixed context value
        // wins.
        Map<String, Object> adobeParams = new HashMap<>();
        adobeParams.putAll(params);
        adobeParams.putAll(getAdobeAnalyticsParameters());

        // Crashlytics Metrics
        CustomEvent lEvent = new CustomEvent(eventType.name());
        // Each caller entry becomes a custom attribute on the Answers event.
        for (Map.Entry<String, String> lEntry : params.entrySet()) {
            lEvent.putCustomAttribute(lEntry.getKey(), lEntry.getValue());
        }
        Answers.getInstance().logCustom(lEvent);

        // ADOBE Metrics
        Analytics.trackAction(eventType.name(), adobeParams);

    }

    /**
     * The no-parameter form sends Flurry and Answers the bare event name, but Adobe still receives
     * the six context parameters.
     */
    public static void logEvent(AnalyticsEventType eventType) {

        // Flurry Metrics
        FlurryAgent.logEvent(eventType.name());

        // Crashlytics Metrics
        Answers.getInstance().logCustom(new CustomEvent(eventType.name()));

        // ADOBE Metrics
        Analytics.trackAction(eventType.name(), getAdobeAnalyticsParameters());

    }

    /**
     * Builds a new map on every call. The language entry reads Locale.getDefault() at call time,
     * for example "en_US", so a locale change shows up in later events; the other five values are
     * fixed.
     */
    private static Map<String, Object> getAdobeAnalyticsParameters() {
        Map<String, Object> adobeParams = new HashMap<>();
        adobeParams.put("adb.user.profile.attributes.clientId", "YOUR_ADOBE_CLIENT_ID");
        adobeParams.put("adb.user.profile.profileid", ApplicationConstants.ADOBE_AUTH_IMS_ENVIRONMENT);
        adobeParams.put("adb.page.pageInfo.productcategory", "mobile");
        adobeParams.put("adb.page.pageInfo.namespace", "behance");
        adobeParams.put("adb.page.pageInfo.productversion", "4.6.4");
        adobeParams.put("adb.page.pageInfo.language", Locale.getDefault().toString());
        return adobeParams;
    }

    /**
     * Logs APPLICATION_LAUNCH with no parameters through the three-service logEvent.
     */
    public static void logApplicationLaunch() {
        logEvent(AnalyticsEventType.APPLICATION_LAUNCH);
    }

    /**
     * The Answers login event records the success flag, but LOGGED_IN_SESSION_STARTED is logged
     * even when successful is false. The sign-up event is sent only when isNewSignUp is true.
     */
    public static void logUserLoggedIn(String providerID, boolean successful, boolean isNewSignUp) {

        // Crashlytics Metrics
        Answers.getInstance().logLogin(new LoginEvent().putMethod(providerID).putSuccess(successful));

        logEvent(AnalyticsEventType.LOGGED_IN_SESSION_STARTED);

        // Crashlytics Metrics , SignUp
        if (isNewSignUp) {
            logUserSignUp(providerID, successful);
        }
    }

    public static void logUserLoggedOut() {
        logEvent(AnalyticsEventType.LOGGED_IN_SESSION_ENDED);
    }

    /**
     * Reaches Answers only; Flurry and Adobe see no sign-up event.
     */
    private static void logUserSignUp(String providerID, boolean successful) {

        // Crashlytics Metrics
        Answers.getInstance().logSignUp(new SignUpEvent().putMethod(providerID).putSuccess(successful));
    }

    public static void logDeviceTokenExpired() {
        logEvent(AnalyticsEventType.DEVICE_TOKEN_EXPIRED);
    }

    public static void logPushNotificationEnabled() {
        logEvent(AnalyticsEventType.ENABLED_PUSH_NOTIFICATIONS);
    }

    public static void logPushNotificationDisabled() {
        logEvent(AnalyticsEventType.DISABLED_PUSH_NOTIFICATIONS);
    }

    /**
     * Calls name() on lId, so a null id throws before anything is logged.
     */
    public static void logPageView(AnalyticsPageViewId lId) {
        Map<String, String> paramMap = new HashMap<>();
        paramMap.put(PAGE, lId.name());
        logEvent(AnalyticsEventType.PAGE_VIEW, paramMap);
    }

    /**
     * The full comment text is sent as an event parameter to all three services without trimming.
     */
    public static void logCommentPosted(String comment) {

        Map<String, String> paramMap = new HashMap<>();
        paramMap.put(COMMENT, comment);
        logEvent(AnalyticsEventType.COMMENT_POSTED, paramMap);
    }

    /**
     * Each follow and unfollow method below uses the same unique_id key, so the entity kind is
     * told apart only by the event type.
     */
    public static void logCollectionFollowed(String collection) {

        Map<String, String> paramMap = new HashMap<>();
        paramMap.put(UNIQUE_ID, collection);
        logEvent(AnalyticsEventType.COLLECTION_FOLLOWED, paramMap);
    }

    public static void logCollectionUnFollowed(String collection) {

        Map<String, String> paramMap = new HashMap<>();
        paramMap.put(UNIQUE_ID, collection);
        logEvent(AnalyticsEventType.COLLECTION_UNFOLLOWED, paramMap);
    }


    public static void logGalleryFollowed(String gallery) {

        Map<String, String> paramMap = new HashMap<>();
        paramMap.put(UNIQUE_ID, gallery);
        logEvent(AnalyticsEventType.GALLERY_FOLLOWED, paramMap);
    }

    public static void logGalleryUnFollowed(String gallery) {

        Map<String, String> paramMap = new HashMap<>();
        paramMap.put(UNIQUE_ID, gallery);
        logEvent(AnalyticsEventType.GALLERY_UNFOLLOWED, paramMap);
    }

    public static void logProfileFollowed(String profile) {

        Map<String, String> paramMap = new HashMap<>();
        paramMap.put(UNIQUE_ID, profile);
        logEvent(AnalyticsEventType.PROFILE_FOLLOWED, paramMap);
    }

    public static void logProfileUnFollowed(String profile) {

        Map<String, String> paramMap = new HashMap<>();
        paramMap.put(UNIQUE_ID, profile);
        logEvent(AnalyticsEventType.PROFILE_UNFOLLOWED, paramMap);
    }

    public static void logTeamFollowed(String teamId) {

        Map<String, String> paramMap = new HashMap<>();
        paramMap.put(UNIQUE_ID, teamId);
        logEvent(AnalyticsEventType.TEAM_FOLLOWED, paramMap);
    }

    public static void logTeamUnFollowed(String teamId) {

        Map<String, String> paramMap = new HashMap<>();
        paramMap.put(UNIQUE_ID, teamId);
        logEvent(AnalyticsEventType.TEAM_UNFOLLOWED, paramMap);
    }

    /**
     * Each share method below calls shareType.name(), so a null share type throws, and it stores
     * the URL and title exactly as given.
     */
    public static void logTeamShared(AnalyticsShareTargetId shareType,String teamUrl, String teamTitle) {

        Map<String, String> paramMap = new HashMap<>();
        paramMap.put(SHARE_TYPE, shareType.name());
        paramMap.put(TEAM_URL, teamUrl);
        paramMap.put(TEAM_TITLE, teamTitle);
        logEvent(AnalyticsEventType.TEAM_SHARED, paramMap);
    }


    public static void logProfileShared(AnalyticsShareTargetId shareType, String profileUrl, String profileName) {

        Map<String, String> paramMap = new HashMap<>();
        paramMap.put(SHARE_TYPE, shareType.name());
        paramMap.put(PROFILE_URL, profileUrl);
        paramMap.put(PROFILE_NAME, profileName);
        logEvent(AnalyticsEventType.PROFILE_SHARED, paramMap);
    }

    public static void logWIPShared(AnalyticsShareTargetId shareType, String wipUrl, String wipTitle) {

        Map<String, String> paramMap = new HashMap<>();
        paramMap.put(SHARE_TYPE, shareType.name());
        paramMap.put(WIP_URL, wipUrl);
        paramMap.put(WIP_TITLE, wipTitle);
        logEvent(AnalyticsEventType.WIP_SHARED, paramMap);
    }

    public static void logCollectionShared(AnalyticsShareTargetId shareType,String collectionUrl, String collectionTitle) {

        Map<String, String> paramMap = new HashMap<>();
        paramMap.put(SHARE_TYPE, shareType.name());
        paramMap.put(COLLECTION_URL, collectionUrl);
        paramMap.put(COLLECTION_TITLE, collectionTitle);
        logEvent(AnalyticsEventType.COLLECTION_SHARED, paramMap);
    }

    public static void logProjectShared(AnalyticsShareTargetId shareType,String projectUrl, String projectTitle) {

        Map<String, String> paramMap = new HashMap<>();
        paramMap.put(SHARE_TYPE, shareType.name());
        paramMap.put(PROJECT_URL, projectUrl);
        paramMap.put(PROJECT_TITLE, projectTitle);
        logEvent(AnalyticsEventType.PROJECT_SHARED, paramMap);
    }

    public static void logGalleryShared(AnalyticsShareTargetId shareType,String galleryUrl, String galleryTitle) {

        Map<String, String> paramMap = new HashMap<>();
        paramMap.put(SHARE_TYPE, shareType.name());
        paramMap.put(GALLERY_URL, galleryUrl);
        paramMap.put(GALLERY_TITLE, galleryTitle);
        logEvent(AnalyticsEventType.GALLERY_SHARED, paramMap);
    }

    /**
     * Adding and removing a project both carry the collection and project ids, so the two events
     * can be matched by that pair.
     */
    public static void logProjectAddedToCollection(String collectionID, String projectID) {

        Map<String, String> paramMap = new HashMap<>();
        paramMap.put(COLLECTION_ID, collectionID);
        paramMap.put(PROJECT_ID, projectID);
        logEvent(AnalyticsEventType.PROJECT_ADDED_TO_COLLECTIONS, paramMap);
    }

    public static void logProjectRemovedFromCollection(String collectionID, String projectID) {

        Map<String, String> paramMap = new HashMap<>();
        paramMap.put(COLLECTION_ID, collectionID);
        paramMap.put(PROJECT_ID, projectID);
        logEvent(AnalyticsEventType.PROJECT_REMOVED_FROM_COLLECTION, paramMap);
    }

    /**
     * Appreciation and its reversal carry only the project id.
     */
    public static void logProjectAppreciated(String projectID) {

        Map<String, String> paramMap = new HashMap<>();
        paramMap.put(PROJECT_ID, projectID);
        logEvent(AnalyticsEventType.PROJECT_APPRECIATED, paramMap);
    }

    public static void logProjectUnAppreciated(String projectID) {

        Map<String, String> paramMap = new HashMap<>();
        paramMap.put(PROJECT_ID, projectID);
        logEvent(AnalyticsEventType.PROJECT_UNAPPRECIATED, paramMap);
    }

    /**
     * Unlike logProjectShared, the image share carries the project id rather than a URL.
     */
    public static void logProjectImageShared(AnalyticsShareTargetId shareType, String projectID,String projectTitle) {

        Map<String, String> paramMap = new HashMap<>();
        paramMap.put(SHARE_TYPE, shareType.name());
        paramMap.put(PROJECT_ID, projectID);
        paramMap.put(PROJECT_TITLE, projectTitle);
        logEvent(AnalyticsEventType.PROJECT_IMAGE_SHARED, paramMap);
    }


    /**
     * Uses the private thread_id key, not the public MESSAGE_THREAD_ID key.
     */
    public static void logThreadReplySent(String threadId) {

        Map<String, String> paramMap = new HashMap<>();
        paramMap.put(THREAD_ID, threadId);
        logEvent(AnalyticsEventType.THREAD_REPLY_SENT, paramMap);
    }

    /**
     * The recipients arrive as one string and are stored as a single value, not split into
     * separate entries.
     */
    public static void logUsersSendMessage(String recipients) {

        Map<String, String> paramMap = new HashMap<>();
        paramMap.put(RECIPIENTS, recipients);
        logEvent(AnalyticsEventType.USERS_SEND_MESSAGE, paramMap);
    }

    /**
     * Creating and deleting a collection both carry only the collection id.
     */
    public static void logCollectionCreated(String collectionID) {

        Map<String, String> paramMap = new HashMap<>();
        paramMap.put(COLLECTION_ID, collectionID);
        logEvent(AnalyticsEventType.COLLECTION_CREATED, paramMap);
    }

    public static void logCollectionDeleted(String collectionID) {

        Map<String, String> paramMap = new HashMap<>();
        paramMap.put(COLLECTION_ID, collectionID);
        logEvent(AnalyticsEventType.COLLECTION_DELETED, paramMap);
    }

    /**
     * The FCM token is sent as an event parameter to Flurry, Answers and Adobe alike.
     */
    public static void logFCMToken(String token) {

        Map<String, String> paramMap = new HashMap<>();
        paramMap.put(FCM_TOKEN, token);
        logEvent(AnalyticsEventType.FCM_TOKEN_REGISTERED, paramMap);
    }
}
