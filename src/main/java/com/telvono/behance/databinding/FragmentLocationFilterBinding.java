package com.telvono.behance.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import com.telvono.becore.databinding.ItemToolbarWithIconTitleDoneBinding;

public abstract class FragmentLocationFilterBinding extends ViewDataBinding {
  @NonNull
  public final Group firstGroup;

  @NonNull
  public final TextView firstTextView;

  @NonNull
  public final TextView secondTextView;

  @NonNull
  public final Group secondGroup;

  @NonNull
  public final TextView thirdTextView;

  @NonNull
  public final TextView fourthTextView;

  /**
   * A nested binding, not a view; the toolbar's views are reached through this object.
   */
  @NonNull
  public final ItemToolbarWithIconTitleDoneBinding toolbarBinding;

  /**
   * Field and argument names do not line up one-to-one: firstTextView takes the firstTextView2
   * argument, secondTextView takes secondTextView2 and fourthTextView takes thirdTextView2, so
   * callers must pass views strictly by position.
   */
  public FragmentLocationFilterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Group firstGroup, TextView firstTextView, TextView firstTextView2,
      Group thirdGroup, TextView secondTextView, TextView secondTextView2, Group secondGroup,
      TextView thirdTextView, TextView thirdTextView2,
      ItemToolbarWithIconTitleDoneBinding toolbarBinding) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstGroup = firstGroup;
    this.firstTextView = firstTextView2;
    this.secondTextView = secondTextView2;
    this.secondGroup = secondGroup;
    this.thirdTextView = thirdTextView;
    this.fourthTextView = thirdTextView2;
    this.toolbarBinding = toolbarBinding;
  }
}
