/*
 * Displays a feed of project activity items as cards in a RecyclerView, with an optional
 * live-video card at position 0 and a loader footer that always occupies the last position. The
 * constructor precomputes the card width and action-strip height from the display metrics, and it
 * caches the clean-feed preference and the live state. getItemCount and getItemViewType define the
 * position layout; onBindViewHolder uses that layout to choose a live, loader or feed binding, and
 * feed positions are shifted by one when live. Each feed card gets an action strip of actor
 * avatars and action icons, and tapping the strip opens a dialog with one row per action. The
 * public mutators (setLive, add/set/reset items, checkCleanFeedMode) update the cached state and
 * then send the matching notify call.
 */
package com.telvono.network.ui.adapters;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import androidx.fragment.app.FragmentActivity;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telvono.behance.R;
import com.telvono.common.dto.BehanceUserDTO;
import com.telvono.common.dto.FeaturedDTO;
import com.telvono.common.dto.ImageDTO;
import com.telvono.common.dto.ProjectDTO;
import com.telvono.network.dto.TeamDTO;
import com.telvono.network.dto.UserActivityItemActionDTO;
import com.telvono.network.dto.UserActivityItemDTO;
import com.telvono.network.dto.enums.BehanceAppBooleanPreferenceType;
import com.telvono.network.dto.enums.UserActivityItemActionType;
import com.telvono.network.live.LiveRepository;
import com.telvono.network.live.PreviewDownloader;
import com.telvono.network.live.models.Video;
import com.telvono.network.ui.adapters.viewholders.ActivityDialogViewHolder;
import com.telvono.network.ui.adapters.viewholders.ActivityViewHolder;
import com.telvono.becore.ui.animations.RecyclerItemAnimator;
import com.telvono.network.ui.utils.BehanceActivityLauncher;
import com.telvono.network.ui.utils.BehanceShareContentDialogLauncher;
import com.telvono.network.ui.utils.ColumnCountUtil;
import com.telvono.network.ui.utils.TextUtils;
import com.telvono.behancefoundation.utils.BehanceAppPreferencesManager;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.interfaces.DraweeController;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;

/** Adapter displaying the user's activity feed as animated card items **/
public class UserActivityRecyclerAdapter extends RecyclerView.Adapter<ActivityViewHolder> {

    /**
     * Passed to the share-content dialog launcher as the fragment tag, on both long click and
     * context click.
     */
    private static final String SHARE_ACTIVITY_ITEM_DIALOG_FRAGMENT_TAG = "SHARE_ACTIVITY_ITEM_DIALOG_FRAGMENT_TAG";

    private Context context;
    private List<UserActivityItemDTO> activityItems;
    private LayoutInflater layoutInflater;
    private DisplayMetrics displayMetrics;
    /**
     * Pixel width of one grid column, set once in the constructor and reused for the live video
     * size and the action-strip height.
     */
    private int width;
    private int columns;
    /**
     * Pixel height applied to every feed card's action strip on each bind.
     */
    private int actionContainerHeight;
    /**
     * Cached preference. When true, titles get one line and the appreciations container is hidden.
     * checkCleanFeedMode refreshes it.
     */
    private boolean cleanFeed;
    private RecyclerItemAnimator itemAnimator;
    /**
     * Controls only the loader footer's visibility. The footer row itself is always counted by
     * getItemCount.
     */
    private boolean moreToLoad = true;
    /**
     * When true, an extra live row sits at position 0 and every feed item's adapter position is
     * its list index plus one.
     */
    private boolean isLive = false;

