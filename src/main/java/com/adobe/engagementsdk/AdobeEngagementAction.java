/*
 * Turns named engagement actions, each with an optional JSON payload, into platform work: opening
 * links and deep links, in-app rating, app settings, sharing a log archive, store purchase and
 * restore, sign-in and sign-out, and license or account checks. Most actions check their input,
 * then post a question to the host callback on the main looper, and run the work only if it
 * agrees; with no host callback they run at once. Results go back through a
 * NativeAsyncCallbackResult, or as a returned Result for the synchronous actions. Shared static
 * state holds the login and logout observers, the last purchased SKU and whether product data has
 * already been fetched.
 */
package com.adobe.engagementsdk;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.adobe.creativesdk.foundation.AdobeCSDKFoundation;
import com.adobe.creativesdk.foundation.IAdobeGenericErrorCallback;
import com.adobe.creativesdk.foundation.adobeinternal.auth.AdobeUXAuthManagerRestricted;
import com.adobe.creativesdk.foundation.adobeinternal.net.AdobeNetworkReachabilityUtil;
import com.adobe.creativesdk.foundation.adobeinternal.ngl.AdobeNGLProfileResult;
import com.adobe.creativesdk.foundation.adobeinternal.ngl.AdobeNextGenerationLicensingManager;
import com.adobe.creativesdk.foundation.auth.AdobeAuthErrorCode;
import com.adobe.creativesdk.foundation.auth.AdobeAuthException;
import com.adobe.creativesdk.foundation.auth.AdobeAuthSessionLauncher;
import com.adobe.creativesdk.foundation.auth.AdobeAuthUserProfile;
import com.adobe.creativesdk.foundation.internal.auth.AdobeAuthManager;
import com.adobe.creativesdk.foundation.internal.auth.IAdobeAuthLoginObserver;
import com.adobe.creativesdk.foundation.internal.auth.IAdobeAuthLogoutObserver;
import com.adobe.creativesdk.foundation.internal.ngl.DAO.Workflow;
import com.adobe.creativesdk.foundation.internal.utils.AdobeCSDKException;
import com.adobe.creativesdk.foundation.internal.utils.logging.AdobeLogger;
import com.adobe.creativesdk.foundation.internal.utils.logging.Level;
import com.adobe.creativesdk.foundation.paywall.AdobePayWallHelper;
import com.adobe.creativesdk.foundation.paywall.PayWallController;
import com.adobe.creativesdk.foundation.paywall.PayWallData;
import com.adobe.creativesdk.foundation.paywall.ais.error.AISErrorCode;
import com.adobe.creativesdk.foundation.paywall.appstore.errors.AppStoreError;
import com.adobe.creativesdk.foundation.paywall.errors.PayWallException;

import java.io.File;

import org.json.JSONException;
import org.json.JSONObject;

public class AdobeEngagementAction {
    /**
     * Log tag for this class, built from the fully qualified class name.
     */
    private static final String TAG = AdobeEngagementAction.class.getName();
    /**
     * Login observer registered by doSignIn. It is kept here so that unRegisterLoginClient can
     * remove it after the first success or error. It is null while no login is pending.
     */
    private static IAdobeAuthLoginObserver loginClient;
    /**
     * SKU of the last successful purchase or plan change, also settable through setLastActiveSku.
     * performManageSubscription builds the Play Store link only while this is non-null.
     */
    private static String lastActiveSku;
    /**
     * Starts true, so handleSignInSuccess reports success at once. After
     * setHasFetchedAISInfo(false), a product data request runs before success is reported.
     */
    private static boolean hasFetchedAISInfo = true;
    /**
     * Logout observer registered by doSignOut. unRegisterLogoutClient removes it and resets it to
     * null.
     */
    private static IAdobeAuthLogoutObserver logoutClient;

    /**
     * Action names and JSON keys shared with the caller. The two templates are filled by
     * String.format in performManageSubscription: the Play template takes the SKU and then the
     * package name, and the Samsung template takes only the package name.
     */
    public static final String
            AdobeEngagementActionName = "enable_sso",
            AdobeEngagementActionData = "action_name",
            AdobeEngagementActionDeeplink = "deepLink",
            AdobeEngagementActionNameInAppBrowser = "inAppBrowser",
            AdobeEngagementActionNameExternalBrowser = "externalBrowser",
            AdobeEngagementActionNameInAppMessage = "inAppMessage",
            AdobeEngagementActionNameShareLogs = "logSharing",
            AdobeEngagementActionNameOpenSettings = "appSettings",
            AdobeEngagementActionBrowserEnableSSO = "action_data",
            AdobeEngagementActionBrowserTargetIMSClient = "target_client_id",
            AdobeEngagementActionBrowserTargetIMSScope = "sso_scope",
            AdobeEngagementActionNameRestorePurchase = "paywallRestore",
            AdobeEngagementActionNameInitiatePurchase = "paywallPurchase",
            AdobeEngagementActionNameAppEvent = "appEvent",
            AdobeEngagementActionNameLogin = "login",
            AdobeEngagementActionNameLogout = "logout",
            AdobeEngagementActionNameInAppRating = "appRating",
            AdobeEngagementActionNameRefreshContent = "refreshContent",
            PlayStoreManageSubscriptionUrl = "https://play.google.com/store/account/subscriptions?sku=%s&package=%s",
            AdobeEngagementActionNameRefreshLicense = "refreshLicense",
            SamsungStoreManageSubscriptionUrl= "samsungapps://ProductDetail/%s";

