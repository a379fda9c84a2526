/*
 * Web view client for the continuable-event fragment that watches redirects for the result of
 * accepting the terms of use. An authorization code in a redirect URL starts an access token
 * request. A redirect URL containing "device_token" or "access_token" starts a profile fetch on a
 * worker thread. Both cases set the fragment's tokenReceived flag and show its progress view, so
 * onPageFinished leaves the web view hidden. Load errors reach the fragment as an exception
 * through handleAuthError.
 */
package com.adobe.creativesdk.foundation.internal.auth;

import android.net.Uri;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.fragment.app.FragmentActivity;

import com.adobe.creativesdk.foundation.auth.AdobeAuthErrorCode;
import com.adobe.creativesdk.foundation.auth.AdobeAuthException;
import com.adobe.creativesdk.foundation.internal.utils.Util;
import com.adobe.creativesdk.foundation.internal.utils.logging.AdobeLogger;
import com.adobe.creativesdk.foundation.internal.utils.logging.Level;

import java.util.HashMap;

class ContinuableWebViewClient extends WebViewClient {
    /**
     * Shared with the fragment: this client reads its views and hasError, and it sets
     * tokenReceived.
     */
    public final AdobeAuthContinuableEventActivity.AdobeAuthContinuableEventFragment fragment;

    public ContinuableWebViewClient(AdobeAuthContinuableEventActivity.AdobeAuthContinuableEventFragment f) {
        this.fragment = f;
    }

    /**
     * Watches the redirect for an authorization code or an access/device token
     * sent back after terms of use acceptance.
     */
    @Override
    public final boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        String url = request.getUrl().toString();
        Uri uri = null;

            // URLs that are not redirects fall through and return false, so the WebView loads them
            // itself.
            if (Util.isRedirectUri(url)) {
                uri = Uri.parse(url);
                // getQueryParameter returns null when there is no "code" parameter; the URL is
                // then checked for token markers.
                String authorizationCode = uri.getQueryParameter("code");


                // break as we have successfully got the authorization code.
                if (authorizationCode != null) {
                    AdobeAuthContinuableEventActivity.AdobeAuthContinuableEventFragment.reportEvent("AuthCode","Valid authorization code received after TOU acceptance.");
                    // Set before the token request so that a later onPageFinished does not reveal
                    // the web view again.
                    this.fragment.tokenReceived = true;

                    View progressView = this.fragment.progressView;
                    if (progressView != null) {
                        progressView.setVisibility(View.VISIBLE);
                    }
                    View contentView = this.fragment.contentView;
                    if (contentView != null) {
                        contentView.setVisibility(View.GONE);
                    }
                    View errorView = this.fragment.errorView;
                    if (errorView != null) {
                        errorView.setVisibility(View.GONE);
                    }

                    // Perform a LoadAccessToken step
                    FragmentActivity activity = this.fragment.getActivity();
                    // If the activity is null or of another type, no token is requested, but true
                    // is still returned, so the redirect is not loaded.
                    if (activity instanceof AdobeAuthContinuableEventActivity) {
                        AdobeAuthContinuableEventActivity continuableActivity = (AdobeAuthContinuableEventActivity) activity;
                        AdobeAuthIdentityManagementService.getSharedInstance()
                                .requestAccessToken(authorizationCode, new AdobeAuthContinuableEventActivity$3(continuableActivity));
                    }
                    return true;
                }else if(url.contains("device_token") || url.contains("access_token")) {

                    AdobeAuthContinuableEventActivity.AdobeAuthContinuableEventFragment.reportEvent("Token","Valid access/device token received after TOU acceptance.");

                    this.fragment.tokenReceived = true;

                    View progressView = this.fragment.progressView;
                    if (progressView != null) {
                        progressView.setVisibility(View.VISIBLE);
                    }
                    View contentView = this.fragment.contentView;
                    if (contentView != null) {
                        contentView.setVisibility(View.GONE);
                    }
                    View errorView = this.fragment.errorView;
                    if (errorView != null) {
                        errorView.setVisibility(View.GONE);
                    }

                    // Fetch the user profile on a worker thread unless one is already running
                    if (this.fragment.getActivity() instanceof AdobeAuthContinuableEventActivity) {
                        AdobeAuthContinuableEventActivity activity = (AdobeAuthContinuableEventActivity) this.fragment.getActivity();
                        Thread profileThread = activity.profileThread;
                        // A second token redirect while a fetch is still running does not start
                        // another thread; a finished or missing thread is replaced.
                        if (profileThread == null || !profileThread.isAlive()) {
                            activity.profileThread = new Thread(new AdobeAuthContinuableEventActivity$2(activity));
                            activity.profileThread.start();
                        }
                    }
                    return true;
                }

            }

        return false;
    }

    @Override
    public final void onPageFinished(WebView view, String url) {
        AdobeLogger.log(Level.INFO, "AdobeAuthContinuableActivity", "onPageFinished:Webpage =" + url , null);
        AdobeLogger.log(Level.INFO, "AdobeAuthContinuableActivity", " Page loaded", null);
        // The page is revealed only when no error was reported and no token redirect was seen;
        // otherwise the views stay as the other callbacks left them.
        if (!this.fragment.hasError && !this.fragment.tokenReceived) {
            this.fragment.webView.setVisibility(View.VISIBLE);
            View progressView = this.fragment.progressView;
            if (progressView != null) {
                progressView.setVisibility(View.GONE);
            }
            View errorView = this.fragment.errorView;
            if (errorView != null) {
                errorView.setVisibility(View.GONE);
            }
            AdobeLogger.log(Level.INFO, "AdobeAuthContinuableActivity", " No Error Condition", null);
        }
    }

    @Override
    public final void onReceivedError(WebView view, int errorCode, String description, String failingUrl){
        AdobeLogger.log(Level.ERROR, "Authentication", "onReceivedError:Webpage Error=" + description + " with webpage error " + errorCode, null);
        HashMap<String, String> errorMap = new HashMap<String, String>();
        // The description carries the failing URL and the WebView error code so they reach
        // handleAuthError.
        errorMap.put("error_description","Error occcured in loading URL : " + failingUrl + " : IMS ErrorCode : " + errorCode);
        AdobeAuthException authException = new AdobeAuthException(AdobeAuthErrorCode.ADOBE_AUTH_ERROR_CODE_CONTINUABLE_UNKOWN_ERROR, errorMap);
        this.fragment.handleAuthError(authException);
    }
}