	public UserActivityRecyclerAdapter(Context context, List<UserActivityItemDTO> activityItems){
        this.context = context;
		this.activityItems = activityItems;
        this.layoutInflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        Resources res = context.getResources();
        displayMetrics = res.getDisplayMetrics();
        columns = ColumnCountUtil.getGridStandardColumnCount(context);
        // Subtracts two item spacings for each of the columns + 1 gaps, then divides by the column
        // count with integer division. Example: 1080 px, 2 columns, 8 px spacing gives (1080 -
        // 3*2*8) / 2 = 516.
        width = ((displayMetrics.widthPixels - ((columns + 1) * 2 * res.getDimensionPixelSize(R.dimen.card_grid_item_spacing))) / columns);
        // Takes the smaller of two values: a fifth of the width left after seven paddings plus two
        // paddings, or the max avatar height plus two paddings. Example: width 516, padding 8, max
        // avatar 48 gives min((516-56)/5+16, 48+16) = min(108, 64) = 64.
        actionContainerHeight = Math.min(
                (width - (res.getDimensionPixelSize(R.dimen.card_view_grid_padding) * 7)) / 5 + (res.getDimensionPixelSize(R.dimen.card_view_grid_padding) * 2),
                res.getDimensionPixelSize(R.dimen.activity_avatar_max_height) + (res.getDimensionPixelSize(R.dimen.card_view_grid_padding) * 2) );
        cleanFeed = BehanceAppPreferencesManager.getInstance(context).getBooleanPreference(BehanceAppBooleanPreferenceType.ENABLE_CLEAN_FEED, false);
        itemAnimator = RecyclerItemAnimator.getInstance(context, columns);
        // This is only a snapshot taken at construction. Later changes must go through setLive so
        // that the notify calls stay consistent with getItemCount.
        isLive = LiveRepository.getInstance().isLive();
	}

