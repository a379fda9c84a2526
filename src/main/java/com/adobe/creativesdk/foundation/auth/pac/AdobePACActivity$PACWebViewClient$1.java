/*
 * Observer passed to the error handler's reload request after an HTTP error on an IMS page. When
 * the reload reply arrives, it replaces the page with the network failure message and records a
 * network-error failure.
 */
package com.adobe.creativesdk.foundation.auth.pac;

import com.adobe.creativesdk.foundation.internal.auth.AdobeAuthErrorHandler;
import com.adobe.creativesdk.foundation.internal.net.AdobeNetworkHttpResponse;

class AdobePACActivity$PACWebViewClient$1 implements AdobeAuthErrorHandler.RequestReloadObserver {
  public final AdobePACActivity.PACWebViewClient client;

  public AdobePACActivity$PACWebViewClient$1(AdobePACActivity.PACWebViewClient pACWebViewClient) {
    this.client = pACWebViewClient;
  }

  @Override
  public final void onReloadResponse(AdobeNetworkHttpResponse adobeNetworkHttpResponse) {
    // Both steps run for every reply, whatever its status. showErrorMessage moves its own work
    // onto the UI thread.
    client.activity.showErrorMessage(R.string.adobe_csdk_auth_common_network_failure_message);
    client.activity.recordFailure(AdobeAuthCompleteAccountFailureReason.AdobeAuthCompleteAccountFailureReasonNetworkError);
  }
}
