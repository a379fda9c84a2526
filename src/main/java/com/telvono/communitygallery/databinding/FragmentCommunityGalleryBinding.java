/*
 * Base binding for the community gallery screen. It references the ConstraintLayout, a
 * swipe-to-refresh container, the RecyclerView, four guidelines, a card and the binding of the
 * included no-internet card. The include is held as a binding object rather than as a view, so its
 * message text is reached through that object. Unlike the card and item bindings, this one tells
 * the base class of one observed local field.
 */
package com.telvono.communitygallery.databinding;

import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telvono.becore.ui.components.TopOffsetSwipeRefresh;

public abstract class FragmentCommunityGalleryBinding extends ViewDataBinding {

  public static final int DEFAULT_VALUE;

  public final ConstraintLayout rootLayout;

  /**
   * Filled from slot 2 of the mapped array; the Impl constructor links it as a contained binding
   * only when it is non-null.
   */
  public final CardViewNoInternetBinding noInternetBinding;

  public final TopOffsetSwipeRefresh swipeRefresh;

  public final RecyclerView recyclerView;

  public final Guideline guidelineStart;

  public final Guideline guidelineEnd;

  public final Guideline guidelineTop;

  public final Guideline guidelineBottom;

  public final CardView cardView;

  static {
    DEFAULT_VALUE = 0;
  }

  public FragmentCommunityGalleryBinding(DataBindingComponent bindingComponent, View root,
      ConstraintLayout rootLayout, CardViewNoInternetBinding noInternetBinding,
      TopOffsetSwipeRefresh swipeRefresh, RecyclerView recyclerView, Guideline guidelineStart,
      Guideline guidelineEnd, Guideline guidelineTop, Guideline guidelineBottom,
      CardView cardView) {
    super(bindingComponent, root, 1);
    this.rootLayout = rootLayout;
    this.noInternetBinding = noInternetBinding;
    this.swipeRefresh = swipeRefresh;
    this.recyclerView = recyclerView;
    this.guidelineStart = guidelineStart;
    this.guidelineEnd = guidelineEnd;
    this.guidelineTop = guidelineTop;
    this.guidelineBottom = guidelineBottom;
    this.cardView = cardView;
  }
}
