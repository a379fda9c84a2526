/*
 * Builds one Android list row per notification item, picking an invitation layout or a general
 * layout by notification type and then filling that row through a handler for the type. getView
 * inflates the row and dispatches to the handler. It then loads the actor avatar and sets the read
 * or unread indicator, steps shared by every row type. Views that should open something get the
 * target object as their tag and this adapter as their click listener, so a click hands that tag
 * to the registered Callbacks. Invitation rows read a map of invite id to accepted flag, which the
 * accept and decline buttons write to before notifying Callbacks, so a rebuilt row shows the
 * stored answer instead of the buttons.
 */
package com.telvono.network.ui.adapters;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.telvono.behance.R;
import com.telvono.common.dto.BehanceCollectionDTO;
import com.telvono.common.dto.BehanceUserDTO;
import com.telvono.common.dto.ImageDTO;
import com.telvono.common.dto.ProjectDTO;
import com.telvono.common.dto.WIPRevisionDTO;
import com.telvono.common.dto.WorkInProgressDTO;
import com.telvono.common.dto.enums.WIPRevisionImageType;
import com.telvono.network.asynctasks.params.InvitationResponseAsyncTaskParams;
import com.telvono.network.dto.TeamDTO;
import com.telvono.network.dto.UserActivityItemWIPRevisionDTO;
import com.telvono.network.dto.UserNotificationItemCommentDTO;
import com.telvono.network.dto.UserNotificationItemDTO;
import com.telvono.network.dto.enums.UserNotificationType;
import com.telvono.network.ui.utils.BehanceImageLoaderUtils;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The adapter is itself the OnClickListener for avatars, content wrappers and titles, so a single
 * instance serves many views; what the callback receives depends only on the clicked view's tag,
 * which may be a user, a project, a work in progress, a collection or invitation response params.
 */
public class UserNotificationsListItemArrayAdapter extends ArrayAdapter<UserNotificationItemDTO> implements OnClickListener {

    /**
     * Used in getView to fetch the LayoutInflater system service; the other methods reach
     * resources through ArrayAdapter's getContext() instead.
     */
    private final Context context;

    /**
     * May be null; every click path checks it first, so clicks do nothing until setCallbacks
     * supplies a listener.
     */
    private Callbacks callbacks;
    
    /**
     * Shared loader from ImageLoader.getInstance(); displayImage loads a URL into an ImageView,
     * and every image in this adapter goes through it.
     */
    private ImageLoader mloader;
    
    /**
     * Default display options, fetched once in the constructor and reused for every avatar,
     * thumbnail and cover image.
     */
    private DisplayImageOptions options;
    
    /**
     * Maps invite id to true for an accepted invitation or false for a declined one; created
     * lazily by getRespondedInvitationIdsMap and replaceable through the setter, so code outside
     * the adapter can supply or read the same map.
     */
    private Map<String, Boolean> respondedInvitationIdsMap;
    
    /**
     * Hex colour without the leading '#'; displayCommentContent prefixes '#' when building the
     * font color attribute for the commenter's name.
     */
    private static final String OWNER_NAME_TXT_COLOR_CODE = "005cff";   

    /**
     * Receives the tag of whatever view was clicked, so the listener must check the object's
     * runtime type to know what was tapped.
     */
    public interface Callbacks {
        void onUserNotificationListItemClick(Object objectTag);
    }
    

    /**
     * The layout id passed to ArrayAdapter is the general row layout, but getView inflates its own
     * layout per row; the values list becomes the adapter's item source read through getItem.
     */
    public UserNotificationsListItemArrayAdapter(Context context, List<UserNotificationItemDTO> values) {
        super(context, R.layout.adapter_user_notification_list_item_horizontal, values);
        this.context = context;
        
        mloader = ImageLoader.getInstance();
        options = BehanceImageLoaderUtils.getDefaultImageLoaderOptions();

    }
    

