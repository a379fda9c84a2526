package com.adobe.engagementsdk;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

/**
 * This is a helper class used for opening notifications and activities in a custom tab.
 */
class CustomTabActivityHelper {

  /**
   * This method opens a Url in a customTab
   * @param context Activity context that needs the URI opened
   * @param uri URI needs to be opened in custom tab
   * @param originalUrl Originating Url of the URL
   * @param fallback A fallback browser if the custom tab is not supported on the user's device
   */
  public static void openCustomTab(
      Context context, Uri uri, String originalUrl, CustomTabFallback fallback) {
    // A null package means no installed browser supports Custom Tabs.
    String packageName = CustomTabsHelper.getPackageNameToUse(context);

    //If we cant find a package name, it means theres no browser that supports
    //Chrome Custom Tabs installed. So, we use the fallback
    if (packageName == null) {
        // Without a fallback nothing opens and no callback fires.
        if (fallback != null) {
            fallback.openUri(context, uri);
            // The host callback is told only after the fallback has opened the URI, and it is
            // invoked on the main thread.
            if(AdobeEngagement.getInstance().getCallback() != null) {
                new Handler(Looper.getMainLooper()).post(() ->
                        AdobeEngagement.getInstance().getCallback().handleOpenedExternalBrowser(originalUrl));
            }
        }
    } else {
        // The URL opens in AdobeEngagementActivity rather than a Custom Tab. With a callback set,
        // the host app launches the intent itself. Otherwise it is started from the application
        // context, which needs FLAG_ACTIVITY_NEW_TASK.
        Intent intent = new Intent(AdobeEngagementInternal.getInstance().getApplicationContext(), AdobeEngagementActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        intent.putExtra("isInAppBrowser", true);
        intent.putExtra("uri", uri.toString());
        intent.putExtra("originalUrl", originalUrl);
        if(AdobeEngagement.getInstance().getCallback() != null)
            AdobeEngagement.getInstance().getCallback().handleActivityNeedsLaunch(intent);
        else {
            AdobeEngagementInternal.getInstance().getApplicationContext().startActivity(intent);
        }

    }
  }

    /**
     * This is an interface used for using the fall back browser when
     * a CustomTab is not supported
     */
    public interface CustomTabFallback {

        /**
         * Opens the URI in a browser
         * @param context Activity context that needs the URI opened
         * @param uri URI that needs to be opened in a browser
         */
        void openUri(Context context, Uri uri);
    }
}
