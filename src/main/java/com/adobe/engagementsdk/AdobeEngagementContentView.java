/*
 * Manages one WebView, held in the static AdobeEngagementActivity.webView, that hosts in-app
 * messages. loadURL stores the page URL and registers activity lifecycle callbacks the first time
 * it is called. Each later activity start then waits the configured delay and, if the WebView is
 * not yet built, prepares it on the main thread while the main looper is idle. show either queues
 * a message while the app is not resumed or launches AdobeEngagementActivity. hide,
 * executeJavaScript and forceReload post their WebView work to the main thread. The static flags
 * and URL are shared by every instance in the process.
 */
package com.adobe.engagementsdk;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.MutableContextWrapper;
import android.content.pm.ApplicationInfo;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ProcessLifecycleOwner;

import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONException;
import org.json.JSONObject;

class AdobeEngagementContentView {

	private static final String TAG = AdobeEngagementContentView.class.getCanonicalName();

	private boolean isShown = false;	//This will track whether WebView is visible
	/**
	 * Set by prepareWebView only when it finishes without an exception, so a failed build is
	 * retried on a later activity start.
	 */
	private static boolean webViewInitialized = false; //This will track whether WebView has been initialized
	private static boolean lifecycleCallbacksRegistered = false; //The activity listener is registered only once per process
	/**
	 * Kept so a WebView built after loadURL still gets the most recent URL.
	 */
	private static String lastLoadedUrl;
	private final float LOW_MEMORY_THRESHOLD_PERCENT = 5.0f;

	/**
	 * Builds the shared WebView only when none exists. An Activity is wrapped in a
	 * MutableContextWrapper, which is also stored on the view; MutableContextWrapper allows its
	 * base context to be replaced later.
	 */
	private void prepareWebView(Context applicationContext) {
		try {
			if (AdobeEngagementActivity.webView == null) {
				if (applicationContext instanceof Activity) {
					Activity activity = (Activity) applicationContext;
					MutableContextWrapper contextWrapper = new MutableContextWrapper(activity);
					AdobeEngagementActivity.webView = new AdobeEngagementWebView(contextWrapper);
					AdobeEngagementActivity.webView.webViewContextWrapper = contextWrapper;
				} else {
					AdobeEngagementActivity.webView = new AdobeEngagementWebView(applicationContext);
				}

				AdobeEngagementActivity.webView.getSettings().setAllowFileAccess(true);
				AdobeEngagementActivity.webView.getSettings().setJavaScriptEnabled(true);
				AdobeEngagementActivity.webView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
				AdobeEngagementActivity.webView.getSettings().setDomStorageEnabled(false);
				AdobeEngagementActivity.webView.getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH);

				AdobeEngagementActivity.webView.setFilterTouchesWhenObscured(true);
				AdobeEngagementActivity.webView.getSettings().setOffscreenPreRaster(true);
				AdobeEngagementActivity.webView.getSettings().setAllowUniversalAccessFromFileURLs(false);
				AdobeEngagementActivity.webView.getSettings().setAllowFileAccessFromFileURLs(false);

				AdobeEngagementActivity.webView.addJavascriptInterface(new AdobeEngagementWebAppInterface(), "AndroidESDK");

				// Remote WebView debugging is turned on only when the host app is built as
				// debuggable.
				if ((AdobeEngagementInternal.getInstance().getApplicationContext().getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0) {
					WebView.setWebContentsDebuggingEnabled(true);}

				AdobeEngagementActivity.webView.setBackgroundColor(Color.TRANSPARENT);
				
				if (lastLoadedUrl != null) {
					AdobeEngagementActivity.webView.loadUrl(lastLoadedUrl);
				}
			}
			webViewInitialized = true;
		} catch (Exception e) {
			// Failures are reported as an analytics error event and not rethrown; a JSONException
			// raised while filling the event is only logged.
			AdobeEngagementInternal.getInstance().logAnalytics(new JSONObject() {{
				try {
					put("event.type", "error");
					put("event.error_type", "ESDK_WebViewInitialization_ERROR");
					put("event.error_desc", "Error while initializing WebView:" + e.getLocalizedMessage());
					put("event.error_code", 100114);
					put("ccxp.line", Utils.getStackTraceLineNumber());
					put("ccxp.file", TAG);
				} catch (JSONException tryE) {
					AdobeEngagementLogger.error(TAG, tryE.getMessage());
				}
			}});
		}
	}


