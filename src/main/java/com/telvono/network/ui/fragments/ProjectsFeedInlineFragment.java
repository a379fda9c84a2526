/*
 * Shows a paged, pull-to-refresh feed of projects whose cards expand inline into their content
 * modules, with a sticky header that follows the topmost visible project. A retained headless
 * fragment owns the project list, the page number and the network loading; this fragment finds or
 * creates it, registers itself for its success and failure callbacks, and rebuilds or appends to
 * the expandable adapter as projects arrive. One scroll listener drives several linked effects:
 * the host activity's toolbar offset (outer translation), the sticky header's own slide against
 * card footers (inner translation), the skip button's fade, and the appreciate FAB's visibility
 * and tint. Choosing filters in the refine dialog clears the list and reloads from page 1, and the
 * chosen filters are kept through saved state and the bundle returned by getBundleToSave.
 */
package com.telvono.network.ui.fragments;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import androidx.annotation.NonNull;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.core.content.ContextCompat;
import androidx.core.util.ObjectsCompat;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.appcompat.widget.ListPopupWindow;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsets;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.telvono.behance.R;
import com.telvono.common.dto.BehanceUserDTO;
import com.telvono.common.dto.ProjectDTO;
import com.telvono.common.dto.ProjectModuleAudioDTO;
import com.telvono.common.dto.ProjectModuleCollectionComponentDTO;
import com.telvono.common.dto.ProjectModuleEmbedDTO;
import com.telvono.common.dto.ProjectModuleImageDTO;
import com.telvono.common.dto.ProjectModuleTextDTO;
import com.telvono.common.dto.ProjectModuleVideoDTO;
import com.telvono.network.SearchAction;
import com.telvono.network.analytics.AnalyticsAgent;
import com.telvono.network.analytics.AnalyticsEventType;
import com.telvono.network.asynctasks.params.GetProjectsAsyncTaskParams;
import com.telvono.network.dto.CityDTO;
import com.telvono.network.dto.CountryDTO;
import com.telvono.network.dto.CreativeFieldDTO;
import com.telvono.network.dto.StateDTO;
import com.telvono.network.dto.enums.FeedType;
import com.telvono.network.dto.enums.RefineSortOption;
import com.telvono.network.interfaces.listeners.IEndlessScrollRecyclerViewListener;
import com.telvono.network.interfaces.listeners.IFilterClickCallback;
import com.telvono.network.interfaces.listeners.IMainActivityCallbacks;
import com.telvono.network.ui.adapters.ProjectFeedOptionsRecyclerAdapter;
import com.telvono.network.ui.adapters.ProjectOwnersListArrayAdapter;
import com.telvono.network.ui.adapters.ProjectsFeedExpandableRecyclerAdapter;
import com.telvono.network.ui.animations.FabAnimator;
import com.telvono.network.ui.components.EndlessScrollRecyclerView;
import com.telvono.network.ui.components.expandablerecyclerview.Model.ChildViewType;
import com.telvono.network.ui.components.expandablerecyclerview.Model.ParentWrapper;
import com.telvono.network.ui.components.layoutmanagers.TopSnappingLinearLayoutManager;
import com.telvono.network.ui.customviews.EmptyStatesView;
import com.telvono.network.ui.decorators.OverlapItemDecorationFeed;
import com.telvono.network.ui.dialogs.RefineSearchDialog;
import com.telvono.network.ui.fragments.headless.ProjectsFeedHeadlessFragment;
import com.telvono.network.ui.search.filters.ProjectPeopleTeamsFiltersSelected;
import com.telvono.network.ui.utils.BehanceActivityLauncher;
import com.telvono.network.ui.utils.TextUtils;
import com.telvono.becore.utils.UIUtils;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.interfaces.DraweeController;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;

import java.util.ArrayList;
import java.util.List;

/**
 * Registered as the listener for each implemented interface in onCreateView: swipe refresh,
 * headless loader results, endless scroll paging, refine dialog results, clicks, adapter card
 * actions and the empty-state view.
 */
