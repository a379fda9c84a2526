/*
 * Every field is public and set by the owner after construction, and getItemCount returns zero
 * while galleries is null. The adapter is the one click listener for every follow button, and the
 * button's tag carries the adapter position written at bind. A click flips the gallery's flag and
 * rebinds the card. It then reports to followUnfollowListener if set, else to onboardingDialog.
 * Only when neither is set does a FollowUnFollowCuratedGalleryAsyncTask carry the change to the
 * server, reporting to the headless fragment.
 */
package com.telvono.network.ui.adapters;

import android.os.AsyncTask;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.telvono.becore.ui.animations.RecyclerItemAnimator;
import com.telvono.behance.R;
import com.telvono.common.dto.AbstractCuratedGalleryDTO;
import com.telvono.common.dto.ImageDTO;
import com.telvono.common.dto.ProjectDTO;
import com.telvono.network.asynctasks.FollowUnFollowCuratedGalleryAsyncTask;
import com.telvono.network.asynctasks.params.FollowUnFollowCuratedGalleryAsyncTaskParams;
import com.telvono.network.ui.adapters.viewholders.CuratedGalleryViewHolder;
import com.telvono.network.ui.fragments.OnboardingDialogFragment;
import com.telvono.network.ui.fragments.headless.FollowUnfollowCuratedGalleryHeadlessFragment;

import java.util.List;

/**
 * The curated galleries as cards: name, icon, a row of project covers and a follow toggle. During
 * onboarding the toggle only tells the dialog which galleries were chosen; otherwise it follows or
 * unfollows the gallery on the server, through the follow/unfollow headless fragment, which puts
 * the card back when the request fails.
 */
public class CuratedGalleryRecyclerViewAdapter extends RecyclerView.Adapter<CuratedGalleryViewHolder> implements View.OnClickListener {

    /**
     * Told of each gallery chosen or dropped during onboarding, by its id.
     */
    public interface FollowUnfollowListener {
        void onFollow(int galleryId);

        void onUnfollow(int galleryId);
    }

    public FragmentActivity activity;
    /**
     * The galleries shown, AbstractCuratedGalleryDTO items; their following flags are the toggles.
     */
    public List galleries;
    /**
     * Project covers in each card's row.
     */
    public int numColumns;
    public int screenWidth;
    /**
     * Passed to each follow task, which reports its result to it.
     */
    public FollowUnfollowCuratedGalleryHeadlessFragment follow_unfollow_curated_gallery_headless_fragment;
    /**
     * Optional; when set, each bound card is handed to animateItem with its position.
     */
    public RecyclerItemAnimator itemAnimator;
    public OnboardingDialogFragment onboardingDialog;
    public FollowUnfollowListener followUnfollowListener;