    /**
     * Inflates a new row on every call and does not use convertView, so each row starts from its
     * layout's default state before the handlers fill it.
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View rowView = null;

        UserNotificationItemDTO notificationItemDTO = getItem(position);
        if (notificationItemDTO != null) {

            UserNotificationType notificationType = notificationItemDTO.getNotificationType();
            // The four invitation types get the layout with actor name, message, result text and
            // accept/decline buttons; every other type gets the general layout. Each handler looks
            // up ids from one of these two layouts, so a type must be inflated with the layout its
            // handler expects.
            if (notificationType == UserNotificationType.INVITATION_PROJECT_OWNER ||
                    notificationType == UserNotificationType.INVITATION_MEMBER_TO_TEAM ||
                    notificationType == UserNotificationType.INVITATION_COLLECTION_OWNER ||
                    notificationType == UserNotificationType.INVITATION_TEAM_TO_MEMBER) {
                rowView = inflater.inflate(R.layout.adapter_user_notification_invitation_list_item_horizontal, parent, false);
            } else {
                rowView = inflater.inflate(R.layout.adapter_user_notification_list_item_horizontal, parent, false);
            }

            // Exactly one handler runs per type; a type with no branch here still gets its layout,
            // the actor avatar and the read indicator, with its text left at the layout's
            // defaults.
            if (notificationType == UserNotificationType.WIPCOMMENT) {
                handleWIPCommentNotification(rowView, notificationItemDTO);
            } else if (notificationType == UserNotificationType.PROJECTCOMMENT) {
                handleProjectCommentNotification(rowView, notificationItemDTO);
            } else if (notificationType == UserNotificationType.APPRECIATE) {
                handleAppreciateNotification(rowView, notificationItemDTO);
            } else if (notificationType == UserNotificationType.FOLLOWUSER) {
                handleFollowUserNotification(rowView, notificationItemDTO);
            } else if (notificationType == UserNotificationType.FOLLOWCOLLECTION) {
                handleFollowCollectionNotification(rowView, notificationItemDTO);
            } else if (notificationType == UserNotificationType.INVITATION_PROJECT_OWNER) {
                handleProjectCoOwnerNotification(rowView, notificationItemDTO);
            } else if (notificationType == UserNotificationType.INVITATION_COLLECTION_OWNER) {
                handleCollectionCoOwnerNotification(rowView, notificationItemDTO);
            } else if (notificationType == UserNotificationType.INVITATION_MEMBER_TO_TEAM) {
                handleMemberToTeamRequestNotification(rowView, notificationItemDTO);
            } else if (notificationType == UserNotificationType.INVITATION_TEAM_TO_MEMBER) {
                handleTeamToMemberRequestNotification(rowView, notificationItemDTO);
            } else if (notificationType == UserNotificationType.PROJECTADDEDTOCOLLECTION) {
                handleProjectAddToCollectionNotification(rowView, notificationItemDTO);
            }
            
            //Handle actor...            
            ImageView actorImageView = (ImageView) rowView.findViewById(R.id.userNotificationItemAdapterActorImage);
            BehanceUserDTO actorDTO = notificationItemDTO.getActor();
            if (actorDTO != null) {
                // 50 is the size passed to the profile image lookup; a null image or null URL
                // leaves the layout's default avatar and the avatar stays unclickable.
                ImageDTO userProfileImageDTO = actorDTO.findProfileImageInIncreasingSizeOrder(50);
                if (userProfileImageDTO != null) {
                    String userProfileImageUrl = userProfileImageDTO.getUrl();
                    if (userProfileImageUrl != null) {
                        // The tag and listener are set only when an avatar URL exists, so clicking
                        // the avatar passes the actor to Callbacks only in that case.
                        mloader.displayImage(userProfileImageUrl, actorImageView, options);
                        //Set the tag so we can get the user when clicked on
                        actorImageView.setTag(actorDTO);
                        actorImageView.setOnClickListener(this);
                    }
                }
            }
        }

        // Looked up by id in whichever layout was inflated; the null check lets rows whose layout
        // lacks this indicator skip it.
        ImageView statusIndicatorImageView = (ImageView) rowView.findViewById(R.id.userNotificationItemAdapterNotificationStatusImageView);
        if (statusIndicatorImageView != null) {
            
            // A read item shows the read indicator drawable, an unread one the unread drawable.
            if (notificationItemDTO.getReadOn()) {
                statusIndicatorImageView.setImageResource(R.drawable.icon_notifications_view_read_indicator);
            } else {
                statusIndicatorImageView.setImageResource(R.drawable.icon_notifications_view_unread_indicator);
            }
            
        }

        return rowView;

    }
    

    /**
     * Hides the title and shows a thumbnail of the commented revision plus the commenter's name
     * and comment. The revision number comes from the notification's revision item and is used to
     * look up the revision inside the notification's work in progress.
     */
    private void handleWIPCommentNotification(View rowView, UserNotificationItemDTO notificationItemDTO) {
        TextView titleTextView = (TextView) rowView.findViewById(R.id.userNotificationItemAdapterTitleTxtView);
        ImageView contentImageView = (ImageView) rowView.findViewById(R.id.userNotificationItemAdapterContentImageView);
        TextView contentTextView = (TextView) rowView.findViewById(R.id.userNotificationItemAdapterContentTxtView);

        View contentWrapperView = rowView.findViewById(R.id.userNotificationItemAdapterInnerContentWrapper);        
        titleTextView.setVisibility(View.GONE);
        
        UserActivityItemWIPRevisionDTO wipRevisionDTO = notificationItemDTO.getWipRevision();
        if (wipRevisionDTO != null) {
            // For example, revision number 3 here makes getRevision(3) on the work in progress
            // return that revision's object, or null if the lookup finds nothing.
            int revisionNumber = wipRevisionDTO.getRevisionNumber();
            
            WorkInProgressDTO workInProgressDTO = notificationItemDTO.getWIP();
            if (workInProgressDTO != null) {
                WIPRevisionDTO revisionDTO = workInProgressDTO.getRevision(revisionNumber);
                if (revisionDTO != null) {

                    // Asks the revision for its thumbnail-type image; a null image or URL leaves
                    // the content image at its layout default.
                    ImageDTO revisionImageDTO = revisionDTO.findImageToDisplay(WIPRevisionImageType.THUMBNAIL);
                    if (revisionImageDTO != null) {
                        String revisionImageUrl = revisionImageDTO.getUrl();
                        // An empty URL is skipped just like a null one, so the loader is never
                        // asked to load "".
                        if (revisionImageUrl != null && revisionImageUrl.length() > 0) {
                            mloader.displayImage(revisionImageUrl, contentImageView, options);
                        }
                    }
    
                }
    
                //Set the tag so we can get the work in progress when clicked on
                contentWrapperView.setTag(workInProgressDTO);
                contentWrapperView.setOnClickListener(this);
            }

        }        
        
        
        // Runs whether or not any revision data was present, so the comment text can appear
        // without an image.
        displayCommentContent(notificationItemDTO, contentTextView);
    }  
    

