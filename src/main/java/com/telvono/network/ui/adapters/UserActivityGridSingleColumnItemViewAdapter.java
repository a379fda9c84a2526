/*
 * Builds and fills the row views of a single-column user activity feed, one row per activity item.
 * getView sends an item down a project path, a WIP path, or both. Each path inflates a layout
 * chosen by the item's activity type when no recycled view is passed, empties the dynamic child
 * containers when a view is reused, then walks the item's actions to fill avatars, messages,
 * comments and the featured, collection and team blocks. Clickable views get this adapter as their
 * click listener and a data object as their tag, so the tag is what links a tap to the registered
 * Callbacks. Avatar and featured-icon images go through one ImageLoader instance with default
 * options that the constructor builds once.
 */
package com.telvono.network.ui.adapters;

import android.content.Context;
import android.text.Html;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telvono.behance.R;
import com.telvono.common.dto.BehanceCollectionDTO;
import com.telvono.common.dto.BehanceUserDTO;
import com.telvono.common.dto.FeaturedDTO;
import com.telvono.common.dto.ImageDTO;
import com.telvono.common.dto.ProjectCoversDTO;
import com.telvono.common.dto.ProjectDTO;
import com.telvono.common.dto.WIPRevisionCommentDTO;
import com.telvono.common.dto.WIPRevisionDTO;
import com.telvono.common.dto.WorkInProgressDTO;
import com.telvono.common.dto.enums.WIPRevisionImageType;
import com.telvono.network.dto.TeamDTO;
import com.telvono.network.dto.UserActivityItemActionCommentDTO;
import com.telvono.network.dto.UserActivityItemActionDTO;
import com.telvono.network.dto.UserActivityItemDTO;
import com.telvono.network.dto.UserActivityItemWIPRevisionDTO;
import com.telvono.network.dto.enums.UserActivityItemActionType;
import com.telvono.network.dto.enums.UserActivityType;
import com.telvono.network.ui.utils.BehanceImageLoaderUtils;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.Iterator;
import java.util.List;

/**
 * Adapter class used to create the views of the UserActivity items
 * in the single column grid
 */
public class UserActivityGridSingleColumnItemViewAdapter implements View.OnClickListener {

    /**
     * Callbacks interface.
     */
    public interface Callbacks {
        /**
         * Receives the tag of the tapped view, so its runtime type depends on which view was
         * tapped. A project card gives a ProjectDTO, a WIP row or revision item gives the
         * WorkInProgressDTO, an avatar gives a BehanceUserDTO, a featured icon gives a
         * FeaturedDTO, a collection block gives the collection, and a team image gives the
         * TeamDTO. Implementations have to check the type before using it.
         */
        public void onSingleColumnItemAdapterChildItemClick(Object item);
    }

    /**
     * Optional listener; while it is null, onClick does nothing, so taps are silently dropped
     * until setCallbacks is called.
     */
    private Callbacks callbacks;
    /**
     * Final and used on every bind, both to get the LayoutInflater and to read strings, dimensions
     * and colors from resources.
     */
    private final Context context;
    /**
     * Shared ImageLoader singleton, used for the avatar and featured-icon loads that pass the
     * options below; cover and revision thumbnails go through the image-loader helper instead.
     */
    private ImageLoader mloader;
    /**
     * Default display options, fetched once here and reused for every displayImage call this
     * adapter makes.
     */
    private DisplayImageOptions options;

    /**
     * Only the context is required up front; callbacks are attached later through setCallbacks.
     */
    public UserActivityGridSingleColumnItemViewAdapter(Context context) {
        this.context = context;
        mloader = ImageLoader.getInstance();
        options = BehanceImageLoaderUtils.getDefaultImageLoaderOptions();
    }

    /**
     * Returns the row for one activity item, or null when the item has no projects and no WIP, or
     * when its type matches none of the layouts and no convertView was passed. Projects are
     * checked first and the WIP second. Both paths get the same convertView, so when an item has
     * both, the WIP path's result is the one returned.
     */
    public View getView(UserActivityItemDTO activityItem, View convertView, ViewGroup parent) {

        //Create and populate the views related to the projects
        View rowView = null;
        // Looked up on every call; the same inflater is handed down to the helper methods so they
        // inflate against the same context.
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        List<ProjectDTO> projectsList = activityItem.getProjects();
        // getProjects() is dereferenced without a null check, so callers have to supply a list; an
        // empty list skips the project path.
        if (!projectsList.isEmpty()) {
            rowView = createProjectRelatedActivityView(parent, convertView, inflater, activityItem);
        }

        //Create and populate the views related to the WIPs
        WorkInProgressDTO workInProgressDTO = activityItem.getWIP();
        if (workInProgressDTO != null) {
            rowView = createWIPRelatedActivityView(parent, convertView, inflater, activityItem);
            if (rowView != null) {
                // Tags the whole row with the WIP, so a tap outside any tagged child passes the
                // WIP to the callbacks.
                rowView.setTag(workInProgressDTO);
            }
        }

        if (rowView != null) {
            // Set after both paths have run, so a row from either path forwards its own tag on
            // tap.
            rowView.setOnClickListener(this);
        }

        return rowView;
    }

