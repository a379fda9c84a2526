/*
 * Shows one user's profile screen: a header with avatar, name, work line and counts sits over a
 * tabbed pager of up to four lists (projects, collections, followed collections and, for the
 * signed-in user's own profile, drafts). The data comes from a headless fragment found by tag. It
 * runs the network loads and reports back through the Callbacks methods here, while this fragment
 * reads its cached user and lists and rebuilds adapters from them. A single scroll listener is
 * moved from recycler to recycler as pages change. It collapses and fades the header in two stages
 * and keeps the hidden lists aligned to the same offset. The own profile gets edit, drafts and a
 * floating add menu, while other profiles get follow and message actions.
 */
package com.telvono.network.ui.fragments;

import android.animation.Animator;
import android.annotation.TargetApi;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.ViewPager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.appcompat.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewAnimationUtils;
import android.view.ViewGroup;
import android.view.WindowInsets;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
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
import com.telvono.network.asynctasks.params.CreateNewCollectionAsyncTaskParams;
import com.telvono.network.asynctasks.params.DeleteCollectionAsyncTaskParams;
import com.telvono.network.asynctasks.params.FollowUnFollowCollectionAsyncTaskParams;
import com.telvono.network.asynctasks.params.FollowUnFollowUserAsyncTaskParams;
import com.telvono.network.asynctasks.params.GetUserProjectsListAsyncTaskParams;
import com.telvono.network.dto.ChromecastProfileDTO;
import com.telvono.network.dto.MessageRecipientDTO;
import com.telvono.network.dto.enums.RecyclerLayoutManagerType;
import com.telvono.network.interfaces.INumberClickListener;
import com.telvono.network.interfaces.listeners.IEndlessScrollRecyclerViewListener;
import com.telvono.network.listeners.SimpleAnimatorListener;
import com.telvono.network.ui.activities.BehanceAbstractActivityWithNavDrawer;
import com.telvono.network.ui.activities.ChromecastSlideshowActivity;
import com.telvono.network.ui.activities.CreateNewMessageThreadActivity;
import com.telvono.network.ui.activities.MainActivity;
import com.telvono.network.ui.adapters.CollectionRecyclerViewAdapter;
import com.telvono.network.ui.adapters.EmptyProfileSectionRecyclerViewAdapter;
import com.telvono.network.ui.adapters.ProjectDraftRecyclerViewAdapter;
import com.telvono.network.ui.adapters.ProjectRecyclerViewAdapter;
import com.telvono.network.ui.adapters.UserDetailsPagerAdapter;
import com.telvono.network.ui.components.EndlessScrollRecyclerView;
import com.telvono.becore.ui.components.InsetPaddedRecycler;
import com.telvono.network.ui.decorators.SpaceItemDecorationGrid;
import com.telvono.network.ui.decorators.SpaceItemDecorationList;
import com.telvono.network.ui.dialogs.CreateANewCollectionDialog;
import com.telvono.becore.ui.fragments.GenericAlertDialog;
import com.telvono.network.ui.dialogs.LoginToProceedUserDialog;
import com.telvono.network.ui.dialogs.MoreUserInfoDialog;
import com.telvono.network.ui.dialogs.UserStatsDialog;
import com.telvono.network.ui.fragments.headless.UserDetailsHeadlessFragment;
import com.telvono.network.ui.search.activity.SearchActivity;
import com.telvono.network.ui.utils.BehanceActivityLauncher;
import com.telvono.network.ui.utils.BehanceShareContentDialogLauncher;
import com.telvono.network.ui.utils.ColumnCountUtil;
import com.telvono.network.ui.utils.PermissionHelper;
import com.telvono.becore.utils.UIUtils;
import com.telvono.network.utils.TextValidatorUtil;
import com.telvono.network.webservices.apis.ProjectsApi;
import com.telvono.sdk.IBehanceSDKEditProfileListener;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.interfaces.DraweeController;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;

import java.io.IOException;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * System's main user details view
 * 
 */

