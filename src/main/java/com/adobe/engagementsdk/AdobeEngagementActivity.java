/*
 * Transparent, full-screen activity for three kinds of launch: showing the shared in-app message
 * web view, opening a URL in a Custom Tab as an in-app browser, and handling push-notification
 * clicks, deep links and in-app rating requests. onCreate builds a transparent layout only when
 * the isInAppMessage extra is set. Otherwise handleNewIntent routes the intent and usually
 * finishes the activity straight away. The web view is a static field; onStart attaches it to the
 * layout once, and finish clears its link back to this activity. Push and deep-link handling waits
 * for SDK initialization through the setup-complete queue.
 */
package com.adobe.engagementsdk;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.browser.customtabs.CustomTabsIntent;

import com.adobe.creativesdk.foundation.paywall.AdobePayWallHelper;
import com.adobe.marketing.mobile.Messaging;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;
import com.google.android.play.core.review.ReviewException;
import com.google.android.gms.tasks.Task;

import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

public final class AdobeEngagementActivity extends Activity {
    private static final String TAG = AdobeEngagementActivity.class.getName();
    /**
     * Request code that ties the Custom Tab launch in handleNewIntent to its check in
     * onActivityResult.
     */
    private static final int CUSTOM_TAB_DISMISS_CODE = 100;

    // when true, the finish transition animation is removed
    private Boolean cancelFinishTransition = true;
    /**
     * Shared static web view that onStart attaches to this activity's layout; when it is null,
     * setUpWebView does nothing.
     */
    static AdobeEngagementWebView webView;
    /**
     * onStart runs on every return to the foreground, and this flag keeps the web view from being
     * added more than once.
     */
    private boolean webViewAddedToLayout = false;
    /**
     * Stays null for launches that are not in-app messages, so onStart never adds the web view to
     * those.
     */
    private RelativeLayout mLayout = null;
    /**
     * Set through setInPaywallFlow; onBackPressed forwards the back press to the paywall helper
     * only while this is true.
     */
    private boolean isInPaywallFlow;

    private ReviewInfo reviewInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        boolean isInAppMessage = getIntent().getBooleanExtra("isInAppMessage", false);
        // Launches that are not in-app messages are routed and return before any layout is built;
        // later intents still arrive through onNewIntent.
        if (!isInAppMessage) {
            handleNewIntent(getIntent());
            return;
        }

        Window window = getWindow();
        // A transparent background with zero dimming lets the app underneath show around the
        // message.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setDimAmount(0.0f);

        // no action/Title bar
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        RelativeLayout layout = new RelativeLayout(this);
        layout.setBackgroundColor(Color.TRANSPARENT);
        layout.setBackgroundResource(0);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        layout.setLayoutParams(layoutParams);

        setContentView(layout);
        mLayout = layout;

        // FLAG_DEBUGGABLE is set only for debuggable builds, so remote web view inspection is
        // enabled only there.
        boolean isDebuggable = ( 0 != ( getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE ) );
        if (isDebuggable) {
            WebView.setWebContentsDebuggingEnabled(true);
        }

