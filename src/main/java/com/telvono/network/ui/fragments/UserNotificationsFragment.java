/*
 * Shows the signed-in user's notifications in a paged, pull-to-refresh list, and hands the loading
 * to a headless fragment. That headless fragment sits in the activity's fragment manager under a
 * fixed tag, so it outlives this fragment's view. The holding activity calls
 * handleNotificationsViewDisplayed to start the first load and handleNotificationsViewHidden to
 * clear the list and cancel the request, while swipe refresh, reconnect and end-of-scroll feed the
 * same load methods. Results return through the headless fragment's callbacks, which build a new
 * adapter for a first page or update the existing one for later pages, then settle the spinner,
 * empty state and refresh indicator. The viewDisplayed flag is saved across rotation so
 * onCreateView can restore either the list or the spinner.
 */
package com.telvono.network.ui.fragments;

import android.os.Bundle;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.telvono.behance.R;
import com.telvono.common.user.BehanceUserManager;
import com.telvono.common.utils.log.ILogger;
import com.telvono.common.utils.log.LoggerFactory;
import com.telvono.network.analytics.AnalyticsAgent;
import com.telvono.network.analytics.AnalyticsPageViewId;
import com.telvono.network.asynctasks.params.GetUserDetailsForNotificationAsyncTaskParams;
import com.telvono.network.asynctasks.params.GetUserNotificationsAsyncTaskParams;
import com.telvono.network.dto.UserNotificationItemDTO;
import com.telvono.network.dto.UserNotificationsResultDTO;
import com.telvono.network.interfaces.listeners.IEndlessScrollRecyclerViewListener;
import com.telvono.network.ui.adapters.NotificationRecyclerAdapter;
import com.telvono.network.ui.components.EndlessScrollRecyclerView;
import com.telvono.network.ui.components.TopOffsetSwipeRefresh;
import com.telvono.network.ui.customviews.EmptyStatesView;
import com.telvono.network.ui.fragments.headless.UserNotificationsHeadlessFragment;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Fragment that houses functionality for the User Notifications screen
 */
