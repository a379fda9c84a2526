/*
 * Handles a page's request to open a new window by passing it, with the activity's WebView
 * container, to the shared auth UI helper; if the helper declines, the activity shows the sign-in
 * agent error instead.
 */
package com.adobe.creativesdk.foundation.auth.pac;

import android.os.Message;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.adobe.creativesdk.foundation.internal.auth.AdobeAuthUIHelper;

class AdobePACActivity$1 extends WebChromeClient {
  public final AdobePACActivity activity;

  public AdobePACActivity$1(AdobePACActivity adobePACActivity) {super(); this.activity = adobePACActivity;}

  @Override
  public final boolean onCreateWindow(WebView webView, boolean isDialog, boolean isUserGesture, Message message) {
    // Returning false tells the WebView that no window was created, so the message goes unused.
    if (!AdobeAuthUIHelper.INSTANCE.handleCreateWindow(webView, activity.webViewContainer, message)) {
      activity.showErrorMessage(R.string.adobe_csdk_signinagent_error_message);
      return false;
    }
    return true;
  }
}
