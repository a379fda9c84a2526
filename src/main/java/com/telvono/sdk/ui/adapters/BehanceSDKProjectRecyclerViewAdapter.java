/*
 * Shows a grid of project cards followed by one trailing footer card, so the item count is always
 * the project count plus one and the last position gets the footer view type. The constructor
 * reads the signed-in user's id once. It also picks a column count from the display metrics and a
 * boolean resource, and hands that count and a spacing dimension to one shared item animator.
 * Binding fills a card's title, first owner, cover image and counts, and makes a click open the
 * detail screen. Every bound card, footer included, is animated, and recycling clears that
 * animation again.
 */
package com.telvono.sdk.ui.adapters;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.datastore.preferences.protobuf.a_2;
import androidx.recyclerview.widget.RecyclerView;

import com.telvono.sdk.BehanceSDK;
import com.telvono.sdk.R;
import com.telvono.sdk.dto.project.BehanceSDKProjectDTO;
import com.telvono.sdk.dto.search.BehanceSDKUserDTO;
import com.telvono.sdk.managers.BehanceSDKUserManager;
import com.telvono.sdk.ui.activities.BehanceSDKProjectDetailActivity;
import com.telvono.sdk.ui.adapters.viewholders.BehanceSDKProjectViewHolder;
import com.telvono.sdk.ui.animations.BehanceSDKRecyclerItemAnimator;
import com.telvono.sdk.util.BehanceSDKColumnCountUtil;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.controller.AbstractDraweeControllerBuilder;
import com.facebook.drawee.view.DraweeView;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;

import java.text.DecimalFormat;
import java.util.List;

public class BehanceSDKProjectRecyclerViewAdapter extends RecyclerView.Adapter<BehanceSDKProjectViewHolder> {

    /**
     * View type values returned by getItemViewType; the footer type is used only at the position
     * equal to projects.size().
     */
    private static final int VIEW_TYPE_PROJECT = 0;
    private static final int VIEW_TYPE_REQUEST_FOOTER = 1;

    public final Context context;
    /**
     * The list size is read on every count and view-type query, so the footer position moves with
     * the list's current length.
     */
    public List<BehanceSDKProjectDTO> projects;
    public final BehanceSDK sdk = BehanceSDK.INSTANCE;
    public final BehanceSDKRecyclerItemAnimator itemAnimator;
    /**
     * Switches the footer card between VISIBLE and INVISIBLE; INVISIBLE keeps the footer's space
     * in the layout.
     */
    public boolean footerVisible = true;
    /**
     * Stays -1 unless a user manager with a user exists when the adapter is built.
     */
    public long currentUserId = -1;

    public BehanceSDKProjectRecyclerViewAdapter(Context context, List<BehanceSDKProjectDTO> projects) {
        this.context = context;
        this.projects = projects;
        LayoutInflater li = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        int columnCount;
        // The boolean resource selects the factor passed to getColumnCount: 1.75 when it is true,
        // otherwise 1.5.
        if (context.getResources().getBoolean(R.bool.bdk_gigfinder_landscape_tablet)) {
            columnCount = BehanceSDKColumnCountUtil.getColumnCount(context.getResources().getDisplayMetrics(), 1.75D);
        } else {
            columnCount = BehanceSDKColumnCountUtil.getColumnCount(context.getResources().getDisplayMetrics(), 1.5D);
        }
        // Read only here, so a user who signs in after construction is not seen by this adapter.
        BehanceSDKUserManager userManager = BehanceSDKUserManager.getInstance();
        if (userManager != null && userManager.user != null) {
            currentUserId = userManager.user.getId();
        }
        int fullWidth = context.getResources().getDimensionPixelSize(R.dimen.bdk_spacing_3x);
        // All cards share this one animator, which is given the column count and spacing worked
        // out above.
        itemAnimator = new BehanceSDKRecyclerItemAnimator();
        itemAnimator.context = context;
        itemAnimator.columnCount = columnCount;
        itemAnimator.spacing = fullWidth;
    }

