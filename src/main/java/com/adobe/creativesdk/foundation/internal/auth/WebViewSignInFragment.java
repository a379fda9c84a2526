/*
 * Hosts the sign-in web page in a WebView that is built in code and placed in a container from the
 * fragment's layout, then switches it against the inherited loader and error views. onViewCreated
 * finds the container, loader and error views; createWebView builds the WebView into that
 * container, and setupWebView wires a chrome client for pop-up windows and an AuthWebViewClient
 * that shares the fragment's authResultHandler. trySharedAdobeIdSignIn gates each attempt on the
 * inherited errorPending, sharedTokenReady and isRetrying flags. It then either loads the sign-in
 * URL or, in signInMode 3, posts a form body built from the shared identity service. onDestroyView
 * tears the WebView down so a later view can build a new one.
 */
package com.adobe.creativesdk.foundation.internal.auth;

import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.adobe.creativesdk.foundation.AdobeCSDKFoundation;
import com.adobe.creativesdk.foundation.adobeinternal.analytics.AdobeAnalyticsEventParams;
import com.adobe.creativesdk.foundation.adobeinternal.net.AdobeNetworkReachabilityUtil;
import com.adobe.creativesdk.foundation.auth.AdobeAuthErrorCode;
import com.adobe.creativesdk.foundation.internal.analytics.AdobeAnalyticsETSAuthEvent;
import com.adobe.creativesdk.foundation.internal.common.AdobeAuthErrorViewFragment;
import com.adobe.creativesdk.foundation.internal.utils.AdobeCSDKFeatureManager;
import com.adobe.creativesdk.foundation.internal.utils.logging.AdobeLogger;
import com.adobe.creativesdk.foundation.internal.utils.logging.Level;
import com.adobe.spectrum.spectrumcircleloader.SpectrumCircleLoader;

import java.net.URL;

public class WebViewSignInFragment extends AdobeAuthSignInFragment {
    /**
     * Built lazily by createWebView and set back to null in onDestroyView; handleErrorCondition,
     * showWebPageError, showLoader and loadUrl use it without a null check, so they expect it to
     * exist when called.
     */
    public WebView webView;
    /**
     * Found in onViewCreated; createWebView adds the WebView to it, so createWebView must not run
     * before the view is created.
     */
    public ViewGroup webViewContainer;
    /**
     * Created in setupWebView; trySharedAdobeIdSignIn hands it the login URL and timeout before
     * each load.
     */
    public AuthWebViewClient webViewClient;

    @Override
    public final void onPageStarted() {
        // Steps the WebView back one page in its history; with no WebView built yet nothing
        // happens.
        if (webView != null) {
            webView.goBack();
        }
    }

    @Override
    public final void handleErrorCondition() {
        //let us not try to handle error if the fragment is detached from the Activity
        if (!isAdded()) return;
        // Hiding the page lets the inherited error handling show its own view in place of the web
        // content.
        webView.setVisibility(View.GONE);
        super.handleErrorCondition();
    }

    @Override
    public final void showWebPageError(String message) {
        //let us not try to handle error if the fragment is detached from the Activity
        if (!isAdded()) return;
        webView.setVisibility(View.GONE);
        super.showWebPageError(message);
    }

