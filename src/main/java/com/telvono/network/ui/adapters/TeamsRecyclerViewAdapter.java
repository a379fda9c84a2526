/*
 * Shows teams as cards, each with a name, an avatar and a row of project cover previews, plus a
 * trailing loader card while more pages may come. A follow or unfollow tap changes the team's
 * state and button text at once, passes the request to a headless fragment, and gets the result
 * back through the Callbacks methods, which either confirm the state or put it back and show a
 * toast. The team list is kept by reference, so addTeams appends to the caller's list. The preview
 * count and screen width are read once, in the constructor, and size every preview row.
 */
package com.telvono.network.ui.adapters;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.net.Uri;
import android.os.Build;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.telvono.behance.R;
import com.telvono.common.dto.ProjectDTO;
import com.telvono.common.user.BehanceUserManager;
import com.telvono.network.asynctasks.params.FollowUnFollowTeamAsyncTaskParams;
import com.telvono.network.dto.TeamDTO;
import com.telvono.network.ui.adapters.viewholders.PeopleTeamsViewHolder;
import com.telvono.becore.ui.animations.RecyclerItemAnimator;
import com.telvono.network.ui.dialogs.LoginToProceedUserDialog;
import com.telvono.network.ui.fragments.headless.FollowUnfollowTeamHeadlessFragment;
import com.telvono.network.ui.utils.BehanceActivityLauncher;
import com.telvono.network.ui.utils.BehanceShareContentDialogLauncher;
import com.telvono.network.ui.utils.ColumnCountUtil;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.interfaces.DraweeController;
import com.facebook.drawee.view.DraweeView;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;

import java.util.List;

public class TeamsRecyclerViewAdapter extends RecyclerView.Adapter<PeopleTeamsViewHolder> implements FollowUnfollowTeamHeadlessFragment.Callbacks {
    private Context context;
    private List<TeamDTO> teams;
    private LayoutInflater layoutInflater;
    /**
     * Number of cover slots per card. It also divides the screen width when the preview row height
     * is computed, so it must not be zero.
     */
    private int previewCount;
    /**
     * When true, getItemCount adds one loader row after the last team.
     */
    private boolean moreToLoad = true;
    private int widthPixels;
    /**
     * Found or created under a fixed tag, so each activity has one instance that runs follow
     * requests and calls back into this adapter.
     */
    private FollowUnfollowTeamHeadlessFragment followUnfollowHeadlessFragment;
    private RecyclerItemAnimator itemAnimator;
    /**
     * Read only once, in the constructor, and stays false when no user manager instance exists. In
     * that case follow taps open the login dialog.
     */
    private boolean loggedIn;
    private static final String SHARE_PERSON_TEAM_DIALOG_FRAGMENT_TAG = "SHARE_PERSON_TEAM_DIALOG_FRAGMENT_TAG";


    public TeamsRecyclerViewAdapter(Context context, List<TeamDTO> teams) {
        this.context = context;
        this.teams = teams;
        this.layoutInflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        updatePreviewCount();

        // The context must be a FragmentActivity, or this cast throws ClassCastException.
        FragmentActivity activity = (FragmentActivity) context;

        // Looking the fragment up by tag lets a recreated adapter reuse the fragment already in
        // the activity instead of adding a second one.
        this.followUnfollowHeadlessFragment = (FollowUnfollowTeamHeadlessFragment) activity.getSupportFragmentManager().findFragmentByTag("HEADLESS_FRAGMENT_TAG_FOLLOW_UNFOLLOW_TEAM");

        if (this.followUnfollowHeadlessFragment == null) {
            this.followUnfollowHeadlessFragment = new FollowUnfollowTeamHeadlessFragment();

            // The fragment is added only on API 17 and up and only while the activity is not
            // destroyed. commitAllowingStateLoss lets the commit go through even after the
            // activity has saved its state.
            if ((Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) && (!activity.isDestroyed())) {
                ((FragmentActivity) context).getSupportFragmentManager().beginTransaction().add(this.followUnfollowHeadlessFragment, "HEADLESS_FRAGMENT_TAG_FOLLOW_UNFOLLOW_TEAM")
                        .commitAllowingStateLoss();
            }
        }

        // Points the fragment's results at this adapter, so a reused fragment reports to the
        // newest adapter.
        this.followUnfollowHeadlessFragment.setCallbacks(this);

        BehanceUserManager userManager = BehanceUserManager.getInstance();

        if (userManager != null) {
            loggedIn = userManager.isUserLoggedIn();
        }

        this.itemAnimator = RecyclerItemAnimator.getInstance(context, 1);
    }

