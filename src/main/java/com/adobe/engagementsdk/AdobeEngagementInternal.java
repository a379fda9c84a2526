/*
 * Connects the Java side of the SDK to a native library by exchanging JSON command strings through
 * JNI, and coordinates AEP identity and lifecycle with the auth state. initialize stores the
 * application context and loads the library with ReLinker. A pooled task then runs native setup
 * and initialize, and registers the analytics delegate, reachability observer and login/logout
 * observers. Native code later reports through initialSetupCompleted, which leads to initAep; that
 * method registers AEP extensions, reconciles the stored adobeId with the current one and runs
 * handleSetupCompleted to release queued work. Outgoing calls go through callCppSync,
 * callCppBackground and callCppAsync into n_esdk_handleCall, and incoming calls arrive at
 * handleCall. Static flags carry sign-out state between endAepSession and performSignOut.
 */
package com.adobe.engagementsdk;

import android.app.Application;
import android.content.ClipDescription;
import android.content.ClipboardManager;
import android.content.ComponentCallbacks2;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.Base64;
import android.util.Log;
import android.view.ViewGroup;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.adobe.creativesdk.foundation.adobeinternal.analytics.AdobeAnalyticsEvent;
import com.adobe.creativesdk.foundation.adobeinternal.analytics.AdobeAnalyticsEventParams;
import com.adobe.creativesdk.foundation.adobeinternal.auth.AdobeUXAuthManagerRestricted;
import com.adobe.creativesdk.foundation.adobeinternal.auth.IAdobeAuthManagerCallback;
import com.adobe.creativesdk.foundation.adobeinternal.net.AdobeNetworkReachability;
import com.adobe.creativesdk.foundation.adobeinternal.net.AdobeNetworkReachabilityUtil;
import com.adobe.creativesdk.foundation.adobeinternal.ngl.AdobeNGLProfileResult;
import com.adobe.creativesdk.foundation.adobeinternal.ngl.AdobeNextGenerationLicensingManager;
import com.adobe.creativesdk.foundation.auth.AdobeAuthException;
import com.adobe.creativesdk.foundation.auth.AdobeAuthUserProfile;
import com.adobe.creativesdk.foundation.internal.analytics.AdobeAnalyticsETSSession;
import com.adobe.creativesdk.foundation.internal.analytics.IAdobeAnalyticsETSSessionDelegate;
import com.adobe.creativesdk.foundation.internal.auth.AdobeAuthIMSEnvironment;
import com.adobe.creativesdk.foundation.internal.auth.AdobeAuthIdentityManagementService;
import com.adobe.creativesdk.foundation.internal.auth.AdobeAuthManager;
import com.adobe.creativesdk.foundation.internal.auth.IAdobeAuthLoginObserver;
import com.adobe.creativesdk.foundation.internal.auth.IAdobeAuthLogoutObserver;
import com.adobe.creativesdk.foundation.internal.notification.AdobeInternalNotificationID;
import com.adobe.creativesdk.foundation.internal.notification.AdobeLocalNotificationCenter;
import com.adobe.creativesdk.foundation.internal.notification.AdobeNotification;
import com.adobe.creativesdk.foundation.paywall.PayWallData;
import com.adobe.marketing.mobile.AdobeCallbackWithError;
import com.adobe.marketing.mobile.AdobeError;
import com.adobe.marketing.mobile.Extension;
import com.adobe.marketing.mobile.MobileCore;
import com.adobe.marketing.mobile.edge.identity.Identity;
import com.adobe.marketing.mobile.edge.identity.IdentityItem;
import com.adobe.marketing.mobile.edge.identity.IdentityMap;
import com.getkeepsafe.relinker.ReLinker;

import java.io.ByteArrayOutputStream;
import java.lang.reflect.Method;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;
import java.util.Observer;
import java.util.TimeZone;
import java.util.Timer;
import java.util.TimerTask;
import java.util.UUID;
import java.util.concurrent.Callable;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Single shared instance, reached through getInstance. It also acts as the analytics session
 * delegate, so analytics events arrive at handleEvent and are forwarded to native code or buffered
 * until setup finishes.
 */
class AdobeEngagementInternal implements IAdobeAnalyticsETSSessionDelegate {

    private static final String TAG = AdobeEngagementInternal.class.getName();

    /**
     * Set from the native response in initialSetupCompleted and cleared by logInitializeError. It
     * is not enough on its own: isInitialized() also requires isAepReady.
     */
    private boolean isInitialized = false;

    /**
     * Checked by callCpp_internal. Until n_esdk_setup has returned and this is set, every native
     * command yields an "ESDK initial setup not done" failure result instead of reaching native
     * code.
     */
    private boolean isESDKJNISetupComplete = false;

    private Context context = null;

    /**
     * Key under which the last signed-in ID is kept on the native side through
     * EngagementSession::set and EngagementSession::get. initAep compares it with the current ID
     * to tell a first login, a profile swap and an unchanged user apart.
     */
    private static final String ADOBE_ID_KEY = "adobeId";
    /**
     * Becomes true once AEP extension registration has called back, or at once when AEP is
     * disabled. Only then can isInitialized() return true.
     */
    static private boolean isAepReady = false;
    /**
     * Set false when the IMS environment is not production but the configured AEP environment is
     * PROD. isAepEnabled then reports false whatever the configuration flag says.
     */
    private static boolean isImsValidForAepEnvironment = true;
    /**
     * Work that must wait until a running sign-out completes. performSignOut runs these tasks in
     * insertion order and then clears the list; the list is synchronized because the login
     * observer and initAep add to it from other threads.
     */
    private static final List<Runnable> postEndAepSessionTasks = Collections.synchronizedList(new ArrayList<>());
    /**
     * True from the start of endAepSession until performSignOut finishes. It lets performSignOut
     * run only once per sign-out, and it makes a login that arrives mid sign-out be deferred.
     */
    private static boolean isSigningOut = false;
    /**
     * Records whether the current sign-out began during initAep's profile swap. In that case both
     * the lifecycle pause in endAepSession and the restart in performSignOut are skipped.
     */
    private static boolean isSigningOutDuringInitialSetup = false;

    /**
     * Keeps the edge event listener from being registered more than once. The listener stays
     * registered after a sign-out and ignores events unless isSigningOut is true.
     */
    private static boolean hasRegisteredSignOutListener = false;

    private static boolean isLifeCycleObserverAdded = false;

    /**
     * Primary profile taken from paywall data in the login observer. It is null until that
     * callback fires.
     */
    private AdobeNGLProfileResult entitlement;

    /**
     * Optional hook that the host sets; handleSetupCompleted calls it once setup is complete. An
     * exception it throws is logged and does not stop the waiting tasks from being dispatched.
     */
    public Callable<Void> initializeCompleted;

    /**
     * Cached pool that carries setup, JNI traffic, reachability changes and analytics. Submitted
     * tasks may run concurrently, so two background calls have no guaranteed order of arrival at
     * native code.
     */
    ExecutorService cppCommunicationThreadPool = Executors.newCachedThreadPool();
    /**
     * Static buffer of {type, data} events received before isInitialized() is true. The runnable
     * queued during setup drains it into InAppMessageManager::didReportEvent.
     */
    private static final java.util.Queue<JSONObject> eventQueue = new ConcurrentLinkedQueue<>();
    /**
     * Tasks held until handleSetupCompleted runs. It dispatches each task to the main thread or
     * the concurrent queue and then clears the list.
     */
    private final List<AdobeEngagementRunnable> waitingTasksForSetupToComplete = Collections.synchronizedList(new ArrayList<>());

    /**
     * Private so that InstanceHolder.shared is the only instance.
     */
    private AdobeEngagementInternal() {
    }

    /**
     * Buffers an app event for later delivery. A null or blank type drops the event. A null data
     * value leaves the "data" key out, because org.json's put removes the mapping for a null
     * value.
     */
    public void addAppEventToQueue(String type, String data) {
        if (type == null || type.trim().isEmpty()) {
            return;
        }

        // Double-brace initialisation creates an anonymous JSONObject subclass. A JSONException is
        // only logged, so the event is still queued with whatever keys were set.
        JSONObject eventObject = new JSONObject() {{
            try {
                put("type", type);
                put("data", data);
            } catch (JSONException e) {
                AdobeEngagementLogger.error(TAG, e.getMessage());
            }
        }};
        eventQueue.add(eventObject);
    }