    @Override
    public final boolean trySharedAdobeIdSignIn() {
        // Every return in this method is false; after the inherited check passes, a WebView is
        // made ready before the flags are tested.
        if (!super.trySharedAdobeIdSignIn()) return false;

        createWebView();

        // An attempt goes on when no error is pending, or when a shared token is ready and this is
        // not a retry; for example errorPending true with sharedTokenReady false stops here
        // without loading anything.
        if (!(sharedTokenReady && !isRetrying) && errorPending) return false;

        // The flags are consumed here, so the same state cannot pass the gate above a second time;
        // errorPending stays set until a failure path or onDestroyView clears it.
        errorPending = true;
        sharedTokenReady = false;
        isRetrying = false;

        webView.setVisibility(View.GONE);

        URL url = buildSignInURL();
        if (null == url) {
            // Clearing errorPending first lets a later call get past the gate above, since this
            // attempt never loads a page.
            errorPending = false;
            showWebPageError(getString(R.string.adobe_csdk_auth_error_message_page_load_error));
            return false;
        }


        Bundle args = getArguments();
        if (args != null) {
            if (webViewClient != null) {
                String urlToLoad = url.toString();
                // A missing LOGIN_TIMEOUT reads as 0 and so also gets 15000 ms; 2999 becomes
                // 15000, while 3000 and 20000 are kept as given.
                long loginTimeout = args.getLong("LOGIN_TIMEOUT");
                webViewClient.loginUrl = urlToLoad;
                // timeouts below 3 seconds fall back to 15 seconds
                webViewClient.loginTimeout = loginTimeout < 3000L ? 15000L : loginTimeout;
            }
        }


        // Mode 3 posts a form body to the sign-in URL; every other mode does a plain load, skipped
        // once authResultHandler reports completion.
        if (signInMode != 3) {
            //SSO and Other SignIn Flows
            //go ahead with webView load

            if (!authResultHandler.completed) {
                loadUrl(url);
                AdobeLogger.log(Level.INFO, "Authentication", " Loading URL", null);
            }
        } else {
            //power SignIn

            String clientId;
            clientId = AdobeAuthIdentityManagementService.getSharedInstance().getClientID();

            //Using Social native flow from the webview.
            String redirectUri = AdobeAuthIdentityManagementService.urlEncode("signin://complete");
            String clientLocale = AdobeAuthIdentityManagementService.getLocale();
            String scope = AdobeAuthIdentityManagementService.urlEncode(AdobeAuthIdentityManagementService.getSharedInstance().getClientScope());
            String idpToken = AdobeAuthIdentityManagementService.urlEncode(AdobeAuthIdentityManagementService.getSharedInstance().federatedToken);
            String idpName = AdobeAuthIdentityManagementService.urlEncode(AdobeAuthIdentityManagementService.getSharedInstance().federatedLoginType);
            String clientVersion = AdobeAuthIdentityManagementService.urlEncode(AdobeCSDKFoundation.appName+"_"+ AdobeCSDKFoundation.appVersion);
            // The PAC feature switches the identity-provider flow to its progressive-account
            // variant.
            String idpFlow = AdobeCSDKFeatureManager.isFeatureEnabled(AdobeCSDKFeatureManager.Feature.PAC)? "social.native.progressive_account": "social.native";

            String contentBody = "redirect_uri=" + redirectUri + "&scope=" + scope + "&idp_flow=" + idpFlow + "&client_id=" + clientId
                    + "&provider_id=" + idpName + "&idp_token=" + idpToken + "&client_version=" + clientVersion
                    + "&locale=" + clientLocale;
            if (AdobeCSDKFeatureManager.isFeatureEnabled(AdobeCSDKFeatureManager.Feature.PASSKEY_ENROLLMENT_ENABLED)) {
                contentBody += "&native_passkeys=true";
            }
            // pdob is sent only when it is non-empty and the federated login type is exactly
            // "google".
            if (AdobeAuthIdentityManagementService.getSharedInstance().pdob != null && !AdobeAuthIdentityManagementService.getSharedInstance().pdob.isEmpty() && "google".equals(AdobeAuthIdentityManagementService.getSharedInstance().federatedLoginType)) {
                contentBody = contentBody + "&pdob=" + AdobeAuthIdentityManagementService.getSharedInstance().pdob;
            }

            // Grant-type parameters are appended for every grant type except the authorization
            // one.
            if (AdobeAuthIdentityManagementService.getSharedInstance().grantType != AdobeAuthIMSGrantType.AdobeAuthIMSGrantTypeAuthorization) {
                contentBody = AdobeAuthIdentityManagementService.getSharedInstance().appendGrantTypeParams(contentBody);
            }
            contentBody = AdobeAuthIdentityManagementService.getSharedInstance().appendClientParams(contentBody);
            String finalString = AdobeAuthIdentityManagementService.finalizeRequestBody(contentBody);
            // A null finalized body still leads to a post, with an empty body.
            if (finalString == null) {
                finalString = "";// assign empty string
            }
            // getBytes uses the platform default charset, which is UTF-8 on Android.
            byte[] finalBytes = finalString.getBytes();
            webView.postUrl(url.toString(), finalBytes);
        }
        return false;
    }

    /**
     * Retry is offered only when the page is on screen, the error view exists and is hidden, and
     * the WebView has history to go back to; a missing WebView or error view gives false.
     */
    @Override
    public final boolean shouldRetryOnError() {
        // here we check whether webView is shown and no error message
        return webView != null && webView.getVisibility() == View.VISIBLE &&
                errorView != null && errorView.getVisibility() != View.VISIBLE &&
                webView.canGoBack();
    }

    @Override
    public final void onDestroy() {
        // Any page still loading is stopped before the inherited teardown runs.
        if (webView != null) {
            webView.stopLoading();
        }
        super.onDestroy();
    }


