/*
 * Shows one team's details: a collapsing header with avatar, name, stats, location and action
 * buttons above a two-page ViewPager holding a projects grid and a members list, each inside its
 * own SwipeRefreshLayout. Loading and follow requests run in a headless fragment that is found or
 * created by tag in the activity's fragment manager; this fragment registers as its callbacks and
 * renders each result when it arrives. A single scroll listener is moved to whichever page is
 * selected. Up to headerMaxScroll pixels it slides the header up, fades the info views and lines
 * the other recycler up at the same offset; past that it pins the header, and when scrolling stops
 * it snaps the header fully shown or hidden. Menu items, buttons and dialogs route manage, share,
 * more-info and follow actions through the same headless fragment.
 */
package com.telvono.network.ui.fragments;

import android.annotation.TargetApi;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import com.google.android.material.tabs.TabLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.PagerAdapter;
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
import com.telvono.common.dto.BehanceUserDTO;
import com.telvono.common.dto.ProjectDTO;
import com.telvono.common.user.BehanceUserManager;
import com.telvono.common.utils.log.ILogger;
import com.telvono.common.utils.log.LoggerFactory;
import com.telvono.network.analytics.AnalyticsAgent;
import com.telvono.network.analytics.AnalyticsPageViewId;
import com.telvono.network.asynctasks.params.FollowUnFollowTeamAsyncTaskParams;
import com.telvono.network.asynctasks.params.FollowUnFollowUserAsyncTaskParams;
import com.telvono.network.asynctasks.params.GetTeamProjectsInPagesTaskParams;
import com.telvono.network.asynctasks.response.GetTeamProjectsInPagesTaskResponse;
import com.telvono.network.dto.TeamDTO;
import com.telvono.network.dto.enums.RecyclerLayoutManagerType;
import com.telvono.network.interfaces.INumberClickListener;
import com.telvono.network.interfaces.listeners.IEndlessScrollRecyclerViewListener;
import com.telvono.network.ui.activities.BehanceAbstractActivityWithNavDrawer;
import com.telvono.network.ui.activities.MainActivity;
import com.telvono.network.ui.adapters.EmptyProfileSectionRecyclerViewAdapter;
import com.telvono.network.ui.adapters.PeopleRecyclerViewAdapter;
import com.telvono.network.ui.adapters.ProjectRecyclerViewAdapter;
import com.telvono.network.ui.components.EndlessScrollRecyclerView;
import com.telvono.becore.ui.components.InsetPaddedRecycler;
import com.telvono.network.ui.decorators.SpaceItemDecorationGrid;
import com.telvono.network.ui.decorators.SpaceItemDecorationList;
import com.telvono.network.ui.dialogs.LoginToProceedUserDialog;
import com.telvono.network.ui.dialogs.ManageTeamProjectsDialog;
import com.telvono.network.ui.dialogs.MoreTeamInfoDialog;
import com.telvono.network.ui.fragments.headless.TeamDetailsHeadlessFragment;
import com.telvono.network.ui.utils.BehanceShareContentDialogLauncher;
import com.telvono.network.ui.utils.ColumnCountUtil;
import com.telvono.network.ui.utils.TabLayoutHelper;
import com.telvono.becore.utils.UIUtils;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.interfaces.DraweeController;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.List;

/**
 * Fragment that shows Team Details
 * 
 * 
 */
