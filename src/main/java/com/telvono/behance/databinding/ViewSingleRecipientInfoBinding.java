/*
 * Abstract base binding that keeps the image view and the constraint layout of its layout as
 * fields. The five text views passed to the constructor are not stored.
 */
package com.telvono.behance.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ViewSingleRecipientInfoBinding
  extends ViewDataBinding
{
  public static final int bindingIndex = 0;
  public final ConstraintLayout constraintLayout;
  public final ImageView imageView;
  
  public ViewSingleRecipientInfoBinding
      (DataBindingComponent paramDataBindingComponent, View paramView, TextView paramTextView,
          ImageView paramImageView, TextView paramTextView2, TextView paramTextView3,
          TextView paramTextView4, ConstraintLayout paramConstraintLayout, TextView paramTextView5)
  {
    // The trailing 0 tells ViewDataBinding there are no observable fields to watch.
    super(paramDataBindingComponent, paramView, 0);
    this.imageView = paramImageView;
    this.constraintLayout = paramConstraintLayout;
  }
}
