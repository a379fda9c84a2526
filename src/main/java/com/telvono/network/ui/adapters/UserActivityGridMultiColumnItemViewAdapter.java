package com.telvono.network.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telvono.behance.R;
import com.telvono.common.dto.BehanceUserDTO;
import com.telvono.common.dto.FeaturedDTO;
import com.telvono.common.dto.ImageDTO;
import com.telvono.common.dto.ProjectCoversDTO;
import com.telvono.common.dto.ProjectDTO;
import com.telvono.common.dto.WIPRevisionDTO;
import com.telvono.common.dto.WIPStatsDTO;
import com.telvono.common.dto.WorkInProgressDTO;
import com.telvono.common.dto.enums.WIPRevisionImageType;
import com.telvono.network.dto.TeamDTO;
import com.telvono.network.dto.UserActivityItemActionCommentDTO;
import com.telvono.network.dto.UserActivityItemActionDTO;
import com.telvono.network.dto.UserActivityItemDTO;
import com.telvono.network.dto.UserActivityItemWIPRevisionDTO;
import com.telvono.network.dto.enums.UserActivityItemActionType;
import com.telvono.network.ui.fragments.UserActivityFragment;
import com.telvono.network.ui.utils.BehanceImageLoaderUtils;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.List;

/**
 * Adapter Responsible for managing the display of user activity items within
 * the grid
 *
 */
public class UserActivityGridMultiColumnItemViewAdapter implements View.OnClickListener {

    private final Context	context;
    private ImageLoader						mloader;
    private DisplayImageOptions					options;
    private Callbacks callbacks;

    /**
     * Receives the tag of the clicked view, so the listener has to check the runtime type:
     * ProjectDTO, BehanceUserDTO, FeaturedDTO, TeamDTO, WorkInProgressDTO, or null.
     */
    public static interface Callbacks{
        public void onMultiColumnItemAdapterChildItemClick(Object item);
    }

    public UserActivityGridMultiColumnItemViewAdapter(Context context) {
        this.context = context;
        // The shared ImageLoader instance has to be configured before any view here displays an
        // image.
        mloader = ImageLoader.getInstance();
        options = BehanceImageLoaderUtils.getDefaultImageLoaderOptions();
    }

    /**
     * Gets the view which represents the provided user activity item which can
     * be either a project related item or a Wip activity item
     * collection aggregate
     * 
     * @param activityItem User activity item
     * @param parent Parent Viewgroup
     * @return The view
     */
    public View getView(UserActivityItemDTO activityItem, ViewGroup parent) {

        /* The view that should be inflated to display the item */
        View rowView = null;

        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        /*
         * Check if this is a item which represents a project or actions on a
         * project
         */
        ProjectDTO projectDTO = activityItem.getProject();

        if (projectDTO != null) {
            rowView = createProjectRelatedActivityView(parent, inflater, activityItem);
            rowView.setTag(projectDTO);
        }

        /* Check if this is an activity item which represents a collection of WIPs */
        List<UserActivityItemDTO> wipActivityItemsList = activityItem
                .getWIPActivityItemsList();
        // This check runs after the project branch, so an item that matches both gets the WIP
        // collection view and loses the project view and its tag. getId() is only called when the
        // list is non-empty, but it must not be null then.
        if (wipActivityItemsList != null && !wipActivityItemsList.isEmpty()
                && activityItem.getId().equals("WIP_ACTIVITY_ITEMS_COLLECTION_ACTIVITY_ITEM_ID")) {
            // The collection view itself gets no tag, so a click that lands on the container
            // outside both WIP children reports null to the callback.
            rowView = createWIPsCollectionActivityView(parent, inflater,
                    wipActivityItemsList);
        }

        if (rowView != null) {
            rowView.setOnClickListener(this);
        }
        // Null when the item is neither a project nor a WIP collection, so callers must handle a
        // missing view.
        return rowView;

    }

