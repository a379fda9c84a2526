/*
 * Runnable that carries one of two actions, chosen by the constructor used: closing the PAC
 * activity, or reacting to a network change. Both actions read the activity's shared finished
 * flag. The closing action sets it, and the network action then skips showing state 0. The network
 * action picks state 0 or state 1 from the activity's reachability object and runs it on the UI
 * thread.
 */
package com.adobe.creativesdk.foundation.auth.pac;

import android.os.Looper;

import com.adobe.creativesdk.foundation.adobeinternal.net.AdobeNetworkReachability;
import com.adobe.creativesdk.foundation.internal.auth.AdobeAuthManager;
import com.adobe.creativesdk.foundation.internal.auth.AdobeAuthUserProfileImpl;

/**
 * Action Runnables for the PAC activity, selected by {@code kind}.
 */
public final class PacActionRunnable implements Runnable
{
    /**
     * 0 selects the closing action; any other value, set only by the NetworkObserver constructor
     * as 1, falls to the default branch.
     */
    public final int kind;
    /**
     * Cast back in run() to the type that matches kind, so a target of the wrong type would throw
     * ClassCastException.
     */
    public final Object target;

    /** {@code kind=0}: mark the activity as finished and close it. */
    public PacActionRunnable(AdobePACActivity$2 target, AdobeAuthUserProfileImpl userProfile)
    {
        kind     = 0;
        this.target = target;
    }

    /** {@code kind=1}: dispatch a network change to the UI. {@code target=NetworkObserver}. */
    public PacActionRunnable(AdobePACActivity.NetworkObserver target)
    {
        kind   = 1;
        this.target = target;
    }

    @Override
    public void run()
    {
        switch (kind) {
            case 0: {
                AdobePACActivity$2 outer = (AdobePACActivity$2) target;
                AdobePACActivity activity = outer.activity;
                // The finished flag is set only on the first run, but finish() below is called on
                // every run.
                if (!activity.finished) {
                    activity.finished = true;
                    AdobeAuthManager.sharedAuthManager();
                    AdobeAuthManager.sharedAuthManager();
                }
                outer.activity.finish();
                return;
            }

            // Handles kind 1; nothing happens when the activity has no reachability object.
            default: {
                AdobePACActivity.NetworkObserver obs = (AdobePACActivity.NetworkObserver) target;
                AdobeNetworkReachability reach = obs.activity.networkReachability;
                if (reach != null) {
                    // Offline: state 0 is posted to the UI thread unless the activity is already
                    // finished.
                    if (!reach.isOnline()) {
                        if (!obs.activity.finished) {
                            obs.activity.runOnUiThread(new UiStateRunnable(obs.activity, 0));
                        }
                    } else {
                        UiStateRunnable task = new UiStateRunnable(obs.activity, 1);
                        // Online: state 1 runs at once when already on the main thread, and is
                        // posted otherwise, so it is never run off the UI thread.
                        if (Looper.myLooper() == Looper.getMainLooper()) {
                            task.run();
                        } else {
                            obs.activity.runOnUiThread(task);
                        }
                    }
                }
                return;
            }
        }
    }
}
