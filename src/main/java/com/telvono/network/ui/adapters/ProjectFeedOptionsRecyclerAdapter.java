/*
 * Builds a fixed four-row options list for one project. Row 0 is a header with the first owner's
 * name, avatar and follow button, and rows 1 to 3 open project info, add to collection and share.
 * The constructor reads the login state. For a logged-in user who is not the owner, it also starts
 * a background user-details fetch whose result sets the follow state and rebinds row 0. Row
 * actions are handed as Runnables to the host's Callbacks.setActionAndClose, so the host closes
 * the sheet and runs the action. The follow button is the exception and acts directly. Logged-out
 * users get a login prompt instead of follow or add to collection.
 */
package com.telvono.network.ui.adapters;

import android.content.Context;
import android.net.Uri;
import androidx.fragment.app.FragmentActivity;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.telvono.behance.R;
import com.telvono.common.dto.BehanceUserDTO;
import com.telvono.common.dto.ProjectDTO;
import com.telvono.common.user.BehanceUserManager;
import com.telvono.network.analytics.AnalyticsAgent;
import com.telvono.network.analytics.AnalyticsEventType;
import com.telvono.becore.networking.asynctasks.FollowUnFollowUserAsyncTask;
import com.telvono.network.asynctasks.GetUserDetailsAsyncTask;
import com.telvono.network.asynctasks.params.FollowUnFollowUserAsyncTaskParams;
import com.telvono.network.asynctasks.params.GetUserDetailsAsyncTaskParams;
import com.telvono.network.interfaces.listeners.IFollowUserAsyncTaskListener;
import com.telvono.network.interfaces.listeners.IGetUserDetailsAsyncTaskListener;
import com.telvono.network.ui.adapters.viewholders.ProjectFeedOptionsHeaderViewHolder;
import com.telvono.network.ui.adapters.viewholders.ProjectFeedOptionsViewHolder;
import com.telvono.network.ui.components.FollowUnFollowButton;
import com.telvono.network.ui.dialogs.AddToCollectionBottomSheet;
import com.telvono.network.ui.dialogs.LoginToProceedUserDialog;
import com.telvono.network.ui.dialogs.ProjectInfoDialogFragment;
import com.telvono.network.ui.utils.BehanceActivityLauncher;
import com.telvono.network.ui.utils.BehanceShareContentDialogLauncher;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.interfaces.DraweeController;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;

/**
 * Row 0 uses view type 0 and rows 1 to 3 use view type 1, and onBindViewHolder tells them apart by
 * holder class and then by position.
 */
public class ProjectFeedOptionsRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{

    private ProjectDTO projectDTO;
    private Context context;
    private boolean loggedIn;
    /**
     * True only when the logged-in user's id equals the first owner's id, and in that case the
     * header hides the follow button.
     */
    private boolean ownedByUser = false;
    /**
     * Last known follow state. A tap flips it before the request is sent, and a failed request
     * flips it back.
     */
    private boolean following = false;
    /**
     * Non-null only while the initial follow-state fetch is running. Both listener methods null it
     * before rebinding row 0, so binding treats null as "state known" and non-null as "still
     * loading".
     */
    private GetUserDetailsAsyncTask checkFollowStateAsyncTask;

    /**
     * May be null, in which case taps that act through setActionAndClose do nothing.
     */
    private Callbacks callbacks;

    /**
     * Fragment tags passed along when the info, collection and share dialogs are launched.
     */
    private static final String PROJECT_ADD_TO_COLLECTION_DIALOG_FRAGMENT_TAG = "PROJECT_ADD_TO_COLLECTION_DIALOG_FRAGMENT_TAG";
    private static final String PROJECT_INFO_DIALOG_FRAGMENT_TAG = "PROJECT_INFO_DIALOG_FRAGMENT_TAG";
    private static final String PROJECT_FEED_SHARE_FRAGMENT_TAG = "PROJECT_FEED_SHARE_FRAGMENT_TAG";