    /**
     * Creates a view which displays information for the user activity item
     * which represents
     * project and related actions
     * 
     * @param parent Parent view group
     * @param inflater Inflater to be used in the view creation
     * @param activityItem user activity item
     * @return View which has all project related information specified within
     *         the user activity item
     */
    private View createProjectRelatedActivityView(ViewGroup parent, LayoutInflater inflater, UserActivityItemDTO activityItem) {

        List<UserActivityItemActionDTO> actions = activityItem.getActions();
        ProjectDTO projectDTO = activityItem.getProject();

        View rowView = inflater.inflate(
                R.layout.adapter_activity_grid_multi_column_item_project, parent, false);
        setProjectDetails(rowView, projectDTO);

        ViewGroup actionsContainer = (ViewGroup) rowView
                .findViewById(R.id.activityAdapterMultiColumnActionsContainer);

        if (actions != null) {
            for (UserActivityItemActionDTO action : actions) {

                /* Set the basic information. User image, user name */
                if (action.getType() != null) {
                    // Inflated without a parent, so layout params on the XML root are dropped and
                    // addView applies the container's default params instead.
                    View actionRootView = inflater.inflate(
                            R.layout.adapter_activity_grid_multi_column_item_action_adapter,
                            null);

                    /* The icon to display information about what the action is */
                    ImageView actionIconImageView = (ImageView) actionRootView
                            .findViewById(R.id.activityAdapterMultiColumnIconImageView);

                    /* The user image through which the action was performed */
                    ImageView actionUserImageView = (ImageView) actionRootView
                            .findViewById(R.id.activityAdapterMultiColumnUserImageView);

                    /* The user name through which the action was performed */
                    TextView actionUserNameTxtView = (TextView) actionRootView.findViewById(R.id.activityAdapterMultiColumnUserNameTxtView);

                    /* Check if action was performed via a behance user */
                    BehanceUserDTO user = action.getUser();
                    if (user != null) {
                        /* Set the User Image */
                        ImageDTO userProfileImageDTO = user
                                .findProfileImageInIncreasingSizeOrder(50);
                        if (userProfileImageDTO != null) {
                            String userProfileImageUrl = userProfileImageDTO.getUrl();
                            if (userProfileImageUrl != null) {
                                mloader.displayImage(userProfileImageUrl,
                                        actionUserImageView, options);
                            }
                        }
                        /* Set the User name */
                        actionUserNameTxtView.setText(user.getDisplayName());
                        actionRootView.setTag(user);
                    }

                    /* Check if this is a featured style action */
                    FeaturedDTO featuredDetails = action.getFeaturedDetails();
                    // User, featured and team are applied in that order and each overwrites the
                    // image, name and tag of the one before. When several are present, team wins,
                    // then featured, then user, and the winner is what a click reports.
                    if (featuredDetails != null) {
                        /* Set the User Image */
                        String projectFeaturedSiteIcon = featuredDetails.getSiteIcon();
                        if (projectFeaturedSiteIcon != null)
                            mloader.displayImage(projectFeaturedSiteIcon,
                                    actionUserImageView, options);

                        /* Set the User name */
                        actionUserNameTxtView.setText(featuredDetails.getSiteName());
                        actionRootView.setTag(featuredDetails);
                    }

                    /*
                     * Check if action was performed via a Behance team
                     */
                    TeamDTO team = action.getTeam();
                    if (team != null) {
                        ImageDTO teamProfileImageDTO = team
                                .findProfileImageInIncreasingSizeOrder(50);
                        if (teamProfileImageDTO != null) {
                            String teamProfileImageUrl = teamProfileImageDTO.getUrl();
                            if (teamProfileImageUrl != null) {
                                mloader.displayImage(teamProfileImageUrl,
                                        actionUserImageView, options);
                            }
                        }
                        actionUserNameTxtView.setText(team.getDisplayName());
                        actionRootView.setTag(team);
                    }

                    actionRootView.setOnClickListener(this);

                    actionsContainer.addView(actionRootView);

                    /* Set the action based icon */
                    UserActivityItemActionType type = action.getType();

                    // Types not listed here keep whatever icon the layout declares.
                    // PROJECT_TEAM_UPDATE shares the "created" icon with PROJECT_PUBLISH.
                    if (type == UserActivityItemActionType.PROJECT_APPRECIATION) {
                        actionIconImageView
                                .setImageResource(R.drawable.icon_adapter_activity_project_appreciated);
                    }
                    else if (type == UserActivityItemActionType.PROJECT_COMMENT) {
                        actionIconImageView
                                .setImageResource(R.drawable.icon_adapter_activity_comment_added);
                    }
                    else if (type == UserActivityItemActionType.PROJECT_FEATURE) {
                        actionIconImageView
                                .setImageResource(R.drawable.icon_adapter_activity_project_featured);
                    }
                    else if (type == UserActivityItemActionType.PROJECT_COLLECTION_UPDATE) {
                        actionIconImageView
                                .setImageResource(R.drawable.icon_adapter_activity_collection_updated);
                    }
                    else if (type == UserActivityItemActionType.PROJECT_EDIT) {
                        actionIconImageView
                                .setImageResource(R.drawable.icon_adapter_activity_project_edited);
                    }
                    else if (type == UserActivityItemActionType.PROJECT_PUBLISH) {
                        actionIconImageView
                                .setImageResource(R.drawable.icon_adapter_activity_project_created);
                    }
                    else if (type == UserActivityItemActionType.PROJECT_TEAM_UPDATE) {
                        actionIconImageView
                                .setImageResource(R.drawable.icon_adapter_activity_project_created);

                    }
                }
            }
        }
        return rowView;
    }

