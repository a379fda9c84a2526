/*
 * Holds typed references to the fifteen views of the item_immersive_feed layout, each exposed as a
 * public final field. The inflate overloads create the layout, and the bind overloads wrap a view
 * that is already inflated. The forms without a component pass DataBindingUtil's default component
 * to the forms that take one. Those forms call the ViewDataBinding helpers with
 * R.layout.item_immersive_feed. A subclass finds each view and passes all fifteen to the protected
 * constructor in one fixed order.
 */
package com.telvono.behance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telvono.behance.R;
import com.telvono.network.immersivefeed.ui.RoundedRectangleMask;

public abstract class ItemImmersiveFeedBinding extends ViewDataBinding {
  @NonNull
  public final ImageView addToMoodboardButton;

  /**
   * Typed as a MotionLayout, so this field holds a container that runs MotionLayout transitions,
   * not a single image view.
   */
  @NonNull
  public final MotionLayout appreciateButton;

  @NonNull
  public final AppCompatImageView appreciationBackground;

  @NonNull
  public final ImageView appreciationIcn;

  /**
   * Typed only as View, so this field exposes no widget-specific methods.
   */
  @NonNull
  public final View appreciationTouchArea;

  @NonNull
  public final View bgFooterGradient;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final ImageView commentButton;

  @NonNull
  public final View footerRow;

  /**
   * Typed as RoundedRectangleMask from the com.telvono.network.immersivefeed.ui package, not as a
   * platform or AndroidX widget.
   */
  @NonNull
  public final RoundedRectangleMask imagesContainer;

  /**
   * The subclass fills this field from slot 0 of its mapped views, which is the layout's root.
   */
  @NonNull
  public final MotionLayout mainContainer;

  @NonNull
  public final RecyclerView modules;

  @NonNull
  public final FrameLayout project;

  @NonNull
  public final ImageView shareButton;

  /**
   * The parameters follow the field names in alphabetical order, not their order in the layout
   * tree. A subclass must pass the views in exactly this order, because several neighbouring
   * parameters share a type and a swap would not fail to compile.
   */
  protected ItemImmersiveFeedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView addToMoodboardButton, MotionLayout appreciateButton,
      AppCompatImageView appreciationBackground, ImageView appreciationIcn,
      View appreciationTouchArea, View bgFooterGradient, CardView cardView,
      ImageButton closeButton, ImageView commentButton, View footerRow,
      RoundedRectangleMask imagesContainer, MotionLayout mainContainer, RecyclerView modules,
      FrameLayout project, ImageView shareButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addToMoodboardButton = addToMoodboardButton;
    this.appreciateButton = appreciateButton;
    this.appreciationBackground = appreciationBackground;
    this.appreciationIcn = appreciationIcn;
    this.appreciationTouchArea = appreciationTouchArea;
    this.bgFooterGradient = bgFooterGradient;
    this.cardView = cardView;
    this.closeButton = closeButton;
    this.commentButton = commentButton;
    this.footerRow = footerRow;
    this.imagesContainer = imagesContainer;
    this.mainContainer = mainContainer;
    this.modules = modules;
    this.project = project;
    this.shareButton = shareButton;
  }

  @NonNull
  public static ItemImmersiveFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default binding component and forwards to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemImmersiveFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_immersive_feed under the given parent. It attaches the view only when
    // attachToRoot is true.
    return ViewDataBinding.<ItemImmersiveFeedBinding>inflateInternal(inflater, R.layout.item_immersive_feed, root, attachToRoot, component);
  }

  @NonNull
  public static ItemImmersiveFeedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemImmersiveFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The layout is inflated with no parent and is not attached, so the caller must place the
    // returned root.
    return ViewDataBinding.<ItemImmersiveFeedBinding>inflateInternal(inflater, R.layout.item_immersive_feed, null, false, component);
  }

  public static ItemImmersiveFeedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemImmersiveFeedBinding bind(@NonNull View view, @Nullable Object component) {
    // The base helper finds the binding for this view and layout id, and its result is cast to
    // this type.
    return (ItemImmersiveFeedBinding)bind(component, view, R.layout.item_immersive_feed);
  }
}