    private void updatePreviewCount() {
        this.previewCount = ColumnCountUtil.getListItemPreviewCount(this.context.getResources());
        this.widthPixels = context.getResources().getDisplayMetrics().widthPixels;
        // Rebinds existing rows so they pick up the new slot count and width.
        notifyDataSetChanged();
    }

    @Override
    public PeopleTeamsViewHolder onCreateViewHolder(ViewGroup parent,
                                                    int viewType) {
        View v;
        PeopleTeamsViewHolder holder;
        // View type 1 is the loader card. Both layouts use the same holder class.
        if (viewType == 1) {
            v = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.card_view_loader, parent, false);

            holder = new PeopleTeamsViewHolder(v);
        } else {
            v = LayoutInflater.from(parent.getContext()).inflate(
                    R.layout.card_view_people_teams, parent, false);
            holder = new PeopleTeamsViewHolder(v);
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(final PeopleTeamsViewHolder holder,
                                 final int position) {
        // This is the trailing loader row. It stays in the list but is hidden once moreToLoad is
        // false.
        if (position == getBasicItemCount() && holder.getItemViewType() == 1) {
            holder.cardView.setVisibility((moreToLoad) ? View.VISIBLE : View.INVISIBLE);
            itemAnimator.animateItem(holder.cardView, position, true);
        } else {
            final TeamDTO dto = teams.get(position);
            holder.name.setText(dto.getDisplayName());
            // A recycled holder still has the previous team's previews, so they are cleared before
            // new ones are added.
            holder.previewContainer.removeAllViews();
            // The integer division happens before the multiply. For example, 1000 px across 3
            // slots gives 333, and 333 × 0.78217… truncates to 260 px.
            holder.previewContainer.getLayoutParams().height = (int) ((this.widthPixels / this.previewCount) * 0.7821782178217822);
            holder.previewContainer.getLayoutParams().height = (int) ((this.widthPixels / this.previewCount) *0.7821782178217822);
            holder.thumbnail.setImageBitmap(null);

            // setOldController on the avatar lets Fresco reuse the controller the recycled view
            // already holds.
            ImageRequest avatarRequest = ImageRequestBuilder.newBuilderWithSource(Uri.parse(dto.findProfileImageInIncreasingSizeOrder(115).getUrl()))
                    .setProgressiveRenderingEnabled(true)
                    .build();

            DraweeController avatarController = Fresco.newDraweeControllerBuilder()
                    .setImageRequest(avatarRequest)
                    .setOldController(holder.thumbnail.getController())
                    .build();

            holder.thumbnail.setController(avatarController);

            List<ProjectDTO> projects = dto.getProjects();

            // Each of the previewCount slots gets a cover or, past the end of the projects list, a
            // placeholder. For example, 3 slots and 2 projects give 2 covers and 1 placeholder. A
            // team with no projects leaves the row empty.
            if (projects.size() > 0) {
                for (int i = 0; i < this.previewCount; i++) {
                    if (projects.size() > i) {
                        ProjectDTO projectDTO = projects.get(i);

                        DraweeView imageView = (DraweeView) layoutInflater.inflate(R.layout.adapter_image_view, holder.previewContainer,
                                false);

                        ImageRequest request = ImageRequestBuilder.newBuilderWithSource(Uri.parse(projectDTO.getCovers().findCoverImageInIncreasingSizeOrderAndFallback(404).getUrl()))
                                .setProgressiveRenderingEnabled(true)
                                .build();

                        DraweeController controller = Fresco.newDraweeControllerBuilder()
                                .setImageRequest(request)
                                .setOldController(imageView.getController())
                                .build();

                        imageView.setController(controller);
                        holder.previewContainer.addView(imageView);
                    } else {
                        View view = layoutInflater.inflate(R.layout.adapter_image_placeholder, holder.previewContainer,
                                false);
                        holder.previewContainer.addView(view);
                    }
                }
            }

            holder.cardView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    BehanceActivityLauncher.launchTeamDetailsActivity(context, dto, dto.isCurrentUserMember());
                }
            });