    @Override
    public ActivityViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Type 0 is the default feed card. Types 1 (loader) and 2 (live) must match the numbers
        // returned by getItemViewType.
        int resourceToLoad = R.layout.card_view_activity;
        switch (viewType) {
            case 1:
                resourceToLoad = R.layout.card_view_loader;
                break;
            case 2:
                resourceToLoad = R.layout.card_view_live;
                break;
        }
        View v = LayoutInflater.from(parent.getContext()).inflate(resourceToLoad, parent, false);
        return new ActivityViewHolder(v);
    }

    @Override
    public void onBindViewHolder(final ActivityViewHolder holder, int position) {
        int viewType = holder.getItemViewType();
        switch (viewType) {
            case 1:
                // INVISIBLE rather than GONE keeps the footer's space in the layout. The flag is
                // only read here, so setMoreToLoad takes effect on the footer's next bind.
                holder.cardView.setVisibility(moreToLoad ? View.VISIBLE : View.INVISIBLE);
                itemAnimator.animateItem(holder.cardView, position, true);
                break;
            case 2:
                holder.resizeVideoView(width);

                Video video = LiveRepository.getInstance().getVideo();

                // The preview video is loaded from a URI supplied by PreviewDownloader for this
                // view's context.
                holder.liveCoverVideo.setVideoURI(Uri.parse(PreviewDownloader.getPreviewVideoUri(holder.liveCoverVideo.getContext())));
                // Looping can only be set on the MediaPlayer handed to onPrepared, so it is
                // enabled there rather than before start().
                holder.liveCoverVideo.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                    @Override
                    public void onPrepared(MediaPlayer mp) {
                        mp.setLooping(true);
                    }
                });
                holder.liveCoverVideo.start();
                holder.title.setText(video.title);
                break;
            default:
                // Converts the adapter position to a list index. Example: when live, position 3
                // maps to activityItems index 2; when not live, it maps to index 3.
                int finalPosition = isLive ? position - 1 : position;
                bindFeedItem(holder, finalPosition);
                break;
        }
    }

    /**
     * Binds one project card. It resets every per-item view and listener on each call, because
     * holders are recycled between items.
     */
    private void bindFeedItem(final ActivityViewHolder holder, int position) {
        // Both branches set lines and visibility explicitly, so a recycled holder never keeps the
        // other mode's state.
        if(cleanFeed) {
            holder.title.setLines(1);
            holder.appreciationsContainer.setVisibility(View.GONE);
        } else {
            holder.title.setLines(2);
            holder.appreciationsContainer.setVisibility(View.VISIBLE);
        }
        final UserActivityItemDTO activityItemDTO = activityItems.get(position);
        final ProjectDTO dto = activityItemDTO.getProject();

        // Treats the published date as epoch seconds and truncates to whole days. Example: 6 days
        // 23 hours gives 6, so the item is marked new. A future date gives a negative value and is
        // also marked new.
        long pubInDays = (System.currentTimeMillis() / 1000 - dto.getPublishedDate()) / 86400;
        if(pubInDays < 7){
            holder.newIndicator.setVisibility(View.VISIBLE);
        }else{
            holder.newIndicator.setVisibility(View.GONE);
        }

        // Groups digits with the default locale's separator, e.g. 1234567 becomes "1,234,567" in
        // an English locale.
        NumberFormat formatter = new DecimalFormat("###,###,###");

        holder.title.setText(dto.getName());
        holder.artist.setText( (TextUtils.getOwnersString(context.getResources(), dto.getOwners())));
        holder.appreciations.setText(formatter.format(dto.getStats().getAppreciationsCount()));

        // Only the first field is shown. It is set to an empty string otherwise, so a recycled
        // holder does not keep the previous item's field.
        if (dto.getFields()!=null && !dto.getFields().isEmpty()){
            holder.field.setText(dto.getFields().get(0));
        } else {
            holder.field.setText("");
        }

        // The strip is rebuilt from scratch on every bind. Without this, views from a previous
        // item would pile up.
        holder.actionContainer.removeAllViews();
        holder.actionContainer.setVisibility(View.VISIBLE);
        holder.actionContainerDivider.setVisibility(View.VISIBLE);
        holder.actionContainer.getLayoutParams().height = actionContainerHeight;
        // Clears the old image first so a recycled card shows nothing while the new cover loads,
        // or when no cover is found.
        holder.cover.setImageDrawable(null);
        ImageDTO cover = dto.getCovers().findCoverImageInIncreasingSizeOrderAndFallback(404);
        if (cover != null){
            ImageRequest request = ImageRequestBuilder.newBuilderWithSource(Uri.parse(cover.getUrl())).setProgressiveRenderingEnabled(true).build();
            // Passing the old controller lets Fresco reuse the view's existing controller instead
            // of building a fresh hierarchy.
            DraweeController controller = Fresco.newDraweeControllerBuilder().setImageRequest(request).setOldController(holder.cover.getController()).build();
            holder.cover.setController(controller);
        }

        final List<UserActivityItemActionDTO> actionDTOs = activityItemDTO.getActions();

        if(activityItemDTO.getActions().size() > 0) {

            // actionDTO is reassigned inside the loop, so afterwards it holds the last action
            // examined. The single-action and same-type branches below read their types from it.
            UserActivityItemActionDTO actionDTO = activityItemDTO.getActions().get(0);
            int count = 0;
            // When there are more than four actions, at most three avatars are shown so the "+N"
            // counter fits; otherwise up to four. count rises only when an avatar is actually
            // added, so an action without an image lets a later action take its slot.
            for(int i = 0; i < actionDTOs.size() && count < (actionDTOs.size() > 4 ? 3 : 4); i++) {
                SimpleDraweeView imageView;
                actionDTO = actionDTOs.get(i);
                ImageRequest request = null;
                imageView = (SimpleDraweeView) layoutInflater.inflate(R.layout.adapter_activity_avatar_imageview, holder.actionContainer, false);
                // Only the view for index 0 drops its left padding. If that action is skipped, the
                // first avatar actually shown keeps its padding.
                if (i == 0) {
                    imageView.setPadding(0, imageView.getPaddingTop(), imageView.getPaddingRight(), imageView.getPaddingBottom());
                }
                // Avatar source precedence is user, then team, then featured site icon. Only the
                // first non-null one is used.
                if (actionDTO.getUser() != null) {
                    ImageDTO profileImage = actionDTO.getUser().findProfileImageInIncreasingSizeOrder(202);
                    if (profileImage != null) {
                        request = ImageRequestBuilder.newBuilderWithSource(Uri.parse(profileImage.getUrl())).setProgressiveRenderingEnabled(true).build();
                        holder.actionContainer.addView(imageView);
                        count++;
                    } else {
                        // Skipping discards the inflated view without adding or counting it.
                        continue;
                    }
                } else if (actionDTO.getTeam() != null) {
                    ImageDTO teamImage = actionDTO.getTeam().findProfileImageInIncreasingSizeOrder(202);
                    if (teamImage != null) {
                        request = ImageRequestBuilder.newBuilderWithSource(Uri.parse(teamImage.getUrl())).setProgressiveRenderingEnabled(true).build();
                        holder.actionContainer.addView(imageView);
                        count++;
                    } else {
                        continue;
                    }
                } else if (actionDTO.getFeaturedDetails() != null) {
                    // A featured action always adds a view and counts, with no check on the icon
                    // value.
                    request = ImageRequestBuilder.newBuilderWithSource(Uri.parse(actionDTO.getFeaturedDetails().getSiteIcon())).setProgressiveRenderingEnabled(true).build();
                    holder.actionContainer.addView(imageView);
                    count++;
                }

                // request stays null only when the action has no user, team or featured details.
                // In that case the view was never added, so nothing is loaded.
                if (request != null) {
                    DraweeController controller = Fresco.newDraweeControllerBuilder().setImageRequest(request).setOldController(imageView.getController()).build();
                    imageView.setController(controller);
                }
            }

            // The counter is derived from the total number of actions, not the avatars shown.
            // Example: 7 actions show "+4".
            if(actionDTOs.size() > 4) {
                LinearLayout actionCountView = (LinearLayout) layoutInflater.inflate(R.layout.adapter_activity_number, holder.actionContainer, false);
                TextView textView = (TextView) actionCountView.findViewById(R.id.activity_number_textview);
                textView.setText("+"+String.valueOf(actionDTOs.size()-3));
                holder.actionContainer.addView(actionCountView);
            }

            View spacer = layoutInflater.inflate(R.layout.adapter_space_filler, holder.actionContainer, false);
            holder.actionContainer.addView(spacer);

            // Mixed action types show a single "more" icon. Otherwise the actual type icons follow
            // the spacer.
            if(showArrow(actionDTOs)){
                ImageView imageView = (ImageView)layoutInflater.inflate(R.layout.adapter_activity_action_imageview, holder.actionContainer, false);
                imageView.setPadding(0, 0, context.getResources().getDimensionPixelSize(R.dimen.activity_card_more_padding_right), 0);
                imageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
                imageView.setImageResource(R.drawable.activity_actions_icon_more);
                holder.actionContainer.addView(imageView);
            }else if(actionDTOs.size() == 1){
                int singleEditCount = 0;
                if(actionDTO.getTypes().size() > 4){
                    singleEditCount = actionDTO.getTypes().size() - 4;
                }

                for(UserActivityItemActionType type : actionDTO.getTypes()){
                    if((singleEditCount > 0 && type.equals(UserActivityItemActionType.PROJECT_EDIT)) || (type.equals(UserActivityItemActionType.PROJECT_PUBLISH))){
                        singleEditCount--;
                    }else {
                        addActionView(holder.actionContainer, type);
                    }
                }
            }else{
                // Reached only when there are several actions that all share one single type
                // (showArrow was false), so one icon for that shared type is enough.
                addActionView(holder.actionContainer, actionDTO.getTypes().get(0));
            }

            final MotionEvent[] touchEvent = new MotionEvent[1];
            // Returning false leaves the touch unconsumed, so the click listener below still
            // receives the gesture.
            holder.actionContainer.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {

                    if(event.getAction() == MotionEvent.ACTION_UP){
                        touchEvent[0] = event;
                    }
                    return false;
                }
            });

            holder.actionContainer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    handleActionClick(activityItemDTO);
                }
            });
        } else {
            // Clears both listeners so a recycled holder with no actions does not keep the
            // previous item's handlers.
            holder.actionContainer.setOnTouchListener(null);
            holder.actionContainer.setOnClickListener(null);
        }

        holder.cardView.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                BehanceActivityLauncher.launchProjectDetailsActivity(context, dto);
            }
        });

        // launch share dialog upon long click of card view
        holder.cardView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                displayShareActivityItemView(dto);
                return true;
            }
        });

        // launch share dialog upon secondary touchpad click
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
            // setOnContextClickListener exists only from API 23 (M), hence the version guard
            // around it.
            holder.cardView.setOnContextClickListener(new View.OnContextClickListener() {
                @Override
                public boolean onContextClick(View v) {
                    displayShareActivityItemView(dto);
                    return true;
                }
            });
        }

        itemAnimator.animateItem(holder.cardView, position, false);
    }

    /**
     * Builds and shows a dialog for one feed item. A header shows the project cover, title and
     * owners and opens the project details, followed by one row per action with its actor's
     * avatar, name and action-type icons.
     */
    private void handleActionClick(UserActivityItemDTO activityItemDTO) {
        final ProjectDTO dto = activityItemDTO.getProject();
        AlertDialog.Builder builder  = new AlertDialog.Builder(context);
        // Inflated with no parent because the dialog hosts the view, so the root's layout params
        // from XML are not applied.
        View dialog = layoutInflater.inflate(R.layout.customview_activity_dialog, null);
        builder.setView(dialog);
        // The dialog is created before the listeners are attached so that each click handler can
        // dismiss it before launching another screen.
        final AlertDialog alertDialog = builder.create();
        dialog.findViewById(R.id.activity_dialog_project_details_container).setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
                BehanceActivityLauncher.launchProjectDetailsActivity(context, dto);
            }
        });
        SimpleDraweeView thumbnail = (SimpleDraweeView) dialog.findViewById(R.id.activity_dialog_thumbnail);
        ImageDTO dialogCover = dto.getCovers().findCoverImageInIncreasingSizeOrderAndFallback(404);
        if (dialogCover != null) {
            ImageRequest request = ImageRequestBuilder
                    .newBuilderWithSource(Uri.parse(dialogCover.getUrl()))
                    .setProgressiveRenderingEnabled(true)
                    .build();
            DraweeController controller = Fresco.newDraweeControllerBuilder()
                    .setImageRequest(request)
                    .setOldController(thumbnail.getController())
                    .build();
            thumbnail.setController(controller);
        }
        ((TextView)dialog.findViewById(R.id.activity_dialog_title)).setText(dto.getName());
        ((TextView)dialog.findViewById(R.id.activity_dialog_name)).setText(TextUtils.getOwnersString(context.getResources(), dto.getOwners()));

        LinearLayout actionContainer = (LinearLayout) dialog.findViewById(R.id.activity_dialog_action_container);

        // Each action gets its own inflated row. Its avatar and name follow the same user, team,
        // featured precedence as the feed strip.
        for(final UserActivityItemActionDTO actionDTO : activityItemDTO.getActions()){
            // create and add action item
            ActivityDialogViewHolder holder = new ActivityDialogViewHolder(LayoutInflater.from(context).inflate(R.layout.card_view_activity_dialog, null, false));
            final BehanceUserDTO userDTO = actionDTO.getUser();
            final TeamDTO teamDTO = actionDTO.getTeam();
            final FeaturedDTO featuredDTO = actionDTO.getFeaturedDetails();

            ImageRequest avatarRequest = null;
            if(userDTO != null){
                // User and team rows carry the actor id as the card's tag. Featured rows get no
                // tag.
                holder.cardView.setTag(userDTO.getId());
                holder.artist.setText(userDTO.getDisplayName());
                ImageDTO userImage = userDTO.findProfileImageInIncreasingSizeOrder(230);
                if (userImage != null) {
                    avatarRequest = ImageRequestBuilder.newBuilderWithSource(Uri.parse(userImage.getUrl())).setProgressiveRenderingEnabled(true).build();
                }
            }else if(teamDTO != null){
                holder.cardView.setTag(teamDTO.getId());
                holder.artist.setText(teamDTO.getDisplayName());
                ImageDTO teamImage = teamDTO.findProfileImageInIncreasingSizeOrder(230);
                if (teamImage != null) {
                    avatarRequest = ImageRequestBuilder.newBuilderWithSource(Uri.parse(teamImage.getUrl())).setProgressiveRenderingEnabled(true).build();
                }
            }else if(featuredDTO != null){
                holder.artist.setText(featuredDTO.getSiteName());
                avatarRequest = ImageRequestBuilder.newBuilderWithSource(Uri.parse(featuredDTO.getSiteIcon())).setProgressiveRenderingEnabled(true).build();
            }
            if(avatarRequest != null){
                DraweeController avatarController = Fresco.newDraweeControllerBuilder().setImageRequest(avatarRequest).setOldController(holder.cover.getController()).build();
                holder.cover.setController(avatarController);
            }

            // The row card is wired and added to the dialog only on the first type iteration. An
            // action with an empty types list therefore produces no row at all.
            boolean first = true;
            for(UserActivityItemActionType actionType : actionDTO.getTypes()){
                int actionRes = getActionResourceForPopup(actionType);
                // -1 marks PROJECT_PUBLISH and PROJECT_TEAM_UPDATE, which use the "new" layout
                // instead of an icon.
                if(actionRes == -1){
                    View view = layoutInflater.inflate(R.layout.adapter_activity_action_new, holder.actionContainer, false);
                    ((LinearLayout.LayoutParams)view.getLayoutParams()).leftMargin = context.getResources().getDimensionPixelSize(R.dimen.activity_popup_action_item_margin);
                    holder.actionContainer.addView(view);
                }else {
                    ImageView imageView = (ImageView) layoutInflater.inflate(R.layout.adapter_activity_action_imageview, holder.actionContainer, false);
                    ((LinearLayout.LayoutParams) imageView.getLayoutParams()).leftMargin = context.getResources().getDimensionPixelSize(R.dimen.activity_popup_action_item_margin);
                    // Appreciation icons get extra bottom padding and comment icons extra top
                    // padding. Other types keep the layout's padding.
                    switch (actionType) {
                        case PROJECT_APPRECIATION:
                            imageView.setPadding(imageView.getPaddingLeft(), imageView.getPaddingTop(), imageView.getPaddingRight(), imageView.getPaddingBottom() + context.getResources().getDimensionPixelSize(R.dimen.activity_action_appreciation_padding_bottom));
                            break;
                        case PROJECT_COMMENT:
                            imageView.setPadding(imageView.getPaddingLeft(), imageView.getPaddingTop() + context.getResources().getDimensionPixelSize(R.dimen.activity_action_comment_padding_top), imageView.getPaddingRight(), imageView.getPaddingBottom());
                            break;
                    }

                    imageView.setImageResource(actionRes);
                    // Every icon after the first one in a row drops its left padding.
                    if (!first) {
                        imageView.setPadding(0, imageView.getPaddingTop(), imageView.getPaddingRight(), imageView.getPaddingBottom());
                    }
                    holder.actionContainer.addView(imageView);
                }
                if(first){
                    holder.cardView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            alertDialog.dismiss();
                            if(userDTO != null) {
                                BehanceActivityLauncher.launchUserProfileActivity(context, userDTO);
                            }else if(teamDTO != null) {
                                BehanceActivityLauncher.launchTeamDetailsActivity(context, teamDTO, teamDTO.isCurrentUserMember());
                            }else if(featuredDTO != null){
                                // The cast requires the adapter's context to be a
                                // FragmentActivity.
                                BehanceActivityLauncher.launchActivityForFeature((FragmentActivity) context, featuredDTO);
                            }
                        }
                    });
                    actionContainer.addView(holder.cardView);
                    first = false;
                }
            }
        }
        // A transparent window background leaves only the inflated layout's own background
        // visible.
        alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        alertDialog.show();
    }

    @Override
    public int getItemCount(){
        // The +1 is the loader footer, which is always present, and live adds one more. Example:
        // 10 items while live gives 12, with live at 0, items at 1 to 10 and the loader at 11.
        int count = activityItems.size() + 1;
        if (isLive) 
            count ++;
        return count;
    }

    @Override
    public int getItemViewType(int position){
        int type = 0;
        // The live check comes first. With an empty list while live, position 0 is live and
        // position 1 is the loader.
        if (position == 0 && isLive) {
            type = 2;
        } else if (position == getItemCount() - 1) {
            type = 1;
        } 
        return type;
    }

    @Override
    public void onViewDetachedFromWindow(ActivityViewHolder viewHolder) {
        if(viewHolder != null) {
            // Stops any running animation on the card when it leaves the window, so a reattached
            // or recycled view does not resume mid-animation.
            itemAnimator.clearAnimation(viewHolder.cardView);
        }
    }

    public void setActivityItems(List<UserActivityItemDTO> activityItems) {
        // The list reference is stored, not copied. addActivityItems later appends to it, so the
        // list passed here must be mutable.
        this.activityItems = activityItems;
        notifyDataSetChanged();
    }

    public void addActivityItems(List<UserActivityItemDTO> newActivityItems) {
        for (UserActivityItemDTO activityItem : newActivityItems) {
            activityItems.add(activityItem);
            // The adapter position of the item just appended is list index size - 1, plus one when
            // live. Example: the list grows to 5 while live, so position 5 is notified. One notify
            // is sent per item.
            notifyItemInserted(isLive ? activityItems.size() : activityItems.size() - 1);
        }
    }

    public void resetActivityItems() {
        // A fresh mutable ArrayList keeps later addActivityItems calls working.
        activityItems = new ArrayList<UserActivityItemDTO>();
        notifyDataSetChanged();
    }

    private void displayShareActivityItemView(ProjectDTO dto){
        // The cast requires the adapter's context to be a FragmentActivity.
        BehanceShareContentDialogLauncher.launchProjectShareContentDialog(dto, (FragmentActivity) context, SHARE_ACTIVITY_ITEM_DIALOG_FRAGMENT_TAG);
    }

    public void setMoreToLoad(boolean moreToLoad) {
        this.moreToLoad = moreToLoad;
    }

    /**
     * Adds one feed-strip icon for a type. The -1 sentinel produces the "new" view instead of an
     * image, and both kinds get the same right margin.
     */
    private void addActionView(ViewGroup container, UserActivityItemActionType actionType){
        int actionRes = getActionResource(actionType);
        if(actionRes == -1){
            View view = layoutInflater.inflate(R.layout.adapter_activity_action_new, container, false);
            ((LinearLayout.LayoutParams)view.getLayoutParams()).rightMargin = context.getResources().getDimensionPixelSize(R.dimen.activity_feed_action_item_margin);
            container.addView(view);
        }else {
            ImageView imageView = (ImageView) (layoutInflater.inflate(R.layout.adapter_activity_action_imageview, container, false));
            imageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
            imageView.setImageResource(actionRes);
            ((LinearLayout.LayoutParams) imageView.getLayoutParams()).rightMargin = context.getResources().getDimensionPixelSize(R.dimen.activity_feed_action_item_margin);
            container.addView(imageView);
        }
    }

    /**
     * Maps an action type to its feed-strip drawable. It returns -1 for PROJECT_PUBLISH and
     * PROJECT_TEAM_UPDATE, and 0 for any other unlisted type; 0 passed to setImageResource leaves
     * the image empty.
     */
    private int getActionResource(UserActivityItemActionType actionType) {
        int resource = 0;
        switch (actionType) {
            case PROJECT_APPRECIATION:
                resource = R.drawable.activity_actions_icon_appreciations;
                break;
            case PROJECT_COMMENT:
                resource = R.drawable.activity_actions_icon_comment;
                break;
            case PROJECT_FEATURE:
                resource = R.drawable.activity_actions_icon_featured;
                break;
            case PROJECT_COLLECTION_UPDATE:
                resource = R.drawable.activity_actions_icon_collections;
                break;
            case PROJECT_EDIT:
                resource = R.drawable.activity_actions_icon_editedproject;
                break;
            case PROJECT_PUBLISH:
            case PROJECT_TEAM_UPDATE:
                resource = -1;
                break;
            default:
                break;
        }
        return resource;
    }

    /**
     * Same mapping as getActionResource, but using the popup drawables, with the same -1 and 0
     * results.
     */
    private int getActionResourceForPopup(UserActivityItemActionType actionType) {
        int resource = 0;
        switch (actionType) {
            case PROJECT_APPRECIATION:
                resource = R.drawable.activity_projects_popup_icon_appreciations;
                break;
            case PROJECT_COMMENT:
                resource = R.drawable.activity_projects_popup_icon_comments;
                break;
            case PROJECT_FEATURE:
                resource = R.drawable.activity_projects_popup_icon_featured;
                break;
            case PROJECT_COLLECTION_UPDATE:
                resource = R.drawable.activity_projects_popup_icon_collections;
                break;
            case PROJECT_EDIT:
                resource = R.drawable.activity_projects_popup_icon_edit;
                break;
            case PROJECT_PUBLISH:
            case PROJECT_TEAM_UPDATE:
                resource = -1;
                break;
            default:
                break;
        }
        return resource;
    }

    /**
     * Returns true as soon as any action has more than one type or a first type different from the
     * first action's first type. Requires a non-empty list and non-empty types lists. Example:
     * [APPRECIATION], [COMMENT] gives true; [COMMENT], [COMMENT] gives false.
     */
    private boolean showArrow(List<UserActivityItemActionDTO> actions) {
        boolean result;
        UserActivityItemActionType firstActionType = actions.get(0).getTypes().get(0);
        for (UserActivityItemActionDTO actionDTO : actions) {
            if (actionDTO.getTypes().size() > 1 || actionDTO.getTypes().get(0) != firstActionType) {
                result = true;
                return result;
            }
        }
        result = false;
        return result;
    }

    public void checkCleanFeedMode(){
        // Re-reads the preference and rebinds every row only when the value has actually changed.
        boolean cleanFeed = BehanceAppPreferencesManager.getInstance(context).getBooleanPreference(BehanceAppBooleanPreferenceType.ENABLE_CLEAN_FEED, false);
        if(this.cleanFeed != cleanFeed) {
            this.cleanFeed = cleanFeed;
            notifyDataSetChanged();
        }
    };

    /**
     * Keeps row 0 in sync with isLive: it is inserted when going live, removed when leaving live,
     * and rebound when already live. Two non-live calls in a row send no notification.
     */
    public void setLive(boolean live) {
        if (!isLive && live) {
            isLive = true;
            notifyItemInserted(0);
        } else if (isLive && !live) {
            isLive = false;
            notifyItemRemoved(0);
        } else if (isLive && live) {
            isLive = true;
            notifyItemChanged(0);
        }
    }
}
