/*
 * Abstract base binding that exposes two text views of a dialog layout as final fields. It passes
 * the component and root view on to ViewDataBinding with no observable fields.
 */
package com.telvono.belive.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class DialogAdobeLiveScheduleBinding
  extends ViewDataBinding
{
  public static final int bindingIndex = 0;
  public final TextView firstTextView;
  public final TextView secondTextView;
  
  public DialogAdobeLiveScheduleBinding(DataBindingComponent paramDataBindingComponent, View paramView, TextView paramTextView1, TextView paramTextView2)
  {
    super(paramDataBindingComponent, paramView, 0);
    this.firstTextView = paramTextView1;
    this.secondTextView = paramTextView2;
  }
}