public class ProjectsFeedInlineFragment extends BehanceStatefulFragment implements
        SwipeRefreshLayout.OnRefreshListener,
        ProjectsFeedHeadlessFragment.Callbacks, IEndlessScrollRecyclerViewListener, RefineSearchDialog.Callbacks,
        View.OnClickListener, ProjectsFeedExpandableRecyclerAdapter.Callbacks,
        EmptyStatesView.EmptyStateCallback {

    /**
     * Key for the selected filters in both the saved-state bundle and the arguments bundle;
     * onCreateView reads savedInstanceState first and falls back to the arguments.
     */
    private static final String PROJECTS_FEED_KEY_SELECTED_FILTERS = "PROJECTS_FEED_KEY_SELECTED_FILTERS";
    /**
     * handleFilterClicked looks up any dialog already shown under this tag and removes it before
     * showing a new one, so only one refine dialog exists at a time.
     */
    private static final String PROJECT_FEED_FILTER_FRAGMENT_TAG = "PROJECT_FEED_FILTER_FRAGMENT_TAG";

    /**
     * Index into the adapter's parent item list of the project bound to the sticky header, or -1
     * when none is bound; it is reset to -1 whenever a new adapter is installed so
     * updateStickyHeader rebinds, and the FAB logic does nothing while it is negative.
     */
    private int headerParentAdapterPos = -1;

    private EndlessScrollRecyclerView recyclerView;
    private SwipeRefreshLayout swipeRefresh;
    /**
     * Set by casting the host in onAttach; it is left unchanged when the host does not implement
     * the interface, and several uses check it for null.
     */
    private IMainActivityCallbacks mCallback;
    private View loader;
    private ProjectsFeedHeadlessFragment headlessFragment;
    protected ProjectPeopleTeamsFiltersSelected selectedFilters;
    private FloatingActionButton fab;
    private View fabOverlay;
    private View skip, stickyHeaderMore;
    private TextView stickyHeaderArtist, stickyHeaderName;
    private SimpleDraweeView stickyHeaderAvatar;
    private FrameLayout stickyHeaderContainer;
    /**
     * Non-null only while the options sheet is on screen; onMoreClicked uses it to avoid opening a
     * second sheet, and the dismiss listener clears it.
     */
    private BottomSheetDialog bottomSheetDialog = null;
    /**
     * Action picked in the options sheet; it is held until the sheet has been dismissed, run then,
     * and cleared.
     */
    private Runnable optionsDialogAction = null;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        View rootView = inflater.inflate(R.layout.fragment_projects_feed, container, false);

        // Apply window insets for translucent status bars
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT_WATCH) {
            // On API 20 and above the root is pushed below the status bar by turning the top
            // system inset into a top margin; the cast requires the parent to supply
            // FrameLayout.LayoutParams.
            rootView.setOnApplyWindowInsetsListener(new View.OnApplyWindowInsetsListener() {
                @Override
                @TargetApi(Build.VERSION_CODES.KITKAT_WATCH)
                public WindowInsets onApplyWindowInsets(View v, WindowInsets insets) {

                    ((FrameLayout.LayoutParams) v.getLayoutParams()).topMargin = insets.getSystemWindowInsetTop();

                    return insets;
                }
            });
        }

        // The headless fragment is looked up by tag in the activity's fragment manager so it
        // outlives this fragment's view, keeping the loaded projects, page number and any running
        // task; a new one is added only when none exists.
        headlessFragment = (ProjectsFeedHeadlessFragment) getActivity().getSupportFragmentManager().findFragmentByTag(
                "HEADLESS_FRAGMENT_TAG_GET_PROJECTS_FEED");

        if (headlessFragment == null) {
            headlessFragment = new ProjectsFeedHeadlessFragment();
            FragmentManager manager = getActivity().getSupportFragmentManager();
            manager.beginTransaction().add(headlessFragment, "HEADLESS_FRAGMENT_TAG_GET_PROJECTS_FEED").commit();
        }

        // Callbacks are pointed at this instance every time the view is created, so load results
        // reach the current fragment rather than an earlier one.
        headlessFragment.setCallbacks(this);

        emptyStatesView = (EmptyStatesView) rootView.findViewById(R.id.projectsFeedEmptyStatesView);
        emptyStatesView.setCallback(this);
        // Same top padding as the recycler content, so the empty state sits under the toolbar area
        // rather than behind it.
        emptyStatesView.setPaddingTop(UIUtils.getRecyclerTopPadding(getActivity(), false, true));

        int toolbarHeight = UIUtils.getActionBarSize(getActivity());
        recyclerView = (EndlessScrollRecyclerView) rootView.findViewById(R.id.projectsFeedRecycler);
        recyclerView.setPadding(toolbarHeight, 0);
        // The custom recycler calls back into loadNextPage when it decides more items are needed.
        recyclerView.setCallbackListener(this);
        recyclerView.addItemDecoration(new OverlapItemDecorationFeed(getActivity()));

        LinearLayoutManager layoutManager = new TopSnappingLinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.initializeScrollListener(layoutManager);
        // Threshold handed to the custom endless-scroll recycler; its meaning is defined by that
        // class.
        recyclerView.setVisibleThreshold(12);

        stickyHeaderMore = rootView.findViewById(R.id.card_project_feed_header_more);
        stickyHeaderAvatar = (SimpleDraweeView) rootView.findViewById(R.id.card_project_feed_header_avatar);
        stickyHeaderName = (TextView) rootView.findViewById(R.id.card_project_feed_header_title);
        stickyHeaderArtist = (TextView) rootView.findViewById(R.id.card_project_feed_header_owner);
        stickyHeaderContainer = (FrameLayout) rootView.findViewById(R.id.projectsFeedHeaderContainer);

        swipeRefresh = (SwipeRefreshLayout) rootView.findViewById(R.id.projectsFeedSwipeRefresh);
        swipeRefresh.setOnRefreshListener(this);
        Resources res = getResources();
        // Offset keeps the refresh spinner clear of the toolbar and sticky header; for example a
        // 56 px header, 56 px toolbar and 8 px spacing give 120, so the spinner starts at -120 and
        // settles at 120.
        int swipeOffset = res.getDimensionPixelSize(R.dimen.project_feed_card_header_height) + toolbarHeight + res.getDimensionPixelSize(R.dimen.project_feed_vertical_space);
        swipeRefresh.setProgressViewOffset(false, -swipeOffset, swipeOffset);
        swipeRefresh.setColorSchemeResources(R.color.behance_blue);

        // Saved state wins over the arguments so filters chosen after creation survive recreation;
        // arguments only apply on the first creation.
        Bundle arguments = savedInstanceState;
        if (arguments == null) {
            arguments = getArguments();
        }

        if (arguments != null) {
            selectedFilters = (ProjectPeopleTeamsFiltersSelected) arguments
                    .getSerializable(PROJECTS_FEED_KEY_SELECTED_FILTERS);
        }

        if (selectedFilters == null) {
            selectedFilters = new ProjectPeopleTeamsFiltersSelected();
        }

        // Defaults: a sentinel "all creative fields" entry, which getAsyncTaskParams recognises by
        // id and leaves out of the request, and the featured-date sort.
        if (selectedFilters.getCreativeFieldDTO() == null) {
            selectedFilters.setCreativeFieldDTO(getAllCreativeFieldDTO());
        }
        if (selectedFilters.getSortOption() == null) {
            // default refine sort selection
            selectedFilters.setSortOption(RefineSortOption.FEATURED_DATE);
        }

        fab = (FloatingActionButton) rootView.findViewById(R.id.projectsFeedFAB);
        fab.setOnClickListener(this);
        fabOverlay = rootView.findViewById(R.id.projectsFeedFABOverlay);

        // The skip button stays VISIBLE but transparent; its appearance is driven only by alpha
        // animations in the scroll listener, and onClick ignores taps while alpha is 0.
        skip = rootView.findViewById(R.id.projectsFeedSkip);
        skip.setOnClickListener(this);
        skip.setVisibility(View.VISIBLE);
        skip.setAlpha(0);
        // Stateful listener: the fields below persist across scroll events, so the translations
        // accumulate and the skip button's shown state is remembered between calls.
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            // True when no card footer is on screen, every attached child carries the same tag,
            // and the next parent item found after the last visible child is expanded; this gates
            // both the skip button and the FAB.
            private boolean fullscreenProjectExpanded;
            private int height;
            private int consumed;
            private View header;
            private View footer;
            // outerTranslation follows the toolbar and accumulates the negated scroll the activity
            // consumed; innerTranslation is the header's extra upward shift, kept between 0 and
            // minus (header height plus footer comments height); the header's translationY is
            // their sum.
            int outerTranslation = 0;
            int innerTranslation = 0;
            // Dimensions are read once when the listener is built instead of on every scroll
            // event.
            final int offset = getResources().getDimensionPixelSize(R.dimen.project_feed_expand_offset);
            final int fadeDist = getResources().getDimensionPixelSize(R.dimen.project_feed_expand_fade_dist);
            final int fadeStartDist = getResources().getDimensionPixelSize(R.dimen.project_feed_expand_fade_start_dist);
            private final ColorStateList fabColorOff = ColorStateList.valueOf(ContextCompat.getColor(getActivity(), R.color.app_primary_text_color));
            private final ColorStateList fabColorOn = ColorStateList.valueOf(ContextCompat.getColor(getActivity(), R.color.behance_blue));
            private final int anim_dur = 150;
            // Minimum dy per scroll event that reveals the skip button; slow scrolling never shows
            // it.
            private int scrollSpeedToShow;
            private boolean skipVisible;

            {
                scrollSpeedToShow = getResources().getDimensionPixelSize(R.dimen.feed_scroll_speed_show_skip);
                skipVisible = false;
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // A visible footer means a card boundary is on screen, so the view cannot be a
                // single expanded project.
                if (!isFooterVisible(recyclerView)) {
                    fullscreenProjectExpanded = true;
                    // Adjacent children are compared by tag; any mismatch means two projects share
                    // the screen. ObjectsCompat.equals treats two null tags as equal.
                    for (int i = 1; i < recyclerView.getChildCount(); ++i) {
                        if (!ObjectsCompat.equals(recyclerView.getChildAt(i).getTag(), recyclerView.getChildAt(i - 1).getTag())) {
                            fullscreenProjectExpanded = false;
                        }
                    }
                    if (fullscreenProjectExpanded) {
                        // Walks forward through adapter items from the last visible child until it
                        // meets a parent wrapper, whose expanded flag decides the result; a null
                        // item stops the walk and leaves the value true.
                        int childAdapterPos = recyclerView.getChildAdapterPosition(recyclerView.getChildAt(recyclerView.getChildCount() - 1));
                        while (true) {
                            Object o = ((ProjectsFeedExpandableRecyclerAdapter) recyclerView.getAdapter()).getListItem(childAdapterPos++);
                            if (o instanceof ParentWrapper) {
                                fullscreenProjectExpanded = ((ParentWrapper) o).isExpanded();
                                break;
                            }
                            if (o == null) break;
                        }
                    }
                } else {
                    fullscreenProjectExpanded = false;
                }

                // Hysteresis: the button appears only on a fast downward scroll while expanded and
                // hides on any upward scroll or once the view is no longer a single expanded
                // project; with a 20 px threshold, dy of 15 changes nothing and dy of 25 shows it.
                if (skipVisible) {
                    if (dy < 0 || !fullscreenProjectExpanded) {
                        skip.animate().alpha(0).setDuration(anim_dur).start();
                        skipVisible = false;
                    }
                } else {
                    if (dy > scrollSpeedToShow && fullscreenProjectExpanded) {
                        skip.animate().alpha(1).setDuration(anim_dur).start();
                        skipVisible = true;
                    }
                }

                // The activity takes part of dy for moving the toolbar and returns how much it
                // used; the header's outer translation moves up by that amount, so dy 30 fully
                // consumed lowers it by 30.
                consumed = mCallback.onScroll(dy);
                outerTranslation -= consumed;
                height = 0;
                footer = null;
                header = null;
                View v;
                // height sums the visible heights of non-footer children above each footer. A
                // footer with more content above it than the header's reach is further down, so
                // its expand control is fully shown; otherwise it is the footer near the header,
                // recorded with the card after it.
                for (int i = 0; i < recyclerView.getChildCount(); ++i) {
                    v = recyclerView.getChildAt(i);
                    if (v.getId() == R.id.card_project_feed_footer_root) {
                        if (height > stickyHeaderContainer.getBottom() - getResources().getDimensionPixelSize(R.dimen.project_feed_card_header_height)) {
                            v.findViewById(R.id.card_project_feed_footer_expand).setAlpha(1);
                        } else {
                            footer = v;
                            if (i + 1 < recyclerView.getChildCount()) {
                                header = recyclerView.getChildAt(i + 1);
                            }
                        }
                    } else {
                        // Only the on-screen part counts: a 500 px child whose top is at -120 adds
                        // 380.
                        height += v.getHeight() - (v.getTop() < 0 ? -v.getTop() : 0);
                    }
                }

                // Only the part of dy the activity did not consume moves the inner translation;
                // when all of it was consumed the header's own shift stays as it was.
                if (dy != consumed) {
                    // Downward leftover with a footer near the top pushes the header up, while
                    // upward leftover brings it back; the result is clamped, so with a 56 px
                    // header and 100 px comments the range is -156 to 0, and -150 minus a further
                    // 10 becomes -156.
                    if (footer != null || dy - consumed < 0) {
                        innerTranslation -= dy - consumed;
                        if (innerTranslation > 0) {
                            innerTranslation = 0;
                        } else if (-innerTranslation > stickyHeaderContainer.getHeight() + (footer == null ? 0 : footer.findViewById(R.id.card_project_feed_footer_comments_container).getHeight())) {
                            innerTranslation = -stickyHeaderContainer.getHeight() - (footer == null ? 0 : footer.findViewById(R.id.card_project_feed_footer_comments_container).getHeight());
                        }
                    } else {
                        // Scrolling down with no footer near the header returns the header to its
                        // fully shown position.
                        innerTranslation = 0;
                    }
                    // If the next card's header already lies below the sticky header's bottom
                    // while the sticky header is fully shown, it is hidden completely at once.
                    if (footer != null && header != null && header.getBottom() > stickyHeaderContainer.getBottom() && innerTranslation == 0) {
                        innerTranslation = -stickyHeaderContainer.getHeight() - footer.findViewById(R.id.card_project_feed_footer_comments_container).getHeight();
                    }
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        // Elevation is kept only when the header is fully shown; whenever it is
                        // shifted, the toolbar's shadow is turned on instead.
                        stickyHeaderContainer.setElevation(innerTranslation == 0 ? getResources().getDimensionPixelSize(R.dimen.toolbar_elevation) : 0);
                    }
                    mCallback.showToolbarShadow(innerTranslation != 0);
                }

                updateStickyHeader();

                // With a project bound, the FAB is shown only while a single project fills the
                // screen, tinted by whether that project is already appreciated.
                if (headerParentAdapterPos >= 0) {
                    if (!fullscreenProjectExpanded) {
                        fab.setVisibility(View.INVISIBLE);
                    } else {
                        if (((ProjectDTO) ((ProjectsFeedExpandableRecyclerAdapter) recyclerView.getAdapter()).getParentItemList().get(headerParentAdapterPos)).isAppreciatedByUser()) {
                            fab.setBackgroundTintList(fabColorOn);
                        } else {
                            fab.setBackgroundTintList(fabColorOff);
                        }
                        fab.setVisibility(View.VISIBLE);
                    }
                }

                // Applied directly, not animated, so the header tracks the finger; animation is
                // used only when the scroll settles.
                stickyHeaderContainer.setTranslationY(outerTranslation + innerTranslation);
                // With no footer near the header, the first footer below is found, stopping once
                // the summed height passes the header's bottom by fadeStartDist. Its expand
                // control fades in as it nears the header: alpha = max(0, 1 - (footerTop -
                // headerHeight - translationY - offset) / fadeDist).
                if (footer == null) {
                    height = 0;
                    for (int i = 0; i < recyclerView.getChildCount(); ++i) {
                        v = recyclerView.getChildAt(i);
                        if (v.getId() == R.id.card_project_feed_footer_root) {
                            footer = v;
                        } else {
                            height += v.getHeight() - (v.getTop() < 0 ? -v.getTop() : 0);
                        }
                        if (height - fadeStartDist > stickyHeaderContainer.getHeight() + stickyHeaderContainer.getTranslationY()) {
                            break;
                        }
                    }
                    if (footer != null) {
                        // Worked example with header 56, translation 0, offset 44, fadeDist 100:
                        // footer top 400 gives 1 - 3, clamped to 0; top 150 gives 0.5; top 100 or
                        // less gives 1 or more.
                        footer.findViewById(R.id.card_project_feed_footer_expand).setAlpha((float) Math.max(0, 1 - 1.0 * ((footer.getTop() - stickyHeaderContainer.getHeight() - stickyHeaderContainer.getTranslationY() - offset) / fadeDist)));
                    }
                } else {
                    // A footer right under the header hides its expand control entirely.
                    footer.findViewById(R.id.card_project_feed_footer_expand).setAlpha(0);
                }
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // State 0 is RecyclerView.SCROLL_STATE_IDLE; once scrolling stops, the activity
                // reports the toolbar's settled offset from the total scroll offset, and the
                // header is realigned only if that differs from the current outer translation.
                if (newState == 0) {
                    if (mCallback != null) {
                        int newOuterTranslation = mCallback.onScrollFinished(recyclerView.computeVerticalScrollOffset());
                        if (newOuterTranslation != outerTranslation) {
                            height = 0;
                            footer = null;
                            header = null;
                            // Finds the first footer whose preceding content fits within the
                            // header's visible bottom, together with the card header after it,
                            // then stops.
                            for (int i = 0; i < recyclerView.getChildCount(); ++i) {
                                View v = recyclerView.getChildAt(i);
                                if (v.getId() == R.id.card_project_feed_footer_root) {
                                    if (height <= stickyHeaderContainer.getBottom() - stickyHeaderContainer.getTranslationY()) {
                                        footer = v;
                                        if (i + 1 < recyclerView.getChildCount()) {
                                            header = recyclerView.getChildAt(i + 1);
                                        }
                                        break;
                                    }
                                } else {
                                    height += v.getHeight() - (v.getTop() < 0 ? -v.getTop() : 0);
                                }
                            }
                            // Toolbar moving up: the header is animated to the new position when
                            // it is already shifted, there is no next card header, or that header
                            // has reached the top; otherwise it is hidden at once. Decelerate is
                            // used when returning to 0, accelerate otherwise.
                            if (newOuterTranslation < outerTranslation) {
                                if (innerTranslation != 0 || header == null || header.getTop() <= 0) {
                                    stickyHeaderContainer.animate()
                                            .translationY(innerTranslation + newOuterTranslation)
                                            .setInterpolator(newOuterTranslation == 0 ? new DecelerateInterpolator(2) : new AccelerateInterpolator(2))
                                            .start();
                                } else {
                                    // header is only set alongside footer, so footer is non-null
                                    // here.
                                    innerTranslation = -stickyHeaderContainer.getHeight() - footer.findViewById(R.id.card_project_feed_footer_comments_container).getHeight();
                                    stickyHeaderContainer.setTranslationY(innerTranslation + newOuterTranslation);
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                                        stickyHeaderContainer.setElevation(0);
                                    }
                                    mCallback.showToolbarShadow(true);
                                }
                            } else {
                                // Toolbar moving down with a footer not already fully covering the
                                // header: the header is pulled up so its bottom stays above the
                                // footer top plus its margin, e.g. bottom 200, footer 150, margin
                                // 16 shifts inner by -34.
                                if (footer != null && innerTranslation != -stickyHeaderContainer.getHeight() - footer.findViewById(R.id.card_project_feed_footer_comments_container).getHeight()) {
                                    if (stickyHeaderContainer.getBottom() + newOuterTranslation + innerTranslation > footer.getTop() + getResources().getDimensionPixelSize(R.dimen.project_feed_footer_margin_top)) {
                                        innerTranslation -= stickyHeaderContainer.getBottom() + newOuterTranslation + innerTranslation - (footer.getTop() + getResources().getDimensionPixelSize(R.dimen.project_feed_footer_margin_top));
                                    }
                                    // Same lower clamp as during scrolling, so the header never
                                    // moves further than its height plus the footer's comments
                                    // height.
                                    if (innerTranslation < -stickyHeaderContainer.getHeight() - footer.findViewById(R.id.card_project_feed_footer_comments_container).getHeight()) {
                                        innerTranslation = -stickyHeaderContainer.getHeight() - footer.findViewById(R.id.card_project_feed_footer_comments_container).getHeight();
                                    }
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                                        stickyHeaderContainer.setElevation(innerTranslation == 0 ? getResources().getDimensionPixelSize(R.dimen.toolbar_elevation) : 0);
                                    }
                                    mCallback.showToolbarShadow(innerTranslation != 0);
                                }

                                stickyHeaderContainer.animate()
                                        .translationY(innerTranslation + newOuterTranslation)
                                        .setInterpolator(newOuterTranslation == 0 ? new DecelerateInterpolator(2) : new AccelerateInterpolator(2))
                                        .start();
                            }

                            // Stored so the next scroll event continues from the settled offset
                            // instead of the pre-settle one.
                            outerTranslation = newOuterTranslation;
                        }
                    }
                }
            }

            // True when any attached child is a card footer root.
            private boolean isFooterVisible(RecyclerView recyclerView) {
                for (int i = 0; i < recyclerView.getChildCount(); ++i) {
                    if (recyclerView.getChildAt(i).getId() == R.id.card_project_feed_footer_root) {
                        return true;
                    }
                }
                return false;
            }
        });

        loader = rootView.findViewById(R.id.projectsFeedLoader);

        // If a load is still running, for example after the view is recreated, only the projects
        // loaded so far are attached and no second request is started.
        if (headlessFragment.isGetProjectsAsyncTaskInProgress()) {
            setProjectsRecyclerAdapter(false);
        } else {
            loadProjects();
        }

        // Configures the host toolbar: no filter container, a scroll limit equal to the toolbar
        // height, and a filter button that opens the refine dialog.
        if (mCallback != null) {
            mCallback.setFilterContainer(null);
            mCallback.setToolbarScrollLimit(toolbarHeight);
            mCallback.setToolbarContainerVisible(true);
            mCallback.showToolbarShadow(false);
            mCallback.setFilterClickCallback(new IFilterClickCallback() {

                @Override
                public void onFilterClick() {
                    ProjectsFeedInlineFragment.this.handleFilterClicked();
                }
            });
        }

        // Adapter state such as expanded cards is restored only when an adapter of this type was
        // attached above.
        if (savedInstanceState != null && recyclerView.getAdapter() instanceof ProjectsFeedExpandableRecyclerAdapter) {
            ((ProjectsFeedExpandableRecyclerAdapter) recyclerView.getAdapter()).onRestoreInstanceState(savedInstanceState);
        }

        return rootView;
    }

    /**
     * The first child carrying a tag gives the top project's parent index; the header is rebound
     * only when that index changes and is within the parent list, so repeated scroll calls are
     * cheap. Tags are cast to int, so they must be Integers.
     */
    private void updateStickyHeader() {
        int nextTag = -1;
        for (int i = 0; i < recyclerView.getChildCount(); ++i) {
            if (recyclerView.getChildAt(i).getTag() != null) {
                nextTag = (int) recyclerView.getChildAt(i).getTag();
                break;
            }
        }
        if (nextTag != -1 && nextTag != headerParentAdapterPos && ((ProjectsFeedExpandableRecyclerAdapter) recyclerView.getAdapter()).getParentItemList().size() > nextTag) {
            headerParentAdapterPos = nextTag;

            final ProjectDTO project = (ProjectDTO) ((ProjectsFeedExpandableRecyclerAdapter) recyclerView.getAdapter()).getParentItemList().get(headerParentAdapterPos);
            // The avatar uses the first owner's image chosen for the avatar's width, so the
            // project needs at least one owner; progressive rendering shows a rough image early.
            ImageRequest request = ImageRequestBuilder.newBuilderWithSource(Uri.parse(project.getOwners().get(0).findProfileImageInDecreasingSizeOrder(stickyHeaderAvatar.getWidth()).getUrl()))
                    .setProgressiveRenderingEnabled(true)
                    .build();
            // Passing the old controller lets the drawee reuse it instead of building everything
            // afresh on each rebind.
            DraweeController controller = Fresco.newDraweeControllerBuilder()
                    .setImageRequest(request)
                    .setAutoPlayAnimations(true)
                    .setOldController(stickyHeaderAvatar.getController())
                    .build();
            stickyHeaderAvatar.setController(controller);
            stickyHeaderArtist.setText(TextUtils.getOwnersString(getResources(), project.getOwners()));
            stickyHeaderName.setText(project.getName());
            stickyHeaderMore.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onMoreClicked(project);
                }
            });
            // With several owners a modal popup anchored on the header, raised by the header
            // height, lists them and opens the chosen profile; with one owner the profile opens
            // directly.
            stickyHeaderContainer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(final View v) {
                    if (project.getOwners().size() > 1) {
                        final ListPopupWindow ownersPopup = new ListPopupWindow(getActivity());
                        ownersPopup.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
                        ownersPopup.setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.card_color)));
                        ownersPopup.setAnchorView(v);
                        ownersPopup.setAdapter(new ProjectOwnersListArrayAdapter(
                                getActivity(),
                                R.layout.adapter_project_feed_owner_list_item,
                                project.getOwners()));
                        ownersPopup.setModal(true);
                        ownersPopup.setVerticalOffset(-getResources().getDimensionPixelSize(R.dimen.project_feed_card_header_height));
                        ownersPopup.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                            @Override
                            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                ownersPopup.dismiss();
                                BehanceActivityLauncher.launchUserProfileActivity(getActivity(), project.getOwners().get(position));
                                AnalyticsAgent.logEvent(AnalyticsEventType.NEW_FEED_LAUNCH_PROFILE);
                            }
                        });
                        ownersPopup.show();
                    } else {
                        BehanceActivityLauncher.launchUserProfileActivity(getActivity(), project.getOwners().get(0));
                        AnalyticsAgent.logEvent(AnalyticsEventType.NEW_FEED_LAUNCH_PROFILE);
                    }
                }
            });
        }
    }

    /**
     * The cast throws for hosts that do not implement the interface; the exception is swallowed
     * and mCallback is left unchanged, so later calls must check it.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        try {
            mCallback = (IMainActivityCallbacks) context;
            if (mCallback != null) {
                mCallback.resetToolbarAndLoginPos();
            }
        } catch (ClassCastException e) {
            // do nothing, activity probably doesn't use these callback's..
        }
    }

    /**
     * With forceCreateAdapter, a new adapter always replaces the old one, the view pool is
     * cleared, scroll count and sticky header are reset; without it, an adapter is created only if
     * none of this type is attached. Nothing happens when detached or when the headless list is
     * null.
     */
    private void setProjectsRecyclerAdapter(boolean forceCreateAdapter) {
        if (getActivity() != null) {
            List<ProjectDTO> projects = headlessFragment.getProjects();
            if (projects != null) {
                if (forceCreateAdapter) {
                    // Create a new adapter
                    ProjectsFeedExpandableRecyclerAdapter adapter = new ProjectsFeedExpandableRecyclerAdapter(getActivity(), projects, getChildViewTypes());
                    adapter.setCallbacks(this);
                    recyclerView.getRecycledViewPool().clear();
                    if (recyclerView.getAdapter() != null) {
                        // swapAdapter with false discards existing views, matching the cleared
                        // pool.
                        recyclerView.swapAdapter(adapter, false);
                    } else {
                        recyclerView.setAdapter(adapter);
                    }
                    recyclerView.resetScrollCount();
                    headerParentAdapterPos = -1;
                    updateStickyHeader();
                } else {
                    RecyclerView.Adapter adapter = recyclerView.getAdapter();

                    // if there is no adapter yet (first activity creation)
                    // create a new one
                    if (!(adapter instanceof ProjectsFeedExpandableRecyclerAdapter)) {
                        ProjectsFeedExpandableRecyclerAdapter recyclerViewAdapter =
                                new ProjectsFeedExpandableRecyclerAdapter(getActivity(), projects, getChildViewTypes());
                        recyclerViewAdapter.setCallbacks(this);
                        recyclerView.getRecycledViewPool().clear();
                        recyclerView.setAdapter(recyclerViewAdapter);
                        headerParentAdapterPos = -1;
                        updateStickyHeader();
                    }
                }
            }
        }
    }

    /**
     * Pairs each project module class with a number for the expandable adapter: image and
     * collection component share 3, and text, embed, video and audio share 4.
     */
    @NonNull
    private List<ChildViewType> getChildViewTypes() {
        List<ChildViewType> childViewTypes = new ArrayList<>();
        childViewTypes.add(new ChildViewType(3, ProjectModuleImageDTO.class));
        childViewTypes.add(new ChildViewType(3, ProjectModuleCollectionComponentDTO.class));
        childViewTypes.add(new ChildViewType(4, ProjectModuleTextDTO.class));
        childViewTypes.add(new ChildViewType(4, ProjectModuleEmbedDTO.class));
        childViewTypes.add(new ChildViewType(4, ProjectModuleVideoDTO.class));
        childViewTypes.add(new ChildViewType(4, ProjectModuleAudioDTO.class));
        return childViewTypes;
    }

    /**
     * An empty headless list triggers a server load; otherwise the cached projects are shown.
     * getProjects must not be null here.
     */
    protected void loadProjects() {
        if (headlessFragment.getProjects().size() <= 0) {
            loadProjectsFromServer();
        } else {
            setProjectsRecyclerAdapter(false);
        }
    }

    protected void loadProjectsFromServer() {
        loadProjectsFromServer(false);
    }

    /**
     * Always restarts from page 1 and shows the full-screen loader. A running task blocks a new
     * one unless forced; onFiltersSelected forces it so a request with the new filters starts even
     * while an older one is running.
     */
    private void loadProjectsFromServer(boolean ignoreCurrentInProgressLoading) {
        if (!headlessFragment.isGetProjectsAsyncTaskInProgress() || ignoreCurrentInProgressLoading) {
            headlessFragment.setLastLoadedPageNumber(1);
            GetProjectsAsyncTaskParams params = getAsyncTaskParams();
            headlessFragment.loadProjectsFromServer(params);
            loader.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The page number is raised before building the params because getAsyncTaskParams reads it
     * from the headless fragment; onGetProjectsFailure lowers it again. No loader is shown for
     * later pages.
     */
    private void loadNextPageProjectsFromServer() {
        if (!headlessFragment.isGetProjectsAsyncTaskInProgress()) {
            headlessFragment.setLastLoadedPageNumber(headlessFragment.getLastLoadedPageNumber() + 1);
            GetProjectsAsyncTaskParams params = getAsyncTaskParams();
            headlessFragment.loadProjectsFromServer(params);
        }
    }

    /**
     * Sentinel ids mean "no filter" and are left out. State and city are only considered when a
     * specific country is chosen, and they are sent by display name while field and country are
     * sent by id.
     */
    protected GetProjectsAsyncTaskParams getAsyncTaskParams() {
        GetProjectsAsyncTaskParams taskParams = new GetProjectsAsyncTaskParams();
        taskParams.setSortOption(selectedFilters.getSortOption());
        taskParams.setTimeSpan(selectedFilters.getTimeSortOption());
        taskParams.setPageNumber(headlessFragment.getLastLoadedPageNumber());

        CreativeFieldDTO creativeFieldDTO = selectedFilters.getCreativeFieldDTO();
        if (creativeFieldDTO != null && !"ALL_CREATIVE_FIELDS_ID".equals(creativeFieldDTO.getId())) {
            taskParams.setField(creativeFieldDTO.getId());
        }

        CountryDTO countryDTO = selectedFilters.getCountryDTO();
        if (countryDTO != null && !"WORLD_WIDE_COUNTRY_ID".equals(countryDTO.getId())) {
            taskParams.setCountry(countryDTO.getId());

            StateDTO stateDTO = selectedFilters.getStateDTO();
            if (stateDTO != null && !"ALL_STATES_ID".equals(stateDTO.getId())) {
                taskParams.setState(stateDTO.getDisplayName());
            }

            CityDTO cityDTO = selectedFilters.getCityDTO();
            if (cityDTO != null && !"ALL_CITIES_ID".equals(cityDTO.getId())) {
                taskParams.setCity(cityDTO.getDisplayName());
            }
        }

        return taskParams;
    }

    /**
     * Clears the list and installs an empty adapter, so loadProjects sees size 0 and goes to the
     * server; if a load is already running, none is started.
     */
    @Override
    public void onRefresh() {
        headlessFragment.setProjects(new ArrayList<ProjectDTO>());
        setProjectsRecyclerAdapter(true);
        loadProjects();
    }

    @Override
    public void onGetProjectsSuccess(ProjectDTO project) {
        swipeRefresh.setRefreshing(false);
        loader.setVisibility(View.GONE);

        // if this is the 1st page, update entire list (we've received new projects)
        // in the server, thus making the local list obsolete...
        if (headlessFragment.getLastLoadedPageNumber() <= 1 &&
                (headlessFragment.getProjects() == null || headlessFragment.getProjects().size() <= 1)) {
            setProjectsRecyclerAdapter(true);
        } else {
            RecyclerView.Adapter adapter = recyclerView.getAdapter();

            // otherwise add the projects to the existing list
            if (adapter instanceof ProjectsFeedExpandableRecyclerAdapter) {
                ProjectsFeedExpandableRecyclerAdapter recyclerAdapter = (ProjectsFeedExpandableRecyclerAdapter) adapter;
                List<ProjectDTO> l = new ArrayList<>(1);
                l.add(project);
                recyclerAdapter.addParentItems(l);
            }
        }
    }

    @Override
    public void onGetProjectsFailure(Exception e, GetProjectsAsyncTaskParams params) {
        swipeRefresh.setRefreshing(false);
        loader.setVisibility(View.GONE);

        if (headlessFragment.getLastLoadedPageNumber() > 1) {
            headlessFragment.setLastLoadedPageNumber(headlessFragment.getLastLoadedPageNumber() - 1);
        }

        if (getActivity() != null) {
            Toast.makeText(getActivity(),
                    getResources().getString(R.string.collection_details_view_loading_projects_error_msg),
                    Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void loadNextPage() {
        loadNextPageProjectsFromServer();
    }

    /**
     * Sentinel entry with the localised "all fields" name; its id is the one getAsyncTaskParams
     * skips.
     */
    private CreativeFieldDTO getAllCreativeFieldDTO() {
        CreativeFieldDTO allCreativeFieldsDTO = new CreativeFieldDTO();
        String allCreativeFieldsName = getString(R.string.search_discover_projects_creative_fields);
        allCreativeFieldsDTO.setName(allCreativeFieldsName);
        allCreativeFieldsDTO.setId("ALL_CREATIVE_FIELDS_ID");
        return allCreativeFieldsDTO;
    }

    // RefineSearchDialog callback
    @Override
    public void onFiltersSelected(ProjectPeopleTeamsFiltersSelected selectedFilters) {
        this.selectedFilters = selectedFilters;
        headlessFragment.setProjects(new ArrayList<ProjectDTO>());
        setProjectsRecyclerAdapter(true);
        loadProjectsFromServer(true);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.projectsFeedFAB:
                handleAppreciateFabClicked();
                break;
            case R.id.projectsFeedSkip:
                // Taps count only while the skip button is faded in. Far jumps are made in two
                // steps: with the top at 5 and the next header at 30, it jumps to 22 and then
                // smooth-scrolls the last 8 items.
                if (recyclerView.getAdapter() instanceof ProjectsFeedExpandableRecyclerAdapter && v.getAlpha() > 0) {
                    ProjectsFeedExpandableRecyclerAdapter adapter = (ProjectsFeedExpandableRecyclerAdapter) recyclerView.getAdapter();
                    int newPos = adapter.getNextHeaderIndex(recyclerView.getChildAdapterPosition(recyclerView.getChildAt(0)));
                    int currentPos = recyclerView.getChildAdapterPosition(recyclerView.getChildAt(0));
                    if (newPos - currentPos > 10) {
                        recyclerView.scrollToPosition(newPos - 8);
                    }
                    recyclerView.smoothScrollToPosition(newPos);

                    AnalyticsAgent.logEvent(AnalyticsEventType.NEW_FEED_SKIP);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Toggles appreciation of the header project: notifies the headless fragment, updates the DTO
     * in place so the scroll listener tints the FAB to match, animates, and logs an event.
     */
    private void handleAppreciateFabClicked() {
        if (headerParentAdapterPos < 0) {
            return;
        }
        ProjectDTO project = (ProjectDTO) ((ProjectsFeedExpandableRecyclerAdapter) recyclerView.getAdapter()).getParentItemList().get(headerParentAdapterPos);
        if (project != null) {
            if (!project.isAppreciatedByUser()) {
                onAppreciateClicked(project.getId());
                project.setAppreciatedByUser(true);
                FabAnimator.performAppreciateAnimation(getActivity(), fab, fabOverlay);
                AnalyticsAgent.logEvent(AnalyticsEventType.NEW_FEED_APPRECIATE_FLOATING_BUTTON);
            } else {
                onUnAppreciateClicked(project.getId());
                project.setAppreciatedByUser(false);
                FabAnimator.performUnAppreciateAnimation(getActivity(), fab);
                AnalyticsAgent.logEvent(AnalyticsEventType.NEW_FEED_UNAPPRECIATE_FLOATING_BUTTON);
            }
        }
    }

    /**
     * The previous dialog is removed in the same transaction, and the back-stack entry lets Back
     * close the dialog.
     */
    private void handleFilterClicked() {
        // create the refine search dialog and open it
        RefineSearchDialog refineSearchDialog = RefineSearchDialog.getInstance(selectedFilters);
        refineSearchDialog.setCallbacks(this);
        refineSearchDialog.setFeedType(FeedType.PROJECTS);
        FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        Fragment previousInstance = fragmentManager.findFragmentByTag(PROJECT_FEED_FILTER_FRAGMENT_TAG);
        if (previousInstance != null) {
            fragmentTransaction.remove(previousInstance);
        }
        // make the new fragment and show it
        fragmentTransaction.addToBackStack(null);
        refineSearchDialog.show(fragmentTransaction, PROJECT_FEED_FILTER_FRAGMENT_TAG);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        if (recyclerView.getAdapter() instanceof ProjectsFeedExpandableRecyclerAdapter) {
            ((ProjectsFeedExpandableRecyclerAdapter) recyclerView.getAdapter()).onSaveInstanceState(outState);
        }
    }

    @Override
    public void onExpandClicked(String projectId, int parentPosition) {
        headlessFragment.logProjectView(projectId);

        if (recyclerView.getChildAt(0).getTag() != null
                && (int) recyclerView.getChildAt(0).getTag() != parentPosition) {
            for (int i = 1; i < recyclerView.getChildCount(); ++i) {
                if (recyclerView.getChildAt(i).getId() == R.id.card_project_feed_header_root && recyclerView.getChildAt(i).getTag() == null) {
                    recyclerView.smoothScrollToPosition(recyclerView.getChildAdapterPosition(recyclerView.getChildAt(i)) + 1);
                    break;
                }
            }
        }
    }

    @Override
    public void onAppreciateClicked(String projectId) {
        headlessFragment.changeProjectAppreciateState(projectId, true);
    }

    @Override
    public void onUnAppreciateClicked(String projectId) {
        headlessFragment.changeProjectAppreciateState(projectId, false);
    }

    @Override
    public void onMoreClicked(final ProjectDTO project) {
        if (bottomSheetDialog == null) {
            View view = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_project_feed_options, null);

            RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.recyclerView);
            recyclerView.setHasFixedSize(true);
            recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
            bottomSheetDialog = new BottomSheetDialog(getActivity());
            bottomSheetDialog.setContentView(view);
            final BottomSheetBehavior dialogBehavior = BottomSheetBehavior.from((View) view.getParent());
            recyclerView.setAdapter(new ProjectFeedOptionsRecyclerAdapter(getActivity(), project, new ProjectFeedOptionsRecyclerAdapter.Callbacks() {
                @Override
                public void closeDialog() {
                    dialogBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
                }

                @Override
                public void setActionAndClose(Runnable action) {
                    ProjectsFeedInlineFragment.this.optionsDialogAction = action;
                    closeDialog();
                }
            }));
            dialogBehavior.setSkipCollapsed(true);
            bottomSheetDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialogInterface) {
                    bottomSheetDialog = null;
                    if (optionsDialogAction != null) {
                        getActivity().runOnUiThread(optionsDialogAction);
                    }
                    optionsDialogAction = null;
                }
            });
            bottomSheetDialog.show();

            dialogBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        }
    }

    @Override
    public SearchAction getSearchAction() {
        return SearchAction.SEARCH_PROJECT;
    }

    @Override
    public void onNetworkConnectionGained() {
        onRefresh();
    }

    @Override
    public void onEmptyStateActionClicked() {

    }

    @Override
    public Bundle getBundleToSave() {
        Bundle arguments = super.getBundleToSave();
        arguments.putSerializable(PROJECTS_FEED_KEY_SELECTED_FILTERS, selectedFilters);
        return arguments;
    }

}