    public ProjectFeedOptionsRecyclerAdapter(Context context, ProjectDTO projectDTO, Callbacks callbacks){
        super();
        this.context = context;
        this.projectDTO = projectDTO;
        this.callbacks = callbacks;

        // The null check on the singleton comes first, so isUserLoggedIn is called only on an
        // existing instance.
        loggedIn = BehanceUserManager.getInstance() != null && BehanceUserManager.getInstance().isUserLoggedIn();
        if(loggedIn) {
            // Only the first owner is considered, so the owners list must hold at least one entry
            // here and in every later get(0).
            ownedByUser = BehanceUserManager.getInstance().getUserDTO().getId() == projectDTO.getOwners().get(0).getId();
            if(!ownedByUser) {
                // Both outcomes end by rebinding row 0, which replaces the loading state on the
                // follow button.
                checkFollowStateAsyncTask = new GetUserDetailsAsyncTask(new IGetUserDetailsAsyncTaskListener() {
                    @Override
                    public void onGetUserDetailsSuccess(BehanceUserDTO behanceUserDTO, GetUserDetailsAsyncTaskParams getUserDetailsAsyncTaskParams) {
                        // Cleared before notifyItemChanged, so the rebind takes the known-state
                        // branch and the follow button accepts taps again.
                        checkFollowStateAsyncTask = null;
                        following = behanceUserDTO.isCurrentUserFollowing();
                        ProjectFeedOptionsRecyclerAdapter.this.notifyItemChanged(0);
                    }

                    @Override
                    public void onGetUserDetailsFailure(Exception e, GetUserDetailsAsyncTaskParams getUserDetailsAsyncTaskParams) {
                        // On failure, following keeps its default false, so the button shows as
                        // not following.
                        checkFollowStateAsyncTask = null;
                        ProjectFeedOptionsRecyclerAdapter.this.notifyItemChanged(0);
                    }
                });
                GetUserDetailsAsyncTaskParams params = new GetUserDetailsAsyncTaskParams();
                // The details are requested for the project's first owner, and the reply's
                // isCurrentUserFollowing gives the follow state.
                params.setUserId(projectDTO.getOwners().get(0).getId());
                checkFollowStateAsyncTask.execute(params);
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Matches getItemViewType: type 0 inflates the header card and any other type inflates a
        // plain option card.
        if(viewType == 0)
            return new ProjectFeedOptionsHeaderViewHolder(LayoutInflater.from(context).inflate(R.layout.card_project_feed_options_header, parent, false));
        else
            return new ProjectFeedOptionsViewHolder(LayoutInflater.from(context).inflate(R.layout.card_project_feed_option, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if(holder instanceof ProjectFeedOptionsHeaderViewHolder){
            final ProjectFeedOptionsHeaderViewHolder viewHolder = ((ProjectFeedOptionsHeaderViewHolder)holder);
            viewHolder.name.setText(projectDTO.getOwners().get(0).getDisplayName());
            // Tapping the header opens the owner's profile and logs an analytics event, both run
            // by the host after it closes the sheet.
            viewHolder.container.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(callbacks != null) {
                        callbacks.setActionAndClose(new Runnable() {
                            @Override
                            public void run() {
                                BehanceActivityLauncher.launchUserProfileActivity(context, projectDTO.getOwners().get(0));
                                AnalyticsAgent.logEvent(AnalyticsEventType.NEW_FEED_OPTIONS_LAUNCH_PROFILE);
                            }
                        });
                    }
                }
            });

            // Loads the owner's profile image found by findProfileImageInDecreasingSizeOrder(300),
            // with progressive rendering so a partial image shows while it downloads.
            ImageRequest imageReq = ImageRequestBuilder.newBuilderWithSource(Uri.parse(projectDTO.getOwners().get(0).findProfileImageInDecreasingSizeOrder(300).getUrl())).setProgressiveRenderingEnabled(true).build();
            DraweeController draweeController = Fresco.newDraweeControllerBuilder()
                    .setImageRequest(imageReq)
                    .setAutoPlayAnimations(true)
                    .setOldController(viewHolder.avatar.getController())
                    .build();
            viewHolder.avatar.setController(draweeController);

            if(ownedByUser)
                viewHolder.followUnFollowButton.setVisibility(View.GONE);
            else {
                // Example: fetch done and following true gives SINGLE_FOLLOWING; fetch done and
                // following false gives SINGLE_NOT_FOLLOWING; fetch still running while logged in
                // gives LOADING.
                viewHolder.followUnFollowButton.setFollowState(checkFollowStateAsyncTask == null ? (following ? FollowUnFollowButton.FollowState.SINGLE_FOLLOWING : FollowUnFollowButton.FollowState.SINGLE_NOT_FOLLOWING) : loggedIn ? FollowUnFollowButton.FollowState.LOADING : FollowUnFollowButton.FollowState.SINGLE_NOT_FOLLOWING);
                viewHolder.followUnFollowButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A logged-out user gets a login prompt naming the owner, and no request
                        // is made.
                        if (!loggedIn) {
                            displayLoginToProceedAlertDialog(context.getResources().getString(R.string.login_to_proceed_follow_user_msg, projectDTO.getOwners().get(0).getDisplayName()));
                            return;
                        }
                        // Taps are ignored while the initial fetch is pending, because the real
                        // state is not yet known.
                        if (checkFollowStateAsyncTask == null) {
                            FollowUnFollowUserAsyncTask followUnFollowUserAsyncTask = new FollowUnFollowUserAsyncTask(new IFollowUserAsyncTaskListener() {
                                @Override
                                public void onFollowUserAsyncTaskSuccess(boolean success, FollowUnFollowUserAsyncTaskParams followUnFollowUserAsyncTaskParams) {
                                }

                                @Override
                                public void onFollowUserAsyncTaskFailure(Exception e, FollowUnFollowUserAsyncTaskParams followUnFollowUserAsyncTaskParams) {
                                    // Undoes the flip made before the request, so the button shows
                                    // the state that still holds on the server side.
                                    following = !following;
                                    viewHolder.followUnFollowButton.setFollowState(
                                            following ? FollowUnFollowButton.FollowState.SINGLE_FOLLOWING : FollowUnFollowButton.FollowState.SINGLE_NOT_FOLLOWING
                                    );
                                }
                            });
                            // The flip happens before the request so the UI responds at once and
                            // the parameter carries the target state. Example: not following, tap,
                            // following becomes true, setFollowUser(true) is sent, and the FOLLOW
                            // event is logged.
                            following = !following;
                            viewHolder.followUnFollowButton.setFollowState(
                                    following ? FollowUnFollowButton.FollowState.SINGLE_FOLLOWING : FollowUnFollowButton.FollowState.SINGLE_NOT_FOLLOWING
                            );
                            FollowUnFollowUserAsyncTaskParams followUnFollowUserAsyncTaskParams = new FollowUnFollowUserAsyncTaskParams();
                            followUnFollowUserAsyncTaskParams.setFollowUser(following);
                            followUnFollowUserAsyncTaskParams.setUserDTO(projectDTO.getOwners().get(0));
                            followUnFollowUserAsyncTask.execute(followUnFollowUserAsyncTaskParams);
                            AnalyticsAgent.logEvent(following ? AnalyticsEventType.NEW_FEED_OPTION_SHEET_FOLLOW : AnalyticsEventType.NEW_FEED_OPTION_SHEET_UNFOLLOW);
                        }
                    }
                });
            }
        } else {
            final ProjectFeedOptionsViewHolder viewHolder = (ProjectFeedOptionsViewHolder)holder;
            // Positions 1, 2 and 3 map to info, add to collection and share, in line with
            // getItemCount returning 4.
            switch (position){
                case 1:
                    viewHolder.textView.setText(context.getResources().getString(R.string.project_info_dialog_project_info_txt));
                    viewHolder.imageView.setImageResource(R.drawable.icon_actionbar_info_dark);
                    viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if(callbacks != null) {
                                callbacks.setActionAndClose(new Runnable() {
                                    @Override
                                    public void run() {
                                        // The cast requires the adapter's context to be an
                                        // AppCompatActivity, whose support fragment manager hosts
                                        // the dialog.
                                        ProjectInfoDialogFragment.launchProjectInfoDialog(projectDTO, ((AppCompatActivity) context).getSupportFragmentManager(), PROJECT_INFO_DIALOG_FRAGMENT_TAG);
                                    }
                                });
                            }
                        }
                    });
                    break;
                case 2:
                    // Half opacity marks the row as unavailable when logged out, but the row stays
                    // clickable and shows the login prompt.
                    viewHolder.textView.setAlpha(loggedIn ? 1 : 0.5f);
                    viewHolder.imageView.setAlpha(!loggedIn ? 0.5f : 1);
                    viewHolder.textView.setText(context.getResources().getString(R.string.project_detail_fragment_add_to_collection));
                    viewHolder.imageView.setImageResource(R.drawable.icon_actionbar_collection_dark);
                    viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if(loggedIn){
                                if(callbacks != null) {
                                    callbacks.setActionAndClose(new Runnable() {
                                        @Override
                                        public void run() {
                                            AddToCollectionBottomSheet.launchAddToCollectionDialog(projectDTO, ((AppCompatActivity) context).getSupportFragmentManager(), PROJECT_ADD_TO_COLLECTION_DIALOG_FRAGMENT_TAG);
                                        }
                                    });
                                }
                            } else {
                                // The prompt text is formatted with the first owner's display
                                // name.
                                String message = context.getResources().getString(R.string.login_to_proceed_add_to_collection_msg,projectDTO.getOwners().get(0).getDisplayName());
                                displayLoginToProceedAlertDialog(message);
                            }
                        }
                    });

                    break;
                case 3:
                    viewHolder.textView.setText(context.getResources().getString(R.string.share_content_dialog_title));
                    viewHolder.imageView.setImageResource(R.drawable.icon_actionbar_share_dark);
                    viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if(callbacks != null) {
                                callbacks.setActionAndClose(new Runnable() {
                                    @Override
                                    public void run() {
                                        // The cast requires the context to be a FragmentActivity
                                        // for the share dialog.
                                        BehanceShareContentDialogLauncher.launchProjectShareContentDialog(projectDTO, (FragmentActivity)context, PROJECT_FEED_SHARE_FRAGMENT_TAG);
                                    }
                                });
                            }
                        }
                    });
                    break;
            }
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Only the first row is the header, and every other position uses the option layout.
        if(position == 0)
            return 0;
        else
            return 1;
    }

    @Override
    public int getItemCount() {
        // One header plus three option rows, independent of the project data.
        return 4;
    }

    private void displayLoginToProceedAlertDialog(String message) {
        // The dialog is built from the adapter's context and shown at once, without going through
        // the host's callbacks.
        LoginToProceedUserDialog loginToProceedDialog = LoginToProceedUserDialog.getLoginToProceedDialogInstance(context, message);
        loginToProceedDialog.show();
    }

    public interface Callbacks{
        /**
         * Receives the action to run; the implementer is expected to close the sheet and run it.
         */
        void setActionAndClose(Runnable runnable);
        void closeDialog();
    }
}