    /**
     * Fills an invitation row for a project co-owner invite: the actor's name, a message formatted
     * with the project name, and either the stored answer or live accept/decline buttons. The
     * other three invitation handlers differ from this one only in the message source and string
     * resource.
     */
    private void handleProjectCoOwnerNotification(View rowView, UserNotificationItemDTO notificationItemDTO) {
        TextView actorNameTextView = (TextView) rowView.findViewById(R.id.userInvitationItemAdapterActorNameTxtView);
        TextView msgTextView = (TextView) rowView.findViewById(R.id.userInvitationItemAdapterMessageTxtView);
        final TextView resultTextView = (TextView) rowView.findViewById(R.id.userInvitationItemAdapterActionResultTxtView);
        final View actionBtnsContainer = rowView.findViewById(R.id.userInvitationItemAdapterActionButtonsContainer);
        
        View acceptInviteBtn = rowView.findViewById(R.id.userInvitationItemAdapterAcceptInvitationContainer);
        View declineInviteBtn = rowView.findViewById(R.id.userInvitationItemAdapterDeclineInvitationContainer);
        
        
        //Set invitaiton owner name
        BehanceUserDTO userDTO = notificationItemDTO.getActor();
        if (userDTO != null) {
            actorNameTextView.setText(userDTO.getDisplayName());
        }
        
        //Set message
        ProjectDTO projectDTO = notificationItemDTO.getProject();
        if (projectDTO != null) {
            // The string resource takes the project name as its format argument; a null project
            // leaves the message at the layout default.
            msgTextView.setText(getContext().getResources().getString(R.string.user_invitation_adapter_co_owner_invite_txt, projectDTO.getName()));
        }
        
        //Check if invitation has been responded
        String inviteId = notificationItemDTO.getId();
        // An invite id already in the map was answered earlier, so the buttons are hidden and the
        // recorded outcome is shown instead.
        if (getRespondedInvitationIdsMap().containsKey(inviteId)) {
            Boolean acceptedInvite = getRespondedInvitationIdsMap().get(inviteId);
            
            actionBtnsContainer.setVisibility(View.GONE);
            resultTextView.setVisibility(View.VISIBLE);
            // true shows the accepted message and false shows the declined message.
            if (acceptedInvite) {
                resultTextView.setText(R.string.user_invitation_adapter_accepted_msg);
            } else {
                resultTextView.setText(R.string.user_invitation_adapter_declined_msg);
            }            
        } else {

            // Each button carries its own params tag holding the invite id and the answer it
            // represents; handleInvitationResponseBtnClick reads that tag to record the answer and
            // passes it on to Callbacks.
            InvitationResponseAsyncTaskParams acceptParams = new InvitationResponseAsyncTaskParams();
            acceptParams.setInviteId(inviteId);
            acceptParams.setAcceptInvite(true);
            acceptInviteBtn.setTag(acceptParams);
            acceptInviteBtn.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The row switches to the result text before the callback runs, so it updates
                    // even when no Callbacks is set; these views are final so the anonymous
                    // listener can capture them.
                    actionBtnsContainer.setVisibility(View.GONE);
                    resultTextView.setVisibility(View.VISIBLE);
                    resultTextView.setText(R.string.user_invitation_adapter_accepted_msg);
                    handleInvitationResponseBtnClick(v);
                }
            });
            
            // Same as the accept path with the answer set to false and the declined message shown.
            InvitationResponseAsyncTaskParams declineParams = new InvitationResponseAsyncTaskParams();
            declineParams.setInviteId(inviteId);
            declineParams.setAcceptInvite(false);
            declineInviteBtn.setTag(declineParams);
            declineInviteBtn.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    actionBtnsContainer.setVisibility(View.GONE);
                    resultTextView.setVisibility(View.VISIBLE);
                    resultTextView.setText(R.string.user_invitation_adapter_declined_msg);                    
                    handleInvitationResponseBtnClick(v);
                }
            });
        }
    }
    
    
    /**
     * Same two-state invitation flow as the project co-owner row, with the message built from the
     * collection's title.
     */
    private void handleCollectionCoOwnerNotification(View rowView, UserNotificationItemDTO notificationItemDTO) {
        TextView actorNameTextView = (TextView) rowView.findViewById(R.id.userInvitationItemAdapterActorNameTxtView);
        TextView msgTextView = (TextView) rowView.findViewById(R.id.userInvitationItemAdapterMessageTxtView);
        final TextView resultTextView = (TextView) rowView.findViewById(R.id.userInvitationItemAdapterActionResultTxtView);
        final View actionBtnsContainer = rowView.findViewById(R.id.userInvitationItemAdapterActionButtonsContainer);
        
        View acceptInviteBtn = rowView.findViewById(R.id.userInvitationItemAdapterAcceptInvitationContainer);
        View declineInviteBtn = rowView.findViewById(R.id.userInvitationItemAdapterDeclineInvitationContainer);
        
        
        //Set invitaiton owner name
        BehanceUserDTO userDTO = notificationItemDTO.getActor();
        if (userDTO != null) {
            actorNameTextView.setText(userDTO.getDisplayName());
        }
        
        //Set message
        BehanceCollectionDTO collectionDTO = notificationItemDTO.getCollection();
        if (collectionDTO != null) {
            // The collection title is the format argument of the co-own collection string; a null
            // collection leaves the message at the layout default.
            msgTextView.setText(getContext().getResources().getString(R.string.user_invitation_adapter_co_own_collection_invite_txt, collectionDTO.getTitle()));
        }        
        
        //Check if invitation has been responded
        String inviteId = notificationItemDTO.getId();
        // A recorded answer replaces the buttons with the stored accepted or declined message.
        if (getRespondedInvitationIdsMap().containsKey(inviteId)) {
            Boolean acceptedInvite = getRespondedInvitationIdsMap().get(inviteId);
            
            actionBtnsContainer.setVisibility(View.GONE);
            resultTextView.setVisibility(View.VISIBLE);
            if (acceptedInvite) {
                resultTextView.setText(R.string.user_invitation_adapter_accepted_msg);
            } else {
                resultTextView.setText(R.string.user_invitation_adapter_declined_msg);
            }            
        } else {

            // Accept and decline each get params with the invite id and their answer, then update
            // the row and delegate to handleInvitationResponseBtnClick.
            InvitationResponseAsyncTaskParams acceptParams = new InvitationResponseAsyncTaskParams();
            acceptParams.setInviteId(inviteId);
            acceptParams.setAcceptInvite(true);
            acceptInviteBtn.setTag(acceptParams);
            acceptInviteBtn.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    actionBtnsContainer.setVisibility(View.GONE);
                    resultTextView.setVisibility(View.VISIBLE);
                    resultTextView.setText(R.string.user_invitation_adapter_accepted_msg);
                    handleInvitationResponseBtnClick(v);
                }
            });
            
            InvitationResponseAsyncTaskParams declineParams = new InvitationResponseAsyncTaskParams();
            declineParams.setInviteId(inviteId);
            declineParams.setAcceptInvite(false);
            declineInviteBtn.setTag(declineParams);
            declineInviteBtn.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    actionBtnsContainer.setVisibility(View.GONE);
                    resultTextView.setVisibility(View.VISIBLE);
                    resultTextView.setText(R.string.user_invitation_adapter_declined_msg);                    
                    handleInvitationResponseBtnClick(v);
                }
            });
        }
    }
    

    /**
     * Same two-state invitation flow for an invite asking a member to join a team, with the
     * message built from the team's display name.
     */
    private void handleMemberToTeamRequestNotification(View rowView, UserNotificationItemDTO notificationItemDTO) {
        TextView actorNameTextView = (TextView) rowView.findViewById(R.id.userInvitationItemAdapterActorNameTxtView);
        TextView msgTextView = (TextView) rowView.findViewById(R.id.userInvitationItemAdapterMessageTxtView);
        final TextView resultTextView = (TextView) rowView.findViewById(R.id.userInvitationItemAdapterActionResultTxtView);
        final View actionBtnsContainer = rowView.findViewById(R.id.userInvitationItemAdapterActionButtonsContainer);
        
        View acceptInviteBtn = rowView.findViewById(R.id.userInvitationItemAdapterAcceptInvitationContainer);
        View declineInviteBtn = rowView.findViewById(R.id.userInvitationItemAdapterDeclineInvitationContainer);
        
        
        //Set invitaiton owner name
        BehanceUserDTO userDTO = notificationItemDTO.getActor();
        if (userDTO != null) {
            actorNameTextView.setText(userDTO.getDisplayName());
        }
        
        //Set message
        TeamDTO teamDTO = notificationItemDTO.getTeam();
        if (teamDTO != null) {
            // Uses the member-to-team string resource with the team display name as its argument.
            msgTextView.setText(getContext().getResources().getString(R.string.user_invitation_adapter_member_to_team_invite_txt, teamDTO.getDisplayName()));
        }
        
        //Check if invitation has been responded
        String inviteId = notificationItemDTO.getId();
        // A recorded answer hides the buttons and shows the stored outcome instead.
        if (getRespondedInvitationIdsMap().containsKey(inviteId)) {
            Boolean acceptedInvite = getRespondedInvitationIdsMap().get(inviteId);
            
            actionBtnsContainer.setVisibility(View.GONE);
            resultTextView.setVisibility(View.VISIBLE);
            if (acceptedInvite) {
                resultTextView.setText(R.string.user_invitation_adapter_accepted_msg);
            } else {
                resultTextView.setText(R.string.user_invitation_adapter_declined_msg);
            }            
        } else {

            // The params tags let the shared click handler record the answer and forward it to
            // Callbacks.
            InvitationResponseAsyncTaskParams acceptParams = new InvitationResponseAsyncTaskParams();
            acceptParams.setInviteId(inviteId);
            acceptParams.setAcceptInvite(true);
            acceptInviteBtn.setTag(acceptParams);
            acceptInviteBtn.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    actionBtnsContainer.setVisibility(View.GONE);
                    resultTextView.setVisibility(View.VISIBLE);
                    resultTextView.setText(R.string.user_invitation_adapter_accepted_msg);
                    handleInvitationResponseBtnClick(v);
                }
            });
            
            InvitationResponseAsyncTaskParams declineParams = new InvitationResponseAsyncTaskParams();
            declineParams.setInviteId(inviteId);
            declineParams.setAcceptInvite(false);
            declineInviteBtn.setTag(declineParams);
            declineInviteBtn.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    actionBtnsContainer.setVisibility(View.GONE);
                    resultTextView.setVisibility(View.VISIBLE);
                    resultTextView.setText(R.string.user_invitation_adapter_declined_msg);                    
                    handleInvitationResponseBtnClick(v);
                }
            });
        }
    }
    
    /**
     * Same two-state invitation flow for a team inviting a member; only the string resource
     * differs from the member-to-team row.
     */
    private void handleTeamToMemberRequestNotification(View rowView, UserNotificationItemDTO notificationItemDTO) {
        TextView actorNameTextView = (TextView) rowView.findViewById(R.id.userInvitationItemAdapterActorNameTxtView);
        TextView msgTextView = (TextView) rowView.findViewById(R.id.userInvitationItemAdapterMessageTxtView);
        final TextView resultTextView = (TextView) rowView.findViewById(R.id.userInvitationItemAdapterActionResultTxtView);
        final View actionBtnsContainer = rowView.findViewById(R.id.userInvitationItemAdapterActionButtonsContainer);
        
        View acceptInviteBtn = rowView.findViewById(R.id.userInvitationItemAdapterAcceptInvitationContainer);
        View declineInviteBtn = rowView.findViewById(R.id.userInvitationItemAdapterDeclineInvitationContainer);
        
        
        //Set invitaiton owner name
        BehanceUserDTO userDTO = notificationItemDTO.getActor();
        if (userDTO != null) {
            actorNameTextView.setText(userDTO.getDisplayName());
        }
        
        //Set message
        TeamDTO teamDTO = notificationItemDTO.getTeam();
        if (teamDTO != null) {
            // Uses the team-to-member string resource with the team display name as its argument.
            msgTextView.setText(getContext().getResources().getString(R.string.user_invitation_adapter_team_to_member_invite_txt, teamDTO.getDisplayName()));
        }
        
        //Check if invitation has been responded
        String inviteId = notificationItemDTO.getId();
        // A recorded answer hides the buttons and shows the stored outcome instead.
        if (getRespondedInvitationIdsMap().containsKey(inviteId)) {
            Boolean acceptedInvite = getRespondedInvitationIdsMap().get(inviteId);
            
            actionBtnsContainer.setVisibility(View.GONE);
            resultTextView.setVisibility(View.VISIBLE);
            if (acceptedInvite) {
                resultTextView.setText(R.string.user_invitation_adapter_accepted_msg);
            } else {
                resultTextView.setText(R.string.user_invitation_adapter_declined_msg);
            }            
        } else {

            // Accept and decline each carry params with the invite id and their own answer for the
            // shared click handler.
            InvitationResponseAsyncTaskParams acceptParams = new InvitationResponseAsyncTaskParams();
            acceptParams.setInviteId(inviteId);
            acceptParams.setAcceptInvite(true);
            acceptInviteBtn.setTag(acceptParams);
            acceptInviteBtn.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    actionBtnsContainer.setVisibility(View.GONE);
                    resultTextView.setVisibility(View.VISIBLE);
                    resultTextView.setText(R.string.user_invitation_adapter_accepted_msg);
                    handleInvitationResponseBtnClick(v);
                }
            });
            
            InvitationResponseAsyncTaskParams declineParams = new InvitationResponseAsyncTaskParams();
            declineParams.setInviteId(inviteId);
            declineParams.setAcceptInvite(false);
            declineInviteBtn.setTag(declineParams);
            declineInviteBtn.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    actionBtnsContainer.setVisibility(View.GONE);
                    resultTextView.setVisibility(View.VISIBLE);
                    resultTextView.setText(R.string.user_invitation_adapter_declined_msg);                    
                    handleInvitationResponseBtnClick(v);
                }
            });
        }
    }    
    
    
    /**
     * Hides the title and shows the project's cover plus the commenter's name and comment; the
     * wrapper opens the project only when a project is present.
     */
    private void handleProjectCommentNotification(View rowView, UserNotificationItemDTO notificationItemDTO) {
        TextView titleTextView = (TextView) rowView.findViewById(R.id.userNotificationItemAdapterTitleTxtView);
        ImageView contentImageView = (ImageView) rowView.findViewById(R.id.userNotificationItemAdapterContentImageView);
        TextView contentTextView = (TextView) rowView.findViewById(R.id.userNotificationItemAdapterContentTxtView);

        View contentWrapperView = rowView.findViewById(R.id.userNotificationItemAdapterInnerContentWrapper);        
        titleTextView.setVisibility(View.GONE);
        

        ProjectDTO projectDTO = notificationItemDTO.getProject();
        if (projectDTO != null) {

            // Loads the cover through the shared helper, which skips null or empty URLs.
            displayProjectContentImage(contentImageView, projectDTO);
            
            //Set the tag so we can get the project when clicked on
            contentWrapperView.setTag(projectDTO);
            contentWrapperView.setOnClickListener(this);
            
        }
        
        // Comment text is filled even when the project is null, as long as both comment and actor
        // exist.
        displayCommentContent(notificationItemDTO, contentTextView);
    }

    /**
     * Shows a title formatted with the actor's name and, when a project exists, its cover and its
     * name in bold; the title opens the actor and the content wrapper opens the project.
     */
    private void handleAppreciateNotification(View rowView, UserNotificationItemDTO notificationItemDTO) {
        TextView titleTextView = (TextView) rowView.findViewById(R.id.userNotificationItemAdapterTitleTxtView);
        ImageView contentImageView = (ImageView) rowView.findViewById(R.id.userNotificationItemAdapterContentImageView);
        TextView contentTextView = (TextView) rowView.findViewById(R.id.userNotificationItemAdapterContentTxtView);
        View contentWrapperView = rowView.findViewById(R.id.userNotificationItemAdapterInnerContentWrapper);

        BehanceUserDTO userDTO = notificationItemDTO.getActor();
        // A null actor leaves the title unformatted and unclickable, since displayTitleText does
        // nothing in that case.
        displayTitleText(userDTO, R.string.user_notifications_appreciate_title, titleTextView);
        
        ProjectDTO projectDTO = notificationItemDTO.getProject();
        if (projectDTO != null) {
            
            displayProjectContentImage(contentImageView, projectDTO);
            
            contentTextView.setText(projectDTO.getName());
            // Passing null as the typeface keeps the default family and applies only the bold
            // style.
            contentTextView.setTypeface(null, Typeface.BOLD);            
            
            //Set the tag so we can get the project when clicked on
            contentWrapperView.setTag(projectDTO);
            contentWrapperView.setOnClickListener(this);
        }
        

    }
    
    /**
     * Same structure as the appreciate row, but formatted with the added-to-collection title
     * string.
     */
    private void handleProjectAddToCollectionNotification(View rowView, UserNotificationItemDTO notificationItemDTO) {
        TextView titleTextView = (TextView) rowView.findViewById(R.id.userNotificationItemAdapterTitleTxtView);
        ImageView contentImageView = (ImageView) rowView.findViewById(R.id.userNotificationItemAdapterContentImageView);
        TextView contentTextView = (TextView) rowView.findViewById(R.id.userNotificationItemAdapterContentTxtView);
        View contentWrapperView = rowView.findViewById(R.id.userNotificationItemAdapterInnerContentWrapper);

        BehanceUserDTO userDTO = notificationItemDTO.getActor();
        // A null actor leaves the layout's default title and no click target on it.
        displayTitleText(userDTO, R.string.user_notifications_added_to_collection_title, titleTextView);
        
        
        ProjectDTO projectDTO = notificationItemDTO.getProject();
        if (projectDTO != null) {

            // A null project skips both the cover and the name, leaving the content wrapper
            // unclickable.
            displayProjectContentImage(contentImageView, projectDTO);
            
            contentTextView.setText(projectDTO.getName());
            contentTextView.setTypeface(null, Typeface.BOLD);
            
            //Set the tag so we can get the project when clicked on
            contentWrapperView.setTag(projectDTO);
            contentWrapperView.setOnClickListener(this);
            
        }
    }
    

    /**
     * Shows only a title naming the actor; the inner content wrapper is hidden because there is no
     * project or image to display.
     */
    private void handleFollowUserNotification(View rowView, UserNotificationItemDTO notificationItemDTO) {
        TextView titleTextView = (TextView) rowView.findViewById(R.id.userNotificationItemAdapterTitleTxtView);
        View contentWrapperView = rowView.findViewById(R.id.userNotificationItemAdapterInnerContentWrapper);
        
        //Hide the inner content
        contentWrapperView.setVisibility(View.GONE);
        

        BehanceUserDTO userDTO = notificationItemDTO.getActor();
        // Tagging the title with the actor happens inside displayTitleText, so clicking the title
        // reports the user.
        displayTitleText(userDTO, R.string.user_notifications_followed_work_title, titleTextView);
    }
    
    
    /**
     * Shows a title naming both the actor and the followed collection, with the content wrapper
     * hidden; the title is tagged with the collection, so clicking it reports the collection
     * rather than the user.
     */
    private void handleFollowCollectionNotification(View rowView, UserNotificationItemDTO notificationItemDTO) {
        TextView titleTextView = (TextView) rowView.findViewById(R.id.userNotificationItemAdapterTitleTxtView);
        View contentWrapperView = rowView.findViewById(R.id.userNotificationItemAdapterInnerContentWrapper);
        
        //Hide the inner content
        contentWrapperView.setVisibility(View.GONE);
        
        
        BehanceUserDTO userDTO = notificationItemDTO.getActor();
        BehanceCollectionDTO collectionDTO = notificationItemDTO.getCollection();              
        
        // Empty defaults keep the format arguments as empty text when the actor or collection is
        // missing.
        String userDisplayName = "";
        String collectionTitle = "";
        
        if (userDTO != null) {
            userDisplayName = userDTO.getDisplayName();
        }
        
        // Without a collection the title gets no tag or listener and is formatted with an empty
        // collection title.
        if (collectionDTO != null) {
            collectionTitle = collectionDTO.getTitle();
            //Set the tag so we can get the collection when clicked on
            titleTextView.setTag(collectionDTO);
            titleTextView.setOnClickListener(this);
        }
        
        //Set the title in html formatting so we can highlight the username and the collection title...
        titleTextView.setText(Html.fromHtml(getContext().getResources().getString(R.string.user_notifications_followed_collection_title, 
                                                                    userDisplayName, collectionTitle)));        
    }       
    

    /**
     * Loads a project cover into the content image at the size 115 passed to the covers lookup; a
     * null image or a null or empty URL leaves the view unchanged.
     */
    private void displayProjectContentImage(ImageView contentImageView, ProjectDTO projectDTO) {
        //Get the correct size
        ImageDTO coverImageDTO = projectDTO.getCovers().findCoverImageInIncreasingSizeOrderAndFallback(115);
        if (coverImageDTO != null) {
            String coverImageUrl = coverImageDTO.getUrl();
            if (coverImageUrl != null && coverImageUrl.length() > 0) {
                mloader.displayImage(coverImageUrl, contentImageView, options);
            }
        }
    }
    
    

    /**
     * Writes the actor's name in bold with the owner-name colour, then a new line with the comment
     * in double quotes. Nothing is written unless both the comment object and the actor exist and
     * the comment text is non-null. For example, actor "Ann" with comment Nice shows a bold
     * coloured Ann followed by a line reading "Nice".
     */
    private void displayCommentContent(UserNotificationItemDTO notificationItemDTO, TextView contentTextView) {
        BehanceUserDTO userDTO = notificationItemDTO.getActor();
        UserNotificationItemCommentDTO commentDTO = notificationItemDTO.getComment();
        if (commentDTO != null && userDTO != null) {
            String comment = commentDTO.getComment();
            if (comment != null) {
                // htmlEncode makes markup characters in the name display literally instead of
                // being parsed; String.valueOf turns a null display name into the text "null".
                String styledText = "<b><font color='#" + OWNER_NAME_TXT_COLOR_CODE + "'>" + TextUtils.htmlEncode(String.valueOf(userDTO.getDisplayName())) + "</font></b>";
                // BufferType.SPANNABLE keeps the bold and colour spans in place when append adds
                // the plain comment after them.
                contentTextView.setText(Html.fromHtml(styledText), TextView.BufferType.SPANNABLE);
                contentTextView.append("\n\"" + comment + "\"");
            }
            
        }            
    }    
    
    
    
    /**
     * Formats the given string resource with the user's display name, renders it as HTML and tags
     * the title with the user so a click reports them. A null user leaves the title at its layout
     * default and unclickable.
     */
    private void displayTitleText(BehanceUserDTO userDTO, int messageToAppendResourceId, TextView titleTextView) {
        if (userDTO != null) {
            titleTextView.setText(Html.fromHtml(getContext().getResources().getString(messageToAppendResourceId, userDTO.getDisplayName())));

            //Set the tag so we can get the user when clicked on
            titleTextView.setTag(userDTO);
            titleTextView.setOnClickListener(this);
        }
    }
    
    
    /**
     * Returns the current listener, which may be null.
     */
    public Callbacks getCallbacks() {
        return callbacks;
    }

    /**
     * Listeners read this field when a click happens, so replacing it also redirects clicks on
     * rows already built.
     */
    public void setCallbacks(Callbacks callbacks) {
        this.callbacks = callbacks;
    }
    
    /**
     * Shared by every accept and decline button: records the answer from the params tag into the
     * responded map, then passes the same tag to Callbacks. Recording first means getView already
     * sees the answer if the callback causes rows to be rebuilt.
     */
    private void handleInvitationResponseBtnClick(View v) {
        if (v.getTag() instanceof InvitationResponseAsyncTaskParams) {
            InvitationResponseAsyncTaskParams tagObject = (InvitationResponseAsyncTaskParams) v.getTag();
            String inviteId = tagObject.getInviteId();
            // put overwrites any earlier entry for the same invite id, so the latest answer wins.
            getRespondedInvitationIdsMap().put(inviteId, tagObject.isAcceptInvite());
        }

        // Callbacks is notified with the tag even when it is not invitation params; a null
        // listener only skips the notification, not the map update.
        if (callbacks != null) {
            callbacks.onUserNotificationListItemClick(v.getTag());
        }       
        
    }

    /**
     * Common listener for avatars, content wrappers and titles; it forwards the clicked view's
     * tag, which each handler set to the object that view should open.
     */
    @Override
    public void onClick(View v) {
        if (callbacks != null) {
            callbacks.onUserNotificationListItemClick(v.getTag());
        }
    }
    

    /**
     * Never returns null: the map is created on first use, including after the setter was given
     * null.
     */
    public Map<String, Boolean> getRespondedInvitationIdsMap() {
        if (respondedInvitationIdsMap == null) {
            respondedInvitationIdsMap = new HashMap<String, Boolean>();
        }
        return respondedInvitationIdsMap;
    }

    /**
     * A map passed in here is used directly, so entries written by clicks go into the caller's map
     * and rows show any answers it already holds.
     */
    public void setRespondedInvitationIdsMap(Map<String, Boolean> respondedInvitationIdsMap) {
        this.respondedInvitationIdsMap = respondedInvitationIdsMap;
    }
    

}
