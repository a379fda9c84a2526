/*
 * Implements the push notification workflow by bridging Android to a native push manager, which it
 * reaches through callCppSync and callCppBackground calls. Each workflow update reloads both
 * device tokens from the native side. It then asks the registered callback, on the main thread,
 * whether to act on a reapproval request, and performPendingAction either launches the transparent
 * permission activity (API 33 and up) or opens notification settings. An ON_RESUME observer, added
 * once per process on the main looper's first idle, recomputes the notification state on every
 * resume. The "esdk" shared preferences carry state shared with the permission activity and with
 * later runs: a rationale flag that limits re-prompting and a disabled flag whose changes trigger
 * a profile attribute refresh.
 */
package com.adobe.engagementsdk;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.google.firebase.messaging.RemoteMessage;

import java.util.EnumSet;

import org.json.JSONException;
import org.json.JSONObject;

/** This class represents the push notification workflow. */
public final class AdobeEngagementPushNotifications extends AdobeEngagementWorkflow {
    private static final String TAG = "com.adobe.engagementsdk.AdobeEngagementPushNotifications";
    private static final String pushNotificationDisabled = "pushNotificationDisabled";
    /**
     * Static, so the observer is registered once per process however many instances are built; it
     * is set to true before the idle handler runs and is never reset.
     */
    private static boolean isOnResumeObserverAdded = false;
    /**
     * Null until first computed; afterwards it always holds one of the two shared constant sets
     * from the state enum itself, not a copy.
     */
    private EnumSet<AdobeEngagementPushNotificationsState> pushNotificationsState = null;
    /**
     * Gates the callback prompt in handlePendingAction: it is cleared once a prompt is posted or
     * once the stored rationale flag is true, and set back to true only when the workflow reports
     * ready.
     */
    private boolean canAskPermissionAgain = true;
    private AdobeEngagementPushNotificationsService service;

    /**
     * @hide
     */
    protected String adobeDeviceToken;

    /**
     * @hide
     */
    protected String platformDeviceToken;

    /**
     * Get the callback for push notifications workflow.
     * @return A callback with push notifications specific methods.
     */
    @Override
    public AdobeEngagementPushNotificationsCallback getCallback() {
        // Synchronized on this, as setCallback is, so a callback set on another thread is seen
        // here.
        synchronized (this) {
            return (AdobeEngagementPushNotificationsCallback) callback;
        }
    }

    /**
     * Set the callback for push notification workflow.
     * @param callback The callback to be registered.
     */
    public void setCallback(AdobeEngagementPushNotificationsCallback callback) {
        synchronized (this) {
            this.callback = callback;
        }
    }

    /**
     * Get the current pending action in the workflow. If no pending action set to {@link
     * AdobeEngagementPushNotificationsAction#AdobeEngagementPushNotificationsActionNone}.
     * @return Returns the current pending action.
     */
    public AdobeEngagementPushNotificationsAction getPendingAction() {
        // Synchronous native query: only the string "pushNotificationPermissionChange" maps to
        // ReapprovalRequest, while any other string or non-string data falls through to None.
        Result result =
                AdobeEngagementInternal.getInstance()
                        .callCppSync("AdobeEngagementPushNotificationManager::getPermissionsPendingAction");
        if (result.getData() instanceof String) {
            String action = (String) result.getData();
            if ("pushNotificationPermissionChange".equals(action)) {
                return AdobeEngagementPushNotificationsAction
                        .AdobeEngagementPushNotificationsActionReapprovalRequest;
            }
        }

        return AdobeEngagementPushNotificationsAction.AdobeEngagementPushNotificationsActionNone;
    }

    /**
     * Gets the platform registered device token, may return null if the token is not set yet.
     * @return Return device token.
     */
    public String getPlatformDeviceToken() {
        return this.platformDeviceToken;
    }

    /**
     * Gets the Adobe registered device token, may return null if the token is not set yet.
     * @return Return Adobe device token.
     */
    public String getAdobeDeviceToken() {
        return this.adobeDeviceToken;
    }