	/**
	 * Remembers the URL and prepares the WebView once an activity has started.
	 */
	public void loadURL(String webViewUrl) {
		// The URL is stored on every call, but once the callbacks are registered, later calls only
		// replace lastLoadedUrl and do not load it into an existing WebView.
		lastLoadedUrl = webViewUrl;
		if (lifecycleCallbacksRegistered) {
			return;
		}
		// Set before registering, so the callbacks are added only once per process.
		lifecycleCallbacksRegistered = true;

		((Application)AdobeEngagementInternal.getInstance().getApplicationContext().getApplicationContext()).registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
			@Override
			public void onActivityCreated(Activity activity, Bundle bundle) {}
			@Override
			public void onActivityDestroyed(Activity activity) {}
			@Override
			public void onActivityPaused(Activity activity) {}
			@Override
			public void onActivityResumed(Activity activity) {}
			@Override
			public void onActivitySaveInstanceState(Activity activity, Bundle outState) {}
			@Override
			public void onActivityStopped(Activity activity) {}

			@Override
			public void onActivityStarted(Activity activity) {
				// The delay is read again on each activity start; with a delay of 2000 the timer
				// fires 2000 ms after that start.
				long delayMillis = AdobeEngagement.getInstance().getConfiguration().getWebViewInitializationDelay();
				Timer elapsedTime = new Timer();
					elapsedTime.schedule(new TimerTask() {
						@Override
						public void run() {
							// The Timer runs one task, so it is cancelled to end its background
							// thread.
							elapsedTime.cancel();
							if (!webViewInitialized) { //Avoid rerunning webViewInitialization unnecessarily.
								// The flag is checked on the timer thread, so two quick starts can
								// each queue a handler; prepareWebView's null check keeps the
								// second from building another WebView.
								Looper.getMainLooper().getQueue().addIdleHandler(() -> {
									prepareWebView(activity);
									return false; //Return false remove the idle handler from the list.
								});
							}
						}
					}, delayMillis);
			}
		});
	}

	public void show(String inAppMessageTrigger, String orientationPhone, String orientationTablet) {
		// Messages that arrive while the process is not RESUMED are queued instead of shown.
		if (ProcessLifecycleOwner.get().getLifecycle().getCurrentState() != Lifecycle.State.RESUMED) {
			AdobeEngagementInAppMessageManager.pushToPendingInAppMessageList(this, inAppMessageTrigger, orientationPhone, orientationTablet);
			return;
		}
		// Blocks a second launch until hide clears the flag.
		if (!isShown) {
			isShown = true;

			Handler handler = new Handler(Looper.getMainLooper());
			handler.post(() -> {
				if (AdobeEngagementActivity.webView != null) {
					// A View can have only one parent, so the WebView is detached from any earlier
					// one before the activity is launched.
					ViewGroup parent = (ViewGroup) AdobeEngagementActivity.webView.getParent();
					//Check to see if the WebView is still attached to a parent.  If so, we have to detach it.
					if (parent != null) {
						parent.removeView(AdobeEngagementActivity.webView);
					}
				} else { //last resort prepare WebView, call could originate from a NON-Activity Context.
					// Here the WebView is built from the application context, without a
					// MutableContextWrapper.
					prepareWebView(AdobeEngagementInternal.getInstance().getApplicationContext());
				}
				
				Intent intent = new Intent(AdobeEngagementInternal.getInstance().getApplicationContext(), AdobeEngagementActivity.class);
				intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
				intent.putExtra("inAppMessageTrigger", inAppMessageTrigger);
				intent.putExtra("isInAppMessage", true);

				// With phone "portrait" and tablet "landscape", a tablet gets "landscape".
				if (AdobeEngagementInAppMessageManager.isTablet()) {
					intent.putExtra("inAppMessageOrientation", orientationTablet);
				} else {
					intent.putExtra("inAppMessageOrientation", orientationPhone);
				}
				
				// A registered callback takes over launching; otherwise the application context
				// starts it, which requires FLAG_ACTIVITY_NEW_TASK.
				if (AdobeEngagement.getInstance().getCallback() != null) {
					AdobeEngagement.getInstance().getCallback().handleActivityNeedsLaunch(intent);
				} else {
					AdobeEngagementInternal.getInstance().getApplicationContext().startActivity(intent);
				}
			});
		}
	}

	public void hide() {
		// Cleared at once rather than in the posted task, so show may run again before the
		// activity is finished.
		isShown = false;

		Handler handler = new Handler(Looper.getMainLooper());
		handler.post(() -> {
			// Finishes the activity hosting the WebView, then reloads the page.
			if (AdobeEngagementActivity.webView != null && AdobeEngagementActivity.webView.parentActivity != null) {
				AdobeEngagementActivity.webView.parentActivity.finish();
			}
			if (AdobeEngagementActivity.webView != null) {
				AdobeEngagementActivity.webView.reload();
			}

			if (AdobeEngagement.getInstance().getCallback() != null) {
				AdobeEngagement.getInstance().getCallback().handleActivityDismissed();
			}
		});
	}

	public void executeJavaScript(String callbackString) {
		Handler handler = new Handler(Looper.getMainLooper());
		handler.post(new Runnable() {
			@Override
			public void run() {
				if (AdobeEngagementActivity.webView != null) {
					// The result of the script is ignored.
					AdobeEngagementActivity.webView.evaluateJavascript(callbackString, result -> {});
				}
			}
		});
	}

	public void forceReload() {
		// clearCache(true) also removes disk cache files before the page reloads.
		if (AdobeEngagementActivity.webView != null) {
			Handler handler = new Handler(Looper.getMainLooper());
			handler.post(() -> {
				AdobeEngagementActivity.webView.clearCache(true);
				AdobeEngagementActivity.webView.reload();
			});
		}
	}
}
