/*
 * Declares typed handles to the views of a profile work item card: a card, cover and avatar
 * images, top and bottom blur overlays, and name, date and stats text. The constructor passes the
 * binding component, root and local field count up to ViewDataBinding, then stores the given views
 * in final fields. Callers then reach each view directly, with no lookup.
 */
package com.telvono.behance.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import eightbitlab.com.blurview.BlurView;

public abstract class ProfileWorkItemBinding extends ViewDataBinding {
  public static final int DEFAULT_INDEX = 0;

  public final CardView cardView;

  public final ImageView coverImage;

  public final ImageView avatarImage;

  public final BlurView bottomBlurView;

  public final BlurView topBlurView;

  public final TextView nameText;

  public final TextView dateText;

  public final TextView statsText;

  /**
   * Several parameters share a type (three ImageView, three TextView, two BlurView), so a subclass
   * that passes them out of order still compiles but binds the wrong view to a field.
   */
  public ProfileWorkItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraintLayout, TextView nameText, BlurView topBlurView,
      ImageView coverImage, ImageView typeImage, TextView statsText, BlurView bottomBlurView,
      ImageView avatarImage, TextView dateText, CardView cardView, LinearLayout infoLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameText = nameText;
    this.topBlurView = topBlurView;
    this.coverImage = coverImage;
    this.statsText = statsText;
    this.bottomBlurView = bottomBlurView;
    this.avatarImage = avatarImage;
    this.dateText = dateText;
    this.cardView = cardView;
  }
}