    /**
     * Set the details of the project, this includes the author name of the
     * project, the appreciations count and the cover image of the project
     * 
     * @param rootView Root view to use to find views and inflate necessary
     *            information into
     * @param projectDTO Project object
     */
    private void setProjectDetails(View rootView, ProjectDTO projectDTO) {

        /* Fetch the views */
        TextView projectAuthorNameTxtView = (TextView) rootView
                .findViewById(R.id.activityAdapterMultiColumnProjectAuthorNameTxtView);
        TextView projectAppreciationsTxtView = (TextView) rootView
                .findViewById(R.id.activityAdapterMultiColumnProjectAppreciationsTxtView);
        ImageView projectImageView = (ImageView) rootView
                .findViewById(R.id.activityAdapterMultiColumnProjectImageView);
        String projectCoverImageUrl = null;

        /* Get the cover image size based on the image width */
        ProjectCoversDTO projectCovers = projectDTO.getCovers();
        if (projectCovers != null) {
            int imageWidth = UserActivityFragment.getImageWidth();
            // Height is the width divided by 1.278 and truncated: a width of 639 gives 500, and
            // 300 gives 234 (234.7 cut down).
            int height = (int) (imageWidth / 1.278);
            // LinearLayout params are applied, so the image's parent in this layout is expected to
            // be a LinearLayout. With no covers, the size from the XML is kept.
            projectImageView.setLayoutParams(new LinearLayout.LayoutParams(imageWidth, height));
            ImageDTO projectCoverImageDTO = projectCovers
                    .findCoverImageInIncreasingSizeOrderAndFallback(imageWidth);
            if (projectCoverImageDTO != null) {
                projectCoverImageUrl = projectCoverImageDTO.getUrl();
            }
        }

        /* Display the cover image of the project */
        if (projectCoverImageUrl != null) {
            BehanceImageLoaderUtils.displayImageFromCacheOrLoadFromServer(
                    projectCoverImageUrl, projectImageView);
        }

        /* Set the appreciations */
        NumberFormat formatter = new DecimalFormat("###,###,###,###");
        // getStats() is dereferenced directly, so every project reaching this adapter must carry
        // stats.
        projectAppreciationsTxtView.setText(String.valueOf(formatter.format(projectDTO
                .getStats().getAppreciationsCount())));

        /* Get the owners of the project */
        List<BehanceUserDTO> ownersList = projectDTO.getOwners();
        // getOwners() must not be null. An empty list also falls through to the "multiple owners"
        // text, not only lists of two or more.
        if (ownersList.size() == 1) {
            BehanceUserDTO behanceUserDTO = ownersList.get(0);
            projectAuthorNameTxtView.setText(context.getString(R.string.activity_adapter_multi_col_project_owner_name,
                    behanceUserDTO.getDisplayName()));
        }
        else {
            /* There are either multiple owners or team owners */
            projectAuthorNameTxtView.setText(context.getString(R.string.activity_adapter_multi_col_project_multiple_owners));
        }
    }

