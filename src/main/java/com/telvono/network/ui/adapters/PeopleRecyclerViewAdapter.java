/*
 * Binds a list of users to avatar cards in a RecyclerView, with one extra load-more row after the
 * last user while more pages remain. getItemCount and getItemViewType agree that index
 * users.size() is that extra row (type 1), so onCreateViewHolder inflates a different layout for
 * it and onBindViewHolder only shows and animates it. User rows show name, location and a
 * circle-cropped avatar loaded by Glide, open the user details screen on click, and open a share
 * dialog on long or context click. setPeople and setMoreToLoad replace state and redraw the whole
 * list, while onViewRecycled undoes animation changes so reused cards start clean.
 */
package com.telvono.network.ui.adapters;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.telvono.becore.ui.animations.RecyclerItemAnimator;
import com.telvono.common.dto.BehanceUserDTO;
import com.telvono.common.dto.ImageDTO;
import com.telvono.network.R;
import com.telvono.network.ui.activities.UserDetailsActivity;
import com.telvono.network.ui.adapters.viewholders.PeopleTeamsViewHolder;
import com.telvono.network.ui.utils.BehanceShareContentDialogLauncher;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

public class PeopleRecyclerViewAdapter extends RecyclerView.Adapter<PeopleTeamsViewHolder> {
    /**
     * Raw list whose elements are cast to BehanceUserDTO when bound; the reference is stored as
     * given, so setPeople swaps lists rather than merging them.
     */
    public List users;
    public FragmentActivity activity;
    public RecyclerItemAnimator itemAnimator;
    /**
     * Starts true, so a new adapter shows the load-more row until setMoreToLoad(false) is called.
     */
    public boolean hasMore = true;

    public PeopleRecyclerViewAdapter(FragmentActivity activity, List users) {
        this.activity = activity;
        this.users = users;
        this.itemAnimator = RecyclerItemAnimator.getInstance(activity, 1);
    }

    /**
     * Shows the given users in place of the current ones.
     */
    public void setPeople(List users) {
        this.users = users;
        // A full refresh is used because both the count and the content of every row can change.
        notifyDataSetChanged();
    }

    /**
     * Shows or drops the load-more row after the last user.
     */
    public void setMoreToLoad(boolean hasMore) {
        this.hasMore = hasMore;
        // Toggling the flag changes the count by one: 10 users give 11 items with it set and 10
        // without.
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // Only the slot just past the last user is type 1; with hasMore false the count stops at
        // users.size(), so that slot is never requested.
        if (position == users.size()) {
            return 1;
        }
        return 0;
    }

    @Override
    public void onViewRecycled(@NonNull PeopleTeamsViewHolder holder) {
        // Reset any animation state left on the recycled card
        View cardView = holder.cardView;
        if (cardView != null) {
            cardView.clearAnimation();
            // Returning offset and alpha to 0 and 1 keeps a reused card from appearing shifted or
            // faded by an earlier animation.
            cardView.setTranslationY(0.0F);
            cardView.setAlpha(1.0F);
        }
    }

    @Override
    public int getItemCount() {
        return users.size() + (hasMore ? 1 : 0);
    }

    @Override
    public void onBindViewHolder(@NonNull PeopleTeamsViewHolder holder, int position) {
        // Checking both the index and the holder type keeps a user card from being handled as the
        // load-more row.
        if (position == users.size() && holder.getItemViewType() == 1) {
            int visibility = (hasMore) ? View.VISIBLE : View.INVISIBLE;
            holder.cardView.setVisibility(visibility);
            this.itemAnimator.animateItem(holder.cardView, position, true);
        } else {
            BehanceUserDTO user = (BehanceUserDTO) this.users.get(position);

            holder.titleView.setText(user.getDisplayName());

            holder.subtitleView.setText(user.getLocationDisplayString());

            ImageView avatarView = holder.avatarView;
            // Clearing the old bitmap first stops a recycled view from showing the previous user's
            // avatar while the new image loads.
            avatarView.setImageBitmap(null);

            // Prefer the 115px avatar, fall back to the 138px one
            ImageDTO image = (ImageDTO) user.getProfileImagesArray().get(115);
            if (image == null) {
                image = (ImageDTO) user.getProfileImagesArray().get(115);
            }
            if (image == null) {
                image = (ImageDTO) user.getProfileImagesArray().get(138);
            }

            // Circle-crops the avatar before Glide puts it into the view.
            RequestOptions requestOptions = RequestOptions.circleCropTransform();
            RequestBuilder iconImageReq = Glide.with(activity)
                    .load(Uri.parse(image.getUrl())).apply(requestOptions);

            iconImageReq.into(avatarView);

            View cardView = holder.cardView;
            // Listeners are set again on every bind because holders are reused; each one captures
            // the user for this position.
            cardView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Context context = activity;
                    Intent intent = new Intent(context, UserDetailsActivity.class);
                    intent.setPackage(context.getPackageName());
                    // The selected user's id travels to the details screen under this extra key.
                    intent.putExtra("INTENT_EXTRA_USER_ID", user.getId());
                    context.startActivity(intent);
                }
            });

            cardView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    BehanceShareContentDialogLauncher.launch(user.getDisplayName(), user.getProfileUrl(), user.getProfileUrl(), activity, "SHARE_PERSON_TEAM_DIALOG_FRAGMENT_TAG");
                    return true;
                }
            });

            cardView.setOnContextClickListener(new View.OnContextClickListener() {
                @Override
                public boolean onContextClick(View v) {
                    BehanceShareContentDialogLauncher.launch(user.getDisplayName(), user.getProfileUrl(), user.getProfileUrl(), activity, "SHARE_PERSON_TEAM_DIALOG_FRAGMENT_TAG");
                    return true;
                }
            });

            // The false flag marks a user row, unlike the true passed for the load-more row above.
            this.itemAnimator.animateItem(cardView, position, false);
        }
    }

    @NonNull
    @Override
    public PeopleTeamsViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        PeopleTeamsViewHolder peopleHolder;
        if (viewType == 1) {
            // The load-more row gets its own layout, but both view types use PeopleTeamsViewHolder
            // so cardView is there for visibility and animation.
            View loadMoreView = LayoutInflater.from(parent.getContext()).inflate(2131624276, parent, false);
            peopleHolder = new PeopleTeamsViewHolder(loadMoreView);
        } else {
            peopleHolder = new PeopleTeamsViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_avatar_meta, parent, false));
        }
        return peopleHolder;
    }
}