public class TeamDetailsFragment extends BehanceStatefulFragment implements TeamDetailsHeadlessFragment.Callbacks, ManageTeamProjectsDialog.Callbacks,
        View.OnClickListener, IEndlessScrollRecyclerViewListener, SwipeRefreshLayout.OnRefreshListener, INumberClickListener
{
    // Static variables used for passing data as arguments to fragment, to instantiate the fragment
    public static final String ARG_TEAM_ID                    = "ARG_TEAM_ID";
    /**
     * Argument key read in onCreateView with a default of false; when false, onCreateOptionsMenu
     * removes the manage-projects menu item.
     */
    public static final String ARG_SHOW_UPDATE_TEAM_OPTIONS   = "ARG_SHOW_UPDATE_TEAM_OPTIONS";

    /**
     * Saved-state key for the last selected pager page; it is read back only when a saved Bundle
     * exists, and defaults to the projects page.
     */
    private static final String BUNDLE_KEY_LAST_DISPLAYED_PORTFOLIO_ITEM_INDEX = "BUNDLE_KEY_LAST_DISPLAYED_PORTFOLIO_ITEM_INDEX";

    /**
     * Tags under which dialogs are added to the activity's fragment manager, so a later show can
     * find and remove an earlier instance and a recreated fragment can find the manage dialog
     * again.
     */
    private static final String FRAGMENT_TAG_MORE_TEAM_INFO_DIALOG = "FRAGMENT_TAG_MORE_TEAM_INFO_DIALOG";
    private static final String FRAGMENT_TAG_MANAGE_TEAM_PROJECTS_DIALOG = "FRAGMENT_TAG_ADD_PROJECTS_TO_TEAM_DIALOG";
    private static final String FRAGMENT_TAG_SHARE_TEAM_DIALOG  = "TEAM_DETAILS_FRAGMENT_TAG_SHARE_TEAM_DIALOG";
    /**
     * Both refresh layouts report to onRefresh, which turns both indicators off again straight
     * away.
     */
    private SwipeRefreshLayout projectsSwipeRefresh;

    private SwipeRefreshLayout membersSwipeRefresh;

    private final static ILogger logger = LoggerFactory.getLogger(TeamDetailsFragment.class);

    /**
     * Page indices shared by the pager adapter, the page-change listener and the scroll listener;
     * in the scroll code they name the active recycler that must not be repositioned.
     */
    private static final int PROJECTS_VIEW_INDEX = 0;
    private static final int MEMBERS_VIEW_INDEX = 1;

    /**
     * Taken from the arguments, or -1 when the argument is missing.
     */
    private int teamId;
    /**
     * Holds the async tasks and the active TeamDTO; it is looked up by tag, so one created by an
     * earlier instance of this fragment is reused.
     */
    private TeamDetailsHeadlessFragment teamDetailsHeadlessFragment;

    private View followButton;
    
    /**
     * Built on first use and then reused; only its message is replaced before each show.
     */
    private AlertDialog unFollowTeamDialog;
    
    private EndlessScrollRecyclerView projectsRecycler;
    private InsetPaddedRecycler membersRecycler;
    
    /**
     * Built on first use with the team held at that moment and reused by later clicks.
     */
    private MoreTeamInfoDialog moreInfoDialog;
    private boolean showUpdateTeamOptions;
    private TabLayout tabLayout;
    /**
     * Scroll distance, profile info height minus header height, over which the header moves with
     * the content; beyond it the header stays pinned until the snap logic hides it.
     */
    private int headerMaxScroll;
    private View rootView;

    /**
     * Updated on every page selection and written to the saved state.
     */
    private int lastDisplayedPortfolioItemIndex;

    /*
     * (non-Javadoc)
     * 
     * @see com.telvono.network.ui.fragments.BehanceStatefulFragment#onCreate(android.os.Bundle)
     */
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // Needed so that onCreateOptionsMenu and onOptionsItemSelected are called for this
        // fragment.
        setHasOptionsMenu(true);
    }

    /*
     * (non-Javadoc)
     * 
     * @see android.support.v4.app.Fragment#onCreateView(android.view.LayoutInflater, android.view.ViewGroup, android.os.Bundle)
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        super.onCreateView(inflater, container, savedInstanceState);

        rootView = inflater.inflate(R.layout.fragment_team_details, container, false);

        // Set proper margin for toolbar
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT_WATCH) {
            // On API 20 and above the root gets top padding equal to the system window top inset,
            // so the toolbar sits below the status bar.
            rootView.setOnApplyWindowInsetsListener(new View.OnApplyWindowInsetsListener() {
                @Override
                @TargetApi(20)
                public WindowInsets onApplyWindowInsets(View v, WindowInsets insets) {
                    // The listener removes itself first, so the top inset is applied only on the
                    // first dispatch.
                    rootView.setOnApplyWindowInsetsListener(null);
                    rootView.setPadding(0, insets.getSystemWindowInsetTop(), 0, 0);
                    return insets;
                }
            });
        }

        Bundle arguments = getArguments();
        
        // getArguments must not be null here; callers pass the team id and the options flag
        // through the arguments.
        teamId = arguments.getInt(ARG_TEAM_ID, -1);
        showUpdateTeamOptions = arguments.getBoolean(ARG_SHOW_UPDATE_TEAM_OPTIONS, false);
        
        if(savedInstanceState != null) {
            // Without a saved Bundle the field keeps its default value of 0, which is the projects
            // page.
            lastDisplayedPortfolioItemIndex = savedInstanceState.getInt(BUNDLE_KEY_LAST_DISPLAYED_PORTFOLIO_ITEM_INDEX, PROJECTS_VIEW_INDEX);
        }

        // Toolbar
        final Toolbar toolbar = (Toolbar) rootView.findViewById(R.id.team_details_toolbar);
        // Menu icon when hosted in MainActivity, back icon otherwise; either way the click handler
        // below finishes the activity.
        toolbar.setNavigationIcon(getActivity() instanceof MainActivity ? R.drawable.ic_menu_white_24dp
                : R.drawable.cast_icon_back);
        ((AppCompatActivity) getActivity()).setSupportActionBar(toolbar);
        ActionBar ab = ((AppCompatActivity) getActivity()).getSupportActionBar();
        if(ab != null) {
            // The stock title is turned off because the custom title view is faded in by the
            // scroll listener instead.
            ab.setDisplayShowTitleEnabled(false);
        }
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                closeThisView();
            }
        });

        // Runs before anything else uses the dialog, so a manage dialog still showing after
        // recreation reports to this new instance.
        addListenerToManageTeamProjectsDialogIfDisplayed();

        followButton = rootView.findViewById(R.id.teamDetailsFollow);
        followButton.setOnClickListener(this);

        rootView.findViewById(R.id.teamDetailsMoreInfo).setOnClickListener(this);

        ViewPager viewPager = (ViewPager) rootView.findViewById(R.id.teamDetailsViewPager);

        projectsRecycler = (EndlessScrollRecyclerView) rootView.findViewById(R.id.teamDetailsProjectsRecycler);
        membersRecycler = (InsetPaddedRecycler) rootView.findViewById(R.id.teamDetailsMembersRecycler);

        // The projects grid uses the standard column count; members use a plain vertical list.
        final int columnCount = ColumnCountUtil.getGridStandardColumnCount(getActivity());
        GridLayoutManager projectsRecyclerLayoutManager = new GridLayoutManager(this.getActivity(), columnCount, LinearLayoutManager.VERTICAL, false);
        projectsRecyclerLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Project cells take one column, view type 1 takes the whole row, and the empty
                // placeholder adapter also takes the whole row so its message is not squeezed into
                // one column. With 3 columns, a type 1 item returns 3.
                int spanSize = 1;
                if (projectsRecycler.getAdapter() != null
                        && projectsRecycler.getAdapter() instanceof ProjectRecyclerViewAdapter) {
                    ProjectRecyclerViewAdapter adapter = (ProjectRecyclerViewAdapter) projectsRecycler.getAdapter();
                    switch (adapter.getItemViewType(position)) {
                        // View type 1 spans the full row
                        case 1:
                            spanSize = columnCount;
                            break;
                    }
                } else if (projectsRecycler.getAdapter() != null && projectsRecycler.getAdapter() instanceof EmptyProfileSectionRecyclerViewAdapter) {
                    spanSize = columnCount;
                }

                return spanSize;
            }
        });

        // Lets the endless-scroll recycler call loadNextPage when it needs more items.
        projectsRecycler.setCallbackListener(this);
        projectsRecycler.setLayoutManager(projectsRecyclerLayoutManager);
        membersRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));

        // Set correct heights and paddings for RecyclerView
        final int profileInfoHeight = UIUtils.getProfileInfoHeight(getActivity());
        // The current top padding grows by the info area height, so the first item starts below
        // the header that is drawn over the lists.
        projectsRecycler.setPadding(projectsRecycler.getPaddingTop() + profileInfoHeight);
        membersRecycler.setPadding(membersRecycler.getPaddingTop() + profileInfoHeight);
        // The info container is sized to that same height, so list content and header line up.
        rootView.findViewById(R.id.team_details_info_container).getLayoutParams().height = profileInfoHeight;
        projectsSwipeRefresh = (SwipeRefreshLayout) rootView.findViewById(R.id.teamDetailsProjectsSwipeRefresh);
        projectsSwipeRefresh.setOnRefreshListener(this);
        // The refresh spinner starts out of sight, the info height above the top, and travels to
        // the info height below it, so it shows below the header.
        projectsSwipeRefresh.setProgressViewOffset(false, -profileInfoHeight, profileInfoHeight);

        projectsSwipeRefresh.setColorSchemeResources(R.color.behance_blue);
        membersSwipeRefresh = (SwipeRefreshLayout) rootView.findViewById(R.id.teamDetailsMembersSwipeRefresh);
        membersSwipeRefresh.setOnRefreshListener(this);
        membersSwipeRefresh.setProgressViewOffset(false, -profileInfoHeight, profileInfoHeight);

        membersSwipeRefresh.setColorSchemeResources(R.color.behance_blue);

        viewPager.setPageMargin(getResources().getDimensionPixelSize(R.dimen.card_view_vertical_spacing));
        // A limit of 4 is more than the 2 pages, so both pages stay alive and neither recycler's
        // views are rebuilt while swiping.
        viewPager.setOffscreenPageLimit(4);

        // The adapter returns page views that already exist in the inflated layout instead of
        // inflating new ones.
        viewPager.setAdapter(new TeamDetailsPagerAdapter(getActivity()));

        tabLayout = (TabLayout) rootView.findViewById(R.id.teamDetailsTabLayout);
        tabLayout.setupWithViewPager(viewPager);
        TabLayoutHelper.setupTabLayout(tabLayout);

        final TextView toolbarName = (TextView) rootView.findViewById(R.id.team_details_toolbar_title);
        final ImageView avatar = (ImageView) rootView.findViewById(R.id.teamDetailsAvatar);
        final TextView name = (TextView) rootView.findViewById(R.id.teamDetailsName);
        final LinearLayout stats = (LinearLayout) rootView.findViewById(R.id.team_details_stats);
        final View location = rootView.findViewById(R.id.teamDetailsLocation);
        final LinearLayout actionsContainer = (LinearLayout) rootView.findViewById(R.id.teamDetailsActionsContainer);
        final RelativeLayout header = (RelativeLayout) rootView.findViewById(R.id.team_details_header);
        final View headerBackground = rootView.findViewById(R.id.teamDetailsHeaderBackground);
        // The decor view is used to switch the status bar between visible and fullscreen as the
        // header shows or hides.
        final View decorView = getActivity().getWindow().getDecorView();

        final int headerHeight = UIUtils.getProfileHeaderHeight(getActivity());
        // Example: an info height of 600 and a header height of 200 give a headerMaxScroll of 400.
        headerMaxScroll = profileInfoHeight - headerHeight;
        // In compact mode the avatar, name, stats and location are hidden, and the toolbar title
        // is fully shown from the start.
        final boolean fullHeader = UIUtils.isProfileShowFullHeader(getActivity());

        toolbarName.setAlpha(fullHeader ? 0f : 1f);
        if (!fullHeader) {
            avatar.setVisibility(View.GONE);
            name.setVisibility(View.GONE);
            stats.setVisibility(View.GONE);
            location.setVisibility(View.GONE);
        }

        // Fade ranges as fractions of headerMaxScroll. With 400: name over 0–40, avatar over 0–80,
        // toolbar title in over 40–136, location out over 136–272, stats out over 164–300, and
        // actions out over 240–340 with a full header or 0–140 without one.
        final float headerScrollName = headerMaxScroll * 0.1f;
        final float headerScrollAvatar = headerMaxScroll * 0.2f;
        final float headerScrollLocation = headerMaxScroll * 0.68f;
        final float headerScrollLocationStart = headerMaxScroll * 0.34f;
        final float headerScrollStats = headerMaxScroll * 0.75f;
        final float headerScrollStatsStart = headerMaxScroll * 0.41f;
        final float headerScrollActions = headerMaxScroll * (fullHeader ? 0.85f : 0.35f);
        final float headerScrollActionsStart = fullHeader ? headerMaxScroll * 0.6f : 0;

        // One listener is shared by both recyclers. It keeps a running scroll total per recycler
        // plus the header's snap state, so the header follows whichever page is active.
        final RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {

            // Running sums of dy per recycler, counted from the top; they stay correct only while
            // this listener receives every scroll of that recycler.
            private int scrollProjects = 0;
            private int scrollMembers= 0;
            // 0 while the header rests at or above -headerMaxScroll; set to headerHeight +
            // headerMaxScroll once hideHeader animates it off screen.
            private int headerOffset = 0;
            private boolean headerVisible = true;
            // Starting height of the header background, which shrinks by the scroll amount in
            // stage one.
            private final int headerBackgroundHeight = profileInfoHeight - getResources().getDimensionPixelSize(R.dimen.filter_height);


            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // The snap decision waits until scrolling is idle, so the header is not animated
                // mid-fling.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {

                    // Defaults to the projects total if the id matches neither recycler.
                    int scroll = scrollProjects;
                    switch (recyclerView.getId()) {
                        case R.id.teamDetailsMembersRecycler:
                            scroll = scrollMembers;
                            break;
                        case R.id.teamDetailsProjectsRecycler:
                            scroll = scrollProjects;
                            break;
                    }

                    onScrollFinished(scroll);
                }
            }

            private void onScrollFinished(int scroll) {
                // While the content is scrolled less than the whole header plus headerMaxScroll
                // (600 in the running example), the header is always brought back. Past that, a
                // visible header hides only if headerOffset is over half the header height (over
                // 100 for a 200 header). A hidden one shows only if the header height minus
                // headerOffset is over half the height.
                if (scroll < headerHeight + headerMaxScroll) {
                    showHeader();
                } else if (headerVisible) {
                    if (headerOffset > headerHeight / 2) {
                        hideHeader();
                    } else {
                        showHeader();
                    }
                } else {
                    if (headerHeight - headerOffset > headerHeight / 2) {
                        showHeader();
                    } else {
                        hideHeader();
                    }
                }
            }

            private void showHeader() {
                // The header animates back to the collapsed-but-visible position only when it was
                // pushed above it; the status bar is made visible again in every case.
                if (headerOffset > 0 && header.getTranslationY() < -headerMaxScroll) {
                    header.animate()
                            .translationY(-headerMaxScroll)
                            .setInterpolator(new DecelerateInterpolator(2))
                            .start();
                    headerOffset = 0;
                }
                decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
                headerVisible = true;
            }

            private void hideHeader() {
                // The header animates up by the header height plus headerMaxScroll (-600 in the
                // example) and the status bar is hidden; headerOffset then records that it is
                // fully off screen.
                if (headerOffset < headerHeight) {
                    header.animate()
                            .translationY(- (headerHeight + headerMaxScroll))
                            .setInterpolator(new AccelerateInterpolator(2))
                            .start();
                    headerOffset = headerHeight + headerMaxScroll;
                }
                decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN);
                headerVisible = false;
            }

            private void fadeInfoViews(float scroll) {
                // Each view's alpha comes from its progress through its range, clamped to 1 and
                // applied as 1 minus progress. Example: scroll 20 over a 40 px name range gives
                // progress 0.5, so the name is at half opacity.
                float alpha;

                if (fullHeader) {
                    alpha = scroll / headerScrollName;
                    if (alpha > 1) {
                        alpha = 1;
                    } else if (scroll == 0) {
                        alpha = 0;
                    }
                    name.setAlpha(1 - alpha);

                    // The toolbar title fades in as the name fades out, reaching full opacity
                    // where the location starts to fade. Example with 400: scroll 88 gives
                    // (88-40)/96 = 0.5.
                    if (scroll > headerScrollName) {
                        alpha = (scroll - headerScrollName) / (headerScrollLocationStart - headerScrollName);
                        if (alpha > 1) {
                            alpha = 1;
                        } else if (scroll == 0) {
                            alpha = 0;
                        }
                        toolbarName.setAlpha(alpha);
                    } else {
                        toolbarName.setAlpha(0);
                    }

                    alpha = scroll / headerScrollAvatar;
                    // Below JELLY_BEAN the avatar is switched between visible and invisible
                    // instead of faded, and becomes invisible once progress reaches 1.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                        if (alpha > 1) {
                            alpha = 1;
                        } else if (scroll == 0) {
                            alpha = 0;
                        }
                        avatar.setAlpha(1 - alpha);
                    } else {
                        avatar.setVisibility(alpha < 1 ? View.VISIBLE : View.INVISIBLE);
                    }

                    // Location and stats stay fully opaque until their start threshold, then fade
                    // out over their own range.
                    if (scroll > headerScrollLocationStart) {
                        alpha = (scroll - headerScrollLocationStart) / (headerScrollLocation - headerScrollLocationStart);
                        if (alpha > 1) {
                            alpha = 1;
                        } else if (scroll == 0) {
                            alpha = 0;
                        }
                        location.setAlpha(1 - alpha);
                    } else {
                        location.setAlpha(1);
                    }

                    if (scroll > headerScrollStatsStart) {
                        alpha = (scroll - headerScrollStatsStart) / (headerScrollStats - headerScrollStatsStart);
                        if (alpha > 1) {
                            alpha = 1;
                        } else if (scroll == 0) {
                            alpha = 0;
                        }
                        stats.setAlpha(1 - alpha);
                    } else {
                        stats.setAlpha(1);
                    }
                }

                // Runs in both header modes; in compact mode the start is 0, so the actions begin
                // fading with the first pixel of scroll.
                if (scroll > headerScrollActionsStart) {
                    alpha = (scroll - headerScrollActionsStart) / (headerScrollActions - headerScrollActionsStart);
                    if (alpha > 1) {
                        alpha = 1;
                    } else if (scroll == 0) {
                        alpha = 0;
                    }
                    actionsContainer.setAlpha(1 - alpha);
                } else {
                    actionsContainer.setAlpha(1);
                }
            }

            // The end state once scrolling passes headerMaxScroll: the info views and actions are
            // hidden and the toolbar title is fully shown.
            private void hideInfoViews() {
                if (fullHeader) {
                    name.setAlpha(0);
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                        avatar.setAlpha(0);
                    } else {
                        avatar.setVisibility(View.INVISIBLE);
                    }
                    location.setAlpha(0);
                    stats.setAlpha(0);
                    toolbarName.setAlpha(1);
                }
                actionsContainer.setAlpha(0);
            }

            // In stage one both totals are set to the same value, so switching pages continues
            // from a matching offset.
            private void setScrolls(int scroll) {
                scrollProjects = scroll;
                scrollMembers = scroll;
            }

            // In stage two the active recycler keeps its own larger total, while the other is
            // clamped to headerMaxScroll, the position scrollRecyclers just moved it to.
            private void setScrolls(int scroll, int excluded) {
                if (excluded != PROJECTS_VIEW_INDEX) {
                    scrollProjects = scroll;
                }

                if (excluded != MEMBERS_VIEW_INDEX) {
                    scrollMembers = scroll;
                }
            }

            private void onScrollStageOne(int scroll, int activeRecycler) {
                // Negative totals, such as those from overscroll, are treated as the top.
                if (scroll < 0) {
                    scroll = 0;
                }

                // The header moves up by the scroll while the toolbar moves down by the same
                // amount.
                header.setTranslationY(-scroll);
                toolbar.setTranslationY(scroll);
                // Changing the layout params does not re-measure the view, so requestLayout is
                // needed for the new height to take effect.
                headerBackground.getLayoutParams().height =  headerBackgroundHeight - scroll;
                headerBackground.requestLayout();

                fadeInfoViews(scroll);
                setScrolls(scroll);
                // The inactive recycler is moved to the same offset, so a page switch does not
                // reveal a gap under the header.
                scrollRecyclers(activeRecycler, scroll);
                // Any scroll within stage one puts the header back in its attached state.
                headerOffset = 0;
            }

            private void onScrollStageTwo(int activeRecycler) {
                // Pins everything at the headerMaxScroll position, whatever the actual distance
                // past it.
                header.setTranslationY(- headerMaxScroll);
                toolbar.setTranslationY(headerMaxScroll);
                headerBackground.getLayoutParams().height = headerBackgroundHeight - headerMaxScroll;
                headerBackground.requestLayout();

                scrollRecyclers(activeRecycler, headerMaxScroll);
                setScrolls(headerMaxScroll, activeRecycler);
                hideInfoViews();
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // Each recycler adds its own dy to its total; at or below headerMaxScroll the
                // header tracks it exactly, and beyond it the header is pinned.
                switch (recyclerView.getId()) {
                    case R.id.teamDetailsMembersRecycler:
                        scrollMembers += dy;
                        if (scrollMembers <= headerMaxScroll) {
                            onScrollStageOne(scrollMembers, MEMBERS_VIEW_INDEX);
                        } else {
                            onScrollStageTwo(MEMBERS_VIEW_INDEX);
                        }
                        break;
                    case R.id.teamDetailsProjectsRecycler:
                        scrollProjects += dy;
                        if (scrollProjects <= headerMaxScroll) {
                            onScrollStageOne(scrollProjects, PROJECTS_VIEW_INDEX);
                        } else {
                            onScrollStageTwo(PROJECTS_VIEW_INDEX);
                        }
                        break;
                }
            }
        };

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Only the selected page's recycler carries the listener, so the header follows a
                // single source and the inactive total does not drift.
                switch (position) {
                    case PROJECTS_VIEW_INDEX:
                        projectsRecycler.addOnScrollListener(scrollListener);
                        membersRecycler.removeOnScrollListener(scrollListener);
                        break;
                    case MEMBERS_VIEW_INDEX:
                        projectsRecycler.removeOnScrollListener(scrollListener);
                        membersRecycler.addOnScrollListener(scrollListener);
                        break;
                }

                lastDisplayedPortfolioItemIndex = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        // Registered on projects up front because the pager first shows page 0 and no
        // page-selected event fires for it.
        projectsRecycler.addOnScrollListener(scrollListener);

        // Create the headless fragment if it is not available yet
        teamDetailsHeadlessFragment = (TeamDetailsHeadlessFragment) this.getActivity().getSupportFragmentManager()
                .findFragmentByTag("HEADLESS_FRAGMENT_TAG_TEAM_DETAILS");

        // The transaction is committed, and callbacks are set on the instance directly below, so
        // results reach this fragment either way.
        if (teamDetailsHeadlessFragment == null)
        {
            teamDetailsHeadlessFragment = new TeamDetailsHeadlessFragment();
            this.getActivity().getSupportFragmentManager().beginTransaction()
                    .add(teamDetailsHeadlessFragment, "HEADLESS_FRAGMENT_TAG_TEAM_DETAILS").commit();
        }

        // Callbacks must be set before any load starts so that results are delivered here.
        teamDetailsHeadlessFragment.setCallbacks(this);

        // A request already running is only awaited; otherwise loadTeamDetails either shows the
        // cached team or starts a fetch.
        if (teamDetailsHeadlessFragment.isGetTeamDetailsAsyncTaskInProgress())
        {
            showTeamDetailsLoadingProgressSpinner();
        }
        else
        {
            loadTeamDetails(teamId);
        }

        // Projects and members are shown from the cached team when one exists; when none is
        // cached, nothing is shown here and they arrive through their own callbacks.
        if (teamDetailsHeadlessFragment.isGetTeamProjectsTaskInProgress()) {
            showProjectsLoadingProgressSpinner();
        } else {
            loadTeamProjects();
        }

        if (teamDetailsHeadlessFragment.isGetTeamMembersTaskInProgress()) {
            showMembersLoadingProgressSpinner();
        } else {
            loadTeamMembers();
        }

        // Lets the number pad of the nav-drawer activity switch tabs through onNumberClicked.
        if (getActivity() instanceof BehanceAbstractActivityWithNavDrawer) {
            ((BehanceAbstractActivityWithNavDrawer) getActivity()).setNumpadClickListener(this);
        }

        return rootView;
    }

    /**
     * Moves every recycler except the excluded one so that item 0 sits scrollOffset pixels above
     * the start. Example: an offset of 150 calls scrollToPositionWithOffset(0, -150). The bottom
     * padding is fixed first so that short lists can reach that offset.
     */
    private void scrollRecyclers(int excluded, int scrollOffset) {
        if (excluded != PROJECTS_VIEW_INDEX && projectsRecycler.getLayoutManager() != null) {
            fixRecyclerPadding(projectsRecycler, scrollOffset, RecyclerLayoutManagerType.GRID);
            ((GridLayoutManager) projectsRecycler.getLayoutManager()).scrollToPositionWithOffset(0, -scrollOffset);
        }

        if (excluded != MEMBERS_VIEW_INDEX && membersRecycler.getLayoutManager() != null) {
            fixRecyclerPadding(membersRecycler, scrollOffset, RecyclerLayoutManagerType.LIST);
            ((LinearLayoutManager) membersRecycler.getLayoutManager()).scrollToPositionWithOffset(0, -scrollOffset);
        }
    }

    private void fixRecyclerPadding(InsetPaddedRecycler recycler, int scrollOffset, RecyclerLayoutManagerType type) {
        // Does nothing until the recycler has both a layout manager and an adapter.
        if (recycler == null || recycler.getLayoutManager() == null || recycler.getAdapter() == null) {
            return;
        }

        // The bottom padding is adjusted only when the last item is already fully visible, which
        // means the list is too short to scroll the header away on its own.
        if ((type == RecyclerLayoutManagerType.LIST && ((LinearLayoutManager) recycler.getLayoutManager()).findLastCompletelyVisibleItemPosition() ==
                recycler.getAdapter().getItemCount() - 1) || (type == RecyclerLayoutManagerType.GRID && ((GridLayoutManager) recycler.getLayoutManager()).findLastCompletelyVisibleItemPosition()
        == recycler.getAdapter().getItemCount() - 1) || (type == RecyclerLayoutManagerType.STAGGERED_GRID && isLastStaggeredViewVisible(recycler))) {
            Resources res = getResources();
            int padding;
            // findViewByPosition returns null when that item is not laid out, so the padding is
            // left unchanged in that case.
            if (recycler.getLayoutManager().findViewByPosition(recycler.getAdapter().getItemCount() - 1) != null) {
                // Padding is the scroll still left before headerMaxScroll plus the space from the
                // last item's bottom to the screen bottom. Example: 400 - 100 + (1920 - 1500) =
                // 720.
                padding = headerMaxScroll - scrollOffset +
                        (res.getDisplayMetrics().heightPixels - recycler.getLayoutManager().findViewByPosition(recycler.getAdapter().getItemCount() - 1).getBottom());
                recycler.setPadding(recycler.getPaddingLeft(), recycler.getPaddingTop(), recycler.getPaddingRight(), padding);
            }
        }
    }

    private boolean isLastStaggeredViewVisible(RecyclerView recycler) {
        // One slot per span receives the last fully visible position of each span. Any exception
        // while filling them counts as "not visible".
        int[] spanLastPositions = new int[((StaggeredGridLayoutManager)recycler.getLayoutManager()).getSpanCount()];
        try {
            ((StaggeredGridLayoutManager)recycler.getLayoutManager()).findLastCompletelyVisibleItemPositions(spanLastPositions);
        } catch (Exception e) {
            return false;
        }
        // Only the first span's value is checked against itemCount minus spanCount minus 1.
        // Example: 10 items in 2 spans means the position must be above 7.
        return spanLastPositions[0] > recycler.getAdapter().getItemCount() - ((StaggeredGridLayoutManager)recycler.getLayoutManager()).getSpanCount() - 1;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater)
    {
        inflater.inflate(R.menu.team_details_view_actions, menu);

        if (!showUpdateTeamOptions)
        {
            // Without the argument flag, the manage-projects action is removed from the inflated
            // menu.
            menu.removeItem(R.id.teamDetailsActionManage);
        }

        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        // Starts as handled; any item this fragment does not know is passed to the superclass, and
        // its answer is returned.
        boolean handled = true;
        switch (item.getItemId())
        {
            case R.id.teamDetailsActionManage:
                handleManageTeamProjectsBtnClick();
                break;
            case R.id.teamDetailsActionShare:
                handleShareTeamBtnClick();
                break;
            default:
                handled = super.onOptionsItemSelected(item);
        }
        return handled;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saves the last selected page under its bundle key.
        outState.putInt(BUNDLE_KEY_LAST_DISPLAYED_PORTFOLIO_ITEM_INDEX, lastDisplayedPortfolioItemIndex);
    }

    private void loadTeamProjects() {
        // Fills the list from the cached team if there is one; when there is none, nothing changes
        // here.
        TeamDTO activeTeam = teamDetailsHeadlessFragment.getActiveTeam();

        if (activeTeam != null) {
            hideProjectsLoadingProgressSpinner();
            setProjectsRecyclerAdapter(activeTeam.getProjects());
        }
    }

    private void loadTeamMembers() {
        TeamDTO activeTeam = teamDetailsHeadlessFragment.getActiveTeam();

        if (activeTeam != null) {
            hideMembersLoadingProgressSpinner();
            setMembersRecyclerAdapter(activeTeam.getMembers());
        }
    }

    /**
     * Checks if team details already exist in headless fragment, if available displays it otherwise makes call to loadTeamDetailsFromServer call to load
     * from server.
     * 
     * @param teamId
     */
    private void loadTeamDetails(int teamId)
    {
        // The cache is used only when it holds this same team id; a different team or no team
        // leads to a server fetch.
        TeamDTO activeTeamDTO = teamDetailsHeadlessFragment.getActiveTeam();

        // If required details are already loaded in
        if (activeTeamDTO != null && activeTeamDTO.getId() == teamId)
        {
            displayTeamDetails();
            hideTeamDetailsLoadingProgressSpinner();
        }
        else
        {
            // If Details are not displaying make async task call
            loadTeamDetailsFromServer(teamId);
        }
    }

    /**
     * Make Async task call to load Team details from server
     * 
     * @param teamId
     */
    private void loadTeamDetailsFromServer(int teamId)
    {
        // The fetch starts only when the device is online and no details request is running;
        // otherwise the details spinner is just hidden.
        if (isDeviceOnline() && !teamDetailsHeadlessFragment.isGetTeamDetailsAsyncTaskInProgress())
        {
            teamDetailsHeadlessFragment.loadTeamDetailsFromServer(teamId);

            showTeamDetailsLoadingProgressSpinner();
            showProjectsLoadingProgressSpinner();
            showMembersLoadingProgressSpinner();
        }
        else
        {
            hideTeamDetailsLoadingProgressSpinner();
        }
    }

    /**
     * Read active TeamDTO object from headless fragment and display required details on view
     */
    private void displayTeamDetails()
    {

        TeamDTO teamDTO = teamDetailsHeadlessFragment.getActiveTeam();

        // Skipped when the fragment is detached or no team is loaded yet.
        if (getActivity() != null && teamDTO != null)
        {
            TextView appreciationCountTxtView = (TextView) rootView.findViewById(R.id.team_details_appreciations);
            TextView viewsCountTxtView = (TextView) rootView.findViewById(R.id.team_details_views);
            TextView teamLocation = (TextView) rootView.findViewById(R.id.teamDetailsLocation);
            SimpleDraweeView teamImageView = (SimpleDraweeView) rootView.findViewById(R.id.teamDetailsAvatar);
            TextView teamNameTxtView = (TextView) rootView.findViewById(R.id.teamDetailsName);
            TextView toolbarTitle = (TextView) rootView.findViewById(R.id.team_details_toolbar_title);
            // Groups digits in threes using the default locale's symbols, so 1234567 is shown as
            // 1,234,567 with commas.
            NumberFormat formatter = new DecimalFormat("###,###,###,###");

            teamLocation.setText(teamDTO.getLocation());

            // Picks a profile image from the team for the avatar view's current width, which is 0
            // before layout. The old controller is passed along so Fresco can reuse it for the new
            // request.
            ImageRequest request = ImageRequestBuilder.newBuilderWithSource(Uri.parse(teamDTO.findProfileImageInIncreasingSizeOrder(teamImageView.getWidth()).getUrl()))
                    .setProgressiveRenderingEnabled(true)
                    .build();
            DraweeController controller = Fresco.newDraweeControllerBuilder()
                    .setImageRequest(request)
                    .setOldController(teamImageView.getController())
                    .build();
            teamImageView.setController(controller);
            teamNameTxtView.setText(teamDTO.getDisplayName());
            toolbarTitle.setText(teamDTO.getDisplayName());
            appreciationCountTxtView.setText(String.valueOf((formatter.format((double) teamDTO.getAppreciationsCount()))));
            viewsCountTxtView.setText(String.valueOf((formatter.format((double) teamDTO.getViewsCount()))));

            // Load Follow Team Btn with proper display
            if (teamDTO.isCurrentUserFollowing())
            {
                // The button mirrors the following flag stored in the team DTO.
                displayUnFollowTeamBtn();
            }
            else
            {
                displayFollowTeamBtn();
            }

        }
    }

    @Override
    public void onGetTeamDetailsSuccess()
    {
        // Fills the header from the team now held by the headless fragment.
        displayTeamDetails();
        hideTeamDetailsLoadingProgressSpinner();
    }

    @Override
    public void onGetTeamDetailsFailure(Exception e)
    {
        // A details failure shows a toast and then finishes the whole activity.
        logger.error(e, "Problem loading Team details");
        if (getActivity() != null)
        {
            Toast.makeText(getActivity(), R.string.team_details_fragment_loading_team_details_error_msg, Toast.LENGTH_LONG).show();
        }
        closeThisView();
    }

    private void closeThisView()
    {
        // Callbacks are cleared before finishing, so results still in flight are no longer
        // delivered to this fragment.
        if (teamDetailsHeadlessFragment != null) {
            teamDetailsHeadlessFragment.setCallbacks(null);
        }
        if (getActivity() != null) {
            getActivity().finish();
        }
    }

    private void showTeamDetailsLoadingProgressSpinner() {
    }

    private void hideTeamDetailsLoadingProgressSpinner() {
    }

    private void showMembersLoadingProgressSpinner() {
    }

    private void hideMembersLoadingProgressSpinner() {
    }

    private void showProjectsLoadingProgressSpinner() {
    }

    private void hideProjectsLoadingProgressSpinner() {
    }

    private void showProjectsNextPageLoadingProgressSpinner() {
    }

    private void hideProjectsNextPageLoadingProgressSpinner() {
    }

    private void handleFollowUnFollowTeamClick()
    {
        BehanceUserManager userManager = BehanceUserManager.getInstance();
        TeamDTO activeTeam = teamDetailsHeadlessFragment.getActiveTeam();

        // Ignored until a team is loaded and while an earlier follow request is still running, so
        // repeated taps do not start overlapping requests.
        if (activeTeam != null && !teamDetailsHeadlessFragment.isFollowUnFollowTeamTaskInProgress())
        {
            if (userManager.isUserLoggedIn())
            {
                if (activeTeam.isCurrentUserFollowing())
                {
                    // Unfollowing asks for confirmation first; following swaps the button straight
                    // away and starts the request, and the result callbacks later confirm the
                    // change or put it back.
                    createUnFollowTeamAlertDialog();
                    unFollowTeamDialog.setMessage(getResources().getString(R.string.follow_team_view_unfollow_team_dialog_title, activeTeam.getDisplayName()));
                    unFollowTeamDialog.show();
                }
                else
                {
                    displayUnFollowTeamBtn();
                    teamDetailsHeadlessFragment.followTeam(activeTeam);
                }
            }
            else
            {
                // A signed-out user gets a dialog asking them to log in, and no request is sent.
                displayLoginToFollowTeamAlertDialog();
            }
        }
    }

    private void createUnFollowTeamAlertDialog()
    {
        // The dialog is built once and kept in the field; only the positive button has a handler.
        if (unFollowTeamDialog == null)
        {
            AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), R.style.DialogTheme);
            builder.setPositiveButton(R.string.follow_team_view_unfollow_team_dialog_ok_btn_label, new DialogInterface.OnClickListener()
            {
                @Override
                public void onClick(DialogInterface dialog, int which)
                {
                    handleUnFollowTeamDialogOkBtnClick();
                }
            });

            builder.setNegativeButton(null, null);

            unFollowTeamDialog = builder.create();
        }
    }

    private void handleUnFollowTeamDialogOkBtnClick()
    {
        // The button is swapped before the request completes; the failure callbacks switch it
        // back.
        displayFollowTeamBtn();
        teamDetailsHeadlessFragment.unFollowTeam(teamDetailsHeadlessFragment.getActiveTeam());
    }

    private void displayFollowTeamBtn() {
        ((ImageView)followButton.findViewById(R.id.teamDetailsFollowIcon)).setImageResource(R.drawable.profile_button_icon_follow);
        ((TextView)followButton.findViewById(R.id.teamDetailsFollowText)).setText(R.string.follow);
    }

    private void displayUnFollowTeamBtn() {
        ((ImageView)followButton.findViewById(R.id.teamDetailsFollowIcon)).setImageResource(R.drawable.profile_button_icon_followiing);
        ((TextView)followButton.findViewById(R.id.teamDetailsFollowText)).setText(R.string.unfollow);
    }

    private void displayLoginToFollowTeamAlertDialog()
    {
        // Called only from handleFollowUnFollowTeamClick after it has checked that the active team
        // is not null.
        String teamName = teamDetailsHeadlessFragment.getActiveTeam().getDisplayName();
        String messageText = getResources().getString(R.string.login_to_proceed_follow_user_msg, teamName);

        LoginToProceedUserDialog loginToFollowTeamDialog = LoginToProceedUserDialog.getLoginToProceedDialogInstance(getActivity(), messageText);
        loginToFollowTeamDialog.show();
    }

    @Override
    public void onFollowUnFollowTeamSuccess(boolean result, FollowUnFollowTeamAsyncTaskParams params)
    {
        String displayString;
        TeamDTO teamDTO = teamDetailsHeadlessFragment.getActiveTeam();

        if (getActivity() != null && teamDTO != null)
        {
            // A true result stores the new following state on the DTO and updates the button. A
            // false result puts back the button from before the optimistic swap and shows a toast;
            // in that case the DTO is left as it was.
            if (result)
            {
                if (params.isFollowTeam())
                {
                    teamDTO.setCurrentUserFollowing(true);
                    displayUnFollowTeamBtn();
                }
                else
                {
                    teamDTO.setCurrentUserFollowing(false);
                    displayFollowTeamBtn();
                }
            }
            else
            {
                if (params.isFollowTeam())
                {
                    displayFollowTeamBtn();
                    displayString = getResources().getString(R.string.follow_team_view_follow_team_failure_msg, teamDTO.getDisplayName());
                }
                else
                {
                    displayUnFollowTeamBtn();
                    displayString = getResources().getString(R.string.follow_team_view_unfollow_team_failure_msg, teamDTO.getDisplayName());
                }

                Toast.makeText(getActivity(), displayString, Toast.LENGTH_LONG).show();
            }
        }
    }

    @Override
    public void onFollowUnFollowTeamFailure(Exception e, FollowUnFollowTeamAsyncTaskParams params)
    {
        // Logging uses the team held in the request params and runs even when the fragment is
        // detached.
        logger.error(e, "Problem following Team [Team id - %d]", params.getTeamDTO().getId());
        String displayErrorString;
        TeamDTO teamDTO = teamDetailsHeadlessFragment.getActiveTeam();

        if (getActivity() != null && teamDTO != null)
        {
            // Reverts the optimistic button change for the action that failed, then shows a toast
            // naming the team.
            if (params.isFollowTeam())
            {
                displayFollowTeamBtn();
                displayErrorString = getResources().getString(R.string.follow_team_view_follow_team_failure_msg, teamDTO.getDisplayName());
            }
            else
            {
                displayUnFollowTeamBtn();
                displayErrorString = getResources().getString(R.string.follow_team_view_unfollow_team_failure_msg, teamDTO.getDisplayName());
            }

            Toast.makeText(getActivity(), displayErrorString, Toast.LENGTH_LONG).show();
        }
    }

    private void addListenerToManageTeamProjectsDialogIfDisplayed() {
        // A manage dialog restored by the fragment manager still points at the old fragment; here
        // it is given this instance as its callbacks.
        Fragment currentInstance = getActivity().getSupportFragmentManager().findFragmentByTag(FRAGMENT_TAG_MANAGE_TEAM_PROJECTS_DIALOG);
        if (currentInstance instanceof ManageTeamProjectsDialog) {
            ((ManageTeamProjectsDialog) currentInstance).setCallbacks(this);
        }
    }

    /**
     * Shows nothing until a team is loaded. Any earlier instance is removed in the same
     * transaction, and the transaction is added to the back stack so Back dismisses the dialog.
     */
    private void handleManageTeamProjectsBtnClick() {
        TeamDTO activeTeam = teamDetailsHeadlessFragment.getActiveTeam();

        if (activeTeam != null) {
            ManageTeamProjectsDialog manageTeamProjectsDialog = ManageTeamProjectsDialog.getInstance(activeTeam, this);
            FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            Fragment previousInstance = fragmentManager.findFragmentByTag(FRAGMENT_TAG_MANAGE_TEAM_PROJECTS_DIALOG);
            if (previousInstance != null) {
                fragmentTransaction.remove(previousInstance);
            }
            fragmentTransaction.addToBackStack(null);
            manageTeamProjectsDialog.show(fragmentTransaction, FRAGMENT_TAG_MANAGE_TEAM_PROJECTS_DIALOG);
        }
    }

    private void handleMoreInfoClick() {
        TeamDTO activeTeamDTO = teamDetailsHeadlessFragment.getActiveTeam();

        // Also refused while a details request is running.
        if (activeTeamDTO != null && !teamDetailsHeadlessFragment.isGetTeamDetailsAsyncTaskInProgress())
        {
            // Initialize more info dialog when required
            if (moreInfoDialog == null)
            {
                moreInfoDialog = MoreTeamInfoDialog.getInstance(activeTeamDTO);
            }

            FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            Fragment previousInstance = fragmentManager.findFragmentByTag(FRAGMENT_TAG_MORE_TEAM_INFO_DIALOG);
            if (previousInstance != null)
            {
                fragmentTransaction.remove(previousInstance);
            }

            fragmentTransaction.addToBackStack(null);
            moreInfoDialog.show(fragmentTransaction, FRAGMENT_TAG_MORE_TEAM_INFO_DIALOG);
            // A page view is logged each time the dialog is shown.
            AnalyticsAgent.logPageView(AnalyticsPageViewId.TEAM_INFO);
        }
    }

    @Override
    public void onClick(View v) {
        // Routes the follow button and the more-info view; their listeners are set in
        // onCreateView.
        switch (v.getId()) {
            case R.id.teamDetailsFollow:
                handleFollowUnFollowTeamClick();
                break;
            case R.id.teamDetailsMoreInfo:
                handleMoreInfoClick();
                break;
        }
    }

    private void handleShareTeamBtnClick()
    {
        TeamDTO activeTeam = teamDetailsHeadlessFragment.getActiveTeam();
        if (activeTeam != null)
        {
            // Passes the loaded team to the share launcher under its own tag; nothing happens
            // before a team is loaded.
            BehanceShareContentDialogLauncher.launchTeamShareContentDialog(activeTeam, getActivity(), FRAGMENT_TAG_SHARE_TEAM_DIALOG);
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();

    }

    @Override
    public void onGetTeamProjectsSuccess(GetTeamProjectsInPagesTaskResponse result, GetTeamProjectsInPagesTaskParams params) {
        // Ignored when detached or when no team is loaded.
        if (getActivity() != null && teamDetailsHeadlessFragment.getActiveTeam() != null)
        {
            // An offset above zero means a later page, which is appended to the existing project
            // adapter if one is set; offset zero rebuilds the list through
            // setProjectsRecyclerAdapter.
            if(params.getOffset() > 0)
            {
                RecyclerView.Adapter adapter = projectsRecycler.getAdapter();
                if(adapter instanceof ProjectRecyclerViewAdapter)
                {
                    ProjectRecyclerViewAdapter projectsAdapter = (ProjectRecyclerViewAdapter)adapter;
                    projectsAdapter.addProjectsItems(result.getProjectsList());
                }
            }
            else
            {
                hideProjectsLoadingProgressSpinner();
                setProjectsRecyclerAdapter(teamDetailsHeadlessFragment.getActiveTeam().getProjects());
                setProjectsRecyclerAdapter(result.getProjectsList());
            }

            // A non-empty page requests the next page straight away, so pages are fetched one
            // after another until a page comes back null or empty.
            if (result != null && result.getProjectsList() != null && !result.getProjectsList().isEmpty())
            {
                showProjectsNextPageLoadingProgressSpinner();
                teamDetailsHeadlessFragment.loadTeamProjectsNextPageFromServer(params.getTeamId());
            }
            else
            {
                hideProjectsNextPageLoadingProgressSpinner();
            }
        }
    }

    @Override
    public void onGetTeamProjectsFailure(Exception e)
    {
        logger.error(e, "Problem loading Team Projects");
        // The spinner is hidden even when detached; the toast needs an activity.
        hideProjectsLoadingProgressSpinner();
        if (getActivity() != null)
        {
            Toast.makeText(getActivity(), R.string.team_details_fragment_loading_team_projects_error_msg, Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onGetTeamMembersSuccess() {
        // Replaces the members list with the team's members held by the headless fragment.
        if (getActivity() != null && teamDetailsHeadlessFragment.getActiveTeam() != null) {
            setMembersRecyclerAdapter(teamDetailsHeadlessFragment.getActiveTeam().getMembers());
            hideMembersLoadingProgressSpinner();
        }
    }

    @Override
    public void onGetTeamMembersFailure(Exception e)
    {
        logger.error(e, "Problem loading Team Members");
        hideMembersLoadingProgressSpinner();
        if (getActivity() != null)
        {
            Toast.makeText(getActivity(), R.string.team_details_fragment_loading_team_members_error_msg, Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onGetTeamMembersProjectsSuccess() {
    }

    @Override
    public void onGetTeamMembersProjectsFailure(Exception e)
    {
        // Only logged; there is no message for the user.
        logger.error(e, "Problem getting Projects for Team members");
    }

    @Override
    public void onFollowUnFollowUserSuccess(boolean result, FollowUnFollowUserAsyncTaskParams params)
    {
        BehanceUserDTO userDTO = params.getUserDTO();
        String displayString;

        // A false result writes back the following state from before the request on the member's
        // DTO and shows a toast; a true result changes nothing here.
        if (getActivity() != null && userDTO != null && !result)
        {
            if (params.isFollowUser())
            {
                userDTO.setCurrentUserFollowing(false);
                displayString = getResources().getString(R.string.follow_user_view_follow_user_failure_msg, userDTO.getDisplayName());
            }
            else
            {
                userDTO.setCurrentUserFollowing(true);
                displayString = getResources().getString(R.string.follow_user_view_unfollow_user_failure_msg, userDTO.getDisplayName());
            }

            Toast.makeText(getActivity(), displayString, Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onFollowUnFollowUserFailure(Exception e, FollowUnFollowUserAsyncTaskParams params)
    {
        BehanceUserDTO userDTO = params.getUserDTO();
        String displayErrorString;

        if(getActivity() != null && userDTO != null)
        {
            // Logs only when attached and the params carry a user, then puts back the earlier
            // following state and shows a toast.
            logger.error(e, "Problem following user [User id - %d]", userDTO.getId());

            if (params.isFollowUser())
            {
                userDTO.setCurrentUserFollowing(false);
                displayErrorString = getResources().getString(R.string.follow_user_view_follow_user_failure_msg, userDTO.getDisplayName());
            }
            else
            {
                userDTO.setCurrentUserFollowing(true);
                displayErrorString = getResources().getString(R.string.follow_user_view_unfollow_user_failure_msg, userDTO.getDisplayName());
            }

            Toast.makeText(getActivity(), displayErrorString, Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onUpdateTeamProjectsSuccess() {
        // After the manage dialog saves changes, projects are fetched again from the server,
        // unless a projects request is already running.
        if (!teamDetailsHeadlessFragment.isGetTeamProjectsTaskInProgress()) {
            showProjectsLoadingProgressSpinner();
            teamDetailsHeadlessFragment.loadTeamProjectsFromServer(teamId);
        }
    }

    @Override
    public void onUpdateTeamProjectsFailure() {
        // getActivity is used without a null check, so this relies on the fragment still being
        // attached.
        Toast.makeText(getActivity(), R.string.team_details_fragment_update_projects_error_msg, Toast.LENGTH_LONG).show();
    }

    @Override
    public void loadNextPage()
    {
        // Called by the endless-scroll recycler; the headless fragment tracks which page comes
        // next.
        if(teamDetailsHeadlessFragment != null)
        {
            teamDetailsHeadlessFragment.loadTeamProjectsNextPageFromServer(teamId);
        }
    }

    @Override
    public void onRefresh() {
        if(teamDetailsHeadlessFragment != null)
        {
            // Refetches team details; that call is skipped when offline or already running.
            loadTeamDetailsFromServer(teamId);
        }
        // Both indicators are turned off straight away, so pulling to refresh does not show a
        // lasting spinner.
        projectsSwipeRefresh.setRefreshing(false);
        membersSwipeRefresh.setRefreshing(false);
    }

    /**
     * Pager pages are the two SwipeRefreshLayouts already inside the ViewPager in the layout.
     * instantiateItem only looks them up, and destroyItem does nothing, so the views are never
     * detached.
     */
    class TeamDetailsPagerAdapter extends PagerAdapter {

        private Context context;

        public TeamDetailsPagerAdapter(Context context) {
            this.context = context;
        }

        @Override
        public View instantiateItem(ViewGroup container, int position) {
            // getCount is 2, so only the two listed positions reach this switch.
            int resId = 0;
            switch (position) {
                case PROJECTS_VIEW_INDEX:
                    resId = R.id.teamDetailsProjectsSwipeRefresh;
                    break;
                case MEMBERS_VIEW_INDEX:
                    resId = R.id.teamDetailsMembersSwipeRefresh;
                    break;
            }
            return container.findViewById(resId);
        }

        @Override
        public int getCount() {
            return 2;
        }

        @Override
        public boolean isViewFromObject(View view, Object o) {
            // The object returned by instantiateItem is the view itself, so checking identity is
            // enough.
            return view == o;
        }

        @Override
        public void destroyItem(View container, int position, Object object) {
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Tab titles come from string resources, using the context given to the constructor.
            String title = null;
            switch (position) {
                case PROJECTS_VIEW_INDEX:
                    title = context.getResources().getString(R.string.team_details_fragment_show_projects_btn_label);
                    break;
                case MEMBERS_VIEW_INDEX:
                    title = context.getResources().getString(R.string.team_details_fragment_show_members_btn_label);
                    break;
            }
            return title;
        }
    }


    @Override
    public void onNumberClicked(int number) {
        // Numbers map to tabs one-based: 1 selects projects and 2 selects members, while 0 and
        // numbers above the tab count are ignored.
        if (tabLayout != null && number != 0 && number <= tabLayout.getTabCount()) {
            TabLayout.Tab tab = tabLayout.getTabAt(number - 1);
            tab.select();
        }
    }

    private void setProjectsRecyclerAdapter(List<ProjectDTO> projects) {
        // The list must not be null. A non-empty list gets a new project adapter with no further
        // pages flagged. The spacing decoration is added only when replacing no adapter or the
        // empty placeholder, and otherwise the adapter is swapped in place. An empty list shows a
        // placeholder naming the team, which requires an active team.
        if (projects.size() > 0)
        {
            ProjectRecyclerViewAdapter adapter = new ProjectRecyclerViewAdapter(getActivity(), projects);
            adapter.setMoreToLoad(false);
            if (projectsRecycler.getAdapter() == null || projectsRecycler.getAdapter() instanceof EmptyProfileSectionRecyclerViewAdapter) {
                projectsRecycler.setAdapter(adapter);
                projectsRecycler.addItemDecoration(new SpaceItemDecorationGrid(getActivity()));
            } else {
                projectsRecycler.swapAdapter(adapter, false);
            }
        } else {
            projectsRecycler.setAdapter(new EmptyProfileSectionRecyclerViewAdapter(getActivity(), getResources().getString(R.string
                    .user_details_fragment_no_projects_user_name_msg, teamDetailsHeadlessFragment.getActiveTeam().getDisplayName())));
        }
    }

    private void setMembersRecyclerAdapter(List<BehanceUserDTO> people) {
        // Same as for projects, except that only a missing adapter counts as first use: if the
        // empty placeholder is in place, a later non-empty list is swapped in and no decoration is
        // added.
        if (people.size() > 0) {
            PeopleRecyclerViewAdapter adapter = new PeopleRecyclerViewAdapter(getActivity(), people);
            adapter.setMoreToLoad(false);
            if (membersRecycler.getAdapter() == null) {
                membersRecycler.setAdapter(adapter);
                membersRecycler.addItemDecoration(new SpaceItemDecorationList(getActivity()));
            } else {
                membersRecycler.swapAdapter(adapter, false);
            }
        } else {
            // The placeholder message needs the active team's display name, so a team must be
            // loaded here.
            membersRecycler.setAdapter(new EmptyProfileSectionRecyclerViewAdapter(getActivity(), getResources().getString(R.string
                    .user_details_fragment_no_collections_user_name_msg, teamDetailsHeadlessFragment.getActiveTeam().getDisplayName())));
        }
    }
}