    /**
     * Creates a multicolumn activity item view that shows a collection of WIPs
     * grouped together ie "2 of
     * this users WIPs
     * 
     * @param parent Parent layout
     * @param inflater Inflater to use to inflate views
     * @param wipActivityItemsList Collection of wip activity items which should
     *            be represented as a single
     *            item
     * @return WIP collection view
     */
    private View createWIPsCollectionActivityView(ViewGroup parent, LayoutInflater inflater, List<UserActivityItemDTO> wipActivityItemsList) {
        View rowView = inflater.inflate(
                R.layout.adapter_activity_grid_multi_column_item_wips_container, parent,
                false);

        ViewGroup wipsContainer = (ViewGroup) rowView
                .findViewById(R.id.activityAdapterMultiColumnWIPsContainer);

        // Counts only items that actually have a WIP, so entries without one are skipped and do
        // not use up one of the two slots.
        int displayedWIPItems = 0;

        /*
         * We only allow 2 wips to be grouped together so we cap it at 2 and groups the first
         * two items only together
         */
        for (UserActivityItemDTO wipActivityItemDTO : wipActivityItemsList) {

            WorkInProgressDTO workInProgressDTO = wipActivityItemDTO.getWIP();

            if (workInProgressDTO != null) {
                // The parent is passed only to resolve layout params. The view is then added to
                // wipsContainer, not to parent.
                View wipItemView = createWIPRelatedActivityView(parent, inflater,
                        wipActivityItemDTO);
                wipItemView.setTag(workInProgressDTO);

                wipsContainer.addView(wipItemView);

                wipItemView.setTag(workInProgressDTO);
                wipItemView.setOnClickListener(this);

                /* Set Padding between the adapters */
                if (displayedWIPItems == 0) {
                    int itemMargin = context.getResources().getDimensionPixelSize(R.dimen.user_activity_grid_item_margin);
                    wipItemView.setPadding(0, 0, 0, itemMargin);
                }
                displayedWIPItems ++;
            }

            /* We only allow a max of 2 items to be grouped together */
            if (displayedWIPItems >= 2) {
                break;
            }
        }

        return rowView;
    }

    /**
     * Create grid item view for representing multi-column item. This assumes
     * that it represents a wip and updates all those details
     * 
     * @param parent parent viewgroup
     * @param inflater inflater
     * @param activityItem activity item
     * @return grid item view
     */
    private View createWIPRelatedActivityView(ViewGroup parent,
            LayoutInflater inflater, UserActivityItemDTO activityItem) {
        List<UserActivityItemActionDTO> actions = activityItem.getActions();
        UserActivityItemWIPRevisionDTO activeWIPRevision = activityItem.getWipRevision();

        // Never null when called from the collection view, which only passes items whose WIP is
        // non-null. The owner lookup below relies on that.
        WorkInProgressDTO workInProgressDTO = activityItem.getWIP();

        View rowView = inflater.inflate(R.layout.adapter_activity_grid_multi_column_item_wip, parent, false);

        if (rowView != null) {
            // setWIPRevisionDetails dereferences the revision directly, so an item without a WIP
            // revision cannot reach this point. The null check further down is never what stops
            // it.
            setWIPRevisionDetails(rowView, workInProgressDTO, activeWIPRevision);

            /* The user image through which the action was performed */
            ImageView wipUserImageView = (ImageView) rowView
                    .findViewById(R.id.activityAdapterMultiColumnWIPUserImageView);

            /* The user name through which the action was performed */
            TextView wipUserNameTxtView = (TextView) rowView
                    .findViewById(R.id.activityAdapterMultiColumnWIPUserNameTxtView);

            /* Grab the recent comment text view */
            TextView wipCommentTextView = (TextView) rowView
                    .findViewById(R.id.activityAdapterMultiColumnWIPCommentTxtView);

            /* Get the owner of the wip */
            BehanceUserDTO ownerDTO = workInProgressDTO.getOwner();
            if (ownerDTO != null) {

                /* Set the User Image */
                ImageDTO userProfileImageDTO = ownerDTO
                        .findProfileImageInIncreasingSizeOrder(50);
                if (userProfileImageDTO != null) {
                    String userProfileImageUrl = userProfileImageDTO.getUrl();
                    if (userProfileImageUrl != null) {
                        mloader.displayImage(userProfileImageUrl,
                                wipUserImageView, options);
                    }
                }
                wipUserNameTxtView.setText(ownerDTO.getDisplayName());

                /* The owner of the wip should be clickable */
                wipUserImageView.setTag(ownerDTO);
                wipUserImageView.setOnClickListener(this);

            }

            /*
             * Check if the most recent action is a comment on the revision
             */
            String commentContent = null;
            if (actions != null && actions.size() > 0) {

                // Only the first action is examined. A comment in any later action is not used.
                UserActivityItemActionDTO wipActivityItemActionDTO = actions.get(0);
                UserActivityItemActionType actionType = wipActivityItemActionDTO
                        .getType();
                if (actionType == UserActivityItemActionType.WIP_REVISION_COMMENT) {

                    UserActivityItemActionCommentDTO commentDTO = wipActivityItemActionDTO
                            .getComment();
                    if (commentDTO != null) {
                        commentContent = commentDTO.getComment();
                    }
                }
            }

            /*
             * If we couldn't find a comment, see if the revision itself has a
             * description
             */
            if (commentContent == null || commentContent.length() <= 0) {

                // Uses the same revision number as the image and revision label, so the fallback
                // text belongs to the revision shown.
                if (activeWIPRevision != null) {
                    WIPRevisionDTO wipRevisionDTO = workInProgressDTO
                            .getRevision(activeWIPRevision.getRevisionNumber());
                    if (wipRevisionDTO != null) {
                        commentContent = wipRevisionDTO.getDescription();
                    }
                }
            }

            /* If we got valid comment content, display it otherwise hide the view */
            if (commentContent != null && commentContent.length() > 0) {
                wipCommentTextView.setVisibility(View.VISIBLE);
                wipCommentTextView.setText(commentContent);
            }
            else {
                // GONE rather than INVISIBLE, so an item without text does not keep a blank gap.
                wipCommentTextView.setVisibility(View.GONE);
            }
        }

        return rowView;
    }

