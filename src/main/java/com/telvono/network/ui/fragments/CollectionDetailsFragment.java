/*
 * Shows the projects of one collection, or one user's appreciated projects, in an endlessly
 * scrolling grid with pull-to-refresh, and builds an options menu whose actions depend on whether
 * the logged-in user owns or created the collection. Loading, following and deleting go through a
 * headless fragment found by tag in the activity's fragment manager, so a recreated view reuses
 * it, its fetched project list and its running requests; results come back through the callbacks
 * below. lastLoadedProjectsPageNumber is the shared paging cursor: a fresh load sets it to 1, each
 * scroll-triggered load raises it, and an empty page lowers it again. Rename, privacy and
 * ownership changes call CollectionsApi with OkHttp callbacks that switch to the UI thread, and
 * edits and deletions report back to the calling activity through setResult.
 */
package com.telvono.network.ui.fragments;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.appcompat.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.telvono.behance.R;
import com.telvono.common.dto.BehanceCollectionDTO;
import com.telvono.common.dto.BehanceUserDTO;
import com.telvono.common.dto.ProjectDTO;
import com.telvono.common.user.BehanceUserManager;
import com.telvono.common.utils.log.ILogger;
import com.telvono.common.utils.log.LoggerFactory;
import com.telvono.network.analytics.AnalyticsAgent;
import com.telvono.network.analytics.AnalyticsPageViewId;
import com.telvono.network.asynctasks.params.DeleteCollectionAsyncTaskParams;
import com.telvono.network.asynctasks.params.DeleteProjectFromCollectionAsyncTaskParams;
import com.telvono.network.asynctasks.params.FollowUnFollowCollectionAsyncTaskParams;
import com.telvono.network.asynctasks.params.GetCollectionProjectsAsyncTaskParams;
import com.telvono.network.asynctasks.params.GetUserAppreciatedProjectsAsyncTaskParams;
import com.telvono.network.dto.ChromecastCollectionDTO;
import com.telvono.network.interfaces.listeners.IEndlessScrollRecyclerViewListener;
import com.telvono.network.ui.activities.ChromecastSlideshowActivity;
import com.telvono.network.ui.activities.MainActivity;
import com.telvono.network.ui.adapters.ProjectRecyclerViewAdapter;
import com.telvono.network.ui.components.EndlessScrollRecyclerView;
import com.telvono.network.ui.customviews.EmptyStatesView;
import com.telvono.network.ui.decorators.SpaceItemDecorationGrid;
import com.telvono.becore.ui.fragments.GenericAlertDialog;
import com.telvono.network.ui.dialogs.LoginToProceedUserDialog;
import com.telvono.network.ui.fragments.headless.CollectionDetailsHeadlessFragment;
import com.telvono.network.ui.utils.BehanceShareContentDialogLauncher;
import com.telvono.network.ui.utils.ColumnCountUtil;
import com.telvono.network.webservices.apis.CollectionsApi;

import java.io.IOException;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * Fragment for Collection Details View.
 */
