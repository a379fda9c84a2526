/*
 * Binds a list of message threads to inbox cards and adds one trailing loader row whose visibility
 * follows whether more threads can be loaded. Each card shows either one avatar or a grid of up to
 * four, a name line built from recipients' names, and bold text while the thread is unread.
 * Tapping a card opens the thread through Callbacks and marks it read. Tapping the avatar, long
 * clicking or context clicking toggles selection, flips the avatar to a check mark and reports
 * through onMessageLongClick. visibleItemPos records the last opened thread, which gets its own
 * background in two-pane layouts.
 */
package com.telvono.network.ui.adapters;

import android.animation.Animator;
import android.animation.AnimatorInflater;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.StateListAnimator;
import android.content.Context;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityOptionsCompat;
import androidx.core.util.Pair;
import androidx.recyclerview.widget.RecyclerView;

import com.telvono.behance.R;
import com.telvono.common.dto.BehanceUserDTO;
import com.telvono.network.dto.UserMessageThreadDTO;
import com.telvono.network.listeners.SimpleAnimatorListener;
import com.telvono.network.ui.adapters.viewholders.InboxViewHolder;
import com.telvono.network.ui.utils.TextUtils;
import com.telvono.sdk.logger.ILogger;
import com.telvono.sdk.logger.LoggerFactory;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Lists inbox threads plus one trailing loader row. Selection is tracked by thread id, and the
 * view holders currently bound to selected threads are kept in a holder set.
 */
public class InboxRecyclerAdapter extends RecyclerView.Adapter<InboxViewHolder> {

    private static final ILogger logger = LoggerFactory.getLogger(InboxRecyclerAdapter.class);

    /**
     * Affects only the loader row. It starts true, so the loader shows until setMoreToLoad(false)
     * is called.
     */
    private boolean moreToLoad = true;

    private List<UserMessageThreadDTO> messageThreads;

    /**
     * Read from a resource boolean. When true, cards get transition names and a state list
     * animator, clicks build shared-element options, and the visible-row background is never
     * applied.
     */
    private boolean singlePane;

    public interface Callbacks{
        public void onMessageClick(UserMessageThreadDTO userMessageThreadDTO, String transitionName, Bundle extras);
        public void onMessageLongClick(UserMessageThreadDTO userMessageThreadDTO);
    }

    private Callbacks callbacks;
    private Context context;

    /**
     * Null until getSelectedMessageHoldersSet creates it, so always read it through that getter.
     * It holds only holders currently bound to selected threads, while selectedMessageIds keeps
     * the selection across recycling and scrolling.
     */
    private Set<InboxViewHolder> selectedMessageHoldersSet;
    private final Set<String> selectedMessageIds = new HashSet<>();
    /**
     * Milliseconds for each half of the avatar flip, so a whole flip takes 400 ms.
     */
    private static final int flipHalfDuration = 200;
    /**
     * Adapter position of the thread last opened by a click, or -1 when none is marked.
     */
    private int visibleItemPos = -1;
    private LayoutInflater layoutInflater;
    private final String folderName;

    public InboxRecyclerAdapter(Context context, List<UserMessageThreadDTO> messageThreads, String folderName) {
        this.context = context;
        this.layoutInflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.messageThreads = messageThreads;
        this.singlePane = context.getResources().getBoolean(R.bool.activity_user_messages_single_pane);
        this.folderName = folderName;
    }

    @Override
    public InboxViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // View type 1 comes from getItemViewType for the last position. Both layouts share
        // InboxViewHolder.
        if(viewType == 1) {
            View v = LayoutInflater.from(parent.getContext()).inflate(
                    R.layout.card_view_loader, parent, false);

            return new InboxViewHolder(v);
        }

        View v = LayoutInflater.from(parent.getContext()).inflate(
                R.layout.card_view_inbox, parent, false);