    /**
     * Set the details of the WIP revision. This includes the number of
     * comments, the revision number and the
     * image associated with the revision
     * 
     * @param wipRootView Root view to use to find views and inflate necessary
     *            information into
     * @param workInProgressDTO WIP object
     */
    private void setWIPRevisionDetails(View wipRootView, WorkInProgressDTO workInProgressDTO,
            UserActivityItemWIPRevisionDTO activeWIPRevision) {

        int activeWipRevisionNumber = activeWIPRevision.getRevisionNumber();
        WIPRevisionDTO wipRevisionDTO = workInProgressDTO
                .getRevision(activeWipRevisionNumber);

        // When the WIP has no revision with this number, the image, revision label and comment
        // count keep whatever the layout declares.
        if (wipRevisionDTO != null) {

            ImageDTO revisionImageDTO = wipRevisionDTO
                    .findImageToDisplay(WIPRevisionImageType.NORMAL_RESOLUTION);
            if (revisionImageDTO != null) {
                ImageView revisionImageView = (ImageView) wipRootView
                        .findViewById(R.id.activityAdapterMultiColumnWIPImageView);
                BehanceImageLoaderUtils.displayImageFromCacheOrLoadFromServer(
                        revisionImageDTO.getUrl(), revisionImageView);
            }

            /* Find the views for inflation */
            TextView commentsCountTextView = (TextView) wipRootView
                    .findViewById(R.id.activityAdapterMultiColumnWIPCommentsCountTxtView);
            TextView revisionNumberTextView = (TextView) wipRootView
                    .findViewById(R.id.activityAdapterMultiColumnWIPRevisionNumberTxtView);

            /* Set the revision number of the wip */
            revisionNumberTextView.setText(context.getResources().getString(
                    R.string.activity_adapter_multi_col_wip_revision_number,
                    String.valueOf(activeWipRevisionNumber)));

            /* Set the stats of the wip */
            WIPStatsDTO wipStatsDTO = workInProgressDTO.getStats();
            // getStats() is dereferenced directly, so every WIP shown must carry stats.
            commentsCountTextView.setText(String.valueOf(wipStatsDTO.getCommentsCount()));

        }
    }

    @Override
    public void onClick(View v) {
        // With no callbacks set, every click on every view this adapter built is ignored.
        if(callbacks != null){
            callbacks.onMultiColumnItemAdapterChildItemClick(v.getTag());
        }
    }

    public Callbacks getCallbacks() {
        return callbacks;
    }

    public void setCallbacks(Callbacks callbacks) {
        this.callbacks = callbacks;
    }
}
