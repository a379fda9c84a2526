package com.telvono.behance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telvono.becore.ui.components.EmptyStatesView;

public abstract class FragmentMilestoneFullscreenBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final EmptyStatesView emptyStatesView;

  @NonNull
  public final ImageView topImageView;

  @NonNull
  public final ImageView bottomImageView;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final Button actionButton;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final Group groupView;

  @NonNull
  public final TextView subtitleView;

  @NonNull
  public final ProgressBar progressBar;
  public final android.widget.ImageView featuredRibbonIcon;

  /**
   * Arguments arrive in the order the implementation's super call passes them; constraintLayout is
   * the root view from slot 0, and constraintLayout2 is a different ConstraintLayout from slot 4.
   */
  public FragmentMilestoneFullscreenBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageButton closeButton, EmptyStatesView emptyStatesView,
      ImageView topImageView, ImageView bottomImageView, CardView cardView2,
      ConstraintLayout constraintLayout, Button actionButton, TextView titleView, ScrollView scrollView,
      Group groupView, TextView subtitleView, ProgressBar progressBar,
      ConstraintLayout constraintLayout2, android.widget.ImageView featuredRibbonIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.featuredRibbonIcon = featuredRibbonIcon;
    this.closeButton = closeButton;
    this.emptyStatesView = emptyStatesView;
    this.topImageView = topImageView;
    this.bottomImageView = bottomImageView;
    this.constraintLayout = constraintLayout;
    this.actionButton = actionButton;
    this.titleView = titleView;
    this.groupView = groupView;
    this.subtitleView = subtitleView;
    this.progressBar = progressBar;
  }

  /**
   * Root may be null; when attachToRoot is true and root is non-null the inflated view is added to
   * it, as with LayoutInflater.
   */
  @NonNull
  public static FragmentMilestoneFullscreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses DataBindingUtil's default component, so no per-call component can be supplied here.
    return ViewDataBinding.<FragmentMilestoneFullscreenBinding>inflateInternal(inflater, com.telvono.behance.R.layout.fragment_milestone_fullscreen, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }
}
