/*
 * Runs the account completion flow in a WebView and reports its outcome through analytics. onStart
 * starts reachability monitoring and a network observer, and onStop undoes both. onResume either
 * shows the offline view or, through UiStateRunnable, asks IMS for a jump URL. PACWebViewClient
 * watches page loads: errors end the flow as a network or cancel failure, and a redirect carrying
 * a code or token starts an IMS exchange whose result goes to AdobePACActivity$2. The finished,
 * restarting, exchangeRequested and offlineShown flags are shared with UiStateRunnable and the
 * listeners, and they stop the flow from starting twice or restarting after it has ended.
 */
package com.adobe.creativesdk.foundation.auth.pac;

import android.net.Uri;
import android.net.http.SslError;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.ActionBar;
import androidx.fragment.app.FragmentTransaction;
import androidx.webkit.WebViewCompat;

import com.adobe.creativesdk.foundation.AdobeCSDKFoundation;
import com.adobe.creativesdk.foundation.adobeinternal.analytics.AdobeAnalyticsEventParams;
import com.adobe.creativesdk.foundation.adobeinternal.net.AdobeNetworkReachability;
import com.adobe.creativesdk.foundation.adobeinternal.net.AdobeNetworkReachabilityUtil;
import com.adobe.creativesdk.foundation.internal.analytics.AdobeAnalyticsETSAuthEvent;
import com.adobe.creativesdk.foundation.internal.auth.AdobeAuthErrorHandler;
import com.adobe.creativesdk.foundation.internal.auth.AdobeAuthIdentityManagementService;
import com.adobe.creativesdk.foundation.internal.auth.AdobeAuthManager;
import com.adobe.creativesdk.foundation.internal.auth.AdobeAuthSslErrorHelper;
import com.adobe.creativesdk.foundation.internal.base.AdobeCSDKBaseActivity;
import com.adobe.creativesdk.foundation.internal.common.AdobeAuthErrorViewFragment;
import com.adobe.creativesdk.foundation.internal.notification.AdobeInternalNotificationID;
import com.adobe.creativesdk.foundation.internal.notification.AdobeLocalNotificationCenter;
import com.adobe.creativesdk.foundation.internal.notification.AdobeNotification;
import com.adobe.creativesdk.foundation.internal.utils.Util;
import com.adobe.creativesdk.foundation.internal.utils.logging.AdobeLogger;
import com.adobe.creativesdk.foundation.internal.utils.logging.Level;
import com.adobe.spectrum.spectrumcircleloader.SpectrumCircleLoader;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.HashMap;
import java.util.Observable;
import java.util.Observer;
import java.util.regex.Pattern;

/**
 * Internal PAC (account completion) activity
 * <p>
 * Hosts a WebView showing the account completion page. When the page redirects with an
 * authorization code, a device token or an access token, the value is exchanged through IMS.
 * An access_denied or invalid_scope error on the redirect is treated as a user cancellation.
 */
public class AdobePACActivity extends AdobeCSDKBaseActivity {
  /**
   * Matches any host that ends in ".demdex.net", including the leading dot. For example,
   * "a.demdex.net" matches but "demdex.net" does not. onReceivedSslError uses it to cancel only
   * that request instead of failing the flow.
   */
  public static final Pattern demdexHostPattern = Pattern.compile(".*\\.demdex\\.net");

  /**
   * These views are found in onCreate from the inflated webview layout and may be null, so the UI
   * code checks them before most uses.
   */
  public ViewGroup webViewContainer;
  public SpectrumCircleLoader loadingSpinner;
  public View errorContainer;

  /**
   * onDestroy destroys this WebView and sets it to null, and so does UiStateRunnable when it
   * restarts after the offline view.
   */
  public WebView webView;

  /**
   * Only recordFailure sets this, and only to true. Once it is set, back, close and the offline
   * and restart actions no longer record a failure or change the flow. It is volatile so that a
   * value written on a callback thread is seen on the UI thread.
   */
  public volatile boolean finished = false;
  /**
   * While true, startAccountCompletion does nothing. UiStateRunnable resets it to false before a
   * restart.
   */
  public boolean restarting = false;

  public AdobeNetworkReachability networkReachability;
  public Observer networkObserver;
  /**
   * Set when the offline view is shown, so the next online action removes that view and rebuilds
   * the page instead of only starting the flow.
   */
  public boolean offlineShown = false;

  /**
   * Set before the jump URL fetch so that later resumes do not fetch again. Only the offline
   * restart in UiStateRunnable clears it.
   */
  public boolean exchangeRequested = false;

