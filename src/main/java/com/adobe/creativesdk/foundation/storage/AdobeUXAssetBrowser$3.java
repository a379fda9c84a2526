/*
 * Completion callback that, once handed the list of clouds, opens the browser activity from the
 * host it was built with and then passes the list on. The activity host is used first; a fragment
 * is used only when no activity was given and the fragment has a context. Intent setup goes
 * through AdobeUXAssetBrowser.c, and its failure is the only path that skips the completion
 * callback.
 */
package com.adobe.creativesdk.foundation.storage;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.adobe.creativesdk.foundation.IAdobeGenericCompletionCallback;
import com.adobe.creativesdk.foundation.IAdobeGenericErrorCallback;
import com.adobe.creativesdk.foundation.adobeinternal.cloud.AdobeCloud;
import com.adobe.creativesdk.foundation.internal.storage.controllers.AdobeUxAssetBrowserV2Activity;
import com.adobe.creativesdk.foundation.internal.storage.controllers.AssetTabsFragment;
import com.adobe.creativesdk.foundation.network.AdobeNetworkException;

import java.util.ArrayList;

class AdobeUXAssetBrowser$3 implements IAdobeGenericCompletionCallback<ArrayList<AdobeCloud>> {
    public final AdobeUXAssetBrowser k;
    public final Activity a;
    public final Fragment b;
    public final AdobeUXAssetBrowserConfiguration c;
    public final IAdobeGenericErrorCallback d;
    public final int e;
    public final IAdobeGenericCompletionCallback g;

    public AdobeUXAssetBrowser$3(AdobeUXAssetBrowser adobeUXAssetBrowser, Activity activity, Fragment fragment, AdobeUXAssetBrowserConfiguration adobeUXAssetBrowserConfiguration, IAdobeGenericErrorCallback iAdobeGenericErrorCallback, int requestCode, IAdobeGenericCompletionCallback iAdobeGenericCompletionCallback) {
        this.k = adobeUXAssetBrowser;
        this.a = activity;
        this.b = fragment;
        this.c = adobeUXAssetBrowserConfiguration;
        this.d = iAdobeGenericErrorCallback;
        this.e = requestCode;
        this.g = iAdobeGenericCompletionCallback;
    }

    @Override
    public final void onCompletion(ArrayList<AdobeCloud> clouds) {
        int requestCode = this.e;
        Fragment fragment = this.b;
        Activity activity = this.a;
        // && binds tighter than ||, so the fragment's context is checked only when there is no
        // activity; with neither host usable nothing is launched, but g still receives the clouds.
        if (activity != null || fragment != null && fragment.getContext() != null) {
            Intent intent = new Intent(activity != null ? activity : fragment.getContext(), AdobeUxAssetBrowserV2Activity.class);
            try {
                // A null configuration is replaced by an empty one, so c still adds the all-types
                // data source filter and the cloud check instead of returning early.
                AdobeUXAssetBrowserConfiguration configuration = this.c == null ? new AdobeUXAssetBrowserConfiguration() : this.c;
                AdobeUXAssetBrowser.c(intent, configuration);
            } catch (AdobeNetworkException ex) {
                // Returning here means the completion callback g is not called for this launch.
                this.d.onError(ex);
                return;
            }
            if (activity != null) {
                // Only the activity path zeroes AssetTabsFragment.p before launching.
                AssetTabsFragment.p = 0;
                activity.startActivityForResult(intent, requestCode);
            } else {
                fragment.startActivityForResult(intent, requestCode);
            }
        }
        this.g.g(clouds);
    }
}
