/*
 * Forwards every message posted from the page's JavaScript to the in-app message manager, and when
 * the message is JSON with type renderComplete, also redraws the activity's shared webView; a
 * missing or malformed type is ignored.
 */
package com.adobe.engagementsdk;

import android.os.Handler;
import android.os.Looper;
import android.webkit.JavascriptInterface;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Interface for the Adobe Engagement WebView and Javascript Interface.
 */

class AdobeEngagementWebAppInterface {

    @JavascriptInterface
    public void postMessage(String message) {
        invalidateWebViewForRenderComplete(message);
        AdobeEngagementInAppMessageManager.sendMessage(message);
    }


    private void invalidateWebViewForRenderComplete(String message){
        try {
            if(message != null && !message.isEmpty()){
                JSONObject jsonMessage = new JSONObject(message);

                String type = jsonMessage.getString("type");
                if(type != null && type.equals("renderComplete")){
                    // JavascriptInterface methods run on a WebView background thread, so the
                    // invalidate is posted to the main looper, where views may be touched.
                    new Handler(Looper.getMainLooper()).post(() -> {
                        if (AdobeEngagementActivity.webView != null) {
                            AdobeEngagementActivity.webView.invalidate();
                        }
                    });
                }
            }
        } catch(JSONException e) {

        }

    }
}