    @NonNull
    @Override
    public CuratedGalleryViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Each card is a CardView built here around the inflated row, and the holder's views are
        // looked up once.
        CardView card = new CardView(parent.getContext());
        card.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        View row = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_curated_gallery_grid_item, card, false);
        card.addView(row);
        CuratedGalleryViewHolder holder = new CuratedGalleryViewHolder(card);
        holder.titleView = row.findViewById(R.id.curatedGalleriesGridItemAdapterGalleryNameTxtView);
        holder.imageView = row.findViewById(R.id.curatedGalleriesGridItemAdapterGalleryIconImageView);
        holder.container = row.findViewById(R.id.curatedGalleriesGridItemAdapterProjectImagesContainer);
        ImageButton followButton = row.findViewById(R.id.curatedGalleriesGridItemAdapterFollowGalleryBtn);
        // Set once per holder; the position comes from the tag rewritten on each bind, so a
        // recycled button acts on the gallery it now shows.
        followButton.setOnClickListener(this);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull CuratedGalleryViewHolder holder, int position) {
        AbstractCuratedGalleryDTO gallery = (AbstractCuratedGalleryDTO) galleries.get(position);
        holder.titleView.setText(gallery.getName());
        Glide.with(holder.imageView).load(gallery.getIconUrl()).into(holder.imageView);

        // The row always has numColumns cells of equal weight; galleries with fewer covers leave
        // the rest empty.
        holder.container.removeAllViews();
        LayoutInflater inflater = LayoutInflater.from(holder.itemView.getContext());
        // A numColumns of zero or less still gives one cell. With 3 columns, a gallery with five
        // usable covers shows three, and one with a single usable cover shows it beside two blank
        // cells.
        int cells = Math.max(numColumns, 1);
        int shown = 0;
        List<ProjectDTO> projects = gallery.getProjectList();
        if (projects != null) {
            for (ProjectDTO project : projects) {
                if (shown >= cells) {
                    break;
                }
                // Projects with no covers or no cover URL are skipped and take no cell, since
                // shown counts only drawn covers.
                ImageDTO cover = project.getCovers() != null ? project.getCovers().findCoverImageInIncreasingSizeOrderAndFallback(202) : null;
                if (cover != null && cover.getUrl() != null) {
                    addCoverCell(inflater, holder.container, cover.getUrl());
                    shown++;
                }
            }
        }
        for (; shown < cells; shown++) {
            addCoverCell(inflater, holder.container, null);
        }

        // Looked up again on each bind because the holder keeps no reference to the button.
        ImageButton followButton = holder.itemView.findViewById(R.id.curatedGalleriesGridItemAdapterFollowGalleryBtn);
        followButton.setTag(position);
        if (gallery.isFollowing()) {
            followButton.setBackgroundResource(R.drawable.selector_unfollow_curated_gallery_btn_bg);
            followButton.setImageResource(R.drawable.icon_btn_unfollow_curated_gallery);
        } else {
            followButton.setBackgroundResource(R.drawable.selector_follow_curated_gallery_btn_bg);
            followButton.setImageResource(R.drawable.icon_btn_follow_curated_gallery);
        }
        if (itemAnimator != null) {
            itemAnimator.animateItem(holder.itemView, position, false);
        }
    }

    private void addCoverCell(LayoutInflater inflater, LinearLayout container, String url) {
        View cell = inflater.inflate(R.layout.adapter_curated_gallery_grid_item_project_cover_item, container, false);
        // A width of 0 with weight 1 splits the container's width equally among the cells.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT);
        params.weight = 1;
        cell.setLayoutParams(params);
        // A null url leaves the cell as inflated, an empty slot.
        if (url != null) {
            ImageView coverView = cell.findViewById(R.id.curatedGalleryGridItemAdapterProjectCoverAdapterImageView);
            Glide.with(coverView).load(url).into(coverView);
        }
        container.addView(cell);
    }

    @Override
    public int getItemCount() {
        return galleries != null ? galleries.size() : 0;
    }

    /**
     * The follow toggle: the card flips at once. During onboarding the listener hears the choice;
     * otherwise the request goes out and the headless fragment settles the card with its result.
     */
    @Override
    public void onClick(View view) {
        int position = (Integer) view.getTag();
        // A tag left past the end after the list shrank is ignored.
        if (galleries == null || position >= galleries.size()) {
            return;
        }
        AbstractCuratedGalleryDTO gallery = (AbstractCuratedGalleryDTO) galleries.get(position);
        boolean follow = !gallery.isFollowing();
        gallery.setFollowing(follow);
        notifyItemChanged(position);

        // The ternary makes onboardingDialog a FollowUnfollowListener; followUnfollowListener wins
        // when both are set.
        FollowUnfollowListener listener = followUnfollowListener != null ? followUnfollowListener : onboardingDialog;
        if (listener != null) {
            if (follow) {
                listener.onFollow(gallery.getId());
            } else {
                listener.onUnfollow(gallery.getId());
            }
            // With a listener present nothing goes to the server; the flipped flag is the whole
            // change.
            return;
        }
        FollowUnFollowCuratedGalleryAsyncTaskParams params = new FollowUnFollowCuratedGalleryAsyncTaskParams();
        // The gallery object is the one in the list, and its position goes with it so the result
        // can settle that card.
        params.gallery = gallery;
        params.follow = follow;
        params.position = position;
        // THREAD_POOL_EXECUTOR runs several toggles in parallel instead of queuing them on the
        // serial default executor.
        new FollowUnFollowCuratedGalleryAsyncTask(follow_unfollow_curated_gallery_headless_fragment)
                .executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, params);
    }
}
