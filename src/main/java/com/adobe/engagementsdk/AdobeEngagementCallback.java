/*
 * Hooks that the engagement SDK calls on the host app. Only the app-event hook and the
 * configuration-update hook have no default and must be implemented. Every other hook either does
 * nothing or answers its callback at once: true for the proceed questions and the login action for
 * sign-in. A host therefore overrides only the hooks it needs.
 */
package com.adobe.engagementsdk;

import android.content.Intent;

import com.adobe.creativesdk.foundation.auth.AdobeAuthException;
import com.adobe.creativesdk.foundation.internal.utils.AdobeCSDKException;

/**
 * The host app's hooks into the engagement SDK, set with AdobeEngagement.setCallback. Each default
 * does what the SDK does when no callback is set: a request to proceed goes ahead, a launch starts
 * the activity, and a notice is dropped.
 */
public interface AdobeEngagementCallback {
    /**
     * The answer for this message goes back through callback; the interface gives no default
     * decision.
     */
    void handleAppEvent(String data, String messageId, AdobeEngagementBooleanCallback callback);

    void handleAepConfigurationUpdate();

    default void handleActivityNeedsLaunch(Intent intent) {
        // Launches through the application context of the AdobeEngagementInternal singleton.
        // Overriding this lets a host start the intent from its own activity instead.
        AdobeEngagementInternal.getInstance().getApplicationContext().startActivity(intent);
    }

    default void handleActivityDismissed() {
    }

    default void handleInAppBrowserTrigger(String link, AdobeEngagementBooleanCallback callback) {
        // Answering true at once makes every browser, deep-link, rating and settings trigger go
        // ahead unless the host overrides it.
        callback.call(true);
    }

    default void handleDeepLinkTrigger(String link, AdobeEngagementBooleanCallback callback) {
        callback.call(true);
    }

    default void handleAppRatingTrigger(AdobeEngagementBooleanCallback callback) {
        callback.call(true);
    }

    default void handleOpenSettingsTrigger(AdobeEngagementBooleanCallback callback) {
        callback.call(true);
    }

    default void handleOpenedInAppBrowser(String link) {
    }

    default void handleInAppBrowserDismissed(String link) {
    }

    default void handleOpenedExternalBrowser(String link) {
    }

    default void handleOpenedDeepLink(String link) {
    }

    default void handlePurchaseInitiated(String sku, AdobeEngagementBooleanCallback callback) {
        callback.call(true);
    }

    default void handlePurchaseSuccess() {
    }

    default void handlePurchaseFailed(AdobeCSDKException exception) {
    }

    default void handleRestoreInitiated(AdobeEngagementBooleanCallback callback) {
        callback.call(true);
    }

    default void handleRestoreSuccess() {
    }

    default void handleRestoreFailed(AdobeCSDKException exception) {
    }

    /**
     * Unlike the yes/no hooks, sign-in answers with a login action, and the default is a plain
     * login.
     */
    default void handleSigninInitiated(AdobeEngagementLoginOptionCallback callback) {
        callback.call(AdobeEngagementLoginAction.AdobeEngagementLoginActionLogin);
    }

    default void handleSigninSuccess() {
    }

    default void handleSigninFailed(AdobeAuthException exception) {
    }

    default void handleSignoutInitiated(AdobeEngagementBooleanCallback callback) {
        callback.call(true);
    }

    default void handleSignoutSuccess() {
    }

    default void handleSignoutFailed(AdobeAuthException exception) {
    }

    /**
     * Messages are dropped unless this is overridden.
     */
    default void log(String message) {
    }
}
