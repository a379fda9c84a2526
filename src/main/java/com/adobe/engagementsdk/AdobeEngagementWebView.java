/*
 * A WebView whose client lets through only local file: and data: URLs and requests to typekit.net
 * hosts, and answers any other request with an empty response while posting stopLoading. Load
 * errors become an analytics JSON event that is built and logged on the SDK's communication thread
 * pool instead of on the WebView callback thread. The public parentActivity and
 * webViewContextWrapper fields start as null and are not read or written by this class's own code.
 */
package com.adobe.engagementsdk;

import android.app.Activity;
import android.content.Context;
import android.content.MutableContextWrapper;
import android.os.Handler;
import android.os.Looper;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.io.ByteArrayInputStream;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Custom WebView with internal URL filtering for navigations.
 */
class AdobeEngagementWebView extends WebView {

    private static String TAG = AdobeEngagementWebView.class.getName();

    /**
     * A reference to the MutableContext and the activity used in in-app message flows.
     */
    public Activity parentActivity = null;
    public MutableContextWrapper webViewContextWrapper = null;

    /**
     * Construct a new WebView that only loads local content and typekit fonts,
     * and reports load errors to analytics.
     * @param context base context for WebView
     */
    public AdobeEngagementWebView(final Context context) {
        super(context);
        final WebViewClient client =
                new WebViewClient() {
                    @Override
                    public WebResourceResponse shouldInterceptRequest(
                            WebView view, WebResourceRequest request) {

                        String pageUrl = request.getUrl().toString();
                        String pageDomain = request.getUrl().getHost();
                        if (pageUrl != null && (pageUrl.startsWith("file:///") || pageUrl.startsWith("data:"))) {
                            // The default implementation returns null, which lets the WebView load
                            // the request itself.
                            return super.shouldInterceptRequest(view, request);
                        }
                        // The host must equal typekit.net or end with .typekit.net; because the
                        // dot is part of the suffix, a host like use.typekit.net passes but
                        // othertypekit.net does not.
                        if (pageDomain != null && (pageDomain.equals("typekit.net") || pageDomain.endsWith(".typekit.net"))) {
                            return super.shouldInterceptRequest(view, request);
                        }

                        // This callback runs on a WebView worker thread, so stopLoading is posted
                        // to the main looper. An empty response is returned so that the
                        // request is not loaded by the WebView.
                        Handler mainHandler = new Handler(Looper.getMainLooper());
                        mainHandler.post(AdobeEngagementWebView.this::stopLoading);
                        return new WebResourceResponse("text/plain", "utf-8", new ByteArrayInputStream(new byte[0]));
                    }

                    @Override
                    public void onReceivedError(
                            WebView view, WebResourceRequest request, WebResourceError error) {
                        // onReceivedError can fire once for each failed resource; each call
                        // submits its own task to cppCommunicationThreadPool, so one page can log
                        // several error events.
                        Runnable handleWebViewError =
                                () -> {
                                    // The URL is read inside the task, and when it is null the
                                    // event.url key is left out while every other field is still
                                    // put.
                                    String urlString = request.getUrl() == null
                                            ? null
                                            : request.getUrl().toString();

                                    AdobeEngagementInternal
                                            .getInstance()
                                            .logAnalytics(
                                                    new JSONObject() {
                                                        {
                                                            try {
                                                                if (urlString != null) {
                                                                    this.put("event.url", urlString);
                                                                }
                                                                this.put("event.type", "error");
                                                                this.put("event.error_type", "AdobeEngagementErrorCategoryWebView");
                                                                // The Android error code and description are joined
                                                                // into one string, e.g. code -2 gives "Android Error
                                                                // Code - -2:" followed by the description text.
                                                                this.put(
                                                                        "event.error_desc",
                                                                        "Android Error Code - "
                                                                                + error.getErrorCode()
                                                                                + ":"
                                                                                + error.getDescription());
                                                                // The same fixed event.error_code is sent for every
                                                                // WebView error; the platform's own code appears
                                                                // only inside event.error_desc.
                                                                this.put("event.error_code", 400006);
                                                                this.put("ccxp.line", Utils.getStackTraceLineNumber());
                                                                this.put("ccxp.file", TAG);
                                                            } catch (JSONException e) {
                                                                // A JSONException here is only logged, so the
                                                                // object, with whatever fields were put before the
                                                                // failure, is still passed to logAnalytics.
                                                                AdobeEngagementLogger.error(TAG, e.getMessage());
                                                            }
                                                        }
                                                    });
                                };

                        AdobeEngagementInternal
                                .getInstance()
                                .cppCommunicationThreadPool.submit(handleWebViewError);
                    }
                };

        // The client is installed in the constructor, so the URL filter and error logging apply
        // from the first load.
        setWebViewClient(client);
    }
}