    /**
     * Parses the raw analytics JSON only to read its type property. An event without a type is
     * dropped; otherwise the untouched string is queued as the data.
     */
    public void addIngestEventToQueue(String data) {
        Map<String, String> map = JSONUtils.jsonToMap(data);
        String type = map.get(AdobeAnalyticsEventParams.Core.AdobeEventPropertyType.getValue());
        if (type == null || type.trim().isEmpty()) {
            return;
        }

        JSONObject eventObject = new JSONObject() {{
            try {
                put("type", type);
                put("data", data);
            } catch (JSONException e) {
                AdobeEngagementLogger.error(TAG, e.getMessage());
            }
        }};
        eventQueue.add(eventObject);
    }

    /**
     * No de-duplication. Tasks only leave this list when handleSetupCompleted runs, and that
     * happens only from initAep's completion paths.
     */
    public void addToSetupCompleteWaitingQueue(AdobeEngagementRunnable action) {
        waitingTasksForSetupToComplete.add(action);
    }


    /**
     * Initialization-on-demand holder: the JVM creates the instance when InstanceHolder is first
     * loaded, which happens on the first call here. Class initialisation makes that creation
     * thread-safe.
     */
    public static AdobeEngagementInternal getInstance() {
        return InstanceHolder.shared;
    }

    /**
     * Returns the application context stored by initialize, or null before initialize has run.
     */
    Context getApplicationContext() {
        return this.context;
    }

    /**
     * Works on the shared instance, and the native library loads asynchronously, so this returns
     * before native setup is done. The Application check comes first because initAep later casts
     * this context to Application for MobileCore.setApplication; on failure it logs error code
     * 100000 and stops.
     */
    public void initialize(Context context) {

        InstanceHolder.shared.context = context.getApplicationContext();
        if (!(InstanceHolder.shared.context instanceof Application)) {
            logInitializeError("Cannot get Android Application from context", 100000);
            return;
        }

        loadNativeLib(context);
        // The memory callbacks are registered on the caller's context, not the application
        // context. onTrimMemory frees the web view only at the two most severe levels,
        // running-critical and complete.
        context.registerComponentCallbacks(new ComponentCallbacks2() {

            @Override
            public void onTrimMemory(int level) {
                if (level == TRIM_MEMORY_RUNNING_CRITICAL || level == TRIM_MEMORY_COMPLETE) {
                    cleanUpMemory();
                }
            }

            @Override
            public void onConfigurationChanged(Configuration newConfig) {

            }

            @Override
            public void onLowMemory() {
                cleanUpMemory();
            }
        });
    }

    /**
     * Releases the statically held web view: it is detached from its parent, its back-references
     * to the activity and context wrapper are cleared, and the static field is nulled so they can
     * be collected. It does nothing when no web view exists.
     */
    private void cleanUpMemory() {
        if (AdobeEngagementActivity.webView != null) {
            ViewGroup parent = (ViewGroup) AdobeEngagementActivity.webView.getParent();
            if (parent != null) {
                parent.removeView(AdobeEngagementActivity.webView);
            }

            AdobeEngagementActivity.webView.parentActivity = null;
            AdobeEngagementActivity.webView.webViewContextWrapper = null;
            AdobeEngagementActivity.webView = null;
            System.gc();
        }
    }

    /**
     * ReLinker.recursively() loads the named library along with its native dependencies. On
     * success, the whole setup sequence is submitted to cppCommunicationThreadPool so that it runs
     * on a pool thread.
     */
    private void loadNativeLib(Context context) {
        ReLinker.recursively()
                .loadLibrary(context, "AdobeCreativeSDKEngagement", new ReLinker.LoadListener() {

                    @Override
                    public void success() {
                        // The order matters. n_esdk_setup runs first so that native code holds
                        // this instance and context, then the flag opens callCpp_internal, and
                        // only then does n_esdk_initialize receive its config.
                        Runnable r = () -> {
                            try {
                                n_esdk_setup(InstanceHolder.shared, InstanceHolder.shared.context);
                                isESDKJNISetupComplete = true;
                                AndroidDCX.initWithContext(InstanceHolder.shared.context);

                                // The config passes the absolute cache directory path from getDir
                                // and the current isAepEnabled() value, serialised as a JSON
                                // string.
                                JSONObject config = new JSONObject();
                                config.put("cacheDirectory", getDir());
                                config.put("aepEnabled", isAepEnabled());
                                n_esdk_initialize(config.toString());
                                // From here on, analytics session events are delivered to
                                // handleEvent.
                                AdobeAnalyticsETSSession.getSharedInstance().registerDelegate(InstanceHolder.shared);
                                AdobeLocalNotificationCenter.getDefaultNotificationCenter().
                                        addObserver(AdobeInternalNotificationID.AdobeNetworkStatusChangeNotification, networkReachabilityObserver);

                                // Starts the reachability notifications that
                                // networkReachabilityObserver turns into native online/offline
                                // calls.
                                AdobeNetworkReachabilityUtil.getSharedInstance().startNotification(InstanceHolder.shared.context);

                                AdobeAuthManager.sharedAuthManager().registerLoginClient(new IAdobeAuthLoginObserver() {
                                    @Override
                                    public void onSuccess(AdobeAuthUserProfile adobeAuthUserProfile) {

                                        // Runs before handleLogIn so that isAepEnabled() reflects
                                        // the newly signed-in IMS environment when handleLogIn
                                        // checks it.
                                        updateEnvironment();
                                        // While a sign-out is still in progress, run the login after it has finished.
                                        synchronized (AdobeEngagementInternal.class) {
                                            // This block locks the class monitor, the same one the
                                            // static synchronized performSignOut holds. A login
                                            // therefore cannot read isSigningOut and append its
                                            // task while the deferred tasks are being drained.
                                            if (isSigningOut) {
                                                postEndAepSessionTasks.add(() -> handleLogIn(adobeAuthUserProfile));
                                            } else {
                                                handleLogIn(adobeAuthUserProfile);
                                            }
                                        }
                                    }

                                    @Override
                                    public void onSuccess(PayWallData payWallData) {
                                        // Only the paywall primary profile is kept;
                                        // getNGLEntitlement returns it.
                                        entitlement = payWallData.primaryProfile;
                                    }

                                    @Override
                                    public void onError(AdobeAuthException e) {
                                    }
                                });
                                AdobeAuthManager.sharedAuthManager().registerLogoutClient(new IAdobeAuthLogoutObserver() {
                                    @Override
                                    public void onSuccess() {
                                        // When AEP is disabled, a logout does nothing here.
                                        if (isAepEnabled()) {
                                            endAepSession();
                                        }
                                    }

                                    @Override
                                    public void onError(AdobeAuthException e) {
                                    }
                                });

                                // Events queued before setup completed are flushed once setup is done.
                                Runnable r1 = () -> {
                                    // poll can still return null if another consumer empties the
                                    // queue between the isEmpty check and the poll, hence the null
                                    // check. Each event is sent through its own background native
                                    // call.
                                    while (!eventQueue.isEmpty()) {
                                        JSONObject event = eventQueue.poll();
                                        if (event != null) {
                                            InstanceHolder.shared.callCppBackground("InAppMessageManager::didReportEvent", event, null);
                                        }
                                    }
                                };

                                // The false flag means the flush goes to the concurrent queue, not
                                // the main thread.
                                AdobeEngagementRunnable setupCompleteRunnable = new AdobeEngagementRunnable(r1, false);
                                getInstance().addToSetupCompleteWaitingQueue(setupCompleteRunnable);
                            } catch (Exception e) {
                                AdobeEngagementLogger.error(TAG, e.getMessage());
                            }
                        };
                        cppCommunicationThreadPool.submit(r);
                    }

                    @Override
                    public void failure(Throwable t) {
                        // Marks the SDK uninitialised and reports error code 100007 together with
                        // the loader's message.
                        logInitializeError("Error while loading C++ native library." + t.getMessage(), 100007);
                    }
                });

    }

    /**
     * Stores the new ID natively, starts the AEP identity session when AEP is enabled, and then
     * tells native code that a user logged in. The login observer calls it directly, or defers it
     * until a running sign-out completes.
     */
    private void handleLogIn(AdobeAuthUserProfile adobeAuthUserProfile) {
        setStoredAdobeId(adobeAuthUserProfile.getAdobeID());

        if (isAepEnabled()) {
            beginAepSession();
        }

        InstanceHolder.shared.callCppBackground("EngagementSession::userDidLogin", null);
    }

    /**
     * Overload used by plain logins.
     */
    private static void beginAepSession() {
        beginAepSession(false);
    }

