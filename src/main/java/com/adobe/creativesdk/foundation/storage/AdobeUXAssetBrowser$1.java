/*
 * Holds the arguments of one browser launch from an activity and, in its b override, wires them
 * into a $3 completion callback that it hands to the b method of the cloud manager.
 * AdobeUXAssetBrowser.b creates it with request code 9786 when it takes the deferred path. The
 * fields are final and set only in the constructor, so each instance carries the arguments of a
 * single launch.
 */
package com.adobe.creativesdk.foundation.storage;

import android.app.Activity;

import com.adobe.creativesdk.foundation.IAdobeGenericCompletionCallback;
import com.adobe.creativesdk.foundation.IAdobeGenericErrorCallback;
import com.adobe.creativesdk.foundation.adobeinternal.cloud.AdobeCloud;
import com.adobe.creativesdk.foundation.adobeinternal.cloud.AdobeCloudManager;
import com.adobe.creativesdk.foundation.adobeinternal.util.SynchronizedRequestHandlerWithReEntrantLock;

import java.util.ArrayList;

class AdobeUXAssetBrowser$1 extends SynchronizedRequestHandlerWithReEntrantLock<ArrayList<AdobeCloud>> {
    public final AdobeUXAssetBrowser d;
    public final Activity a;
    public final int b;
    public final AdobeUXAssetBrowserConfiguration c;

    public AdobeUXAssetBrowser$1(AdobeUXAssetBrowser adobeUXAssetBrowser, Activity activity, int requestCode, AdobeUXAssetBrowserConfiguration adobeUXAssetBrowserConfiguration) {
        this.d = adobeUXAssetBrowser;
        this.a = activity;
        this.b = requestCode;
        this.c = adobeUXAssetBrowserConfiguration;
    }

    /**
     * Copies the fields to locals and builds the $3 callback from them plus the completion and
     * error callbacks passed in, so $3 reports to the same callers that invoked b.
     */
    @Override
    public final void b(final IAdobeGenericCompletionCallback iAdobeGenericCompletionCallback, final IAdobeGenericErrorCallback iAdobeGenericErrorCallback) {
        final AdobeUXAssetBrowser adobeUXAssetBrowser = this.d;
        final Activity activity = this.a;
        final int requestCode = this.b;
        final AdobeUXAssetBrowserConfiguration adobeUXAssetBrowserConfiguration = this.c;
        AdobeCloudManager manager = AdobeCloudManager.a();
        // The fragment argument is null, so $3 launches from the activity.
        AdobeUXAssetBrowser$3 cloudsCallback = new AdobeUXAssetBrowser$3(adobeUXAssetBrowser, activity, null, adobeUXAssetBrowserConfiguration, iAdobeGenericErrorCallback, requestCode, iAdobeGenericCompletionCallback);
        new AdobeUXAssetBrowser$4(adobeUXAssetBrowser, iAdobeGenericErrorCallback);
        manager.b(cloudsCallback);
    }
}
