/*
 * Shows one work-in-progress item: a pager of its revision images, owner details with a follow
 * toggle, and the selected revision's description, date and comments, with actions to post or
 * delete comments, share and cast. A headless fragment is looked up by tag in the activity's
 * fragment manager. It runs every server request and reports back through the Callbacks methods
 * here, so its work is not tied to this fragment's view. Loaded data is held in
 * activeWorkInProgressDTO and activeWIPRevision. displayWIPDetails must run before
 * displayWIPRevisionDetails, because the pager adapter it sets up supplies the revision. Scroll
 * position decides which copy of the owner header is visible and whether the post-comment bar
 * slides in or out.
 */
package com.telvono.network.ui.fragments;

import android.app.ActionBar;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.ViewPager;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.PopupMenu;
import android.widget.TextView;
import android.widget.Toast;

import com.telvono.behance.R;
import com.telvono.common.dto.AbstractCommentDTO;
import com.telvono.common.dto.BehanceUserDTO;
import com.telvono.common.dto.ImageDTO;
import com.telvono.common.dto.WIPRevisionCommentDTO;
import com.telvono.common.dto.WIPRevisionDTO;
import com.telvono.common.dto.WIPStatsDTO;
import com.telvono.common.dto.WorkInProgressDTO;
import com.telvono.common.dto.enums.WIPRevisionImageType;
import com.telvono.common.user.BehanceUserManager;
import com.telvono.common.utils.log.ILogger;
import com.telvono.common.utils.log.LoggerFactory;
import com.telvono.network.analytics.AnalyticsAgent;
import com.telvono.network.analytics.AnalyticsPageViewId;
import com.telvono.network.asynctasks.params.DeleteWIPRevisionCommentAsyncTaskParams;
import com.telvono.network.asynctasks.params.FollowUnFollowUserAsyncTaskParams;
import com.telvono.network.asynctasks.params.GetWIPRevisionCommentsAsyncTaskParams;
import com.telvono.network.asynctasks.params.PostWIPCommentAsyncTaskParams;
import com.telvono.network.dto.ChromecastProjectWIPDTO;
import com.telvono.network.dto.ShareContentDTO;
import com.telvono.network.dto.enums.ShareContentType;
import com.telvono.network.ui.activities.ChromecastSlideshowActivity;
import com.telvono.network.ui.adapters.WIPRevisionItemPageAdapter;
import com.telvono.network.ui.components.CustomVerticalScrollView;
import com.telvono.network.ui.customviews.CommentsView;
import com.telvono.network.ui.dialogs.LoginToProceedUserDialog;
import com.telvono.network.ui.dialogs.ShareContentDialog;
import com.telvono.network.ui.fragments.headless.WIPDetailsHeadlessFragment;
import com.telvono.network.ui.utils.BehanceActivityLauncher;
import com.telvono.network.ui.utils.BehanceImageLoaderUtils;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

import uk.co.senab.actionbarpulltorefresh.library.ActionBarPullToRefresh;
import uk.co.senab.actionbarpulltorefresh.library.PullToRefreshLayout;
import uk.co.senab.actionbarpulltorefresh.library.listeners.OnRefreshListener;

/**
 * Fragment that displays the details of the WIP (Work In Progress) \n
 * <p/>
 * Pass in the ID of the WIP to display using {@link WIPDetailsFragment#ARG_WIP_ID} Argument
 *
 */