    @Override
    public final void onDestroyView() {
        networkReachability = null;
        String logStr = null;
        try {
            // The WebView is detached, unhooked from its client and destroyed, then nulled so
            // createWebView builds a fresh one for the next view; errorPending is cleared so the
            // next attempt passes the gate in trySharedAdobeIdSignIn.
            if (webView != null) {
                webViewContainer.removeView(webView);
                webView.setWebViewClient(null);
                webView.destroy();
                webView = null;
                errorPending = false;
            }
        } catch (IllegalArgumentException e) {
            logStr = "WebViewDestroyIllegalArgumentException" + ((e.getMessage() != null) ? e.getMessage() : "");
            AdobeLogger.log(Level.ERROR, "Authentication", logStr, null);
        } catch (Exception e) {
            logStr = "WebViewDestroyException" + ((e.getMessage() != null) ? e.getMessage() : "");
            AdobeLogger.log(Level.ERROR, "Authentication", logStr, null);
        }
        // logStr is set only when an exception was caught above, so the analytics error event goes
        // out only for a failed teardown.
        if (!TextUtils.isEmpty(logStr)) {
            AdobeAnalyticsETSAuthEvent event = new AdobeAnalyticsETSAuthEvent(AdobeAnalyticsEventParams.Type.AdobeEventTypeAppLogin.getValue());
            event.trackError(AdobeAuthErrorCode.ADOBE_AUTH_ERROR_CODE_WEB_VIEW, logStr);
            event.sendEvent();
        }
        // The inherited teardown runs whether or not the WebView teardown threw.
        super.onDestroyView();
    }

    /**
     * Requires webView to be built; multiple-window support is what makes the WebView call
     * onCreateWindow for pop-ups.
     */
    public void setupWebView() {

        WebSettings webSettings = webView.getSettings();
        webSettings.setSupportMultipleWindows(true);

        webView.setWebChromeClient(new WebChromeClient() {

            @Override
            public boolean onCreateWindow(WebView view, boolean isDialog, boolean isUserGesture, Message resultMsg) {
                // For windows not opened by a user gesture, the link under the last hit test is
                // passed to AdobeAuthUICallbackTask on the shared executor.
                if (!isUserGesture) {
                    String url = view.getHitTestResult().getExtra();
                    AdobeCSDKFoundation.executor.execute(new AdobeAuthUICallbackTask(url, 1));
                }
                // If the helper cannot host the new window, an error is shown and false declines
                // the window.
                if(!AdobeAuthUIHelper.INSTANCE.handleCreateWindow(view, webViewContainer, resultMsg)){
                    showErrorMessage(getString(R.string.adobe_csdk_auth_error_message_multiwindow_error));
                    return false;
                }
                return true;
            }
        });

        AdobeAuthUIHelper.INSTANCE.applyForceDark(webView);

        // The client gets the same authResultHandler object as the fragment.
        webViewClient = new AuthWebViewClient(this);

        webViewClient.authResultHandler = authResultHandler;
        webView.setWebViewClient(webViewClient);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        webViewContainer = (ViewGroup)view.findViewById(R.id.adobe_csdk_auth_web_view_parent_container);
        FragmentManager fragmentManager = getFragmentManager();

        // A WebView that outlived the previous view is put back into the new container with its
        // client.
        if (webView != null) {
            webViewContainer.addView(webView);
            webView.setWebViewClient(webViewClient);
        }

        // With a shared Adobe ID the WebView is built later, by trySharedAdobeIdSignIn.
        if (!useSharedAdobeId) {
            createWebView();
        }

        errorViewFragment = new AdobeAuthErrorViewFragment();

        errorView = view.findViewById(R.id.adobe_csdk_auth_error_container);
        // The error fragment is placed only when both the container and a fragment manager exist;
        // errorViewFragment is assigned either way.
        if (errorView != null && fragmentManager != null) {
            FragmentTransaction ft = fragmentManager.beginTransaction();
            ft.replace(R.id.adobe_csdk_auth_error_container, errorViewFragment, null);
            ft.commit();
        }

        circleLoader = (SpectrumCircleLoader) view.findViewById(R.id.adobe_csdk_auth_login_loading_spinner);
        if (null != circleLoader) {
            circleLoader.setIndeterminate(true);
        }

        networkReachability = AdobeNetworkReachabilityUtil.getReachability();
    }

    @Override
    public final void showLoader() {
        super.showLoader();
        // The page stays hidden while the loader is on screen.
        webView.setVisibility(View.GONE);
    }

    public void loadUrl(URL url) {
        webView.loadUrl(url.toString());
    }

    public final void createWebView() {
        // Builds at most one WebView, and only while attached to an activity; it joins the
        // container before setupWebView attaches the clients.
        if ((webView == null) && (getActivity() != null)) {
            webView = new WebView(getActivity());
            webView.setClipChildren(false);
            webView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
            webView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            WebSettings webSettings = webView.getSettings();
            webSettings.setLoadWithOverviewMode(true);
            webSettings = webView.getSettings();
            // JavaScript and DOM storage are turned on for the sign-in page.
            webSettings.setJavaScriptEnabled(true);
            webSettings.setDomStorageEnabled(true);

            webViewContainer.addView(webView);

            setupWebView();
        }
    }
}