  /**
   * Analytics are best effort: any exception while building or sending the event is swallowed, so
   * reporting never interrupts the flow.
   */
  public static void sendAnalyticsEvent(String description) {
    try {
      AdobeAnalyticsETSAuthEvent authEvent = new AdobeAnalyticsETSAuthEvent(AdobeAnalyticsEventParams.Type.AdobeEventTypeAppProfile.getValue());
      authEvent.addEventParam(AdobeAnalyticsEventParams.Core.AdobeEventPropertySubType.getValue(), "Account Completion");
      authEvent.addEventParam(AdobeAnalyticsEventParams.Core.ADOBE_EVENT_PROPERTY_DESCRIPTION.getValue(), description);
      authEvent.sendEvent();
    } catch (Exception ignored) {}
  }

  /**
   * Every call reports the reason to analytics, but only the first call sets finished. The first
   * reason recorded is therefore the one that ends the flow.
   */
  public final void recordFailure(AdobeAuthCompleteAccountFailureReason failureReason) {
    sendAnalyticsEvent("Failure : " + failureReason);
    if (!finished) {
      finished = true;
      AdobeAuthManager.sharedAuthManager();
      AdobeAuthManager.sharedAuthManager();
    }
  }

  /**
   * Every guard must pass: the flow is not finished, no restart is pending, no fetch was requested
   * yet, and reachability is known and online. The two callback objects receive the jump URL
   * result or its error.
   */
  public final void startAccountCompletion() {
    if (!finished && !restarting && !exchangeRequested && networkReachability != null && networkReachability.isOnline()) {
      // Set before the asynchronous fetch so that a second resume or network change arriving
      // before the reply does not request again.
      exchangeRequested = true;
      AdobeAuthIdentityManagementService.getSharedInstance().fetchJumpUrl(new JumpUrlReadyCallback(this), new JumpUrlErrorCallback(this));
    }
  }

  @Override
  public final void onBackPressed() {
    // Back steps through the WebView history first. The activity closes only when there is no
    // earlier page.
    if (webView != null && webView.canGoBack()) {
      // Stay in the webview where possible
      webView.goBack();
    } else {
      // Skipped once the flow has ended, so a finished flow is not also reported as cancelled.
      if (!finished) {
        // Act as if user cancelled
        recordFailure(AdobeAuthCompleteAccountFailureReason.AdobeAuthCompleteAccountFailureReasonUserCancelled);
      }
      finish();
    }
  }

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    EdgeToEdge.enable(this);
    // Without an installed WebView provider the page cannot load. The flow fails as a network
    // error before any layout is set.
    if (WebViewCompat.getCurrentWebViewPackage(this) == null) {
      AdobeLogger.log(Level.ERROR, "AdobePACActivity", "WebView package unavailable", null);
      recordFailure(AdobeAuthCompleteAccountFailureReason.AdobeAuthCompleteAccountFailureReasonNetworkError);
      finish();
      return;
    }
    setContentView(R.layout.adobe_activity_pac);
    final ViewGroup content = findViewById(R.id.content);
    // The webview layout is inflated with attachToRoot false and then added with match-parent
    // params, so it fills the content container.
    final View child = getLayoutInflater().inflate(R.layout.adobe_fragment_webview, content, false);
    content.addView(child, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    webViewContainer = child.findViewById(R.id.auth_webview_container);
    errorContainer = child.findViewById(R.id.adobe_common_errorview_container);
    loadingSpinner = child.findViewById(R.id.loading_spinner);
    setupContentLayout();
    setupToolbar();
    final View rootView = findViewById(android.R.id.content);
    // The close button is looked up under the window's content view. It may be absent, so the
    // listener is attached only when the button is found.
    final View closeButton = rootView == null ? null : rootView.findViewById(R.id.phureg_activity_close);
    if (closeButton != null) {
      closeButton.setOnClickListener(new CancelButtonListener(this));
    }
    ActionBar actionBar = getSupportActionBar();
    if (actionBar != null) {
      actionBar.setTitle("");
    }
    if (loadingSpinner != null) {
      // Default to visible
      loadingSpinner.setIndeterminate(true);
      loadingSpinner.setVisibility(View.VISIBLE);
    }

    if (savedInstanceState != null) {
      // Being recreated
      AdobeLogger.log(Level.WARN, "AdobePACActivity", "Activity re-created; cancelling PAC flow", null);
      // After recreation the flow is not resumed: it is recorded as a user cancellation and the
      // activity closes.
      recordFailure(AdobeAuthCompleteAccountFailureReason.AdobeAuthCompleteAccountFailureReasonUserCancelled);
      finish();
    }
  }