public class UserDetailsFragment extends BehanceStatefulFragment implements UserDetailsHeadlessFragment.Callbacks, View.OnClickListener,
        CreateANewCollectionDialog.CallBacks, CreateNewMessageThreadActivity.Callbacks, IBehanceSDKEditProfileListener,
        SwipeRefreshLayout.OnRefreshListener, IEndlessScrollRecyclerViewListener, INumberClickListener, ProjectDraftRecyclerViewAdapter.Callbacks {

    /**
     * Argument keys read in onCreateView: an int user id, which is -1 when absent, and an optional
     * string id that, when present and valid, is sent to the detail load instead of the int.
     */
    public static final String ARG_USER_ID = "ARG_USER_ID";
    public static final String ARG_USER_ADOBE_ID = "ARG_USER_ADOBE_ID";
    /**
     * Page indexes shared by onPageSelected, setScrolls and scrollRecyclers to tell the four
     * recyclers apart; onPageSelected maps a pager position to a recycler through these values.
     */
    public static final int PROJECTS_VIEW_INDEX = 0;
    public static final int COLLECTIONS_VIEW_INDEX = 1;
    public static final int FOLLOWED_COLLECTIONS_VIEW_INDEX = 2;
    public static final int DRAFT_PROJECTS_VIEW_INDEX = 3;

    private static final String FRAGMENT_TAG_SHARE_USER_DIALOG = "USER_DETAILS_FRAGMENT_FRAGMENT_TAG_SHARE_USER_DIALOG";
    /**
     * Request codes checked in onActivityResult: project-details results may carry an unpublished
     * project id to drop, and collection-details results carry a deleted-collection flag.
     */
    public static final int COLLECTION_DETAILS_REQUEST_IDENTIFIER_CODE = 2001;
    public static final int PROJECT_DETAILS_REQUEST_IDENTIFIER_CODE = 1001;

    /**
     * Key under which the last selected page index is saved in onSaveInstanceState and read back
     * in onCreateView.
     */
    private static final String BUNDLE_KEY_LAST_DISPLAYED_PORTFOLIO_ITEM_INDEX = "BUNDLE_KEY_LAST_DISPLAYED_PORTFOLIO_ITEM_INDEX";
    private static final String FRAGMENT_TAG_USER_STATS_DIALOG = "USER_DETAILS_FRAGMENT_FRAGMENT_TAG_USER_STATS_DIALOG";
    private static final String FRAGMENT_TAG_MORE_USER_INFO_DIALOG = "USER_DETAILS_FRAGMENT_FRAGMENT_TAG_MORE_USER_INFO_DIALOG";

    /**
     * Multiplier applied to the floating menu's fade and scale durations and to some of its
     * delays; at 0.5 a 300 ms base becomes 150 ms and a 220 ms delay becomes 110 ms.
     */
    private static final float scale = 0.5f;

    /* Logger */
    private static final ILogger logger = LoggerFactory.getLogger(UserDetailsFragment.class);
    private static final String TAG = UserDetailsFragment.class.getSimpleName();

    /**
     * Built lazily once by createUnFollowUserAlertDialog and then reused; its message is set again
     * with the current display name before every show.
     */
    private AlertDialog unFollowUserDialog;
    /**
     * Holder of the loaded user, its project and collection lists and the state of each running
     * load; obtained by tag so that an instance added earlier is reused along with its cache.
     */
    private UserDetailsHeadlessFragment userDetailsHeadlessFragment;
    private int userId;
    private String adobeId;
    /**
     * Position of the most recently selected pager page, updated in onPageSelected.
     */
    private int lastDisplayedPortfolioItemIndex = 0;
    private InsetPaddedRecycler collectionsRecycler;
    private InsetPaddedRecycler followedCollectionsRecycler;
    private InsetPaddedRecycler draftProjectsRecycler;
    private EndlessScrollRecyclerView projectsRecycler;
    private UserStatsDialog userStatsDialog;
    private LoginToProceedUserDialog loginToProceedDialog;
    private View followButton;
    private View userDetailsProgressSpinner;
    private SwipeRefreshLayout projectsSwipeRefresh;
    private SwipeRefreshLayout collectionsSwipeRefresh;
    private SwipeRefreshLayout followedCollectionsSwipeRefresh;
    private SwipeRefreshLayout draftProjectsSwipeRefresh;
    private CreateANewCollectionDialog createANewCollectionDialog;

    /**
     * Own-profile flag. It switches the action row, the fab menu, draft loading, the empty-state
     * texts and the extra bottom padding on lists.
     */
    private boolean loggedInUser;
    private TabLayout tabLayout;
    private FloatingActionButton fab;
    private FloatingActionButton addProjectFab;
    private FloatingActionButton addCollectionFab;
    private View fabOverlay;
    /**
     * Set to true at the start of openFabMenu and to false at the start of closeFabMenu, not when
     * their animations end, so handleFabClick toggles correctly even mid-animation.
     */
    private boolean fabMenuOpen = false;
    private View fabRippleOverlay;
    private View rootView;
    /**
     * How far the header slides up before it pins: the profile info height minus the header
     * height, for example 600 - 200 = 400 px.
     */
    private int headerMaxScroll;

    /**
     * Turning on the options menu is what makes onCreateOptionsMenu and onOptionsItemSelected
     * below get called for this fragment.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
    }

    /**
     * Inflates the layout, reads arguments, wires every listener and sizes the recyclers around
     * the overlaid header. At the end it either shows the spinner for a detail load already
     * running or starts loadUserDetails.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        rootView = inflater.inflate(R.layout.fragment_user_details, container, false);
        // Only on API 20 and up. The listener removes itself on its first call, so the status-bar
        // top inset becomes root padding once and later inset passes leave that padding alone.
        if (Build.VERSION.SDK_INT >= 20) {
            rootView.setOnApplyWindowInsetsListener(new View.OnApplyWindowInsetsListener() {
                @Override
                @TargetApi(Build.VERSION_CODES.KITKAT_WATCH)
                public WindowInsets onApplyWindowInsets(View view, WindowInsets windowInsets) {
                    rootView.setOnApplyWindowInsetsListener(null);
                    rootView.setPadding(0,windowInsets.getSystemWindowInsetTop(),0,0);
                    return windowInsets;
                }
            });
        }

        Bundle arguments = getArguments();
        userId = arguments.getInt(ARG_USER_ID, -1);
        adobeId = arguments.getString(ARG_USER_ADOBE_ID, null);
        // A string id whose bytes are not valid UTF-8 is dropped, which makes
        // loadUserDetailsFromServer fall back to the int id.
        if (adobeId != null && !TextValidatorUtil.isValidUTF8(adobeId.getBytes())) {
            adobeId = null;
        }
        loggedInUser = false;
        BehanceUserDTO userDTO = BehanceUserManager.getInstance().getUserDTO();
        // With a stored signed-in user, either a matching int id or the presence of any string id
        // marks this as the viewer's own profile.
        if (userDTO != null && (userDTO.getId() == userId || adobeId != null)) {
            loggedInUser = true;
        }
        // Only the page index is restored here; the lists themselves come back from the headless
        // fragment's cache.
        if (savedInstanceState != null) {
            lastDisplayedPortfolioItemIndex = savedInstanceState.getInt(BUNDLE_KEY_LAST_DISPLAYED_PORTFOLIO_ITEM_INDEX, 0);
        }

        final Toolbar toolbar = (Toolbar) rootView.findViewById(R.id.user_details_toolbar);
        // Inside MainActivity the toolbar shows a menu icon, elsewhere a back icon;
        // handleHomeButtonClick follows the same split by opening the drawer or going back.
        toolbar.setNavigationIcon(getActivity() instanceof MainActivity ? R.drawable.ic_menu_white_24dp : R.drawable.cast_icon_back);
        ((AppCompatActivity) getActivity()).setSupportActionBar(toolbar);

        ActionBar ab = ((AppCompatActivity) getActivity()).getSupportActionBar();
        // The action bar's own title is hidden because a separate toolbar title view is filled in
        // displayUserDetails and faded in by scrolling.
        if(ab != null) ab.setDisplayShowTitleEnabled(false);

        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                handleHomeButtonClick();
            }
        });

        // The own profile shows edit and more-info actions, while other profiles show follow,
        // message and more-info. Only the second branch sets followButton, so for the own profile
        // it stays null and the follow-button helpers do nothing.
        if (loggedInUser) {
            rootView.findViewById(R.id.userDetailsActionsContainer).setVisibility(View.GONE);
            rootView.findViewById(R.id.userDetailsActionsContainerLoggedInUser).setVisibility(View.VISIBLE);

            rootView.findViewById(R.id.userDetailsEdit).setOnClickListener(this);
            rootView.findViewById(R.id.userDetailsMoreInfoLoggedInUser).setOnClickListener(this);
        } else {
            rootView.findViewById(R.id.userDetailsActionsContainer).setVisibility(View.VISIBLE);
            rootView.findViewById(R.id.userDetailsActionsContainerLoggedInUser).setVisibility(View.GONE);

            followButton = rootView.findViewById(R.id.userDetailsFollow);
            followButton.setOnClickListener(this);
            rootView.findViewById(R.id.userDetailsMessage).setOnClickListener(this);
            rootView.findViewById(R.id.userDetailsMoreInfo).setOnClickListener(this);
        }

        fab = (FloatingActionButton) rootView.findViewById(R.id.user_details_fab);
        addProjectFab = (FloatingActionButton) rootView.findViewById(R.id.user_details_add_project_fab);
        addCollectionFab = (FloatingActionButton) rootView.findViewById(R.id.user_details_add_collection_fab);
        fabOverlay = rootView.findViewById(R.id.user_details_fab_menu_background);
        fabRippleOverlay = rootView.findViewById(R.id.user_details_fab_ripple_overlay);

        final ViewPager viewPager = (ViewPager) rootView.findViewById(R.id.userDetailsViewPager);
        projectsRecycler = (EndlessScrollRecyclerView) rootView.findViewById(R.id.userDetailsProjectsRecycler);
        draftProjectsRecycler = (InsetPaddedRecycler) rootView.findViewById(R.id.userDetailsDraftProjectsRecycler);
        collectionsRecycler = (InsetPaddedRecycler) rootView.findViewById(R.id.userDetailsCollectionsRecycler);
        followedCollectionsRecycler = (InsetPaddedRecycler) rootView.findViewById(R.id.userDetailsFollowedCollectionsRecycler);

        // One column count feeds both grid layout managers and their span lookups, so projects and
        // drafts lay out alike.
        final int columnCount = ColumnCountUtil.getGridStandardColumnCount(getActivity());

        GridLayoutManager projectsRecyclerLayoutManager = new GridLayoutManager(getActivity(), columnCount, GridLayoutManager.VERTICAL, false);
        // A project cell takes one column. Rows whose adapter view type is 1, and every row of the
        // empty-state adapter, take all columns, for example 3 of 3. With no adapter set yet the
        // default of one applies.
        projectsRecyclerLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                int count = 1;
                if (projectsRecycler.getAdapter() != null) {
                    if (projectsRecycler.getAdapter() instanceof ProjectRecyclerViewAdapter) {
                        ProjectRecyclerViewAdapter adapter = (ProjectRecyclerViewAdapter) projectsRecycler.getAdapter();
                        switch (adapter.getItemViewType(position)) {
                            case 1:
                                count = columnCount;
                                break;
                            default:
                                break;
                        }
                    } else if (projectsRecycler.getAdapter() instanceof EmptyProfileSectionRecyclerViewAdapter) {
                        count = columnCount;
                    }
                }
                return count;
            }
        });
        // The endless-scroll callback is this fragment's loadNextPage, whose results come back
        // through onGetUserProjectsSuccess with a page number above 1 and are appended.
        projectsRecycler.setCallbackListener(this);
        projectsRecycler.setLayoutManager(projectsRecyclerLayoutManager);
        projectsRecycler.initializeScrollListener(projectsRecyclerLayoutManager);
        projectsRecycler.setVisibleThreshold(8);

        GridLayoutManager draftProjectsRecyclerLayoutManager = new GridLayoutManager(getActivity(), columnCount, GridLayoutManager.VERTICAL, false);
        // Draft grid uses the same span rule as the projects grid: view type 1 and the empty-state
        // adapter fill the whole row.
        draftProjectsRecyclerLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                int count = 1;
                if (draftProjectsRecycler.getAdapter() != null) {
                    if (draftProjectsRecycler.getAdapter() instanceof ProjectDraftRecyclerViewAdapter) {
                        ProjectDraftRecyclerViewAdapter adapter = (ProjectDraftRecyclerViewAdapter) draftProjectsRecycler.getAdapter();
                        switch (adapter.getItemViewType(position)) {
                            case 1:
                                count = columnCount;
                                break;
                            default:
                                break;
                        }
                    } else if (draftProjectsRecycler.getAdapter() instanceof EmptyProfileSectionRecyclerViewAdapter) {
                        count = columnCount;
                    }
                }
                return count;
            }
        });
        draftProjectsRecycler.setLayoutManager(draftProjectsRecyclerLayoutManager);

        // Collection lists are single-column linear layouts, so no span lookup is needed;
        // scrollRecyclers and fixRecyclerPadding cast them as LinearLayoutManager.
        collectionsRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        followedCollectionsRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));

        // Height of the overlaid header area. It is reused for the recyclers' top padding, the
        // info container height, the refresh indicator offsets and the progress spinner padding.
        int profileInfoHeight = UIUtils.getProfileInfoHeight(getActivity());

        // Each list's content starts below the header by adding that height to its existing top
        // padding; the header then moves over the lists as they scroll.
        projectsRecycler.setPadding(projectsRecycler.getPaddingTop() + profileInfoHeight);
        draftProjectsRecycler.setPadding(draftProjectsRecycler.getPaddingTop() + profileInfoHeight);
        collectionsRecycler.setPadding(collectionsRecycler.getPaddingTop() + profileInfoHeight);
        followedCollectionsRecycler.setPadding(followedCollectionsRecycler.getPaddingTop() + profileInfoHeight);

        // The info container is forced to the same height that was added to the lists, so the
        // first row starts right where the header ends.
        rootView.findViewById(R.id.user_details_info_container).getLayoutParams().height = profileInfoHeight;

        projectsSwipeRefresh = (SwipeRefreshLayout) rootView.findViewById(R.id.userDetailsProjectsSwipeRefresh);
        projectsSwipeRefresh.setOnRefreshListener(this);
        // The pull-to-refresh indicator travels from -profileInfoHeight to +profileInfoHeight, so
        // it comes to rest just below the header instead of behind it.
        projectsSwipeRefresh.setProgressViewOffset(false, -profileInfoHeight, profileInfoHeight);
        projectsSwipeRefresh.setColorSchemeResources(R.color.behance_blue);

        draftProjectsSwipeRefresh = (SwipeRefreshLayout) rootView.findViewById(R.id.userDetailsDraftProjectsSwipeRefresh);
        draftProjectsSwipeRefresh.setOnRefreshListener(this);
        draftProjectsSwipeRefresh.setProgressViewOffset(false, -profileInfoHeight, profileInfoHeight);
        draftProjectsSwipeRefresh.setColorSchemeResources(R.color.behance_blue);

        collectionsSwipeRefresh = (SwipeRefreshLayout) rootView.findViewById(R.id.userDetailsCollectionsSwipeRefresh);
        collectionsSwipeRefresh.setOnRefreshListener(this);
        collectionsSwipeRefresh.setProgressViewOffset(false, -profileInfoHeight, profileInfoHeight);
        collectionsSwipeRefresh.setColorSchemeResources(R.color.behance_blue);

        followedCollectionsSwipeRefresh = (SwipeRefreshLayout) rootView.findViewById(R.id.userDetailsFollowedCollectionsSwipeRefresh);
        followedCollectionsSwipeRefresh.setOnRefreshListener(this);
        followedCollectionsSwipeRefresh.setProgressViewOffset(false, -profileInfoHeight, profileInfoHeight);
        followedCollectionsSwipeRefresh.setColorSchemeResources(R.color.behance_blue);

        viewPager.setPageMargin(getResources().getDimensionPixelSize(R.dimen.card_view_vertical_spacing));
        // A limit of four keeps up to four pages on each side alive, so with at most four tabs no
        // page's views are destroyed while it is off screen.
        viewPager.setOffscreenPageLimit(4);
        viewPager.setAdapter(new UserDetailsPagerAdapter(getResources(), loggedInUser));

        tabLayout = (TabLayout) rootView.findViewById(R.id.userDetailsTabLayout);
        // Ties tabs and pages together; onNumberClicked selects tabs through this layout by
        // number.
        tabLayout.setupWithViewPager(viewPager);

        final TextView toolbarName = (TextView) rootView.findViewById(R.id.user_details_toolbar_title);
        final ImageView avatar = (ImageView) rootView.findViewById(R.id.userDetailsAvatar);
        final TextView work = (TextView) rootView.findViewById(R.id.userDetailsWork);
        final TextView name = (TextView) rootView.findViewById(R.id.userDetailsName);
        final LinearLayout stats = (LinearLayout) rootView.findViewById(R.id.user_details_stats);
        // Only the action container that is visible for this profile type is faded by scrolling.
        final LinearLayout actionsContainer = (LinearLayout) rootView.findViewById(loggedInUser ? R.id.userDetailsActionsContainerLoggedInUser : R.id.userDetailsActionsContainer);

        final RelativeLayout header = (RelativeLayout) rootView.findViewById(R.id.user_details_header);
        final View headerBackground = rootView.findViewById(R.id.userDetailsHeaderBackground);
        final View decorView = getActivity().getWindow().getDecorView();

        final int headerHeight = UIUtils.getProfileHeaderHeight(getActivity());
        // Example: a profile info height of 600 px and a header height of 200 px give
        // headerMaxScroll = 400 px.
        headerMaxScroll = profileInfoHeight - headerHeight;

        final boolean fullHeader = UIUtils.isProfileShowFullHeader(getActivity());
        // With a full header the toolbar title starts transparent and fades in as the name fades
        // out. Without it the title shows at once and the avatar, work, name and stats stay
        // hidden.
        toolbarName.setAlpha(fullHeader ? 0f : 1f);

        if (!fullHeader){
            avatar.setVisibility(View.GONE);
            work.setVisibility(View.GONE);
            name.setVisibility(View.GONE);
            stats.setVisibility(View.GONE);
        }

        // Fade thresholds as fractions of headerMaxScroll. With 400 px the name fades by 40 and
        // the avatar by 80, work fades from 136 to 272 and stats from 164 to 300. Actions fade
        // from 240 to 340, or from 0 to 140 when the header is not full.
        final float headerScrollName = headerMaxScroll * 0.1f;
        final float headerScrollAvatar = headerMaxScroll * 0.2f;
        final float headerScrollWork = headerMaxScroll * 0.68f;
        final float headerScrollWorkStart = headerMaxScroll * 0.34f;
        final float headerScrollStats = headerMaxScroll * 0.75f;
        final float headerScrollStatsStart = headerMaxScroll * 0.41f;
        final float headerScrollActions = headerMaxScroll * (fullHeader ? 0.85f : 0.35f);
        final float headerScrollActionsStart = fullHeader ? headerMaxScroll * 0.6f : 0f;

        // One listener shared by all four recyclers. It keeps a scroll counter per recycler, moves
        // the header in two stages while scrolling, and when scrolling stops decides whether the
        // header is fully shown or hidden.
        final RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {

            // Accumulated dy for each recycler. While the header is moving they are all set to the
            // same value, so switching pages starts every list from the same header position.
            private int scrollProjects = 0, scrollDraftProjects = 0, scrollCollections = 0, scrollFollowedCollections = 0;
            // headerOffset is 0 after showHeader or stage one and headerHeight + headerMaxScroll
            // after hideHeader; onScrollFinished compares it with half the header height.
            private int headerOffset = 0;
            private boolean headerVisible = true;
            // Header background height at zero scroll: profile info height minus the filter-bar
            // dimension. It shrinks by one pixel for each pixel scrolled during stage one.
            private final int headerBackgroundHeight = profileInfoHeight - getResources().getDimensionPixelSize(R.dimen.filter_height);

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // The snap decision runs only when a recycler becomes idle, so a fling is not
                // interrupted. It uses the counter of the recycler that stopped and falls back to
                // the projects counter for an unknown id.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    int scroll;
                    switch (recyclerView.getId()) {
                    case R.id.userDetailsProjectsRecycler:
                        scroll = scrollProjects;
                        break;
                    case R.id.userDetailsDraftProjectsRecycler:
                        scroll = scrollDraftProjects;
                        break;
                    case R.id.userDetailsCollectionsRecycler:
                        scroll = scrollCollections;
                        break;
                    case R.id.userDetailsFollowedCollectionsRecycler:
                        scroll = scrollFollowedCollections;
                        break;
                    default:
                        scroll = scrollProjects;
                    }
                    onScrollFinished(scroll);
                }
            }

            // Below headerHeight + headerMaxScroll (600 px in the example) the header is always
            // shown. Past that the result depends on the current state and headerOffset: with an
            // offset of 0 a visible header stays shown, and with 600 a hidden header stays hidden,
            // since 200 - 600 is not above 100.
            private void onScrollFinished(int scroll) {
                if (scroll < headerHeight + headerMaxScroll) {
                    showHeader();
                } else if (headerVisible) {
                    if(headerOffset > headerHeight/2){
                        hideHeader();
                    } else {
                        showHeader();
                    }
                } else {
                    if((headerHeight - headerOffset) > headerHeight/2){
                        showHeader();
                    } else {
                        hideHeader();
                    }
                }
            }

            // Animates the header back to its pinned position only when it was slid further out,
            // then always clears the fullscreen flag so the status bar returns.
            private void showHeader() {
                if (headerOffset > 0 && header.getTranslationY() < -headerMaxScroll) {
                    header.animate()
                            .translationY(-headerMaxScroll)
                            .setInterpolator(
                                    new android.view.animation.DecelerateInterpolator(2))
                            .start();
                    headerOffset = 0;
                }
                decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
                headerVisible = true;
            }

            // Slides the header out to -(headerHeight + headerMaxScroll), -600 px in the example,
            // and requests fullscreen so the status bar hides with it. The animation is skipped
            // when the offset already reaches headerHeight.
            private void hideHeader() {
                if (headerOffset < headerHeight) {
                    header.animate()
                            .translationY(-(headerHeight + headerMaxScroll))
                            .setInterpolator(
                                    new android.view.animation.AccelerateInterpolator(2))
                            .start();
                    headerOffset = headerHeight + headerMaxScroll;
                }
                decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN);
                headerVisible = false;
            }

            // Maps the scroll offset to a fade in [0, 1] for each view, starting at a view's start
            // threshold and finishing at its end threshold. Example with 400 px and scroll 100:
            // name 0, toolbar title (100-40)/96 ≈ 0.63, avatar 0, work and stats 1 because 100 is
            // under 136 and 164.
            private void fadeInfoViews(float scroll) {

                float alpha;
                if(fullHeader) {
                    alpha = (scroll / headerScrollName);
                    if(alpha > 1f) alpha = 1f;
                    else if(scroll == 0f) alpha = 0f;
                    name.setAlpha(1-alpha);

                    if(scroll > headerScrollName){
                        alpha = ((scroll - headerScrollName) / (headerScrollWorkStart - headerScrollName));
                        if(alpha > 1f) alpha = 1f;
                        else if(scroll == 0f) alpha = 0f;
                    } else {
                        alpha = 0;
                    }
                    toolbarName.setAlpha(alpha);

                    alpha = (scroll / headerScrollAvatar);
                    // From API 16 the avatar fades smoothly; below that it only switches to
                    // invisible once the fade is complete.
                    if(Build.VERSION.SDK_INT >= 16) {
                        if(alpha > 1f) alpha = 1f;
                        else if(scroll == 0f) alpha = 0f;
                        avatar.setAlpha(1 - alpha);
                    } else {
                        avatar.setVisibility(alpha < 1f ? View.VISIBLE : View.INVISIBLE);
                    }

                    if(scroll > headerScrollWorkStart){
                        alpha = ((scroll - headerScrollWorkStart) / (headerScrollWork - headerScrollWorkStart));
                        if(alpha > 1f) alpha = 1f;
                        else if(scroll == 0f) alpha = 0f;
                        work.setAlpha(1-alpha);
                    } else {
                        work.setAlpha(1);
                    }

                    if(scroll > headerScrollStatsStart){
                        alpha = ((scroll - headerScrollStatsStart) / (headerScrollStats - headerScrollStatsStart));
                        if(alpha > 1f) alpha = 1f;
                        else if(scroll == 0f) alpha = 0f;
                        stats.setAlpha(1-alpha);
                    } else {
                        stats.setAlpha(1);
                    }
                }

                // Actions fade for both header kinds. For example, with a full header and scroll
                // 290 the fade is (290-240)/100 = 0.5, so the actions are half transparent.
                if(scroll > headerScrollActionsStart){
                    alpha = ((scroll - headerScrollActionsStart) / (headerScrollActions - headerScrollActionsStart));
                    if(alpha > 1f) alpha = 1f;
                    else if(scroll == 0f) alpha = 0f;
                    actionsContainer.setAlpha(1-alpha);
                } else {
                    actionsContainer.setAlpha(1);
                }
            }

            // Stage two sets the final state of fadeInfoViews directly, so a fast fling that jumps
            // past every threshold still leaves the name, avatar, work, stats and actions fully
            // faded and the toolbar title fully shown.
            private void hideInfoViews() {
                if(fullHeader) {
                    name.setAlpha(0f);

                    if(Build.VERSION.SDK_INT >= 16)
                        avatar.setAlpha(0f);
                    else
                        avatar.setVisibility(View.INVISIBLE);

                    work.setAlpha(0f);
                    stats.setAlpha(0f);
                    toolbarName.setAlpha(1f);
                }
                actionsContainer.setAlpha(0f);
            }

            // Stage one sets all four counters to one value, so whichever page is shown next
            // resumes from the same header position.
            private void setScrolls(int scroll) {
                scrollProjects = scroll;
                scrollDraftProjects = scroll;
                scrollCollections = scroll;
                scrollFollowedCollections = scroll;
            }

            // Stage two lets the active recycler's counter keep growing, while the others are held
            // at headerMaxScroll to match the offset scrollRecyclers just gave them.
            private void setScrolls(int scroll, int excluded) {
                if(excluded != PROJECTS_VIEW_INDEX) scrollProjects = scroll;
                if(excluded != DRAFT_PROJECTS_VIEW_INDEX) scrollDraftProjects = scroll;
                if(excluded != COLLECTIONS_VIEW_INDEX) scrollCollections = scroll;
                if(excluded != FOLLOWED_COLLECTIONS_VIEW_INDEX) scrollFollowedCollections = scroll;
            }

            // Overscroll below zero is clamped. The header moves up by scroll and the toolbar down
            // by the same amount. requestLayout is needed because the background height was
            // changed through its layout params. The hidden recyclers are aligned to the same
            // offset.
            private void onScrollStageOne(int scroll, int activeRecycler) {
                if(scroll < 0) scroll = 0;

                header.setTranslationY(-scroll);
                toolbar.setTranslationY(scroll);
                headerBackground.getLayoutParams().height = headerBackgroundHeight - scroll;
                headerBackground.requestLayout();

                fadeInfoViews(scroll);
                setScrolls(scroll);
                scrollRecyclers(activeRecycler, scroll);

                headerOffset = 0;
            }

            // Pins the header at its maximum slide, parks the hidden recyclers at headerMaxScroll
            // and forces the info views into their fully faded state.
            private void onScrollStageTwo(int activeRecycler) {
                header.setTranslationY(-headerMaxScroll);
                toolbar.setTranslationY(headerMaxScroll);
                headerBackground.getLayoutParams().height = headerBackgroundHeight - headerMaxScroll;
                headerBackground.requestLayout();

                scrollRecyclers(activeRecycler, headerMaxScroll);
                setScrolls(headerMaxScroll, activeRecycler);
                hideInfoViews();
            }

            // Adds dy to the scrolling recycler's counter and picks a stage. With 400 px, 380 + 50
            // = 430 goes to stage two; scrolling back to 390 returns to stage one at 390.
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                switch (recyclerView.getId()) {
                case R.id.userDetailsProjectsRecycler:
                    scrollProjects += dy;
                    if(scrollProjects <= headerMaxScroll) onScrollStageOne(scrollProjects, PROJECTS_VIEW_INDEX);
                    else onScrollStageTwo(PROJECTS_VIEW_INDEX);
                    break;

                case R.id.userDetailsDraftProjectsRecycler:
                    scrollDraftProjects += dy;
                    if(scrollDraftProjects <= headerMaxScroll) onScrollStageOne(scrollDraftProjects, DRAFT_PROJECTS_VIEW_INDEX);
                    else onScrollStageTwo(DRAFT_PROJECTS_VIEW_INDEX);
                    break;

                case R.id.userDetailsCollectionsRecycler:
                    scrollCollections += dy;
                    if(scrollCollections <= headerMaxScroll) onScrollStageOne(scrollCollections, COLLECTIONS_VIEW_INDEX);
                    else onScrollStageTwo(COLLECTIONS_VIEW_INDEX);
                    break;

                case R.id.userDetailsFollowedCollectionsRecycler:
                    scrollFollowedCollections += dy;
                    if(scrollFollowedCollections <= headerMaxScroll) onScrollStageOne(scrollFollowedCollections, FOLLOWED_COLLECTIONS_VIEW_INDEX);
                    else onScrollStageTwo(FOLLOWED_COLLECTIONS_VIEW_INDEX);
                    break;
                }
            }
        };

        // Moves the shared scroll listener to the recycler of the selected page, so only the
        // visible list drives the header while the hidden ones are aligned by scrollRecyclers. It
        // also records the page for saving state.
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int state) {}

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {}

            @Override
            public void onPageSelected(int position) {
                switch (position) {
                case PROJECTS_VIEW_INDEX:
                    projectsRecycler.addOnScrollListener(scrollListener);
                    draftProjectsRecycler.removeOnScrollListener(scrollListener);
                    collectionsRecycler.removeOnScrollListener(scrollListener);
                    followedCollectionsRecycler.removeOnScrollListener(scrollListener);
                    break;

                case COLLECTIONS_VIEW_INDEX:
                    projectsRecycler.removeOnScrollListener(scrollListener);
                    draftProjectsRecycler.removeOnScrollListener(scrollListener);
                    collectionsRecycler.addOnScrollListener(scrollListener);
                    followedCollectionsRecycler.removeOnScrollListener(scrollListener);
                    break;

                case FOLLOWED_COLLECTIONS_VIEW_INDEX:
                    projectsRecycler.removeOnScrollListener(scrollListener);
                    draftProjectsRecycler.removeOnScrollListener(scrollListener);
                    collectionsRecycler.removeOnScrollListener(scrollListener);
                    followedCollectionsRecycler.addOnScrollListener(scrollListener);
                    break;

                case DRAFT_PROJECTS_VIEW_INDEX:
                    projectsRecycler.removeOnScrollListener(scrollListener);
                    draftProjectsRecycler.addOnScrollListener(scrollListener);
                    collectionsRecycler.removeOnScrollListener(scrollListener);
                    followedCollectionsRecycler.removeOnScrollListener(scrollListener);
                    break;

                default:
                    break;

                }
                lastDisplayedPortfolioItemIndex = position;
            }
        });

        // The projects recycler is index 0, the pager's first page, so it gets the listener before
        // any page change has happened.
        projectsRecycler.addOnScrollListener(scrollListener);

        userDetailsProgressSpinner = rootView.findViewById(R.id.userDetailsFragmentUserDetailsProgressSpinner);
        userDetailsProgressSpinner.setPadding(0,profileInfoHeight,0,0);

        // The same tag is used by displayLoggedInUserStatsView and displayConnectionsView to find
        // this holder again.
        userDetailsHeadlessFragment = (UserDetailsHeadlessFragment) getActivity().getSupportFragmentManager().findFragmentByTag(
                "HEADLESS_FRAGMENT_TAG_GET_USER_DETAILS_PROFILE");
        // The add is committed without waiting, and the new instance is used right away through
        // the field.
        if (userDetailsHeadlessFragment == null) {
            userDetailsHeadlessFragment = new UserDetailsHeadlessFragment();
            getActivity().getSupportFragmentManager().beginTransaction()
                    .add(userDetailsHeadlessFragment, "HEADLESS_FRAGMENT_TAG_GET_USER_DETAILS_PROFILE").commit();
        }

        // Callbacks are set before any load starts so that every result reaches this instance,
        // including results of a load started before the view was recreated.
        userDetailsHeadlessFragment.setCallbacks(this);

        // If a detail load is already running, only the spinner is shown and the result arrives
        // through onGetUserDetailsSuccess; otherwise loadUserDetails uses the cache or fetches.
        if (userDetailsHeadlessFragment.isGetUserDetailsAsyncTaskInProgress()) {
            showUserDetailsLoadingProgressBar();
        } else {
            loadUserDetails(userId);
        }

        // Number-pad presses from the drawer activity are routed to onNumberClicked to switch
        // tabs.
        if(getActivity() instanceof BehanceAbstractActivityWithNavDrawer){
            ((BehanceAbstractActivityWithNavDrawer) getActivity()).setNumpadClickListener(this);
        }

        return rootView;
    }

    /**
     * Aligns every recycler except the active one to the same offset by placing item 0 at -scroll
     * px. fixRecyclerPadding runs first so short lists get enough bottom room. The casts rely on
     * the managers set in onCreateView: grids for projects and drafts, linear layouts for the two
     * collection lists.
     */
    private void scrollRecyclers(int ignoredRecId, int scroll) {
        if (ignoredRecId != PROJECTS_VIEW_INDEX && projectsRecycler.getLayoutManager() != null) {
            fixRecyclerPadding(projectsRecycler, scroll, RecyclerLayoutManagerType.GRID);
            ((GridLayoutManager) projectsRecycler.getLayoutManager()).scrollToPositionWithOffset(0, -scroll);
        }
        if (ignoredRecId != DRAFT_PROJECTS_VIEW_INDEX && draftProjectsRecycler.getLayoutManager() != null) {
            fixRecyclerPadding(draftProjectsRecycler, scroll, RecyclerLayoutManagerType.GRID);
            ((GridLayoutManager) draftProjectsRecycler.getLayoutManager()).scrollToPositionWithOffset(0, -scroll);
        }
        if (ignoredRecId != COLLECTIONS_VIEW_INDEX && collectionsRecycler.getLayoutManager() != null) {
            fixRecyclerPadding(collectionsRecycler, scroll, RecyclerLayoutManagerType.LIST);
            ((LinearLayoutManager) collectionsRecycler.getLayoutManager()).scrollToPositionWithOffset(0, -scroll);
        }
        if (ignoredRecId != FOLLOWED_COLLECTIONS_VIEW_INDEX && followedCollectionsRecycler.getLayoutManager() != null) {
            fixRecyclerPadding(followedCollectionsRecycler, scroll, RecyclerLayoutManagerType.LIST);
            ((LinearLayoutManager) followedCollectionsRecycler.getLayoutManager()).scrollToPositionWithOffset(0, -scroll);
        }
    }

    /**
     * Acts only when the last item is fully visible and laid out. The bottom padding becomes
     * headerMaxScroll - scroll plus the gap between the screen bottom and the last item, for
     * example 400 - 150 + (1920 - 1500) = 670 px. For the own profile one item spacing is added.
     * The other paddings are kept.
     */
    private void fixRecyclerPadding(InsetPaddedRecycler recycler, int scroll, RecyclerLayoutManagerType type) {
        if(recycler != null && recycler.getLayoutManager() != null && recycler.getAdapter() != null){
            if((type == RecyclerLayoutManagerType.LIST && ((LinearLayoutManager)recycler.getLayoutManager()).findLastCompletelyVisibleItemPosition() == recycler.getAdapter().getItemCount() - 1) ||
                    (type == RecyclerLayoutManagerType.GRID && ((GridLayoutManager)recycler.getLayoutManager()).findLastCompletelyVisibleItemPosition() == recycler.getAdapter().getItemCount() - 1) ||
                    (type == RecyclerLayoutManagerType.STAGGERED_GRID && isLastStaggeredViewVisible(recycler)))
            {
                Resources res = getResources();
                if (recycler.getLayoutManager().findViewByPosition(recycler.getAdapter().getItemCount() - 1) != null) {
                    int padding = headerMaxScroll - scroll + (res.getDisplayMetrics().heightPixels - recycler.getLayoutManager().findViewByPosition(recycler.getAdapter().getItemCount() - 1).getBottom());
                    if(loggedInUser) padding += res.getDimensionPixelSize(type == RecyclerLayoutManagerType.LIST ? R.dimen.card_view_vertical_spacing : R.dimen.card_grid_item_spacing);
                    recycler.setPadding(recycler.getPaddingLeft(), recycler.getPaddingTop(), recycler.getPaddingRight(), padding);
                }
            }
        }
    }

    /**
     * Fills the last fully visible position of each span and treats the list end as visible when
     * the first span's value exceeds itemCount - spanCount - 1. With 20 items and 2 spans, that
     * means 18 or 19. Any exception from the lookup counts as not visible.
     */
    private boolean isLastStaggeredViewVisible(RecyclerView recycler){
        int[] lastVisiblePositions = new int[((StaggeredGridLayoutManager)recycler.getLayoutManager()).getSpanCount()];
        try {
            ((StaggeredGridLayoutManager) recycler.getLayoutManager()).findLastCompletelyVisibleItemPositions(lastVisiblePositions);
        }catch (Exception e) { return false; }
        return lastVisiblePositions[0] > (recycler.getAdapter().getItemCount() - ((StaggeredGridLayoutManager) recycler.getLayoutManager()).getSpanCount() - 1);
    }

    /**
     * Inside MainActivity the activity's own menu is left untouched; elsewhere the menu is cleared
     * and replaced with the profile actions.
     */
    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        if(!(getActivity() instanceof MainActivity)) {
            menu.clear();
            inflater.inflate(R.menu.people_details_view_actions, menu);
        }
        super.onCreateOptionsMenu(menu, inflater);
    }

    /**
     * Every handled item returns true; unknown items go to the superclass for its answer.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean success = true;
        switch (item.getItemId()) {
        case R.id.peopleDetailsActionCastProfile:
            handleCastClick();
            break;
        case R.id.peopleDetailsActionConnections:
            displayConnectionsView();
            break;
        case R.id.peopleDetailsActionNotifications:
            displayUserNotificationsView();
            break;
        case R.id.peopleDetailsActionSearch:
            startSearchMode();
            break;
        case R.id.peopleDetailsActionShare:
            handleShareUserBtnClick();
            break;
        case R.id.peopleDetailsActionStats:
            displayLoggedInUserStatsView();
            break;

        default:
            success = super.onOptionsItemSelected(item);
        }
        return success;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Notifications can only be shown by MainActivity; in any other host this does nothing.
     */
    private void displayUserNotificationsView() {
        FragmentActivity activity = getActivity();
        if(activity instanceof MainActivity)
            ((MainActivity)activity).displayUserNotificationsView();
    }

    /**
     * Finds the holder by tag and does nothing until a user is loaded. Follower, following and id
     * values go into the dialog arguments, but the dialog is only built on the first call and
     * reused later. Removing any copy still under the tag avoids two dialogs, and the back stack
     * entry lets Back close it.
     */
    private void displayLoggedInUserStatsView() {
        UserDetailsHeadlessFragment userDetailsHeadlessFragment = (UserDetailsHeadlessFragment) getActivity().getSupportFragmentManager()
                .findFragmentByTag("HEADLESS_FRAGMENT_TAG_GET_USER_DETAILS_PROFILE");
        if (userDetailsHeadlessFragment == null) {
            return;
        } else {
            Bundle args = new Bundle();
            BehanceUserDTO userDTO = userDetailsHeadlessFragment.getActiveUser();
            if (userDTO != null) {
                args.putInt("ARG_USER_STATS_DIALOG_FOLLOWERS", userDTO.getFollowersCount());
                args.putInt("ARG_USER_STATS_DIALOG_FOLLOWING", userDTO.getFollowingCount());
                args.putInt("ARG_USER_STATS_DIALOG_USER_ID", userDTO.getId());
                if (userStatsDialog == null) {
                    userStatsDialog = UserStatsDialog.getInstance(args);
                }
                FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
                FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                Fragment previousInstance = fragmentManager.findFragmentByTag(FRAGMENT_TAG_USER_STATS_DIALOG);
                if (previousInstance != null) {
                    fragmentTransaction.remove(previousInstance);
                }
                fragmentTransaction.addToBackStack(null);

                userStatsDialog.show(fragmentTransaction, FRAGMENT_TAG_USER_STATS_DIALOG);

                AnalyticsAgent.logPageView(AnalyticsPageViewId.STATISTICS);

            }
        }
    }

    /**
     * Only the page index is saved; the holder fragment keeps the loaded data.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt(BUNDLE_KEY_LAST_DISPLAYED_PORTFOLIO_ITEM_INDEX, lastDisplayedPortfolioItemIndex);
    }

    /**
     * Applies results from the project and collection detail screens to the cached lists, so the
     * visible list updates without a full reload where possible.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == PROJECT_DETAILS_REQUEST_IDENTIFIER_CODE) {
            if (resultCode == Activity.RESULT_OK && data != null) {
                String unpublishedProjectId = data.getStringExtra("RESULT_PARAM_STRING_UNPUBLISHED_PROJECT_ID");

                if (userDetailsHeadlessFragment != null && unpublishedProjectId != null) {
                    // The project is removed from the holder's cache first and the list is then
                    // read back, so the rebuilt adapter no longer shows it.
                    userDetailsHeadlessFragment.removeProjectFromCacheList(unpublishedProjectId);
                    List<ProjectDTO> projects = userDetailsHeadlessFragment.getActiveUserProjectsList();
                    setProjectsRecyclerAdapter(projects);
                }
            }
        } else if(requestCode == COLLECTION_DETAILS_REQUEST_IDENTIFIER_CODE) {
            if (resultCode == Activity.RESULT_OK && data != null) {

                boolean deleteLocally = data.getBooleanExtra("COLLECTION_DELETED", false);

                if (deleteLocally) {
                    String deletedCollectionId = data.getStringExtra("RESULT_PARAM_INT_DELETE_COLLECTION_ID");
                    if (userDetailsHeadlessFragment != null && deletedCollectionId != null) {
                        userDetailsHeadlessFragment.removeCollectionFromCacheList(deletedCollectionId);
                        List<BehanceCollectionDTO> collections = userDetailsHeadlessFragment.getActiveUserCollectionsList();
                        setCollectionRecyclerAdapter(collections);
                    }
                } else {
                    // Without the deleted flag the collection may still have changed, so the whole
                    // collections list is fetched again.
                    userDetailsHeadlessFragment.loadUserCollectionsFromServer(userId);
                }
            }
        }
    }

    /**
     * If the holder already has a user with the same id, the header is shown at once and the lists
     * are loaded from the cache or the server; otherwise a server fetch starts. This avoids
     * refetching after the view is recreated.
     */
    private void loadUserDetails(int userId) {
        BehanceUserDTO activeUserDTO = userDetailsHeadlessFragment.getActiveUser();
        if (activeUserDTO == null || activeUserDTO.getId() != userId) {
            loadUserDetailsFromServer(userId);
        } else {
            displayUserDetails();
            loadUserPortfolio(userId);
            hideUserDetailsLoadingProgressBar();
        }
    }

    /**
     * The string id is preferred over the int id. When offline or when a detail load is already
     * running, no request is made and the spinner is hidden.
     */
    private void loadUserDetailsFromServer(int userId) {
        if (isDeviceOnline() && !userDetailsHeadlessFragment.isGetUserDetailsAsyncTaskInProgress()) {
            userDetailsHeadlessFragment.loadUserDetailsFromServer(adobeId == null ? String.valueOf(userId) : adobeId);
            showUserDetailsLoadingProgressBar();
        } else {
            hideUserDetailsLoadingProgressBar();
        }
    }

    /**
     * Handles each list the same way: if its load is running, the callback fills it later; if it
     * is cached, it is shown now; otherwise it is fetched. Drafts are only handled for the own
     * profile and are fetched without a user id.
     */
    private void loadUserPortfolio(int userId) {
        if (!userDetailsHeadlessFragment.isGetUserProjectsTaskInProgress()) {
            if (userDetailsHeadlessFragment.getActiveUserProjectsList() != null) {
                setProjectsRecyclerAdapter(userDetailsHeadlessFragment.getActiveUserProjectsList());
            } else {
                userDetailsHeadlessFragment.loadUserProjectsFromServer(userId);
            }
        }

        if(loggedInUser && !userDetailsHeadlessFragment.isGetUserDraftProjectsTaskInProgress()){
            if(userDetailsHeadlessFragment.getActiveUserDraftProjectsList() != null){
                setDraftProjectsRecyclerAdapter(userDetailsHeadlessFragment.getActiveUserDraftProjectsList());
            } else {
                userDetailsHeadlessFragment.loadUserDraftProjectsFromServer();
            }

        }

        if (!userDetailsHeadlessFragment.isGetUserCollectionsTaskInProgress()) {
            if (userDetailsHeadlessFragment.getActiveUserCollectionsList() != null) {
                setCollectionRecyclerAdapter(userDetailsHeadlessFragment.getActiveUserCollectionsList());
            } else {
                userDetailsHeadlessFragment.loadUserCollectionsFromServer(userId);
            }
        }
        if (!userDetailsHeadlessFragment.isGetUserFollowedCollectionsTaskInProgress()) {
            if (userDetailsHeadlessFragment.getActiveUserFollowedCollectionsList() != null) {
                setFollowedCollectionsRecyclerAdapter(userDetailsHeadlessFragment.getActiveUserFollowedCollectionsList());
            } else {
                userDetailsHeadlessFragment.loadUserFollowedCollectionsFromServer(userId);
            }
        }
    }

    /**
     * Fills the header from the holder's user and does nothing while detached or before a user is
     * loaded. The fab and the menu listeners are only set up for the own profile.
     */
    private void displayUserDetails() {
        BehanceUserDTO userDTO = userDetailsHeadlessFragment.getActiveUser();

        if (getActivity() != null && userDTO != null) {

            if(loggedInUser){
                fab.setVisibility(View.VISIBLE);
                fab.setOnClickListener(this);
                addProjectFab.setOnClickListener(this);
                addCollectionFab.setOnClickListener(this);
                fabOverlay.setOnClickListener(this);
            } else {
                fab.setVisibility(View.GONE);
            }

            TextView appreciationCountTxtView = (TextView) rootView.findViewById(R.id.user_details_appreciations);
            TextView viewsCountTxtView = (TextView) rootView.findViewById(R.id.user_details_views);
            SimpleDraweeView userImageView = (SimpleDraweeView) rootView.findViewById(R.id.userDetailsAvatar);
            TextView userNameTxtView = (TextView) rootView.findViewById(R.id.userDetailsName);
            TextView toolbarTitle = (TextView) rootView.findViewById(R.id.user_details_toolbar_title);

            // Grouping pattern for the counts, for example 1234567 becomes "1,234,567", with the
            // separator taken from the default locale.
            NumberFormat formatter = new DecimalFormat("###,###,###,###");

            String userCompanyStr = userDTO.getCompany();
            String occupationStr = userDTO.getOccupation();
            String work = "";
            // Builds the work line: occupation "Designer" and company "Studio" give "Designer @
            // Studio"; either one alone is shown as is; with neither, the view is hidden.
            if (occupationStr != null && occupationStr.length() > 0) {
                work += occupationStr;
            }
            if (userCompanyStr != null && userCompanyStr.length() > 0) {
                if (work.length() > 0) work += " @ ";
                work += userCompanyStr;
            }
            if (work.length() > 0) {
                ((TextView) rootView.findViewById(R.id.userDetailsWork)).setText(work);
            } else {
                rootView.findViewById(R.id.userDetailsWork).setVisibility(View.GONE);
            }

            // The profile image size is picked from the avatar view's current width. Progressive
            // rendering lets the image show in steps as it arrives, and passing the old controller
            // lets the image library reuse it.
            ImageRequest request = ImageRequestBuilder.newBuilderWithSource(
                    Uri.parse(
                            userDTO
                                    .findProfileImageInIncreasingSizeOrder(userImageView.getWidth())
                                    .getUrl()))
                    .setProgressiveRenderingEnabled(true)
                    .build();

            DraweeController controller = Fresco.newDraweeControllerBuilder()
                    .setImageRequest(request)
                    .setOldController(userImageView.getController())
                    .build();
            userImageView.setController(controller);

            userNameTxtView.setText(userDTO.getDisplayName());
            toolbarTitle.setText(userDTO.getDisplayName());
            appreciationCountTxtView.setText(String.valueOf(formatter.format((double) userDTO.getAppreciationsCount())));
            viewsCountTxtView.setText(String.valueOf(formatter.format((double) userDTO.getViewsCount())));

            // Sets the follow button from the server's following flag; the own profile has no
            // follow button to update.
            if (!loggedInUser) {
                if (userDTO.isCurrentUserFollowing()) {
                    displayUnFollowUserBtn();
                } else {
                    displayFollowUserBtn();
                }
            }

        }
    }

    /**
     * After a detail load, the header is filled and the spinner hidden. Inside MainActivity the
     * drawer's user entry is refreshed with the new user.
     */
    @Override
    public void onGetUserDetailsSuccess() {
        displayUserDetails();
        hideUserDetailsLoadingProgressBar();

        if(getActivity() instanceof MainActivity)
            ((BehanceAbstractActivityWithNavDrawer)getActivity()).refreshUserNavItem(userDetailsHeadlessFragment.getActiveUser());
    }

    /**
     * A detail failure ends the whole screen after a toast, since there is nothing to show without
     * a user.
     */
    @Override
    public void onGetUserDetailsFailure(Exception e) {
        logger.error(e, "Problem loading User details");
        if(getActivity() != null) {
            Toast.makeText(getActivity(), R.string.user_details_fragment_loading_user_details_error_msg, Toast.LENGTH_LONG).show();
        }
        closeThisView();
    }

    /**
     * Clearing the callbacks first stops later load results from reaching this fragment while the
     * activity finishes.
     */
    private void closeThisView() {
        if (userDetailsHeadlessFragment != null) {
            userDetailsHeadlessFragment.setCallbacks(null);
        }

        if (getActivity() != null) {
            getActivity().finish();
        }
    }

    /**
     * Page numbers above 1 append to the current project adapter, and any other page replaces the
     * adapter. If the empty-state adapter is showing, an appended page is not added.
     */
    @Override
    public void onGetUserProjectsSuccess(List<ProjectDTO> result, GetUserProjectsListAsyncTaskParams params) {
        if (getActivity() != null) {
            if (params.getPageNumber() > 1) {
                RecyclerView.Adapter adapter = projectsRecycler.getAdapter();
                if (adapter instanceof ProjectRecyclerViewAdapter) {
                    ProjectRecyclerViewAdapter projectsAdapter = (ProjectRecyclerViewAdapter) adapter;
                    projectsAdapter.addProjectsItems(result);
                }
            } else {
                setProjectsRecyclerAdapter(result);
            }
        }
    }

    @Override
    public void onGetUserProjectsFailure(Exception e) {
        logger.error(e, "Problem getting User Projects from server");
        if(getActivity() != null) {
            Toast.makeText(getActivity(), R.string.user_details_fragment_loading_user_portfolio_error_msg, Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onGetUserDraftProjectsSuccess(List<ProjectDTO> projects) {
        if (getActivity() != null) {
            setDraftProjectsRecyclerAdapter(projects);
        }
    }

    @Override
    public void onGetUserDraftProjectsFailure(Exception e) {
        logger.error(e, "Problem getting user draft projects from server");
        if(getActivity() != null) {
            Toast.makeText(getActivity(), R.string.user_details_fragment_loading_user_portfolio_error_msg, Toast.LENGTH_LONG).show();
        }
    }

    /**
     * On success the list is read from the holder's cache, which the load has just filled.
     */
    @Override
    public void onGetUserCollectionsSuccess() {
        if (getActivity() != null) {
            setCollectionRecyclerAdapter(userDetailsHeadlessFragment.getActiveUserCollectionsList());
        }
    }

    @Override
    public void onGetUserCollectionsFailure(Exception e) {
        logger.error(e, "Problem getting User Collections from server");
        if(getActivity() != null) {
            Toast.makeText(getActivity(), R.string.user_details_fragment_loading_user_portfolio_error_msg, Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onGetUserFollowedCollectionsSuccess() {
        if (getActivity() != null) {
            setFollowedCollectionsRecyclerAdapter(userDetailsHeadlessFragment.getActiveUserFollowedCollectionsList());
        }
    }

    @Override
    public void onGetUserFollowedCollectionsFailure(Exception e) {
        logger.error(e, "Problem getting User Followed Collections from server");
        if(getActivity() != null) {
            Toast.makeText(getActivity(), R.string.user_details_fragment_loading_user_portfolio_error_msg, Toast.LENGTH_LONG).show();
        }
    }

    /**
     * The spinner is padded down by the header height in onCreateView, so it shows below the
     * header; hiding uses INVISIBLE, which keeps its layout space.
     */
    private void showUserDetailsLoadingProgressBar() {
        userDetailsProgressSpinner.setVisibility(View.VISIBLE);
    }

    private void hideUserDetailsLoadingProgressBar() {
        userDetailsProgressSpinner.setVisibility(View.INVISIBLE);
    }

    /**
     * A true result stores the new following flag in the user and shows the matching button. A
     * false result leaves the flag alone and puts the button back to its state before the tap, for
     * example Follow after a refused follow, with a toast.
     */
    @Override
    public void onFollowUnFollowUserSuccess(boolean result, FollowUnFollowUserAsyncTaskParams params) {
        BehanceUserDTO userDTO = userDetailsHeadlessFragment.getActiveUser();
        if (getActivity() != null && userDTO != null) {

            if (result) {
                if (params.isFollowUser()) {
                    userDTO.setCurrentUserFollowing(true);
                    displayUnFollowUserBtn();
                } else {
                    userDTO.setCurrentUserFollowing(false);
                    displayFollowUserBtn();
                }
            } else {
                String displayString;
                if (params.isFollowUser()) {
                    displayFollowUserBtn();
                    displayString = getResources().getString(R.string.follow_user_view_follow_user_failure_msg, userDTO.getDisplayName());
                } else {
                    displayUnFollowUserBtn();
                    displayString = getResources().getString(R.string.follow_user_view_unfollow_user_failure_msg, userDTO.getDisplayName());
                }
                Toast.makeText(getActivity(), displayString, Toast.LENGTH_LONG).show();
            }

        }
    }

    /**
     * An exception is handled like a false result, after logging the id of the user from the task
     * params: the button is reverted and a toast shows the display name.
     */
    @Override
    public void onFollowUnFollowUserFailure(Exception e, FollowUnFollowUserAsyncTaskParams params) {
        logger.error(e, "Problem following user [User id - %d]", params.getUserDTO().getId());
        BehanceUserDTO userDTO = userDetailsHeadlessFragment.getActiveUser();
        if (getActivity() != null && userDTO != null) {
            String displayErrorString;
            if (params.isFollowUser()) {
                displayFollowUserBtn();
                displayErrorString = getResources().getString(R.string.follow_user_view_follow_user_failure_msg, userDTO.getDisplayName());
            } else {
                displayUnFollowUserBtn();
                displayErrorString = getResources().getString(R.string.follow_user_view_unfollow_user_failure_msg, userDTO.getDisplayName());
            }
            Toast.makeText(getActivity(), displayErrorString, Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Ignored until a user is loaded and while a follow task is running. Signed-out viewers get
     * the login prompt instead. A follow shows Unfollow before the request is sent, while an
     * unfollow first asks for confirmation.
     */
    private void handleFollowUnFollowUserClick() {
        BehanceUserManager userManager = BehanceUserManager.getInstance();
        BehanceUserDTO activeUser = userDetailsHeadlessFragment.getActiveUser();
        if (activeUser != null && !userDetailsHeadlessFragment.isFollowUnFollowTaskInProgress()) {
            if (userManager.isUserLoggedIn()) {
                if (activeUser.isCurrentUserFollowing()) {
                    createUnFollowUserAlertDialog();
                    unFollowUserDialog.setMessage(getResources().getString(
                            R.string.follow_user_view_unfollow_user_dialog_title, activeUser.getDisplayName()));
                    unFollowUserDialog.show();
                } else {
                    displayUnFollowUserBtn();
                    userDetailsHeadlessFragment.followUser(activeUser);
                }
            } else {
                String ownerName = userDetailsHeadlessFragment.getActiveUser().getDisplayName();
                String message = getResources().getString(R.string.login_to_proceed_follow_user_msg, ownerName);
                displayLoginToProceedAlertDialog(message);
            }
        }
    }

    /**
     * The dialog is built only once; handleFollowUnFollowUserClick sets its message with the
     * current name before each show.
     */
    private void createUnFollowUserAlertDialog() {
        if (unFollowUserDialog == null) {
            AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), R.style.DialogTheme);
            builder.setPositiveButton(R.string.follow_user_view_unfollow_user_dialog_ok_btn_label, new DialogInterface.OnClickListener() {

                @Override
                public void onClick(DialogInterface dialog, int which) {
                    handleUnFollowUserDialogOkClick();
                }
            });
            builder.setNegativeButton(null, null);
            unFollowUserDialog = builder.create();
        }
    }

    /**
     * Like following, this shows the Follow button before the unfollow request; a failed result
     * switches it back.
     */
    private void handleUnFollowUserDialogOkClick() {
        displayFollowUserBtn();
        userDetailsHeadlessFragment.unFollowUser(userDetailsHeadlessFragment.getActiveUser());
    }

    /**
     * Both button helpers do nothing for the own profile or while followButton is unset, so server
     * callbacks can call them freely.
     */
    private void displayFollowUserBtn() {
        if (!loggedInUser && followButton != null) {
            ImageView image = (ImageView) followButton.findViewById(R.id.userDetailsFollowIcon);
            image.setImageResource(R.drawable.profile_button_icon_follow);
            ((TextView) followButton.findViewById(R.id.userDetailsFollowText)).setText(R.string.follow);
        }
    }

    private void displayUnFollowUserBtn() {
        if (!loggedInUser && followButton != null) {
            ImageView image = (ImageView) followButton.findViewById(R.id.userDetailsFollowIcon);
            image.setImageResource(R.drawable.profile_button_icon_followiing);
            ((TextView) followButton.findViewById(R.id.userDetailsFollowText)).setText(R.string.unfollow);
        }
    }

    /**
     * For a signed-in viewer, builds a one-person recipient list from the loaded user and opens
     * the new-message screen with it; without a loaded user nothing happens. Signed-out viewers
     * see the login prompt, naming the user when one is loaded.
     */
    private void handleMessageUserClick() {
        BehanceUserManager userManager = BehanceUserManager.getInstance();
        if (userManager.isUserLoggedIn()) {
            Bundle args = new Bundle();
            ArrayList<MessageRecipientDTO> recipientsList = new ArrayList<MessageRecipientDTO>();
            MessageRecipientDTO recipientDTO = new MessageRecipientDTO();
            BehanceUserDTO userDTO = userDetailsHeadlessFragment.getActiveUser();
            if (userDTO != null) {

                recipientDTO.setDisplayName(userDTO.getDisplayName());
                recipientDTO.setId(userDTO.getId());
                recipientDTO.setProfileImageUrl(userDTO.findProfileImageInIncreasingSizeOrder(200).getUrl());
                recipientDTO.setUserName(userDTO.getUserName());

                recipientsList.add(recipientDTO);
                args.putSerializable("BUNDLE_KEY_SELECTED_RECIPIENTS_LIST", recipientsList);
                BehanceActivityLauncher.launchCreateNewMessageActivity(getActivity(), args);
            }
        } else {
            String ownerName = "";
            if (userDetailsHeadlessFragment != null && userDetailsHeadlessFragment.getActiveUser() != null) {
                ownerName = userDetailsHeadlessFragment.getActiveUser().getDisplayName();
            }
            String message = getResources().getString(R.string.login_to_proceed_message_user_msg, ownerName);
            displayLoginToProceedAlertDialog(message);
        }
    }

    /**
     * Shows the more-info dialog only when a user is loaded and no detail reload is running. Any
     * copy still under the tag is removed first, and the back stack entry lets Back close it.
     */
    private void handleMoreInfoClick() {
        BehanceUserDTO activeUser = userDetailsHeadlessFragment.getActiveUser();
        if(activeUser != null && !userDetailsHeadlessFragment.isGetUserDetailsAsyncTaskInProgress()) {

            MoreUserInfoDialog moreInfoDialog = MoreUserInfoDialog.getInstance(activeUser);
            FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            Fragment previousInstance = fragmentManager.findFragmentByTag(FRAGMENT_TAG_MORE_USER_INFO_DIALOG);
            if (previousInstance != null) {
                fragmentTransaction.remove(previousInstance);
            }
            fragmentTransaction.addToBackStack(null);

            moreInfoDialog.show(fragmentTransaction, FRAGMENT_TAG_MORE_USER_INFO_DIALOG);

            AnalyticsAgent.logPageView(AnalyticsPageViewId.PROFILE_INFO);

        }
    }

    /**
     * This fragment is passed as the edit listener; onProfileEdited then reloads the profile.
     */
    private void handleEditProfileClick() {
        BehanceActivityLauncher.editProfile(getActivity(), this);
    }

    /**
     * Routes clicks for every view that registered this fragment as its listener, including the
     * fab, the two menu entries and the overlay behind them.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
        case R.id.userDetailsEdit:
            handleEditProfileClick();
            break;
        case R.id.userDetailsFollow:
            handleFollowUnFollowUserClick();
            break;
        case R.id.userDetailsMessage:
            handleMessageUserClick();
            break;
        case R.id.userDetailsMoreInfo:
        case R.id.userDetailsMoreInfoLoggedInUser:
            handleMoreInfoClick();
            break;
        case R.id.user_details_fab:
            handleFabClick();
            break;
        case R.id.user_details_add_project_fab:
            // The menu closes with the ripple. The add-project screen opens only when the
            // permission helper returns true.
            closeFabMenu(true);
            if(PermissionHelper.checkPermissionAndRequest(getActivity(), 1)) {
                BehanceActivityLauncher.launchAddProjectActivity(getActivity());
            }
            break;
        case R.id.user_details_add_collection_fab:
            // Closing with false skips only the ripple; the main fab still rotates back and the
            // menu entries still animate out.
            closeFabMenu(false);
            displayCreateNewCollectionDialog();
            break;
        case R.id.user_details_fab_menu_background:
            closeFabMenu(false);
            break;
        default:
            break;
        }
    }

    /**
     * Inside MainActivity the home button opens the navigation drawer; elsewhere it acts like
     * Back.
     */
    private void handleHomeButtonClick() {
        if(getActivity() instanceof MainActivity)
            ((BehanceAbstractActivityWithNavDrawer)getActivity()).openNavDrawer();
        else getActivity().onBackPressed();
    }

    /**
     * The fab is only made visible for the own profile, and this check also keeps a stray click
     * from opening the menu on other profiles.
     */
    private void handleFabClick() {
        if(loggedInUser) {
            if (fabMenuOpen) closeFabMenu(true);
            else openFabMenu();
        }
    }

    /**
     * Puts both mini fabs in their start pose (transparent, half size, moved down by
     * fab_translation) before animating, so every open starts from the same place. The main fab
     * turns 135° over 510 ms, the overlay fades in over 150 ms, and the mini fabs grow over 150 ms
     * after delays of 50 and 110 ms.
     */
    private void openFabMenu() {
        addProjectFab.setAlpha(0f);
        addProjectFab.setVisibility(View.VISIBLE);
        int fabTranslation = getResources().getDimensionPixelSize(R.dimen.fab_translation);
        addProjectFab.setTranslationY(fabTranslation);
        addProjectFab.setScaleX(0.5f);
        addProjectFab.setScaleY(0.5f);

        addCollectionFab.setAlpha(0f);
        addCollectionFab.setVisibility(View.VISIBLE);
        addCollectionFab.setTranslationY(fabTranslation);
        addCollectionFab.setScaleX(0.5f);
        addCollectionFab.setScaleY(0.5f);

        // The overlay's listener is set to null below because a ViewPropertyAnimator keeps its
        // listener until it is replaced; otherwise the close animation's end listener would hide
        // the overlay and mini fabs when this open animation ends.
        fabOverlay.clearAnimation();
        fabOverlay.setVisibility(View.VISIBLE);
        fabOverlay.setAlpha(0f);

        if(Build.VERSION.SDK_INT >= 21) fakeFabRipple();

        fab.animate()
                .rotation(135f)
                .setDuration(510)
                .setStartDelay(0)
                .setInterpolator(new android.view.animation.DecelerateInterpolator(4))
                .start();

        fabOverlay.animate()
                .alpha(1f)
                .setDuration((long) (300 * scale))
                .setStartDelay(0)
                .setListener(null)
                .start();

        addProjectFab.animate()
                .alpha(1f)
                .scaleX(1f)
                .scaleY(1f)
                .translationY(0)
                .setDuration((long) (300 * scale))
                .setStartDelay((long) (100 * scale))
                .setInterpolator(new android.view.animation.DecelerateInterpolator(1))
                .start();

        addCollectionFab.animate()
                .alpha(1f)
                .scaleX(1f)
                .scaleY(1f)
                .translationY(0)
                .setDuration((long) (300 * scale))
                .setStartDelay((long) (220 * scale))
                .setInterpolator(new android.view.animation.DecelerateInterpolator(1))
                .start();

        fabMenuOpen = true;
    }

    /**
     * Reverses the open animation: the main fab turns back to 0° after 170 ms, and the mini fabs
     * shrink and drop after 170 and 110 ms. The overlay fades after 230 ms, and its end listener
     * hides the overlay and both mini fabs.
     */
    private void closeFabMenu(boolean rotateFab) {
        int fabTranslation = getResources().getDimensionPixelSize(R.dimen.fab_translation);
        fabOverlay.clearAnimation();

        if(Build.VERSION.SDK_INT >= 21 && rotateFab) fakeFabRipple();

        fab.animate()
                .rotation(0)
                .setDuration(510)
                .setStartDelay(170)
                .setInterpolator(new android.view.animation.DecelerateInterpolator(4))
                .start();
        fabOverlay.animate()
                .alpha(0f)
                .setDuration((long) (300 * scale))
                .setStartDelay(230)
                .setListener(new SimpleAnimatorListener(){
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        fabOverlay.setVisibility(View.GONE);
                        addProjectFab.setVisibility(View.GONE);
                        addCollectionFab.setVisibility(View.GONE);
                    }
                })
                .start();

        addProjectFab.animate()
                .alpha(0f)
                .scaleX(0.5f)
                .scaleY(0.5f)
                .translationY(fabTranslation)
                .setDuration((long) (300 * scale))
                .setStartDelay(170)
                .setInterpolator(new android.view.animation.AccelerateInterpolator(1))
                .start();

        addCollectionFab.animate()
                .alpha(0f)
                .scaleX(0.5f)
                .scaleY(0.5f)
                .translationY(fabTranslation)
                .setDuration((long) (300 * scale))
                .setStartDelay((long) (220 * scale))
                .setInterpolator(new android.view.animation.AccelerateInterpolator(1))
                .start();

        fabMenuOpen = false;
    }

    /**
     * Runs a circular reveal on the ripple overlay from its centre out to hypot(w/2, h/2), about
     * 111.8 px for 200 x 100, so it reaches the corners. The reveal lasts 450 ms while the alpha
     * fades over 300 ms, and the overlay is made invisible when the reveal ends. Circular reveal
     * needs API 21.
     */
    private void fakeFabRipple() {
        if(Build.VERSION.SDK_INT >= 21) {
            fabRippleOverlay.setAlpha(1f);
            Animator anim = ViewAnimationUtils.createCircularReveal(
                    fabRippleOverlay,
                    fabRippleOverlay.getWidth() / 2,
                    fabRippleOverlay.getHeight() / 2,
                    0,
                    (float) Math.hypot(fabRippleOverlay.getWidth() / 2, fabRippleOverlay.getHeight() / 2));

            fabRippleOverlay.setVisibility(View.VISIBLE);
            anim.setDuration(450)
                    .addListener(new SimpleAnimatorListener(){
                        @Override
                        public void onAnimationEnd(Animator animation) {
                            fabRippleOverlay.setVisibility(View.INVISIBLE);
                        }
                    });
            anim.setInterpolator(
                    new DecelerateInterpolator(2));

            anim.start();
            fabRippleOverlay.animate()
                    .alpha(0f)
                    .setDuration(300)
                    .setInterpolator(new AccelerateInterpolator())
                    .start();
        }
    }


    /**
     * Opens the connections screen with the loaded user's id and first name; does nothing until
     * the holder has a user.
     */
    private void displayConnectionsView() {
        UserDetailsHeadlessFragment userDetailsHeadlessFragment = (UserDetailsHeadlessFragment) getActivity().getSupportFragmentManager()
                .findFragmentByTag("HEADLESS_FRAGMENT_TAG_GET_USER_DETAILS_PROFILE");
        if (userDetailsHeadlessFragment != null) {
            BehanceUserDTO userDTO = userDetailsHeadlessFragment.getActiveUser();
            if (userDTO != null) {
                BehanceActivityLauncher.launchUserConnectionsActivity(getActivity(), userDTO.getId(), userDTO.getFirstName());
            }
        }
    }

    /**
     * A new dialog is built on every call; its confirm action comes back through
     * createANewCollectionClicked.
     */
    private void displayCreateNewCollectionDialog() {
        createANewCollectionDialog = CreateANewCollectionDialog.getInstance(getActivity());
        createANewCollectionDialog.setCallbacks(this);
        createANewCollectionDialog.show();
    }

    private void startSearchMode() {
        Intent addProjectIntent = new Intent(getActivity(), SearchActivity.class);
        startActivity(addProjectIntent);
        AnalyticsAgent.logPageView(AnalyticsPageViewId.SEARCH);
    }
    
    /**
     * The slideshow screen receives a profile object holding the int user id from the arguments,
     * not the id of the loaded user.
     */
    private void handleCastClick() {
        Intent intent = new Intent(getActivity(), ChromecastSlideshowActivity.class);
        ChromecastProfileDTO profileDTO = new ChromecastProfileDTO();
        profileDTO.setUserId(userId);
        intent.putExtra("KEY_ARGS_SERIALIZEABLE", profileDTO);
        AnalyticsAgent.logPageView(AnalyticsPageViewId.CHROME_CAST_PROFILE);
        startActivity(intent);
    }

    /**
     * Shares the loaded user's display name and profile URL, which is passed for both URL
     * parameters. Nothing happens while the user is missing or being reloaded.
     */
    private void handleShareUserBtnClick() {
        BehanceUserDTO activeUserDTO = userDetailsHeadlessFragment.getActiveUser();
        if (activeUserDTO != null && !userDetailsHeadlessFragment.isGetUserDetailsAsyncTaskInProgress()) {
            BehanceShareContentDialogLauncher.launchUserShareContentDialog(activeUserDTO.getDisplayName(),
                    activeUserDTO.getProfileUrl(), activeUserDTO.getProfileUrl(), getActivity(), FRAGMENT_TAG_SHARE_USER_DIALOG);
        }
    }

    /**
     * A fresh login prompt is built on every call; the reference is kept so onDetach can dismiss
     * it.
     */
    private void displayLoginToProceedAlertDialog(String message) {
        loginToProceedDialog = LoginToProceedUserDialog.getLoginToProceedDialogInstance(getActivity(), message);
        loginToProceedDialog.show();
    }

    private void dismissLoginToProceedAlertDialog() {
        if (loginToProceedDialog != null && loginToProceedDialog.isShowing()) {
            loginToProceedDialog.dismiss();
        }
    }

    private void dismissCreateANewCollectionDialog() {
        if (createANewCollectionDialog != null && createANewCollectionDialog.isShowing()) {
            createANewCollectionDialog.dismiss();
        }
    }

    /**
     * Dismisses any login, new-collection or unfollow dialog still showing, so that no dialog
     * window outlives the host activity.
     */
    @Override
    public void onDetach() {
        super.onDetach();
        dismissLoginToProceedAlertDialog();
        dismissCreateANewCollectionDialog();
        if (unFollowUserDialog != null && unFollowUserDialog.isShowing()) {
            unFollowUserDialog.dismiss();
        }
    }

    /**
     * The entered title is wrapped in task params for the holder; the result comes back through
     * onCreateNewCollectionAsyncTaskSuccess or onCreateNewCollectionAsyncTaskFailure.
     */
    @Override
    public void createANewCollectionClicked(String collectionTitle) {
        if (userDetailsHeadlessFragment != null) {
            CreateNewCollectionAsyncTaskParams params = new CreateNewCollectionAsyncTaskParams();
            params.setCollectionTitle(collectionTitle);
            userDetailsHeadlessFragment.createNewCollection(params);
        }
    }

    /**
     * After a collection is created, the collections list is fetched again so it shows the new
     * entry, unless a collections load is already running.
     */
    @Override
    public void onCreateNewCollectionAsyncTaskSuccess(BehanceCollectionDTO dto, CreateNewCollectionAsyncTaskParams params) {
        if (getActivity() != null && userDetailsHeadlessFragment != null && !userDetailsHeadlessFragment.isGetUserCollectionsTaskInProgress()) {
            userDetailsHeadlessFragment.loadUserCollectionsFromServer(userId);
        }
    }

    @Override
    public void onCreateNewCollectionAsyncTaskFailure(Exception e, CreateNewCollectionAsyncTaskParams params) {
        if (getActivity() != null) {
            logger.error(e, getActivity().getString(R.string.create_a_new_collection_error_creating_collection_msg));
            Toast.makeText(getActivity(), R.string.create_a_new_collection_error_creating_collection_msg, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * A true result refetches the collections. A false result shows an error but also refetches,
     * so the list matches the server either way.
     */
    @Override
    public void onDeleteCollectionAsyncTaskSuccess(boolean result, DeleteCollectionAsyncTaskParams params) {
        if (getActivity() != null) {
            if (result) {
                if (userDetailsHeadlessFragment != null && !userDetailsHeadlessFragment.isGetUserCollectionsTaskInProgress()) {
                    userDetailsHeadlessFragment.loadUserCollectionsFromServer(userId);
                }
            } else {
                logger.error(getActivity().getString(R.string.user_details_fragment_problem_while_deleting_collection_error_msg));
                Toast.makeText(getActivity(), R.string.user_details_fragment_problem_while_deleting_collection_error_msg, Toast.LENGTH_SHORT).show();
                
            //refresh the collections list to reflect the up to date collections info
                if (userDetailsHeadlessFragment != null && !userDetailsHeadlessFragment.isGetUserCollectionsTaskInProgress()) {
                    userDetailsHeadlessFragment.loadUserCollectionsFromServer(userId);
                }
            }
        }
    }

    @Override
    public void onDeleteCollectionAsyncTaskFailure(Exception e, DeleteCollectionAsyncTaskParams params) {
        if (getActivity() != null) {
            logger.error(e, getActivity().getString(R.string.user_details_fragment_problem_while_deleting_collection_error_msg));
            Toast.makeText(getActivity(), R.string.user_details_fragment_problem_while_deleting_collection_error_msg, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onMessageThreadCreationSuccess() {}

    /**
     * A true result needs no change here. A false result restores the collection's following flag
     * to its value before the request, for example false after a refused follow, and names the
     * collection in a toast.
     */
    @Override
    public void onFollowUnFollowCollectionSuccess(boolean result, FollowUnFollowCollectionAsyncTaskParams params) {
        BehanceCollectionDTO collectionDTO = params.getCollectionDTO();
        if (getActivity() != null && collectionDTO != null) {
            String displayString = null;
            if (result) {
                return;
            } else {
                if (params.isFollowCollection()) {
                    collectionDTO.setCurrentUserFollowing(false);
                    displayString = getResources().getString(
                            R.string.follow_collection_view_follow_collection_failure_msg, collectionDTO.getTitle());
                } else {
                    collectionDTO.setCurrentUserFollowing(true);
                    displayString = getResources().getString(
                            R.string.follow_collection_view_unfollow_collection_failure_msg, collectionDTO.getTitle());
                }
                Toast.makeText(getActivity(), displayString, Toast.LENGTH_LONG).show();
            }
        }
    }

    /**
     * An exception restores the following flag the same way as a false result and logs the
     * collection id.
     */
    @Override
    public void onFollowUnFollowCollectionFailure(Exception e, FollowUnFollowCollectionAsyncTaskParams params) {
        String displayErrorString;
        BehanceCollectionDTO collectionDTO = params.getCollectionDTO();
        if (getActivity() != null && collectionDTO != null) {
            logger.error(e, "Problem following Collection [Collection id - %d]", collectionDTO.getId());
            if (params.isFollowCollection()) {
                collectionDTO.setCurrentUserFollowing(false);
                displayErrorString = getResources().getString(
                        R.string.follow_collection_view_follow_collection_failure_msg, collectionDTO.getTitle());
            } else {
                collectionDTO.setCurrentUserFollowing(true);
                displayErrorString = getResources().getString(
                        R.string.follow_collection_view_unfollow_collection_failure_msg, collectionDTO.getTitle());
            }
            Toast.makeText(getActivity(), displayErrorString, Toast.LENGTH_LONG).show();
        }
    }

    /**
     * A completed profile edit triggers the same reload as pull-to-refresh.
     */
    @Override
    public void onProfileEdited() {
        onRefresh();
    }

    public void onEditProfileFailure() {
    }

    /**
     * Reloads the details using the loaded user's id and stops all four refresh indicators at
     * once, leaving the details spinner to show progress. Before the first user is loaded only the
     * indicators are stopped.
     */
    @Override
    public void onRefresh() {
        if(userDetailsHeadlessFragment.getActiveUser() != null)
            loadUserDetailsFromServer(userDetailsHeadlessFragment.getActiveUser().getId());
        projectsSwipeRefresh.setRefreshing(false);
        draftProjectsSwipeRefresh.setRefreshing(false);
        collectionsSwipeRefresh.setRefreshing(false);
        followedCollectionsSwipeRefresh.setRefreshing(false);
    }

    /**
     * Asks the holder for the next page of projects; onGetUserProjectsSuccess appends it because
     * its page number is above 1.
     */
    @Override
    public void loadNextPage() {
        if(userDetailsHeadlessFragment != null){
            userDetailsHeadlessFragment.loadUserProjectsNextPageFromServer(userId);
        }
    }

    /**
     * Tab numbers are 1-based: 1 selects the first tab. Zero and numbers above the tab count are
     * ignored.
     */
    @Override
    public void onNumberClicked(int number) {
        if(tabLayout != null && number != 0 && number <= tabLayout.getTabCount())
            tabLayout.getTabAt(number - 1).select();
    }

    /**
     * A non-empty list gets a new project adapter. When a project adapter is already set,
     * swapAdapter replaces it without adding the item decoration again. An empty or null list
     * shows a full-width empty-state message, worded for the viewer or built from the other user's
     * first name.
     */
    private void setProjectsRecyclerAdapter(List<ProjectDTO> projects) {
        if(projects != null && projects.size() > 0){
            ProjectRecyclerViewAdapter adapter = new ProjectRecyclerViewAdapter(getActivity(), projects);
            adapter.setMoreToLoad(false);
            if (projectsRecycler.getAdapter() != null && projectsRecycler.getAdapter() instanceof ProjectRecyclerViewAdapter) {
                projectsRecycler.swapAdapter(adapter, false);
            } else {
                projectsRecycler.setAdapter(adapter);
                projectsRecycler.addItemDecoration(new SpaceItemDecorationGrid(getActivity()));
            }
            setRecyclerPadding(projectsRecycler,false);
        } else {
            projectsRecycler.setAdapter(new EmptyProfileSectionRecyclerViewAdapter(getActivity(),
                    loggedInUser ? getResources().getString(R.string.user_details_fragment_no_projects_logged_in_user_msg) :
                            getResources().getString(R.string.user_details_fragment_no_projects_user_name_msg, userDetailsHeadlessFragment.getActiveUser().getFirstName()),
                    loggedInUser ? getResources().getString(R.string.user_details_fragment_no_projects_logged_in_user_body) : null));
            setRecyclerPadding(projectsRecycler,true);
        }
    }

    /**
     * Drafts exist only for the own profile, so the empty state has a single message and no body
     * text.
     */
    private void setDraftProjectsRecyclerAdapter(List<ProjectDTO> projects){
        if(projects != null && projects.size() > 0){
            ProjectDraftRecyclerViewAdapter adapter = new ProjectDraftRecyclerViewAdapter(getActivity(), projects, this);
            adapter.setMoreToLoad(false);
            if (draftProjectsRecycler.getAdapter() != null && draftProjectsRecycler.getAdapter() instanceof ProjectDraftRecyclerViewAdapter) {
                draftProjectsRecycler.swapAdapter(adapter, false);
            } else {
                draftProjectsRecycler.setAdapter(adapter);
                draftProjectsRecycler.addItemDecoration(new SpaceItemDecorationGrid(getActivity()));
            }
            setRecyclerPadding(draftProjectsRecycler, false);
        } else {
            draftProjectsRecycler.setAdapter(new EmptyProfileSectionRecyclerViewAdapter(getActivity(),
                    getResources().getString(R.string.user_details_fragment_no_draft_projects_logged_in_user_msg),
                    null));
            setRecyclerPadding(draftProjectsRecycler, true);
        }
    }

    /**
     * Collections get the loaded user as owner before display; the empty state follows the same
     * own-versus-other wording as the projects list.
     */
    private void setCollectionRecyclerAdapter(List<BehanceCollectionDTO> collections) {
        if(collections != null && collections.size() > 0){
            CollectionRecyclerViewAdapter adapter = new CollectionRecyclerViewAdapter(getActivity(), collections);
            adapter.setOwner(userDetailsHeadlessFragment.getActiveUser());
            adapter.setMoreToLoad(false);
            if(collectionsRecycler.getAdapter() != null && collectionsRecycler.getAdapter() instanceof  CollectionRecyclerViewAdapter){
                collectionsRecycler.swapAdapter(adapter, false);
            } else {
                collectionsRecycler.setAdapter(adapter);
                collectionsRecycler.addItemDecoration(new SpaceItemDecorationList(getActivity()));
            }
            setRecyclerPadding(collectionsRecycler, false);
        } else {
            collectionsRecycler.setAdapter(new EmptyProfileSectionRecyclerViewAdapter(getActivity(),
                    loggedInUser ? getResources().getString(R.string.user_details_fragment_no_collections_logged_in_user_msg) :
                            getResources().getString(R.string.user_details_fragment_no_collections_user_name_msg, userDetailsHeadlessFragment.getActiveUser().getFirstName()),
                    loggedInUser ? getResources().getString(R.string.user_details_fragment_no_collections_logged_in_user_body) : null));
            setRecyclerPadding(collectionsRecycler, true);
        }
    }

    /**
     * Followed collections use the same adapter type as collections but without an owner set.
     */
    private void setFollowedCollectionsRecyclerAdapter(List<BehanceCollectionDTO> followedCollections) {
        if(followedCollections != null && followedCollections.size() > 0){
            CollectionRecyclerViewAdapter adapter = new CollectionRecyclerViewAdapter(getActivity(), followedCollections);
            adapter.setMoreToLoad(false);
            if(followedCollectionsRecycler.getAdapter() != null && followedCollectionsRecycler.getAdapter() instanceof CollectionRecyclerViewAdapter){
                followedCollectionsRecycler.swapAdapter(adapter, false);
            } else {
                followedCollectionsRecycler.setAdapter(adapter);
                followedCollectionsRecycler.addItemDecoration(new SpaceItemDecorationList(getActivity()));
            }
            setRecyclerPadding(followedCollectionsRecycler,false);
        } else {
            followedCollectionsRecycler.setAdapter(new EmptyProfileSectionRecyclerViewAdapter(getActivity(),
                    loggedInUser ? getResources().getString(R.string.user_details_fragment_no_collections_followed_logged_in_user_msg) :
                            getResources().getString(R.string.user_details_fragment_no_collections_followed_user_name_msg, userDetailsHeadlessFragment.getActiveUser().getFirstName()),
                    loggedInUser ? getResources().getString(R.string.user_details_fragment_no_collections_followed_logged_in_user_body) : null));
            setRecyclerPadding(followedCollectionsRecycler,true);
        }
    }

    /**
     * Keeps the top padding and sets the bottom padding: fab_content_pad for the own profile's
     * non-empty lists, so the last items can scroll clear of the fab, and 0 otherwise.
     */
    private void setRecyclerPadding(InsetPaddedRecycler recycler, boolean empty){
        recycler.setVerticalPadding(recycler.getPaddingTop(), loggedInUser && !empty? getResources().getDimensionPixelSize(R.dimen.fab_content_pad) : 0);
    }

    @Override
    public void onEditProjectDraftClicked(String projectId) {
        BehanceActivityLauncher.launchEditProjectActivity(getActivity(), projectId);
    }

    /**
     * Both dialog buttons share one listener that dismisses the dialog; only the OK id sends the
     * delete request. A transport failure reports false, while a response reports true only for
     * status 200, and the response is closed in every case.
     */
    @Override
    public void onDeleteProjectDraftClicked(String projectId) {
        GenericAlertDialog dialog = GenericAlertDialog.getInstance(getActivity(), R.string.dialog_delete_draft_title, R.string.dialog_delete_draft_description,
                R.string.menu_item_delete_collection, R.string.cancel);

        View.OnClickListener clickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                if(v.getId() == R.id.genericAlertDialogOKBtn) {
                    ProjectsApi.delete(projectId, new Callback() {
                        @Override
                        public void onFailure(Call call, IOException e) {
                            handleDeleteDraftCallback(false);
                        }

                        @Override
                        public void onResponse(Call call, Response response) throws IOException {
                            try {
                                handleDeleteDraftCallback(response.code() == 200);
                            } finally {
                                response.close();
                            }
                        }
                    });
                }
            }
        };
        dialog.setOnOKBtnClickListener(clickListener);
        dialog.setOnNotOKBtnClickListener(clickListener);

        dialog.show();
    }

    /**
     * The delete result may arrive off the main thread, so the toast and refresh are posted to the
     * UI thread; a result that arrives after detach is dropped. getActivity is checked again
     * inside the runnable because the fragment can detach before the runnable runs, and a success
     * reloads the whole profile.
     */
    private void handleDeleteDraftCallback(final boolean successful){
        final Activity activity = getActivity();
        if (activity == null) return;
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(activity, successful ? R.string.delete_draft_success : R.string.delete_draft_failure, Toast.LENGTH_LONG).show();
                if(successful && getActivity() != null)
                    onRefresh();
            }
        });
    }

}
