/*
 * Shows the signed-in user's activity feed in a grid RecyclerView with pull-to-refresh, endless
 * paging and an empty state. Loads run through a headless fragment found by tag in the activity's
 * fragment manager, which reports back through the Callbacks methods here, while the feed itself
 * is read from the UserActivityDataManager singleton. onStart attaches the callbacks and either
 * loads or waits on a running task, then starts a chain of 30-second checks for newer activity on
 * a one-thread scheduler. A check either reloads silently when the list is near the top or
 * animates in a notification view. The userActivityLoadingInProgress flag is shared by every load
 * path, and onStop detaches the callbacks and cancels the pending check.
 */
package com.telvono.network.ui.fragments;

import android.animation.Animator;
import android.annotation.TargetApi;
import android.app.ActionBar;
import androidx.lifecycle.Observer;
import android.content.Context;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsets;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AnticipateInterpolator;
import android.view.animation.LinearInterpolator;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.telvono.behance.R;
import com.telvono.common.utils.log.ILogger;
import com.telvono.common.utils.log.LoggerFactory;
import com.telvono.network.analytics.AnalyticsAgent;
import com.telvono.network.analytics.AnalyticsPageViewId;
import com.telvono.network.asynctasks.params.GetUserActivityAsyncTaskParams;
import com.telvono.network.datamanagers.UserActivityDataManager;
import com.telvono.network.dto.HeaderNavigationItemDTO;
import com.telvono.network.dto.UserActivityDTO;
import com.telvono.network.dto.UserActivityItemDTO;
import com.telvono.network.interfaces.listeners.IEndlessScrollRecyclerViewListener;
import com.telvono.network.interfaces.listeners.IMainActivityCallbacks;
import com.telvono.network.listeners.SimpleAnimatorListener;
import com.telvono.network.live.LiveRepository;
import com.telvono.network.live.models.LiveVideo;
import com.telvono.network.ui.adapters.UserActivityRecyclerAdapter;
import com.telvono.network.ui.components.EndlessScrollRecyclerView;
import com.telvono.network.ui.components.TopOffsetSwipeRefresh;
import com.telvono.becore.ui.components.EmptyStatesView;
import com.telvono.network.ui.decorators.SpaceItemDecorationGrid;
import com.telvono.network.ui.fragments.headless.GetUserActivityHeadlessFragment;
import com.telvono.network.ui.utils.ColumnCountUtil;
import com.telvono.becore.utils.UIUtils;

import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

/**
 * Fragment that displays the User Activity Feed
 */