        // Touches outside the window do not close it; dismissal is left to the message content.
        setFinishOnTouchOutside(false);
        window.setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);

    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        handleNewIntent(intent);
    }

    private void handleNewIntent(Intent intent) {
        boolean isInAppBrowser = intent.getBooleanExtra("isInAppBrowser", false);
        if (!isInAppBrowser) {
            // As task root, this activity has nothing of the app beneath it, so the app's launcher
            // activity is restarted in a fresh task before this one finishes. In any other case
            // the activity just finishes and the previous screen shows again.
            if (isTaskRoot()) {
                Context context = this.getApplicationContext();
                PackageManager pm = context.getPackageManager();
                Intent startActivityIntent = pm.getLaunchIntentForPackage(context.getPackageName());
                ComponentName componentName = startActivityIntent.getComponent();
                // makeRestartActivityTask builds an intent that clears any existing task and
                // starts the component as its root.
                Intent mainIntent = Intent.makeRestartActivityTask(componentName);
                context.startActivity(mainIntent);
                // we need to suppress the finish transition here as it will override the activity being launched above after re-creating the task
                cancelFinishTransition = false;
                finishAffinity();

            } else {
                finish();
            }
            boolean isInAppRating = intent.getBooleanExtra("isInAppRating", false);
            if (isInAppRating) {
                ReviewManager manager = ReviewManagerFactory.create(AdobeEngagementInternal.getInstance().getApplicationContext());

                Task<ReviewInfo> request = manager.requestReviewFlow();
                // On success the review flow is launched over this activity. On failure an error
                // is logged and the store URL is opened instead.
                request.addOnCompleteListener(task -> {
                    if (task.isSuccessful()) {
                        // We can get the ReviewInfo object
                        reviewInfo = task.getResult();

                        Task<Void> flow = manager.launchReviewFlow(this, reviewInfo);
                        flow.addOnCompleteListener(flowResult -> {
                            // find out after the flow completes, but there is no need to report an error
                        });
                    } else {
                        // There was some problem, log an error.
                        Exception reqException = task.getException();

                        if (reqException != null) {
                            final String baseErrorMessage = reqException.getLocalizedMessage();
                            // For a ReviewException the code is prefixed, so error code -1 with
                            // message "m" gives "-1:m"; other exceptions keep their plain message.
                            final String errorMessage = (reqException instanceof ReviewException)
                                    ? ((ReviewException) reqException).getErrorCode() + ":" + baseErrorMessage : baseErrorMessage;
                            AdobeEngagementInternal.getInstance().logAnalytics(new JSONObject() {{
                                try {
                                    put("event.type", "error");
                                    put("event.error_type", "AdobeEngagementErrorCategoryInAppRating");
                                    put("event.error_description", errorMessage);
                                    put("event.error_code", 1000030);
                                } catch (JSONException e) {
                                    AdobeEngagementLogger.error(TAG, e.getMessage());
                                }
                            }});
                        }

                        // present the store URL as a fallback
                        Intent playStoreIntent = new Intent(Intent.ACTION_VIEW);
                        playStoreIntent.setData(Uri.parse("https://play.google.com/store/apps/"));
                        startActivity(playStoreIntent);
                    }
                });
            }
        } else {
            String uri = intent.getStringExtra("uri");
            // An in-app browser launch with no uri extra has nothing to open and just closes.
            if (uri == null) {
                finish();
            } else {
                String packageName = CustomTabsHelper.getPackageNameToUse(getApplicationContext());
                Uri urlUri = Uri.parse(uri);
                CustomTabsIntent customTabsIntent = new CustomTabsIntent.Builder().build();
                customTabsIntent.intent.setPackage(packageName);
                customTabsIntent.intent.setData(urlUri);
                // Started for a result so that onActivityResult learns when the Custom Tab closes.
                startActivityForResult(customTabsIntent.intent, CUSTOM_TAB_DISMISS_CODE);

                // With a callback, the activity stays alive to receive the tab's result and
                // reports the original URL on the main thread. Without one it finishes at once,
                // and the dismissal is never reported.
                if (AdobeEngagement.getInstance().getCallback() != null) {
                    Handler mainHandler = new Handler(Looper.getMainLooper());
                    mainHandler.post(() ->
                            AdobeEngagement.getInstance().getCallback().handleOpenedInAppBrowser(intent.getStringExtra("originalUrl")));
                } else {
                    finish();
                }
            }
        }

        // Runs after routing for every intent, whichever branch was taken.
        Runnable runnable = () -> {
            // Either extra marks the intent as a push notification click.
            if (intent.getStringExtra("tracking-system-payload") != null || intent.getStringExtra("adb_a_type") != null) {
                // Used when a push message is clicked
                if (AdobeEngagementInternal.isAepEnabled()) {
                    Messaging.handleNotificationResponse(intent, true, null);
                }
                final JSONObject json = new JSONObject();
                Bundle bundle = intent.getExtras();
                Set<String> keys = bundle.keySet();
                // Every extra is copied into JSON with wrap. A key that fails to convert is logged
                // as an error and skipped, and the loop carries on with the rest.
                for (String k : keys) {
                    try {
                        json.put(k, JSONObject.wrap(bundle.get(k)));
                    } catch (JSONException e) {
                        AdobeEngagementInternal.getInstance().logAnalytics(new JSONObject() {{
                            try {
                                put("event.type", "error");
                                put("event.error_type", "PushNotificationsError");
                                put("event.error_description", "Cannot parse push notification on click action.");
                                put("event.error_code", 0);
                            } catch (JSONException e) {
                                AdobeEngagementLogger.error(TAG, e.getMessage());
                            }
                        }});
                    }
                }
                AdobeEngagementInternal.getInstance().callCppBackground("AdobeEngagementPushNotificationManager::handleNotificationResponse", new JSONObject() {{
                    try {
                        put("data", json);
                        // True when this activity is not the task root, meaning some other
                        // activity of the app sat beneath it.
                        put("appActive", !isTaskRoot());
                    } catch (JSONException e) {
                        AdobeEngagementLogger.error(TAG, e.getMessage());
                    }
                }}, null);
            } else if (intent.getData() != null && Intent.ACTION_VIEW.equals(intent.getAction())) {
                // handle deep link type open URL
                Uri openUri = intent.getData();
                AdobeEngagement.getInstance().handleOpenUrl(openUri.toString(), null);
            }
        };

        // Once initialized, the work is posted to the main looper. Before that it waits in the
        // setup-complete queue.
        if (AdobeEngagementInternal.getInstance().isInitialized()) {
            Handler mainHandler = new Handler(Looper.getMainLooper());
            mainHandler.post(runnable);
        } else {
            AdobeEngagementRunnable r = new AdobeEngagementRunnable(runnable, false);
            AdobeEngagementInternal.getInstance().addToSetupCompleteWaitingQueue(r);
        }
    }

    private void setUpWebView() {
        if (webView == null) {
            return;
        }

        // Repoints the web view's context wrapper to this activity, since the static web view
        // outlives the activities that show it.
        if (webView.webViewContextWrapper != null) {
            webView.webViewContextWrapper.setBaseContext(this);
        }

        RelativeLayout.LayoutParams webViewLayoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        webView.setLayoutParams(webViewLayoutParams);
        // Ignores touches delivered while another window covers the web view.
        webView.setFilterTouchesWhenObscured(true);
        webView.getSettings().setDomStorageEnabled(false);

        // A view can have only one parent, so it is detached from a previous activity's layout
        // first; addView would otherwise throw IllegalStateException.
        ViewGroup parent = (ViewGroup) webView.getParent();
        if (parent != null) {
            parent.removeView(webView);
        }
        // Cleared again in finish, but only if it still points at this activity.
        webView.parentActivity = this;
        webView.setBackgroundColor(Color.TRANSPARENT);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // On API 29 and later, forced dark follows the system night mode; an undefined night
            // mode leaves the setting as it was.
            switch (getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) {
                case Configuration.UI_MODE_NIGHT_YES:
                    webView.getSettings().setForceDark(WebSettings.FORCE_DARK_ON);
                    break;
                case Configuration.UI_MODE_NIGHT_NO:
                    webView.getSettings().setForceDark(WebSettings.FORCE_DARK_OFF);
                    break;
            }
        }

        String orientation = getIntent().getStringExtra("inAppMessageOrientation");
        // Only "portrait" and "landscape" lock the orientation; any other value, or none, leaves
        // it unchanged.
        if ("portrait".equals(orientation)) {
            webView.parentActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        } else if ("landscape".equals(orientation)) {
            webView.parentActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == CUSTOM_TAB_DISMISS_CODE) {
            // Without a callback, nothing happens here, because handleNewIntent has already
            // finished the activity.
            if (AdobeEngagement.getInstance().getCallback() != null) {
                finish();
                Handler mainHandler = new Handler(Looper.getMainLooper());
                mainHandler.post(() -> {
                    AdobeEngagement.getInstance().getCallback().handleInAppBrowserDismissed(getIntent().getStringExtra("originalUrl"));
                    AdobeEngagement.getInstance().getCallback().handleActivityDismissed();
                });
            }
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus) {
            Point size = new Point();
            getWindowManager().getDefaultDisplay().getSize(size);
            // FLAG_FULLSCREEN is set only when the decor view is as tall as the display's reported
            // size, for example 2000 against 2000. A shorter decor view leaves the flags alone.
            if (size.y == getWindow().getDecorView().getHeight()) {
                getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
            }
        }
    }

    @Override
    protected void onStart() {
        super.onStart();

        // The layout is null for launches that are not in-app messages, so the flag stays false
        // for them and nothing is added.
        if (!webViewAddedToLayout) {
            setUpWebView();
            if (webView != null && mLayout != null) {
                mLayout.addView(webView);
                webViewAddedToLayout = true;
            }
        }
    }

    @Override
    public void onBackPressed() {
        if (webView != null) {
            // Sends the back press into the page through window.hostAdapter; the empty callback
            // ignores the evaluation result.
            webView.evaluateJavascript("window.hostAdapter.onMessage({\"type\": \"androidBackButton\"});", s -> {
                // This block is reached even if the IAM doesn't support android back button.
            });
        }
        if (isInPaywallFlow) {
            AdobePayWallHelper.getInstance().onBackPressed();
        }
    }


    @Override
    public void finish() {
        super.finish();

        // The link is cleared only when the web view still points at this activity, so one already
        // adopted by another instance keeps its parent.
        if (webView != null && webView.parentActivity != null && webView.parentActivity == this) {
            webView.parentActivity = null;
        }

        // remove the transition animation
        if (cancelFinishTransition) {
            // Passing 0, 0 removes the exit animation. This is skipped after the task restart so
            // the new task's entry animation is kept.
            overridePendingTransition(0, 0);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();

        // Launches marked with FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS end and remove their whole task
        // as soon as they are paused, so they do not linger in the background.
        boolean excludeFromRecents = (getIntent().getFlags() & Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS) != 0;
        if (excludeFromRecents) {
            super.finishAndRemoveTask();
        }
    }

    public void setInPaywallFlow(boolean inPaywallFlow) {
        isInPaywallFlow = inPaywallFlow;
    }

}
