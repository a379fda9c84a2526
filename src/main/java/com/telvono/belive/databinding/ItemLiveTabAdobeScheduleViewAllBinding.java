/*
 * Abstract base binding for a schedule "view all" list item. It keeps two image views, two text
 * views and a constraint layout as final fields, and the constraint layout becomes rootLayout. It
 * declares no observable fields and has no inflate helper, so concrete instances are built by
 * subclasses from an inflated view.
 */
package com.telvono.belive.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ItemLiveTabAdobeScheduleViewAllBinding
  extends ViewDataBinding
{
  public static final int bindingIndex = 0;
  public final ImageView firstImageView;
  public final TextView firstTextView;
  public final ConstraintLayout rootLayout;
  public final ImageView secondImageView;
  public final TextView secondTextView;
  
  public ItemLiveTabAdobeScheduleViewAllBinding(DataBindingComponent paramDataBindingComponent, View paramView, ImageView paramImageView1, ConstraintLayout paramConstraintLayout, ImageView paramImageView2, TextView paramTextView1, TextView paramTextView2)
  {
    super(paramDataBindingComponent, paramView, 0);
    this.firstImageView = paramImageView1;
    this.rootLayout = paramConstraintLayout;
    this.secondImageView = paramImageView2;
    this.firstTextView = paramTextView1;
    this.secondTextView = paramTextView2;
  }
}
