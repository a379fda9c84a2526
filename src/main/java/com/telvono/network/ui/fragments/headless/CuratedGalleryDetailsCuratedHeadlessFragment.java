/*
 * Loads the people of a curated gallery page by page and keeps them in a list that outlives the
 * screen, then pushes each page to the people fragment and the activity. loadUsers starts a users
 * content request at the current offset. The task answers through onGetCuratedGalleryUsersSuccess
 * or onGetCuratedGalleriesContentFailure, which store the page, move usersOffset and clear the
 * in-flight flag. Each non-empty users page then starts a projects request for those users on this
 * fragment's own executor. Projects paging and following state come from the base fragment, whose
 * projects callback is extended here to also set the gallery title and extra items.
 */
package com.telvono.network.ui.fragments.headless;

import com.telvono.behancefoundation.analytics.AnalyticsErrorType;
import com.telvono.behancefoundation.analytics.params.BehanceLoggerLevel;
import com.telvono.network.analytics.AnalyticsManager;
import com.telvono.network.asynctasks.GetCuratedGalleriesContentAsyncTask;
import com.telvono.network.asynctasks.GetUsersProjectsAsyncTask;
import com.telvono.network.asynctasks.params.GetCuratedGalleriesContentAsyncTaskParams;
import com.telvono.network.asynctasks.params.GetUsersProjectsAsyncTaskParams;
import com.telvono.network.asynctasks.response.GetCuratedGalleriesContentResponse;
import com.telvono.network.dto.enums.CuratedGalleriesContentType;
import com.telvono.network.executors.BehanceSerialExecutor;
import com.telvono.network.interfaces.listeners.IGetCuratedGalleriesContentAsyncTaskListener;
import com.telvono.network.ui.activities.CuratedGalleryDetailsActivity;
import com.telvono.network.ui.adapters.PeopleRecyclerViewAdapter;
import com.telvono.network.ui.fragments.CuratedGalleryDetailsPeopleFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class CuratedGalleryDetailsCuratedHeadlessFragment extends CuratedGalleryDetailsHeadlessFragment implements IGetCuratedGalleriesContentAsyncTaskListener {

    /**
     * True while a users request is in flight; loadUsers drops calls, without queueing them, until
     * a success or failure callback sets it back to false.
     */
    public boolean loadingUsers = false;
    /**
     * Gets the first gallery title that arrives and is then set to null, so later title changes
     * are stored in galleryTitle but not shown.
     */
    public CuratedGalleryDetailsActivity parentActivity;
    /**
     * Offset for the next users request, replaced by the offset each success reports; 0 makes the
     * next page replace the list instead of being appended.
     */
    public int usersOffset = 0;

    public List people;
    public CuratedGalleryDetailsPeopleFragment peopleFragment;
    public String galleryTitle;
    public GetCuratedGalleriesContentAsyncTask peopleTask;
    /**
     * Created once per instance; the projects request for every users page is submitted to it.
     */
    public final BehanceSerialExecutor userProjectsExecutor;
    /**
     * Taken from the first response with a non-empty extraItems list and not replaced afterwards.
     */
    public List extraItems;

    public CuratedGalleryDetailsCuratedHeadlessFragment() {
        super();
        userProjectsExecutor = new BehanceSerialExecutor("GetUsersProjectsAsyncTask");
    }

    /**
     * Clears only the people list and does not call the base version, so onDestroy here leaves the
     * projects list as it is.
     */
    @Override
    public final void clearItems() {
        if (people != null && !people.isEmpty()) {
            people.clear();
        }
    }

    @Override
    public final void resetPaging() {
        // Users keep their own offset, so both it and the projects page index must be zeroed for a
        // full reload.
        super.resetPaging();
        usersOffset = 0;
    }

    public interface PeopleCallbacks {

    }

    public interface QueueCallbacks {

    }

    public interface MissingInfoCallback {

    }

    /**
     * Lazily creates the list so callers never get null; the callbacks fill this same object in
     * place.
     */
    public final List getPeople() {
        if (people == null) {
            people = new ArrayList();
        }
        return people;
    }

    public final void loadUsers(GetCuratedGalleriesContentAsyncTaskParams params) {
        if (!loadingUsers) {
            // The caller's params are filled in place, so any offset, content type or page size
            // set by the caller is overwritten.
            params.offset = usersOffset;
            params.contentType = CuratedGalleriesContentType.USERS;
            params.pageSize = pageSize;
            loadingUsers = true;
            galleryId = params.galleryId;
            // A new task is made per request with this fragment as listener; both callbacks drop
            // the reference.
            peopleTask = new GetCuratedGalleriesContentAsyncTask(this);
            peopleTask.execute(params);
        }
    }

    // People Callbacks
    @Override
    public final void onGetCuratedGalleriesContentFailure(final Exception exception) {
        HashMap extraInfo = new HashMap<String, String>();
        extraInfo.put("gallery_id", String.valueOf(galleryId));

        AnalyticsManager.logError(AnalyticsErrorType.CURATED_GALLERY_PEOPLE_ERROR, exception.getMessage(), extraInfo, BehanceLoggerLevel.ERROR);

        // A failed first-page request clears the people list; a failed later page keeps the pages
        // already loaded.
        if (usersOffset == 0) {
            getPeople().clear();
        }

        // The log line needs the attached people fragment for its id; the analytics error above is
        // sent either way.
        if (peopleFragment != null) {
            CuratedGalleryDetailsPeopleFragment.LOGGER.error(exception, "Problem getting curated gallery people [Gallery id - %d]", peopleFragment.networkId);
        }

        peopleTask = null;
        // Clearing the flag lets loadUsers start a new request. Project requests report their
        // failures here too, so their flag is cleared as well.
        loadingUsers = false;
        loadingProjects = false;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        clearItems();
    }

    @Override
    public final void onGetCuratedGalleryProjectsSuccess(final GetCuratedGalleriesContentResponse response, final int offset) {
        // The base call stores the projects page, moves pageIndex and syncs following before the
        // title and extras are handled.
        super.onGetCuratedGalleryProjectsSuccess(response, offset);
        // Compared ignoring case: a stored "Logos" followed by "LOGOS" keeps the stored title and
        // leaves the activity untouched.
        if (galleryTitle == null || !galleryTitle.equalsIgnoreCase(response.title)) {
            galleryTitle = response.title;
            if (parentActivity != null) {
                // The text is read from the headless fragment the activity holds, cast to this
                // class, not from this instance's field.
                parentActivity.titleTextView.setText(((CuratedGalleryDetailsCuratedHeadlessFragment) parentActivity.headlessFragment).galleryTitle);
                parentActivity = null;
            }
        }
        if (extraItems == null && response.extraItems != null && !response.extraItems.isEmpty()) {
            extraItems = response.extraItems;
        }
    }

    @Override
    public final void onGetCuratedGalleryUsersSuccess(final GetCuratedGalleriesContentResponse response, final int offset) {

        // With usersOffset 0, a page of 10 users replaces whatever people were held, which covers
        // reloads after resetPaging; with a nonzero offset the page is appended; null items add
        // nothing either way.
        if (usersOffset != 0) {
            if (response.items != null) {
                getPeople().addAll(response.items);
            }
        } else {
            final List products = response.items;
            getPeople().clear();
            if (products != null) {
                getPeople().addAll(products);
            }
        }

        usersOffset = offset;

        if (peopleFragment != null) {
            List users = response.items;
            // Views are updated only while the people fragment has a view; otherwise the page
            // stays in people.
            if (peopleFragment.getView() != null) {
                peopleFragment.onPeopleLoaded();
                // An empty page ends paging
                if (users == null || users.size() == 0) {
                    PeopleRecyclerViewAdapter adapter = (PeopleRecyclerViewAdapter) peopleFragment.recyclerView.getAdapter();
                    adapter.setMoreToLoad(false);
                }
                peopleFragment.updatePeopleView();
            }
        }
        peopleTask = null;
        loadingUsers = false;

        // The projects for this page's users are requested after the flag is cleared, so the next
        // users page can start while they load.
        if (response.items != null && !response.items.isEmpty()) {
            GetUsersProjectsAsyncTaskParams params = new GetUsersProjectsAsyncTaskParams();
            params.users = response.items;
            GetUsersProjectsAsyncTask task = new GetUsersProjectsAsyncTask();
            task.headlessFragment = this;
            task.executeOnExecutor(userProjectsExecutor, params);
        }
        //Set data for Curated Galleries
        if (galleryTitle == null || !galleryTitle.equalsIgnoreCase(response.title)) {
            galleryTitle = response.title;
            if (parentActivity != null) {
                parentActivity.titleTextView.setText(((CuratedGalleryDetailsCuratedHeadlessFragment) parentActivity.headlessFragment).galleryTitle);
                parentActivity = null;
            }
        }
        if (extraItems == null && response.extraItems != null && !response.extraItems.isEmpty()) {
            extraItems = response.extraItems;
        }
        // The menu is redrawn only when the server's following value differs from the stored one.
        if (following != response.following) {
            following = response.following;
            if (activity != null) {
                activity.invalidateOptionsMenu();
            }
        }
    }

}