    /**
     * Forwards an app event to the host and passes the host's boolean answer back as the result.
     * The payload must be a JSONObject with both "data" and "messageId".
     */
    static void performAppEvent(Object data, NativeAsyncCallbackResult nativeAsyncCallbackResult) {
        if (!(data instanceof JSONObject)) {
            final Result result = new Result(new AdobeEngagementException(0, "AdobeEngagementCommunicationError", "Unknown data passed to performAppEvent"));
            nativeAsyncCallbackResult.call(result);
        }
        else {
            // With no host callback there is nothing to handle the event, so the result is false
            // rather than an error.
            if (AdobeEngagement.getInstance().getCallback() == null) {
                nativeAsyncCallbackResult.call(new Result(false));
                return;
            }

            try {
                // getString throws JSONException when a key is missing. That exception lands in
                // the catch below, which reports an error result and logs it.
                String eventName = ((JSONObject) data).getString("data");
                String messageId = ((JSONObject) data).getString("messageId");
                // The host handler runs later on the main thread. Exceptions thrown inside it are
                // not caught by the try here, because this method has already returned by then.
                new Handler(Looper.getMainLooper()).post(() -> AdobeEngagement.getInstance().getCallback().handleAppEvent(eventName, messageId, new AdobeEngagementBooleanCallback(){
                    @Override
                    public void call(boolean result) {
                        nativeAsyncCallbackResult.call(new Result(result));
                    }
                }));
            }
            catch (Exception e) {
                // Only failures while reading the keys or posting the task reach this catch.
                nativeAsyncCallbackResult.call(new Result(new AdobeEngagementException(0, e)));
                AdobeEngagementLogger.error(TAG, e.getMessage());
            }
        }
    }
    /**
     * Opens "link" in a custom tab, first asking the host whether to proceed. "original_link" is
     * the value handed to the host in both the trigger and the opened notification. A missing
     * "original_link" throws, while a missing "link" becomes an empty string and is rejected
     * below.
     */
    static void performInAppBrowserLink(Object data, NativeAsyncCallbackResult nativeAsyncCallbackResult) {
        if (!(data instanceof JSONObject)) {
            nativeAsyncCallbackResult.call(new Result(new AdobeEngagementException(0, "AdobeEngagementCommunicationError", "Unknown data passed to performInAppBrowserLink")));
        }
        else {
            try {
                String link = ((JSONObject) data).optString("link");
                final String original_link = ((JSONObject) data).getString("original_link");
                if (link.isEmpty()) {
                    nativeAsyncCallbackResult.call(new Result(new AdobeEngagementException(0, "AdobeEngagementCommunicationError", "empty url passed to performInAppBrowserLink")));
                    return;
                }
                // Opens the tab with CustomTabFallback, then notifies the host, then reports true.
                // If opening throws, an error is reported and the true result is skipped, so each
                // request gets exactly one result.
                AdobeEngagementVoidCallback proceedOpenBrowser = new AdobeEngagementVoidCallback() {
                    @Override
                    public void call() {
                        try {
                            CustomTabActivityHelper.openCustomTab(AdobeEngagementInternal.getInstance().getApplicationContext(), Uri.parse(link),
                                    original_link, new CustomTabFallback());

                            if (AdobeEngagement.getInstance().getCallback() != null) {
                                new Handler(Looper.getMainLooper()).post(() -> AdobeEngagement.getInstance().getCallback().handleOpenedInAppBrowser(original_link));
                            }
                        } catch (Exception e) {
                            nativeAsyncCallbackResult.call(new Result(new AdobeEngagementException(0, e)));
                            return;
                        }

                        nativeAsyncCallbackResult.call(new Result(true));
                    }
                };
                // Receives the host's decision: true opens the tab, and false reports code 20 with
                // the message "Cancelled by client".
                AdobeEngagementBooleanCallback browserTriggerCallback = new AdobeEngagementBooleanCallback() {
                    @Override
                    public void call(boolean proceed) {
                        if (proceed) {
                            proceedOpenBrowser.call();
                        } else {
                            nativeAsyncCallbackResult.call(new Result(new AdobeEngagementException(20, "", "Cancelled by client")));
                        }
                    }
                };

                // With a host callback, the decision is posted to the main thread and this method
                // returns before the tab opens. Without one, the tab opens directly on the calling
                // thread.
                if (AdobeEngagement.getInstance().getCallback() != null) {
                    new Handler(Looper.getMainLooper()).post(() -> AdobeEngagement.getInstance().getCallback().handleInAppBrowserTrigger(original_link, browserTriggerCallback));
                } else {
                    proceedOpenBrowser.call();
                }
            }
            catch (Exception e) {
                nativeAsyncCallbackResult.call(new Result(new AdobeEngagementException(0, e)));
            }
        }
    }
    /**
     * Synchronous variant for the system browser. The Result is returned directly instead of going
     * through a callback, and it takes the same payload keys as the in-app browser action.
     */
    static Result performExternalBrowserLink(Object data) {
        if (!(data instanceof JSONObject)) {
            return new Result(new AdobeEngagementException(0, "AdobeEngagementCommunicationError", "Unknown data passed to performExternalBrowserLink"));
        }
        else {
            try {
                String link = ((JSONObject) data).optString("link");
                final String original_link = ((JSONObject) data).getString("original_link");
                if (link.isEmpty()) {
                    return new Result(new AdobeEngagementException(0, "AdobeEngagementCommunicationError", "empty url passed to performExternalBrowserLink"));
                }
                final Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(link));
                // FLAG_ACTIVITY_NEW_TASK is required because the activity is started from the
                // application context rather than from an Activity.
                browserIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                AdobeEngagementInternal.getInstance().getApplicationContext().startActivity(browserIntent);

                // The host notification is posted, so true is returned before the host learns that
                // the browser opened.
                if (AdobeEngagement.getInstance().getCallback() != null) {
                    new Handler(Looper.getMainLooper()).post(() -> AdobeEngagement.getInstance().getCallback().handleOpenedExternalBrowser(original_link));
                }
                return new Result(true);
            }
            catch (Exception e) {
                return new Result(new AdobeEngagementException(0, e));
            }
        }
    }

    /**
     * Opens "link" as a deep link into an app, asking the host first when a host callback exists.
     * A failure to start the activity is reported as an error result.
     */
    static void performDeepLink(Object data, NativeAsyncCallbackResult nativeAsyncCallbackResult) {
        if (!(data instanceof JSONObject)) {
            nativeAsyncCallbackResult.call(new Result(new AdobeEngagementException(0, "AdobeEngagementCommunicationError", "Unknown data passed to performExternalBrowserLink")));
        }
        else {
            try {
                String link = ((JSONObject) data).optString("link");
                if (link.isEmpty()) {
                    nativeAsyncCallbackResult.call(new Result(new AdobeEngagementException(0, "AdobeEngagementCommunicationError", "empty url passed to performExternalBrowserLink")));
                    return;
                }
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(link));
                // CATEGORY_BROWSABLE restricts the match to activities that declare they can be
                // opened from a link.
                intent.addCategory(Intent.CATEGORY_BROWSABLE);

                // On API 30 and above, FLAG_ACTIVITY_REQUIRE_NON_BROWSER makes startActivity throw
                // ActivityNotFoundException when only a browser would handle the link.
                // FLAG_ACTIVITY_REQUIRE_DEFAULT does the same when no single default handler
                // exists. The throw is caught in proceedOpenBrowser and reported as an error.
                // Older versions set only NEW_TASK, so a browser may open the link there.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_REQUIRE_NON_BROWSER | Intent.FLAG_ACTIVITY_REQUIRE_DEFAULT);
                }
                else {
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                }
                AdobeEngagementVoidCallback proceedOpenBrowser = new AdobeEngagementVoidCallback() {
                    @Override
                    public void call() {
                        try {
                            // Reuses the intent built above. The host notification receives the
                            // link itself, because this action has no "original_link".
                            AdobeEngagementInternal.getInstance().getApplicationContext().startActivity(intent);

                            if (AdobeEngagement.getInstance().getCallback() != null) {
                                new Handler(Looper.getMainLooper()).post(() -> AdobeEngagement.getInstance().getCallback().handleOpenedDeepLink(link));
                            }
                        } catch (Exception e) {
                            nativeAsyncCallbackResult.call(new Result(new AdobeEngagementException(0, e)));
                            return;
                        }

                        nativeAsyncCallbackResult.call(new Result(true));
                    }
                };

                // The decision callback is built only when a host callback exists. A false answer
                // reports code 20 in the same way as the in-app browser action.
                if (AdobeEngagement.getInstance().getCallback() != null) {
                    AdobeEngagementBooleanCallback browserTriggerCallback = new AdobeEngagementBooleanCallback() {
                        @Override
                        public void call(boolean proceed) {
                            if (proceed) {
                                proceedOpenBrowser.call();
                            } else {
                                nativeAsyncCallbackResult.call(new Result(new AdobeEngagementException(20, "", "Cancelled by client")));
                            }
                        }
                    };
                    new Handler(Looper.getMainLooper()).post(() -> AdobeEngagement.getInstance().getCallback().handleDeepLinkTrigger(link, browserTriggerCallback));
                } else {
                    proceedOpenBrowser.call();
                }
            }
            catch (Exception e) {
                nativeAsyncCallbackResult.call(new Result(new AdobeEngagementException(0, e)));
            }
        }
    }
    /**
     * The payload is not read. The host may veto the prompt with a false answer (code 20);
     * otherwise doPerformAppRating runs.
     */
    static void performAppRating(Object data, final NativeAsyncCallbackResult nativeAsyncCallbackResult) {

        AdobeEngagementBooleanCallback appRatingTriggerCallback = new AdobeEngagementBooleanCallback() {
            @Override
            public void call(boolean proceed) {
                if (proceed) {
                    doPerformAppRating(nativeAsyncCallbackResult);
                } else {
                    nativeAsyncCallbackResult.call(new Result(new AdobeEngagementException(20, "", "Cancelled by client")));
                }
            }
        };

        if (AdobeEngagement.getInstance().getCallback() != null) {
            new Handler(Looper.getMainLooper()).post(() -> AdobeEngagement.getInstance().getCallback().handleAppRatingTrigger(appRatingTriggerCallback));
        } else {
            doPerformAppRating(nativeAsyncCallbackResult);
        }
    }

    /**
     * Chooses the rating flow by store. The Samsung store gets a broadcast handshake with its
     * store app, and every other store launches AdobeEngagementActivity in rating mode.
     */
    private static void doPerformAppRating(NativeAsyncCallbackResult nativeAsyncCallbackResult) {
        if(AdobeCSDKFoundation.appStoreName == PayWallController.AppStoreName.SAMSUNG) {

            try {
                final Context context = AdobeEngagementInternal.getInstance().getApplicationContext();
                String packageName = AdobeEngagementInternal.getInstance().getApplicationContext().getPackageName();

                PackageManager packageManager = context.getPackageManager();
                // The store app's manifest meta-data holds an integer for in-app review support,
                // defaulting to 0. If the store app is not installed, NameNotFoundException is
                // thrown and reported as an error result.
                ApplicationInfo applicationInfo = packageManager.getApplicationInfo("com.sec.android.app.samsungapps", PackageManager.GET_META_DATA);
                Bundle bundle = applicationInfo.metaData;
                final int version = bundle.getInt("com.sec.android.app.samsungapps.review.inappReview", 0);

                // A value above 0 means the installed store app supports in-app review. A value of
                // 0 logs an error and reports false.
                if (version > 0) {
                    IntentFilter intentFilter = new IntentFilter();
                    intentFilter.addAction("com.sec.android.app.samsungapps.RESPONSE_INAPP_REVIEW_AUTHORITY");

                    // The receiver is registered before the request broadcast is sent, so the
                    // reply cannot arrive unheard. It unregisters itself on the first reply, so it
                    // handles exactly one response.
                    context.registerReceiver(new BroadcastReceiver() {
                        @Override
                        public void onReceive(Context receiverContext, Intent intent) {
                            context.unregisterReceiver(this);
                            boolean hasAuthority = intent.getBooleanExtra("hasAuthority", false);
                            // The review page opens only when the store grants authority and
                            // supplies a deeplink URI. Any other reply ends silently.
                            if (hasAuthority) {
                                String stringExtra = intent.getStringExtra("deeplinkUri");
                                if (stringExtra != null) {
                                    Intent reviewIntent = new Intent();
                                    reviewIntent.setData(Uri.parse(stringExtra));
                                    reviewIntent.addFlags(Intent.FLAG_INCLUDE_STOPPED_PACKAGES | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                                    context.startActivity(reviewIntent);
                                }
                            }
                        }
                    }, intentFilter);
                    Intent intent = new Intent("com.sec.android.app.samsungapps.REQUEST_INAPP_REVIEW_AUTHORITY");
                    intent.setPackage("com.sec.android.app.samsungapps");
                    intent.putExtra("callerPackage", packageName);
                    context.sendBroadcast(intent);
                    // true is reported as soon as the request is broadcast, before the store
                    // replies. Success here does not mean the review page opened.
                    nativeAsyncCallbackResult.call(new Result(true));
                }
                else {
                    AdobeLogger.log(Level.ERROR, TAG, "Galaxy Store does not support in app review in the installed version");
                    nativeAsyncCallbackResult.call(new Result(false));
                }
            } catch (PackageManager.NameNotFoundException e) {
                nativeAsyncCallbackResult.call(new Result(new AdobeEngagementException(0, e)));
            }
        }
        else {
            // The "isInAppRating" extra tells AdobeEngagementActivity to run the rating flow.
            // NEW_TASK is needed because the application context starts it.
            Intent intent = new Intent(AdobeEngagementInternal.getInstance().getApplicationContext(), AdobeEngagementActivity.class);
            intent.putExtra("isInAppRating", true);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);

            AdobeEngagementInternal.getInstance().getApplicationContext().startActivity(intent);
            nativeAsyncCallbackResult.call(new Result(true));
        }
    }

    /**
     * A String payload is passed through unchanged, and any other payload, including null, becomes
     * an empty string. Utils.openAppSettings reports the result through the callback.
     */
    static void openAppSettings(Object data, NativeAsyncCallbackResult callback) {
        try {
            if (data instanceof String) {
                Utils.openAppSettings(data.toString(), callback);
            }
            else {
                Utils.openAppSettings("", callback);
            }
        } catch (Exception e) {
            callback.call(new Result(new AdobeEngagementException(0, e)));
        }
    }
    /**
     * Shares a zip file through this app's AdobeEngagementFileProvider. The provider's authority
     * is looked up at run time from the package's declared providers. Any exception, including a
     * payload that is not a JSONObject or lacks "zipFile", is returned as an error Result.
     */
    static Result openShareOptions(Object data) {
        try {
            Context context = AdobeEngagementInternal.getInstance().getApplicationContext();

            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(
                    context.getPackageName(), PackageManager.GET_PROVIDERS);

            String authority = null;

            // providers is null when the package declares no content providers. In that case
            // authority stays null and the FeatureDisabled error is returned.
            if (packageInfo.providers != null)
            {
                for (ProviderInfo pvd : packageInfo.providers)
                {
                    // A provider matches only if its class is AdobeEngagementFileProvider, it
                    // belongs to this package and its authority is non-empty. The first match ends
                    // the search.
                    if (pvd.name != null && pvd.packageName != null && pvd.authority != null &&
                            pvd.name.equals(AdobeEngagementFileProvider.class.getName()) &&
                            pvd.packageName.equals(context.getPackageName()) &&
                            pvd.authority.length() > 0)
                    {
                        authority = pvd.authority;
                        break;
                    }
                }
            }

            if(authority != null){
                final String zipFile = ((JSONObject) data).getString("zipFile");
                File file = new File(zipFile);
                Uri uri = AdobeEngagementFileProvider.getUriForFile(AdobeEngagementInternal.getInstance().getApplicationContext(), authority, file);
                final Intent intent = new Intent();
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // FLAG_GRANT_READ_URI_PERMISSION lets the receiving app read the content URI
                // without holding storage permissions of its own.
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                intent.setAction(Intent.ACTION_SEND);
                intent.putExtra(Intent.EXTRA_STREAM, uri);
                intent.setType("application/zip");
                AdobeEngagementInternal.getInstance().getApplicationContext().startActivity(intent);
                // deleteOnExit only schedules deletion for when the virtual machine exits. The
                // file therefore still exists while the receiving app reads it.
                file.deleteOnExit();

                return new Result(true);
            }
            else {
                return new Result(new AdobeEngagementException(0, "FeatureDisabled", "Log sharing is disabled because authorityName is null"));
            }
        }
        catch (Exception e) {
            return new Result(new AdobeEngagementException(0, e));
        }
    }

    /**
     * The payload is not read. The network is checked first and reported as code 100112 when
     * offline. The restore itself runs only when the host answers true, or at once when there is
     * no host callback.
     */
    static void performRestorePurchase(Object data, final NativeAsyncCallbackResult nativeCallback) {

        if (!AdobeNetworkReachabilityUtil.getSharedInstance().isOnline()) {
            nativeCallback.call(new Result(new AdobeEngagementException(100112, "AdobeEngagementErrorCategoryInAppMessage", "No internet connection. Cannot proceed to purchase")));
            return;
        }

        AdobeEngagementBooleanCallback restoreCallback = new AdobeEngagementBooleanCallback() {
            @Override
            public void call(boolean proceed) {
                if (proceed) {
                    doRestorePurchase(nativeCallback);
                }
            }
        };

        if (AdobeEngagement.getInstance().getCallback() != null) {
            new Handler(Looper.getMainLooper()).post(() -> AdobeEngagement.getInstance().getCallback().handleRestoreInitiated(restoreCallback));
        } else {
            doRestorePurchase(nativeCallback);
        }
    }
    /**
     * Runs the restore in one of three ways, in this order: canned mock results, a change-id
     * precheck that can end with an error, and the real paywall restore.
     */
    private static void doRestorePurchase(final NativeAsyncCallbackResult nativeCallback){

        // In mock mode the "TestCase" value picks canned success JSON or a canned error, and the
        // paywall is never touched.
        if (AdobeEngagementPaywallMockUtil.isPaywallMockEnabled()) {
            String testCaseKey = AdobeEngagementPaywallMockUtil.getStringValueForKey("TestCase");
            if ("restoreSuccess".equals(testCaseKey)) {

                // If the canned JSON does not parse, the error is logged and the Result carries a
                // null JSONObject.
                JSONObject json = null;
                try {
                    json = new JSONObject(AdobeEngagementPaywallMockUtil.getStringValueForKey("restoreSuccessJSON"));
                } catch (JSONException e) {
                    AdobeLogger.log(Level.ERROR, TAG, e.getLocalizedMessage());
                }

                final Result result = new Result(json);
                nativeCallback.call(result);

            } else if (AdobeEngagementPaywallMockUtil.isErrorCase(testCaseKey)) {
                AdobeEngagementException exception = AdobeEngagementPaywallMockUtil.getPaywallError();
                final Result result = new Result(exception);
                nativeCallback.call(result);
            }
            return;
        }
        // handleChangeIdFlow has already reported the error when it returns true.
        if (handleChangeIdFlow(nativeCallback)) {
            return;
        }

        // Whether a host callback exists is captured now. In the completion lambdas below, the
        // host is called directly rather than posted to the main thread.
        final boolean hasCallback = AdobeEngagement.getInstance().getCallback() != null;

        AdobePayWallHelper.getInstance().markUserTriggeredPayWall(true);
        AdobePayWallHelper.getInstance().restorePurchase(data -> {
            if (hasCallback) {
                AdobeEngagement.getInstance().getCallback().handleRestoreSuccess();
            }

            // The restore counts as a success only if the primary profile is present with status
            // Available. Otherwise an error is reported, even though the host has already been
            // told the restore succeeded.
            AdobeNGLProfileResult profResult = data.primaryProfile;

            //  Check if profile is available and callback results
            if (profResult != null && AdobeNextGenerationLicensingManager.ProfileStatus.AdobeNextGenerationProfileStatusAvailable == profResult.status) {
                nativeCallback.call(new Result(profResult.profileJson));
            }
            else {
                nativeCallback.call(new Result(new AdobeEngagementException(0, "AdobeEngagementCommunicationError", "AdobeNGLProfileResult is null or profile status unavailable")));
            }
        }, e -> {

            if (hasCallback) {
                AdobeEngagement.getInstance().getCallback().handleRestoreFailed(e);
            }

            // Paywall errors are mapped by generateExceptionFromPaywallError. Unmapped exceptions
            // keep the default code 1000023.
            final Result result = new Result(generateExceptionFromPaywallError(e, 1000023));
            nativeCallback.call(result);
        });


    }


    /**
     * Checks run in order: the payload must be a JSONObject, the SKU must be non-empty
     * (TextUtils.isEmpty also covers null), the network must be online (code 100112), and the
     * engagement web view must have a parent activity. The purchase runs only when the host
     * answers true, or at once when there is no host callback.
     */
    static void performPurchase(Object data, final NativeAsyncCallbackResult nativeCallback) {
        if (!(data instanceof JSONObject)) {
            nativeCallback.call(new Result(new AdobeEngagementException(0, "AdobeEngagementCommunicationError", "Unknown data passed to performPurchase")));
        } else {
            final String sku = ((JSONObject) data).optString("sku");

            if (TextUtils.isEmpty(sku)) {
                nativeCallback.call(new Result(new AdobeEngagementException(0, "AdobeEngagementCommunicationError", "empty sku passed to performPurchase")));
                return;
            }

            if (!AdobeNetworkReachabilityUtil.getSharedInstance().isOnline()) {
                nativeCallback.call(new Result(new AdobeEngagementException(100112, "AdobeEngagementErrorCategoryInAppMessage", "No internet connection. Cannot proceed to purchase")));
                return;
            }

            // The parent activity is required because doPerformPurchase casts it to
            // AdobeEngagementActivity and launches the store UI from it.
            if (AdobeEngagementActivity.webView == null || AdobeEngagementActivity.webView.parentActivity == null) {
                nativeCallback.call(new Result(new AdobeEngagementException(0, "AdobeEngagementCommunicationError", "AdobeEngagementActivity has not been launched")));
                return;
            }
            AdobeEngagementBooleanCallback purchaseCallback = new AdobeEngagementBooleanCallback() {
                @Override
                public void call(boolean proceed) {
                    if (proceed) {
                        doPerformPurchase(nativeCallback, sku);
                    }
                }
            };

            if (AdobeEngagement.getInstance().getCallback() != null) {
                new Handler(Looper.getMainLooper()).post(() -> AdobeEngagement.getInstance().getCallback().handlePurchaseInitiated(sku, purchaseCallback));
            } else {
                doPerformPurchase(nativeCallback, sku);
            }
        }

    }

    /**
     * Mock handling and the change-id precheck mirror doRestorePurchase. The real flow then marks
     * the activity as in a paywall flow and picks between a new purchase and a plan change.
     */
    private static void doPerformPurchase(final NativeAsyncCallbackResult nativeCallback,final String sku){
        if (AdobeEngagementPaywallMockUtil.isPaywallMockEnabled()) {
            String testCaseKey = AdobeEngagementPaywallMockUtil.getStringValueForKey("TestCase");
            if ("purchaseSuccess".equals(testCaseKey)) {

                JSONObject json = null;
                try {
                    json = new JSONObject(AdobeEngagementPaywallMockUtil.getStringValueForKey("purchaseSuccessJSON"));
                } catch (JSONException e) {
                    AdobeLogger.log(Level.ERROR, TAG, e.getLocalizedMessage());
                }

                final Result result = new Result(json);
                nativeCallback.call(result);
            } else if (AdobeEngagementPaywallMockUtil.isErrorCase(testCaseKey)) {
                AdobeEngagementException exception = AdobeEngagementPaywallMockUtil.getPaywallError();
                final Result result = new Result(exception);
                nativeCallback.call(result);
            }
            return;
        }

        if (handleChangeIdFlow(nativeCallback)) {
            return;
        }
        final boolean hasCallback = AdobeEngagement.getInstance().getCallback() != null;
        // The activity is captured once. The paywall flag set here is cleared in each success
        // lambda and in getPurchaseErrorCallback.
        final AdobeEngagementActivity activity = (AdobeEngagementActivity) AdobeEngagementActivity.webView.parentActivity;
        activity.setInPaywallFlow(true);

        // The active product list decides the route, and only its first entry is compared with the
        // requested SKU. For example, with active ["A"], requesting "A" buys again, while
        // requesting "B" changes plan. An empty list always buys.
        AdobePayWallHelper.getInstance().requestActiveProductsDetail(productDetailsOnDemand -> {
            final boolean currentProductOnDevice = !productDetailsOnDemand.isEmpty() &&
                    sku != null && productDetailsOnDemand.get(0) != null && sku.equals(productDetailsOnDemand.get(0).getProductId());
            if (productDetailsOnDemand.isEmpty() || currentProductOnDevice) {
                //For a first time user or User got no change yet (Initiating for the first time or already purchased the SKU),
                //Do a purchase but not ideally a change plan
                AdobePayWallHelper.getInstance().markUserTriggeredPayWall(true);
                AdobePayWallHelper.getInstance().makePaymentFor(AdobeEngagementActivity.webView.parentActivity, sku, false,
                        data -> {
                    if (hasCallback) {
                        AdobeEngagement.getInstance().getCallback().handlePurchaseSuccess();
                    }

                    AdobeNGLProfileResult result = data.primaryProfile;

                    // A successful payment still reports error 400002 when no primary profile with
                    // status Available came back.
                    if (null != data.primaryProfile && AdobeNextGenerationLicensingManager.ProfileStatus.AdobeNextGenerationProfileStatusAvailable == result.status) {
                        nativeCallback.call(new Result(result.profileJson));
                    } else {
                        nativeCallback.call(new Result(new AdobeEngagementException(400002, "AdobeEngagementErrorCategoryLicense", "No grace license has been granted for the user after successful purchase")));

                    }
                    // Both success outcomes clear the paywall flag and record the SKU, which lets
                    // performManageSubscription link to that subscription later.
                    activity.setInPaywallFlow(false);
                    setLastActiveSku(sku);
                }, getPurchaseErrorCallback(nativeCallback));
            } else {
                //User already has a different active product
                final int prorationValue = AdobeEngagement.getInstance().getConfiguration().getProrationMode();
                //Do a  purchase as if the user upgrades,downgrades their current plan
                AdobePayWallHelper.getInstance().markUserTriggeredPayWall(true);
                AdobePayWallHelper.getInstance().changePlan(AdobeEngagementActivity.webView.parentActivity, sku, prorationValue,
                        data -> {
                            if (hasCallback) {
                                AdobeEngagement.getInstance().getCallback().handlePurchaseSuccess();
                            }

                            AdobeNGLProfileResult result = data.primaryProfile;

                            if (null != data.primaryProfile && AdobeNextGenerationLicensingManager.ProfileStatus.AdobeNextGenerationProfileStatusAvailable == result.status) {
                                nativeCallback.call(new Result(result.profileJson));
                            } else {
                                nativeCallback.call(new Result(new AdobeEngagementException(400002, "AdobeEngagementErrorCategoryLicense", "No grace license has been granted for the user after successful purchase")));

                            }
                            activity.setInPaywallFlow(false);
                            setLastActiveSku(sku);
                        }, getPurchaseErrorCallback(nativeCallback));
            }
        }, getPurchaseErrorCallback(nativeCallback));
    }

    /**
     * The payload is not read. For the Android store with a known SKU, for example SKU "X" and
     * package "p", the Play template gets sku=X and package=p. The Samsung store needs only the
     * package name. Any other store, or Android with no SKU yet, reports an error.
     */
    static void performManageSubscription(Object data, NativeAsyncCallbackResult nativeCallback) {
        String packageName = AdobeEngagementInternal.getInstance().getApplicationContext().getPackageName();
        String marketplaceUrl = null;
        if (AdobeCSDKFoundation.appStoreName == PayWallController.AppStoreName.ANDROID && lastActiveSku != null) {

            marketplaceUrl = String.format(PlayStoreManageSubscriptionUrl, lastActiveSku, packageName);

        }
        else if(AdobeCSDKFoundation.appStoreName == PayWallController.AppStoreName.SAMSUNG)
        {
            marketplaceUrl = String.format(SamsungStoreManageSubscriptionUrl, packageName);
        }

        if (marketplaceUrl != null) {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(marketplaceUrl));
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

            // With a host callback the intent is handed to the host to launch. Either way, true is
            // reported without waiting for the launch.
            if (AdobeEngagement.getInstance().getCallback() != null) {
                new Handler(Looper.getMainLooper()).post(() -> AdobeEngagement.getInstance().getCallback().handleActivityNeedsLaunch(intent));
            }
            else {
                AdobeEngagementInternal.getInstance().getApplicationContext().startActivity(intent);
            }

            nativeCallback.call(new Result(true));
        }
        else {
            nativeCallback.call(new Result(new AdobeEngagementException(0, "AdobeEngagementErrorCategoryManageSubscriptionAction", "Failed to launch Manage Subscription")));
        }
    }

    /**
     * Only an explicit Boolean.FALSE stops the flow here, so a null availability value lets
     * sign-in continue. The host answers Login to sign in, Cancel to report code 10, or Continue
     * to reuse the current session; Continue reports code 10 when no user is authenticated.
     */
    static void performSignIn(Object data, final NativeAsyncCallbackResult nativeCallback) {

        if (Boolean.FALSE.equals(AdobeEngagementInternal.isNetworkAvailable().getData())) {
            nativeCallback.call(new Result(new AdobeEngagementException(600003, "AdobeEngagementErrorCategoryNetwork", "No internet connection. Cannot proceed to signin")));
            return;
        }

        if (AdobeEngagement.getInstance().getCallback() != null) {

            new Handler(Looper.getMainLooper()).post(() -> {
                AdobeEngagement.getInstance().getCallback().handleSigninInitiated(action -> {
                    if (action == AdobeEngagementLoginAction.AdobeEngagementLoginActionLogin) {
                        doSignIn(nativeCallback);
                    } else if (action == AdobeEngagementLoginAction.AdobeEngagementLoginActionCancel) {
                        nativeCallback.call(new Result(new AdobeEngagementException(10, "AdobeEngagementErrorCategoryLicense", "Sign in flow cancelled by client")));
                    } else if (action == AdobeEngagementLoginAction.AdobeEngagementLoginActionContinue) {
                        if (AdobeUXAuthManagerRestricted.getSharedAuthManagerRestricted().isAuthenticated()) {
                            handleSignInSuccess(nativeCallback);
                        } else {
                            nativeCallback.call(new Result(new AdobeEngagementException(10, "AdobeEngagementErrorCategoryLicense", "Sign in flow cancelled as user is not logged in.")));
                        }
                    }
                });
            });
        } else {
            doSignIn(nativeCallback);
        }
    }

    /**
     * When no user is signed in, an observer is registered before login starts, so the result is
     * not missed, and it unregisters itself after success or error. An already signed-in user gets
     * true directly, bypassing handleSignInSuccess, so no product data fetch runs on that path.
     */
    private static void doSignIn(final NativeAsyncCallbackResult cb) {
        if (!AdobeUXAuthManagerRestricted.getSharedAuthManagerRestricted().isAuthenticated()) {
            AdobeAuthManager.sharedAuthManager().registerLoginClient(loginClient = new IAdobeAuthLoginObserver() {
                @Override
                public void onSuccess(final AdobeAuthUserProfile profile) {

                    if (AdobeEngagement.getInstance().getCallback() != null) {
                        new Handler(Looper.getMainLooper()).post(() -> AdobeEngagement.getInstance().getCallback().handleSigninSuccess());
                    }

                    handleSignInSuccess(cb);
                    unRegisterLoginClient();
                }
                @Override
                public void onError(AdobeAuthException exception) {
                    if(exception.getPayWallException() == null) {
                        if (AdobeEngagement.getInstance().getCallback() != null) {
                            new Handler(Looper.getMainLooper()).post(() -> AdobeEngagement.getInstance().getCallback().handleSigninFailed(exception));
                        }

                        int errorCode = exception.getErrorCode().getValue();
                        // A user cancellation is reported as code 10, the same code as the other
                        // cancel paths. Every other failure carries the auth error code's value.
                        if (exception.getErrorCode() == AdobeAuthErrorCode.ADOBE_AUTH_ERROR_CODE_USER_CANCELLED) {
                            errorCode = 10;
                        }
                        cb.call(new Result(new AdobeEngagementException(errorCode, "AdobeEngagementErrorCategoryInAppMessage", "Sign in Action Error:" + exception.getLocalizedMessage())));
                    }
                    unRegisterLoginClient();
                }

                @Override
                public void onSuccess(PayWallData data) {

                }
            });
    
            // Login starts from the application context with request code 2002. The outcome
            // arrives through the observer registered above.
            AdobeAuthManager.sharedAuthManager().login(new AdobeAuthSessionLauncher.Builder()
            .withContext(AdobeEngagementInternal.getInstance().getApplicationContext())
            .withRequestCode(2002).build());
        } else {

            if (AdobeEngagement.getInstance().getCallback() != null) {
                new Handler(Looper.getMainLooper()).post(() -> AdobeEngagement.getInstance().getCallback().handleSigninSuccess());
            }
            cb.call(new Result(true));
        }
    }

    /**
     * For example, if setHasFetchedAISInfo(false) was called, product data is requested first, and
     * true is reported when that request finishes, whether it succeeded or failed.
     */
    private static void handleSignInSuccess(final NativeAsyncCallbackResult result) {
        if (hasFetchedAISInfo) {
            result.call(new Result(true));
        }
        else {
            // The null argument is passed as-is to requestProductData. Both branches report true,
            // so a failed fetch never blocks sign-in.
            AdobePayWallHelper.getInstance().requestProductData(null,
                    data -> result.call(new Result(true)),
                    e -> result.call(new Result(true))); // Not required to send an error

        }
    }

    /**
     * The network check matches performSignIn. A host answer of false reports code 10 with a
     * sign-out cancel message.
     */
    static void performSignOut(Object data, final NativeAsyncCallbackResult nativeCallback) {
        if (Boolean.FALSE.equals(AdobeEngagementInternal.isNetworkAvailable().getData())) {
            nativeCallback.call(new Result(new AdobeEngagementException(600003, "AdobeEngagementErrorCategoryNetwork", "No internet connection. Cannot proceed to signout")));
            return;
        }

        if (AdobeEngagement.getInstance().getCallback() != null) {
            new Handler(Looper.getMainLooper()).post(() -> AdobeEngagement.getInstance().getCallback().handleSignoutInitiated(b -> {
                if (b) {
                    doSignOut(nativeCallback);
                } else {
                    nativeCallback.call(new Result(new AdobeEngagementException(10, "AdobeEngagementErrorCategoryLicense", "Signout flow cancelled by client")));
                }
            }));
        } else {
            doSignOut(nativeCallback);
        }
    }

    /**
     * The logout observer is registered before logout() is called, so the outcome is caught. A
     * user who is not signed in is reported as a successful sign-out straight away.
     */
    private static void doSignOut(final NativeAsyncCallbackResult cb) {
        if (AdobeUXAuthManagerRestricted.getSharedAuthManagerRestricted().isAuthenticated()) {
            AdobeAuthManager.sharedAuthManager().registerLogoutClient(logoutClient = new IAdobeAuthLogoutObserver() {
                @Override
                public void onSuccess() {

                    if (AdobeEngagement.getInstance().getCallback() != null) {
                        new Handler(Looper.getMainLooper()).post(() -> AdobeEngagement.getInstance().getCallback().handleSignoutSuccess());
                    }
                    cb.call(new Result(true));
                    unRegisterLogoutClient();
                }
                @Override
                public void onError(AdobeAuthException exception) {


                    if (AdobeEngagement.getInstance().getCallback() != null) {
                        new Handler(Looper.getMainLooper()).post(() -> AdobeEngagement.getInstance().getCallback().handleSignoutFailed(exception));
                    }
                    // The error code is the auth error's value, without the user-cancel remapping
                    // used for sign-in.
                    cb.call(new Result(new AdobeEngagementException(exception.getErrorCode().getValue(), "AdobeEngagementErrorCategoryInAppMessage", "Signout Action Error:" + exception.getLocalizedMessage())));
                    unRegisterLogoutClient();
                }
            });

            AdobeUXAuthManagerRestricted.getSharedAuthManagerRestricted().logout();

        } else {
            if (AdobeEngagement.getInstance().getCallback() != null) {
                new Handler(Looper.getMainLooper()).post(() -> AdobeEngagement.getInstance().getCallback().handleSignoutSuccess());
            }
            cb.call(new Result(true));
        }
    }

    /**
     * Builds the failure handler for the purchase flows. It captures whether a host callback
     * exists and the web view's parent activity at creation time, so it must be built while
     * AdobeEngagementActivity.webView is set. When it runs, it notifies the host directly, reports
     * the mapped error with default code 1000024 and clears the paywall flag.
     */
    private static IAdobeGenericErrorCallback<AdobeCSDKException> getPurchaseErrorCallback(final NativeAsyncCallbackResult nativeCallback) {

        final boolean hasCallback = AdobeEngagement.getInstance().getCallback() != null;
        final AdobeEngagementActivity activity = (AdobeEngagementActivity) AdobeEngagementActivity.webView.parentActivity;
        return e -> {
            if (hasCallback) {
                AdobeEngagement.getInstance().getCallback().handlePurchaseFailed(e);
            }

            final Result result = new Result(generateExceptionFromPaywallError(e, 1000024));
            nativeCallback.call(result);
            activity.setInPaywallFlow(false);
        };
    }

    /**
     * Maps a paywall failure to a type and code, and always keeps e's message. For example, a
     * PayWallException carrying AppStoreUserCanceled gives type "AppStoreUserCanceled" and code
     * 10. ItemAlreadyOwned and DeveloperError give code 20. Other store errors and AIS errors go
     * through AdobeEngagementErrorHelper. Any other exception keeps its class name and the default
     * code.
     */
    private static AdobeEngagementException generateExceptionFromPaywallError(Exception e, int errorCode) {
        String type = e.getClass().getName();
        int code = errorCode;

        if (e instanceof PayWallException) {
            PayWallException PWE = (PayWallException) e;
            // A store error is checked before an AIS error, so a store error wins when both are
            // present.
            if (PWE.getAppStoreError() != null) {
                AppStoreError appStoreError = PWE.getAppStoreError();
                type = appStoreError.name();
                if (appStoreError == AppStoreError.AppStoreUserCanceled) {
                    code = 10;
                } else if (appStoreError == AppStoreError.AppStoreItemAlreadyOwned || appStoreError == AppStoreError.AppStoreDeveloperError) {
                    code = 20;
                } else {
                    AdobeEngagementErrorHelper.MappedCsdkError mappedCsdkError = AdobeEngagementErrorHelper.getCsdkErrorFromAppStoreError(appStoreError);
                    type = mappedCsdkError.getType();
                    code = mappedCsdkError.getCode();
                }
            } else if(PWE.getAISError() != null) {
                AISErrorCode aisErrorCode = PWE.getAISError();
                AdobeEngagementErrorHelper.MappedCsdkError mappedCsdkError = AdobeEngagementErrorHelper.getCsdkErrorFromAisError(aisErrorCode);
                type = mappedCsdkError.getType();
                code = mappedCsdkError.getCode();
            }
        }

        return new AdobeEngagementException(code, type, e.getMessage());
    }

    /**
     * Also called after each successful purchase or plan change. The value feeds the Play Store
     * link in performManageSubscription.
     */
    protected static void setLastActiveSku(String sku) {
        lastActiveSku = sku;
    }

    /**
     * A false value makes the next successful sign-in fetch product data before reporting.
     */
    protected static void setHasFetchedAISInfo(boolean b) {
        hasFetchedAISInfo = b;
    }

    /**
     * The null check and the reset make a second call a no-op. This matters because the observer
     * removes itself from inside its own callbacks.
     */
    private static void unRegisterLogoutClient() {
        if (logoutClient != null) {
            AdobeAuthManager.sharedAuthManager().unregisterLogoutClient(logoutClient);
            logoutClient = null;
        }
    }

    /**
     * Same guard as unRegisterLogoutClient, applied to the login observer.
     */
    private static void unRegisterLoginClient() {
        if (loginClient != null) {
            AdobeAuthManager.sharedAuthManager().unregisterLoginClient(loginClient);
            loginClient = null;
        }
    }

    /**
     * Checks if ChangeId flow was detected and sets failure result
     * @param nativeCallback to handle
     * @return true if ChangeId was detected - this will be considered a failure during pre check
     */
    private static boolean handleChangeIdFlow(final NativeAsyncCallbackResult nativeCallback) {
        // A null profile or a null workflow counts as no change-id flow, so the caller proceeds.
        final AdobeNGLProfileResult profileResult = AdobeEngagementInternal.getInstance().getNGLEntitlement();
        if (profileResult != null && profileResult.workflow != null) {
            if (profileResult.workflow.getId() == Workflow.NGLId.CHANGE_ID) {
                AdobeEngagementErrorHelper.MappedCsdkError mappedCsdkError = AdobeEngagementErrorHelper.getCsdkErrorFromAisError(AISErrorCode.AdobeChangedUserIdConflict);
                nativeCallback.call(new Result(new AdobeEngagementException(mappedCsdkError.getCode(), mappedCsdkError.getType(), "ChangeId flow detected: Unable to perform action")));
                return true;
            }
        }
        return false;
    }

    // Enterprise/Team
    static void checkEnterprise(final Object data, final NativeAsyncCallbackResult nativeCallback) {
        // Reports code 100003 when no user is signed in. Otherwise the result is true for any
        // account type other than "type1".
        if (!AdobeUXAuthManagerRestricted.getSharedAuthManagerRestricted().isAuthenticated()) {
            nativeCallback.call(new Result(new AdobeEngagementException(100003, "AdobeEngagementErrorCategoryAuthentication", "No user to check for enterprise")));
            return;
        }
        if (AdobeUXAuthManagerRestricted.getSharedAuthManagerRestricted().getUserProfile() != null) {
            nativeCallback.call(new Result(!"type1".equals(AdobeUXAuthManagerRestricted.getSharedAuthManagerRestricted().getUserProfile().getAccountType())));
        } else {
            // With no cached profile, a forced refresh runs first, and the account type is read
            // again from the auth manager once it completes. A refresh failure is reported as code
            // 100036.
            AdobePayWallHelper.getInstance().forceRefreshUserProfile(
                    profileResult -> nativeCallback.call(new Result(!"type1".equals(AdobeUXAuthManagerRestricted.getSharedAuthManagerRestricted().getUserProfile().getAccountType()))),
                    e -> nativeCallback.call(new Result(new AdobeEngagementException(100036, "AdobeEngagementErrorCategoryCSDK", e.getDescription()))));
        }
    }

    // Unlicensed condition

    static void checkUnlicensed(final Object data, final NativeAsyncCallbackResult nativeCallback) {
        // Check if user is licensed or not
        AdobePayWallHelper.getInstance().forceRefreshUserProfile(
                profileResult -> nativeCallback.call(new Result(profileResult.status != AdobeNextGenerationLicensingManager.ProfileStatus.AdobeNextGenerationProfileStatusAvailable)),
                e -> nativeCallback.call(new Result(new AdobeEngagementException(100036, "AdobeEngagementErrorCategoryCSDK", e.getDescription()))));
    }

    // Refresh User License
    static void refreshLicense(final Object data, final NativeAsyncCallbackResult nativeCallback) {
        // Performs the same forced refresh as checkUnlicensed but returns the opposite boolean:
        // true means the refreshed profile's status is Available.
        AdobePayWallHelper.getInstance().forceRefreshUserProfile(
                profileResult -> nativeCallback.call(new Result(profileResult.status == AdobeNextGenerationLicensingManager.ProfileStatus.AdobeNextGenerationProfileStatusAvailable)),
                e -> nativeCallback.call(new Result(new AdobeEngagementException(100036, "AdobeEngagementErrorCategoryCSDK", e.getDescription()))));
    }
}
