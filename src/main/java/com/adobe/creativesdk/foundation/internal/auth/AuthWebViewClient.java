/*
 * Watches the sign-in WebView's loads on the main thread. Each page start arms a timer, and a URL
 * under the service's redirect URI is intercepted and passed to authResultHandler. A finished page
 * is revealed, while a load error or an expired timer switches the fragment to its error view.
 * pageLoading and pageFinished live on the fragment and are shared with it, and redirectHandled
 * keeps a page that finishes after the redirect from being shown.
 */
package com.adobe.creativesdk.foundation.internal.auth;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.adobe.creativesdk.foundation.internal.utils.logging.AdobeLogger;
import com.adobe.creativesdk.foundation.internal.utils.logging.Level;

/**
 * Follows the sign-in page: hands the redirect to the redirect address to the result handler,
 * shows the page once it has loaded, and shows the error view when the page does not load in time.
 */
public class AuthWebViewClient extends WebViewClient {
    public final WebViewSignInFragment fragment;
    public AuthResultHandlerForSingleClient authResultHandler;
    public String loginUrl;
    /**
     * Milliseconds from a page start until the timeout fires; 15000 is 15 seconds.
     */
    public long loginTimeout = 15000L;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private boolean redirectHandled;
    /**
     * Posted on the main looper, so it runs on the UI thread; it does nothing once onPageFinished
     * has set pageFinished.
     */
    private final Runnable timeout = new Runnable() {
        @Override
        public void run() {
            if (!fragment.pageFinished) {
                AdobeLogger.log(Level.ERROR, "Authentication", "Sign-in page timed out: " + loginUrl, null);
                fragment.handleErrorCondition();
            }
        }
    };

    public AuthWebViewClient(WebViewSignInFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * True only for a non-null URL that begins with the redirect URI. The timer is cancelled first
     * so that a slow redirect cannot bring up the error view afterwards.
     */
    private boolean handleUrl(String url) {
        String redirectURI = AdobeAuthIdentityManagementService.getSharedInstance().getRedirectURI();
        if (url == null || !url.startsWith(redirectURI)) {
            return false;
        }
        handler.removeCallbacks(timeout);
        redirectHandled = true;
        fragment.showLoader();
        if (authResultHandler != null) {
            authResultHandler.handleRedirect(Uri.parse(url));
        }
        return true;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        return handleUrl(request.getUrl().toString());
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        return handleUrl(url);
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        // A redirect that shows up as a page start is handled here too, and its load is stopped so
        // the redirect address never renders.
        if (handleUrl(url)) {
            view.stopLoading();
            return;
        }
        fragment.pageLoading = true;
        fragment.pageFinished = false;
        redirectHandled = false;
        // Removing before posting keeps at most one timeout pending when pages start one after
        // another.
        handler.removeCallbacks(timeout);
        handler.postDelayed(timeout, loginTimeout);
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        handler.removeCallbacks(timeout);
        fragment.pageLoading = false;
        fragment.pageFinished = true;
        if (!fragment.showErrorOnWebPageError && !redirectHandled && (authResultHandler == null || !authResultHandler.completed)) {
            view.setVisibility(View.VISIBLE);
            if (fragment.circleLoader != null) {
                fragment.circleLoader.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        handler.removeCallbacks(timeout);
        AdobeLogger.log(Level.ERROR, "Authentication", "Sign-in page error " + errorCode + ": " + description, null);
        fragment.handleErrorCondition();
    }
}
