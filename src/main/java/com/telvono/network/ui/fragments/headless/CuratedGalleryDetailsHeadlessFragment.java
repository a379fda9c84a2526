/*
 * Holds the projects of one curated gallery across activity recreation, loads them page by page,
 * and handles following or unfollowing the gallery. loadProjects starts a projects content
 * request. The task calls back onGetCuratedGalleryProjectsSuccess, which stores the page, moves
 * pageIndex, hands the items to the details fragment and syncs the following flag with the options
 * menu. Follow results arrive through the two follow callbacks, which track or log the outcome and
 * refresh the menu or show a toast. The content-failure and users callbacks are kept minimal so a
 * subclass can add its own content types on top of this paging.
 */
package com.telvono.network.ui.fragments.headless;

import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.telvono.behancefoundation.analytics.AnalyticsErrorType;
import com.telvono.behancefoundation.analytics.params.BehanceLoggerLevel;
import com.telvono.common.dto.AbstractGalleryDTO;
import com.telvono.common.dto.enums.GalleryType;
import com.telvono.network.analytics.AnalyticsManager;
import com.telvono.network.asynctasks.FollowUnFollowCuratedGalleryAsyncTask;
import com.telvono.network.asynctasks.GetCuratedGalleriesContentAsyncTask;
import com.telvono.network.asynctasks.params.FollowUnFollowCuratedGalleryAsyncTaskParams;
import com.telvono.network.asynctasks.params.GetCuratedGalleriesContentAsyncTaskParams;
import com.telvono.network.asynctasks.params.GetCuratedGalleryProjectsAsyncTaskParams;
import com.telvono.network.asynctasks.response.GetCuratedGalleriesContentResponse;
import com.telvono.network.dto.enums.CuratedGalleriesContentType;
import com.telvono.network.interfaces.listeners.IFollowUnFollowCuratedGalleryAsyncTaskListener;
import com.telvono.network.interfaces.listeners.IGetCuratedGalleriesContentAsyncTaskListener;
import com.telvono.network.interfaces.listeners.IGetCuratedGalleryProjectsAsyncTaskListener;
import com.telvono.network.ui.activities.CuratedGalleryDetailsActivity;
import com.telvono.network.ui.fragments.CuratedGalleryDetailsFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class CuratedGalleryDetailsHeadlessFragment extends Fragment implements IGetCuratedGalleryProjectsAsyncTaskListener,
        IFollowUnFollowCuratedGalleryAsyncTaskListener, IGetCuratedGalleriesContentAsyncTaskListener {

    /**
     * Its options menu is invalidated when following changes; every use is null-checked.
     */
    public CuratedGalleryDetailsActivity activity;
    /**
     * Not assigned in this class, so requests carry whatever value another owner sets here, 0 by
     * default.
     */
    public int pageSize = 0;
    public GalleryType galleryType;
    /**
     * Set from each content response and flipped on each follow success.
     */
    public boolean following;

    /**
     * Guards the projects list in clearItems and setProjects.
     */
    public final Object lock;
    public ArrayList projects;
    public FollowUnFollowCuratedGalleryAsyncTask followTask;
    public CuratedGalleryDetailsFragment detailsFragment;
    public int galleryId;
    /**
     * Offset for the next projects request, replaced by the offset each success reports; 0 makes
     * the next page replace the list.
     */
    public int pageIndex = 0;
    public boolean loadingProjects = false;

    public CuratedGalleryDetailsHeadlessFragment() {
        // A retained fragment survives configuration changes, so projects, pageIndex and following
        // outlive the rebuilt activity.
        setRetainInstance(true);
        lock = new Object();
    }

    public interface ProjectCallbacks {

    }

    public interface FollowCallbacks {
    }


    /**
     * Can be overridden; onDestroy calls whichever version applies, so a subclass decides what gets
     * cleared.
     */
    public void clearItems() {
        synchronized (lock) {
            if (projects != null && !projects.isEmpty()) {
                projects.clear();
            }
        }
    }

    /**
     * Lazily creates the list so callers never get null; later pages fill this same object.
     */
    public final List getProjects() {
        if (projects == null) {
            projects = new ArrayList();
        }
        return projects;
    }

    public final void loadProjects(GetCuratedGalleriesContentAsyncTaskParams params) {

        if (!loadingProjects) {
            // The caller's params are filled in place, overwriting its offset, content type and
            // page size.
            params.offset = pageIndex;
            params.contentType = CuratedGalleriesContentType.PROJECTS;
            params.pageSize = pageSize;
            loadingProjects = true;
            // Kept so that a recreated page can tell whether the cached projects are this
            // gallery's.
            galleryId = params.galleryId;
            // A new task per request, with this fragment as listener for both outcomes.
            GetCuratedGalleriesContentAsyncTask curatedTask = new GetCuratedGalleriesContentAsyncTask(this);
            curatedTask.execute(params);
        }
    }


    @Override
    public void onGetCuratedGalleriesContentFailure(final Exception exception) {
        // Only the flag is cleared, so a later loadProjects can retry while the pages already
        // loaded stay.
        loadingProjects = false;
    }


    public void resetPaging() {
        // Resets the projects offset only; a subclass adds its own offsets.
        pageIndex = 0;
    }

    public final void setProjects(List list) {
        synchronized (lock) {
            // The same list object is emptied and refilled under the lock, so holders of the
            // reference see the new contents.
            getProjects().clear();
            if (list != null) {
                getProjects().addAll(list);
            }
        }
    }

    @Override
    public void onGetCuratedGalleryProjectsSuccess(GetCuratedGalleriesContentResponse response, final int offset) {

        // With pageIndex 0 the page replaces the held projects; with a nonzero index it is
        // appended.
        if (pageIndex != 0) {
            getProjects().addAll(response.items);
        } else {
            setProjects(response.items);
        }

        pageIndex = offset;

        if (detailsFragment != null) {
            // The details fragment gets just this page's items and a fresh params object.
            detailsFragment.onProjectsLoaded(response.items, new GetCuratedGalleryProjectsAsyncTaskParams());
        }
        loadingProjects = false;

        if (following != response.following) {
            following = response.following;
            if (activity != null) {
                activity.invalidateOptionsMenu();
            }
        }
    }

    // Follow Callbacks
    @Override
    public final void onFollowUnFollowCuratedGallerySuccess(final Boolean follow, final FollowUnFollowCuratedGalleryAsyncTaskParams params) {
        // Analytics are sent only when the task reports true, with params.follow choosing followed
        // or unfollowed.
        if (follow) {
            if (params.follow) {
                AnalyticsManager.trackGalleryFollowed(String.valueOf(params.gallery.id));
            } else {
                AnalyticsManager.trackGalleryUnfollowed(String.valueOf(params.gallery.id));
            }
        }
        // The flag is flipped on every success, whatever value the task returned.
        following = !following;

        if (activity != null) {
            activity.invalidateOptionsMenu();
        }
        followTask = null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        clearItems();
    }

    @Override
    public final void onFollowUnFollowCuratedGalleryFailure(final Exception exception, final FollowUnFollowCuratedGalleryAsyncTaskParams params) {

        // The error type depends on whether the failed request was a follow or an unfollow.
        HashMap extraInfo = new HashMap<String, String>();
        extraInfo.put("gallery_id", String.valueOf(params.gallery.id));
        if (params.follow) {
            AnalyticsManager.logError(AnalyticsErrorType.FOLLOW_GALLERY_ERROR, exception.getMessage(), extraInfo, BehanceLoggerLevel.ERROR);
        } else {
            AnalyticsManager.logError(AnalyticsErrorType.UNFOLLOW_GALLERY_ERROR, exception.getMessage(), extraInfo, BehanceLoggerLevel.ERROR);
        }

        if (activity != null) {
            AbstractGalleryDTO gallery = params.gallery;
            if (gallery != null) {
                CuratedGalleryDetailsActivity.LOGGER.error(exception, "Problem following Gallery [Gallery id - %d]", gallery.id);
                // A long toast puts the gallery title from the activity's intent extra into a
                // string resource chosen by the request direction.
                Toast.makeText(activity,
                        params.follow
                                ? activity.getResources().getString(2132084223, activity.getIntent().getStringExtra("INTENT_EXTRA_CURATED_GALLERY_TITLE"))
                                : activity.getResources().getString(2132084227, activity.getIntent().getStringExtra("INTENT_EXTRA_CURATED_GALLERY_TITLE")),
                        Toast.LENGTH_LONG).show();
            }
        }
        // Cleared on both outcomes, the same as in the success callback.
        followTask = null;
    }

    //Curated Galleries Callbacks
    @Override
    public void onGetCuratedGalleryUsersSuccess(final GetCuratedGalleriesContentResponse response, final int offset) {
        // Users are handled by CuratedGalleryDetailsCuratedHeadlessFragment
    }
}