        return new InboxViewHolder(v);
    }

    @Override
    public void onBindViewHolder(final InboxViewHolder holder, int position) {
        // The loader row is never removed. INVISIBLE hides it but keeps its space in the list.
        if (position == getBasicItemCount() && holder.getItemViewType() == 1){
            holder.cardView.setVisibility(moreToLoad ? View.VISIBLE : View.INVISIBLE);
            return;
        }

        final UserMessageThreadDTO mt = messageThreads.get(position);


        if(mt.getUnreadCount() > 0){
            holder.name.setTypeface(Typeface.DEFAULT_BOLD, Typeface.NORMAL);
            holder.message.setTypeface(Typeface.DEFAULT_BOLD, Typeface.NORMAL);
        } else {
            Typeface robotoReg = Typeface.create("sans-serif-light", Typeface.NORMAL);
            holder.name.setTypeface(robotoReg, Typeface.NORMAL);
            holder.message.setTypeface(robotoReg, Typeface.NORMAL);
        }

        // Resets the check overlay left on a recycled holder. The selection block at the end of
        // this method shows it again when the thread is selected.
        holder.avatarCheckContainer.setVisibility(View.GONE);
        final List<BehanceUserDTO> recipients = mt.getRecipients();
        String name = "";
        // Builds the name from up to four first names. With three recipients the labels are more,
        // more, final. With five the labels are more, more, more, final, and the fifth name is
        // dropped. With two, the result is replaced below.
        if (recipients.size() > 1) {
            holder.avatar.setVisibility(View.GONE);
            holder.avatarGroup.setVisibility(View.VISIBLE);
            // Clears images a recycled holder still shows from its previous thread while Glide
            // loads the new ones.
            holder.avatarOne.setImageBitmap(null);
            holder.avatarTwo.setImageBitmap(null);
            holder.avatarThree.setImageBitmap(null);
            holder.avatarFour.setImageBitmap(null);
            for (int i = 0; i < recipients.size() && i < 4; i++){
                BehanceUserDTO user = recipients.get(i);
                // The size hint is avatarOne's current width, which is 0 for a view that has not
                // been laid out yet.
                String userPictureUrl = user.findProfileImageInIncreasingSizeOrder(holder.avatarOne.getWidth()).getUrl();
                switch (i){
                    case 0:
                        Glide.with(context).load(Uri.parse(userPictureUrl)).apply(RequestOptions.circleCropTransform()).into(holder.avatarOne);
                        name = context.getResources().getString(R.string.user_message_item_adapter_more_recipients_label, user.getFirstName());
                        break;
                    case 1:
                        Glide.with(context).load(Uri.parse(userPictureUrl)).apply(RequestOptions.circleCropTransform()).into(holder.avatarTwo);
                        name += context.getResources().getString(R.string.user_message_item_adapter_more_recipients_label, user.getFirstName());
                        break;
                    case 2:
                        Glide.with(context).load(Uri.parse(userPictureUrl)).apply(RequestOptions.circleCropTransform()).into(holder.avatarThree);
                        name += context.getResources().getString(
                                recipients.size() == 3 ? R.string.user_message_item_adapter_more_recipients_final_label : R.string.user_message_item_adapter_more_recipients_label,
                                user.getFirstName());
                        break;
                    case 3:
                        Glide.with(context).load(Uri.parse(userPictureUrl)).apply(RequestOptions.circleCropTransform()).into(holder.avatarFour);
                        name += context.getResources().getString(R.string.user_message_item_adapter_more_recipients_final_label, user.getFirstName());
                        break;
                }
            }
            if (recipients.size() == 2){
                name = context.getResources().getString(
                        R.string.user_message_item_adapter_two_recipients_label,
                        recipients.get(0).getDisplayName(), recipients.get(1).getDisplayName());
            }
        } else {
            // Reached for exactly one recipient, and also for none, where get(0) assumes at least
            // one.
            holder.avatarGroup.setVisibility(View.GONE);
            holder.avatar.setVisibility(View.VISIBLE);
            holder.avatar.setImageBitmap(null);
            BehanceUserDTO user = recipients.get(0);
            String userPictureUrl = user.findProfileImageInIncreasingSizeOrder(holder.avatar.getWidth()).getUrl();
            Glide.with(context).load(Uri.parse(userPictureUrl)).apply(RequestOptions.circleCropTransform()).into(holder.avatar);
            name = user.getDisplayName();
        }

        holder.name.setText(name);
        holder.message.setText(mt.getLastMessagePart());
        holder.date.setText(TextUtils.getMessageUpdateTimeDisplayStr(mt.getLastMessageTime(), context.getResources()));

        // One listener serves both the card and the avatar container, and it tells them apart by
        // view id.
        final View.OnClickListener clickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(callbacks == null) { return; }
                // An avatar tap toggles selection exactly like a long click: it toggles, flips
                // using the new state, then reports.
                if(v.getId() == R.id.inbox_card_avatar_container){

                    addORemoveSelectedMessageIds(holder);
                    flipAvatar(holder, recipients.size() == 1,isMessageSelected(holder));
                    callbacks.onMessageLongClick(mt);

                } else {
                    String transitionName = null;
                    Bundle activityBundle = null;

                    // The card and its inner container become shared elements. context is cast to
                    // AppCompatActivity, so this mode needs an activity context.
                    if(singlePane){
                        // allow transition animation in single pane mode
                        Pair tla = Pair.create(v, v.getTransitionName());
                        Pair ila = Pair.create(v.findViewById(R.id.inbox_card_container), v.findViewById(R.id.inbox_card_container).getTransitionName());
                        activityBundle = ActivityOptionsCompat.makeSceneTransitionAnimation((AppCompatActivity) context, tla, ila).toBundle();
                        transitionName = v.getTransitionName();
                    }


                    callbacks.onMessageClick(mt, transitionName, activityBundle);

                    // Clearing the unread count makes the rebind below drop the bold typeface.
                    mt.setUnreadCount(0);
                    int prevVisible = visibleItemPos;
                    visibleItemPos = holder.getAdapterPosition();
                    // Redraws happen only when nothing is multi-selected. With a selection in
                    // progress, neither the old nor the new visible row is redrawn here.
                    if(getSelectedMessageHoldersSet().size() == 0){
                        //no multiple select, need to refresh both positions
                        notifyItemChanged(prevVisible);
                    }
                    messageThreads.set(holder.getAdapterPosition(), mt);
                    if(getSelectedMessageHoldersSet().size() == 0){
                        //no multiple select, need to refresh both positions
                        notifyItemChanged(holder.getAdapterPosition());
                    }

                }

            }
        };

        // Names combine folder and position; for example, folder "inbox" at position 3 gives
        // "inbox_transition_3" and "inbox_transition_extra_3", so lists for different folders
        // never share a name.
        if(singlePane){
            //adding transition name to set unique identifier and animation target
            holder.cardView.setTransitionName(folderName + "_transition_" + position);
            holder.cardView.findViewById(R.id.inbox_card_container).setTransitionName(folderName + "_transition_extra_" + position);
            holder.cardView.setTransitionGroup(true);
            StateListAnimator stateListAnimator = AnimatorInflater.loadStateListAnimator(context, R.drawable.inbox_state_list_animator);
            holder.cardView.setStateListAnimator(stateListAnimator);
        }

        // Listeners are set again on every bind so they capture this bind's holder, thread and
        // recipients.
        holder.cardView.setOnClickListener(clickListener);
        holder.avatarContainer.setOnClickListener(clickListener);
        holder.cardView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                return handleLongOrRightClick(holder, recipients.size() == 1, mt);
            }
        });
        // OnContextClickListener exists only from API 23, so a right click selects just like a
        // long click there.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M){
            holder.cardView.setOnContextClickListener(new View.OnContextClickListener() {
                @Override
                public boolean onContextClick(View v) {
                    return handleLongOrRightClick(holder, recipients.size() == 1, mt);
                }
            });
        }

        // A recycled holder bound to a selected thread joins the holder set, and one bound to an
        // unselected thread leaves it.
        if (getSelectedMessageIdsSet().contains(mt.getId())) {

            if (isMessageSelected(holder) == false){
                getSelectedMessageHoldersSet().add(holder);
            }

            //multiple select
            holder.cardView.setCardBackgroundColor(context.getResources().getColor(R.color.message_selected_bg_color));
            // Hides whichever avatar form this thread uses and shows the check at full scale,
            // undoing any scale-down left by an earlier flip.
            if (recipients.size() == 1) {
                holder.avatar.setVisibility(View.GONE);
            } else {
                holder.avatarGroup.setVisibility(View.GONE);
            }
            holder.avatarCheckContainer.setVisibility(View.VISIBLE);
            holder.avatarCheck.setScaleX(1);
            holder.avatarCheck.setScaleY(1);
        } else {
            // An unselected thread's holder leaves the holder set. In two-pane mode its background
            // shows whether it is the visible row.
            getSelectedMessageHoldersSet().remove(holder);
            if (!singlePane) {
                holder.cardView.setCardBackgroundColor(context.getResources().getColor(visibleItemPos == position ? R.color.message_visible_bg_color : com.telvono.becore.R.color.card_color));
            }
        }
    }

    /**
     * Used by both long click and context click. Without callbacks it returns false so the event
     * is not consumed; otherwise it toggles selection, flips the avatar and returns true.
     */
    private boolean handleLongOrRightClick(InboxViewHolder holder, boolean singleRecipient, UserMessageThreadDTO userMessageThreadDTO) {
        if(callbacks == null) { return false;}

        addORemoveSelectedMessageIds(holder);
        flipAvatar(holder, singleRecipient, isMessageSelected(holder));
        callbacks.onMessageLongClick(userMessageThreadDTO);

        return true;
    }

    /**
     * The outgoing view rotates from 0 to ±90 degrees over 200 ms. When that ends, the incoming
     * view is shown and rotates from ∓90 back to 0, and the outgoing view is hidden. Selecting
     * turns one way (out to -90, in from 90) and deselecting turns the other.
     */
    private void flipAvatar(InboxViewHolder holder, boolean singleRecipient, boolean selected) {
        final View viewIn;
        final View viewOut;
        if (selected) {
            viewIn = holder.avatarCheckContainer;
        } else {
            if (singleRecipient) {
                viewIn = holder.avatar;
            } else {
                viewIn = holder.avatarGroup;
            }
        }

        if (!selected) {
            viewOut = holder.avatarCheckContainer;
        } else {
            if (singleRecipient) {
                viewOut = holder.avatar;
            } else {
                viewOut = holder.avatarGroup;
            }
        }

        // The check starts at scale 0 so it can grow in during the second half of the flip.
        if (selected) {
            holder.avatarCheck.setScaleX(0);
            holder.avatarCheck.setScaleY(0);
        }

        ObjectAnimator outAnimator = ObjectAnimator.ofPropertyValuesHolder(viewOut,
                selected ? PropertyValuesHolder.ofFloat("rotationY", 0.0f, -90.0f)
                                    : PropertyValuesHolder.ofFloat("rotationY", 0.0f, 90.0f));
        outAnimator.setDuration(flipHalfDuration);


        final ObjectAnimator inAnimator = ObjectAnimator.ofPropertyValuesHolder(viewIn,
                selected ? PropertyValuesHolder.ofFloat("rotationY", 90.0f, 0.0f)
                                    : PropertyValuesHolder.ofFloat("rotationY", -90.0f, 0.0f));
        inAnimator.setDuration(flipHalfDuration);

        outAnimator.addListener(new SimpleAnimatorListener() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // The incoming view is made visible before its rotation starts, and the outgoing
                // view is hidden only after the first half has finished.
                viewIn.setVisibility(View.VISIBLE);
                inAnimator.start();
                viewOut.setVisibility(View.GONE);
            }
        });
        outAnimator.start();

        if (selected) {
            // A start delay of one half-duration lines the check's growth up with the incoming
            // rotation.
            holder.avatarCheck.animate().scaleX(1).scaleY(1).setDuration(flipHalfDuration).setStartDelay(flipHalfDuration).start();
        }

        // The background changes at once, not animated. Deselecting gives the default card colour
        // even for the visible row until the next bind.
        holder.cardView.setCardBackgroundColor(context.getResources().getColor(selected ? R.color.message_selected_bg_color : com.telvono.becore.R.color.card_color));
    }

    private int getBasicItemCount() {
        return messageThreads.size();
    }

    @Override
    public int getItemCount() {
        // One extra row for the loader, so an empty thread list still has one item.
        return (getBasicItemCount() + 1);
    }

    @Override
    public int getItemViewType(int position) {
        if(position == getBasicItemCount()){
            return 1;
        }
        return 0;
    }

    public void setCallbacks(Callbacks callbacks){
        this.callbacks = callbacks;
    }

    /**
     * Only the list reference and the rows change. Selected ids, held holders and visibleItemPos
     * are kept and now apply to the new list's positions.
     */
    public void setMessageThreads(List<UserMessageThreadDTO> messageThreads){
        this.messageThreads = messageThreads;
        notifyDataSetChanged();
    }

    public void setMoreToLoad(boolean moreToLoad) {
        this.moreToLoad = moreToLoad;
        // The loader always sits at position size(), just past the last thread.
        notifyItemChanged(getBasicItemCount());
    }

    public Set<InboxViewHolder> getSelectedMessageHoldersSet() {
        if(selectedMessageHoldersSet == null){
            selectedMessageHoldersSet = new HashSet<>();
        }
        return selectedMessageHoldersSet;
    }

    /**
     * Returns a copy of the selected thread ids, including threads whose rows are off screen.
     */
    public Set<String> getSelectedMessageIdsSet() {
        // onBindViewHolder calls this for every thread it binds, so each bind makes a fresh copy.
        return new HashSet<>(selectedMessageIds);
    }

    public void resetSelectedMessageHolders() {
        // Flips each held holder back to its avatar. Holders with no valid position, such as -1
        // after removal, are skipped but still dropped.
        for (InboxViewHolder ivh : getSelectedMessageHoldersSet()){
            if (messageThreads.size() > ivh.getAdapterPosition() && ivh.getAdapterPosition() >= 0) {
                UserMessageThreadDTO userMessageThreadDTO = messageThreads.get(ivh.getAdapterPosition());
                flipAvatar(ivh, (userMessageThreadDTO.getRecipients().size() == 1) , false);
            }
        }
        // Both selection records are emptied, and no rows are re-notified; the flips above already
        // restore the visible holders.
        selectedMessageHoldersSet = new HashSet<>();
        selectedMessageIds.clear();
    }

    /**
     * Whether to add or remove is decided by the holder set, not the id set. The id comes from the
     * holder's current position; if that position is invalid, only the holder set changes.
     */
    private void addORemoveSelectedMessageIds(InboxViewHolder holder) {
        int pos = holder.getAdapterPosition();
        String id = (pos >= 0 && pos < messageThreads.size()) ? messageThreads.get(pos).getId() : null;
        if (isMessageSelected(holder)){
            getSelectedMessageHoldersSet().remove(holder);
            if (id != null) { selectedMessageIds.remove(id); }
        } else {
            getSelectedMessageHoldersSet().add(holder);
            if (id != null) { selectedMessageIds.add(id); }
        }
    }

    private boolean isMessageSelected(InboxViewHolder holder) {
        return getSelectedMessageHoldersSet().contains(holder);
    }

    /**
     * Redraws the previously highlighted row so it loses its visible-row colour.
     */
    public void clearVisibleMessage() {
        int prevVis = visibleItemPos;
        visibleItemPos = -1;
        notifyItemChanged(prevVis);
    }

    public String getVisibleItemId(){
        // Returns null when no row is marked or the list has shrunk below the stored position.
        if(messageThreads != null && visibleItemPos >= 0 && visibleItemPos < messageThreads.size()){
            return messageThreads.get(visibleItemPos).getId();
        }

        return null;
    }

    public void setVisibleItemPos(int visibleItemPos) {
        // Positions at or past the end of the list, including the loader row, are ignored.
        if(messageThreads.size() > visibleItemPos){
            this.visibleItemPos = visibleItemPos;
            notifyItemChanged(this.visibleItemPos);
        }
    }

    public int getVisibleItemPos(){
        return visibleItemPos;
    }

}