public class UserActivityFragment extends BehanceMainFragment implements
                GetUserActivityHeadlessFragment.Callbacks, SwipeRefreshLayout.OnRefreshListener,
                IEndlessScrollRecyclerViewListener, EmptyStatesView.EmptyStateCallback {


    /**
     * Fragment tag to identify DialogFragment to display creatives to follow
     * when Activity feed is empty
     */
    private static final String FRAGMENT_TAG_CREATIVES_TO_FOLLOW = "FRAGMENT_TAG_BEHANCE_USER_ACTIVITY_FRAGMENT_CREATIVES_TO_FOLLOW";

    private static final ILogger logger = LoggerFactory.getLogger(UserActivityFragment.class);

    /**
     * Thread that checks for new Activity
     */
    private final ScheduledExecutorService checkForNewUserActivityScheduler = Executors
                    .newScheduledThreadPool(1);

    /**
     * Set in onAttach only when the host activity implements the interface, otherwise it stays
     * null, so every use in this class is guarded by a null check.
     */
    private IMainActivityCallbacks mCallback;
    /**
     * Scheduled timely check for new User Activity
     */
    private ScheduledFuture<?> checkForNewActivityScheduleFuture;
    private TopOffsetSwipeRefresh userActivitySwipeRefresh;
    private View activityLoader;
    private EndlessScrollRecyclerView userActivityRecyclerView;
    /**
     * View that shows a notification when new activity is found during check
     */
    private View newActivityNotificationView;
    /**
     * Singleton holding the current feed. Whether it returns null decides if loadUserActivity goes
     * to the server or reuses the cached feed.
     */
    private UserActivityDataManager userActivityDataManager;
    /**
     * Looked up by tag in the activity's fragment manager, so an instance already added there is
     * reused instead of a second one being added.
     */
    private GetUserActivityHeadlessFragment userActivityHeadlessFragment;
    /**
     * Kept as a field so onCheckNewUserActivitySuccess can ask which item is first visible.
     */
    private GridLayoutManager layoutManager;
    /**
     * Flag that is used to block concurrent loading of activity operations from
     * server
     */
    private boolean userActivityLoadingInProgress = false;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                    Bundle savedInstanceState) {

        super.onCreateView(inflater, container, savedInstanceState);

        View rootView = inflater.inflate(R.layout.fragment_user_activity, container, false);

        userActivityDataManager = UserActivityDataManager.getInstance();

        newActivityNotificationView = rootView
                        .findViewById(R.id.userActivityFragmentNewActivityNotification);
        // A tap hides the notification, scrolls the list to the top and reloads the feed from the
        // server, in that order.
        newActivityNotificationView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                handleNewActivityNotificationViewClick();
            }
        });
        // Window insets listeners exist only from API 20, so on older devices the notification
        // keeps its layout margin.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT_WATCH) {
            // Top margin becomes the status-bar inset plus the grid padding, for example 24 px
            // plus 8 px gives 32 px, so the notification sits below the system bar.
            newActivityNotificationView.setOnApplyWindowInsetsListener(new View.OnApplyWindowInsetsListener() {
                @TargetApi(Build.VERSION_CODES.KITKAT_WATCH)
                @Override
                public WindowInsets onApplyWindowInsets(View v, WindowInsets insets) {
                    ((RelativeLayout.LayoutParams) newActivityNotificationView.getLayoutParams()).topMargin = insets.getSystemWindowInsetTop()
                                    + getResources()
                                                    .getDimensionPixelSize(R.dimen.card_view_grid_padding);
                    return insets;
                }
            });
        }

        emptyStatesView = (EmptyStatesView) rootView
                        .findViewById(R.id.userActivityEmptyStatesView);
        // Routes the empty state's retry and action buttons to onRetry and onAction below.
        emptyStatesView.setCallback(this);

        Resources res = getResources();
        userActivitySwipeRefresh = (TopOffsetSwipeRefresh) rootView
                        .findViewById(R.id.userActivitySwipeRefresh);
        userActivitySwipeRefresh.setOnRefreshListener(this);
        // Offset is the action bar height plus the card spacing, so the refresh indicator appears
        // below the toolbar rather than under it.
        userActivitySwipeRefresh.setOffset(UIUtils.getActionBarSize(getActivity())
                        + res.getDimensionPixelSize(R.dimen.card_view_vertical_spacing));
        userActivitySwipeRefresh.setColorSchemeResources(R.color.behance_blue);
        userActivityRecyclerView = (EndlessScrollRecyclerView) rootView
                        .findViewById(R.id.userActivityRecycler);

        final int columnCount = ColumnCountUtil.getGridStandardColumnCount(getActivity());
        layoutManager = new GridLayoutManager(getActivity(), columnCount, GridLayoutManager.VERTICAL,
                        false);

        // Items of view type 1 take the whole row and every other item takes one column. With
        // three columns a type 1 item spans 3. Before a UserActivityRecyclerAdapter is set, every
        // position spans 1.
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {

            @Override
            public int getSpanSize(int position) {
                int spanSize = 1;
                if (userActivityRecyclerView.getAdapter() != null
                                && userActivityRecyclerView.getAdapter() instanceof UserActivityRecyclerAdapter) {
                    UserActivityRecyclerAdapter adapter = (UserActivityRecyclerAdapter) userActivityRecyclerView
                                    .getAdapter();
                    switch (adapter.getItemViewType(position)) {
                        // View type 1 spans the full row
                        case 1:
                            spanSize = columnCount;
                            break;
                    }
                }
                return spanSize;
            }
        });
        userActivityRecyclerView.setLayoutManager(layoutManager);
        userActivityRecyclerView.addItemDecoration(new SpaceItemDecorationGrid(getActivity()));
        // Registers this fragment as the endless-scroll listener, so loadNextPage below is the
        // paging hook the recycler view calls.
        userActivityRecyclerView.setCallbackListener(this);
        userActivityRecyclerView.initializeScrollListener(layoutManager);
        userActivityRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {


            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Forwards each vertical scroll delta to the host activity when one is attached.
                if (mCallback != null) {
                    mCallback.onScroll(dy);
                }
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {

                // When scrolling settles, the host gets the absolute vertical offset. When the
                // user starts dragging while the new-activity notification is showing, it slides
                // away.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && mCallback != null) {
                    mCallback.onScrollFinished(recyclerView.computeVerticalScrollOffset());
                } else if ((newState == RecyclerView.SCROLL_STATE_DRAGGING)
                                && (newActivityNotificationView.getVisibility() == View.VISIBLE)) {
                    hideNewActivityNotification(false);
                }
            }

        });

        userActivityRecyclerView.setPadding(UIUtils.getRecyclerTopPadding(getActivity(), true, false));

        activityLoader = rootView.findViewById(R.id.userActivityProgressBar);

        // commit() is asynchronous, but the field already points at the new instance, so onStart
        // can use it even before the transaction runs.
        userActivityHeadlessFragment = (GetUserActivityHeadlessFragment) getActivity()
                        .getSupportFragmentManager().findFragmentByTag(
                                        "HEADLESS_FRAGMENT_TAG_GET_USER_ACTIVITY");
        if (userActivityHeadlessFragment == null) {
            userActivityHeadlessFragment = new GetUserActivityHeadlessFragment();
            getActivity().getSupportFragmentManager().beginTransaction()
                            .add(userActivityHeadlessFragment,
                                            "HEADLESS_FRAGMENT_TAG_GET_USER_ACTIVITY").commit();
        }

        // Asks the host to clear any filter container and show the toolbar for this screen.
        if (mCallback != null) {
            mCallback.setFilterContainer(null);
            mCallback.setToolbarContainerVisible(true);
        }

        // Bound to this fragment's view lifecycle. Each change calls pollLive again and then pushes the
        // live flag to the adapter, if the adapter is present.
        LiveRepository.getInstance().getLiveVideo().observe(getViewLifecycleOwner(), new Observer<LiveVideo>() {
            @Override
            public void onChanged(@Nullable LiveVideo liveVideo) {
                LiveRepository.getInstance().pollLive();
                if (userActivityRecyclerView.getAdapter() != null && userActivityRecyclerView.getAdapter() instanceof UserActivityRecyclerAdapter) {
                    UserActivityRecyclerAdapter adapter = (UserActivityRecyclerAdapter) userActivityRecyclerView.getAdapter();
                    // Passes the repository's current isLive() value to the adapter rather than
                    // reading the LiveVideo delivered to onChanged.
                    adapter.setLive(LiveRepository.getInstance().isLive());
                }
            }
        });

        return rootView;
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            // The cast throws ClassCastException when the host does not implement
            // IMainActivityCallbacks. That case is caught below and leaves mCallback null.
            mCallback = (IMainActivityCallbacks) context;
            if (mCallback != null) {
                mCallback.resetToolbarAndLoginPos();
            }
        } catch (ClassCastException e) {
            // The hosting activity does not implement the IMainActivityCallbacks. Do nothing
        }
    }


    // Override methods
    // --------------------------------------------------------------------------------------

    @Override
    public void onResume() {
        super.onResume();
        // instanceof is false for a null adapter, so this is skipped before the first data set
        // exists.
        if (userActivityRecyclerView != null && userActivityRecyclerView.getAdapter() instanceof UserActivityRecyclerAdapter) {
            ((UserActivityRecyclerAdapter) userActivityRecyclerView.getAdapter()).checkCleanFeedMode();
        }

    }

    @Override
    public void onStart() {
        super.onStart();

        // Callbacks are attached here and cleared in onStop, so between onStop and the next
        // onStart the headless fragment holds no reference to this fragment.
        userActivityHeadlessFragment.setCallbacks(this);
        // A task still running from before (for example across a stop and restart) is not started
        // again. The flag is set and any cached feed is shown until the callback arrives.
        if (userActivityHeadlessFragment.isGetUserActivityAsyncTaskInProgress()) {
            this.showProgressBar();
            this.setActivityRecyclerAdapter(false);
        } else {
            this.loadUserActivity();
        }
        // Each start begins a new check chain. scheduleNextCheckForNewUserActivity ignores the
        // request if a check is still pending.
        this.scheduleNextCheckForNewUserActivity();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Stops a refresh spinner that would otherwise stay visible when the fragment returns.
        userActivitySwipeRefresh.setRefreshing(false);
        userActivityHeadlessFragment.setCallbacks(null);
        if (checkForNewActivityScheduleFuture != null) {
            logger.debug("Activity stopping, canceling schedule check for new Activity. [Remaining seconds - %s]",
                            checkForNewActivityScheduleFuture.getDelay(TimeUnit.SECONDS));
            // cancel(false) does not interrupt a check that is already running. A cancelled future
            // reports isDone, so the next onStart schedules a fresh one.
            checkForNewActivityScheduleFuture.cancel(false);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // After shutdownNow the scheduler rejects new tasks. The resulting exception in
        // scheduleNextCheckForNewUserActivity is caught by its catch block.
        checkForNewUserActivityScheduler.shutdownNow();
    }

    /**
     * Sets the recycler view adapter using the current data set in the manager
     *
     * @param forceCreateAdapter true to create new adapter, false to update existing adapter if
     *                           available
     */
    private void setActivityRecyclerAdapter(final boolean forceCreateAdapter) {
        // Skipped while detached, because adapters are built with the activity as context.
        if (getActivity() != null) {
            boolean resultsAvailable = false;
            final UserActivityDTO userActivity = userActivityDataManager.getUserActivity();
            if (userActivity != null) {
                final List<UserActivityItemDTO> activityItemsList = userActivity
                                .getActivityItemsList();
                // An empty item list counts as no results, the same as a missing feed.
                if (activityItemsList != null && activityItemsList.size() > 0) {
                    // A forced rebuild swaps in a new adapter, replacing any existing one.
                    // Otherwise the existing adapter's items are updated in place, and an adapter
                    // is created only if none of this type is set.
                    if (forceCreateAdapter) {
                        final UserActivityRecyclerAdapter adapter = new UserActivityRecyclerAdapter(
                                        getActivity(), activityItemsList);
                        if (userActivityRecyclerView.getAdapter() != null) {
                            // swapAdapter with false keeps the existing views instead of removing
                            // and recycling them.
                            userActivityRecyclerView.swapAdapter(adapter, false);
                        } else {
                            userActivityRecyclerView.setAdapter(adapter);
                        }
                    } else {
                        RecyclerView.Adapter adapter = userActivityRecyclerView.getAdapter();
                        if (adapter instanceof UserActivityRecyclerAdapter) {
                            UserActivityRecyclerAdapter recyclerAdapter = (UserActivityRecyclerAdapter) adapter;
                            recyclerAdapter.setActivityItems(activityItemsList);
                        } else {
                            userActivityRecyclerView.setAdapter(new UserActivityRecyclerAdapter(
                                            getActivity(), activityItemsList));
                        }
                    }
                    resultsAvailable = true;
                }
            }

            // The empty state is shown only when no load task is running, so it does not flash
            // during a first load that has not returned yet.
            if (resultsAvailable) {
                emptyStatesView.hide();
            } else if (!userActivityHeadlessFragment.isGetUserActivityAsyncTaskInProgress()) {
                emptyStatesView.setActionText(getResources().getString(R.string.user_activity_fragment_empty_activity_feed_action));
                emptyStatesView.showContent();
            }
        }

    }


    private void loadUserActivity() {
        // With a cached feed, no request is made and the cached items are shown, clearing the
        // loading flag and loaders.
        if (userActivityDataManager.getUserActivity() == null) {
            this.loadUserActivityFromServer();
        } else {
            this.hideProgressBar();
            setActivityRecyclerAdapter(false);
        }
    }


    private void loadUserActivityFromServer() {
        // A request is sent only when the device is online and no load is flagged in progress.
        // Otherwise hideProgressBar clears the flag and stops the spinner and loader.
        if (isDeviceOnline() && !userActivityLoadingInProgress) {
            GetUserActivityAsyncTaskParams params = new GetUserActivityAsyncTaskParams();
            this.userActivityHeadlessFragment.loadUserActivityFromServer(params);
            // Sets the shared loading flag after the task starts. It is cleared again in
            // hideProgressBar on success or failure.
            this.showProgressBar();
        } else {
            this.hideProgressBar();
        }
    }

    /**
     * Pages backwards from the earliest timestamp of the loaded feed. When the feed reports no
     * more items, the adapter is told to stop offering more.
     */
    private void loadNextPageUserActivityFromServer() {
        if (!userActivityLoadingInProgress) {
            GetUserActivityAsyncTaskParams params = new GetUserActivityAsyncTaskParams();
            UserActivityDTO userActivity = userActivityDataManager.getUserActivity();
            if (userActivity != null) {
                if (userActivity.isHasMore()) {
                    // A timestamp above zero is what onGetUserActivitySuccess uses to tell a page
                    // load from a full reload.
                    params.setEarliestTimestamp(userActivity.getEarliestTimestamp());
                    this.userActivityHeadlessFragment.loadUserActivityFromServer(params);
                } else {
                    this.hideProgressBar();
                    RecyclerView.Adapter adapter = userActivityRecyclerView.getAdapter();
                    if (adapter instanceof UserActivityRecyclerAdapter) {
                        ((UserActivityRecyclerAdapter) adapter).setMoreToLoad(false);
                    }
                }
            }
        }
    }

    /**
     * Schedules a check for new user activity unless one is already pending
     */
    private void scheduleNextCheckForNewUserActivity() {
        // Seconds between the end of one check and the start of the next. Checks form a chain,
        // each rescheduled after the previous result, not a fixed-rate timer.
        final int delay = 30;
        try {
            // A pending, unfinished check makes this call a no-op. A finished or cancelled future
            // is replaced with a new one.
            if (checkForNewActivityScheduleFuture != null
                            && !checkForNewActivityScheduleFuture.isDone()) {
                logger.debug("Ignoring request to schedule a check for new user activity as one request is already pending. [Remaining seconds - %s]",
                                checkForNewActivityScheduleFuture
                                                .getDelay(TimeUnit.SECONDS));
            } else {
                logger.debug(
                                "Scheduling check for new user activity in [Seconds - %d]",
                                delay);
                checkForNewActivityScheduleFuture = checkForNewUserActivityScheduler
                                .schedule(new Runnable() {
                                    @Override
                                    public void run() {
                                        // Runs on the scheduler's thread, not the main thread.
                                        UserActivityFragment.this.checkForNewUserActivityFromServer();
                                    }
                                }, delay, TimeUnit.SECONDS);
            }
        } catch (Exception e) {
            logger.error(e, "Problem scheduling check for new user activity");
        }
    }

    /**
     * Launches a background task that checks with the server on perhaps there
     * is new user activity
     *
     */
    private void checkForNewUserActivityFromServer() {
        // Checks are skipped while a full load is flagged in progress.
        if (!userActivityLoadingInProgress) {
            logger.debug("Sending request to check for new User activity");
            GetUserActivityAsyncTaskParams params = new GetUserActivityAsyncTaskParams();
            this.userActivityHeadlessFragment.checkForNewUserActivity(params);
        } else {
            logger.debug("User activity loading in progress, ignoring check for new activity");
            // Rescheduling is posted to the view so it happens on the main thread, where the
            // future field is otherwise handled. This keeps the chain alive while a load is
            // running.
            newActivityNotificationView.post(new Runnable() {
                @Override
                public void run() {
                    scheduleNextCheckForNewUserActivity();
                }
            });
        }
    }

    private void showProgressBar() {
        // Only raises the loading flag. No loader view is shown here.
        userActivityLoadingInProgress = true;
    }

    private void hideProgressBar() {
        // Clears the loading flag, stops the pull-to-refresh spinner and hides the initial loader
        // in one step.
        userActivityLoadingInProgress = false;
        userActivitySwipeRefresh.setRefreshing(false);
        activityLoader.setVisibility(View.GONE);
    }

    // HeadlessFragment Callback implementations
    // ---------------------------------------------------------------------

    @Override
    public void onGetUserActivitySuccess(GetUserActivityAsyncTaskParams params) {

        // Loads from loadUserActivityFromServer never set an earliest timestamp, so only a
        // next-page load takes the first branch and appends in place. A full load rebuilds the
        // adapter and dismisses any new-activity notification.
        if (params.getEarliestTimestamp() > 0) {
            setActivityRecyclerAdapter(false);

        } else {
            setActivityRecyclerAdapter(true);
            hideNewActivityNotification(false);
        }

        hideProgressBar();
        // A successful load that returns no items opens the onboarding dialog of creatives to
        // follow. This assumes the data manager holds a feed after success.
        if (userActivityDataManager.getUserActivity().getActivityItemsList().isEmpty()) {
            displayCreativesToFollowView();
        }

    }

    @Override
    public void onGetUserActivityFailure(Exception e,
                    GetUserActivityAsyncTaskParams params) {
        logger.error(e, "Problem getting People from server");
        hideProgressBar();
        // Switches the empty state to the no-network view. Its retry button reaches onRetry.
        emptyStatesView.showNoNetwork();
        if (getActivity() != null) {
            Toast.makeText(getActivity(),
                            getResources().getString(R.string.user_activity_loading_error),
                            Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onGetUserActivityRevisionCommentsRetrieved() {
        //do nothing
    }

    @Override
    public Bundle getBundleToSave() {
        return null;
    }

    @Override
    public List<HeaderNavigationItemDTO> getHeaderNavigationItems() {
        return null;
    }


    @Override
    public void onCheckNewUserActivitySuccess(
                    UserActivityDTO newUserActivity, GetUserActivityAsyncTaskParams params) {
        logger.debug("Success handler for check new user activity invoked");
        if (getActivity() != null) {
            UserActivityDTO currentUserActivity = userActivityDataManager
                            .getUserActivity();
            // New activity means the fetched latest timestamp is strictly greater. With a current
            // value of 100 and a fetched value of 150 it counts, while an equal value of 100 does
            // not.
            if (currentUserActivity != null
                            && newUserActivity != null
                            && newUserActivity.getLatestTimestamp() > currentUserActivity
                                            .getLatestTimestamp()) {
                // If the first visible position is 0, 1 or 2 and nothing is loading, the feed
                // reloads silently. Further down, a notification is shown so the user's scroll
                // position is kept.
                if (layoutManager.findFirstVisibleItemPosition() <= 2 && !userActivityLoadingInProgress) {
                    logger.debug("New user activity found, Activity list is in first page, so reloading");
                    this.loadUserActivityFromServer();
                } else {
                    logger.debug("New user activity found, displaying message to user");
                    showNewActivityNotification();
                }
            } else {
                logger.debug("No new user activity found");
            }
            // Each successful check while attached schedules the next one, keeping the 30-second
            // chain going.
            scheduleNextCheckForNewUserActivity();
        } else {
            // When detached, the chain stops here until the next onStart schedules again.
            logger.debug("Activity not active, so ignoring");
        }

    }

    @Override
    public void onCheckNewUserActivityFailure(Exception e,
                    GetUserActivityAsyncTaskParams params) {
        logger.error(e, "Problem checking for new user activity");
        // A failed check still schedules the next one, so one error does not end polling.
        scheduleNextCheckForNewUserActivity();
    }

    // Notification View Animation handling
    // ---------------------------------------------------------------------

    private void handleNewActivityNotificationViewClick() {
        // Hiding first keeps the notification from staying over the list while it scrolls and
        // reloads.
        hideNewActivityNotification(true);
        this.scrollToTop();
        this.loadUserActivityFromServer();
    }

    /**
     * Hides new activity notification
     *
     * @param clicked true to shrink and fade the view out after a click,
     *                false to slide it up and fade it out
     */
    private void hideNewActivityNotification(boolean clicked) {

        // After a tap, the view shrinks to half size and fades with an anticipate curve. Otherwise
        // it slides up by twice its height plus its current offset and fades. With height 40 and
        // offset 56 it moves to -136. Both paths end INVISIBLE.
        if (clicked) {
            newActivityNotificationView
                            .animate()
                            .scaleY(0.5f)
                            .scaleX(0.5f)
                            .alpha(0f)
                            .setInterpolator(new AnticipateInterpolator())
                            .setListener(new SimpleAnimatorListener() {
                                @Override
                                public void onAnimationEnd(Animator animation) {
                                    newActivityNotificationView.setVisibility(View.INVISIBLE);
                                }
                            }).start();
        } else {
            newActivityNotificationView
                            .animate()
                            .alpha(0)
                            .translationY(
                                            -(newActivityNotificationView.getHeight() * 2 + newActivityNotificationView
                                                            .getTranslationY()))
                            .setInterpolator(new AccelerateInterpolator())
                            .setListener(new SimpleAnimatorListener() {

                                @Override
                                public void onAnimationEnd(Animator animation) {
                                    newActivityNotificationView.setVisibility(View.INVISIBLE);
                                }
                            }).start();

        }
    }

    private void showNewActivityNotification() {

        // Needs the host to know whether the toolbar is visible. Without a host the notification
        // is never shown.
        if (mCallback != null) {
            // Resets scale, alpha and position, because both hide animations leave them changed.
            newActivityNotificationView.setScaleX(0.5f);
            newActivityNotificationView.setScaleY(0.5f);
            newActivityNotificationView.setAlpha(0f);
            // Starts below the toolbar when the toolbar is visible, otherwise at the top edge.
            newActivityNotificationView.setTranslationY(mCallback.isToolbarVisible() ? UIUtils.getActionBarSize(getActivity()) : 0);
            newActivityNotificationView
                            .animate()
                            .scaleX(1)
                            .scaleY(1)
                            .alpha(1)
                            .setInterpolator(new LinearInterpolator())
                            .setListener(new SimpleAnimatorListener() {
                                @Override
                                public void onAnimationStart(Animator animation) {
                                    // Made visible only when the animation starts, while alpha is
                                    // still 0.
                                    newActivityNotificationView.setVisibility(View.VISIBLE);
                                }
                            }).start();
        }

    }

    private void displayCreativesToFollowView() {
        // Hides the empty state so it does not show behind the dialog.
        emptyStatesView.hide();

        // Create and show the dialog.
        DialogFragment newFragment = new OnboardingDialogFragment();
        final FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
        // Fires when the view of any fragment in this manager is destroyed, not only the dialog's.
        // It refreshes the feed once and then unregisters itself. With false, child fragments are
        // not observed.
        fragmentManager.registerFragmentLifecycleCallbacks(new FragmentManager.FragmentLifecycleCallbacks() {
            @Override
            public void onFragmentViewDestroyed(FragmentManager fm, Fragment f) {
                onRefresh();
                fragmentManager.unregisterFragmentLifecycleCallbacks(this);
            }
        }, false);
        FragmentTransaction ft = fragmentManager.beginTransaction();
        Fragment prev = fragmentManager
                        .findFragmentByTag(FRAGMENT_TAG_CREATIVES_TO_FOLLOW);
        // Any dialog already shown with this tag is removed in the same transaction, so only one
        // is present.
        if (prev != null) {
            ft.remove(prev);
        }
        // Adding to the back stack lets Back dismiss the dialog by popping this transaction.
        ft.addToBackStack(null);

        // show(ft, tag) adds the dialog with the tag and commits the transaction.
        newFragment.show(ft, FRAGMENT_TAG_CREATIVES_TO_FOLLOW);
        AnalyticsAgent.logPageView(AnalyticsPageViewId.CREATIVES_TO_FOLLOW);
    }

    @Override
    public void onRefresh() {
        // Pull-to-refresh always does a full server reload, subject to the online and in-progress
        // checks.
        loadUserActivityFromServer();
    }

    @Override
    public void loadNextPage() {
        this.loadNextPageUserActivityFromServer();
    }

    public void scrollToTop() {
        // Far down the list, the view first jumps to position 10 so the smooth scroll covers at
        // most ten items. From position 50 it jumps to 10, then animates to 0.
        if (((GridLayoutManager) userActivityRecyclerView.getLayoutManager()).findFirstCompletelyVisibleItemPosition() > 10) {
            userActivityRecyclerView.scrollToPosition(10);
        }
        userActivityRecyclerView.smoothScrollToPosition(0);
    }

    @Override
    public void onRetry() {
        // Retry from the no-network state runs the same full reload as pull-to-refresh.
        onRefresh();
    }

    @Override
    public void onAction() {
        // Hides the platform ActionBar, if the activity has one, before opening the onboarding
        // dialog.
        ActionBar ab = getActivity().getActionBar();
        if (ab != null) {
            ab.hide();
        }
        displayCreativesToFollowView();
    }
}