  @Override
  public final void onDestroy() {
    // The WebView stops loading and is detached from its container before it is destroyed. The
    // field is set to null so later code sees no view.
    if (webView != null) {
      webView.stopLoading();
      if (webViewContainer != null) {
        webViewContainer.removeView(webView);
      }
      webView.destroy();
      webView = null;
    }
    // Clearing reachability makes startAccountCompletion do nothing if anything calls it after
    // destroy.
    networkReachability = null;
    super.onDestroy();
  }

  @Override
  public final void onResume() {
    super.onResume();
    // Nothing is done once the flow has ended or the activity is closing.
    if (!finished && !isFinishing()) {
      // In the normal lifecycle onStart sets reachability before onResume runs. This fetches it
      // again if it is still null.
      if (networkReachability == null) {
        networkReachability = AdobeNetworkReachabilityUtil.getReachability();
      }
      if (networkReachability.isOnline()) {
        UiStateRunnable resumeRunnable = new UiStateRunnable(this, 1);
        // onResume runs on the main thread, so the online action normally runs at once. The
        // runOnUiThread branch covers any other thread.
        if (Looper.myLooper() == Looper.getMainLooper()) {
          resumeRunnable.run();
        } else {
          runOnUiThread(resumeRunnable);
        }
      } else {
        // When offline, action 0 shows the offline error view in place of the page.
        runOnUiThread(new UiStateRunnable(this, 0));
      }
    }
  }

  @Override
  public final void onStart() {
    super.onStart();

    // Reachability is fetched again on every start, and monitoring is tied to this activity. The
    // observer registered here is removed in onStop, which keeps the registrations paired.
    networkReachability = AdobeNetworkReachabilityUtil.getReachability();
    networkObserver = new NetworkObserver();
    AdobeLocalNotificationCenter.getDefaultNotificationCenter().addObserver(AdobeInternalNotificationID.AdobeNetworkStatusChangeNotification, networkObserver);
    networkReachability.startMonitoring(this);
  }

  @Override
  public final void onStop() {
    // Monitoring stops before the observer is removed. networkObserver is set to null so that a
    // second stop skips the removal.
    AdobeNetworkReachabilityUtil.stopMonitoring();
    if (networkObserver != null) {
      AdobeLocalNotificationCenter.getDefaultNotificationCenter().removeObserver(AdobeInternalNotificationID.AdobeNetworkStatusChangeNotification, networkObserver);
      networkObserver = null;
    }
    super.onStop();
  }

  /**
   * Callback threads can call this, because the view changes are posted with runOnUiThread.
   */
  public final void showErrorMessage(int messageId) {
    // Replace the page with the error view showing the given message
    runOnUiThread(() -> {
      if (webView != null) {
        webView.setVisibility(View.GONE);
      }
      if (loadingSpinner != null) {
        loadingSpinner.setVisibility(View.GONE);
      }
      AdobeAuthErrorViewFragment errorFragment = new AdobeAuthErrorViewFragment();
      errorFragment.pendingErrorStringId = messageId;
      FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
      transaction.replace(R.id.adobe_common_errorview_container, errorFragment, null);
      // commitAllowingStateLoss lets the error appear even after the activity state has been
      // saved, where a plain commit would throw.
      transaction.commitAllowingStateLoss();
      if (errorContainer != null) {
        errorContainer.setVisibility(View.VISIBLE);
      }
    });
  }

  /**
   * Listens for network status notifications and posts a PacActionRunnable to the UI thread for
   * each one.
   */
  public final class NetworkObserver implements Observer {
    final AdobePACActivity activity = AdobePACActivity.this;

    private NetworkObserver() {}

    @Override
    public final void update(Observable observable, Object data) {
      // data is cast to AdobeNotification. A notification with any other id is logged and ignored.
      if (((AdobeNotification) data).getId() != AdobeInternalNotificationID.AdobeNetworkStatusChangeNotification) {
        AdobeLogger.log(Level.ERROR, "AdobePACActivity", "Unexpected network notification id", null);
        return;
      }
      AdobePACActivity.this.runOnUiThread(new PacActionRunnable(this));
    }
  }

  public class PACWebViewClient extends WebViewClient {
    public static final int DEFAULT_CODE = 0;

    final AdobePACActivity activity = AdobePACActivity.this;

