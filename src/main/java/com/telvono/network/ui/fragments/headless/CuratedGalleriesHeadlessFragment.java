/*
 * Retained fragment with no UI that holds the loaded curated galleries and sends follow and
 * unfollow results to analytics. A finished load arrives through onGalleriesLoaded, which stores
 * the list, clears loading and galleriesTask, and notifies each registered listener. A failed load
 * clears the same two fields but leaves galleries alone and notifies no one.
 */
package com.telvono.network.ui.fragments.headless;

import androidx.fragment.app.Fragment;

import com.telvono.behancefoundation.analytics.AnalyticsErrorType;
import com.telvono.behancefoundation.analytics.params.BehanceLoggerLevel;
import com.telvono.network.analytics.AnalyticsManager;
import com.telvono.network.asynctasks.GetCuratedGalleriesAsyncTask;
import com.telvono.network.asynctasks.params.FollowUnFollowCuratedGalleryAsyncTaskParams;
import com.telvono.network.interfaces.listeners.ICuratedGalleriesHeadlessFragmentGetCuratedGalleriesListener;
import com.telvono.network.interfaces.listeners.IFollowUnFollowCuratedGalleryAsyncTaskListener;
import com.telvono.network.interfaces.listeners.IGetCuratedGalleriesAsyncTaskListener;
import com.telvono.network.interfaces.listeners.IGetOrganizationsProjectsAsyncTaskListener;
import com.telvono.network.interfaces.listeners.IGetPartnerCCNAndGalleriesAsyncTaskListener;
import com.telvono.network.interfaces.listeners.IGetServedSitesProjectsAsyncTaskListener;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

public class CuratedGalleriesHeadlessFragment extends Fragment implements IGetPartnerCCNAndGalleriesAsyncTaskListener, IFollowUnFollowCuratedGalleryAsyncTaskListener, IGetOrganizationsProjectsAsyncTaskListener, IGetServedSitesProjectsAsyncTaskListener, IGetCuratedGalleriesAsyncTaskListener {
    public final Object lock;
    /**
     * Raw list from the last successful load; a later failed load leaves it in place.
     */
    public List galleries;
    /**
     * Both load callbacks reset this to false.
     */
    public boolean loading;
    public HashSet<ICuratedGalleriesHeadlessFragmentGetCuratedGalleriesListener> listeners;
    public GetCuratedGalleriesAsyncTask galleriesTask;

    public CuratedGalleriesHeadlessFragment() {
        this.loading = false;
        setRetainInstance(true);
        this.lock = new Object();
    }

    /**
     * Analytics fire only when wasFollowed is true; result.follow then picks the follow or
     * unfollow event, keyed by the gallery id as a string.
     */
    @Override
    public final void onFollowUnFollowCuratedGallerySuccess(Boolean wasFollowed, FollowUnFollowCuratedGalleryAsyncTaskParams result) {
        if (wasFollowed) {
            if (result.follow) {
                AnalyticsManager.trackGalleryFollowed(String.valueOf(result.gallery.id));
            } else {
                AnalyticsManager.trackGalleryUnfollowed(String.valueOf(result.gallery.id));
            }
        }
        synchronized (this.lock) {
        }
    }

    @Override
    public final void onDetach() {
        super.onDetach();
    }

    /**
     * Logs an error whose type matches the requested action, with the exception message and the
     * gallery id under gallery_id.
     */
    @Override
    public final void onFollowUnFollowCuratedGalleryFailure(Exception exception, FollowUnFollowCuratedGalleryAsyncTaskParams result) {
        HashMap<String, String> extraParams = new HashMap<>();
        extraParams.put("gallery_id", String.valueOf(result.gallery.id));
        if (result.follow) {
            AnalyticsManager.logError(AnalyticsErrorType.FOLLOW_GALLERY_ERROR, exception.getMessage(), extraParams, BehanceLoggerLevel.ERROR);
        } else {
            AnalyticsManager.logError(AnalyticsErrorType.UNFOLLOW_GALLERY_ERROR, exception.getMessage(), extraParams, BehanceLoggerLevel.ERROR);
        }
        synchronized (this.lock) {
        }
    }

    /**
     * Listeners get no arguments, so galleries must be stored before they are called.
     */
    @Override
    public final void onGalleriesLoaded(List data) {
        this.loading = false;
        this.galleries = data;
        this.galleriesTask = null;
        if (this.listeners != null) {
            for (ICuratedGalleriesHeadlessFragmentGetCuratedGalleriesListener listener : this.listeners) {
                listener.onCuratedGalleriesLoaded();
            }
        }
    }

    @Override
    public final void onGalleriesFailed() {
        this.loading = false;
        this.galleriesTask = null;
    }
}
