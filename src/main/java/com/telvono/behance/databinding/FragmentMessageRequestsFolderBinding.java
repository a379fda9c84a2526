package com.telvono.behance.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.telvono.becore.databinding.ItemToolbarWithBackTitleBinding;

public abstract class FragmentMessageRequestsFolderBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ItemToolbarWithBackTitleBinding toolbarBinding;

  /**
   * Of the two FrameLayout arguments, the field takes frameLayout2; in the implementation that is
   * the view at slot 4, not the one at slot 3.
   */
  public FragmentMessageRequestsFolderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout rootLayout, FrameLayout frameLayout,
      FrameLayout frameLayout2, ItemToolbarWithBackTitleBinding toolbarBinding) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.frameLayout = frameLayout2;
    this.toolbarBinding = toolbarBinding;
  }
}
