/*
 * Declares typed handles for a project search result card (the card, the cover, owner and status
 * images, the title and owner text, and an overlay view). It also supplies an inflate factory that
 * builds the concrete binding through ViewDataBinding.inflateInternal with the default component.
 */
package com.telvono.behance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ProjectSearchItemBinding extends ViewDataBinding {
  public static final int DEFAULT_INDEX = 0;

  public final ImageView coverImage;

  public final TextView ownerText;

  public final CardView cardView;

  public final ImageView ownerImage;

  public final ImageView statusImage;

  public final TextView titleText;

  public final View overlayView;

  /**
   * The dividerImage argument is stored as overlayView; a subclass must still pass that view in
   * the seventh position.
   */
  public ProjectSearchItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, ImageView coverImage, TextView titleText, ImageView ownerImage,
      TextView ownerText, ImageView statusImage, View dividerImage,
      LinearLayout footerLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.coverImage = coverImage;
    this.titleText = titleText;
    this.ownerImage = ownerImage;
    this.ownerText = ownerText;
    this.statusImage = statusImage;
    this.overlayView = dividerImage;
  }

  @NonNull
  public static ProjectSearchItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot decides whether the inflated card is added to root or only takes layout params
    // from it.
    return ViewDataBinding.<ProjectSearchItemBinding>inflateInternal(inflater, com.telvono.behance.R.layout.project_search_item, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }
}