public class CollectionDetailsFragment extends BehanceStatefulFragment implements CollectionDetailsHeadlessFragment.Callbacks, SwipeRefreshLayout.OnRefreshListener,
                                                                                 IEndlessScrollRecyclerViewListener, EmptyStatesView.EmptyStateCallback {

    /**
     * Argument Keys
     */
    public static final String                  ARG_COLLECTION_DTO                       = "ARG_COLLECTION_DTO";

    private static final ILogger                logger                                   = LoggerFactory.getLogger(CollectionDetailsFragment.class);
    private static final String                 TAG                                      = CollectionDetailsFragment.class.getSimpleName();

    /**
     * Headless Fragment for persisting state
     */
    private CollectionDetailsHeadlessFragment   getCollectionProjectsHeadlessFragment;

    /**
     * Fragment's root view.
     */
    private View                                rootView;

    /**
     * RecyclerView to display the projects.
     */
    private EndlessScrollRecyclerView           projectsRecyclerView;

    /**
     * RecyclerView wrapper SwipeRefreshLayout.
     */
    private SwipeRefreshLayout                  projectsSwipeRefresh;

    /**
     * View to hold the Progress Bar
     */
    private View                                progressSpinner;

    /**
     * The id of the Collection to be viewed.
     */
    private int                                 collectionId                             = -1;

    /**
     * Keeps track of the last loaded page of Projects.
     */
    private int                                 lastLoadedProjectsPageNumber             = 0;

    /**
     * Instance of BehanceCollectionDTO containing information of the Collection to be viewed.
     */
    private BehanceCollectionDTO                collectionDTO;

    /**
     * Title of the Collection to be viewed.
     */
    private String                              collectionTitle                          = "";

    /**
     * Alert Dialog which is displayed when the logged in user tries to un-follow a collection.
     */
    private AlertDialog                         unFollowCollectionDialog;

    /**
     * Fragment tag for the share collection dialog.
     */
    private static final String                 FRAGMENT_TAG_SHARE_COLLECTION_DIALOG     = "COLLECTION_DETAILS_FRAGMENT_TAG_SHARE_COLLECTION_DIALOG";
    /**
     * Argument key for the Appreciated Projects Collection flag.
     */
    public static final String                  ARG_APPRECIATED_PROJECTS_COLLECTION      = "ARG_APPRECIATED_PROJECTS_COLLECTION";

    /**
     * Boolean value which specifies whether it is to be displayed as Collection or Appreciated Projects.
     */
    private boolean                             appreciatedProjectsCollection;

    /**
     * UserId whose Appreciated projects are to be fetched.
     */
    private int                                 userId;

    /**
     * UserDisplayName whose Appreciated projects are to be fetched.
     */
    public static final String                  ARG_USER_DISPLAY_NAME                    = "ARG_USER_DISPLAY_NAME";

    /**
     * Bundle data for last loaded page of the projects.
     */
    private static final String                 BUNDLE_STATE_LOADED_PROJECTS_PAGE_NUMBER = "STATE_LOADED_PAGE_NUMBER";

    /**
     * Result key set to true when the activity is finished because of Collection Deletion.
     */
    public static final String                  COLLECTION_DELETED                       = "COLLECTION_DELETED";

    /**
     * Argument key for the id of the user whose appreciated projects are loaded. It is read with a
     * default of -1, and only a value above zero lets appreciated mode stay on.
     */
    public static final String                  ARG_USER_ID                              = "ARG_USER_ID";

    /**
     * Constants for representing the status of collection.
     */
    private static final String                 PUBLIC                                   = "public";
    /**
     * These lowercase values are matched against the collection's privacy string in
     * initPrivacyMenu and changePrivacy.
     */
    private static final String                 PRIVATE                                  = "private";

    /**
     * Enabling the options menu here makes the framework call onCreateOptionsMenu and
     * onOptionsItemSelected for this fragment.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
    }

    /**
     * Reads the arguments, wires the refresh layout, grid and empty-state view, attaches to the
     * headless fragment, and then either shows the spinner for a request already running or starts
     * loading. The headless fragment must be set before isCollectionLoadingOrDeletingInProgress or
     * loadCollectionProjects run, because both call it directly.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        rootView = inflater.inflate(R.layout.fragment_collection_details, container, false);

        // The restored page number matters for showProgressBar, which shows the spinner only when
        // this value is 1 or less, so a recreation during a deeper page load shows no spinner.
        if (savedInstanceState != null) {
            lastLoadedProjectsPageNumber = savedInstanceState.getInt(BUNDLE_STATE_LOADED_PROJECTS_PAGE_NUMBER, 0);
        }

        Bundle arguments = getArguments();

        // The arguments bundle is assumed present. If no collection DTO was passed, collectionId
        // stays -1 and the title stays empty, which also blocks following (it needs an id above
        // zero).
        collectionDTO = (BehanceCollectionDTO) arguments.getSerializable(ARG_COLLECTION_DTO);
        if (collectionDTO != null) {
            collectionId = collectionDTO.getId();
            collectionTitle = collectionDTO.getTitle();
        }

        // Initialize appreciated projects view.
        appreciatedProjectsCollection = arguments.getBoolean(ARG_APPRECIATED_PROJECTS_COLLECTION, false);

        // A missing user id gives -1, which fails the check below and forces plain collection
        // mode.
        userId = arguments.getInt(ARG_USER_ID, -1);
        // Appreciated mode needs both the flag and a real user id. For example, flag true with
        // userId -1 ends as false, so the collection projects endpoint is used instead.
        if (appreciatedProjectsCollection && userId > 0) {
            appreciatedProjectsCollection = true;
        } else {
            appreciatedProjectsCollection = false;
        }

        projectsSwipeRefresh = (SwipeRefreshLayout) rootView.findViewById(R.id.collectionDetailsSwipeRefresh);
        projectsSwipeRefresh.setOnRefreshListener(this);

        // A negative start offset and a positive end offset of one filter height make the refresh
        // indicator slide in from above the top edge and stop one filter height below it.
        int swipeOffset = getResources()
                                        .getDimensionPixelSize(R.dimen.filter_height);
        projectsSwipeRefresh.setProgressViewOffset(false, -swipeOffset, swipeOffset);
        projectsSwipeRefresh.setColorSchemeResources(R.color.behance_blue);

        projectsRecyclerView = (EndlessScrollRecyclerView) rootView.findViewById(R.id.collectionDetailsRecycler);

        // The column count is computed once and captured by the span lookup below, so a full-width
        // item always spans exactly this many columns.
        final int columnCount = ColumnCountUtil.getGridStandardColumnCount(getActivity());
        GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), columnCount, LinearLayoutManager.VERTICAL, false);
        // The span lookup runs for every position during layout. It returns 1 unless the adapter
        // is a ProjectRecyclerViewAdapter that reports view type 1; with 3 columns, a type-1 item
        // gets span 3 and fills the row.
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                int span = 1;
                // While no adapter is set yet, every position falls back to span 1.
                if (projectsRecyclerView.getAdapter() != null) {
                    if (projectsRecyclerView.getAdapter() instanceof ProjectRecyclerViewAdapter) {
                        ProjectRecyclerViewAdapter projectsAdapter = (ProjectRecyclerViewAdapter) projectsRecyclerView.getAdapter();
                        switch (projectsAdapter.getItemViewType(position)) {
                            // view type 1 spans the full row
                            case 1: span = columnCount;
                                break;
                            default:
                                break; // already set to 1.
                        }
                    }
                }
                return span;
            }
        });

        // The layout manager is set before the scroll listener is initialized with the same
        // instance, since the endless-scroll logic uses it to tell when the end of the list is
        // near.
        projectsRecyclerView.setLayoutManager(layoutManager);
        projectsRecyclerView.addItemDecoration(new SpaceItemDecorationGrid(getActivity()));
        projectsRecyclerView.setCallbackListener(this);
        // This listener later calls loadNextPage on this fragment, which was registered just above
        // as the callback.
        projectsRecyclerView.initializeScrollListener(layoutManager);
        progressSpinner = rootView.findViewById(R.id.collectionDetailsFragmentProgressSpinner);
        emptyStatesView = (EmptyStatesView) rootView.findViewById(R.id.collectionDetailsEmptyStatesView);
        emptyStatesView.setCallback(this);
        // initialize the Headless Fragment so that the state of the fragment is maintained on orientation changes
        getCollectionProjectsHeadlessFragment = (CollectionDetailsHeadlessFragment) getActivity().getSupportFragmentManager()
                                                                                                 .findFragmentByTag("HEADLESS_FRAGMENT_TAG_GET_COLLECTION_PROJECTS");
        // A new headless fragment is created only when none is registered under the tag. After a
        // rotation the existing one is reused, along with its project list and any running task.
        if (getCollectionProjectsHeadlessFragment == null) {
            getCollectionProjectsHeadlessFragment = new CollectionDetailsHeadlessFragment();
            // commit() is applied asynchronously, but the field already holds the new instance, so
            // the calls below work on it at once.
            getActivity().getSupportFragmentManager()
                         .beginTransaction()
                         .add(getCollectionProjectsHeadlessFragment, "HEADLESS_FRAGMENT_TAG_GET_COLLECTION_PROJECTS")
                         .commit();
        }
        // The callbacks are set again on every view creation so results reach this instance and
        // not one whose view was destroyed.
        getCollectionProjectsHeadlessFragment.setCallbacks(this);

        // display progress bar if get projects request is already in progress
        if (isCollectionLoadingOrDeletingInProgress()) {
            // A request is already running, so no new one is started; its result reaches this
            // fragment through the callbacks set above.
            showProgressBar();
        } else {
            // No request is running, so projects come from the headless fragment's cache or from
            // the server.
            loadCollectionProjects();
        }

        return rootView;
    }

    /**
     * Only the page cursor is saved. The project list itself lives in the headless fragment, not
     * in this bundle.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt(BUNDLE_STATE_LOADED_PROJECTS_PAGE_NUMBER, lastLoadedProjectsPageNumber);
    }

    /**
     * Returns true if the get projects or delete project async task is currently in progress or not.
     * 
     * @return
     */
    private boolean isCollectionLoadingOrDeletingInProgress() {
        // True when either a delete-project task or a get-projects task is running in the headless
        // fragment. onCreateView uses it to avoid starting a second load.
        return getCollectionProjectsHeadlessFragment.isDeleteProjectAsyncTaskInProgress()
                        || getCollectionProjectsHeadlessFragment.isGetProjectsAsyncTaskInProgress();
    }

    //-----------------------------------------------Load Projects Methods------------------------------------------------------------//
    /**
     * Loads the projects in the Collection.
     */
    private void loadCollectionProjects() {
        // check if the data in the activities's data fragment is representing the same collection being displayed currently
        if (collectionId == getCollectionProjectsHeadlessFragment.getActiveCollectionId()
                && !getCollectionProjectsHeadlessFragment.getCollectionProjects()
                                                         .isEmpty()) {
            // The headless fragment already holds a non-empty list for this same collection id, so
            // the grid is filled from it without any network call. Passing false keeps an existing
            // adapter.
            setProjectsRecyclerAdapter(false);
            hideProgressBar(true);
        } else {
            // Taken when the cached list belongs to another collection or is empty.
            loadCollectionProjectsFromServer();
        }
    }

    /**
     * Loads Collection data from the server.
     */
    private void loadCollectionProjectsFromServer() {
        // When the device is offline or a load is already running, nothing happens and the page
        // cursor stays as it was.
        if (isDeviceOnline() && !getCollectionProjectsHeadlessFragment.isGetProjectsAsyncTaskInProgress()) {
            // A full load always restarts at page 1. onGetCollectionProjectsSuccess then sees page
            // 1 and replaces the adapter.
            lastLoadedProjectsPageNumber = 1;
            // Appreciated mode also sends the user id; both branches send the collection id and
            // the page number.
            if (appreciatedProjectsCollection == true) {
                final GetUserAppreciatedProjectsAsyncTaskParams params = new GetUserAppreciatedProjectsAsyncTaskParams();
                params.setCollectionId(collectionId);
                params.setUserId(userId);
                params.setPageNumber(lastLoadedProjectsPageNumber);
                getCollectionProjectsHeadlessFragment.loadAppreciatedProjectsFromServer(params);
            } else {
                final GetCollectionProjectsAsyncTaskParams params = new GetCollectionProjectsAsyncTaskParams();
                params.setCollectionId(collectionId);
                params.setPageNumber(lastLoadedProjectsPageNumber);
                getCollectionProjectsHeadlessFragment.loadCollectionProjectsFromServer(params);
            }
        }
    }

    /**
     * Loads the next page of projects in the Collection from the server.
     */
    private void loadNextPageCollectionProjectsFromServer() {
        // Uses the same guard as a full load, so scrolling while a request is running does not
        // queue another page.
        if (isDeviceOnline() && !getCollectionProjectsHeadlessFragment.isGetProjectsAsyncTaskInProgress()) {
            // The cursor is raised before the request so the params carry the next page, for
            // example 2 after the first page. An empty reply lowers it again in the success
            // callback.
            lastLoadedProjectsPageNumber++;
            if (appreciatedProjectsCollection == true) {
                final GetUserAppreciatedProjectsAsyncTaskParams params = new GetUserAppreciatedProjectsAsyncTaskParams();
                params.setCollectionId(collectionId);
                params.setUserId(userId);
                params.setPageNumber(lastLoadedProjectsPageNumber);
                getCollectionProjectsHeadlessFragment.loadAppreciatedProjectsFromServer(params);
            } else {
                final GetCollectionProjectsAsyncTaskParams params = new GetCollectionProjectsAsyncTaskParams();
                params.setCollectionId(collectionId);
                params.setPageNumber(lastLoadedProjectsPageNumber);
                getCollectionProjectsHeadlessFragment.loadCollectionProjectsFromServer(params);
            }
        }
    }

    /**
     * Sets the collection projects adapter to the corresponding recycler view and re-freshes the data into it.
     * 
     * @param forceCreateNew
     *            If true, then forces to create the adapter.
     */
    private void setProjectsRecyclerAdapter(boolean forceCreateNew) {
        // Callbacks can arrive after the fragment has detached. Without an activity, no adapter
        // can be built, so this returns.
        if (getActivity() == null) {
            return;
        }

        // The adapter always gets the full list held by the headless fragment, not just the newest
        // page. A null list leaves the grid untouched.
        List<ProjectDTO> projects = getCollectionProjectsHeadlessFragment.getCollectionProjects();
        if (projects != null) {
            // A new adapter is built when the caller forces it (a page-1 result) or when none
            // exists yet, for example on first display.
            if (forceCreateNew || (projectsRecyclerView.getAdapter() == null)) {
                // create a fresh adapter with the latest data
                ProjectRecyclerViewAdapter adapter = new ProjectRecyclerViewAdapter(getActivity(), projects);
                projectsRecyclerView.setAdapter(adapter);
                // The scroll count is reset together with the new adapter so endless scrolling
                // starts counting from the top of the fresh list.
                projectsRecyclerView.resetScrollCount();
            } else {
                // update existing adapter with the latest data
                RecyclerView.Adapter adapter = projectsRecyclerView.getAdapter();
                // Any other adapter type is left untouched.
                if (adapter instanceof ProjectRecyclerViewAdapter) {
                    ProjectRecyclerViewAdapter projectsAdapter = (ProjectRecyclerViewAdapter) adapter;
                    projectsAdapter.setProjects(projects);
                }
            }
        }
    }

    //-----------------------------------------------Load Projects Callbacks------------------------------------------------------------//

    @Override
    public void onGetCollectionProjectsSuccess(List<ProjectDTO> result, GetCollectionProjectsAsyncTaskParams params) {
        // A result that arrives after detachment is ignored.
        if (getActivity() == null) {
            return;
        }
        // Page 1 results rebuild the adapter; later pages only refresh the existing one.
        setProjectsRecyclerAdapter(params.getPageNumber() == 1);
        // A non-empty page counts as success: the spinner and refresh indicator stop and any
        // empty-state view is hidden.
        if (result != null && !result.isEmpty()) {
            hideProgressBar(true);
            emptyStatesView.hideAllViews();
        } else {
            // An empty page means there is nothing more to load. For example, if page 4 comes back
            // empty, the cursor returns to 3 and the adapter is told there is no more to load, so
            // later scroll requests would ask for page 4 again.
            lastLoadedProjectsPageNumber--;
            RecyclerView.Adapter adapter = projectsRecyclerView.getAdapter();
            if (adapter instanceof ProjectRecyclerViewAdapter) {
                ((ProjectRecyclerViewAdapter) adapter).setMoreToLoad(false);
            }
            // The empty-state view appears only when the very first page is empty; an empty later
            // page just ends paging.
            if (params.getPageNumber() == 1) {
                emptyStatesView.showEmptyView();
            }
            hideProgressBar(false);
        }
    }

    /**
     * Logs the failure first, even when detached, and then tells the user if an activity is still
     * attached. The page cursor is not changed here.
     */
    @Override
    public void onGetCollectionProjectsFailure(Exception e, GetCollectionProjectsAsyncTaskParams params) {
        logger.error(e, "Problem loading Collection Projects");
        if (getActivity() == null) {
            return;
        }
        // Clears both the spinner and any pull-to-refresh indicator so the user can retry by
        // pulling.
        hideProgressBar(false);
        Toast.makeText(getActivity(), R.string.collection_details_view_loading_projects_error_msg, Toast.LENGTH_LONG).show();
    }

    //-----------------------------------------------Progress Bar Handling Methods------------------------------------------------------------//
    private void showProgressBar() {
        // The full-screen spinner is only for the first page. For example, with the cursor at 3
        // during a next-page load, nothing is shown.
        if (lastLoadedProjectsPageNumber <= 1) {
            progressSpinner.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Hides the progress bar and cancels the swipe refresh view.
     * 
     * @param loadingSuccessful
     *            Whether the loading attempt succeeded.
     */
    private void hideProgressBar(boolean loadingSuccessful) {
        // Hides the centred spinner and the pull-to-refresh indicator together, whatever the
        // outcome.
        progressSpinner.setVisibility(View.INVISIBLE);
        projectsSwipeRefresh.setRefreshing(false);

    }

    //-----------------------------------------------Action Bar Menu Handling Methods------------------------------------------------------------//

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // The menu resource is inflated in full and items are then removed for each role. A later
        // invalidateOptionsMenu rebuilds it the same way.
        inflater.inflate(R.menu.collection_actions, menu);
        // The DTO is read from the arguments again so the menu reflects the bundled instance that
        // the follow handlers also read.
        collectionDTO = (BehanceCollectionDTO) getArguments().getSerializable(ARG_COLLECTION_DTO);

        // In appreciated mode, every collection action listed below is removed, since there is no
        // real collection to act on.
        if (appreciatedProjectsCollection) {
            menu.removeItem(R.id.collectionActionCast);
            menu.removeItem(R.id.collectionActionFollow);
            menu.removeItem(R.id.collectionActionShare);
            menu.removeItem(R.id.collectionActionDeleteBtn);
            menu.removeItem(R.id.collectionActionRename);
            menu.removeItem(R.id.collectionActionChangePrivacy);
            menu.removeItem(R.id.collectionActionRemoveOwner);
        } else if (isCollectionOwnedByLoggedInUser()) {
            // Owners keep delete. Only the creator can also rename and change privacy, and the
            // creator cannot drop ownership; other owners keep remove-ownership but lose rename
            // and privacy.
            if (isUserAdmin()) {
                menu.removeItem(R.id.collectionActionRemoveOwner);
                initPrivacyMenu(collectionDTO.getPrivacy(), menu.findItem(R.id.collectionActionChangePrivacy));
            } else {
                menu.removeItem(R.id.collectionActionRename);
                menu.removeItem(R.id.collectionActionChangePrivacy);
            }
            // Owners never see follow or unfollow for their own collection.
            menu.removeItem(R.id.collectionActionFollow);
        } else {
            // Non-owners can only follow or unfollow, cast and share. The follow item's title
            // shows the action that would happen next, so "unfollow" while already following.
            menu.removeItem(R.id.collectionActionDeleteBtn);
            MenuItem followMenuItem = menu.findItem(R.id.collectionActionFollow);
            followMenuItem.setTitle((collectionDTO.isCurrentUserFollowing() ? R.string.unfollow : R.string.follow));
            menu.removeItem(R.id.collectionActionRename);
            menu.removeItem(R.id.collectionActionChangePrivacy);
            menu.removeItem(R.id.collectionActionRemoveOwner);
        }

        super.onCreateOptionsMenu(menu, inflater);
    }

    /**
     * Initialize the menu for changing the privacy.
     * @param status
     * @param menuItem
     */
    private void initPrivacyMenu(String status, MenuItem menuItem) {
        // The title names the state to switch to: a "private" collection shows the public label
        // and a "public" one shows the private label. The status is compared as given, so any
        // other value, including different case, leaves an empty title.
        String textToSet = "";
        switch (status) {
            case PRIVATE:
                textToSet = getString(R.string.privacy_menu_public);
                break;
            case PUBLIC:
                textToSet = getString(R.string.privacy_menu_private);
                break;
            default:
                break;
        }
        menuItem.setTitle(textToSet);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Every case below counts as handled. Only unknown ids are passed to the superclass, whose
        // result is returned.
        boolean eventHandled = true;

        switch (item.getItemId()) {
            case R.id.collectionActionCast:
                handleCastClick();
                break;

            case R.id.collectionActionFollow:
                handleFollowUnfollowCollectionBtnClick();
                break;

            case R.id.collectionActionShare:
                handleShareCollectionBtnClick();
                break;

            case R.id.collectionActionDeleteBtn:
                handleDeleteCollectionBtnClick();
                break;

            case R.id.collectionActionRename:
                renameCollection();
                break;

            case R.id.collectionActionChangePrivacy:
                changePrivacy(item);
                break;

            case R.id.collectionActionRemoveOwner:
                removeOwner();
                break;

            default:
                eventHandled = super.onOptionsItemSelected(item);
                break;
        }
        return eventHandled;
    }

    /**
     * Opens a dialog to enter the new name.
     */
    private void renameCollection() {
        // Reuses the report dialog layout, with its title, input field and two buttons, to ask for
        // the new name.
        View dialogLayout = getActivity().getLayoutInflater().inflate(R.layout.dialog_report, null);
        final android.support.v7.app.AlertDialog alertDialog = new android.support.v7.app.AlertDialog.Builder(getActivity()).setView(dialogLayout).create();
        ((TextView) dialogLayout.findViewById(R.id.reportDialogTitle)).setText(R.string.rename_collection);
        final EditText messageEditText = (EditText) dialogLayout.findViewById(R.id.message_input);
        // The field is pre-filled with the title read when the view was created.
        messageEditText.setText(collectionTitle);
        messageEditText.setHint(R.string.new_collection_name);
        Button cancel = (Button) dialogLayout.findViewById(R.id.reportDialogCancelButton);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alertDialog.dismiss();
            }
        });
        Button ok = (Button) dialogLayout.findViewById(R.id.reportDialogOkButton);
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Surrounding whitespace is trimmed before sending. The dialog closes right after
                // the request starts, without waiting for the reply.
                final String name = messageEditText.getText().toString().trim();
                submitCollectionRename(name);
                alertDialog.dismiss();
            }
        });
        alertDialog.show();
    }

    /**
     * The collection is renamed on the server.
     * @param newName
     */
    private void submitCollectionRename(final String newName) {
        // On a network failure the UI and the local DTO stay unchanged and the user sees nothing.
        Callback callback = new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // Do nothing
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // OkHttp calls onResponse on a background thread, so the toolbar update is posted
                // to the UI thread. It runs for any HTTP status, not only success.
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        updateCollectionName(newName);
                    }
                });
            }
        };
        // The id comes from the DTO, which matches collectionId whenever a DTO was passed.
        CollectionsApi.rename(newName, collectionDTO.getId(), callback);

    }

    /**
     * Updates all the relevant names in the UI.
     * @param newName
     */
    private void updateCollectionName(String newName) {
        // The title view belongs to the activity's toolbar, not to this fragment's layout, so it
        // is looked up from the activity.
        Toolbar toolbar = (Toolbar) getActivity().findViewById(R.id.collection_toolbar);
        TextView title = (TextView) toolbar.findViewById(R.id.collectionToolbarTitle);
        title.setText(newName);
        collectionDTO.setTitle(newName);
        // Passing false sets RESULT_OK without delete extras, so the caller knows the collection
        // changed but still exists.
        invalidateProfile(false);
    }

    /**
     * Changes the privacy setting of the collection.
     * @param menuItem
     */
    private void changePrivacy(MenuItem menuItem) {
        // The privacy is lowercased before matching. For example, "Private" becomes "private", so
        // the new status is "public" and the item then offers the private label.
        String status = collectionDTO.getPrivacy()
                                     .toLowerCase();
        String textToSet = "";
        switch (status) {
            case PRIVATE:
                status = PUBLIC;
                textToSet = getString(R.string.privacy_menu_private);
                break;
            case PUBLIC:
                status = PRIVATE;
                textToSet = getString(R.string.privacy_menu_public);
                break;
            default:
                break;
        }
        // The menu title changes at once, before the server answers. Any status other than public
        // or private is sent unchanged and leaves the title empty.
        menuItem.setTitle(textToSet);
        submitPrivacyChange(status);
    }

    /**
     * Submits the privacy change of the collection to the server.
     * @param privacy
     */
    private void submitPrivacyChange(final String privacy) {
        // Failures are ignored, so the local DTO keeps its old privacy even though the menu title
        // has already flipped.
        Callback callback = new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // Do nothing
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The DTO is updated only once a response arrives, so a later menu rebuild
                        // from initPrivacyMenu uses the new value.
                        collectionDTO.setPrivacy(privacy);
                        invalidateProfile(false);
                    }
                });
            }
        };
        // This request sends the stored title together with the new privacy and the collection id.
        CollectionsApi.changePrivacy(collectionTitle, privacy, collectionId, callback);
    }

    /**
     * Destroys the bond between the user and the collection.
     */
    private void removeOwner() {
        // Asks for confirmation first. Only the yes button sends the request; both buttons close
        // the dialog.
        final GenericAlertDialog genericAlertDialog = GenericAlertDialog.getInstance(getActivity(), R.string.remove_ownership, R.string.remove_ownership_message,
                                                                                     R.string.yes, R.string.no);
        genericAlertDialog.setOnOKBtnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submitOwnershipRemoval();
                genericAlertDialog.dismiss();
            }
        });
        genericAlertDialog.setOnNotOKBtnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                genericAlertDialog.dismiss();
            }
        });
        genericAlertDialog.show();
    }

    /**
     * Submits request to the server to remove the bond between the user and the collection.
     */
    private void submitOwnershipRemoval() {
        // These locals shadow the fields. userId here is the logged-in user's id, not the
        // appreciated-projects user id field.
        int collectionId = collectionDTO.getId();
        int userId = BehanceUserManager.getInstance()
                                       .getUserDTO()
                                       .getId();

        // The response is handed to validateResponse on the UI thread because it shows a toast and
        // may finish the activity.
        Callback callback = new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // Do nothing
            }

            @Override
            public void onResponse(Call call, final Response response) throws IOException {
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        validateResponse(response);
                    }
                });
            }
        };
        CollectionsApi.removeOwnership(collectionId, userId, callback);
    }

    /**
     * Validates and handles errors based on the response.
     * @param response
     */
    private void validateResponse(Response response) {
        // Only status 200 is acted on: it shows a toast and closes the screen. Any other code
        // gives no feedback and keeps the screen open.
        int responseCode = response.code();
        switch (responseCode) {
            case 200:
                Toast.makeText(getActivity(), R.string.ownership_removed, Toast.LENGTH_SHORT)
                     .show();
                // The delete flags are passed so the caller removes this collection from its list,
                // as it is no longer the user's.
                invalidateProfileAndFinish(true);
                break;
        }

    }

    /**
     * Returns true if the Collection View was launched by the logged in user and was in turn owned by him else returns false.
     * 
     * @return
     */
    private boolean isCollectionOwnedByLoggedInUser() {
        // Ownership means the logged-in user's id appears in the collection's owners list. Any
        // missing piece (arguments, login, user DTO or collection DTO) gives false.
        boolean collectionOwnedByLoggedInUser = false;
        final Bundle arguments = getArguments();
        if (arguments != null && BehanceUserManager.getInstance()
                                                   .isUserLoggedIn()) {
            final BehanceUserDTO loggedInUserDTO = BehanceUserManager.getInstance()
                                                                     .getUserDTO();
            if (loggedInUserDTO != null) {
                final int currentUserId = loggedInUserDTO.getId();
                BehanceCollectionDTO collectionDTO = (BehanceCollectionDTO) arguments.getSerializable(ARG_COLLECTION_DTO);
                if (collectionDTO != null) {
                    // The loop stops at the first id match. An empty owners list gives false.
                    List<BehanceUserDTO> collectionOwners = collectionDTO.getOwners();
                    for (BehanceUserDTO collectionOwner : collectionOwners) {
                        if (currentUserId == collectionOwner.getId()) {
                            collectionOwnedByLoggedInUser = true;
                            break;
                        }
                    }
                }
            }
        }
        return collectionOwnedByLoggedInUser;
    }

    /**
     * Will determine whether the user is the creator of the collection (and thus the admin).
     * @return
     */
    private boolean isUserAdmin() {
        // Admin means the logged-in user's id equals the collection's creator id. This is stricter
        // than ownership, since a collection can list several owners.
        boolean isAdmin = false;

        BehanceCollectionDTO collectionDTO = (BehanceCollectionDTO) getArguments().getSerializable(ARG_COLLECTION_DTO);
        if (collectionDTO != null) {
            BehanceUserDTO loggedInUserDTO = BehanceUserManager.getInstance()
                                                               .getUserDTO();
            // Called only after isCollectionOwnedByLoggedInUser returned true, so a logged-in user
            // DTO is present at this point.
            if (loggedInUserDTO.getId() == collectionDTO.getCreatorId()) {
                isAdmin = true;
            }
        }
        return isAdmin;
    }

    //-----------------------------------------------Cast Collection Methods------------------------------------------------------------//
    public void handleCastClick() {
        // Starts the slideshow activity with only the collection id in a serializable DTO. That
        // activity loads everything else itself.
        Intent intent = new Intent(getActivity(), ChromecastSlideshowActivity.class);

        ChromecastCollectionDTO collectionData = new ChromecastCollectionDTO();
        collectionData.setCollectionID(collectionId);

        // The extra key has to match the one the slideshow activity reads its argument from.
        intent.putExtra("KEY_ARGS_SERIALIZEABLE", collectionData);

        // The page view is logged before the activity starts, so it is recorded even if the user
        // backs out at once.
        AnalyticsAgent.logPageView(AnalyticsPageViewId.CHROME_CAST_COLLECTION);
        startActivity(intent);

    }

    //-----------------------------------------------Follow/Un-Follow Collection Methods------------------------------------------------------------//

    /**
     * Called when the Follow/Un-Follow button is clicked.
     */
    public void handleFollowUnfollowCollectionBtnClick() {
        // The follow state is read from the DTO in the arguments, which is the same bundled DTO
        // the menu title is built from.
        BehanceCollectionDTO collectionDTO = (BehanceCollectionDTO) getArguments().getSerializable(ARG_COLLECTION_DTO);
        // Nothing happens without a valid id and DTO, or while a follow or unfollow request is
        // already running, which blocks double taps.
        if (collectionId > 0 && collectionDTO != null && !getCollectionProjectsHeadlessFragment.isFollowUnFollowCollectionInProgress()) {
            boolean currentUserFollowing = collectionDTO.isCurrentUserFollowing();
            BehanceUserManager userManager = BehanceUserManager.getInstance();
            if (userManager.isUserLoggedIn()) {
                // Following starts at once, but unfollowing first asks for confirmation, and the
                // request starts only from the dialog's OK button.
                if (currentUserFollowing == true) {
                    // show alert dialog confirming user un-follow action
                    createUnFollowCollectionAlertDialog();
                    // The shared dialog gets a fresh message on each showing so it carries this
                    // collection's title.
                    unFollowCollectionDialog.setMessage(getActivity().getResources()
                                                                     .getString(R.string.follow_collection_view_unfollow_collection_dialog_title,
                                                                                     collectionTitle));
                    unFollowCollectionDialog.show();
                } else {
                    // follow collection
                    getCollectionProjectsHeadlessFragment.followCollection(collectionDTO);
                }
            } else {
                // user not logged in display login to follow alert
                displayLoginToFollowAlertDialog();
            }

        }
    }

    /**
     * Creates the Alert Dialog which is for un-follow collection confirmation to the logged in user.
     */
    private void createUnFollowCollectionAlertDialog() {
        // The dialog is built once and reused for later unfollow attempts. Only its message is set
        // per use.
        if (unFollowCollectionDialog == null) {
            AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), R.style.DialogTheme);
            builder.setPositiveButton(R.string.follow_collection_view_unfollow_collection_dialog_ok_btn_label, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    handleUnFollowCollectionDialogOkClick();
                }
            });

            // The negative button is given no label and no listener.
            builder.setNegativeButton(null, null);
            unFollowCollectionDialog = builder.create();
        }
    }

    /***
     * Called when the Un-follow collection Alert Dialog's Ok button is pressed.
     */
    private void handleUnFollowCollectionDialogOkClick() {
        // un-follow collection
        BehanceCollectionDTO collectionDTO = (BehanceCollectionDTO) getArguments().getSerializable(ARG_COLLECTION_DTO);
        // The DTO is read again from the arguments so unfollow works on the same bundled DTO as
        // follow.
        getCollectionProjectsHeadlessFragment.unFollowCollection(collectionDTO);
    }

    /**
     * Displays the "Login required" Alert Dialog to the user if the user tries to follow a collection while he is not logged in.
     */
    private void displayLoginToFollowAlertDialog() {
        // A logged-out user gets a dialog offering login, with the collection title in its
        // message, instead of a follow request.
        String messageText = getResources().getString(R.string.follow_collection_view_login_to_follow_collection_msg, collectionTitle);
        LoginToProceedUserDialog loginToFollowUserDialog = LoginToProceedUserDialog.getLoginToProceedDialogInstance(getActivity(), messageText);
        loginToFollowUserDialog.show();
    }

    @Override
    public void onFollowUnFollowCollectionSuccess(boolean result, FollowUnFollowCollectionAsyncTaskParams params) {
        // The DTO inside the params is the one whose follow flag is updated here.
        BehanceCollectionDTO collectionDTO = params.getCollectionDTO();
        if (getActivity() == null || collectionDTO == null) {
            // if the activity is not present do nothing
            return;
        }
        // The result flag reports whether the server accepted the action. On true, the local state
        // matches the action just performed.
        if (result) {
            // success block. Set the current user Following status of the collection.
            if (params.isFollowCollection()) {
                collectionDTO.setCurrentUserFollowing(true);
            } else {
                collectionDTO.setCurrentUserFollowing(false);
            }
        } else {
            // failure block. Display appropriate error message.
            String displayString;
            // On false, the flag is reset to what it was before the action and a toast naming the
            // collection is shown.
            if (params.isFollowCollection()) {
                collectionDTO.setCurrentUserFollowing(false);
                displayString = getResources().getString(R.string.follow_collection_view_follow_collection_failure_msg, collectionTitle);
            } else {
                collectionDTO.setCurrentUserFollowing(true);
                displayString = getResources().getString(R.string.follow_collection_view_unfollow_collection_failure_msg, collectionTitle);
            }
            Toast.makeText(getActivity(), displayString, Toast.LENGTH_LONG).show();
        }
        // Rebuilding the menu refreshes the follow item's title through onCreateOptionsMenu, in
        // both the success and the failure branch.
        getActivity().invalidateOptionsMenu();
    }

    @Override
    public void onFollowUnFollowCollectionFailure(Exception e, FollowUnFollowCollectionAsyncTaskParams params) {
        BehanceCollectionDTO collectionDTO = params.getCollectionDTO();
        if (getActivity() == null || collectionDTO == null) {
            // if the activity is not present do nothing
            return;
        }
        // An exception is treated like a rejected action: the follow flag is reset to its earlier
        // state and the user is told. Unlike the success callback, the menu is not rebuilt here.
        logger.error(e, "Problem following Collection [Collection id - %d]", collectionDTO.getId());
        // display toast on failure of following or un-following a collection.
        String displayErrorString;
        if (params.isFollowCollection()) {
            // follow collection failure
            collectionDTO.setCurrentUserFollowing(false);
            displayErrorString = getResources().getString(R.string.follow_collection_view_follow_collection_failure_msg, collectionDTO.getTitle());
        } else {
            // un-follow collection failure
            collectionDTO.setCurrentUserFollowing(true);
            displayErrorString = getResources().getString(R.string.follow_collection_view_unfollow_collection_failure_msg, collectionDTO.getTitle());
        }
        Toast.makeText(getActivity(), displayErrorString, Toast.LENGTH_LONG).show();
    }

    //-----------------------------------------------Share Collection Methods------------------------------------------------------------//
    /**
     * Called when the collectionActionShare button is clicked.
     */
    public void handleShareCollectionBtnClick() {
        // Sharing needs the bundled DTO for its URL and owner. Without one the tap does nothing.
        BehanceCollectionDTO collectionDTO = (BehanceCollectionDTO) getArguments().getSerializable(ARG_COLLECTION_DTO);
        if (collectionDTO != null) {
            String collectionUrl = collectionDTO.getUrl();
            // The first owner's display name is used as the author in the share dialog. This needs
            // a non-empty owners list.
            String collectionOwnerName = collectionDTO.getOwners()
                                                      .get(0)
                                                      .getDisplayName();
            BehanceShareContentDialogLauncher.launchCollectionShareContentDialog(collectionUrl, collectionOwnerName, collectionTitle, getActivity(),
                                                                                 FRAGMENT_TAG_SHARE_COLLECTION_DIALOG);
        }
    }

    //-----------------------------------------------Delete Project From Collection Callbacks------------------------------------------------------------//

    @Override
    public void onDeleteProjectFromCollectionSuccess(boolean result, DeleteProjectFromCollectionAsyncTaskParams params) {
        // Whether the server accepted the removal or not, the list is reloaded from page 1 so the
        // grid matches the server.
        if (getActivity() != null && collectionId > 0) {
            if (result) {
                Toast.makeText(getActivity(), R.string.collection_details_view_delete_project_from_collection_success_msg, Toast.LENGTH_SHORT).show();
                loadCollectionProjectsFromServer();
            } else {
                logger.error("Problem deleting Project from Collection. Response is false.");
                Toast.makeText(getActivity(), R.string.collection_details_view_delete_project_from_collection_error_msg, Toast.LENGTH_LONG).show();
                // reload the collection projects data so as keep the ui synced up with the backend data
                loadCollectionProjectsFromServer();
            }
        }
    }

    @Override
    public void onDeleteProjectFromCollectionFailure(Exception e, DeleteProjectFromCollectionAsyncTaskParams params) {
        // The error is logged even when detached. Unlike the success path, no reload happens, so
        // the grid keeps its current contents.
        logger.error(e, "Problem deleting Project from Collection");
        if (getActivity() == null) {
            return;
        }
        // The progress views are cleared here as well, so a spinner shown for a running delete
        // does not stay up.
        hideProgressBar(true);
        Toast.makeText(getActivity(), R.string.collection_details_view_delete_project_from_collection_error_msg, Toast.LENGTH_LONG).show();
    }

    //-----------------------------------------------Delete Collection Methods------------------------------------------------------------//
    private void handleDeleteCollectionBtnClick() {
        // The confirmation is offered only when a headless fragment exists, since the delete runs
        // through it.
        if (getCollectionProjectsHeadlessFragment != null) {
            final GenericAlertDialog alertDialog = GenericAlertDialog.getInstance(getActivity(), R.string.dialog_delete_collection_confirm_title,
                                                                                  R.string.dialog_delete_collection_confirm_body,
                                                                                  R.string.collection_details_view_delete_collection, R.string.cancel);
            View.OnClickListener onClickListener = new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    // One listener serves both buttons and tells them apart by view id. Cancel
                    // only dismisses; confirm starts the deletion.
                    switch (view.getId()) {

                        case R.id.genericAlertDialogNotOKBtn:
                            alertDialog.dismiss();
                            break;

                        case R.id.genericAlertDialogOKBtn:
                            handleDeleteCollectionConfirm();
                            break;
                        default:
                            break;
                    }
                }
            };

            alertDialog.setOnOKBtnClickListener(onClickListener);
            alertDialog.setOnNotOKBtnClickListener(onClickListener);
            alertDialog.show();
        }
    }

    private void handleDeleteCollectionConfirm() {
        // A new DTO with only the id set is enough, because deleteCollection reads nothing else
        // from it.
        BehanceCollectionDTO collectionDTO = new BehanceCollectionDTO();
        collectionDTO.setId(collectionId);
        deleteCollection(collectionDTO);
    }

    private void deleteCollection(BehanceCollectionDTO collectionDTO) {
        DeleteCollectionAsyncTaskParams params = new DeleteCollectionAsyncTaskParams();
        // The delete params take the id as a string, for example 42 becomes "42".
        params.setCollectionId(String.valueOf(collectionDTO.getId()));
        getCollectionProjectsHeadlessFragment.deleteCollection(params);
        // The activity finishes right after the delete task starts, without waiting for its
        // result. The result extras tell the caller to drop the collection locally.
        invalidateProfileAndFinish(true);
    }

    /**
     * Invalidates the profile after editing some info on the profile and sets the correct result to profile
     */
    private void invalidateProfile(boolean deleteCollectionLocally) {
        // Sets RESULT_OK on the host activity so the caller knows to refresh its data. Nothing
        // happens if the fragment is detached.
        if (getActivity() != null) {
            Intent intentData = new Intent();
            if (deleteCollectionLocally) {
                // The id is sent as a string under this key, together with the COLLECTION_DELETED
                // flag, only when the collection should be removed on the caller's side.
                intentData.putExtra("RESULT_PARAM_INT_DELETE_COLLECTION_ID", String.valueOf(collectionId));
                intentData.putExtra(COLLECTION_DELETED, true);
            }
            // The result is set even without delete extras, so an empty intent still reports that
            // something changed.
            getActivity().setResult(Activity.RESULT_OK, intentData);
        }
    }

    /**
     * Invalidates the profile and finishes the current activity after deletion of a collection
     * 
     * @param deleteCollectionLocally
     */
    private void invalidateProfileAndFinish(boolean deleteCollectionLocally) {
        // The result must be set before finish so the calling activity receives it.
        invalidateProfile(deleteCollectionLocally);
        // This expects an attached activity, because getActivity() is used without a null check.
        getActivity().finish();
    }

    @Override
    public void onDeleteCollectionAsyncTaskSuccess(boolean result, DeleteCollectionAsyncTaskParams params) {
        // Usually the activity has already finished when this arrives, so often only the check
        // runs.
        if (getActivity() != null) {
            hideProgressBar(true);
        }
    }

    @Override
    public void onDeleteCollectionAsyncTaskFailure(Exception e, DeleteCollectionAsyncTaskParams params) {
        // The failure toast appears only if the activity is still around. Since the screen
        // finishes right after starting the delete, it may not be.
        if (getActivity() != null) {
            hideProgressBar(true);
            Toast.makeText(getActivity(), R.string.delete_collection_failure_message, Toast.LENGTH_LONG).show();
        }
    }

    //-----------------------------------------------SwipeRefresh Methods------------------------------------------------------------//

    @Override
    public void onRefresh() {
        // Pulling down always reloads from page 1. While offline or during a running load, nothing
        // starts.
        loadCollectionProjectsFromServer();
    }

    //-----------------------------------------------Infinite Scrolling Methods------------------------------------------------------------//

    @Override
    public void loadNextPage() {
        // Called by the endless-scroll view when the user nears the end of the grid.
        loadNextPageCollectionProjectsFromServer();
    }

    //-----------------------------------------------INetworkConnectionListener Methods------------------------------------------------------------//

    @Override
    public void onNetworkConnectionGained() {
        //Do nothing
    }

    /**
     * The empty-state action opens the main activity with extras that select a section and its
     * collections tab. CLEAR_TOP reuses an existing main activity in the task and closes the
     * activities above it.
     */
    @Override
    public void onEmptyStateActionClicked() {
        Intent intent = new Intent(getActivity(), MainActivity.class);
        intent.putExtra("BUNDLE_KEY_FRAGMENT_TO_DISPLAY", 1);
        intent.putExtra("BUNDLE_KEY_DISCOVER_FRAGMENT_TO_DISPLAY", "FRAGMENT_ID_DISCOVER_COLLECTIONS");
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }

}