    @Override
    public void onPageFinished(WebView view, String url) {
      AdobeLogger.log(Level.DEBUG, "AdobePACActivity", "PAC - onPageFinished: " + url, null);
      if (AdobePACActivity.this.webView != null) {
        AdobePACActivity.this.webView.setVisibility(View.VISIBLE);
      }
      if (AdobePACActivity.this.loadingSpinner != null) {
        AdobePACActivity.this.loadingSpinner.setVisibility(View.GONE);
      }
    }

    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
      AdobeLogger.log(Level.ERROR, "AdobePACActivity", "PAC - onReceivedError: " + description + " (" + errorCode + ")", null);
      // When offline, the error shows the offline view and records no failure, so the flow can
      // restart when the network returns.
      if (networkReachability != null && !networkReachability.isOnline()) {
        runOnUiThread(new UiStateRunnable(AdobePACActivity.this, 0));
        return;
      }
      // An unknown error described as net::ERR_CACHE_MISS is recorded as a user cancellation, and
      // any other error as a network error. Both show the network failure message.
      if (errorCode == WebViewClient.ERROR_UNKNOWN && "net::ERR_CACHE_MISS".equals(description)) {
        AdobePACActivity.this.recordFailure(AdobeAuthCompleteAccountFailureReason.AdobeAuthCompleteAccountFailureReasonUserCancelled);
      } else {
        AdobePACActivity.this.recordFailure(AdobeAuthCompleteAccountFailureReason.AdobeAuthCompleteAccountFailureReasonNetworkError);
      }
      AdobePACActivity.this.showErrorMessage(R.string.adobe_csdk_auth_common_network_failure_message);
    }

    @Override
    public void onReceivedHttpError(WebView webView, WebResourceRequest webResourceRequest, WebResourceResponse webResourceResponse) {
      AdobeLogger.log(Level.DEBUG, "AdobePACActivity", "PAC - onReceivedHttpError: " + webResourceResponse.getStatusCode() + " | " + webResourceRequest.getUrl(), null);
      int statusCode = webResourceResponse.getStatusCode();
      new AdobeAuthErrorHandler();
      Uri url = webResourceRequest.getUrl();
      // Only error statuses on IMS URLs are handled. Failed requests to any other URL are ignored.
      if (url == null || !AdobeAuthErrorHandler.isImsUrl(url.toString()) || !AdobeAuthErrorHandler.isErrorStatus(statusCode)) {
        return;
      }
      // For 429 the error appears only when fromRateLimitResponse yields an error; other codes are
      // retried through requestReload.
      if (statusCode == 429) {
        // When fromRateLimitResponse returns null for a 429, the method returns without showing
        // anything, and the page stays as it is.
        if (AdobeAuthErrorHandler.fromRateLimitResponse(webResourceResponse) != null) {
          AdobePACActivity.this.showErrorMessage(R.string.adobe_csdk_auth_common_network_failure_message);
          AdobePACActivity.this.recordFailure(AdobeAuthCompleteAccountFailureReason.AdobeAuthCompleteAccountFailureReasonNetworkError);
          return;
        }
      } else {
        // Other error statuses go to requestReload, and its observer reports a network failure
        // when the reload replies.
        AdobeAuthErrorHandler.requestReload(url, statusCode, new AdobePACActivity$PACWebViewClient$1(this));
      }
    }

    @Override
    public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
      AdobeLogger.log(Level.DEBUG, "AdobePACActivity", "PAC - onReceivedSslError: " + sslError.getUrl(), null);
      // If reading the SslError throws, primaryError stays -1 and failingUrl stays null. The catch
      // branch then schedules a task with the WebView's URLs instead.
      int primaryError = -1;
      String failingUrl = null;
      try {
        primaryError = sslError.getPrimaryError();
        failingUrl = sslError.getUrl();
        try {
          String errorUrl = sslError.getUrl();
          if (errorUrl != null) {
            // The task runs on the shared executor, off the UI thread, and any failure while
            // scheduling it is ignored.
            AdobeCSDKFoundation.executor.execute(new PacTaskRunnable(1, errorUrl, sslError));
          }
        } catch (Exception ignored) {}
      } catch (RuntimeException e) {
        if (webView != null) {
          try {
            String pageUrl = webView.getUrl();
            if (pageUrl != null) {
              String originalUrl = webView.getOriginalUrl();
              if (originalUrl != null) {
                AdobeCSDKFoundation.executor.execute(new PacTaskRunnable(2, originalUrl, pageUrl));
              }
            }
          } catch (Exception ignored) {}
        }
      }