    /**
     * Only acts when AEP identity sync is configured. The identity value is the part of the ID
     * before the first "@": "ABC123@X" gives "ABC123", and a missing ID gives an empty string. The
     * value is registered under the "guid" namespace.
     */
    private static void beginAepSession(boolean pushIdentifierSet) {
        if (!AdobeEngagement.getInstance().getConfiguration().isEnableAepIdentitySync()) {
            return;
        }

        String username = "";
        if (AdobeAuthIdentityManagementService.getSharedInstance().getAdobeID() != null) {
            username = AdobeAuthIdentityManagementService.getSharedInstance().getAdobeID().split("@")[0];
        }
        IdentityItem identityItem = new IdentityItem(username);
        IdentityMap identityMap = new IdentityMap();

        identityMap.addItem(identityItem, "guid");
        Identity.updateIdentities(identityMap);
    }

    /**
     * Overload used by the logout observer: a normal sign-out that pauses and later restarts the
     * lifecycle.
     */
    private static void endAepSession() {
        endAepSession(false);
    }

    /**
     * Starts a sign-out whose completion, performSignOut, comes either from the edge listener
     * seeing a "none" push token or from a 2000 ms timer, whichever fires first. The second
     * trigger returns early because isSigningOut is already false.
     */
    private static void endAepSession(boolean isSigningOutDuringInitialSetup) {
        isSigningOut = true;
        AdobeEngagementInternal.isSigningOutDuringInitialSetup = isSigningOutDuringInitialSetup;

        if (!isSigningOutDuringInitialSetup) {
            pauseLifecycle();
        }

        // Synchronous, so the native profile is reset before the listener and timer are armed.
        getInstance().callCppSync("AdobeEngagementProfileAttributes::resetProfile"); // remove stored profile data

        if (!hasRegisteredSignOutListener && AdobeEngagementAepExtension.instance != null) {
            // Inspects edge request-content events. While a sign-out is running, the first
            // pushNotificationDetails entry whose token is "none" completes the sign-out. Any
            // other data shape, or a token other than "none", is ignored.
            AdobeEngagementAepExtension.instance.getApi().registerEventListener("com.adobe.eventType.edge", "com.adobe.eventSource.requestContent", event -> {
                Object data = event.getEventData().get("data");

                if (isSigningOut && data instanceof Map) {
                    List<Map<String, String>> pushDetails = (List<Map<String, String>>) ((Map) data).get("pushNotificationDetails");
                    if (pushDetails != null && !pushDetails.isEmpty()) {
                        for (Map<String, String> details : pushDetails) {
                            if ("none".equals(details.get("token"))) {
                                performSignOut();
                                return;
                            }
                        }
                    }
                }
            });

            hasRegisteredSignOutListener = true;
        }

        // Sets the same "none" token value that the listener above looks for.
        MobileCore.setPushIdentifier("none");

        // java.util.Timer runs on its own thread; cancelling inside run lets that thread end after
        // this single firing.
        final Timer signOutTimer = new Timer();
        signOutTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                signOutTimer.cancel();
                performSignOut();
            }
        }, 2000); // fallback in case we don't receive the invalid push identifier from the edge extension
    }

    /**
     * Resumes AEP lifecycle collection, but only when AEP is enabled and lifecycle recording is
     * configured. No additional context data is passed.
     */
    private static void startLifecycle() {
        if (!isAepEnabled()) {
            return;
        }
        final boolean isLifecycleRecordingEnabled = AdobeEngagement.getInstance().getConfiguration().isEnableAepLifecycleRecording();
        if (isLifecycleRecordingEnabled) {
            MobileCore.lifecycleStart(null);
        }
    }

    /**
     * Counterpart of startLifecycle, subject to the same two conditions.
     */
    private static void pauseLifecycle() {
        if (!isAepEnabled()) {
            return;
        }
        final boolean isLifecycleRecordingEnabled = AdobeEngagement.getInstance().getConfiguration().isEnableAepLifecycleRecording();
        if (isLifecycleRecordingEnabled) {
            MobileCore.lifecyclePause();
        }
    }

    /**
     * Static synchronized, so it holds the class lock that the login observer also takes, and the
     * early return makes a second trigger a no-op. It resets AEP identities, notifies the host,
     * asks for the new ECID, restarts the lifecycle unless this is the initial-setup swap, clears
     * the stored ID, and then drains the deferred tasks.
     */
    private synchronized static void performSignOut() {
        if (!isSigningOut) { // already invoked
            return;
        }

        MobileCore.resetIdentities();

        if (AdobeEngagement.getInstance().getCallback() != null) {
            AdobeEngagement.getInstance().getCallback().handleAepConfigurationUpdate();
        }

        // The ECID arrives asynchronously, so the native logout notification may come after the
        // deferred tasks below have already run.
        AdobeEngagementInternal.syncEcid(ecid -> {
            getInstance().callCppBackground("EngagementSession::userDidLogoutWithNewECID", ecid, null);
                    AdobeEngagementLogger.debug(TAG, "Checkpoint: EngagementSession::userDidLogoutWithNewECID");
                }
        );

        if (!isSigningOutDuringInitialSetup) {
            startLifecycle();
        }

        // A null stored ID is what initAep later reads as "no cached ID".
        setStoredAdobeId(null);

        // Cleared before the drain so that the deferred tasks run with sign-out already marked as
        // finished.
        isSigningOut = false;

        if (postEndAepSessionTasks != null && !postEndAepSessionTasks.isEmpty()) {
            // size() is re-read on every pass, so a task appended while the loop runs is also
            // executed before clear().
            for (int i = 0; i < postEndAepSessionTasks.size(); i++) {
                postEndAepSessionTasks.get(i).run();
            }
            postEndAepSessionTasks.clear();
        }
    }

    /**
     * Marks the SDK uninitialised and sends an ESDK_Initialization_Error analytics event carrying
     * the message, the code and stack-line data. It also writes the message to the local log.
     */
    private void logInitializeError(String message, int errorCode) {
        isInitialized = false;
        getInstance().logAnalytics(new JSONObject() {{
            try {
                put("event.type", "error");
                put("event.error_type", "ESDK_Initialization_Error");
                put("event.error_desc", message);
                put("event.error_code", errorCode);
                put("ccxp.line", Utils.getStackTraceLineNumber());
                put("ccxp.file", TAG);
            } catch (JSONException e) {
                AdobeEngagementLogger.error(TAG, e.getMessage());
            }
        }});

        AdobeEngagementLogger.error(TAG, message);
    }

    /**
     * Being static and taking one Object, it fits handleCall's reflective sync dispatch as
     * AdobeEngagementInternal::initialSetupCompleted. It expects a JSONObject with a boolean
     * "isInitialized"; only true starts initAep. A false value or a bad payload leaves
     * isInitialized() false, so queued tasks keep waiting.
     */
    public static void initialSetupCompleted(Object response) {
        try {
            JSONObject responseObject = (JSONObject) response;
            InstanceHolder.shared.isInitialized = responseObject.getBoolean("isInitialized");

            if (InstanceHolder.shared.isInitialized) {
                InstanceHolder.shared.initAep();
            }

        } catch (Exception e) {
            AdobeEngagementLogger.error(TAG, e.getMessage());
        }
    }

    /**
     * Function to trigger initializeComplete callback to the host application.
     * Also runs the tasks that were submitted before initialization was complete.
     */
    private synchronized static void handleSetupCompleted() {
        // Static synchronized, so it holds the class lock. It does nothing unless native setup and
        // AEP readiness are both true; otherwise the waiting tasks stay queued.
        if (InstanceHolder.shared.isInitialized()) {
            try {
                if (InstanceHolder.shared.initializeCompleted != null) {
                    InstanceHolder.shared.initializeCompleted.call();
                }
            } catch (Exception e) {
                AdobeEngagementLogger.error(TAG, e.getMessage());
            }

            // Main-thread tasks are posted to the main Looper and the rest go to the concurrent
            // Queue. The two groups therefore have no ordering relative to each other.
            if (InstanceHolder.shared.waitingTasksForSetupToComplete.size() > 0) {
                for (int i = 0; i < InstanceHolder.shared.waitingTasksForSetupToComplete.size(); i++) {
                    AdobeEngagementRunnable r = InstanceHolder.shared.waitingTasksForSetupToComplete.get(i);
                    if (r.isRunOnMainThread()) {
                        new Handler(Looper.getMainLooper()).post(r.getRunnable());
                    } else {
                        com.adobe.engagementsdk.Queue.enqueueConcurrent(r.getRunnable());
                    }
                }
                InstanceHolder.shared.waitingTasksForSetupToComplete.clear();
            }

            // The clipboard deep link check is skipped when the clipboard deep link interval is -1
            InstanceHolder.shared.handleDeferredDeepLink();
        }
    }

    /**
     * When AEP is enabled and an environment is set, it configures MobileCore with the
     * environment's app ID and registers extensions, and setup completes in the registration
     * callback. Otherwise it marks AEP ready and completes setup at once, so isInitialized() can
     * still become true without AEP.
     */
    private void initAep() {
        AdobeEngagementConfiguration.AdobeEngagementAepEnvironment env = AdobeEngagement.getInstance().getConfiguration().getAepEnvironment();
        if (isAepEnabled() && env != null) {
            String appId = env.getAppId();

            MobileCore.setApplication((Application) InstanceHolder.shared.context);
            MobileCore.configureWithAppID(appId);

            // Register extensions
            Object[] registerExtensions = AdobeEngagement.getInstance().getConfiguration().aepExtensions.toArray();
            // Configured entries may be Class objects or extension instances; an instance is
            // replaced by its class. Entries that are not Extension subtypes are silently skipped.
            List<Class<? extends Extension>> extensions = new ArrayList<>();
            for (Object o : registerExtensions) {
                Class<?> extension = o instanceof Class<?> ? (Class) o : o.getClass();
                if (Extension.class.isAssignableFrom(extension)) {
                    extensions.add((Class<? extends Extension>) extension);
                }
            }

            // Enable logs
            AdobeEngagementConfiguration.AdobeEngagementLogLevel logLevel = AdobeEngagement.getInstance().getConfiguration().getLogLevel();
            // The configured log level is applied only when AEP logging is enabled; otherwise
            // MobileCore keeps its default.
            if (AdobeEngagement.getInstance().getConfiguration().isEnableAepLogging()) {
                MobileCore.setLogLevel(logLevel.toLoggingMode());
            }

            // Runs after MobileCore finishes registering extensions. It reads the cached ID
            // synchronously and then marks AEP ready and completes setup before reconciling
            // identities, so waiting tasks do not wait for the ECID.
            MobileCore.registerExtensions(extensions, o -> {
                Object setupResponse = getInstance().callCppSync("EngagementSession::get", ADOBE_ID_KEY).getData();

                String currentAdobeId = AdobeAuthIdentityManagementService.getSharedInstance().getAdobeID();
                setAepReady(true);
                handleSetupCompleted();

                String cachedAdobeId = null;
                // A non-string or empty value from native code counts as no cached ID.
                if (setupResponse instanceof String && !"".equals(setupResponse)) {
                    cachedAdobeId = setupResponse.toString();
                }

                // True whenever the two IDs differ, including when only one of them is null. For
                // example, current "A" with cached null goes to first login, current "A" with
                // cached "B" goes to the swap, and current null with cached "B" also goes to the
                // swap. Both null, or the same value, fall through to a plain ECID sync.
                if ((null == currentAdobeId && null != cachedAdobeId) || (null != currentAdobeId && null == cachedAdobeId) || (null != currentAdobeId && !currentAdobeId.equals(cachedAdobeId))) {
                    // Written before the swap sign-out. performSignOut then nulls it, and the
                    // deferred task writes the current ID again.
                    setStoredAdobeId(currentAdobeId);

                    if (cachedAdobeId != null) { // swapping profiles
                        // Deferred until performSignOut finishes the previous profile's sign-out.
                        // It then re-reads the current ID, starts the identity session and reports
                        // the new ECID.
                        postEndAepSessionTasks.add(() -> {
                            // Runs once the sign-out of the previous profile has finished
                            setStoredAdobeId(AdobeAuthIdentityManagementService.getSharedInstance().getAdobeID());
                            beginAepSession(true);
                            syncEcid(ecid -> {
                                getInstance().callCppBackground("EngagementSession::userDidLoginWithNewECID", ecid, null);
                                        AdobeEngagementLogger.debug(TAG, "Checkpoint: EngagementSession::userDidLoginWithNewECID");
                                    }
                            );

                        });
                        // Passing true skips the lifecycle pause and restart during this swap.
                        AdobeEngagementInternal.endAepSession(true);
                    } else { // first login with a profile
                        // First login with no cached ID: there is no sign-out to wait for, so the
                        // session starts at once and the host is notified once the ECID arrives.
                        beginAepSession(true);
                        syncEcid(ecid -> {
                            if (AdobeEngagement.getInstance().getCallback() != null) {
                                AdobeEngagement.getInstance().getCallback().handleAepConfigurationUpdate();
                            }
                            getInstance().callCppBackground("EngagementSession::userDidLoginWithNewECID", ecid, null);
                                    AdobeEngagementLogger.debug(TAG, "Checkpoint: EngagementSession::userDidLoginWithNewECID");
                                }
                        );
                    }
                } else {
                    // Unchanged user: the host is notified straight away, and native code only
                    // receives the ECID.
                    if (AdobeEngagement.getInstance().getCallback() != null) {
                        AdobeEngagement.getInstance().getCallback().handleAepConfigurationUpdate();
                    }
                    // stored adobe_id is the same as the one returned by IMS
                    syncEcid(ecid -> {
                        getInstance().callCppBackground("EngagementSession::syncEcid", ecid, null);
                    });
                }
            });

        } else {
            AdobeEngagementLogger.debug(TAG, "AEP Disabled");
            setAepReady(true);
            handleSetupCompleted();
        }
    }

    /**
     * Sends the ID to native code in the background under the adobeId key. With a null ID,
     * org.json drops the "value" key, so the command carries only the key name.
     */
    private static void setStoredAdobeId(String adobeId) {
        getInstance().callCppBackground("EngagementSession::set", new JSONObject() {{
            try {
                put("key", ADOBE_ID_KEY);
                put("value", adobeId);
            } catch (JSONException e) {
                AdobeEngagementLogger.error(TAG, e.getMessage());
            }
        }}, null);
    }


    public AdobeNGLProfileResult getNGLEntitlement() {
        return entitlement;
    }

    /**
     * Updates the Java flag first and then tells native code synchronously, so isInitialized() and
     * the native state agree once this returns.
     */
    private static void setAepReady(boolean ready) {
        isAepReady = ready;
        getInstance().callCppSync("EngagementSession::setAepReady", new JSONObject(){{
            try {
                put("aepReady", ready);
            } catch (JSONException e) {
                AdobeEngagementLogger.error(TAG, e.getMessage());
            }
        }});
    }

    /**
     * Only pushes the value to native code; the Java side always derives it again through
     * isAepEnabled().
     */
    private static void setAepEnabled(boolean enabled) {
        getInstance().callCppSync("EngagementSession::setAepEnabled", new JSONObject(){{
            try {
                put("aepEnabled", enabled);
            } catch (JSONException e) {
                AdobeEngagementLogger.error(TAG, e.getMessage());
            }
        }});
    }

    /**
     * Requires both the native initialise result and AEP readiness; handleEvent and
     * handleSetupCompleted gate their work on it.
     */
    public boolean isInitialized() {
        return isInitialized && isAepReady;
    }

    /**
     * Requires both the configuration's AEP registration flag and a valid IMS-to-AEP environment
     * pairing.
     */
    public static boolean isAepEnabled() {
        return AdobeEngagement.getInstance().getConfiguration().isEnableAepRegistration() && isImsValidForAepEnvironment;
    }

    /**
     * Configure AEP environment depending on IMS and configuration.
     */
    static void configureDefaultAepEnvironment(AdobeEngagementConfiguration configuration) {
        // Under production IMS an unset environment defaults to PROD. Under any other IMS
        // environment an unset one defaults to STAGE, and an explicit PROD marks the pairing
        // invalid, which disables AEP. An explicit STAGE under production IMS is left unchanged.
        AdobeEngagementConfiguration.AdobeEngagementAepEnvironment env = configuration.getAepEnvironment();
        boolean isProductionEnvironment = (boolean) isProductionEnvironment().getData();

        if (isProductionEnvironment) {
            if (env == null) {
                configuration.setAepEnvironment(AdobeEngagementConfiguration.AdobeEngagementAepEnvironment.PROD);
            }
        } else {
            if (env == null) {
                configuration.setAepEnvironment(AdobeEngagementConfiguration.AdobeEngagementAepEnvironment.STAGE);
            } else if (env == AdobeEngagementConfiguration.AdobeEngagementAepEnvironment.PROD) { // if env is already defined, cross-check that it matches the currently active IMS
                isImsValidForAepEnvironment = false;
                Log.e(TAG, "IMS Environment invalid with configured AEP Environment");
            }
        }
    }

    /**
     * Runs on every login. Unlike configureDefaultAepEnvironment, it can set the pairing back to
     * valid, and it clears the native ECID when the pairing is invalid. The resulting enabled
     * state is then pushed to native code.
     */
    private void updateEnvironment() {
        AdobeEngagementConfiguration.AdobeEngagementAepEnvironment env = AdobeEngagement.getInstance().getConfiguration().getAepEnvironment();
        boolean isProductionEnvironment = (boolean) isProductionEnvironment().getData();

        if (!isProductionEnvironment && env == AdobeEngagementConfiguration.AdobeEngagementAepEnvironment.PROD) {
            InstanceHolder.shared.callCppBackground("EngagementSession::clearEcid", null);
            isImsValidForAepEnvironment = false;
            AdobeEngagementLogger.error(TAG, "IMS Environment invalid with configured AEP Environment");
        } else {
            isImsValidForAepEnvironment = true;
        }

        setAepEnabled(isAepEnabled());
    }

    /**
     * The interval is in seconds, and any value above -1 enables the check. Native code is asked
     * asynchronously whether the deferred link was already checked, and the clipboard is read only
     * when the answer is exactly Boolean false.
     */
    void handleDeferredDeepLink() {

        double deferredDeepLinkTime = AdobeEngagement.getInstance().getConfiguration().getClipboardDeepLinkInterval();
        if (deferredDeepLinkTime > -1) {

            callCppAsync("AdobeEngagementSession::getDeferredDeepLinkChecked", "", result -> {
                Object alreadyChecked = result.getData();

                // A non-Boolean answer or true skips the clipboard and does not mark the link as
                // checked again.
                if (alreadyChecked instanceof Boolean && !(Boolean) alreadyChecked) {

                    ClipboardManager clipboard = (ClipboardManager)
                            context.getSystemService(Context.CLIPBOARD_SERVICE);

                    boolean clipboardHasText = clipboard.hasPrimaryClip();

                    if (clipboardHasText) {
                        // Only the first MIME type of the primary clip is compared with plain
                        // text.
                        boolean correctMimeType = clipboard.getPrimaryClipDescription().getMimeType(0).equals(ClipDescription.MIMETYPE_TEXT_PLAIN);

                        // On Android 12 and later only clipboard text classified as a URL is accepted
                        boolean clipboardFromBrowser = true;
                        if (correctMimeType && Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                            ClipDescription labelDescriptions = clipboard.getPrimaryClipDescription();
                            // getConfidenceScore exists from API level 31 onwards. Below that,
                            // plain text is accepted without a URL score; from 31 on, the "url"
                            // score must exceed 0.8.
                            clipboardFromBrowser = labelDescriptions.getConfidenceScore("url") > 0.8;
                        }

                        if (correctMimeType && clipboardFromBrowser) {
                            String clipboardText = String.valueOf(clipboard.getPrimaryClip().getItemAt(0).getText());

                            // getQueryParameter throws on opaque URIs such as "mailto:x". Swapping
                            // in Uri.EMPTY makes every lookup below return null instead.
                            Uri messageUri = Uri.parse(clipboardText);
                            // Opaque text carries no query parameters.
                            if (!messageUri.isHierarchical()) {
                                messageUri = Uri.EMPTY;
                            }
                            boolean containsESDK = messageUri.getQueryParameter("esdk") != null;

                            // Check uri is from the correct app/package
                            boolean isFromThisApp = context.getPackageName().equals(messageUri.getQueryParameter("app"));

                            // Extract the timestamp parameter
                            String timestampParam = messageUri.getQueryParameter("timestamp");

                            // Only timestamps in exactly this pattern, read as UTC, are accepted;
                            // a parse failure is logged and leaves clipboardIsInValidTime false.
                            DateFormat formatter = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'");
                            formatter.setTimeZone(TimeZone.getTimeZone("UTC"));
                            Date timestamp = null;
                            boolean clipboardIsInValidTime = false;
                            if (timestampParam != null) {
                                try {
                                    timestamp = formatter.parse(timestampParam);

                                    Date currentTime = Utils.getCurrentUtcTime();
                                    long diff = currentTime.getTime() - timestamp.getTime();
                                    // The interval is converted to milliseconds. With an interval
                                    // of 300 and a link copied 120 s ago, diff is 120000 < 300000,
                                    // so the link is valid. A timestamp in the future gives a
                                    // negative diff, which also passes.
                                    clipboardIsInValidTime = diff < (AdobeEngagement.getInstance().getConfiguration().getClipboardDeepLinkInterval() * 1000);
                                } catch (ParseException e) {
                                    AdobeEngagementLogger.error(TAG, e.getMessage());
                                }
                            }

                            // All three checks must hold: an esdk parameter, a fresh timestamp,
                            // and an app parameter equal to this package. The full clipboard text
                            // is opened, not the parsed Uri.
                            if (containsESDK && clipboardIsInValidTime && isFromThisApp) {
                                AdobeEngagement.getInstance().handleOpenUrl(clipboardText, null);
                            }
                        }
                    }

                    // Reached whether or not a link was found, so later calls skip the clipboard
                    // for as long as native code reports the check as done.
                    callCppBackground("AdobeEngagementSession::setDeferredDeepLinkChecked", "", null);
                }
            }, true);
        }
    }

    /**
     * Uses a BitmapDrawable's own bitmap when one exists. Otherwise it makes a blank bitmap at the
     * drawable's intrinsic size, or 1x1 when that size is not positive. The icon is then drawn
     * over it scaled to the bitmap's bounds.
     */
    static Bitmap getApplicationIcon() {
        Drawable icon = null;
        try {
            icon = getInstance().getApplicationContext().getPackageManager().getApplicationIcon(getInstance().getApplicationContext().getPackageName());
        } catch (PackageManager.NameNotFoundException ignored) {
        }

        Bitmap bitmap = null;
        if (icon instanceof BitmapDrawable) {
            BitmapDrawable bitmapDrawable = (BitmapDrawable) icon;
            if (bitmapDrawable.getBitmap() != null) {
                bitmap = ((BitmapDrawable) icon).getBitmap();
            }
        }

        if (bitmap == null) {
            if (icon.getIntrinsicWidth() > 0 && icon.getIntrinsicHeight() > 0) {
                bitmap = Bitmap.createBitmap(icon.getIntrinsicWidth(), icon.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
            } else {
                bitmap = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);
            }
        }

        // Canvas needs a mutable bitmap, and a bitmap taken from a drawable may be immutable, so
        // an ARGB_8888 mutable copy is drawn on instead.
        bitmap = bitmap.copy(Bitmap.Config.ARGB_8888, true);

        Canvas canvas = new Canvas(bitmap);
        icon.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        icon.draw(canvas);

        return bitmap;
    }

    /**
     * PNG is lossless, so the quality of 100 has no effect. NO_WRAP keeps the Base64 on one line,
     * which the data URI needs.
     */
    static String getApplicationIconBase64() {
        Bitmap bitmap = getApplicationIcon();
        ByteArrayOutputStream bao = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, bao);
        byte[] ba = bao.toByteArray();
        String ba1 = Base64.encodeToString(ba, Base64.NO_WRAP);

        return "data:image/png;base64," + ba1;
    }

    static String getApplicationName(Context context) {
        ApplicationInfo appInfo = context.getApplicationInfo();
        int appName = appInfo.labelRes;
        // A labelRes of 0 means the label is not a resource, so the literal nonLocalizedLabel is
        // used instead.
        return appName == 0 ? appInfo.nonLocalizedLabel.toString() : context.getString(appName);
    }


    /**
     * Absolute path of the app cache directory, passed to native code as cacheDirectory.
     */
    public static String getDir() {
        return InstanceHolder.shared.context.getCacheDir().getAbsolutePath();
    }

    /**
     * True only for the ProductionUS IMS environment. Like the other no-argument Result methods
     * here, it fits the fallback branch of handleCall, e.g.
     * "AdobeEngagementInternal::isProductionEnvironment".
     */
    public static Result isProductionEnvironment() {
        return AdobeAuthIdentityManagementService.getSharedInstance().getEnvironment() == AdobeAuthIMSEnvironment.AdobeAuthIMSEnvironmentProductionUS ? new Result(true) : new Result(false);
    }

    public static Result getOSVersion() {
        return new Result(Build.VERSION.RELEASE);
    }

    public static Result getPackageName() {
        return new Result(InstanceHolder.shared.context.getPackageName());
    }

    /**
     * On API 28 and later it returns versionName; earlier releases return the numeric versionCode
     * as a string. An unknown package yields an empty result.
     */
    public static Result getApplicationVersion() {
        String versionName = "";
        try {
            PackageInfo packageInfo = InstanceHolder.shared.context
                    .getPackageManager()
                    .getPackageInfo(getPackageName().getData().toString(), 0);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                versionName = packageInfo.versionName;
            } else {
                versionName = String.valueOf(packageInfo.versionCode);
            }
        } catch (PackageManager.NameNotFoundException ignored) {
        }
        return "".equals(versionName) ? new Result("") : new Result(versionName);
    }

    public static Result getApplicationName() {
        return new Result(AdobeEngagementInternal.getApplicationName(InstanceHolder.shared.context));
    }

    interface OnSyncEcidListener {
        void sync(String ecid);
    }

    /**
     * Asks AEP Identity for the ECID asynchronously. On success the listener, if any, receives it
     * on AEP's callback thread; on failure an AdobeEngagementErrorCategoryAep analytics event is
     * logged and the listener is never called.
     */
    public static void syncEcid(OnSyncEcidListener listener) {
        Identity.getExperienceCloudId(new AdobeCallbackWithError<String>() {
            @Override
            public void fail(AdobeError adobeError) {
                AdobeEngagementInternal.getInstance().logAnalytics(new JSONObject() {{
                    try {
                        put("event.type", "error");
                        put("event.error_type", "AdobeEngagementErrorCategoryAep");
                        put("event.error_desc", adobeError.getErrorName());
                        put("event.error_code", adobeError.getErrorCode());
                        put("ccxp.line", Utils.getStackTraceLineNumber());
                        put("ccxp.file", "AdobeEngagementAction.java");
                    } catch (JSONException e) {
                        AdobeEngagementLogger.error(TAG, e.getMessage());
                    }
                }});
            }

            @Override
            public void call(String ecid) {
                if (listener != null) {
                    listener.sync(ecid);
                }
            }
        });
    }

    public static Result getDeviceId() {
        return new Result(AdobeAuthIdentityManagementService.getSharedInstance().getDeviceID());
    }

    public static Result getAdobeId() {
        return new Result(AdobeAuthIdentityManagementService.getSharedInstance().getAdobeID());
    }

    /**
     * Never refreshes. It returns the access token only when the user is signed in and the token
     * is still valid, and an empty string otherwise.
     */
    public static Result getAuthTokenIfValid() {
        if (AdobeUXAuthManagerRestricted.getSharedAuthManagerRestricted().isAuthenticated() &&
                AdobeUXAuthManagerRestricted.getSharedAuthManagerRestricted().hasValidAccessToken()) {
            return new Result(AdobeAuthIdentityManagementService.getSharedInstance().getAccessToken());
        } else {
            return new Result("");
        }
    }

    /**
     * Fits handleCall's async dispatch with (Object, callback). Only a Boolean true forces a
     * refresh. When signed out, the reply is an error with code 0. A valid token is returned at
     * once unless forced; otherwise reAuthenticate runs on a new thread and replies through cb.
     */
    static void getAuthToken(Object refresh, final NativeAsyncCallbackResult cb) {
        boolean force = refresh instanceof Boolean ? (boolean) refresh : false;
        if (AdobeUXAuthManagerRestricted.getSharedAuthManagerRestricted().isAuthenticated()) {
            if (!AdobeUXAuthManagerRestricted.getSharedAuthManagerRestricted().hasValidAccessToken() || force) {
                new Thread(() ->
                        AdobeUXAuthManagerRestricted.getSharedAuthManagerRestricted().reAuthenticate(new IAdobeAuthManagerCallback<String, AdobeAuthException>() {
                            @Override
                            public void onSuccess(String s) {
                                cb.call(new Result(s));
                            }

                            @Override
                            public void onError(AdobeAuthException e) {
                                // The caller is answered first, then the failure is logged to
                                // analytics; a JSONException while building that event is logged
                                // locally.
                                cb.call(new Result(new AdobeEngagementException(e.getErrorCode().getValue(), "AdobeEngagementErrorCategoryCSDK", e.getMessage())));
                                try {
                                    getInstance().logAnalytics(new JSONObject() {{
                                        put("event.type", "error");
                                        put("event.error_type", "authenticationError");
                                        put("event.error_desc", "Cannot authenticate the user: " + e.getMessage());
                                        put("event.error_code", e.getErrorCode());
                                    }});
                                } catch (JSONException e1) {
                                    AdobeEngagementLogger.error(TAG, e1.getMessage());
                                }
                            }
                        })
                ).start();
            } else {
                cb.call(new Result(AdobeAuthIdentityManagementService.getSharedInstance().getAccessToken()));
            }
        } else {
            cb.call(new Result(new AdobeEngagementException(0, "AdobeEngagementError", "Not logged in")));
        }
    }

    public static Result getClientId() {
        return new Result(AdobeUXAuthManagerRestricted.getSharedAuthManagerRestricted().getClientID());
    }

    public static Result isClientSecretSet() {
        String clientSecret = AdobeAuthManager.sharedAuthManager().getClientSecret();
        // Null and empty both count as not set.
        boolean isClientSecretSet = clientSecret != null && !clientSecret.isEmpty();
        return new Result(isClientSecretSet);
    }

    public static Result isAuthenticated() {
        return new Result(AdobeUXAuthManagerRestricted.getSharedAuthManagerRestricted().isAuthenticated());
    }

    public static Result hasValidAccessToken() {
        return new Result(AdobeUXAuthManagerRestricted.getSharedAuthManagerRestricted().hasValidAccessToken());
    }

    public static Result isNetworkAvailable() {
        return new Result(AdobeNetworkReachabilityUtil.getSharedInstance().isOnline());
    }

    /**
     * Expects "tag" and "message" keys. Only the exact tag "ESDK:ERROR" is logged at error level;
     * every other tag is logged as verbose.
     */
    public static void logToAep(Object data) {
        try {
            JSONObject json = (JSONObject) data;
            String tag = json.getString("tag");
            String message = json.getString("message");

            if (tag.equals("ESDK:ERROR")) {
                AdobeEngagementLogger.error(tag, message);
            } else {
                AdobeEngagementLogger.verbose(tag, message);
            }
        } catch (JSONException e) {
            AdobeEngagementLogger.error(TAG, e.getMessage());
        }
    }

    /**
     * Maps the licensing profile status to "available", "denied", "expired" or "unavailable". It
     * returns an empty string when there is no profile, no status or an unlisted status.
     */
    public static Result getEntitlementStatus() {
        String status = "";
        AdobeNGLProfileResult profileResult = AdobeNextGenerationLicensingManager.getInstance().getProfileResult();
        if (profileResult != null) {
            AdobeNextGenerationLicensingManager.ProfileStatus sta = profileResult.status;

            if (sta != null) {
                if (sta == AdobeNextGenerationLicensingManager.ProfileStatus.AdobeNextGenerationProfileStatusAvailable) {
                    status = "available";
                } else if (sta == AdobeNextGenerationLicensingManager.ProfileStatus.AdobeNextGenerationProfileStatusDenied) {
                    status = "denied";
                } else if (sta == AdobeNextGenerationLicensingManager.ProfileStatus.AdobeNextGenerationProfileStatusExpired) {
                    status = "expired";
                } else if (sta == AdobeNextGenerationLicensingManager.ProfileStatus.AdobeNextGenerationProfileStatusUnavailable) {
                    status = "unavailable";
                }
            }
        }

        return new Result(status);
    }

    /**
     * Replaces any callback already stored under the name and returns the previous one, or null.
     * Hashtable rejects null keys and values with a NullPointerException.
     */
    NativeCallback addNativeCallback(String callbackName, NativeCallback callback) {
        NativeCallback cb = callbacks.get(callbackName);
        callbacks.put(callbackName, callback);
        return cb;
    }

    /**
     * Named handlers that handleCall consults before falling back to reflection, plus
     * asyncCallbackResults, which maps a UUID to the pending callCppAsync reply. Hashtable
     * synchronises each call, because JNI and pool threads use these maps concurrently.
     */
    private Map<String, NativeCallback> callbacks = new Hashtable<>();
    private Map<String, NativeAsyncCallback> asyncCallbacks = new Hashtable<>();
    private Map<String, NativeAsyncCallbackResult> asyncCallbackResults = new Hashtable<>();

    private static final class InstanceHolder {
        static final AdobeEngagementInternal shared = new AdobeEngagementInternal();
    }

    /**
     * Handles the change off the notifier's thread by submitting it to the pool. Metered and
     * non-metered reachability both count as online, and any other status code is ignored.
     */
    private final Observer networkReachabilityObserver = (o, arg) -> {
        Runnable r = () -> {
            AdobeNetworkReachability.AdobeNetworkStatus s =
                    (AdobeNetworkReachability.AdobeNetworkStatus)
                            ((AdobeNotification) arg)
                                    .getInfo()
                                    .get("AdobeNetworkReachabilityStatusKey");

            if (s != null) {
                switch (s.networkStatusCode) {
                    case AdobeNetworkReachableNonMetered:
                    case AdobeNetworkReachableMetered:
                        appGoesFromOfflineToOnline();
                        break;
                    case AdobeNetworkNotReachable:
                        appGoesFromOnlineToOffline();
                        break;
                    default:
                        break;
                }
            }
        };

        cppCommunicationThreadPool.submit(r);
    };

    public void appGoesFromOfflineToOnline() {
        this.callCppBackground("InAppMessageManager::appGoesFromOfflineToOnline", null);
    }

    public void appGoesFromOnlineToOffline() {
        this.callCppBackground("InAppMessageManager::appGoesFromOnlineToOffline", null);
    }

    /**
     * Before isInitialized() is true the raw event is buffered for the setup flush. Afterwards,
     * events with a non-blank type are forwarded at once as {type, data} to
     * InAppMessageManager::didReportEvent.
     */
    @Override
    public void handleEvent(String jsonString) {
        if (!isInitialized()) {
            addIngestEventToQueue(jsonString);
            return;
        }
        try {
            Map<String, String> map = JSONUtils.jsonToMap(jsonString);
            String type = map.get(AdobeAnalyticsEventParams.Core.AdobeEventPropertyType.getValue());

            if (type == null || type.trim().isEmpty()) {
                return;
            }

            this.callCppBackground("InAppMessageManager::didReportEvent", new JSONObject() {{
                try {
                    put("type", type);
                    put("data", jsonString);
                } catch (JSONException e) {
                    AdobeEngagementLogger.error(TAG, e.getMessage());
                }
            }}, null);

        } catch (Error e) {
            // ignored
        }
    }

    /**
     * Reached from native code through reflection with {"jsonString": ...}. On a pool thread it
     * builds an analytics event of the parsed type, adds an offline flag ("1" when offline), the
     * project name and every parsed field as a custom parameter, sends it, and logs it.
     */
    public static void callAnalytics(Object data) {
        Runnable r = () -> {
            try {
                JSONObject json = (JSONObject) data;
                String jsonString = json.getString("jsonString");
                Map<String, String> fields = JSONUtils.jsonToMap(jsonString);
                String type = fields.get(AdobeAnalyticsEventParams.Core.AdobeEventPropertyType.getValue());
                if (type == null || type.trim().isEmpty()) {
                    return;
                }

                AdobeAnalyticsEvent event = new AdobeAnalyticsEvent(type);
                String offline = AdobeNetworkReachabilityUtil.getSharedInstance().isOnline() ? "0" : "1";

                event.addEventParam(AdobeAnalyticsEventParams.Core.AdobeEventPropertyOffline, offline);
                event.addCustomEventParam("project", "esdk-android-service");
                for (Map.Entry<String, String> entry : fields.entrySet()) {
                    event.addCustomEventParam(entry.getKey(), entry.getValue());
                }
                event.sendEvent();

                if (type.equals("error")) {
                    AdobeEngagementLogger.error(TAG, jsonString);
                } else {
                    AdobeEngagementLogger.verbose(TAG, jsonString);
                }
            } catch (JSONException e) {
                AdobeEngagementLogger.error(TAG, e.getMessage());
            }
        };

        InstanceHolder.shared.cppCommunicationThreadPool.submit(r);
    }

    /**
     * Passes the "message" value to the host callback when one is set; otherwise the message is
     * dropped.
     */
    public static void logCheckpoint(Object data) {
        try {
            JSONObject json = (JSONObject) data;
            String message = json.getString("message");
            if (AdobeEngagement.getInstance().getCallback() != null) {
                AdobeEngagement.getInstance().getCallback().log(message);
            }
        } catch (JSONException e) {
            AdobeEngagementLogger.error(TAG, e.getMessage());
        }
    }

    /**
     * Fits handleCall's no-argument reflective form and returns an empty success result.
     */
    static Result registerForegroundEvents() {
        addLifeCycleObserver();
        return new Result(null);
    }

    private static void addLifeCycleObserver() {
        if (!isLifeCycleObserverAdded) {
            isLifeCycleObserverAdded = true;
            // Lifecycle observers must be added on the main thread. The idle handler runs once the
            // main Looper is idle and returns false, so it is removed after that single run.
            Looper.getMainLooper().getQueue().addIdleHandler(() -> {
                addOnResumeObserver();
                addOnPauseObserver();
                return false;
            });
        }
    }

    private static void addOnResumeObserver() {
        // On every process resume it restarts AEP lifecycle collection, subject to its own checks,
        // and tells native code that the app entered the foreground.
        ProcessLifecycleOwner.get().getLifecycle().addObserver((LifecycleEventObserver) (source, event) -> {
                    if (event == Lifecycle.Event.ON_RESUME) {
                        startLifecycle();
                        getInstance().callCppBackground("EngagementSession::appEnterForeground", null);
                    }
                }
        );
    }

    private static void addOnPauseObserver() {
        // On every process pause it pauses AEP lifecycle collection, subject to the same checks.
        ProcessLifecycleOwner.get().getLifecycle().addObserver((LifecycleEventObserver) (source, event) -> {
                    if (event == Lifecycle.Event.ON_PAUSE) {
                        pauseLifecycle();
                    }
                }
        );
    }

    /**
     * Sends an Analytics::Log command straight to n_esdk_handleCall on the pool. This bypasses
     * callCpp_internal's setup check and response parsing, and the native response is ignored.
     */
    public void logAnalytics(JSONObject data) {
        Runnable r = () -> {
            Thread.currentThread().setName("ESDK Communication");

            try {
                JSONObject commandObject = new JSONObject() {{
                    put("type", "sync");
                    put("message", "Analytics::Log");
                    put("data", data);
                }};

                n_esdk_handleCall(commandObject.toString());
            } catch (JSONException e) {
                // Fallback JSON built by string formatting, with the exception message inserted as
                // the description.
                n_esdk_handleCall(String.format("{\"event.type\": \"error\", \"event.error_type\": \"AdobeEngagementErrorCategoryJNICommunicationException\", \"event.error_code\": 0, \"event.error_desc\": \"%s\"}", e.getMessage()));
            }
        };

        cppCommunicationThreadPool.submit(r);
    }

    // Called from C++
    public String handleCall(String jsonString) {
        // "sync" looks up a registered NativeCallback by the exact message. Failing that,
        // "Cls::method" is resolved reflectively as a static method of a class in this package,
        // first taking an Object and then taking no arguments. For example,
        // "AdobeEngagementInternal::getOSVersion" finds no (Object) method and calls the
        // no-argument one.
        try {
            final JSONObject jObject = new JSONObject(jsonString);

            String type = jObject.getString("type");
            switch (type) {
                case "sync":
                    String message = jObject.getString("message");

                    NativeCallback cb = callbacks.get(message);
                    if (cb == null) {
                        int separatorIndex = message.indexOf("::");
                        if (separatorIndex != -1) {
                            try {
                                String cls = message.substring(0, separatorIndex);
                                Class<?> ct = Class.forName("com.adobe.engagementsdk." + cls);
                                String func = message.substring(separatorIndex + 2);

                                try {
                                    Method m = ct.getDeclaredMethod(func, Object.class);
                                    Object res = m.invoke(null, jObject.get("data"));
                                    // A non-null result is returned through its toString; a void
                                    // or null result becomes a bare success response.
                                    return res != null ? res.toString() : "{\"type\":\"success\"}";
                                } catch (NoSuchMethodException e) {
                                    Method m = ct.getDeclaredMethod(func);
                                    Object res = m.invoke(null);
                                    return res != null ? res.toString() : "{\"type\":\"success\"}";
                                }
                            } catch (Exception e) {
                                AdobeEngagementLogger.error(TAG, e.getMessage());
                            }
                        }
                    }

                    if (cb == null) {
                        return "{\"type\": \"failure\", \"error_type\": \"AdobeEngagementErrorCategoryJNICommunicationException\", \"error_code\": 1000028, \"error_desc\": \"No callback registered\"}";
                    }

                    return cb.call(jObject.get("data")).toString();
                case "callback":
                    // A native reply to an earlier callCppAsync, matched by its UUID. The entry is
                    // removed before the callback runs so that it fires only once. An unknown UUID
                    // is ignored but still answered with success.
                    String callbackUUID = jObject.getString("callback");

                    NativeAsyncCallbackResult asyncCb = asyncCallbackResults.get(callbackUUID);
                    if (asyncCb != null) {
                        asyncCallbackResults.remove(callbackUUID);

                        String data = jObject.getString("data");
                        JSONObject callbackObject = new JSONObject(data);

                        // A reply whose inner type is "error" becomes an exception Result built
                        // from error_code, error_type and error_description; any other reply
                        // yields its "data" value.
                        if (callbackObject.has("type") && "error".equals(callbackObject.getString("type"))) {
                            asyncCb.call(new Result(new AdobeEngagementException(callbackObject.getInt("error_code"), callbackObject.getString("error_type"), callbackObject.getString("error_description"))));
                        } else {
                            asyncCb.call(new Result(callbackObject.get("data")));
                        }
                    }

                    return "{\"type\":\"success\"}";
                case "async":
                    // Native-initiated async call. cbr carries the eventual result back to native
                    // code as {"type":"callback","uuid":..., "data":...}. Reflection tries a
                    // static (Object, callback) method first and then (callback) alone;
                    // AdobeEngagementInternal::getAuthToken matches the first form.
                    String name = jObject.getString("message");

                    NativeAsyncCallback callback = asyncCallbacks.get(name);

                    NativeAsyncCallbackResult cbr = res -> {
                        try {
                            String callBackForJS = new JSONObject() {{
                                put("type", "callback");
                                put("uuid", jObject.getString("uuid"));
                                put("data", res.toJSON());
                            }}.toString();

                            callCpp_internal(callBackForJS);
                        } catch (JSONException ee) {
                            // the reply is dropped
                        }
                    };

                    if (callback == null) {
                        int separatorIndex = name.indexOf("::");
                        if (separatorIndex != -1) {
                            try {
                                String cls = name.substring(0, separatorIndex);
                                Class<?> ct = Class.forName("com.adobe.engagementsdk." + cls);
                                String func = name.substring(separatorIndex + 2);

                                try {
                                    Method m = ct.getDeclaredMethod(func, Object.class, NativeAsyncCallbackResult.class);
                                    m.invoke(null, jObject.get("data"), cbr);
                                    return "{\"type\":\"success\"}";
                                } catch (NoSuchMethodException e) {
                                    Method m = ct.getDeclaredMethod(func, NativeAsyncCallbackResult.class);
                                    m.invoke(null, cbr);
                                    return "{\"type\":\"success\"}";
                                }
                            } catch (Exception e) {
                                AdobeEngagementLogger.error(TAG, e.getMessage());
                            }
                        }
                    }

                    if (callback == null) {
                        return "{\"type\": \"error\", \"error_type\": \"AdobeEngagementErrorCategoryJNICommunicationException\", \"error_code\": 1000028, \"error_desc\": \"No callback registered\"}";
                    }

                    callback.call(jObject.get("data"), cbr);

                    return "{\"type\":\"success\"}";
                default:
                    // An unrecognised message type is rejected with code 1000029.
                    return String.format("{\"type\": \"error\", \"error_type\": \"AdobeEngagementErrorCategoryJNICommunicationException\", \"error_code\": 1000029, \"error_desc\": \"Unknown type supplied in message\"}");
            }
        } catch (JSONException e) {
            // Unparseable input, or a missing required key, is reported with code 1000026 and the
            // parser's message.
            return String.format("{\"type\": \"error\", \"error_type\": \"AdobeEngagementErrorCategoryJNICommunicationException\", \"error_code\": 1000026, \"error_desc\": \"%s\"}", e.getMessage());
        }
    }

    /**
     * Convenience overloads: data defaults to null and failure logging to on.
     */
    void callCppBackground(String message) {
        callCppBackground(message, null);
    }

    void callCppBackground(String message, NativeAsyncCallbackResult callback) {
        callCppBackground(message, null, callback);
    }

    void callCppBackground(String message, Object data, NativeAsyncCallbackResult callback) {
        callCppBackground(message, data, true, callback);
    }

    Result callCppSync(String message) {
        return callCppSync(message, null);
    }

    Result callCppSync(String message, Object data) {
        return callCppSync(message, data, true);
    }

    /**
     * Performs a blocking callCppSync on a pool thread and hands the Result to the optional
     * callback on that same thread. Separate submissions may reach native code in any order.
     */
    void callCppBackground(String message, Object data, Boolean log, NativeAsyncCallbackResult callback) {
        Runnable r = () -> {
            Thread.currentThread().setName("ESDK Communication");

            Result result = callCppSync(message, data, log);
            if (callback != null) {
                callback.call(result);
            }
        };

        cppCommunicationThreadPool.submit(r);
    }

    /**
     * Blocks the calling thread until native code returns. Any exception, including while building
     * the command, becomes a code 2 failure Result. Failures are logged to analytics when log is
     * true.
     */
    Result callCppSync(String message, Object data, Boolean log) {
        Result res;
        try {
            JSONObject commandObject = new JSONObject() {{
                put("type", "sync");
                put("message", message);
                put("data", data);
            }};

            res = callCpp_internal(commandObject.toString());
        } catch (Exception e) {
            res = new Result(new AdobeEngagementException(2, e));
        }

        if (res.isFailure() && log) {
            this.logAnalytics(res.toJSON());
        }

        return res;
    }

    /**
     * The reply callback is registered under a fresh UUID before the command is sent, so a reply
     * that arrives during the call still finds it. If sending fails, the entry is removed and the
     * callback receives the failure directly. A null callback makes Hashtable.put throw, and the
     * catch turns that into such a failure.
     */
    void callCppAsync(String message, Object data, NativeAsyncCallbackResult callback, Boolean log) {
        Runnable r = () -> {
            Thread.currentThread().setName("ESDK Communication");
            Result res;
            String callbackName = UUID.randomUUID().toString();

            try {
                JSONObject commandObject = new JSONObject() {{
                    put("type", "async");
                    put("message", message);
                    put("data", data);
                    put("callback", callbackName);
                }};

                asyncCallbackResults.put(callbackName, callback);

                res = callCpp_internal(commandObject.toString());
            } catch (Exception e) {
                res = new Result(new AdobeEngagementException(2, e));
            }

            if (res.isFailure() && log) {
                this.logAnalytics(res.toJSON());
            }

            if (res.isFailure()) {
                asyncCallbackResults.remove(callbackName);
                if (callback != null) {
                    callback.call(res);
                }
            }
        };

        cppCommunicationThreadPool.submit(r);
    }

    private Result callCpp_internal(String jsonString) {
        // Until JNI setup has finished, every command fails here with code 2 without touching
        // native code.
        if (!isESDKJNISetupComplete) {
            return new Result(new AdobeEngagementException(2, "AdobeEngagementErrorCategoryJNICommunicationException", "ESDK initial setup not done"));
        }
        try {
            byte[] b = n_esdk_handleCall(jsonString);
            // The response bytes are decoded with the platform default charset and must form a
            // JSON object whose "type" is "success" or "error"; any other type yields a code 2
            // failure.
            String responseString = new String(b);

            JSONObject jObject = new JSONObject(responseString);

            String responseType = jObject.getString("type");
            switch (responseType) {
                case "success":
                    return new Result(jObject.get("data"));
                case "error":
                    return new Result(new AdobeEngagementException(jObject.getInt("error_code"), jObject.getString("error_type"), jObject.getString("error_description")));
                default:
                    return new Result(new AdobeEngagementException(2, "AdobeEngagementErrorCategoryJNICommunicationException", "Unknown response from native code"));
            }
        } catch (JSONException e) {
            return new Result(new AdobeEngagementException(0, e));
        } catch (UnsatisfiedLinkError exc) {
            return new Result(new AdobeEngagementException(0, "AdobeEngagementErrorCategoryJNICommunicationException", "UnsatisfiedLinkError"));
        }
    }

    /**
     * Receives the shared instance and the application context. It is called once, during library
     * setup, before any other native method.
     */
    private static native void n_esdk_setup(Object engagementInstance, Object context);

    /**
     * Takes one JSON command string and returns the native JSON response as bytes.
     */
    private static native byte[] n_esdk_handleCall(String jsonString);

    private static native void n_esdk_initialize(String config);
}