    /**
     * Only two activity types have a WIP layout here. For any other type with no convertView, the
     * method returns null and binds nothing. A reused view is bound in place, with its revision
     * container emptied first.
     */
    private View createWIPRelatedActivityView(ViewGroup parent, View convertView, LayoutInflater inflater, UserActivityItemDTO activityItem) {

        UserActivityType userActivityType = activityItem.getType();
        List<UserActivityItemActionDTO> actions = activityItem.getActions();
        UserActivityItemWIPRevisionDTO activeWIPRevision = activityItem.getWipRevision();
        WorkInProgressDTO workInProgressDTO = activityItem.getWIP();

        // Inflate if new
        View rowView = convertView;
        if (rowView == null) {
            // The layout is picked only when inflating; a passed-in convertView is used as is,
            // whatever layout it came from.
            if (userActivityType == UserActivityType.WIP_WITH_REVISION_PUBLISH) {
                rowView = inflater.inflate(R.layout.adapter_activity_grid_single_column_item_wip_revision_publish, parent, false);
            } else if (userActivityType == UserActivityType.WIP_WITH_REVISION_COMMENT) {
                rowView = inflater.inflate(R.layout.adapter_activity_grid_single_column_item_wip_revision_comment, parent, false);
            }
        }

        //Bind the data to the views 
        if (rowView != null) {

            // Bring the revisions wrapper to the front
            View wipRevisionsContainerWrapper = rowView.findViewById(R.id.activityGIAWIPRevisionsContainerWrapper);
            if (wipRevisionsContainerWrapper != null) {
                // Raises the revisions wrapper above its siblings in the parent's drawing order,
                // so overlapping views in the row layout do not cover it.
                wipRevisionsContainerWrapper.bringToFront();
            }

            ViewGroup wipRevisionsContainer = (ViewGroup) rowView.findViewById(R.id.activityGIAWIPRevisionsContainer);
            if (wipRevisionsContainer != null) {
                // We need to remove the children, in case that we are reusing a view with children
                if (convertView != null) {
                    // Clearing here means getChildAt in createWIPRevisionItemsViews finds no
                    // children on a reused row, so every revision item on this path is freshly
                    // inflated and appended.
                    wipRevisionsContainer.removeAllViews();
                }
                // activeWIPRevision and the WIP's owner are dereferenced inside without null
                // checks, so a WIP item has to carry both.
                createWIPRevisionItemsViews(inflater, convertView, workInProgressDTO, activeWIPRevision, wipRevisionsContainer, userActivityType);
            }

            // Each matching action writes to the same single avatar and text views, so when
            // several actions of one type exist, the last one in the list is what stays on screen.
            if (actions != null) {
                for (UserActivityItemActionDTO action : actions) {
                    UserActivityItemActionType actionType = action.getType();
                    if (actionType == UserActivityItemActionType.WIP_REVISION_PUBLISH) {
                        BehanceUserDTO user = action.getUser();
                        if (user != null) {
                            ImageDTO userProfileImageDTO = user.findProfileImageInIncreasingSizeOrder(50);
                            if (userProfileImageDTO != null) {
                                String userProfileImageUrl = userProfileImageDTO.getUrl();
                                // The avatar is bound only when a URL exists, but the title below
                                // still needs the image DTO itself to be non-null. A user with no
                                // profile image at all leaves the title untouched.
                                if (userProfileImageUrl != null) {
                                    ImageView wipRevisionPublishUserImageView = (ImageView) rowView.findViewById(R.id.activityGIAWIPRevisionPublishUserImageView);
                                    if (wipRevisionPublishUserImageView != null) {
                                        mloader.displayImage(userProfileImageUrl, wipRevisionPublishUserImageView, options);
                                        wipRevisionPublishUserImageView.setOnClickListener(this);
                                        // The tag is the user, so tapping the publisher's avatar
                                        // passes that user to the callbacks.
                                        wipRevisionPublishUserImageView.setTag(user);
                                    }
                                }
                                TextView revisionPublishTitleTxtView = (TextView) rowView.findViewById(R.id.activityGIAWIPRevisionPublishTitleTxtView);
                                if (revisionPublishTitleTxtView != null) {
                                    // The string resource takes the user's display name as its
                                    // only format argument.
                                    revisionPublishTitleTxtView.setText(context.getResources().getString(
                                            R.string.user_activity_feed_item_adapter_wip_revision_published_title, user.getDisplayName()));
                                }
                            }
                        }
                    } else if (actionType == UserActivityItemActionType.WIP_REVISION_COMMENT) {
                        BehanceUserDTO user = action.getUser();
                        UserActivityItemActionCommentDTO wipRevisionCommentDTO = action.getComment();
                        // A comment action is drawn only when it has both a user and a comment
                        // object; missing either skips the action entirely.
                        if (user != null && wipRevisionCommentDTO != null) {
                            ImageDTO userProfileImageDTO = user.findProfileImageInIncreasingSizeOrder(50);
                            if (userProfileImageDTO != null) {
                                String userProfileImageUrl = userProfileImageDTO.getUrl();
                                if (userProfileImageUrl != null) {
                                    ImageView wipRevisionCommentUserImageView = (ImageView) rowView.findViewById(R.id.activityGIAWIPRevisionCommentUserImageView);
                                    if (wipRevisionCommentUserImageView != null) {
                                        mloader.displayImage(userProfileImageUrl, wipRevisionCommentUserImageView, options);
                                        wipRevisionCommentUserImageView.setOnClickListener(this);
                                        wipRevisionCommentUserImageView.setTag(user);
                                    }
                                }

                                // As in the publish branch, the comment text is bound only when
                                // the user has a profile image DTO, even if its URL is null.
                                TextView revisionCommentContentTxtView = (TextView) rowView.findViewById(R.id.activityGIAWIPRevisionCommentContentTxtView);
                                if (revisionCommentContentTxtView != null) {
                                    String commentContent = wipRevisionCommentDTO.getComment();
                                    if (commentContent != null) {
                                        // The formatted resource goes through Html.fromHtml, so
                                        // markup in the resource string is rendered as styled
                                        // text. The comment is trimmed to drop leading and
                                        // trailing whitespace before it is inserted.
                                        Spanned formattedCommentWithCommenterName = Html.fromHtml(context.getResources().getString(
                                                R.string.user_activity_feed_item_adapter_wip_comment, user.getDisplayName(), commentContent.trim()));
                                        revisionCommentContentTxtView.setText(formattedCommentWithCommenterName);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        return rowView;
    }

    /**
     * Maps each project activity type to one of ten layouts; some layouts serve three types at
     * once. With no convertView and an unmapped type, the method returns null. On reuse, the
     * project, appreciation and collection containers are emptied before new children are
     * appended, and then each action fills its block of the row.
     */
    private View createProjectRelatedActivityView(ViewGroup parent, View convertView, LayoutInflater inflater, UserActivityItemDTO activityItem) {

        // if convert view is null we need to create the view
        // based on the item type
        UserActivityType userActivityType = activityItem.getType();
        List<UserActivityItemActionDTO> actions = activityItem.getActions();

        // A non-null convertView skips the type switch entirely, so it is assumed to have been
        // inflated for a compatible type.
        View rowView = convertView;
        if (rowView == null) {

            if (userActivityType == UserActivityType.PROJECT_WITH_COMMENTS) {
                rowView = inflater.inflate(R.layout.adapter_activity_grid_single_column_item_project_comment, parent, false);
            } else if (userActivityType == UserActivityType.PROJECT_WITH_COMMENT_AND_APPRECIATIONS) {
                rowView = inflater.inflate(R.layout.adapter_activity_grid_single_column_item_project_comment_appreciations, parent, false);
            } else if (userActivityType == UserActivityType.PROJECT_WITH_FEATURED) {
                rowView = inflater.inflate(R.layout.adapter_activity_grid_single_column_item_project_featured, parent, false);
            } else if (userActivityType == UserActivityType.PROJECT_WITH_FEATURED_AND_APPRECIATIONS) {
                rowView = inflater.inflate(R.layout.adapter_activity_grid_single_column_item_project_featured_appreciations, parent, false);
            } else if (userActivityType == UserActivityType.PROJECT_WITH_APPRECIATIONS) {
                rowView = inflater.inflate(R.layout.adapter_activity_grid_single_column_item_project_appreciation, parent, false);
            } else if (userActivityType == UserActivityType.PROJECT_WITH_TEAM_UPDATE) {
                rowView = inflater.inflate(R.layout.adapter_activity_grid_single_column_item_project_team_update, parent, false);
            } else if (userActivityType == UserActivityType.PROJECT_WITH_COLLECTION_UPDATE) {
                rowView = inflater.inflate(R.layout.adapter_activity_grid_single_column_item_project_collection_update, parent, false);
            } else if (userActivityType == UserActivityType.PROJECT_WITH_EDIT ||
                    userActivityType == UserActivityType.PROJECT_WITH_PUBLISH ||
                    userActivityType == UserActivityType.PROJECT_WITH_EDIT_AND_PUBLISH) {
                // Edit-only, publish-only and edit-and-publish rows share one layout; the message
                // text set further down is what tells them apart.
                rowView = inflater.inflate(R.layout.adapter_activity_grid_single_column_item_project_edit_publish, parent, false);
            } else if (userActivityType == UserActivityType.PROJECT_WITH_EDIT_AND_PUBLISH_AND_APPRECIATIONS ||
                    userActivityType == UserActivityType.PROJECT_WITH_EDIT_AND_APPRECIATIONS ||
                    userActivityType == UserActivityType.PROJECT_WITH_PUBLISH_AND_APPRECIATIONS) {
                rowView = inflater.inflate(R.layout.adapter_activity_grid_single_column_item_project_edit_publish_appreciations, parent, false);
            } else if (userActivityType == UserActivityType.PROJECT_WITH_EDIT_AND_PUBLISH_AND_COMMENTS ||
                    userActivityType == UserActivityType.PROJECT_WITH_EDIT_AND_COMMENTS ||
                    userActivityType == UserActivityType.PROJECT_WITH_PUBLISH_AND_COMMENTS) {
                rowView = inflater.inflate(R.layout.adapter_activity_grid_single_column_item_project_edit_publish_comment, parent, false);
            } else if (userActivityType == UserActivityType.PROJECT_WITH_EDIT_AND_PUBLISH_AND_COMMENT_AND_APPRECIATIONS ||
                    userActivityType == UserActivityType.PROJECT_WITH_EDIT_AND_COMMENT_AND_APPRECIATIONS ||
                    userActivityType == UserActivityType.PROJECT_WITH_PUBLISH_AND_COMMENT_AND_APPRECIATIONS) {
                rowView = inflater.inflate(R.layout.adapter_activity_grid_single_column_item_project_edit_publish_comment_appreciations, parent, false);
            }

        }

        //Bind the data to the views 
        if (rowView != null) {

            // The container may be absent from a layout; each use below is guarded so layouts
            // without it still bind.
            ViewGroup projectsContainer = (ViewGroup) rowView.findViewById(R.id.activityGIAProjectContainer);
            if (convertView != null && projectsContainer != null) {
                // Without this, a recycled row would keep its old project cards and gain new ones
                // on every rebind.
                projectsContainer.removeAllViews();
            }

            List<ProjectDTO> projectsList = activityItem.getProjects();
            // One card is appended per project, in list order; each card is inflated fresh by
            // createProjectView.
            if (projectsContainer != null && !projectsList.isEmpty()) {
                for (ProjectDTO projectDTO : projectsList) {
                    View projectView = createProjectView(inflater, projectDTO, userActivityType);
                    // Tagging each card with its own project lets a tap on one card in a
                    // multi-project row report that exact project.
                    projectView.setTag(projectDTO);
                    projectView.setOnClickListener(this);
                    projectsContainer.addView(projectView);
                }
            }

            if (actions != null) {

                ViewGroup appreciationUserImagesContainer = (ViewGroup) rowView.findViewById(R.id.activityGIAProjectAppreciationsUserImagesContainer);
                if (convertView != null && appreciationUserImagesContainer != null) {
                    // Appreciation avatars are appended one per action, so the old ones are
                    // removed first on a reused row.
                    appreciationUserImagesContainer.removeAllViews();
                }

                ViewGroup collectionContainer = (ViewGroup) rowView.findViewById(R.id.activityGIACollectionContainer);
                if (convertView != null && collectionContainer != null) {
                    // Collection blocks are appended too, so they are cleared first for the same
                    // reason.
                    collectionContainer.removeAllViews();
                }

                // Appreciations and collection updates add new child views for each action. Every
                // other action type writes to fixed single views, so a later action of the same
                // type overwrites an earlier one.
                for (UserActivityItemActionDTO action : actions) {
                    UserActivityItemActionType type = action.getType();
                    if (type == UserActivityItemActionType.PROJECT_APPRECIATION) {
                        BehanceUserDTO user = action.getUser();
                        if (user != null && appreciationUserImagesContainer != null) {
                            ImageDTO userProfileImageDTO = user.findProfileImageInIncreasingSizeOrder(50);
                            if (userProfileImageDTO != null) {
                                String userProfileImageUrl = userProfileImageDTO.getUrl();
                                if (userProfileImageUrl != null) {

                                    // Inflate the right image view, based on the user activity type
                                    View userProfileImageViewContainer = null;
                                    // In a row whose only content is appreciations, the avatars
                                    // use the title-sized image layout; in every other row type
                                    // they use the smaller second-title layout.
                                    if (userActivityType == UserActivityType.PROJECT_WITH_APPRECIATIONS) {
                                        // Inflated with a null root, so the layout_* attributes on
                                        // the layout's root element are not applied; addView below
                                        // gives the child the container's default layout params.
                                        userProfileImageViewContainer = inflater.inflate(
                                                R.layout.adapter_activity_grid_single_column_item_title_user_image, null);
                                    } else {
                                        userProfileImageViewContainer = inflater.inflate(
                                                R.layout.adapter_activity_grid_single_column_item_second_title_user_image, null);
                                    }

                                    ImageView appreciationUserImageView = (ImageView) userProfileImageViewContainer
                                            .findViewById(R.id.userActivityGridItemUserProfileImageView);
                                    mloader.displayImage(userProfileImageUrl, appreciationUserImageView, options);
                                    // The listener and the user tag go on the avatar's wrapper
                                    // view, not on the ImageView inside it.
                                    userProfileImageViewContainer.setOnClickListener(this);
                                    userProfileImageViewContainer.setTag(user);

                                    if (appreciationUserImagesContainer != null) {
                                        appreciationUserImagesContainer.addView(userProfileImageViewContainer);
                                    }
                                }
                            }
                        }
                    } else if (type == UserActivityItemActionType.PROJECT_COMMENT) {
                        BehanceUserDTO user = action.getUser();
                        UserActivityItemActionCommentDTO projectCommentDTO = action.getComment();
                        if (user != null && projectCommentDTO != null) {
                            ImageDTO userProfileImageDTO = user.findProfileImageInIncreasingSizeOrder(50);
                            if (userProfileImageDTO != null) {
                                String userProfileImageUrl = userProfileImageDTO.getUrl();
                                if (userProfileImageUrl != null) {

                                    // Only one comment slot exists in these layouts, so the last
                                    // comment action in the list wins.
                                    ImageView commentUserImageView = (ImageView) rowView.findViewById(R.id.activityGIAProjectCommentUserImageView);
                                    if (commentUserImageView != null) {
                                        mloader.displayImage(userProfileImageUrl, commentUserImageView, options);
                                        commentUserImageView.setOnClickListener(this);
                                        commentUserImageView.setTag(user);
                                    }

                                    TextView commentTxtView = (TextView) rowView.findViewById(R.id.activityGIAProjectCommentTxtView);
                                    if (commentTxtView != null) {
                                        String commentContent = projectCommentDTO.getComment();
                                        if (commentContent != null) {
                                            // Same rendering as the WIP comment: the resource is
                                            // passed through Html.fromHtml with the display name
                                            // and the trimmed comment.
                                            Spanned formattedCommentWithCommenterName = Html.fromHtml(context.getResources().getString(
                                                    R.string.user_activity_feed_item_adapter_project_comment, user.getDisplayName(), commentContent.trim()));
                                            commentTxtView.setText(formattedCommentWithCommenterName);
                                        }
                                    }
                                }
                            }
                        }
                    } else if (type == UserActivityItemActionType.PROJECT_FEATURE) {
                        // Featured details come from the action itself. A feature action without
                        // them, or without a site icon, leaves the featured views unbound.
                        FeaturedDTO featuredDetails = action.getFeaturedDetails();
                        if (featuredDetails != null) {
                            String projectFeaturedSiteIcon = featuredDetails.getSiteIcon();
                            if (projectFeaturedSiteIcon != null) {
                                ImageView projectFeaturedImageView = (ImageView) rowView.findViewById(R.id.activityGIAProjectFeaturedSiteImageView);
                                if (projectFeaturedImageView != null) {
                                    mloader.displayImage(projectFeaturedSiteIcon, projectFeaturedImageView, options);
                                    projectFeaturedImageView.setOnClickListener(this);
                                    // Tapping the site icon passes the whole FeaturedDTO, not just
                                    // the icon URL.
                                    projectFeaturedImageView.setTag(featuredDetails);
                                }

                                TextView projectFeaturedSiteNameTxtView = (TextView) rowView.findViewById(R.id.activityGIAProjectFeaturedSiteNameTxtView);
                                if (projectFeaturedSiteNameTxtView != null) {
                                    projectFeaturedSiteNameTxtView.setText(context.getResources().getString(
                                            R.string.user_activity_feed_item_adapter_featured_by, featuredDetails.getSiteName()));
                                }
                            }
                        }
                    } else if (type == UserActivityItemActionType.PROJECT_COLLECTION_UPDATE) {
                        BehanceUserDTO user = action.getUser();
                        BehanceCollectionDTO collectionDTO = action.getCollection();
                        if (user != null && collectionDTO != null) {
                            if (collectionContainer != null) {
                                // Each qualifying action appends a new collection block. The
                                // container's single listener and tag are overwritten on each
                                // pass, so a tap anywhere in it reports the last collection.
                                createCollectionItemView(collectionContainer, collectionDTO);
                                collectionContainer.setOnClickListener(this);
                                collectionContainer.setTag(collectionDTO);
                            }

                            ImageDTO userProfileImageDTO = user.findProfileImageInIncreasingSizeOrder(50);
                            if (userProfileImageDTO != null) {
                                String userProfileImageUrl = userProfileImageDTO.getUrl();
                                if (userProfileImageUrl != null) {
                                    ImageView collectionUpdateUserImageView = (ImageView) rowView
                                            .findViewById(R.id.activityGIAProjectCollectionUpdateUserImageView);
                                    if (collectionUpdateUserImageView != null) {
                                        mloader.displayImage(userProfileImageUrl, collectionUpdateUserImageView, options);
                                        collectionUpdateUserImageView.setOnClickListener(this);
                                        collectionUpdateUserImageView.setTag(user);
                                    }

                                    TextView collectionUpdateUserNameTxtView = (TextView) rowView
                                            .findViewById(R.id.activityGIAProjectCollectionUpdateUserNameTxtView);
                                    if (collectionUpdateUserNameTxtView != null) {
                                        // The second format argument is the number of projects on
                                        // the activity item, not in the collection; an item
                                        // carrying four projects passes 4.
                                        collectionUpdateUserNameTxtView.setText(context.getResources().getString(
                                                R.string.user_activity_feed_item_adapter_updated_collection, user.getDisplayName(),
                                                activityItem.getProjects().size()));
                                    }
                                }
                            }
                        }
                    } else if (type == UserActivityItemActionType.PROJECT_EDIT ||
                            type == UserActivityItemActionType.PROJECT_PUBLISH) {
                        // Edit and publish actions share this branch and the same avatar and
                        // message views.
                        BehanceUserDTO user = action.getUser();
                        if (user != null) {
                            ImageDTO userProfileImageDTO = user.findProfileImageInIncreasingSizeOrder(50);
                            if (userProfileImageDTO != null) {
                                String userProfileImageUrl = userProfileImageDTO.getUrl();
                                if (userProfileImageUrl != null) {

                                    ImageView projectEditUserImageView = (ImageView) rowView.findViewById(R.id.activityGIAProjectEditPublishUserImageView);
                                    if (projectEditUserImageView != null) {
                                        mloader.displayImage(userProfileImageUrl, projectEditUserImageView, options);
                                        projectEditUserImageView.setOnClickListener(this);
                                        projectEditUserImageView.setTag(user);
                                    }
                                }

                                TextView projectChangeMsgTxtView = (TextView) rowView.findViewById(R.id.activityGIAProjectEditPublishMsgTxtView);
                                if (projectChangeMsgTxtView != null) {

                                    // The message is picked by the row's activity type, not by
                                    // this action's type. An edit action on a
                                    // PROJECT_WITH_EDIT_AND_PUBLISH row still shows the
                                    // published-and-edited text. Types outside all three groups
                                    // leave the text as it was.
                                    if (userActivityType == UserActivityType.PROJECT_WITH_EDIT ||
                                            userActivityType == UserActivityType.PROJECT_WITH_EDIT_AND_APPRECIATIONS ||
                                            userActivityType == UserActivityType.PROJECT_WITH_EDIT_AND_COMMENTS ||
                                            userActivityType == UserActivityType.PROJECT_WITH_EDIT_AND_COMMENT_AND_APPRECIATIONS) {
                                        projectChangeMsgTxtView.setText(context.getResources().getString(
                                                R.string.user_activity_feed_item_adapter_edited_project, user.getDisplayName()));
                                    } else if (userActivityType == UserActivityType.PROJECT_WITH_PUBLISH ||
                                            userActivityType == UserActivityType.PROJECT_WITH_PUBLISH_AND_APPRECIATIONS ||
                                            userActivityType == UserActivityType.PROJECT_WITH_PUBLISH_AND_COMMENTS ||
                                            userActivityType == UserActivityType.PROJECT_WITH_PUBLISH_AND_COMMENT_AND_APPRECIATIONS) {
                                        projectChangeMsgTxtView.setText(context.getResources().getString(
                                                R.string.user_activity_feed_item_adapter_published_project, user.getDisplayName()));
                                    } else if (userActivityType == UserActivityType.PROJECT_WITH_EDIT_AND_PUBLISH_AND_APPRECIATIONS ||
                                            userActivityType == UserActivityType.PROJECT_WITH_EDIT_AND_PUBLISH ||
                                            userActivityType == UserActivityType.PROJECT_WITH_EDIT_AND_PUBLISH_AND_COMMENTS ||
                                            userActivityType == UserActivityType.PROJECT_WITH_EDIT_AND_PUBLISH_AND_COMMENT_AND_APPRECIATIONS) {
                                        projectChangeMsgTxtView.setText(context.getResources().getString(
                                                R.string.user_activity_feed_item_adapter_published_edited_project, user.getDisplayName()));
                                    }
                                }
                            }
                        }
                    } else if (type == UserActivityItemActionType.PROJECT_TEAM_UPDATE) {
                        TeamDTO teamDTO = action.getTeam();

                        if (teamDTO != null) {
                            // Teams use the same size-ordered profile image lookup as users, with
                            // the same size argument.
                            ImageDTO teamProfileImageDTO = teamDTO.findProfileImageInIncreasingSizeOrder(50);
                            if (teamProfileImageDTO != null) {
                                String teamProfileImageUrl = teamProfileImageDTO.getUrl();
                                if (teamProfileImageUrl != null) {
                                    ImageView teamProfileImageView = (ImageView) rowView.findViewById(R.id.activityGIAProjectTeamUpdateTeamImageView);
                                    if (teamProfileImageView != null) {
                                        mloader.displayImage(teamProfileImageUrl, teamProfileImageView, options);
                                        // Tag and listener are set in the reverse order from the
                                        // other branches, which makes no difference because the
                                        // tag is only read at click time.
                                        teamProfileImageView.setTag(teamDTO);
                                        teamProfileImageView.setOnClickListener(this);
                                    }
                                }

                                // The team message needs the team's image DTO to exist but not its
                                // URL, which matches the user branches above.
                                TextView teamUpdateMsgTxtView = (TextView) rowView.findViewById(R.id.activityGIAProjectTeamUpdateMsgTxtView);
                                if (teamUpdateMsgTxtView != null) {
                                    teamUpdateMsgTxtView.setText(context.getResources().getString(
                                            R.string.user_activity_feed_item_adapter_updated_project_team, teamDTO.getDisplayName()));
                                }
                            }
                        }

                    }
                }
            }
        }

        return rowView;

    }

    /**
     * Appends one collection card to collectionContainer. The card shows the collection title and
     * always exactly three cover slots: up to three covers from the latest projects, then empty
     * placeholders. For example, two latest projects with covers give two images and one blank
     * slot; five give the first three that have a cover.
     */
    private void createCollectionItemView(ViewGroup collectionContainer, BehanceCollectionDTO collectionDTO) {

        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated with a null root, like the other child views here; the slots get their sizing
        // from the explicit layout params instead.
        View collectionItemRootView = inflater.inflate(R.layout.adapter_activity_grid_single_column_item_collection_item_adapter, null);

        LinearLayout projectImagesContainer = (LinearLayout) collectionItemRootView
                .findViewById(R.id.userActivitySCAdapterCollectionItemProjectsContainer);

        TextView collectionNameTextView = (TextView) collectionItemRootView
                .findViewById(R.id.userActivitySCAdapterCollectionItemCollectionNameTxtView);
        // Parsing the title as HTML and then calling toString() turns entities into characters and
        // drops the styling markup, leaving plain text.
        collectionNameTextView.setText(Html.fromHtml(collectionDTO.getTitle()).toString());

        int displayedProjectsCount = 0;
        // Fixed number of cover slots per collection card. Both the filling loop and the padding
        // loop stop at this count.
        int numOfProjectsToDisplay = 3;

        // getLatestProjects() is used without a null check, so the collection has to supply a
        // list, which may be empty.
        List<ProjectDTO> projects = collectionDTO.getLatestProjects();

        // We need to have the container layouts weight as 1 to be able to "stretch" in order to fill the collection grid item
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        // One params object is shared by all three slots. Weight 1 each with MATCH_PARENT gives
        // every slot an equal share of the container along its orientation.
        layoutParams.weight = 1;

        //We need to add the project images to the collection item adapter
        if (!projects.isEmpty()) {
            for (ProjectDTO projectDTO : projects) {
                // getCovers() is dereferenced directly here, unlike in createProjectView, so every
                // project in the collection is expected to have a covers object.
                ProjectCoversDTO covers = projectDTO.getCovers();
                // getDimension returns pixels as a float, and the cast truncates it; the result is
                // the target width for the cover lookup.
                int imageWidth = (int) context.getResources().getDimension(R.dimen.activity_grid_single_col_collection_item_project_image_width);
                ImageDTO coverImageDTO = covers.findCoverImageInIncreasingSizeOrderAndFallback(imageWidth);
                if (coverImageDTO != null) {
                    addProjectCoverImageToCollectionsContainer(inflater, projectImagesContainer, layoutParams, coverImageDTO);

                    // Only projects that actually yield a cover image use up a slot, so a project
                    // without one is skipped and the next project is tried.
                    displayedProjectsCount++;
                    if (displayedProjectsCount >= numOfProjectsToDisplay) {
                        break;
                    }
                }
            }
        }

        // Add the missing number of project cover image views to fill the entire collection view
        if (displayedProjectsCount < numOfProjectsToDisplay) {
            // Continues from the current count. With one real cover, this adds two empty slots;
            // with zero, it adds three.
            for(; displayedProjectsCount < numOfProjectsToDisplay; displayedProjectsCount++) {
                addProjectCoverImageToCollectionsContainer(inflater, projectImagesContainer, layoutParams, null);
            }
        }

        // The finished card is appended, not swapped in, which is why the caller clears the
        // collection container on reuse.
        collectionContainer.addView(collectionItemRootView);

    }

    /**
     * Adds one cover slot to the container. A null coverImageDTO gives a slot with no image
     * loaded, which keeps the three-slot grid even.
     */
    private void addProjectCoverImageToCollectionsContainer(LayoutInflater inflater, LinearLayout projectImagesContainer,
            LinearLayout.LayoutParams layoutParams, ImageDTO coverImageDTO) {

        View projectCoverImageRootView = inflater.inflate(
                R.layout.adapter_activity_collection_grid_item_project_cover_item, null);

        // Applied before addView, so the container uses these weighted params instead of
        // generating default ones.
        projectCoverImageRootView.setLayoutParams(layoutParams);

        // We need to add the image view with the actual image only if we have one
        if (coverImageDTO != null) {
            ImageView projectCoverImgView = (ImageView) projectCoverImageRootView
                    .findViewById(R.id.collectionGridItemAdapterProjectCoverAdapterImageView);

            String coverImageUrl = coverImageDTO.getUrl();
            if (coverImageUrl != null) {
                // The image-loader helper decides between the cached image and a server fetch; a
                // null URL leaves the view with whatever the layout shows.
                BehanceImageLoaderUtils.displayImageFromCacheOrLoadFromServer(coverImageUrl, projectCoverImgView);
            }

        }

        // We need to add the new project image view
        projectImagesContainer.addView(projectCoverImageRootView);
    }


    /**
     * Shows up to three revisions of the WIP, counting down from the active revision number. Each
     * revision number tried uses one of the three turns, whether or not the WIP has that revision.
     * With active revision 5, it tries 5, 4 and 3; with active revision 2, it tries 2 and 1 and
     * then stops because the counter reaches 0. If revision 4 is missing, only 5 and 3 are drawn.
     */
    private void createWIPRevisionItemsViews(LayoutInflater inflater, View convertView, WorkInProgressDTO workInProgressDTO,
            UserActivityItemWIPRevisionDTO activeWIPRevision, ViewGroup wipRevisionsContainer, UserActivityType userActivityType) {

        View revisionItemRootView;

        //Get the latest 3 revision of this WIP (starting with the latest (highest) revision number
        int wipRevisionsDisplayedCount = 0;
        // The starting point is the active revision's number, so activeWIPRevision must be
        // non-null.
        int wipRevisionCounter = activeWIPRevision.getRevisionNumber();
        
        //Get the owner of this wip. We will need his data later
        BehanceUserDTO wipOwner = workInProgressDTO.getOwner();
        // The owner's avatar URL is looked up once and reused for every revision whose description
        // is shown as the owner's comment.
        ImageDTO wipOwnerProfileImageDTO = wipOwner.findProfileImageInIncreasingSizeOrder(50);
        String wipOwnerProfileImageUrl = null;
        if(wipOwnerProfileImageDTO != null) {
            wipOwnerProfileImageUrl = wipOwnerProfileImageDTO.getUrl();
        }
        
        // The loop ends either when the counter drops to 0 or when the three-turn limit below is
        // hit.
        while (true && wipRevisionCounter > 0) {

            // Revisions are fetched by number. A null result skips drawing but still counts as a
            // turn.
            WIPRevisionDTO wipRevisionDTO = workInProgressDTO.getRevision(wipRevisionCounter);
            if (wipRevisionDTO != null) {

                // We need to check if we can re-use a revision item view
                revisionItemRootView = wipRevisionsContainer.getChildAt(wipRevisionsDisplayedCount);
                boolean reUsing = false;
                if (revisionItemRootView == null) {
                    revisionItemRootView = inflater.inflate(R.layout.adapter_activity_grid_single_column_item_wip_revision_item_adapter, null);
                } else {
                    // A reused child is already in the container, so the add at the end is skipped
                    // for it.
                    reUsing = true;
                }

                // Revision image
                ImageDTO revisionImageDTO = wipRevisionDTO.findImageToDisplay(WIPRevisionImageType.THUMBNAIL);

                if (revisionImageDTO != null) {
                    ImageView revisionImageView = (ImageView) revisionItemRootView
                            .findViewById(R.id.activityGIAWIPRevisionItemAdapterImageView);
                    String revisionImageUrl = revisionImageDTO.getUrl();
                    if (revisionImageUrl != null) {
                        BehanceImageLoaderUtils.displayImageFromCacheOrLoadFromServer(revisionImageUrl, revisionImageView);
                    }
                }

                // Revision count and WIP title
                TextView revisionCountTitleTxtView = (TextView) revisionItemRootView
                        .findViewById(R.id.activityGIAWIPRevisionItemAdapterRevisionCountTxtView);
                // The format arguments are this revision's number and the WIP's total revision
                // count, so the third newest of seven revisions passes 5 and 7.
                revisionCountTitleTxtView.setText(context.getResources().
                        getString(R.string.user_activity_feed_item_adapter_wip_revision_published_revision_count,
                        wipRevisionCounter, workInProgressDTO.getRevisionCount()));

                TextView wipTitleTxtView = (TextView) revisionItemRootView
                        .findViewById(R.id.activityGIAWIPRevisionItemAdapterWIPTitleTxtView);
                // Every revision item in the row repeats the same WIP title.
                wipTitleTxtView.setText(workInProgressDTO.getTitle());
                
                // New revision indicator image
                View newRevisionIndicatorView = (View) revisionItemRootView.findViewById(R.id.activityGIAWIPRevisionItemAdapterNewRevisionIndicatorImage);

                // In a revision-publish row, only the first drawn slot, the newest revision, shows
                // the new indicator. Comment rows show it on none.
                if (userActivityType == UserActivityType.WIP_WITH_REVISION_PUBLISH) {
                    
                    if (wipRevisionsDisplayedCount == 0) {
                        newRevisionIndicatorView.setVisibility(View.VISIBLE);
                    } else {
                        newRevisionIndicatorView.setVisibility(View.INVISIBLE);
                    }
                } else {
                    newRevisionIndicatorView.setVisibility(View.INVISIBLE);
                }
                
                // 1. If the wip revision has a text -> we need to add this as an owner comment
                // 2. Add the comments from the wip
                List<WIPRevisionCommentDTO> revisionComments = wipRevisionDTO.getComments();
                String wipRevisionDescription = wipRevisionDTO.getDescription();
                
                // getComments() is dereferenced without a null check, so it has to return a list.
                // The comment block is filled when there is a non-empty description or at least
                // one comment.
                if ((wipRevisionDescription != null && wipRevisionDescription.length() > 0) || (!revisionComments.isEmpty())) {
                    
                    // One divider color is read here and applied to each comment slot that gets
                    // filled.
                    int revisionCommentDividerColor = context.getResources().
                            getColor(R.color.user_activity_grid_adapter_wip_revision_published_comment_divider_color);
                   
                    // Get all the widgets to display the comments
                    ImageView revisionComment1UserProfileImageView = (ImageView) revisionItemRootView.findViewById(R.id.activityGIAWIPRevisionItemAdapterComment1UserImageView);
                    TextView revisionComment1TxtView = (TextView) revisionItemRootView.findViewById(R.id.activityGIAWIPRevisionItemAdapterComment1CommentTxtView);
                    View revisionComment1Divider = revisionItemRootView.findViewById(R.id.activityGIAWIPRevisionItemAdapterComment1Divider);
                    
                    ImageView revisionComment2UserProfileImageView = (ImageView) revisionItemRootView.findViewById(R.id.activityGIAWIPRevisionItemAdapterComment2UserImageView);
                    TextView revisionComment2TxtView = (TextView) revisionItemRootView.findViewById(R.id.activityGIAWIPRevisionItemAdapterComment2CommentTxtView);
                    View revisionComment2Divider = revisionItemRootView.findViewById(R.id.activityGIAWIPRevisionItemAdapterComment2Divider);
                    
                    ImageView revisionComment3UserProfileImageView = (ImageView) revisionItemRootView.findViewById(R.id.activityGIAWIPRevisionItemAdapterComment3UserImageView);
                    TextView revisionComment3TxtView = (TextView) revisionItemRootView.findViewById(R.id.activityGIAWIPRevisionItemAdapterComment3CommentTxtView);
                    View revisionComment3Divider = revisionItemRootView.findViewById(R.id.activityGIAWIPRevisionItemAdapterComment3Divider);
                    
                    // Holds the number, 1 to 3, of the next comment slot to fill; the layout has
                    // exactly three fixed slots.
                    int displayedRevisionCommentCount = 1;
                    // A non-empty description is shown as the owner's comment in slot 1, which
                    // pushes real comments down to start at slot 2.
                    if (wipRevisionDescription != null && wipRevisionDescription.length() > 0) {
                        
                        // Display the description as the 1st comment
                        Spanned formattedDescriptionText = Html.fromHtml(context.getResources().getString(
                                R.string.user_activity_feed_item_adapter_wip_revision_comment,
                                wipOwner.getDisplayName(), wipRevisionDescription));
                        revisionComment1TxtView.setText(formattedDescriptionText);
                        revisionComment1Divider.setBackgroundColor(revisionCommentDividerColor);
                        
                        // The avatar is made visible and loaded only when the owner has an image
                        // URL. The tap handler and owner tag are set either way.
                        if(wipOwnerProfileImageUrl != null) {
                            revisionComment1UserProfileImageView.setVisibility(View.VISIBLE);
                            mloader.displayImage(wipOwnerProfileImageUrl, revisionComment1UserProfileImageView, options);
                        }
                        
                        revisionComment1UserProfileImageView.setOnClickListener(this);
                        revisionComment1UserProfileImageView.setTag(wipOwner);
                       
                        // Increase the revision count
                        displayedRevisionCommentCount++;
                                                
                    }

                    // Comments fill the remaining slots in list order. With a description and four
                    // comments, the description takes slot 1, comments A and B take slots 2 and 3,
                    // and the loop breaks. With no description, A, B and C take slots 1 to 3. A
                    // comment with a null user is not drawn but still uses up a slot.
                    for (WIPRevisionCommentDTO revisionCommentDTO : revisionComments) {

                        BehanceUserDTO revisionCommentUserDTO = revisionCommentDTO.getUser();
                        if (revisionCommentUserDTO != null) {

                            ImageDTO revisionCommentUserProfileImageDTO = revisionCommentUserDTO.findProfileImageInIncreasingSizeOrder(50);
                            String revisionCommentUserProfileImageUrl = null;
                            if(revisionCommentUserProfileImageDTO != null) {
                                revisionCommentUserProfileImageUrl = revisionCommentUserProfileImageDTO.getUrl();
                            } 
                            
                            // The commenter's name and the comment content go into the same
                            // resource as the description and are rendered through Html.fromHtml.
                            Spanned formattedCommentText = 
                                    Html.fromHtml(context.getResources().getString(R.string.user_activity_feed_item_adapter_wip_revision_comment,
                                    revisionCommentUserDTO.getDisplayName(), revisionCommentDTO.getContent()));
                            
                            // The three branches differ only in which slot's views they write.
                            // Adding a fourth slot would need a new branch and a higher cap below.
                            if(displayedRevisionCommentCount == 1) {
                                
                                if(revisionCommentUserProfileImageUrl != null) {
                                    revisionComment1UserProfileImageView.setVisibility(View.VISIBLE);
                                    mloader.displayImage(revisionCommentUserProfileImageUrl, revisionComment1UserProfileImageView, options);
                                }
                                
                                revisionComment1TxtView.setText(formattedCommentText);
                                revisionComment1Divider.setBackgroundColor(revisionCommentDividerColor);
                                revisionComment1UserProfileImageView.setOnClickListener(this);
                                revisionComment1UserProfileImageView.setTag(revisionCommentUserDTO);
                                
                            } else if(displayedRevisionCommentCount == 2) {
                                
                                if(revisionCommentUserProfileImageUrl != null) {
                                    revisionComment2UserProfileImageView.setVisibility(View.VISIBLE);
                                    mloader.displayImage(revisionCommentUserProfileImageUrl, revisionComment2UserProfileImageView, options);
                                }
                                
                                revisionComment2TxtView.setText(formattedCommentText);
                                revisionComment2Divider.setBackgroundColor(revisionCommentDividerColor);
                                revisionComment2UserProfileImageView.setOnClickListener(this);
                                revisionComment2UserProfileImageView.setTag(revisionCommentUserDTO);
                                
                            } else if(displayedRevisionCommentCount == 3) {
                                
                                if(revisionCommentUserProfileImageUrl != null) {
                                    revisionComment3UserProfileImageView.setVisibility(View.VISIBLE);
                                    mloader.displayImage(revisionCommentUserProfileImageUrl, revisionComment3UserProfileImageView, options);
                                }
                                
                                revisionComment3TxtView.setText(formattedCommentText);
                                revisionComment3Divider.setBackgroundColor(revisionCommentDividerColor);
                                revisionComment3UserProfileImageView.setOnClickListener(this);
                                revisionComment3UserProfileImageView.setTag(revisionCommentUserDTO);
                                
                            }
                            
                        }
                        
                        // The counter moves forward after every comment, drawn or not, and the
                        // loop breaks once slot 3 has had its turn.
                        if(displayedRevisionCommentCount < 3) {
                            displayedRevisionCommentCount++;
                        } else {
                            break;
                        }
                        
                    }
                    
                    
                } else {
                    
                    // If there is no description and no comments, we need to display the no comments text.
                    View noCommentsTxtView = revisionItemRootView.findViewById(R.id.activityGIAWIPRevisionItemAdapterNoCommentsTxtView);
                    // Shown only when there is neither a description nor any comment.
                    noCommentsTxtView.setVisibility(View.VISIBLE);

                }
                
                revisionItemRootView.setOnClickListener(this);
                // A tap on any revision item reports the whole WIP, not the single revision it
                // shows.
                revisionItemRootView.setTag(workInProgressDTO);

                // If the revision item view is not being re-used, we need to add it to the container 
                if(!reUsing) {
                    // Freshly inflated items are appended in newest-first order.
                    wipRevisionsContainer.addView(revisionItemRootView);    
                }

            }
            
            // Counts turns, not drawn revisions, so missing revision numbers still use up the
            // three-turn limit.
            wipRevisionsDisplayedCount++;
            wipRevisionCounter--;
            
            // We only display the maximum of 3 revision
            if(wipRevisionsDisplayedCount == 3) {
                // Three is the cap on revision numbers tried per row.
                break;
            }
                        
        }

    }
    
    /**
     * Builds one project card from scratch on every call, with a null parent, and fills in its
     * cover, appreciation count, name, authors, fields and new-project indicator. The caller sets
     * the tag and listener and adds the card to its container.
     */
    private View createProjectView(LayoutInflater inflater, ProjectDTO projectDTO, UserActivityType userActivityType) {

        View projectView = inflater.inflate(R.layout.adapter_activity_grid_single_column_item_project_item_adapter, null);

        TextView projectNameTxtView = (TextView) projectView.findViewById(R.id.activityGridItemAdapterProjectNameTxtView);
        TextView projectAuthorNameTxtView = (TextView) projectView.findViewById(R.id.activityGridItemAdapterProjectAuthorNameTxtView);
        TextView projectAppreciationsTxtView = (TextView) projectView.findViewById(R.id.activityGridItemAdapterProjectAppreciationsTxtView);
        TextView projectFieldsTxtView = (TextView) projectView.findViewById(R.id.activityGridItemAdapterProjectFieldsTxtView);
        ImageView projectImageView = (ImageView) projectView.findViewById(R.id.activityGridItemAdapterProjectImage);
        View newProjectIndicatorView = (View) projectView.findViewById(R.id.activityGridItemAdapterNewProjectIndicatorImage);

        // Project image cover
        String projectCoverImageUrl = null;
        // The cover may be missing here; in that case no image load is started and the image view
        // keeps its layout default.
        ProjectCoversDTO projectCovers = projectDTO.getCovers();
        if (projectCovers != null) {
            // The width target comes from a dimension resource in pixels, truncated to int, and is
            // passed to the size-ordered cover lookup with fallback.
            int imageWidth = (int) context.getResources().getDimension(R.dimen.activity_grid_single_col_project_item_image_width);
            ImageDTO projectCoverImageDTO = projectCovers.findCoverImageInIncreasingSizeOrderAndFallback(imageWidth);

            if (projectCoverImageDTO != null) {
                projectCoverImageUrl = projectCoverImageDTO.getUrl();
            }
        }

        if (projectCoverImageUrl != null) {
            BehanceImageLoaderUtils.displayImageFromCacheOrLoadFromServer(projectCoverImageUrl, projectImageView);
        }
        
        // Project appreciations
        NumberFormat formatter = new DecimalFormat("###,###,###,###");
        projectAppreciationsTxtView.setText(String.valueOf(formatter.format(projectDTO.getStats().getAppreciationsCount())));

        // Project name
        projectNameTxtView.setText(projectDTO.getName());

        // Project authors
        List<BehanceUserDTO> owners = projectDTO.getOwners();
        // The multiple-owners text is the default. Only a list of exactly one owner replaces it
        // with the prefixed single name; an empty list keeps the multiple-owners text, and a null
        // list would throw on size().
        String ownersNameDisplayStr = context.getResources().getString(R.string.project_grid_item_adapter_author_name_multiple_owners);
        if (owners.size() == 1) {
            ownersNameDisplayStr = context.getResources().getString(R.string.project_grid_item_adapter_author_name_prefix,
                    owners.get(0).getDisplayName());
        }
        projectAuthorNameTxtView.setText(ownersNameDisplayStr);

        // Project fields
        String fieldsDisplayStr = "";
        // Each field is prefixed with ", " and the first two characters are then cut off:
        // ["Illustration", "Typography"] becomes ", Illustration, Typography" and then
        // "Illustration, Typography". An empty list stays "".
        if (!projectDTO.getFields().isEmpty()) {

            for (Iterator<String> fieldsIterator = projectDTO.getFields().iterator(); fieldsIterator.hasNext();) {
                fieldsDisplayStr = fieldsDisplayStr + ", " + fieldsIterator.next();
            }

            if (fieldsDisplayStr.length() > 2) {
                fieldsDisplayStr = fieldsDisplayStr.substring(2);
            }
        }

        projectFieldsTxtView.setText(fieldsDisplayStr);
        
        // Display the "new" label if the item is "new"
        if (userActivityType == UserActivityType.PROJECT_WITH_PUBLISH ||
                userActivityType == UserActivityType.PROJECT_WITH_PUBLISH_AND_APPRECIATIONS ||
                userActivityType == UserActivityType.PROJECT_WITH_PUBLISH_AND_COMMENTS ||
                userActivityType == UserActivityType.PROJECT_WITH_PUBLISH_AND_COMMENT_AND_APPRECIATIONS ||
                userActivityType == UserActivityType.PROJECT_WITH_EDIT_AND_PUBLISH ||
                userActivityType == UserActivityType.PROJECT_WITH_EDIT_AND_PUBLISH_AND_APPRECIATIONS ||
                userActivityType == UserActivityType.PROJECT_WITH_EDIT_AND_PUBLISH_AND_COMMENTS ||
                userActivityType == UserActivityType.PROJECT_WITH_EDIT_AND_PUBLISH_AND_COMMENT_AND_APPRECIATIONS) {
            // Visible for every activity type that includes a publish, with or without edit,
            // comments or appreciations. Edit-only and all other types hide it with INVISIBLE,
            // which keeps its space in the layout.
            newProjectIndicatorView.setVisibility(View.VISIBLE);
        } else {
            newProjectIndicatorView.setVisibility(View.INVISIBLE);
        }

        return projectView;

    }

    public Callbacks getCallbacks() {
        // Returns whatever listener was last set, or null if none has been set.
        return callbacks;
    }

    public void setCallbacks(Callbacks callbacks) {
        // Replaces any earlier listener. Passing null turns off click forwarding without detaching
        // the listener from any views.
        this.callbacks = callbacks;
    }

    /**
     * Every clickable view bound by this adapter routes here. The view's tag is passed through
     * unchanged, and when no callbacks are registered the tap is ignored.
     */
    @Override
    public void onClick(View v) {

        if (callbacks != null) {
            callbacks.onSingleColumnItemAdapterChildItemClick(v.getTag());
        }

    }

}