      // A null or malformed failing URL leaves url null, which sends the error to the failing
      // branch below.
      URL url = null;
      try {
        if (failingUrl != null) {
          url = new URL(failingUrl);
        }
      } catch (MalformedURLException malformedURLException) {
      }

      if (url != null && demdexHostPattern.matcher(url.getHost()).matches()) {
        // Certificate errors on demdex hosts only block that request; the flow goes on
        sslErrorHandler.cancel();
      } else {
        // The default handler also cancels. The explicit cancel makes sure the certificate is
        // refused before the error message and the failure are recorded.
        super.onReceivedSslError(webView, sslErrorHandler, sslError);
        sslErrorHandler.cancel();
        AdobePACActivity.this.showErrorMessage(AdobeAuthSslErrorHelper.getSslErrorStringId(AdobePACActivity.this, sslError, primaryError));
        AdobeLogger.log(Level.ERROR, "AdobePACActivity", "SSL error for: " + failingUrl, null);
        AdobePACActivity.this.recordFailure(AdobeAuthCompleteAccountFailureReason.AdobeAuthCompleteAccountFailureReasonNetworkError);
      }
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest webResourceRequest) {
      AdobeLogger.log(Level.DEBUG, "AdobePACActivity", "PAC - shouldOverrideUrlLoading: " + webResourceRequest.getUrl(), null);
      // Query parameters are collected first, then the key=value pairs from the fragment.
      Uri uri = webResourceRequest.getUrl();
      String url = uri.toString();
      HashMap<String, String> params = new HashMap<>();
      for (String name : uri.getQueryParameterNames()) {
        params.put(name, uri.getQueryParameter(name));
      }
      // Also collect key=value pairs from the fragment
      String fragment = uri.getFragment();
      if (fragment != null) {
        String[] pairs = fragment.split("&");
        HashMap<String, String> fragmentParams = new HashMap<>();
        for (String pair : pairs) {
          // Pairs with no '=' or with an empty key are skipped. For example, "x&=y&a=%20" keeps
          // only a, mapped to a space.
          int separatorIndex = pair.indexOf('=');
          if (separatorIndex > 0) {
            String key = Uri.decode(pair.substring(0, separatorIndex));
            String value = pair.substring(separatorIndex + 1);
            fragmentParams.put(key, Uri.decode(value));
          }
        }
        // Fragment values replace query values with the same key. For example, ?code=a#code=b
        // gives code "b".
        params.putAll(fragmentParams);
      }

      // Only the redirect URI is inspected. Every other URL returns false, and the WebView loads
      // it.
      if (Util.isRedirectUri(url)) {
        // Try to extract an Authorization Code
        final String code = params.get("code");
        // The keys are checked in the order code, device_token, access_token, error, and the first
        // one present wins. Returning true stops the WebView from loading the redirect while
        // action 2 switches to the spinner.
        if (code != null) {
          runOnUiThread(new UiStateRunnable(AdobePACActivity.this, 2));
          AdobeAuthIdentityManagementService.getSharedInstance().exchangeAuthorizationCode(code, new AdobePACActivity$2(AdobePACActivity.this));
          return true;
        }

        // Next, try to extract a Device Token
        final String deviceToken = params.get("device_token");
        if (deviceToken != null) {
          runOnUiThread(new UiStateRunnable(AdobePACActivity.this, 2));
          AdobeAuthIdentityManagementService.getSharedInstance().exchangeDeviceToken(deviceToken, new AdobePACActivity$2(AdobePACActivity.this));
          return true;
        }

        // Next, look for an Access Token
        String token = params.get("access_token");
        if (token != null) {
          // The access token's own value is not exchanged. The device token held by the IMS
          // service is exchanged in its place.
          token = AdobeAuthIdentityManagementService.getSharedInstance().getDeviceToken();
          runOnUiThread(new UiStateRunnable(AdobePACActivity.this, 2));
          AdobeAuthIdentityManagementService.getSharedInstance().exchangeDeviceToken(token, new AdobePACActivity$2(AdobePACActivity.this));
          return true;
        }

        // If none of those were set, check for access errors
        String error = params.get("error");
        // These two errors end the flow as a cancellation. Any other error value, or none, falls
        // through to return false, and the WebView then loads the redirect.
        if ("access_denied".equals(error) || "invalid_scope".equals(error)) {
          AdobePACActivity.this.showErrorMessage(R.string.adobe_csdk_auth_common_network_failure_message);
          AdobePACActivity.this.recordFailure(AdobeAuthCompleteAccountFailureReason.AdobeAuthCompleteAccountFailureReasonUserCancelled);
          return true;
        }
      }
      return false;
    }
  }
}