public class UserNotificationsFragment extends BehanceStatefulFragment implements UserNotificationsHeadlessFragment.Callbacks,
                SwipeRefreshLayout.OnRefreshListener, IEndlessScrollRecyclerViewListener, EmptyStatesView.EmptyStateCallback {

    private static final ILogger logger = LoggerFactory.getLogger(UserNotificationsFragment.class);

    /**
     * Bundle key under which viewDisplayed is written in onSaveInstanceState and read back in
     * onCreateView.
     */
    private static final String BUNDLE_KEY_VIEW_DISPLAYED = "BUNDLE_KEY_VIEW_DISPLAYED";

    private EndlessScrollRecyclerView userNotificationRecycler;

    /**
     * Holds the running request and the last result, and lives in the activity's fragment manager,
     * so it survives this view being recreated. When null, loads, restores and unread-count resets
     * are skipped until it is found or created again.
     */
    private UserNotificationsHeadlessFragment userNotificationsHeadlessFragment;

    private TopOffsetSwipeRefresh notificationSwipeRefresh;

    private View mainProgressSpinner;

    /**
     * True between handleNotificationsViewDisplayed and handleNotificationsViewHidden; success
     * callbacks are ignored while it is false.
     */
    private boolean viewDisplayed = false;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_user_notifications, container, false);

        // Must run before the restore branch below, which asks the headless fragment for its task
        // state and cached result.
        initializeNotificationsHeadlessFragment();

        userNotificationRecycler = (EndlessScrollRecyclerView) rootView.findViewById(R.id.userNotificationsRecycler);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        userNotificationRecycler.setLayoutManager(layoutManager);
        userNotificationRecycler.setCallbackListener(this);

        // Uses the same layout manager just attached; the recycler reports reaching the end
        // through this fragment's loadNextPage.
        userNotificationRecycler.initializeScrollListener(layoutManager);

        notificationSwipeRefresh = (TopOffsetSwipeRefresh) rootView.findViewById(R.id.notificationsSwipeRefresh);
        notificationSwipeRefresh.setOnRefreshListener(this);
        notificationSwipeRefresh.setColorSchemeResources(R.color.behance_blue);
        // Pushes the refresh indicator down by the card spacing dimension.
        notificationSwipeRefresh.setOffset(getResources().getDimensionPixelSize(R.dimen.card_view_vertical_spacing));

        mainProgressSpinner = rootView.findViewById(R.id.userNotificationsViewProgressSpinner);
        emptyStatesView = (EmptyStatesView) rootView.findViewById(R.id.userNotificationsEmptyStatesLayout);
        emptyStatesView.setCallback(this);

        // handle UI recovery when device is rotated, view recreated, etc.
        if (savedInstanceState != null) {
            // Defaults to false, so a bundle without the key restores nothing and the view waits
            // for handleNotificationsViewDisplayed.
            viewDisplayed = savedInstanceState.getBoolean(BUNDLE_KEY_VIEW_DISPLAYED, false);

            if (viewDisplayed) {
                // if the notifications view was previously displayed, then proceed to handle data
                // recovery (if async task is still
                // running) or show UI.
                if (userNotificationsHeadlessFragment != null && userNotificationsHeadlessFragment.isGetUserNotificationsAsyncTaskInProgress()) {
                    // get notifications async task was in progress before device rotation, view
                    // recreation, etc.
                    UserNotificationsResultDTO userNotificationsResultDTO = userNotificationsHeadlessFragment.getUserNotificationsResult();
                    if (userNotificationsResultDTO == null) {
                        // the result is null, so that means no callback was received to set the
                        // notifs yet. Keep displaying the
                        // progress spinner.
                        showMainProgressSpinner();
                    } else {
                        // the result was a valid DTO object, which means callback was already
                        // received. Show the notifications.
                        setNotificationsRecyclerAdapter(false);
                    }
                } else {
                    // get notifications async task was NOT in progress before device rotation, view
                    // recreation, etc.
                    setNotificationsRecyclerAdapter(false);
                    // No task is running here, so if the adapter holds one item or none,
                    // hideMainProgressSpinner shows the empty view.
                    hideMainProgressSpinner(true);
                }
            }
        }

        return rootView;
    }

    private void initializeNotificationsHeadlessFragment() {
        // The fixed tag lets a headless fragment created before rotation be reused with its
        // running task and cached result instead of starting over.
        userNotificationsHeadlessFragment = (UserNotificationsHeadlessFragment) getActivity().getSupportFragmentManager().findFragmentByTag(
                                                        "HEADLESS_FRAGMENT_TAG_GET_USER_NOTIFICATIONS");
        if (userNotificationsHeadlessFragment == null) {
            userNotificationsHeadlessFragment = new UserNotificationsHeadlessFragment();
            // commit() runs later, so a lookup by tag right after may not find it yet; the field
            // holds the new instance meanwhile.
            getActivity().getSupportFragmentManager().beginTransaction().add(userNotificationsHeadlessFragment, "HEADLESS_FRAGMENT_TAG_GET_USER_NOTIFICATIONS")
                            .commit();
        }
        // Re-registers on every call, because a reused headless fragment may still point at an
        // earlier instance, or at null after onDetach.
        userNotificationsHeadlessFragment.setCallbacks(this);
    }

    /**
     * Called when the holding Activity determines the Notifications view is being displayed
     */ 
    public void handleNotificationsViewDisplayed() {

        viewDisplayed = true;

        BehanceUserManager behanceUserManager = BehanceUserManager.getInstance();
        boolean isUserLoggedIn = behanceUserManager.isUserLoggedIn();

        // A logged-out user gets no load, no spinner and no page-view event.
        if (isUserLoggedIn) {
            // if devices is rotated multiple times while Notif view was not displayed, we may need
            // to re-create the headless fragment
            if (userNotificationsHeadlessFragment == null) {
                initializeNotificationsHeadlessFragment();
            }

            AnalyticsAgent.logPageView(AnalyticsPageViewId.NOTIFICATIONS);
            // If a request is already in progress the load is skipped, but the spinner still shows
            // and that request's callback hides it.
            loadUserNotificationsFromServer();
            showMainProgressSpinner();
        }
    }

    /**
     * Called when the holding Activity determines the Notifications view is NOT being displayed
     * anymore
     */ 
    public void handleNotificationsViewHidden() {

        viewDisplayed = false;

        // Swaps in an empty adapter so the next display starts from a blank list.
        clearNotificationsListView();
        hideMainProgressSpinner(false);

        if (userNotificationsHeadlessFragment != null) {
            userNotificationsHeadlessFragment.cancelGetUserNotificationsAsyncTask();
        }

        // Leaves the spinner visible with the empty states hidden, the same state
        // handleNotificationsViewDisplayed sets on the next display.
        showMainProgressSpinner();
    }

    /**
     * Called when the holding Activity initiates a UI refresh
     */
    public void handleUIRefreshRequested() {
        // Drops only this reference; the headless fragment stays in the fragment manager and is
        // found again by tag on the next display.
        userNotificationsHeadlessFragment = null;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        // Moves the adapter's responded-invitation ids into the headless fragment, which outlives
        // this view; skipped when there is no NotificationRecyclerAdapter.
        if (userNotificationsHeadlessFragment != null && userNotificationRecycler.getAdapter() instanceof NotificationRecyclerAdapter) {
            NotificationRecyclerAdapter adapter = (NotificationRecyclerAdapter) userNotificationRecycler.getAdapter();
            Map<String, Boolean> respondedInvitationIdsMap = adapter.getRespondedInvitationIdsMap();
            userNotificationsHeadlessFragment.setRespondedInvitationsIdsMap(respondedInvitationIdsMap);
        }

        outState.putBoolean(BUNDLE_KEY_VIEW_DISPLAYED, viewDisplayed);
    }

    @Override
    public void onDetach() {
        super.onDetach();

        if (userNotificationsHeadlessFragment != null) {
            // The headless fragment outlives this fragment, so its callbacks are cleared here to
            // stop results reaching a detached fragment.
            userNotificationsHeadlessFragment.setCallbacks(null);
        }
    }

    private void loadUserNotificationsFromServer() {

        if (userNotificationsHeadlessFragment != null && !userNotificationsHeadlessFragment.isGetUserNotificationsAsyncTaskInProgress()) {
            // clear the list view if we are loading the first page
            clearNotificationsListView();
            GetUserNotificationsAsyncTaskParams params = new GetUserNotificationsAsyncTaskParams();
            // The success callback builds a fresh adapter when the params' earliest timestamp is
            // zero or less, and updates the existing one otherwise.
            userNotificationsHeadlessFragment.loadUserNotificationsFromServer(params);
        }
    }

    private void loadNextPageUserNotificationsFromServer() {
        if (userNotificationsHeadlessFragment != null && !userNotificationsHeadlessFragment.isGetUserNotificationsAsyncTaskInProgress()) {

            // only load more notifications if they exist
            GetUserNotificationsAsyncTaskParams params = new GetUserNotificationsAsyncTaskParams();
            UserNotificationsResultDTO userNotificationsResult = userNotificationsHeadlessFragment.getUserNotificationsResult();

            // Nothing is requested when there is no cached result yet or the server said there are
            // no more pages.
            if (userNotificationsResult != null && userNotificationsResult.isHasMore()) {
                // we have more notifications to load
                params.setEarliestTimestamp(userNotificationsResult.getEarliestTimestamp());
                userNotificationsHeadlessFragment.loadUserNotificationsFromServer(params);
            }
        }
    }

    private void showMainProgressSpinner() {
        if (mainProgressSpinner != null) {
            mainProgressSpinner.setVisibility(View.VISIBLE);
        }
        // Showing the spinner always hides the empty-state views as well.
        emptyStatesView.hideAllViews();
    }

    /**
     * loadingSuccessful reaches the adapter's setMoreToLoad only when the spinner view exists.
     */
    private void hideMainProgressSpinner(boolean loadingSuccessful) {
        if (mainProgressSpinner != null) {
            mainProgressSpinner.setVisibility(View.INVISIBLE);

            RecyclerView.Adapter adapter = userNotificationRecycler.getAdapter();
            if (adapter != null && adapter instanceof NotificationRecyclerAdapter) {
                ((NotificationRecyclerAdapter) adapter).setMoreToLoad(loadingSuccessful);
            }
        }
        // An item count of zero or one counts as empty; with one item and no request running, the
        // empty view is shown.
        if (userNotificationRecycler.getAdapter() == null || userNotificationRecycler.getAdapter().getItemCount() <= 1) {
            if (userNotificationsHeadlessFragment == null || !userNotificationsHeadlessFragment.isGetUserNotificationsAsyncTaskInProgress()) {
                // we end up here if no async task is running, but our notifs adapter is empty
                emptyStatesView.showEmptyView();
            }
        }
        // Always stops the swipe indicator, so first loads, pull-to-refresh and failures all end
        // here.
        notificationSwipeRefresh.setRefreshing(false);
    }

    /**
     * Reads the list from the headless fragment's cached result, not from the callback argument.
     * Does nothing when the activity is gone, or the headless fragment, result or list is null.
     */
    private void setNotificationsRecyclerAdapter(boolean forceCreateAdapter) {

        if (getActivity() != null && userNotificationsHeadlessFragment != null) {

            UserNotificationsResultDTO userNotificationsResult = userNotificationsHeadlessFragment.getUserNotificationsResult();

            if (userNotificationsResult != null) {
                List<UserNotificationItemDTO> notificationsList = userNotificationsResult.getNotifcationItemsList();
                if (notificationsList != null) {
                    if (forceCreateAdapter) {
                        // in this case, we end up creating new adapter (for first page only).
                        // Usually when this func is called for
                        // later pages
                        // we update the existing adapter.
                        
                        NotificationRecyclerAdapter adapter = new NotificationRecyclerAdapter(getActivity(), notificationsList);
                        // A fresh first-page adapter starts with more-to-load off;
                        // hideMainProgressSpinner sets it afterwards.
                        adapter.setMoreToLoad(false);

                        if (userNotificationRecycler.getAdapter() != null) {
                            userNotificationRecycler.swapAdapter(adapter, false);
                        } else {
                            userNotificationRecycler.setAdapter(adapter);
                        }
                        // Restarts the endless-scroll bookkeeping so paging starts again from the
                        // new list.
                        userNotificationRecycler.resetScrollCount();
                        
                    } else {
                        // we usually end up below for the first page and all other subsequent
                        // pages. On the other hand above happens
                        // for the first page only.
                        
                        RecyclerView.Adapter adapter = userNotificationRecycler.getAdapter();
                        if (adapter instanceof NotificationRecyclerAdapter) {
                            NotificationRecyclerAdapter notificationsAdapter = (NotificationRecyclerAdapter) adapter;
                            // Hands over the cached result's whole list; whether the items are
                            // replaced or appended depends on setNotificationItems.
                            notificationsAdapter.setNotificationItems(notificationsList);
                        } else {
                            // Covers both no adapter and an adapter of another type.
                            userNotificationRecycler.setAdapter(new NotificationRecyclerAdapter(getActivity(), notificationsList));
                        }
                    }
                }
            }
        }
    }

    private void clearNotificationsListView() {
        NotificationRecyclerAdapter adapter = new NotificationRecyclerAdapter(getActivity(), new ArrayList<UserNotificationItemDTO>());
        adapter.setMoreToLoad(false);
        if (userNotificationRecycler.getAdapter() != null) {
            userNotificationRecycler.swapAdapter(adapter, false);
        } else {
            userNotificationRecycler.setAdapter(adapter);
        }
        // Resetting the scroll count keeps the cleared list from carrying an earlier page count
        // into the next load.
        userNotificationRecycler.resetScrollCount();
    }

    // ---------- START IMPLEMENTATION of
    // UserNotificationsHeadlessFragment.Callbacks ------//

    @Override
    public void onGetUserNotificationsSuccess(UserNotificationsResultDTO result, GetUserNotificationsAsyncTaskParams params) {

        // Results that arrive while hidden or detached are dropped here, but the headless fragment
        // keeps them for the restore path in onCreateView.
        if (getActivity() != null && viewDisplayed) {
            if (params != null) {
                // A timestamp of 1500 marks a later page and updates the adapter; 0 marks a first
                // page, which gets a new adapter and a reset scroll count.
                if (params.getEarliestTimestamp() > 0L) {
                    // If we're loading more (we get paginated results from server each time) then
                    // update the existing view adapter
                    setNotificationsRecyclerAdapter(false); 
                } else {
                    // Otherwise create a new adapter for the recycler view, and reset scroll count
                    setNotificationsRecyclerAdapter(true);
                }
            } else {
                // Null params are handled like a later page.
                setNotificationsRecyclerAdapter(false);
            }

            if (result != null) {
                List<UserNotificationItemDTO> notificationItemsList = result.getNotifcationItemsList();
                logger.debug("Received %d more notifications from server", notificationItemsList.size());

                if (!notificationItemsList.isEmpty()) {
                    // Order matters: hideMainProgressSpinner may show the empty view when the
                    // adapter count is one or less, and hideAllViews right after undoes that for a
                    // non-empty page.
                    hideMainProgressSpinner(true);
                    emptyStatesView.hideAllViews();
                } else {
                    // An empty page turns more-to-load off and shows the empty view.
                    hideMainProgressSpinner(false);
                    emptyStatesView.showEmptyView();
                }

                // Runs after hideMainProgressSpinner(true) may have turned more-to-load on, and
                // turns it off again when the server reports no further pages.
                if (!result.isHasMore() && userNotificationRecycler.getAdapter() instanceof NotificationRecyclerAdapter) {
                    ((NotificationRecyclerAdapter) userNotificationRecycler.getAdapter()).setMoreToLoad(false);
                }

            } else {
                hideMainProgressSpinner(false);
                emptyStatesView.showEmptyView();
            }

            if (userNotificationsHeadlessFragment != null) {
                // Any finished load, with items or without, resets the unread count; the failure
                // path does the same.
                userNotificationsHeadlessFragment.resetUnreadNotificationsCount();
            }
        }
    }

    @Override
    public void onGetUserNotificationsFailure(Exception e, GetUserNotificationsAsyncTaskParams params) {
        // Unlike the success path, this is not gated on viewDisplayed, so the error toast appears
        // whenever an activity is attached.
        if (getActivity() != null) {
            hideMainProgressSpinner(false);
            if (userNotificationsHeadlessFragment != null) {
                userNotificationsHeadlessFragment.resetUnreadNotificationsCount();
            }
            logger.error(e, "Problem getting User Notifications");
            Toast.makeText(getActivity(), R.string.user_notifications_retrieve_error_msg, Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onGetUserDetails(GetUserDetailsForNotificationAsyncTaskParams params) {
        if (userNotificationRecycler != null && userNotificationRecycler.getAdapter() != null) {
            // Redraws only the row at the position carried in the params once that user's details
            // arrive.
            userNotificationRecycler.getAdapter().notifyItemChanged(params.getPosition());
        }
    }

    // ---------- END IMPLEMENTATION of UserNotificationsHeadlessFragment.Callbacks ------//

    @Override
    public void onRefresh() {
        // Same path as the first load: clears the list and requests the first page, unless a
        // request is already running.
        loadUserNotificationsFromServer();
        if (mainProgressSpinner != null) {
            // GONE rather than the INVISIBLE used by hideMainProgressSpinner, since the swipe
            // indicator shows progress during a refresh.
            mainProgressSpinner.setVisibility(View.GONE);
        }

    }

    @Override
    public void loadNextPage() {
        // Called by the endless-scroll recycler; nothing is sent while a request runs or when
        // there are no more pages.
        loadNextPageUserNotificationsFromServer();
    }

    @Override
    public void onNetworkConnectionGained() {
        // Regaining the connection reloads from the first page, exactly as a pull-to-refresh does.
        onRefresh();
    }

    /**
     * The empty state's action button does nothing on this screen.
     */
    @Override
    public void onEmptyStateActionClicked() {}
}
