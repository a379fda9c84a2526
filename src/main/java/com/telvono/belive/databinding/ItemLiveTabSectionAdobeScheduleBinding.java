/*
 * Abstract base binding for a schedule section list item. It holds two image views, two text views
 * and a constraint layout exposed as rootLayout. It declares no observable fields, and inflate
 * obtains the concrete binding for the layout from the data binding library.
 */
package com.telvono.belive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ItemLiveTabSectionAdobeScheduleBinding
  extends ViewDataBinding
{
  public static final int bindingIndex = 0;
  public final ImageView firstImageView;
  public final TextView firstTextView;
  public final ConstraintLayout rootLayout;
  public final ImageView secondImageView;
  public final TextView secondTextView;
  
  public ItemLiveTabSectionAdobeScheduleBinding(DataBindingComponent paramDataBindingComponent, View paramView, ImageView paramImageView1, ConstraintLayout paramConstraintLayout, ImageView paramImageView2, TextView paramTextView1, TextView paramTextView2)
  {
    // Passes 0 so that ViewDataBinding allocates no observable field slots.
    super(paramDataBindingComponent, paramView, 0);
    this.firstImageView = paramImageView1;
    this.rootLayout = paramConstraintLayout;
    this.secondImageView = paramImageView2;
    this.firstTextView = paramTextView1;
    this.secondTextView = paramTextView2;
  }

  @NonNull
  public static ItemLiveTabSectionAdobeScheduleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Inflates item_live_tab_section_adobe_schedule into root, attaching it only when attachToRoot
    // is true, and returns the typed binding.
    return ViewDataBinding.<ItemLiveTabSectionAdobeScheduleBinding>inflateInternal(inflater, com.telvono.belive.R.layout.item_live_tab_section_adobe_schedule, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }
}
