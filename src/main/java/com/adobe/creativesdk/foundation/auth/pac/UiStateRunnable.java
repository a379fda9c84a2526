/*
 * Carries one UI action for AdobePACActivity, chosen by an integer code, and is posted to the UI
 * thread by the activity and its callbacks. Code 0 shows the offline error view. Code 1 clears
 * that view and restarts the flow, or simply starts it. Code 2 hides the page behind the spinner
 * during a token exchange, and any other code finishes the activity. It reads and writes the
 * activity's views and flags, so it has to run on the UI thread.
 */
package com.adobe.creativesdk.foundation.auth.pac;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.adobe.creativesdk.foundation.internal.common.AdobeAuthErrorViewFragment;
import com.adobe.creativesdk.foundation.internal.utils.logging.AdobeLogger;
import com.adobe.creativesdk.foundation.internal.utils.logging.Level;

public final class UiStateRunnable implements Runnable {
  /**
   * Codes 0 to 2 select a UI action, and any other value finishes the activity.
   */
  public final int action;
  public final AdobePACActivity activity;

  public UiStateRunnable(AdobePACActivity adobePACActivity, int action) {
    this.action = action;
    activity = adobePACActivity;
  }

  @Override
  public final void run() {
    AdobePACActivity adobePACActivity;
    switch (action) {
      case 0:
        // Show the offline error view
        adobePACActivity = activity;
        // Skipped when the activity is closing or the flow has finished, so an ended flow is not
        // replaced by the offline view.
        if (!adobePACActivity.isFinishing() && !adobePACActivity.finished) {
          // Marks the offline view so that action 1 knows to remove it and rebuild the page.
          adobePACActivity.offlineShown = true;
          if (adobePACActivity.webView != null) {
            // Loading stops so the hidden page does not keep making requests while offline.
            adobePACActivity.webView.stopLoading();
            adobePACActivity.webView.setVisibility(View.GONE);
          }
          if (adobePACActivity.loadingSpinner != null) {
            adobePACActivity.loadingSpinner.setVisibility(View.GONE);
          }
          AdobeAuthErrorViewFragment adobeAuthErrorViewFragment = new AdobeAuthErrorViewFragment();
          adobeAuthErrorViewFragment.pendingErrorStringId = R.string.adobe_auth_error_common_com_adobe_csdk_account_NE615_internet_error;
          FragmentTransaction showTransaction = adobePACActivity.getSupportFragmentManager().beginTransaction();
          showTransaction.replace(R.id.adobe_common_errorview_container, adobeAuthErrorViewFragment, null);
          showTransaction.commitAllowingStateLoss();
          if (adobePACActivity.errorContainer != null) {
            adobePACActivity.errorContainer.setVisibility(View.VISIBLE);
          }
          AdobeLogger.log(Level.INFO, "AdobePACActivity", "showOfflineErrorUi", null);
        }
        return;
      case 1:
        // Back online: clear the offline view and restart, or start if nothing was shown
        adobePACActivity = activity;
        if (!adobePACActivity.finished && !adobePACActivity.isFinishing()) {
          // If the offline view was shown, the old page is discarded and the flow starts over.
          // Otherwise the flow is just started.
          if (adobePACActivity.offlineShown) {
            if ((!adobePACActivity.finished) && !adobePACActivity.isFinishing()) {
              adobePACActivity.offlineShown = false;
              Fragment errorFragment = adobePACActivity.getSupportFragmentManager().findFragmentById(R.id.adobe_common_errorview_container);
              if (errorFragment != null) {
                FragmentTransaction removeTransaction = adobePACActivity.getSupportFragmentManager().beginTransaction();
                removeTransaction.remove(errorFragment);
                removeTransaction.commitAllowingStateLoss();
              }
              if (adobePACActivity.errorContainer != null) {
                adobePACActivity.errorContainer.setVisibility(View.GONE);
              }
              if (adobePACActivity.webView != null) {
                adobePACActivity.webView.stopLoading();
                if (adobePACActivity.webViewContainer != null) {
                  adobePACActivity.webViewContainer.removeView(adobePACActivity.webView);
                }
                adobePACActivity.webView.destroy();
                adobePACActivity.webView = null;
              }
              // Both guards are cleared so that startAccountCompletion can fetch a new jump URL.
              // Without this, exchangeRequested would block the restart.
              adobePACActivity.restarting = false;
              adobePACActivity.exchangeRequested = false;
              if (adobePACActivity.loadingSpinner != null) {
                adobePACActivity.loadingSpinner.setVisibility(View.VISIBLE);
              }
              adobePACActivity.startAccountCompletion();
            }
          } else {
            // startAccountCompletion does nothing if a fetch was already requested, so repeated
            // resumes start the flow only once.
            adobePACActivity.startAccountCompletion();
          }
        }
        return;
      case 2:
        // Hide the page and show the spinner while a token is exchanged
        adobePACActivity = activity;
        // No flag is checked here, so this runs even after the flow has finished.
        if (adobePACActivity.webView != null) {
          adobePACActivity.webView.setVisibility(View.GONE);
        }
        if (adobePACActivity.loadingSpinner != null) {
          adobePACActivity.loadingSpinner.setVisibility(View.VISIBLE);
        }
        return;
      // Codes outside 0 to 2, such as the 3 used by the exchange callbacks, close the activity.
      default:
        activity.finish();
        return;
    }
  }
}