    /** Performs the action prescribed by the current pending action if any. This may result in the launch of an Activity. */
    public void performPendingAction() {
        // The pending action is queried again here, so a request that the native side has already
        // cleared by the time the app answers the prompt does nothing.
        if (getPendingAction()
                .equals(AdobeEngagementPushNotificationsAction.AdobeEngagementPushNotificationsActionReapprovalRequest)) {
            // API 33 is where POST_NOTIFICATIONS became a runtime permission, so older versions
            // can only be sent to the notification settings screen.
            if (Build.VERSION.SDK_INT >= 33) {
                Intent intent =
                        new Intent(
                                AdobeEngagementInternal.getInstance().getApplicationContext(),
                                AdobeEngagementRequestPermissionActivity.class);
                // NEW_TASK is required because the activity is started from the application
                // context rather than from an activity.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                intent.putExtra(
                        AdobeEngagementRequestPermissionActivity.PERMISSION_KEY,
                        AdobeEngagementRequestPermissionActivity.POST_NOTIFICATIONS_PERMISSION_KEY);

                // The app's global callback, when present, takes over launching the intent;
                // otherwise it is started directly.
                if (AdobeEngagement.getInstance().getCallback() != null) {
                    AdobeEngagement.getInstance().getCallback().handleActivityNeedsLaunch(intent);
                } else {
                    AdobeEngagementInternal.getInstance().getApplicationContext().startActivity(intent);
                }
            } else {
                Utils.openAppSettings("notificationSettings", result -> {});
            }
            try {
                // The render event is logged for both branches; the double-brace initializer lets
                // the checked JSONException from put reach the catch below.
                AdobeEngagementInternal.getInstance().logAnalytics(new JSONObject() {{
                    put("event.type", "render");
                    put("event.subtype", "permission");
                    put("event.subcategory", "OS Permission");
                    put("event.workflow", "Push Notifications");
                }});
            } catch (JSONException jsonException) {
                AdobeEngagementLogger.error(TAG, jsonException.getMessage());
            }
        }
    }

    /**
     * True if the notification is an Adobe Journey Optimizer notification. False otherwise.
     * @param remoteMessage containing the notification data
     */
    public boolean canHandleNotification(RemoteMessage remoteMessage) {
        return AdobeEngagementPushNotificationsService.isAJOPushNotification(remoteMessage);
    }

    /**
     * Passes the notification data to the native push notification manager.
     * @param data The notification data.
     * @param isSilent Whether the notification is silent.
     */
    public void handleNotification(JSONObject data, boolean isSilent) {
        // Unlike the analytics block above, the try sits inside the initializer, so a failed put
        // is logged and the partly filled params are still sent.
        JSONObject params =
                new JSONObject() {
                    {
                        try {
                            put("data", data);
                            put("isSilent", isSilent);
                        } catch (JSONException jsonException) {
                            AdobeEngagementLogger.error(TAG, jsonException.getMessage());
                        }
                    }
                };
        // No completion callback is passed, so the result of native handling is not observed here.
        AdobeEngagementInternal.getInstance()
                .callCppBackground(
                        "AdobeEngagementPushNotificationManager::handleNotificationReceived", params, null);
    }

    /**
     * Handles a received remote message through the push notification service.
     * @param remoteMessage containing the notification data
     */
    public void handleNotification(RemoteMessage remoteMessage) {
        // Forwards to one lazily created service instance, which is reused across calls and defers
        // the work itself until SDK setup completes.
        getPushNotificationService().onMessageReceived(remoteMessage);
    }

    /**
     * Handles setting a new token.
     * @param token for push notifications.
     */
    public void handleNewToken(String token) {
        getPushNotificationService().onNewToken(token);
    }

    /**
     * Not synchronized; the instance is created on first use by either handleNotification or
     * handleNewToken.
     */
    private AdobeEngagementPushNotificationsService getPushNotificationService() {
        if (service == null) {
            service = new AdobeEngagementPushNotificationsService();
        }
        return service;
    }

    AdobeEngagementPushNotifications() {
        // "pushNotifications" is the workflow name given to the base class; construction also
        // schedules the lifecycle observer.
        super("pushNotifications");
        addOnResumeObserver();
    }

    private void addOnResumeObserver() {
        if (!isOnResumeObserverAdded) {
            isOnResumeObserverAdded = true;
            // The idle handler runs once on the main thread when its queue first goes idle, and
            // returning false removes it, so the observer is added on the main thread after
            // pending startup work.
            Looper.getMainLooper()
                    .getQueue()
                    .addIdleHandler(
                            () -> {
                                addObserverLater();
                                return false;
                            });
        }
    }

    private void addObserverLater() {
        addObserver();
    }

    /**
     * The observer is never removed and captures this instance for the life of the process.
     */
    private void addObserver() {
        ProcessLifecycleOwner.get()
                .getLifecycle()
                .addObserver(
                        (LifecycleEventObserver)
                                (source, event) -> {
                                    if (Lifecycle.Event.ON_RESUME == event) {
                                        // Before setup completes, the state update is queued to
                                        // run afterwards instead of querying the native manager
                                        // now; false means the queued runnable is not marked as
                                        // main-thread-only.
                                        if (!AdobeEngagementInternal.getInstance().isInitialized()) {
                                            AdobeEngagementInternal.getInstance()
                                                    .addToSetupCompleteWaitingQueue(
                                                            new AdobeEngagementRunnable(
                                                                    () -> {
                                                                        updatePushNotificationsState(getPendingAction());
                                                                    },
                                                                    false));
                                        } else {
                                            updatePushNotificationsState(getPendingAction());
                                        }
                                    }
                                });
    }

    void handlePendingAction() {
        // The action is read once and reused for both the prompt and the state update, so both see
        // the same value.
        AdobeEngagementPushNotificationsAction action = getPendingAction();
        // Once the stored rationale flag reads true, this becomes false; it is only re-read while
        // still true, so it stays false until isReady resets it.
        if (canAskPermissionAgain) {
            canAskPermissionAgain =
                    !AdobeEngagementInternal.getInstance()
                            .getApplicationContext()
                            .getSharedPreferences("esdk", Context.MODE_PRIVATE)
                            .getBoolean("esdk_shouldShowRequestPermissionRationale", false);
        }

        // Example: ReapprovalRequest, a callback set, the flag true and the preference false, so
        // the prompt is posted and the flag cleared; a later update while not ready skips the
        // prompt.
        if (action != AdobeEngagementPushNotificationsAction.AdobeEngagementPushNotificationsActionNone
                && getCallback() != null) {
            if (canAskPermissionAgain) {
                canAskPermissionAgain = false;
                // Posted to the main looper so the app callback runs on the UI thread; the
                // callback is checked again inside because it can be cleared before the post runs.
                new Handler(Looper.getMainLooper())
                        .post(
                                () -> {
                                    if (getCallback() != null) {
                                        getCallback()
                                                .handlePendingAction(
                                                        action,
                                                        (AdobeEngagementBooleanCallback)
                                                                (shouldPerformPendingAction) -> {
                                                                    // The default interface implementation answers
                                                                    // false, so nothing is launched unless the app
                                                                    // overrides handlePendingAction.
                                                                    if (shouldPerformPendingAction) {
                                                                        performPendingAction();
                                                                    }
                                                                });
                                    }
                                });
            }
        }

        // A ready workflow re-arms prompting for the next update.
        if (isReady()) {
            // If we are ready then we can ask again
            canAskPermissionAgain = true;
        }
        updatePushNotificationsState(action);
    }

    /**
     * @hide
     * @param callback to be invoked after handle the update.
     */
    @Override
    protected void handleWorkflowUpdated(AdobeEngagementVoidCallback callback) {
        // Each token is reset to null before its fetch, so a token the native side no longer
        // returns as a string is cleared rather than kept.
        adobeDeviceToken = null;
        Result result =
                AdobeEngagementInternal.getInstance()
                        .callCppSync("AdobeEngagementPushNotificationManager::getAdobeDeviceToken");
        if (result.getData() instanceof String) {
            adobeDeviceToken = (String) (result.getData());
        }

        platformDeviceToken = null;
        result =
                AdobeEngagementInternal.getInstance()
                        .callCppSync("AdobeEngagementPushNotificationManager::getPlatformDeviceToken");
        if (result.getData() instanceof String) {
            platformDeviceToken = (String) (result.getData());
        }
        // Tokens are refreshed before the base handler and the pending action handling run, so
        // both see the values just loaded.
        super.handleWorkflowUpdated(callback);

        handlePendingAction();
    }

    /**
     * Maps a ReapprovalRequest to Default (silent only) and every other action, including None and
     * null, to RemoteAndSilent.
     */
    private void updatePushNotificationsState(AdobeEngagementPushNotificationsAction action) {
        pushNotificationsState =
                AdobeEngagementPushNotificationsState.AdobeEngagementPushNotificationsStateDefault;
        if (!AdobeEngagementPushNotificationsAction.AdobeEngagementPushNotificationsActionReapprovalRequest
                .equals(action)) {
            pushNotificationsState =
                    AdobeEngagementPushNotificationsState
                            .AdobeEngagementPushNotificationsStateRemoteAndSilent;
        }

        SharedPreferences sharedPreferences =
                AdobeEngagementInternal.getInstance()
                        .getApplicationContext()
                        .getSharedPreferences("esdk", Context.MODE_PRIVATE);

        // The stored value defaults to false on the first run; only a change is written and
        // triggers a profile refresh, so repeated resumes with the same status do nothing more.
        // Example: stored false and now true writes true and refreshes.
        boolean oldStatus = sharedPreferences.getBoolean(pushNotificationDisabled, false);
        boolean newStatus =
                (Boolean) AdobeEngagementPushNotificationManager.arePushNotificationsDisabled().getData();
        boolean hasChanged = oldStatus != newStatus;
        if (hasChanged) {
            sharedPreferences.edit().putBoolean(pushNotificationDisabled, newStatus).apply();
            AdobeEngagementProfileAttributesManager.refreshProfileAttributes();
        }
    }

    /**
     * Returns the current enabled {@link AdobeEngagementPushNotificationsState push notification state}, which allows to set what type of notifications
     * can be handled by the app.
     * @return The current push notification state.
     */
    public EnumSet<AdobeEngagementPushNotificationsState> getPushNotificationsState() {
        // Computed on the first call; later calls return the cached set, which resume events and
        // workflow updates keep refreshing.
        if (pushNotificationsState == null) {
            updatePushNotificationsState(getPendingAction());
        }
        return pushNotificationsState;
    }
}
