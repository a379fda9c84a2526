/*
 * Abstract binding for a reviews screen. It holds a cover image and name headers, a progress bar,
 * a list of reviews and an empty state inside a nested scroll view, plus an included toolbar
 * binding. The generated subclass passes the views positionally, and the constructor copies nine
 * of them into final fields.
 */
package com.telvono.behance.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telvono.becore.databinding.ItemToolbarWithBackSpacingBinding;
import com.telvono.becore.ui.components.EmptyStatesView;

public abstract class ActivityFreelanceProjectReviewsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final EmptyStatesView reviewsEmptyStates;

  @NonNull
  public final TextView tvHeadline;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final ProgressBar pbFetchingProjectReviews;

  @NonNull
  public final RecyclerView rvReviews;

  @NonNull
  public final NestedScrollView svRoot;

  @NonNull
  public final ItemToolbarWithBackSpacingBinding toolbar;

  @NonNull
  public final TextView tvFreelancerName;

  /**
   * The parameters are positional: cvp, introduction and viewOverlay sit between the kept views,
   * so the subclass must supply every slot in exactly this order.
   */
  public ActivityFreelanceProjectReviewsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivCover, CardView cvp, EmptyStatesView reviewsEmptyStates,
      TextView tvHeadline, TextView tvName, LinearLayout introduction, ProgressBar pbFetchingProjectReviews,
      RecyclerView rvReviews, NestedScrollView svRoot, View viewOverlay,
      ItemToolbarWithBackSpacingBinding toolbar, TextView tvFreelancerName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCover = ivCover;
    this.reviewsEmptyStates = reviewsEmptyStates;
    this.tvHeadline = tvHeadline;
    this.tvName = tvName;
    this.pbFetchingProjectReviews = pbFetchingProjectReviews;
    this.rvReviews = rvReviews;
    this.svRoot = svRoot;
    this.toolbar = toolbar;
    this.tvFreelancerName = tvFreelancerName;
  }
}