    @Override
    public void onBindViewHolder(BehanceSDKProjectViewHolder holder, final int position) {
        TextView titleView = holder.titleView;
        CardView cardView = holder.cardView;
        // With 10 projects, positions 0 to 9 are projects and position 10 is the footer, animated
        // with the footer flag set to true.
        if (position == projects.size() && holder.getItemViewType() == BehanceSDKProjectRecyclerViewAdapter.VIEW_TYPE_REQUEST_FOOTER) {
            cardView.setVisibility(footerVisible ? View.VISIBLE : View.INVISIBLE);
            itemAnimator.animateItem(cardView, position, true);
        } else {
            TextView subtitleView = holder.subtitleView;
            // Holders are reused, so line count and visibility are set again on every bind instead
            // of trusting the previous state.
            titleView.setLines(2);
            holder.overlayView.setVisibility(View.VISIBLE);
            subtitleView.setVisibility(View.VISIBLE);

            final BehanceSDKProjectDTO dto = this.projects.get(position);
            boolean isOwner = false;
            // Compares each owner id with currentUserId and stops at the first match; a null owner
            // list leaves isOwner false.
            if (dto.getOwners() != null) {
                for (BehanceSDKUserDTO onwer : dto.getOwners()) {
                    if (onwer.getId() == currentUserId) {
                        isOwner = true;
                        break;
                    }
                }
            }

            DraweeView imageView = holder.imageView;
            titleView.setText(dto.getName());
            // An empty string replaces the text when there are no owners, so a reused card does
            // not keep an earlier name.
            if (dto.getOwners() != null && !dto.getOwners().isEmpty()) {
                subtitleView.setText(dto.getOwners().get(0).getDisplayName());
            } else {
                subtitleView.setText("");
            }

            //Clear previous image first
            imageView.setImageDrawable(null);
            // An image is requested only when both the covers and the cover image are present;
            // otherwise the view stays cleared.
            if (dto.getCovers() != null && dto.getCovers().getCoverImage() != null) {
                ImageRequestBuilder imageRequestBuilderTemp =
                        ImageRequestBuilder
                                .newBuilderWithSource(Uri.parse(dto.getCovers().getCoverImage().getUrl()));
                imageRequestBuilderTemp.g = true;
                final ImageRequest imageRequest = imageRequestBuilderTemp.build();

                final AbstractDraweeControllerBuilder draweeControllerBuilderTemp =
                        Fresco
                                .a
                                .get();
                draweeControllerBuilderTemp
                        .c = imageRequest;
                draweeControllerBuilderTemp
                        .f = imageView
                        .getController();

                // The controller built from the new cover request replaces the one the image view
                // had.
                imageView.setController(draweeControllerBuilderTemp.build());
            }

            // Groups digits in threes, for example 1234567 becomes "1,234,567"; the share count
            // goes to dateView and the view count to statsView.
            DecimalFormat formatter = new DecimalFormat("###,###,###,###");
            if (dto.getStats() != null) {
                holder.dateView.setText(formatter.format((double) dto.getStats().getShares()));
                holder.statsView.setText(formatter.format((double) dto.getStats().getViews()));
            }

            cardView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        String projectID = dto.getId();
                        if (projectID != null) {
                            // Both checks run before the intent is built; any exception here or in
                            // startActivity is caught and ignored, so the click then does nothing.
                            BehanceSDK.checkContext(context);
                            BehanceSDK.checkInitialized();
                            Intent intent = new Intent(context, BehanceSDKProjectDetailActivity.class);
                            // Restricting the intent to this app's package keeps it from resolving
                            // to another app's activity.
                            intent.setPackage(context.getPackageName());
                            intent.putExtra("ARG_PROJECT_ID", projectID);
                            // NEW_TASK is needed because the stored context need not be an
                            // Activity.
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            context.startActivity(intent);
                        }
                    } catch (Exception e) {

                    }
                }
            });

            // Returning true consumes the long press, so no further long-click handling runs for
            // the card.
            cardView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    return true;
                }
            });

            //Set up the animation for the range
            itemAnimator.animateItem(cardView, position, false);
        }
    }

    @Override
    public BehanceSDKProjectViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        if (viewType == BehanceSDKProjectRecyclerViewAdapter.VIEW_TYPE_REQUEST_FOOTER) {
            // Both layouts use the same holder class; only the inflated layout differs.
            view = a_2.d(parent, R.layout.bdk_project_view_item_footer, parent, false);
            return new BehanceSDKProjectViewHolder(view);
        } else {
            view = a_2.d(parent, R.layout.bdk_project_view_item, parent, false);
            return new BehanceSDKProjectViewHolder(view);
        }
    }

    @Override
    public void onViewRecycled(BehanceSDKProjectViewHolder holder) {
        // Clearing the animation and resetting translationY means a reused card does not start at
        // the offset left by a previous animation.
        View v = holder.cardView;
        if (v != null) {
            v.clearAnimation();
            v.setTranslationY(0f);
        }
    }

    @Override
    public int getItemCount() {
        // An empty list still yields 1 item, the footer at position 0.
        return projects.size() + 1;//For the footer
    }


    @Override
    public int getItemViewType(int position) {
        if (position == projects.size()) { //VIEW FOOTER
            return BehanceSDKProjectRecyclerViewAdapter.VIEW_TYPE_REQUEST_FOOTER;
        }
        return BehanceSDKProjectRecyclerViewAdapter.VIEW_TYPE_PROJECT;
    }
}