public class WIPDetailsFragment extends BehanceStatefulFragment implements WIPDetailsHeadlessFragment.Callbacks,
        ViewPager.OnPageChangeListener, CustomVerticalScrollView.Callbacks, View.OnClickListener, OnRefreshListener, CommentsView.Callbacks {

    /**
     * Shared by every instance and used to log the failures reported by the headless fragment's
     * callbacks.
     */
    private static final ILogger logger = LoggerFactory.getLogger(WIPDetailsFragment.class);

    /**
     *  REQUIRED Argument that the instance expects containing the ID of the WIP that is to be displayed
     */
    public static final String ARG_WIP_ID = "ARG_WIP_ID";

    /**
     * Tag under which the share dialog is added, so a later share tap can find the earlier
     * instance and remove it before showing the dialog again.
     */
    private static final String FRAGMENT_TAG_SHARE_WIP_DIALOG = "WIP_DETAILS_FRAGMENT_TAG_SHARE_WIP_DIALOG";

    private View rootView;
    private ViewPager wipRevisionImageViewPager;
    private WIPRevisionItemPageAdapter wipRevisionsViewPagerAdapter;
    /**
     * Owns the asynchronous work. It is added to the activity rather than nested in this fragment,
     * so onCreateView looks it up by the same tag each time the view is created.
     */
    private WIPDetailsHeadlessFragment wipDetailsHeadlessFragment;
    /**
     * Built lazily on the first unfollow tap and reused after that; only its message changes from
     * one show to the next.
     */
    private AlertDialog unFollowUserDialog;
    private LoginToProceedUserDialog loginToFollowUserDialog;
    private ShareContentDialog shareWIPDialog;

    //UI views
    private View progressSpinner;
    private CommentsView revisionCommentsView;
    private View revisionCommentsNotAvailableView;
    private View topContainer;
    private View commentsContainer;
    private EditText postCommentEditText;
    private View postCommentContainer;
    private TextView commentsHeaderTxtView;
    private TextView actionBarRevisionNumberTxtView;
    private PopupMenu actionbarActionsPopup;
    /**
     * Slide-down and slide-up animations for the post-comment bar, built in onCreateView. Each
     * moves the view 200 pixels vertically over 300 ms.
     */
    private Animation hideAnimation;
    private Animation showAnimation;
    private CustomVerticalScrollView topScrollView;
    private PullToRefreshLayout wipPullToRefreshLayout;

    /**
     * The WIP currently shown. It stays null until a load succeeds or a matching cached copy is
     * taken from the headless fragment, and many handlers return early while it is null.
     */
    private WorkInProgressDTO activeWorkInProgressDTO;
    /**
     * Revision for the current pager page, set in displayWIPRevisionDetails(int). Comment loading,
     * posting, deleting and sharing all act on it.
     */
    private WIPRevisionDTO activeWIPRevision;
    
    /**
     * Image loader singleton and default display options, used for both owner avatar views.
     */
    private ImageLoader mloader = ImageLoader.getInstance();
    private DisplayImageOptions options = BehanceImageLoaderUtils.getDefaultImageLoaderOptions();

    /**
     * True between showWIPDetailsLoadingProgressBar and hideWIPDetailsLoadingProgressBar. While it
     * is set, loadWIPDetailsFromServer will not start a second request and share taps are ignored.
     */
    private boolean wipDetailsLoadingInProgress;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        super.onCreateView(inflater, container, savedInstanceState);

        rootView = inflater.inflate(R.layout.fragment_wip_details, container, false);

        wipRevisionImageViewPager = (ViewPager) rootView.findViewById(R.id.wipDetailsFragmentRevisionImageViewPager);
        // Gap between adjacent revision pages, read from a dimension resource so it follows the
        // screen density.
        wipRevisionImageViewPager.setPageMargin(getResources().getDimensionPixelSize(R.dimen.wip_viewpager_page_margin));

        wipRevisionImageViewPager.setOnPageChangeListener(this);

        progressSpinner = rootView.findViewById(R.id.wipDetailsFragmentProgressSpinner);
        revisionCommentsView = (CommentsView) rootView.findViewById(R.id.wipDetailsFragmentRevisionCommentsView);
        revisionCommentsNotAvailableView = rootView.findViewById(R.id.wipDetailsFragmentRevisionCommentsNotAvailableView);

        topContainer = rootView.findViewById(R.id.wipDetailsFragmentTopContainer);
        topContainer.setOnClickListener(this);
        commentsContainer = rootView.findViewById(R.id.wipDetailsFragmentCommentsContainer);
        postCommentContainer = rootView.findViewById(R.id.wipDetailsFragmentPostCommentContainer);
        postCommentEditText = (EditText) rootView.findViewById(R.id.wipDetailsFragmentPostCommentEditText);
        View postCommentBtn = rootView.findViewById(R.id.wipDetailsFragmentPostCommentBtn);
        postCommentBtn.setOnClickListener(this);

        commentsHeaderTxtView = (TextView) rootView.findViewById(R.id.wipDetailsCommentsHeader);

        wipPullToRefreshLayout = (PullToRefreshLayout) rootView.findViewById(R.id.wipDetailsFragmentPullToRefreshLayout);
        // Any child of the layout can start a pull, and each pull calls onRefreshStarted on this
        // fragment.
        ActionBarPullToRefresh.from(getActivity()).allChildrenArePullable().listener(this).setup(wipPullToRefreshLayout);

        topScrollView = (CustomVerticalScrollView) rootView.findViewById(R.id.wipDetailsFragmentTopScrollView);
        topScrollView.setCallbacks(this);
        hideAnimation = new TranslateAnimation(0.0f, 0.0f, 0.0f, 200.0f);
        hideAnimation.setDuration(300);
        showAnimation = new TranslateAnimation(0.0f, 0.0f, 200.0f, 0.0f);
        showAnimation.setDuration(300);

        // The revision counter and the share and overflow buttons live in the activity's custom
        // action bar view. With no action bar or no custom view, those controls are never wired
        // and actionBarRevisionNumberTxtView stays null, which displayWIPRevisionDetails checks
        // before using it.
        ActionBar actionBar = getActivity().getActionBar();
        if (actionBar != null) {
            View actionBarCustomView = actionBar.getCustomView();
            if (actionBarCustomView != null) {
                actionBarRevisionNumberTxtView = (TextView) actionBarCustomView.findViewById(R.id.wipDetailsActionBarRevisionNumberTxtView);
                View actionBarShareBtn = actionBarCustomView.findViewById(R.id.wipDetailsActionBarShareImageView);
                actionBarShareBtn.setOnClickListener(this);
                View actionBarActionsOverflowBtn = actionBarCustomView.findViewById(R.id.wipDetailsActionBarActionsOverflowImageView);
                actionBarActionsOverflowBtn.setOnClickListener(this);
            }
        }

        // Reuses the headless fragment if the activity already holds one, so a request it started
        // earlier keeps its state across a recreated view. Otherwise a new one is added under the
        // same tag.
        wipDetailsHeadlessFragment = (WIPDetailsHeadlessFragment) getActivity().getSupportFragmentManager().findFragmentByTag(
                "HEADLESS_FRAGMENT_TAG_WIP_DETAILS");
        if (wipDetailsHeadlessFragment == null) {
            wipDetailsHeadlessFragment = new WIPDetailsHeadlessFragment();
            getActivity().getSupportFragmentManager().beginTransaction()
                    .add(wipDetailsHeadlessFragment, "HEADLESS_FRAGMENT_TAG_WIP_DETAILS").commit();
        }
        // Callbacks are pointed at this instance on every view creation, so the headless
        // fragment's results reach the fragment that is currently showing.
        wipDetailsHeadlessFragment.setCallbacks(this);

        // If a details request is already running, only the spinner is shown, and the result
        // arrives later in onGetWIPDetailsSuccess or onGetWIPDetailsFailure. Otherwise a load
        // starts, and it may use the cached WIP instead of the network.
        if (wipDetailsHeadlessFragment.isGetWIPDetailsAsyncTaskInProgress()) {
            showWIPDetailsLoadingProgressBar();
        } else {
            loadWIPDetails();
        }

        return rootView;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Closing the post-comment bar on pause throws away any typed text and hides the keyboard.
        hidePostCommentContainer();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Posted to the scroll view so the visibility check runs after it has been laid out
        topScrollView.post(new Runnable() {
            public void run() {
                // Focus is cleared first, because the scroll handler only slides the bar out when
                // the edit text has no focus.
                postCommentEditText.clearFocus();
                Rect scrollBounds = new Rect();
                topScrollView.getHitRect(scrollBounds);
                // getLocalVisibleRect returns true when any part of the comments container is on
                // screen. The bar then becomes visible and animates in only if it was not visible
                // already.
                if (commentsContainer.getLocalVisibleRect(scrollBounds)) {
                    if (postCommentContainer.getVisibility() != View.VISIBLE) {
                        postCommentContainer.startAnimation(showAnimation);
                    }
                    postCommentContainer.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * Decides which WIP to show and whether a network request is needed. The ID is -1 when there
     * are no arguments, and Bundle.getInt returns 0 when arguments exist without the key. A WIP
     * cached in the headless fragment is reused only when its ID matches. For example, cached 42
     * with argument 42 displays at once, while cached 42 with argument 57 starts a server load for
     * 57.
     */
    private void loadWIPDetails() {
        int wipId = -1;
        Bundle arguments = getArguments();
        if (arguments != null) {
            wipId = arguments.getInt(ARG_WIP_ID);
        }
        activeWorkInProgressDTO = wipDetailsHeadlessFragment.getActiveWIP();
        if (activeWorkInProgressDTO != null && activeWorkInProgressDTO.getId() == wipId) {
            displayWIPDetails(false);
            hideWIPDetailsLoadingProgressBar(true);
        } else {
            loadWIPDetailsFromServer(wipId);
        }
    }

    /**
     * Binds the WIP-level views from activeWorkInProgressDTO, which every caller has already
     * checked is non-null, then shows position 0. Passing true replaces the pager adapter, as
     * after a fresh server load. Passing false keeps the adapter, hands it the WIP and notifies
     * it. Nothing happens while the fragment is detached.
     */
    private void displayWIPDetails(boolean forceCreateWIPRevisionAdapter) {
        if (getActivity() != null) {
            // Reads the pager's current adapter; it is null on the first display after a new view
            // is inflated.
            wipRevisionsViewPagerAdapter = (WIPRevisionItemPageAdapter) wipRevisionImageViewPager.getAdapter();
            if (wipRevisionsViewPagerAdapter == null || forceCreateWIPRevisionAdapter) {
                // The adapter is built on the activity's fragment manager, not this fragment's
                // child manager.
                wipRevisionsViewPagerAdapter = new WIPRevisionItemPageAdapter(getActivity().getSupportFragmentManager(), activeWorkInProgressDTO);
                wipRevisionImageViewPager.setAdapter(wipRevisionsViewPagerAdapter);
            } else {
                wipRevisionsViewPagerAdapter.setWipDTO(activeWorkInProgressDTO);
                wipRevisionsViewPagerAdapter.notifyDataSetChanged();
            }

            TextView wipNameTxtView = (TextView) rootView.findViewById(R.id.wipDetailsFragmentWIPNameTxtView);
            TextView wipRevisionsCountTxtView = (TextView) rootView.findViewById(R.id.wipDetailsFragmentWIPRevisionCountTxtView);
            // Each owner control exists twice: the main view and a Copy variant that
            // onCustomScrollViewScrollChanged swaps in once the header scrolls past. Every update
            // below is therefore applied to both.
            ImageButton followUserBtnCopy = (ImageButton) rootView.findViewById(R.id.wipDetailsFragmentFollowOwnerBtnCopy);
            ImageButton followUserBtn = (ImageButton) rootView.findViewById(R.id.wipDetailsFragmentFollowOwnerBtn);
            BehanceUserDTO wipOwner = activeWorkInProgressDTO.getOwner();
            BehanceUserManager behanceUserManager = BehanceUserManager.getInstance();
            BehanceUserDTO userDTO = behanceUserManager.getUserDTO();
            // Follow buttons become INVISIBLE, keeping their layout space, only when the signed-in
            // user owns the WIP. In every other case, including a signed-out user, they are
            // visible.
            if (behanceUserManager.isUserLoggedIn() && userDTO != null && wipOwner != null && userDTO.getId() == wipOwner.getId()) {
                followUserBtn.setVisibility(View.INVISIBLE);
                followUserBtnCopy.setVisibility(View.INVISIBLE);
            } else {
                followUserBtn.setVisibility(View.VISIBLE);
                followUserBtnCopy.setVisibility(View.VISIBLE);
            }

            wipNameTxtView.setText(activeWorkInProgressDTO.getTitle());
            wipRevisionsCountTxtView.setText(String.valueOf(activeWorkInProgressDTO.getRevisionCount()));

            WIPStatsDTO wipStatsDTO = activeWorkInProgressDTO.getStats();
            if (wipStatsDTO != null) {
                // Groups digits in threes using the default locale's separator, so 1234567 views
                // shows as "1,234,567" in an English locale. Counts are cast to double before
                // formatting.
                NumberFormat formatter = new DecimalFormat("###,###,###,###");
                TextView wipViewsCountTxtView = (TextView) rootView.findViewById(R.id.wipDetailsFragmentWIPViewsCountTxtView);
                TextView wipCommentsCountTxtView = (TextView) rootView.findViewById(R.id.wipDetailsFragmentWIPCommentsCountTxtView);
                wipViewsCountTxtView.setText(String.valueOf(formatter.format((double) wipStatsDTO.getViewsCount())));
                wipCommentsCountTxtView.setText(String.valueOf(formatter.format((double) wipStatsDTO.getCommentsCount())));
            }

            // Click listeners are attached only when there is an owner; with no owner the avatars,
            // names and follow buttons do nothing when tapped.
            if (wipOwner != null) {
                TextView wipOwnerNameTxtView = (TextView) rootView.findViewById(R.id.wipDetailsFragmentWIPOwnerNameTxtView);
                TextView wipOwnerNameTxtViewCopy = (TextView) rootView.findViewById(R.id.wipDetailsFragmentWIPOwnerNameTxtViewCopy);
                ImageView wipOwnerImageView = (ImageView) rootView.findViewById(R.id.wipDetailsFragmentWIPOwnerImageView);
                ImageView wipOwnerImageViewCopy = (ImageView) rootView.findViewById(R.id.wipDetailsFragmentWIPOwnerImageViewCopy);

                wipOwnerImageView.setOnClickListener(this);
                wipOwnerImageViewCopy.setOnClickListener(this);
                followUserBtn.setOnClickListener(this);
                followUserBtnCopy.setOnClickListener(this);

                // The button shows the action a tap will take: unfollow artwork when the user
                // already follows the owner, follow artwork otherwise.
                if (wipOwner.isCurrentUserFollowing()) {
                    displayUnFollowUserBtn();
                } else {
                    displayFollowUserBtn();
                }

                // If no profile image comes back, both avatar views keep whatever they showed
                // before.
                ImageDTO profileImageDTO = wipOwner.findProfileImageInIncreasingSizeOrder(50);
                if (profileImageDTO != null) {
                    mloader.displayImage(profileImageDTO.getUrl(), wipOwnerImageView, options);
                    mloader.displayImage(profileImageDTO.getUrl(), wipOwnerImageViewCopy, options);
                }

                wipOwnerNameTxtView.setText(wipOwner.getDisplayName());
                wipOwnerNameTxtView.setOnClickListener(this);
                wipOwnerNameTxtViewCopy.setText(wipOwner.getDisplayName());
                wipOwnerNameTxtViewCopy.setOnClickListener(this);
            }

            // Always starts at adapter position 0; later page changes arrive through
            // onPageSelected.
            displayWIPRevisionDetails(0);
        }
    }

    /**
     * Sets both follow buttons to the follow artwork. Together with displayUnFollowUserBtn it is
     * used both to update the button before a request finishes and to roll it back after a
     * failure.
     */
    private void displayFollowUserBtn() {
        ImageButton followUserBtnCopy = (ImageButton) rootView.findViewById(R.id.wipDetailsFragmentFollowOwnerBtnCopy);
        ImageButton followUserBtn = (ImageButton) rootView.findViewById(R.id.wipDetailsFragmentFollowOwnerBtn);

        followUserBtn.setBackgroundResource(R.drawable.selector_follow_user_btn_bg);
        followUserBtn.setImageResource(R.drawable.icon_btn_follow_user);

        followUserBtnCopy.setBackgroundResource(R.drawable.selector_follow_user_btn_bg);
        followUserBtnCopy.setImageResource(R.drawable.icon_btn_follow_user);
    }

    /**
     * Counterpart of displayFollowUserBtn, putting the unfollow artwork on both buttons.
     */
    private void displayUnFollowUserBtn() {
        ImageButton followUserBtnCopy = (ImageButton) rootView.findViewById(R.id.wipDetailsFragmentFollowOwnerBtnCopy);
        ImageButton followUserBtn = (ImageButton) rootView.findViewById(R.id.wipDetailsFragmentFollowOwnerBtn);

        followUserBtn.setBackgroundResource(R.drawable.selector_unfollow_user_btn_bg);
        followUserBtn.setImageResource(R.drawable.icon_btn_unfollow_user);

        followUserBtnCopy.setBackgroundResource(R.drawable.selector_unfollow_user_btn_bg);
        followUserBtnCopy.setImageResource(R.drawable.icon_btn_unfollow_user);
    }

    /**
     * Creates the unfollow confirmation dialog only once, and its positive button runs
     * handleUnFollowUserDialogOkClick. The caller sets the message before every show, because the
     * message names the current owner.
     */
    private void createUnFollowUserAlertDialog() {
        if (unFollowUserDialog == null) {
            AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());

            builder.setPositiveButton(R.string.follow_user_view_unfollow_user_dialog_ok_btn_label, new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    handleUnFollowUserDialogOkClick();
                }
            });
            builder.setNegativeButton(null, null);

            unFollowUserDialog = builder.create();
        }
    }

    /**
     * Starts a details request through the headless fragment only when the device is online and no
     * request is running. Otherwise the spinner and pull indicator are cleared with a failed
     * result, which resets the loading flag and leaves the top container's visibility as it was.
     */
    private void loadWIPDetailsFromServer(int wipId) {
        if (isDeviceOnline() && !wipDetailsLoadingInProgress) {
            wipDetailsHeadlessFragment.loadWIPDetailsFromServer(wipId);
            showWIPDetailsLoadingProgressBar();
        } else {
            hideWIPDetailsLoadingProgressBar(false);
        }
    }

    /**
     * Reads the result from the headless fragment rather than from a parameter. A non-null WIP
     * gets a new pager adapter. A null WIP only logs and shows a toast, and the screen stays open.
     */
    @Override
    public void onGetWIPDetailsSuccess() {
        activeWorkInProgressDTO = wipDetailsHeadlessFragment.getActiveWIP();
        if (activeWorkInProgressDTO != null) {
            displayWIPDetails(true);
            hideWIPDetailsLoadingProgressBar(true);
        } else {
            logger.error("Retrieved WIP is null");
            hideWIPDetailsLoadingProgressBar(false);
            if (getActivity() != null) {
                Toast.makeText(getActivity(), R.string.wip_details_wip_details_retrieve_error_msg, Toast.LENGTH_LONG).show();
            }
        }
    }

    /**
     * Unlike a null result, an exception closes the hosting activity after the toast.
     */
    @Override
    public void onGetWIPDetailsFailure(Exception e) {
        logger.error(e, "Problem getting WIP details");
        hideWIPDetailsLoadingProgressBar(false);
        if (getActivity() != null) {
            Toast.makeText(getActivity(), R.string.wip_details_wip_details_retrieve_error_msg, Toast.LENGTH_LONG).show();
            getActivity().finish();
        }
    }

    /**
     * Hides the content with INVISIBLE rather than GONE, and sets the flag that blocks duplicate
     * loads and sharing.
     */
    private void showWIPDetailsLoadingProgressBar() {
        wipDetailsLoadingInProgress = true;
        topContainer.setVisibility(View.INVISIBLE);
        wipPullToRefreshLayout.setRefreshing(true);
        progressSpinner.setVisibility(View.VISIBLE);
    }

    /**
     * Always clears the flag and both indicators, but reveals the content only on success, so a
     * failed refresh leaves the top container as it was.
     */
    private void hideWIPDetailsLoadingProgressBar(boolean loadingSuccessful) {
        wipDetailsLoadingInProgress = false;
        wipPullToRefreshLayout.setRefreshComplete();
        progressSpinner.setVisibility(View.INVISIBLE);
        if (loadingSuccessful) {
            topContainer.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        // Do nothing
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // Do nothing
    }

    /**
     * Each page swipe refreshes the description, date, action bar counter and comments for the
     * revision at the new position.
     */
    @Override
    public void onPageSelected(int position) {
        displayWIPRevisionDetails(position);
    }

    /**
     * Looks up the revision at the given pager position. Nothing changes if there is no adapter
     * yet or the adapter returns null for that index.
     */
    private void displayWIPRevisionDetails(int index) {
        if (wipRevisionsViewPagerAdapter != null) {
            activeWIPRevision = wipRevisionsViewPagerAdapter.getWIPRevision(index);
            if (activeWIPRevision != null) {
                displayWIPRevisionDetails();
            }
        }
    }

    /**
     * Renders activeWIPRevision, which the caller has just set to a non-null value. Any open
     * post-comment bar is closed first, so a draft comment never carries over to another revision.
     */
    private void displayWIPRevisionDetails() {
        if (getActivity() != null && activeWorkInProgressDTO != null) {
            hidePostCommentContainer();
            // The title resource receives the revision's number and the total count, for example 2
            // and 5 for the second of five revisions.
            if (actionBarRevisionNumberTxtView != null) {
                String revisionTitleString = getResources().getString(R.string.wip_details_actionbar_revision_number_title,
                        activeWIPRevision.getNumber(), activeWorkInProgressDTO.getRevisionCount());
                actionBarRevisionNumberTxtView.setText(revisionTitleString);
            }

            TextView revisionDescriptionTxtView = (TextView) rootView.findViewById(R.id.wipDetailsFragmentRevisionDescriptionTxtView);
            TextView revisionDescriptionTitleTxtView = (TextView) rootView.findViewById(R.id.wipDetailsFragmentRevisionDescriptionTitleTxtView);
            TextView revisionDateTxtView = (TextView) rootView.findViewById(R.id.wipDetailsFragmentRevisionDateTxtView);

            String revisionDescription = activeWIPRevision.getDescription();
            // A null or empty description hides both the text and its heading with GONE, so they
            // take no space.
            if (revisionDescription != null && revisionDescription.length() > 0) {
                revisionDescriptionTxtView.setVisibility(View.VISIBLE);
                revisionDescriptionTitleTxtView.setVisibility(View.VISIBLE);
                revisionDescriptionTxtView.setText(revisionDescription);
            } else {
                revisionDescriptionTitleTxtView.setVisibility(View.GONE);
                revisionDescriptionTxtView.setVisibility(View.GONE);
            }

            // The created time is in seconds; getFormattedDate converts it to milliseconds.
            revisionDateTxtView.setText(getString(R.string.wip_details_post_on_date_label, getFormattedDate(activeWIPRevision.getCreatedTime())));

            loadWIPRevisionComments(false);
        }
    }

    /**
     * Uses the comments cached on the revision DTO unless a reload is forced or the cache is null
     * or empty. Otherwise it hides the comment views and requests them from the server. Because an
     * empty list counts as not loaded, a revision with no comments is requested again on each
     * visit. The request carries both IDs so the reply can be matched to its revision.
     */
    private void loadWIPRevisionComments(boolean forceLoadFromServer) {
        if (forceLoadFromServer || activeWIPRevision.getComments() == null || activeWIPRevision.getComments().size() <= 0) {
            revisionCommentsView.setVisibility(View.INVISIBLE);
            commentsHeaderTxtView.setVisibility(View.INVISIBLE);
            revisionCommentsNotAvailableView.setVisibility(View.INVISIBLE);
            GetWIPRevisionCommentsAsyncTaskParams params = new GetWIPRevisionCommentsAsyncTaskParams();
            params.setWipRevisionId(activeWIPRevision.getId());
            params.setWipId(activeWorkInProgressDTO.getId());
            wipDetailsHeadlessFragment.loadWIPRevisionCommentsFromServer(params);
        } else {
            displayWIPRevisionComments(activeWIPRevision.getComments());
        }
    }

    /**
     * A null or empty list shows the not-available view. Otherwise the comments view renders the
     * list, receiving the WIP owner and this fragment as its callbacks. The header is updated in
     * both cases.
     */
    private void displayWIPRevisionComments(List<WIPRevisionCommentDTO> comments) {
        if (activeWorkInProgressDTO != null && getActivity() != null) {
            if (comments == null || comments.size() <= 0) {
                revisionCommentsView.setVisibility(View.INVISIBLE);
                revisionCommentsNotAvailableView.setVisibility(View.VISIBLE);
            } else {
                //Hide the No comment avail view
                revisionCommentsNotAvailableView.setVisibility(View.INVISIBLE);

                //Now lets pass the comments to the view for display
                revisionCommentsView.displayCommentsInLayout(comments, activeWorkInProgressDTO.getOwner(), this);
            }

            updateWIPRevisionCommentsHeader(comments);
        }
    }

    /**
     * A null list leaves the header unchanged, while an empty list shows a count of 0.
     */
    private void updateWIPRevisionCommentsHeader(List<WIPRevisionCommentDTO> comments) {
        if (comments != null) {
            String commentsHeaderDisplayStr = getResources().getString(R.string.wip_details_comments_header_text, comments.size());
            commentsHeaderTxtView.setText(commentsHeaderDisplayStr);
            commentsHeaderTxtView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * A reply is applied only if it belongs to the revision still on screen. For example, after a
     * swipe from revision ID 10 to 11 before 10's comments arrive, the reply for 10 is dropped and
     * not cached. Accepted comments are also stored on the revision for later visits.
     */
    @Override
    public void onGetWIPRevisionCommentsSuccess(List<WIPRevisionCommentDTO> comments, GetWIPRevisionCommentsAsyncTaskParams params) {
        if (getActivity() != null && comments != null && activeWIPRevision != null && activeWIPRevision.getId() == params.getWipRevisionId()) {
            displayWIPRevisionComments(comments);
            activeWIPRevision.setComments(comments);
        }
    }

    @Override
    public void onGetWIPRevisionCommentsFailure(Exception e, GetWIPRevisionCommentsAsyncTaskParams params) {
        logger.error(e, "Problem loading WIP Revision Comments");
        if (getActivity() != null) {
            Toast.makeText(getActivity(), R.string.wip_details_wip_revision_retrieve_comments_error_msg, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Formats a timestamp given in seconds, multiplying by 1000 in long arithmetic, so 1400000000
     * becomes 1400000000000 ms. The pattern and locale come from resources. When the fragment is
     * detached it falls back to the hard-coded pattern and English, giving text like "Mar 5 at
     * 02:30 PM".
     */
    private CharSequence getFormattedDate(long time) {
        String dateFormatString = null;
        Locale currentLocale = null;
        if (getActivity() != null) {
            dateFormatString = getActivity().getResources().getString(R.string.wip_details_view_posted_on_date_format);
            currentLocale = getActivity().getResources().getConfiguration().locale;
        }
        if (dateFormatString == null) {
            dateFormatString = new String("MMM d 'at' hh:mm aaa");
        }
        if (currentLocale == null) {
            currentLocale = Locale.ENGLISH;
        }
        SimpleDateFormat dateFormat = new SimpleDateFormat(dateFormatString, currentLocale);
        // time is in seconds.
        // We need to convert it to millis before we pass it to dateFormat.format
        return dateFormat.format(time * 1000);
    }

    /**
     * Runs on every scroll of the top scroll view with the new and old offsets. Once the vertical
     * offset t passes the owner container's Y position, the Copy container is shown and the
     * original hidden. With the container at 400, t 450 shows the Copy, and scrolling back to 350
     * restores the original.
     */
    @Override
    public void onCustomScrollViewScrollChanged(int l, int t, int oldl, int oldt) {
        View ownerDetailsContainer = rootView.findViewById(R.id.wipDetailsFragmentOwnerDetailsContainer);
        View ownerDetailsContainerCopy = rootView.findViewById(R.id.wipDetailsFragmentOwnerDetailsContainerCopy);
        if (t > ownerDetailsContainer.getY()) {
            ownerDetailsContainerCopy.setVisibility(View.VISIBLE);
            ownerDetailsContainer.setVisibility(View.INVISIBLE);
        } else {
            ownerDetailsContainerCopy.setVisibility(View.INVISIBLE);
            ownerDetailsContainer.setVisibility(View.VISIBLE);
        }

        // The bar is made visible whenever any part of the comments container is on screen. It
        // slides out only when the comments are off screen, the edit text has no focus and the bar
        // is visible, so scrolling never hides it while the user is typing.
        if (postCommentContainer != null) {
            Rect scrollBounds = new Rect();
            topScrollView.getHitRect(scrollBounds);
            if (commentsContainer.getLocalVisibleRect(scrollBounds)) {
                if (postCommentContainer.getVisibility() != View.VISIBLE) {
                    postCommentContainer.startAnimation(showAnimation);
                }
                postCommentContainer.setVisibility(View.VISIBLE);
            } else {
                if (!postCommentEditText.hasFocus() && postCommentContainer.getVisibility() == View.VISIBLE) {
                    postCommentContainer.startAnimation(hideAnimation);
                    postCommentContainer.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * Routes clicks by view ID. Each original view and its Copy trigger the same action, and a tap
     * on the top container closes the post-comment bar.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.wipDetailsFragmentFollowOwnerBtn || v.getId() == R.id.wipDetailsFragmentFollowOwnerBtnCopy) {
            handleFollowUnFollowUserClick();
        } else if (v.getId() == R.id.wipDetailsFragmentWIPOwnerImageView || v.getId() == R.id.wipDetailsFragmentWIPOwnerImageViewCopy) {
            displayOwnerProfile();
        } else if (v.getId() == R.id.wipDetailsFragmentWIPOwnerNameTxtView || v.getId() == R.id.wipDetailsFragmentWIPOwnerNameTxtViewCopy) {
            displayOwnerProfile();
        } else if (v.getId() == R.id.wipDetailsFragmentPostCommentBtn) {
            handlePostCommentClick();
        } else if (v.getId() == R.id.wipDetailsActionBarShareImageView) {
            handleShareWIPBtnClick();
        } else if (v.getId() == R.id.wipDetailsFragmentTopContainer) {
            hidePostCommentContainer();
        } else if (v.getId() == R.id.wipDetailsActionBarActionsOverflowImageView) {
            showActionBarActionsPopupMenu(v);
        }
    }

    /**
     * Builds the popup on first use, anchored to the view passed that time, and reuses it
     * afterwards. Every item click is reported as handled.
     */
    private void showActionBarActionsPopupMenu(View v) {
        if (actionbarActionsPopup == null) {
            actionbarActionsPopup = new PopupMenu(getActivity(), v);
            actionbarActionsPopup.getMenuInflater().inflate(R.menu.wip_details_view_actions, actionbarActionsPopup.getMenu());
            actionbarActionsPopup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {

                @Override
                public boolean onMenuItemClick(MenuItem item) {
                    handleActionBarActionItemClick(item);
                    return true;
                }
            });
        }
        actionbarActionsPopup.show();
    }

    /**
     * Any item that matches neither ID is ignored.
     */
    private void handleActionBarActionItemClick(MenuItem menuItem) {
        if (menuItem.getItemId() == R.id.wipDetailsViewSettingsAction) {
            displayAppSettingsView();
        } else if (menuItem.getItemId() == R.id.wipCastAction) {
            handleCastClick();
        }
    }

    /**
     * Collects one image URL per revision in reverse order: with 3 revisions, index 0 holds
     * getRevision(3) and index 2 holds getRevision(1). High definition is preferred, then normal
     * resolution, and a revision with neither leaves a null slot. The DTO travels as an intent
     * extra under a fixed key, and a page view is logged before the slideshow activity starts.
     */
    private void handleCastClick() {
        if (activeWorkInProgressDTO != null) {
            int revisionCount = activeWorkInProgressDTO.getRevisionCount();
            String[] urls = new String[revisionCount];

            for (int revisionsCounter = 0; revisionsCounter < revisionCount; revisionsCounter++) {
                WIPRevisionDTO wipRevisionDTO = activeWorkInProgressDTO.getRevision(revisionCount - revisionsCounter);

                if (wipRevisionDTO != null) {
                    ImageDTO highResImageDTO = wipRevisionDTO.findImageToDisplay(WIPRevisionImageType.HIGH_DEFINITION);

                    if (highResImageDTO != null) {
                        urls[revisionsCounter] = highResImageDTO.getUrl();
                    } else {
                        ImageDTO normalResImageDTO = wipRevisionDTO.findImageToDisplay(WIPRevisionImageType.NORMAL_RESOLUTION);
                        if (normalResImageDTO != null) {
                            urls[revisionsCounter] = normalResImageDTO.getUrl();
                        }

                    }
                }
            }

            Intent intent = new Intent(getActivity(), ChromecastSlideshowActivity.class);
            ChromecastProjectWIPDTO dto = new ChromecastProjectWIPDTO();
            dto.setUrls(urls);
            dto.setTitle(activeWorkInProgressDTO.getTitle());

            // Size 115 is passed to the owner's profile image lookup; if nothing is found, no
            // profile URL is set.
            BehanceUserDTO user = activeWorkInProgressDTO.getOwner();
            dto.setArtist(user.getDisplayName());
            ImageDTO profileImageDTO = user.findProfileImageInIncreasingSizeOrder(115);
            if (profileImageDTO != null) {
                dto.setProfileImageUrl(profileImageDTO.getUrl());
            }
            intent.putExtra("KEY_ARGS_SERIALIZEABLE", dto);

            AnalyticsAgent.logPageView(AnalyticsPageViewId.CHROME_CAST_WIP);
            startActivity(intent);
        }
    }

    private void displayAppSettingsView() {
        BehanceActivityLauncher.launchAppSettingsActivity(getActivity());
    }

    /**
     * Does nothing before a WIP has been loaded.
     */
    private void displayOwnerProfile() {
        if (activeWorkInProgressDTO != null) {
            BehanceActivityLauncher.launchUserProfileActivity(getActivity(), activeWorkInProgressDTO.getOwner());
        }
    }

    /**
     * A pull reloads the current WIP by its ID. With nothing loaded yet, the indicator is cleared
     * at once.
     */
    @Override
    public void onRefreshStarted(View view) {
        if (activeWorkInProgressDTO != null) {
            loadWIPDetailsFromServer(activeWorkInProgressDTO.getId());
        } else {
            wipPullToRefreshLayout.setRefreshComplete();
        }
    }

    /**
     * Ignored until a WIP with an owner is loaded, and while a follow or unfollow task is running.
     * A signed-out user sees the login prompt instead. Following changes the button before the
     * request is sent, while unfollowing first asks for confirmation.
     */
    private void handleFollowUnFollowUserClick() {
        if (activeWorkInProgressDTO != null && activeWorkInProgressDTO.getOwner() != null && !wipDetailsHeadlessFragment.isFollowUnFollowTaskInProgress()) {
            BehanceUserManager userManager = BehanceUserManager.getInstance();
            if (userManager.isUserLoggedIn()) {
                if (activeWorkInProgressDTO.getOwner().isCurrentUserFollowing()) {
                    createUnFollowUserAlertDialog();

                    unFollowUserDialog.setMessage(getResources().getString(R.string.follow_user_view_unfollow_user_dialog_title,
                            activeWorkInProgressDTO.getOwner().getDisplayName()));
                    unFollowUserDialog.show();
                } else {
                    displayUnFollowUserBtn();
                    wipDetailsHeadlessFragment.followUser(activeWorkInProgressDTO.getOwner());
                }
            } else {
                displayLoginToFollowAlertDialog();
            }
        }
    }

    /**
     * Runs when the user confirms the dialog. It swaps the button before the request, and the
     * result callbacks swap it back on failure.
     */
    private void handleUnFollowUserDialogOkClick() {
        displayFollowUserBtn();
        wipDetailsHeadlessFragment.unFollowUser(activeWorkInProgressDTO.getOwner());
    }

    /**
     * Acts only while the bar is on screen: it clears the draft and hides the keyboard. hasFocus
     * is true when the container or any child, such as the edit text, holds focus. In that case
     * the bar stays visible with the cleared text.
     */
    private void hidePostCommentContainer() {
        if (postCommentContainer != null && postCommentContainer.isShown()) {
            postCommentEditText.getText().clear();
            ((InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(rootView.getWindowToken(), 0);
            if (!postCommentContainer.hasFocus()) {
                postCommentContainer.startAnimation(hideAnimation);
                postCommentContainer.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Input that is only whitespace counts as empty and shows an error toast. A non-empty comment
     * is sent only when a revision is active and no post is running. The bar is closed first,
     * which clears the field, so the trimmed copy read here is the text that gets sent.
     */
    private void handlePostCommentClick() {
        String commentContent = postCommentEditText.getText().toString();
        commentContent = commentContent.trim();
        if (commentContent.length() > 0) {
            if (activeWIPRevision != null && activeWorkInProgressDTO != null && !wipDetailsHeadlessFragment.isPostCommentTaskInProgress()) {
                hidePostCommentContainer();
                wipDetailsHeadlessFragment.postComment(commentContent, activeWorkInProgressDTO.getId(), activeWIPRevision.getId());
                // Analytics receives the trimmed comment text.
                AnalyticsAgent.logCommentPosted(commentContent);
            }
        } else {
            Toast errorToast = Toast.makeText(getActivity(), R.string.wip_details_post_comment_empty_error_msg, Toast.LENGTH_SHORT);
            errorToast.show();
        }
    }

    /**
     * The result flag decides the outcome. True stores the new following state on the owner DTO,
     * which displayWIPDetails reads on its next render. False undoes the early button change and
     * names the owner in a toast.
     */
    @Override
    public void onFollowUnFollowUserSuccess(boolean result, FollowUnFollowUserAsyncTaskParams params) {
        BehanceUserDTO owner = activeWorkInProgressDTO.getOwner();
        if (getActivity() != null && owner != null) {
            if (result) {
                if (params.isFollowUser()) {
                    displayUnFollowUserBtn();
                    owner.setCurrentUserFollowing(true);
                } else {
                    displayFollowUserBtn();
                    owner.setCurrentUserFollowing(false);
                }
            } else {
                String displayString;
                if (params.isFollowUser()) {
                    displayFollowUserBtn();
                    displayString = getResources().getString(R.string.follow_user_view_follow_user_failure_msg, owner.getDisplayName());
                } else {
                    displayUnFollowUserBtn();
                    displayString = getResources().getString(R.string.follow_user_view_unfollow_user_failure_msg, owner.getDisplayName());
                }

                Toast.makeText(getActivity(), displayString, Toast.LENGTH_LONG).show();
            }
        }
    }

    /**
     * An exception is handled like a false result: the button returns to the state before the
     * failed request and a toast names the owner. The owner's stored following state is not
     * changed.
     */
    @Override
    public void onFollowUnFollowUserFailure(Exception e, FollowUnFollowUserAsyncTaskParams params) {
        logger.error(e, "Problem following user [User id - %d]", params.getUserDTO().getId());
        BehanceUserDTO owner = activeWorkInProgressDTO.getOwner();
        if (getActivity() != null && owner != null) {
            String displayErrorString;
            if (params.isFollowUser()) {
                displayFollowUserBtn();
                displayErrorString = getResources().getString(R.string.follow_user_view_follow_user_failure_msg, owner.getDisplayName());
            } else {
                displayUnFollowUserBtn();
                displayErrorString = getResources().getString(R.string.follow_user_view_unfollow_user_failure_msg, owner.getDisplayName());
            }
            Toast.makeText(getActivity(), displayErrorString, Toast.LENGTH_LONG).show();
        }
    }

    /**
     * A successful post forces a server reload of the revision's comments, bypassing the cache, so
     * the new comment appears.
     */
    @Override
    public void onPostCommentSuccess(boolean result, PostWIPCommentAsyncTaskParams params) {
        if (getActivity() != null) {
            if (result && activeWIPRevision != null) {
                loadWIPRevisionComments(true);
            } else {
                Toast.makeText(getActivity(), R.string.wip_details_post_comment_failure_msg, Toast.LENGTH_LONG).show();
            }
        }
    }

    /**
     * The draft was already cleared when the post started, so a failure leaves the field empty.
     */
    @Override
    public void onPostCommentFailure(Exception e, PostWIPCommentAsyncTaskParams params) {
        logger.error(e, "Problem posting comment");
        if (getActivity() != null) {
            Toast.makeText(getActivity(), R.string.wip_details_post_comment_failure_msg, Toast.LENGTH_LONG).show();
        }
    }

    private void handleShareWIPBtnClick() {
        /**
         * The dialog is only shown once the WIP details are done loading.
         * A previously shown instance is removed before it is shown again.
         */
        if (activeWorkInProgressDTO != null && !wipDetailsLoadingInProgress) {
            if (shareWIPDialog == null) {
                shareWIPDialog = ShareContentDialog.getInstance(ShareContentType.WIP);
            }
            // Removing any earlier share dialog and adding to the back stack are queued in one
            // transaction, which is handed to the dialog's show call.
            FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            Fragment previousInstance = fragmentManager.findFragmentByTag(FRAGMENT_TAG_SHARE_WIP_DIALOG);
            if (previousInstance != null) {
                fragmentTransaction.remove(previousInstance);
            }
            fragmentTransaction.addToBackStack(null);

            // The short and long URLs are both set to the WIP's URL. The ID, tags, description and
            // cover image come from the revision on screen.
            ShareContentDTO shareContent = new ShareContentDTO();
            shareContent.setTitle(activeWorkInProgressDTO.getTitle());
            shareContent.setLongUrlToShare(activeWorkInProgressDTO.getUrl());
            shareContent.setOwnerName(activeWorkInProgressDTO.getOwner().getDisplayName());
            shareContent.setTags(activeWIPRevision.getTags());
            shareContent.setDescription(activeWIPRevision.getDescription());
            // The revision's integer ID is sent as its decimal string, so 123 becomes "123".
            shareContent.setId(Integer.toString(activeWIPRevision.getId()));
            shareContent.setOwnerProfileURL(activeWorkInProgressDTO.getOwner().getProfileUrl());
            ImageDTO coverImageDTO = activeWIPRevision.findImageToDisplay(WIPRevisionImageType.NORMAL_RESOLUTION);
            if (coverImageDTO != null) {
                shareContent.setCoverImageURL(coverImageDTO.getUrl());
            }
            shareContent.setShortUrlToShare(activeWorkInProgressDTO.getUrl());
            
            shareWIPDialog.show(shareContent, fragmentTransaction, FRAGMENT_TAG_SHARE_WIP_DIALOG);
        }
    }

    /**
     * When connectivity returns, loading runs again. A cached WIP with the matching ID is
     * displayed without a new request.
     */
    @Override
    protected void onNetworkConnectivityAvailable() {
        super.onNetworkConnectivityAvailable();
        loadWIPDetails();
    }

    /**
     * A new dialog is built on each call, with a message naming the owner. The reference is kept
     * so onDetach can dismiss it.
     */
    private void displayLoginToFollowAlertDialog() {
        String ownerName = activeWorkInProgressDTO.getOwner().getDisplayName();
        String messageText = getResources().getString(R.string.login_to_proceed_follow_user_msg, ownerName);
        loginToFollowUserDialog = LoginToProceedUserDialog.getLoginToProceedDialogInstance(getActivity(), messageText);
        loginToFollowUserDialog.show();
    }

    private void dismissLoginToFollowAlertDialog() {
        if (loginToFollowUserDialog != null && loginToFollowUserDialog.isShowing()) {
            loginToFollowUserDialog.dismiss();
        }
    }

    /**
     * Dismissing here stops the login dialog from outliving the activity it was created with.
     */
    @Override
    public void onDetach() {
        super.onDetach();
        dismissLoginToFollowAlertDialog();
    }

    /**
     * Removes the comment from the revision's cached list before asking the server, so the list
     * and header update at once. Removal matches by the comment's equals. When the list becomes
     * empty, the not-available view is shown.
     */
    @Override
    public void onDeleteCommentRequested(AbstractCommentDTO commentDTO) {
        if (commentDTO != null && activeWIPRevision != null && activeWorkInProgressDTO != null) {
            List<WIPRevisionCommentDTO> wipRevisionCommentsList = activeWIPRevision.getComments();
            if (!wipRevisionCommentsList.isEmpty()) {
                wipRevisionCommentsList.remove(commentDTO);
            }
            updateWIPRevisionCommentsHeader(wipRevisionCommentsList);
            if (wipRevisionCommentsList.isEmpty()) {
                displayWIPRevisionComments(wipRevisionCommentsList);
            }
            wipDetailsHeadlessFragment.deleteComment(commentDTO.getId(), activeWorkInProgressDTO.getId(), activeWIPRevision.getId());
        }
    }

    /**
     * A false result or a cleared revision shows a toast. The comment removed from the local list
     * stays removed.
     */
    @Override
    public void onDeleteCommentSuccess(boolean result, DeleteWIPRevisionCommentAsyncTaskParams params) {
        if (getActivity() != null) {
            if (!result || activeWIPRevision == null) {
                Toast.makeText(getActivity(), R.string.wip_details_delete_comment_failure_msg, Toast.LENGTH_LONG).show();
            }
        }
    }

    /**
     * Only logs the error and shows a toast; the local list is left as onDeleteCommentRequested
     * changed it.
     */
    @Override
    public void onDeleteCommentFailure(Exception e, DeleteWIPRevisionCommentAsyncTaskParams params) {
        logger.error(e, "Problem deleting comment");
        if (getActivity() != null) {
            Toast.makeText(getActivity(), R.string.wip_details_delete_comment_failure_msg, Toast.LENGTH_LONG).show();
        }
    }
}
