/*
 * Runnable that does one of three jobs chosen by kind, with its two Object fields read as
 * different types for each job. Kind 0 is posted to the UI thread by the jump-URL callback. It
 * builds a WebView on the activity, attaches it hidden to the container and loads the URL. Every
 * other kind builds an ssl_error analytics event, with subtype ssl_error_code or
 * unknown_ssl_error, and sends it.
 */
package com.adobe.creativesdk.foundation.auth.pac;

import android.net.http.SslError;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.adobe.creativesdk.foundation.adobeinternal.analytics.AdobeAnalyticsEventParams;
import com.adobe.creativesdk.foundation.auth.AdobeAuthErrorCode;
import com.adobe.creativesdk.foundation.internal.analytics.AdobeAnalyticsETSAuthEvent;
import com.adobe.creativesdk.foundation.internal.auth.AdobeAuthUIHelper;
import com.adobe.creativesdk.foundation.internal.utils.logging.AdobeLogger;
import com.adobe.creativesdk.foundation.internal.utils.logging.Level;

import java.net.URL;

/**
 * Runnables for the PAC screen, selected by {@code kind}:
 * <ul>
 *   <li>{@code kind=0}: prepare the WebView and load the URL.
 *   {@code primary=AdobePACActivity, secondary=URL}.</li>
 *   <li>{@code kind=1}: report an SSL error with its error code.
 *   {@code primary=url, secondary=sslError}.</li>
 *   <li>otherwise: report an unknown SSL error with the original URL.
 *   {@code primary=origUrl, secondary=url}.</li>
 * </ul>
 */
public final class PacTaskRunnable implements Runnable
{
    /**
     * 0 builds and loads the WebView, 1 reports an SSL error with its code, and any other value
     * reports an SSL error without a code.
     */
    public final int          kind;
    /**
     * Its type depends on kind, and run() casts it without checks.
     */
    public final Object       primary;
    public final Object       secondary;

    public PacTaskRunnable(int kind, Object primary, Object secondary)
    {
        this.kind      = kind;
        this.primary   = primary;
        this.secondary = secondary;
    }

    @Override
    public void run()
    {
        switch (kind) {
            case 0: {
                AdobePACActivity activity = (AdobePACActivity) primary;
                URL url = (URL) secondary;
                // Skipped when the activity is closing or already marked finished, so no WebView
                // is created for a closed screen.
                if (activity.isFinishing() || activity.finished) return;
                // While the offline state is showing, the prepared URL is dropped and
                // exchangeRequested is cleared, and no WebView is built.
                if (activity.offlineShown) {
                    AdobeLogger.log(Level.INFO, "AdobePACActivity", "Discarding prepared jump URL — device offline", null);
                    activity.exchangeRequested = false;
                    return;
                }
                activity.offlineShown = false;
                if (activity.errorContainer != null) activity.errorContainer.setVisibility(View.GONE);
                // A new WebView is created on each run, stored on the activity and sized to fill
                // its parent.
                activity.webView = new WebView(activity);
                activity.webView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                activity.webView.setLayerType(
                        WebView.LAYER_TYPE_HARDWARE,
                        null);
                WebSettings settings = activity.webView.getSettings();
                // JavaScript, DOM storage and multiple windows are enabled; requests for new
                // windows go to the chrome client set below.
                settings.setJavaScriptEnabled(true);
                settings.setDomStorageEnabled(true);
                settings.setLoadWithOverviewMode(true);
                settings.setSupportMultipleWindows(true);
                activity.webView.setWebChromeClient(new AdobePACActivity$1(activity));
                AdobeAuthUIHelper.INSTANCE.applyForceDark(activity.webView);
                activity.webView.setWebViewClient(activity.new PACWebViewClient());
                // The view is added to the container hidden, and this runnable never makes it
                // visible.
                activity.webView.setVisibility(View.GONE);
                activity.webViewContainer.addView(activity.webView);
                AdobeLogger.log(Level.DEBUG, "AdobePACActivity", "PAC - Load Url: " + url, null);
                // The string form of the URL already carries force_complete_account and any extra
                // query parameters added by the jump-URL callback.
                activity.webView.loadUrl(url.toString());
                return;
            }

            // Kind 1: primary must be a String URL and secondary an SslError, and the message
            // joins the URL with getPrimaryError().
            case 1: {
                String url = (String) primary;
                SslError sslError = (SslError) secondary;
                AdobeAnalyticsETSAuthEvent analyticsEvent = new AdobeAnalyticsETSAuthEvent("ssl_error");
                analyticsEvent.addEventParam(
                        AdobeAnalyticsEventParams.Core.AdobeEventPropertySubType.getValue(),
                        "ssl_error_code"
                );
                analyticsEvent.trackError(AdobeAuthErrorCode.ADOBE_AUTH_ERROR_CODE_WEB_VIEW, "ErrorUrl : " + url + "; ErrorCode : " + sslError.getPrimaryError());
                analyticsEvent.sendEvent();
                return;
            }

            // Any other kind: both fields must be Strings, the original URL and the URL that
            // failed, and no SSL error code is included.
            default: {
                String origUrl = (String) primary;
                String url = (String) secondary;
                AdobeAnalyticsETSAuthEvent analyticsEvent = new AdobeAnalyticsETSAuthEvent("ssl_error");
                analyticsEvent.addEventParam(
                        AdobeAnalyticsEventParams.Core.AdobeEventPropertySubType.getValue(),
                        "unknown_ssl_error"
                );
                analyticsEvent.trackError(AdobeAuthErrorCode.ADOBE_AUTH_ERROR_CODE_WEB_VIEW, "Original Url : " + origUrl + "; ErrorUrl : " + url);
                analyticsEvent.sendEvent();
                return;
            }
        }
    }
}
