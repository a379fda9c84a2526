/*
 * Binds a feed of project cards in an expandable recycler list, where each card is a header, a run
 * of image or web module children, and a footer that serves as the expandable parent item.
 * Children sit in the flat item list just before their footer. A collapsed card shows only its
 * first few image modules; expanding inserts the remaining modules above the footer, and
 * collapsing removes them again. Footer and header callbacks update the project model, open
 * comment sheets, owner popups and profiles, and forward events to a host-set Callbacks object.
 * Clicking a child image either expands its card, starting a headless fragment that loads
 * comments, or, if the card is already expanded, opens a full-screen image gallery.
 */
package com.telvono.network.ui.adapters;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.ListPopupWindow;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import com.telvono.behance.R;
import com.telvono.common.dto.AbstractProjectModuleDTO;
import com.telvono.common.dto.BehanceUserDTO;
import com.telvono.common.dto.ImageDTO;
import com.telvono.common.dto.ProjectDTO;
import com.telvono.common.dto.ProjectModuleCollectionComponentDTO;
import com.telvono.common.dto.ProjectModuleImageDTO;
import com.telvono.network.analytics.AnalyticsAgent;
import com.telvono.network.analytics.AnalyticsEventType;
import com.telvono.network.dto.ProjectFeedChildDTO;
import com.telvono.network.ui.adapters.viewholders.ProjectFeedChildImageViewHolder;
import com.telvono.network.ui.adapters.viewholders.ProjectFeedChildWebViewHolder;
import com.telvono.network.ui.adapters.viewholders.ProjectFeedFooterViewHolder;
import com.telvono.network.ui.adapters.viewholders.ProjectFeedHeaderViewHolder;
import com.telvono.beprojects.viewer.ui.views.NotifyOnHeightIncreaseWebView;
import com.telvono.network.ui.components.expandablerecyclerview.Adapter.ExpandableRecyclerAdapter;
import com.telvono.network.ui.components.expandablerecyclerview.Adapter.ExpandableRecyclerAdapterHelper;
import com.telvono.network.ui.components.expandablerecyclerview.Model.ChildViewType;
import com.telvono.network.ui.components.expandablerecyclerview.Model.HeaderListItem;
import com.telvono.network.ui.components.expandablerecyclerview.Model.ParentListItem;
import com.telvono.network.ui.components.expandablerecyclerview.Model.ParentWrapper;
import com.telvono.network.ui.components.expandablerecyclerview.ViewHolder.ChildViewHolder;
import com.telvono.network.ui.dialogs.ProjectFeedCommentsSheetDialog;
import com.telvono.beprojects.viewer.ui.fragments.ImageDisplayDialogFragment;
import com.telvono.network.ui.fragments.headless.ProjectFeedCommentsHeadlessFragment;
import com.telvono.network.ui.utils.BehanceActivityLauncher;
import com.telvono.network.ui.utils.BehanceShareContentDialogLauncher;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Adds two child callback roles to the generic expandable adapter: image holders report clicks and
 * long clicks through onClick and onLongClick, and web views report growth through
 * onHeightIncrease so their heights can be cached per key.
 */