            holder.cardView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    displayShareTeamView(dto);
                    return true;
                }
            });

            // Context-click listeners exist only from API 23, so older devices get only the
            // long-press share.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                holder.cardView.setOnContextClickListener(new View.OnContextClickListener() {
                    @Override
                    public boolean onContextClick(View v) {
                        displayShareTeamView(dto);
                        return true;
                    }
                });
            }

            // The button text always reflects the current state, so a recycled card never keeps
            // another team's label.
            holder.followUnFollow.setText((dto.isCurrentUserFollowing()) ? R.string.unfollow : R.string.follow);

            holder.followUnFollow.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (loggedIn) {
                        if (dto.isCurrentUserFollowing()) {
                            // The position is read when the tap happens, not when the row is
                            // bound, so the dialog and request use the row's current index.
                            createUnFollowTeamAlertDialog(dto, holder.getAdapterPosition(), holder);
                        } else {
                            // The state is flipped before the request finishes.
                            // onFollowUnFollowTeamFailure puts it back if the request fails.
                            followUnfollowHeadlessFragment.followTeam(dto, holder.getAdapterPosition());

                            dto.setCurrentUserFollowing(dto.isCurrentUserFollowing() ? false : true);
                            teams.get(holder.getAdapterPosition()).setCurrentUserFollowing(dto.isCurrentUserFollowing());

                            holder.followUnFollow.setText((dto.isCurrentUserFollowing()) ? R.string.unfollow : R.string.follow);
                        }
                    } else {
                        // A logged-out user gets a login prompt that names the team instead of a
                        // request.
                        String messageText = context.getResources().getString(R.string.follow_collection_view_login_to_follow_collection_msg, dto.getDisplayName());
                        LoginToProceedUserDialog loginToFollowUserDialog = LoginToProceedUserDialog.getLoginToProceedDialogInstance(context, messageText);
                        loginToFollowUserDialog.show();
                    }
                }
            });

            // The animator gets the position and false, unlike the loader row, which passes true.
            itemAnimator.animateItem(holder.cardView, position, false);
        }
    }

    private int getBasicItemCount() {
        return teams.size();
    }

    @Override
    public int getItemCount() {
        int basicItemCount = getBasicItemCount();
        // For example, 10 teams with moreToLoad true give 11 items, and position 10 is the loader.
        return basicItemCount + (moreToLoad ? 1 : 0);
    }

    @Override
    public int getItemViewType(int position) {
        // Only the position just past the last team is type 1. This matches getItemCount only
        // while moreToLoad is true.
        return position == getBasicItemCount() ? 1 : 0;
    }

    @Override
    public void onViewDetachedFromWindow(PeopleTeamsViewHolder viewHolder) {
        if (viewHolder != null) {
            // Clears any running animation on a card that scrolls off, so a recycled card does not
            // carry it over.
            itemAnimator.clearAnimation(viewHolder.cardView);
        }
    }


    //used for un-following teams.
    private void createUnFollowTeamAlertDialog(final TeamDTO dto, final int position, final PeopleTeamsViewHolder holder) {
        // Only the positive button triggers the unfollow. Closing the dialog any other way leaves
        // the state unchanged.
        AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.DialogTheme);

        int conveysDestructiveAction = R.string.follow_user_view_unfollow_user_dialog_ok_btn_label;
        builder.setPositiveButton(conveysDestructiveAction, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                //conveys that we're un-following the team
                followUnfollowHeadlessFragment.unFollowTeam(dto, position);
                // Toggling here sets the state to not following, because this dialog is shown only
                // for followed teams.
                dto.setCurrentUserFollowing(!dto.isCurrentUserFollowing());
                teams.get(position).setCurrentUserFollowing(dto.isCurrentUserFollowing());
                holder.followUnFollow.setText((dto.isCurrentUserFollowing()) ? R.string.unfollow : R.string.follow);
            }
        });

        builder.setNegativeButton(null, null);
        AlertDialog unFollowUserDialog = builder.create();

        // The message is set on the built dialog and includes the team's display name.
        unFollowUserDialog.setMessage(this.context.getResources().getString(R.string.follow_team_view_unfollow_team_dialog_title, dto.getDisplayName()));

        unFollowUserDialog.show();
    }

    /**
     * Replaces the list reference and redraws every row, including the loader row.
     */
    public void setTeams(List<TeamDTO> teams) {
        this.teams = teams;
        notifyDataSetChanged();
    }

    /**
     * Each team is appended to the held list and announced one at a time. For example, with 10
     * teams and a loader at 10, the new team goes to index 10 and the loader moves to 11.
     */
    public void addTeams(List<TeamDTO> teams) {
        for (TeamDTO team : teams) {
            this.teams.add(team);
            notifyItemInserted(this.teams.size() - 1);
        }
    }

    private void displayShareTeamView(TeamDTO teamDTO) {
        BehanceShareContentDialogLauncher.launchTeamShareContentDialog(teamDTO, (FragmentActivity) context, SHARE_PERSON_TEAM_DIALOG_FRAGMENT_TAG);
    }
    /**
     * This value is read by getItemCount and onBindViewHolder. No change notification is sent from
     * here.
     */
    public void setMoreToLoad(boolean moreToLoad) {
        this.moreToLoad = moreToLoad;
    }

    @Override
    public void onFollowUnFollowTeamSuccess(boolean result, FollowUnFollowTeamAsyncTaskParams params) {
        //only update if the list still holds this team at the same position
        if (teams.size() > params.getPos()) {
            if (teams.get(params.getPos()).getId() == params.getTeamDTO().getId()) {
                // The stored state is set to the action that was requested, and the row is rebound
                // so the button text matches.
                teams.get(params.getPos()).setCurrentUserFollowing(params.isFollowTeam());
                notifyItemChanged(params.getPos());
            }
        }
    }

    @Override
    public void onFollowUnFollowTeamFailure(Exception e, FollowUnFollowTeamAsyncTaskParams params) {
        //only update if the list still holds this team at the same position
        if (teams.size() > params.getPos()) {
            if (teams.get(params.getPos()).getId() == params.getTeamDTO().getId()) {
                // The toast text is chosen by the action that failed, follow or unfollow, and
                // names the team.
                if (params.isFollowTeam()) {
                    Toast.makeText(context, context.getResources().getString(R.string.follow_team_view_follow_team_failure_msg, params.getTeamDTO().getDisplayName()), Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(context, context.getResources().getString(R.string.follow_team_view_unfollow_team_failure_msg, params.getTeamDTO().getDisplayName()), Toast.LENGTH_SHORT).show();
                }
                //revert the follow state set before the request
                teams.get(params.getPos()).setCurrentUserFollowing(params.isFollowTeam() ? false : true);
                notifyItemChanged(params.getPos());
            }
        }
    }

}
