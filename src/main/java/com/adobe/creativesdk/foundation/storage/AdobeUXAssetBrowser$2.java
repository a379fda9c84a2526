/*
 * Fragment counterpart of the activity-based handler. It keeps the browser instance, host
 * fragment, request code and configuration, and its b override builds a $3 callback from them and
 * hands it to the b method of the cloud manager. The fields are set once in the constructor.
 */
package com.adobe.creativesdk.foundation.storage;

import androidx.fragment.app.Fragment;

import com.adobe.creativesdk.foundation.IAdobeGenericCompletionCallback;
import com.adobe.creativesdk.foundation.IAdobeGenericErrorCallback;
import com.adobe.creativesdk.foundation.adobeinternal.cloud.AdobeCloud;
import com.adobe.creativesdk.foundation.adobeinternal.cloud.AdobeCloudManager;
import com.adobe.creativesdk.foundation.adobeinternal.util.SynchronizedRequestHandlerWithReEntrantLock;

import java.util.ArrayList;

class AdobeUXAssetBrowser$2 extends SynchronizedRequestHandlerWithReEntrantLock<ArrayList<AdobeCloud>> {
    public final AdobeUXAssetBrowser d;
    public final Fragment a;
    public final int b;
    public final AdobeUXAssetBrowserConfiguration c;

    public AdobeUXAssetBrowser$2(AdobeUXAssetBrowser adobeUXAssetBrowser, Fragment fragment, int requestCode, AdobeUXAssetBrowserConfiguration adobeUXAssetBrowserConfiguration) {
        this.d = adobeUXAssetBrowser;
        this.a = fragment;
        this.b = requestCode;
        this.c = adobeUXAssetBrowserConfiguration;
    }

    /**
     * The completion and error callbacks given here go into $3, which calls the error callback if
     * the intent cannot be prepared and the completion callback otherwise.
     */
    @Override
    public final void b(final IAdobeGenericCompletionCallback iAdobeGenericCompletionCallback, final IAdobeGenericErrorCallback iAdobeGenericErrorCallback) {
        final AdobeUXAssetBrowser adobeUXAssetBrowser = this.d;
        final Fragment fragment = this.a;
        final int requestCode = this.b;
        final AdobeUXAssetBrowserConfiguration adobeUXAssetBrowserConfiguration = this.c;
        AdobeCloudManager manager = AdobeCloudManager.a();
        // Activity is null, so $3 launches only if fragment.getContext() is non-null, and it
        // starts the activity through the fragment so the result is routed back to that fragment.
        AdobeUXAssetBrowser$3 cloudsCallback = new AdobeUXAssetBrowser$3(adobeUXAssetBrowser, null, fragment, adobeUXAssetBrowserConfiguration, iAdobeGenericErrorCallback, requestCode, iAdobeGenericCompletionCallback);
        new AdobeUXAssetBrowser$4(adobeUXAssetBrowser, iAdobeGenericErrorCallback);
        manager.b(cloudsCallback);
    }
}