public class ProjectsFeedExpandableRecyclerAdapter extends ExpandableRecyclerAdapter<ProjectFeedFooterViewHolder, ProjectFeedHeaderViewHolder, ChildViewHolder>
        implements ProjectFeedChildImageViewHolder.ProjectFeedImageClickCallback,
        NotifyOnHeightIncreaseWebView.HeightIncreaseCallbacks {
    /**
     * Fragment tag for the comments sheet, which is shown under this tag each time comments are
     * clicked.
     */
    private static final String TAG_DIALOG_FRAGMENT_PROJECT_COMMENTS = "TAG_DIALOG_FRAGMENT_PROJECT_COMMENTS";
    /**
     * Fragment tag for the image gallery dialog; any dialog already under this tag is removed
     * before a new one is shown.
     */
    private static final String TAG_DIALOG_FRAGMENT_PROJECT_IMAGES   = "TAG_DIALOG_FRAGMENT_PROJECT_IMAGES";
    /**
     * Child view type ids that onCreateChildViewHolder switches on; any other id yields a null
     * holder.
     */
    public static final  int    TYPE_CHILD_IMAGE                     = 3;
    public static final  int    TYPE_CHILD_WEB                       = 4;
    /**
     * Screen width in pixels, read once in the constructor and passed to every child bind; it also
     * picks the collection image size used in the gallery.
     */
    private int widthPixels;
    /**
     * Last heights reported by web view children, keyed by the id built in onBindChildViewHolder;
     * a missing key reads as 0, which means no height is known yet.
     */
    private SparseIntArray wvHeights = new SparseIntArray();

    /**
     * Host hooks; every call site checks for null first, so events are dropped while no Callbacks
     * object is set.
     */
    public interface Callbacks {
        void onAppreciateClicked(String projectId);
        void onUnAppreciateClicked(String projectId);
        void onExpandClicked(String projectId, int parentPosition);
        void onMoreClicked(ProjectDTO projectDTO);
    }

    private Callbacks callbacks;

    /**
     * The item lists go to the base adapter unchanged; only the screen width is captured here.
     */
    public ProjectsFeedExpandableRecyclerAdapter(Context context, @NonNull List<? extends ParentListItem> parentItemList, List<ChildViewType> childViewTypes) {
        super(context, parentItemList, childViewTypes);
        widthPixels = context.getResources().getDisplayMetrics().widthPixels;
    }

    @Override
    public ProjectFeedFooterViewHolder onCreateParentViewHolder(ViewGroup parentViewGroup) {

        // The parent holder of this adapter draws the card footer, which carries the stats,
        // comment and expand controls bound below.
        return new ProjectFeedFooterViewHolder(inflate(R.layout.card_view_project_feed_footer, parentViewGroup));
    }

    @Override
    public ChildViewHolder onCreateChildViewHolder(ViewGroup childViewGroup, final int viewType) {
        // Stays null for any view type other than the two child types.
        ChildViewHolder childViewHolder = null;
        switch (viewType) {
            case TYPE_CHILD_IMAGE:
                childViewHolder = new ProjectFeedChildImageViewHolder(inflate(R.layout.card_view_project_feed_image, childViewGroup));
                break;
            case TYPE_CHILD_WEB:
                childViewHolder = new ProjectFeedChildWebViewHolder(inflate(R.layout.card_view_project_feed_web, childViewGroup));
                break;
        }
        return childViewHolder;
    }

    @Override
    public ProjectFeedHeaderViewHolder onCreateHeaderViewHolder(ViewGroup headerViewGroup) {
        return new ProjectFeedHeaderViewHolder(inflate(R.layout.card_view_project_feed_header, headerViewGroup));
    }

    @Override
    public ChildViewHolder onCreateLoaderViewHolder(ViewGroup loaderViewGroup) {
        // Loader rows use a plain ChildViewHolder and are not bound by this adapter.
        return new ChildViewHolder(LayoutInflater.from(context).inflate(R.layout.card_view_loader, loaderViewGroup, false));
    }

    @Override
    public void onBindParentViewHolder(ProjectFeedFooterViewHolder parentViewHolder, final int position, final ParentListItem parentListItem) {
        // Parent items are assumed to be ProjectDTO instances; the cast throws for any other
        // ParentListItem.
        final ProjectDTO project = (ProjectDTO) parentListItem;
        // The footer gets the project's index in the parent list, found with indexOf, so it is -1
        // if the item is not in that list.
        parentViewHolder.bind(context, project, mParentItemList.indexOf(parentListItem), new ProjectFeedFooterViewHolder.StatsCallback() {
            @Override
            public boolean isAppreciated() {
                return project.isAppreciatedByUser();
            }

            @Override
            public void onAppreciateClicked(boolean isFromAppreciationCount) {
                // Updates the local model first, setting the flag and raising the count by one,
                // and only then tells the host.
                project.setAppreciatedByUser(true);
                project.getStats().setAppreciationsCount(project.getStats().getAppreciationsCount() + 1);
                if (callbacks != null) {
                    callbacks.onAppreciateClicked(project.getId());
                }

                // The flag only selects which analytics event is logged, the expanded or the
                // collapsed variant.
                AnalyticsAgent.logEvent(isFromAppreciationCount ? AnalyticsEventType.NEW_FEED_APPRECIATE_EXPANDED : AnalyticsEventType.NEW_FEED_APPRECIATE_COLLAPSED);
            }

            @Override
            public void onUnAppreciateClicked(boolean isFromUnAppreciationCount) {
                // Mirror of appreciate: the flag is cleared and the count lowered by one before
                // the host is told.
                project.setAppreciatedByUser(false);
                project.getStats().setAppreciationsCount(project.getStats().getAppreciationsCount() - 1);
                if (callbacks != null) {
                    callbacks.onUnAppreciateClicked(project.getId());
                }

                AnalyticsAgent.logEvent(isFromUnAppreciationCount ? AnalyticsEventType.NEW_FEED_UNAPPRECIATE_EXPANDED : AnalyticsEventType.NEW_FEED_UNAPPRECIATE_COLLAPSED);
            }

            @Override
            public void onCommentsClicked(boolean isFromCommentIndicatorIcon) {
                Bundle b = new Bundle();
                // The whole project is passed to the sheet as a Serializable argument under a
                // fixed key.
                b.putSerializable("ARGS_EXTRA_KEY_PROJECT", project);
                ProjectFeedCommentsSheetDialog dlgProjectComments = new ProjectFeedCommentsSheetDialog();
                dlgProjectComments.setArguments(b);
                // Assumes the adapter's context is an AppCompatActivity; any other context makes
                // this cast throw.
                FragmentManager fragmentManager = ((AppCompatActivity) context).getSupportFragmentManager();
                dlgProjectComments.show(fragmentManager, TAG_DIALOG_FRAGMENT_PROJECT_COMMENTS);

                AnalyticsAgent.logEvent(isFromCommentIndicatorIcon ? AnalyticsEventType.NEW_FEED_COMMENTS_FROM_ICON : AnalyticsEventType.NEW_FEED_COMMENTS_FROM_VIEW_ALL);
            }

            @Override
            public void onExpandClicked(boolean isFromExpandBtn, int parentPosition) {
                if (callbacks != null) {
                    callbacks.onExpandClicked(project.getId(), parentPosition);
                }

                // Other cards are collapsed before comments are prepared for this one.
                collapseAllParents();

                // One headless fragment per project: the tag embeds the project id, so a second
                // expand of the same project finds the fragment already added and skips creating
                // another and reloading comments.
                String frog = "HEADLESS_FRAGMENT_TAG_PROJECT_FEED_COMMENTS" + project.getId();
                boolean headless = ((AppCompatActivity) context).getSupportFragmentManager().findFragmentByTag(frog) != null;
                if (!headless) {
                    ProjectFeedCommentsHeadlessFragment headlessFragment = new ProjectFeedCommentsHeadlessFragment();
                    ((AppCompatActivity) context).getSupportFragmentManager().beginTransaction()
                            .add(headlessFragment, frog)
                            .commit();
                    // The project is handed over and the load started on the same instance just
                    // queued by commit.
                    headlessFragment.setActiveProject(project);
                    headlessFragment.loadProjectCommentsFromServer();
                }

                AnalyticsAgent.logEvent(isFromExpandBtn ? AnalyticsEventType.NEW_FEED_EXPAND_FROM_BUTTON : AnalyticsEventType.NEW_FEED_EXPAND_FROM_TIMESTAMP);
            }
        });
    }

    @Override
    public void onBindChildViewHolder(ChildViewHolder childViewHolder, int position, final Object childListItem) {
        // Project styles come from the parent project at the child's parent-list position, so that
        // position must be a valid index into getParentItemList.
        if (childViewHolder instanceof ProjectFeedChildImageViewHolder) {
            ((ProjectFeedChildImageViewHolder) childViewHolder).bind(context, widthPixels, (ProjectFeedChildDTO) childListItem,
                    ((ProjectDTO) getParentItemList().get(((ProjectFeedChildDTO) childListItem).getParentListPosition())).getProjectStyles(), this);
        } else if (childViewHolder instanceof ProjectFeedChildWebViewHolder) {

            // Key for the height cache: card position times 100 plus module position, e.g. card 3,
            // module 7 gives 307.
            int wvId = ((ProjectFeedChildDTO) childListItem).getParentListPosition() * 100 + ((ProjectFeedChildDTO) childListItem).getModulePosition();

            // With a cached height above 0, the holder is bound with that height as an extra
            // argument; otherwise it is bound without one and reports its height later through
            // onHeightIncrease.
            if (wvHeights.get(wvId, 0) > 0) {
                    ((ProjectFeedChildWebViewHolder) childViewHolder).bind(context, widthPixels, (ProjectFeedChildDTO) childListItem,
                            ((ProjectDTO) getParentItemList().get(((ProjectFeedChildDTO) childListItem).getParentListPosition())).getProjectStyles(), this, wvId, wvHeights.get(wvId) );
                } else {
                    ((ProjectFeedChildWebViewHolder) childViewHolder).bind(context, widthPixels, (ProjectFeedChildDTO) childListItem,
                            ((ProjectDTO) getParentItemList().get(((ProjectFeedChildDTO) childListItem).getParentListPosition())).getProjectStyles(), this, wvId);
                }

        }
    }

    @Override
    public void onBindHeaderViewHolder(ProjectFeedHeaderViewHolder headerViewHolder, int position, final Object headerListItem) {
        // Each header callback reads the project from the header item when it runs, not once at
        // bind.
        headerViewHolder.bind(context, ((HeaderListItem) headerListItem).getProjectDTO(), new ProjectFeedHeaderViewHolder.ProjectFeedHeaderCallbacks() {
            @Override
            public void onMoreClicked() {
                if (callbacks != null) {
                    callbacks.onMoreClicked(((HeaderListItem) headerListItem).getProjectDTO());
                }
            }

            @Override
            public void onAvatarClicked(View authorImageView) {
                // Several owners get a popup list to choose from; a single owner opens that
                // profile directly, which requires at least one owner.
                if (((HeaderListItem) headerListItem).getProjectDTO().getOwners().size() > 1) {
                    final ListPopupWindow ownersPopup = new ListPopupWindow(context);
                    ownersPopup.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
                    ownersPopup.setBackgroundDrawable(new ColorDrawable(context.getResources().getColor(R.color.card_color)));
                    ownersPopup.setAnchorView(authorImageView);
                    ownersPopup.setAdapter(new ProjectOwnersListArrayAdapter(context, R.layout.adapter_project_feed_owner_list_item, ((HeaderListItem) headerListItem).getProjectDTO().getOwners()));
                    ownersPopup.setModal(true);

                    // Placement depends on where the avatar sits: when its bottom is in the top
                    // half of the screen, the popup always displays forwards.
                    int screenHeight = context.getResources().getDisplayMetrics().heightPixels;
                    boolean isDisplayForwards;
                    if (screenHeight / 2 <= authorImageView.getBottom()) {
                        // Check whether the space left below the anchor can hold all owners
                        int extraSpaceAtBottom = screenHeight - authorImageView.getBottom() - context.getResources().getDimensionPixelSize(com.telvono.sdk.R.dimen.nav_bar_height);
                        // Each owner row is assumed to take one card header height, e.g. 3 owners
                        // at 160 px need 480 px; with a 1920 px screen, avatar bottom at 1200 and
                        // a 96 px nav bar, 624 px remain, so it displays forwards.
                        int cardHeaderHeight = context.getResources().getDimensionPixelSize(R.dimen.project_feed_card_header_height);
                        isDisplayForwards = extraSpaceAtBottom > (((HeaderListItem) headerListItem).getProjectDTO().getOwners().size() * cardHeaderHeight);
                    } else {
                        isDisplayForwards = true;
                    }

                    // Forwards shifts the popup up by one avatar height; otherwise it shifts down
                    // by one avatar height.
                    ownersPopup.setVerticalOffset((isDisplayForwards ? -1 : 1) * authorImageView.getHeight());

                    ownersPopup.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            // The popup is dismissed before opening the chosen profile; the list
                            // position indexes the owners list directly.
                            ownersPopup.dismiss();
                            BehanceActivityLauncher.launchUserProfileActivity(context, (BehanceUserDTO) ((HeaderListItem) headerListItem).getProjectDTO().getOwners().get(position));
                            AnalyticsAgent.logEvent(AnalyticsEventType.NEW_FEED_LAUNCH_PROFILE);
                        }
                    });
                    ownersPopup.show();
                } else {
                    BehanceActivityLauncher.launchUserProfileActivity(context, (BehanceUserDTO) ((HeaderListItem) headerListItem).getProjectDTO().getOwners().get(0));
                    AnalyticsAgent.logEvent(AnalyticsEventType.NEW_FEED_LAUNCH_PROFILE);
                }
            }
        });
    }

    /**
     * Inflates without attaching to the parent, as RecyclerView requires for item views.
     */
    private View inflate(int layoutRes, ViewGroup parent) {

        return LayoutInflater.from(context).inflate(layoutRes, parent, false);
    }

    @Override
    public void onClick(int parentListPosition, int moduleItemPosition, int childPosition) {
        // parentListPosition indexes the parent list, while childPosition is a position in the
        // flat item list.
        final ProjectDTO project = (ProjectDTO) getParentItemList().get(parentListPosition);
        ParentWrapper parentWrapper = null;

        // Walks forward from the clicked child to the next ParentWrapper, which is this card's
        // footer because children sit above their footer; i ends on that footer's position.
        int i = childPosition;
        while (parentWrapper == null) {
            i++;
            Object listItem = this.getListItem(i);
            if (listItem instanceof ParentWrapper) {
                parentWrapper = (ParentWrapper) listItem;
            } else {
                // A null item means the walk found no footer, so the click is ignored.
                if (listItem == null)
                    return;
            }
        }
        // A collapsed card expands on an image click; an already expanded card opens its images
        // full screen instead.
        if (!parentWrapper.isExpanded()) {
            if (callbacks != null) {
                callbacks.onExpandClicked(project.getId(), parentListPosition);
            }

            // Same per-project headless fragment setup as the footer's expand action, so comments
            // are loaded once per project id.
            String frog = "HEADLESS_FRAGMENT_TAG_PROJECT_FEED_COMMENTS" + project.getId();
            boolean headless = ((AppCompatActivity) context).getSupportFragmentManager().findFragmentByTag(frog) != null;
            if (!headless) {
                ProjectFeedCommentsHeadlessFragment headlessFragment = new ProjectFeedCommentsHeadlessFragment();
                ((AppCompatActivity) context).getSupportFragmentManager().beginTransaction()
                        .add(headlessFragment, frog)
                        .commit();
                headlessFragment.setActiveProject(project);
                headlessFragment.loadProjectCommentsFromServer();
            }

            // Passing false as the trigger flag keeps the expand/collapse listener from being told
            // about this expansion.
            this.expandParentListItem(parentWrapper, i, false);

            AnalyticsAgent.logEvent(AnalyticsEventType.NEW_FEED_EXPAND_FROM_CARD);
        } else {
            // Show Images in Full in a DialogFragment;
            int current = 0;
            // The gallery lists every image and collection module in order, and current counts
            // those before the clicked module so the dialog opens on it; e.g. modules [image,
            // text, image, collection] with moduleItemPosition 2 give three URLs and current 1.
            List<String> imgUrls = new ArrayList<>();
            for (int x = 0; x < project.getChildItemList().size(); x++) {
                if (project.getChildItemList().get(x) instanceof ProjectModuleImageDTO) {
                    imgUrls.add(((ProjectModuleImageDTO) project.getChildItemList().get(x)).getHDSrcUrl());
                    if (x < moduleItemPosition)
                        current++;
                } else if (project.getChildItemList().get(x) instanceof ProjectModuleCollectionComponentDTO) {
                    // Collection components contribute the image variant chosen for the screen
                    // width rather than an HD source.
                    imgUrls.add(((ProjectModuleCollectionComponentDTO) project.getChildItemList().get(x)).getImageByWidth(widthPixels).getUrl());
                    if (x < moduleItemPosition)
                        current++;
                }
            }

            DialogFragment dlgProjectImages = ImageDisplayDialogFragment.getInstance(imgUrls.toArray(new String[imgUrls.size()]), current);
            FragmentManager fragmentManager = ((AppCompatActivity) context).getSupportFragmentManager();
            FragmentTransaction ft = fragmentManager.beginTransaction();
            // Removing any earlier gallery in the same transaction keeps one gallery under the
            // tag; addToBackStack lets the back key dismiss it.
            Fragment prev = fragmentManager.findFragmentByTag(TAG_DIALOG_FRAGMENT_PROJECT_IMAGES);
            if (prev != null)
                ft.remove(prev);
            ft.addToBackStack(null);
            dlgProjectImages.show(ft, TAG_DIALOG_FRAGMENT_PROJECT_IMAGES);

            AnalyticsAgent.logEvent(AnalyticsEventType.NEW_FEED_PROJECT_IMAGES_ZOOM);
        }
    }

    @Override
    public void onLongClick(ProjectFeedChildDTO child, int position) {
        // Any module that is not a ProjectModuleImageDTO is treated as a collection component, and
        // the cast throws if it is neither.
        ProjectDTO project = (ProjectDTO) getParentItemList().get(child.getParentListPosition());
        String url;
        if (child.getProjectModule() instanceof ProjectModuleImageDTO) {
            ProjectModuleImageDTO i = (ProjectModuleImageDTO) child.getProjectModule();
            url = i.getSrcUrl();
        } else {
            // Collection components share the variant picked for a 2000 px width rather than the
            // screen width.
            ImageDTO i = ((ProjectModuleCollectionComponentDTO) child.getProjectModule()).getImageByWidth(2000);
            url = i.getUrl();
        }
        // Uses the first owner's user and display names; the final flag is false when the license
        // type contains "cc" and true otherwise.
        BehanceShareContentDialogLauncher.launchImageShareContentDialog(url, url, project.getName(), (AppCompatActivity) context, project.getId(), ((BehanceUserDTO) project.getOwners().get(0)).getUserName(), ((BehanceUserDTO) project.getOwners().get(0)).getDisplayName(),
                project.getCopyright().getLicenseType().contains("cc") ? false : true);
    }

    @Override
    protected void expandParentListItem(ParentWrapper parentWrapper, int parentPosition, boolean expansionTriggeredByListItemClick) {
        // Re-expanding an already expanded card does nothing.
        if (!parentWrapper.isExpanded()) {
            parentWrapper.setExpanded(true);

            // Counts the footers above this one, which gives this card's index in the parent list;
            // the next step may replace it.
            int localChildPosition = 0;
            for (int p = 0; p < parentPosition; ++p) {
                if (mItemList.get(p) instanceof ParentWrapper) {
                    ++localChildPosition;
                }
            }
            // When a child sits just above the footer, expanded children take its parent-list
            // position. If none does, they take the count of footers before this one.
            if (mItemList.get(parentPosition - 1) instanceof ProjectFeedChildDTO) {
                // Mark the last cell shown above the footer as fully visible
                ((ProjectFeedChildDTO) mItemList.get(parentPosition - 1)).setFullyVisible(true);
                notifyItemChanged(parentPosition - 1);
                localChildPosition = ((ProjectFeedChildDTO) mItemList.get(parentPosition - 1)).getParentListPosition();
            }

            List<?> childItemList = parentWrapper.getChildItemList();
            if (childItemList != null) {
                int childListItemCount = childItemList.size();
                // Number of leading image modules already shown while collapsed, rounded up from
                // the helper's fractional count.
                int startItemsCount = (int) Math.ceil(ExpandableRecyclerAdapterHelper.getStartItemsVisibleCount(context, childItemList));
                int imageItemsCount = 0;

                for (int i = 0; i < childListItemCount; ++i) {
                    // The first startItemsCount image or collection modules are skipped because
                    // they already sit above the footer, and every other module is inserted in
                    // order ahead of it; e.g. start 2, children [image, image, text, image],
                    // footer at 10: text goes to 10, the last image to 11, and the footer moves to
                    // 12.
                    if (imageItemsCount < startItemsCount && childItemList.get(i) instanceof ProjectModuleImageDTO) {
                        ++imageItemsCount;
                    } else if (imageItemsCount < startItemsCount && childItemList.get(i) instanceof ProjectModuleCollectionComponentDTO) {
                        ++imageItemsCount;
                    } else {
                        // Each new child records its card position and module index, which later
                        // feed the web view height key and the gallery start index.
                        mItemList.add(parentPosition + i - startItemsCount,
                                new ProjectFeedChildDTO((AbstractProjectModuleDTO) childItemList.get(i), localChildPosition, i));
                        notifyItemInserted(parentPosition + i - startItemsCount);
                    }
                }
            }

            // The listener gets the position minus the expanded child rows counted before it,
            // reported only for click-triggered expansions.
            if (expansionTriggeredByListItemClick && mExpandCollapseListener != null) {
                int expandedCountBeforePosition = getExpandedItemCount(parentPosition);
                mExpandCollapseListener.onListItemExpanded(parentPosition - expandedCountBeforePosition);
            }
        }
    }

    @Override
    protected void collapseParentListItem(ParentWrapper parentWrapper, int parentPosition, boolean collapseTriggeredByListItemClick) {
        // Collapsing an already collapsed card does nothing.
        if (parentWrapper.isExpanded()) {
            parentWrapper.setExpanded(false);
            List<?> childItemList = parentWrapper.getChildItemList();
            if (childItemList != null) {
                int childListItemCount = childItemList.size();
                // Same leading count as in expand, so the rows kept here match the rows expand
                // skipped.
                int startItemsCount = (int) Math.ceil(ExpandableRecyclerAdapterHelper.getStartItemsVisibleCount(context, childItemList));
                int imageItemsCount = 0;

                // Runs once per child, starting at the first child, found as footer position minus
                // child count. A kept row moves curr on by one; a removed row lets the next row
                // shift into curr. E.g. footer 10, children [image, image, text, image] at 6 to 9:
                // 6 and 7 are kept, then 8 is removed twice.
                for (int i = childListItemCount; i > 0; --i) {
                    int curr = parentPosition - childListItemCount + imageItemsCount;

                    // A row is kept only while fewer than startItemsCount rows have been kept and
                    // it is an image or collection child.
                    if (imageItemsCount < startItemsCount
                            && mItemList.get(curr) instanceof ProjectFeedChildDTO
                            && (((ProjectFeedChildDTO) mItemList.get(curr)).getProjectModule() instanceof ProjectModuleImageDTO
                            || ((ProjectFeedChildDTO) mItemList.get(curr)).getProjectModule() instanceof ProjectModuleCollectionComponentDTO)) {
                        ++imageItemsCount;
                        // The last kept row is marked as not fully visible again, undoing what
                        // expand set on the row above the footer.
                        if (imageItemsCount == startItemsCount) {
                            ((ProjectFeedChildDTO) mItemList.get(curr)).setFullyVisible(false);
                            notifyItemChanged(curr);
                        }
                    } else {
                        mItemList.remove(curr);
                        notifyItemRemoved(curr);
                    }
                }
            }
            // Reported only for click-triggered collapses, with the same position adjustment as in
            // expand.
            if (collapseTriggeredByListItemClick && mExpandCollapseListener != null) {
                int expandedCountBeforePosition = getExpandedItemCount(parentPosition);
                mExpandCollapseListener.onListItemCollapsed(parentPosition - expandedCountBeforePosition);
            }
        }
    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        // Reads the map saved under the base adapter's key; with no bundle or no map, nothing is
        // restored.
        if (savedInstanceState == null || !savedInstanceState.containsKey("ExpandableRecyclerAdapter.ExpandedStateMap")) {
            return;
        }
        // Keys are parent indices and values their expanded flags.
        HashMap<Integer, Boolean> expandedStates = (HashMap<Integer, Boolean>) savedInstanceState.getSerializable("ExpandableRecyclerAdapter.ExpandedStateMap");
        if (expandedStates != null) {
            // Walks the parents in index order, restores only the first one marked expanded, and
            // then returns.
            int parentItemListSize = mParentItemList.size();
            for (int i = 0; i < parentItemListSize; ++i) {
                Boolean isExpanded = expandedStates.get(i);
                if (isExpanded != null && isExpanded) {
                    // Finds the i-th ParentWrapper in the flat list; parentPosition ends on its
                    // position.
                    ParentWrapper parentWrapper = null;
                    int parentPosition = 0;
                    int parentCount = 0;
                    for (Object item : mItemList) {
                        if (item instanceof ParentWrapper) {
                            if (parentCount == i) {
                                parentWrapper = (ParentWrapper) item;
                                break;
                            }
                            ++parentCount;
                        }
                        ++parentPosition;
                    }
                    if (parentWrapper != null) {
                        // Expanded with the trigger flag set to false, so the listener is not
                        // told.
                        this.expandParentListItem(parentWrapper, parentPosition, false);
                        parentWrapper.setExpanded(true);
                        return;
                    }
                }
            }
        }

    }

    @Override
    public void onHeightIncrease(int height, int wvId) {
        // Keeps the latest reported height, overwriting any earlier value for the same key.
        wvHeights.put(wvId, height);
    }

    /**
     * Replaces the host hooks; passing null stops events from being forwarded.
     */
    public void setCallbacks(Callbacks callbacks) {
        this.callbacks = callbacks;
    }

}
