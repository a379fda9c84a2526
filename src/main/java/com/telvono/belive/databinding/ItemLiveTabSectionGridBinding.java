/*
 * Abstract base binding for a grid section item. It holds a constraint layout as rootLayout, an
 * image view and three text views as final fields. It registers no observable fields, and inflate
 * gets the concrete binding for item_live_tab_section_grid from the data binding library using the
 * default component.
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

public abstract class ItemLiveTabSectionGridBinding
  extends ViewDataBinding
{
  public static final int bindingIndex = 0;
  public final ImageView imageView;
  public final TextView firstTextView;
  public final ConstraintLayout rootLayout;
  public final TextView secondTextView;
  public final TextView thirdTextView;
  
  public ItemLiveTabSectionGridBinding(DataBindingComponent paramDataBindingComponent, View paramView, ConstraintLayout paramConstraintLayout, ImageView paramImageView, TextView paramTextView1, TextView paramTextView2, TextView paramTextView3)
  {
    // The 0 means ViewDataBinding sets up no observable field slots.
    super(paramDataBindingComponent, paramView, 0);
    this.rootLayout = paramConstraintLayout;
    this.imageView = paramImageView;
    this.firstTextView = paramTextView1;
    this.secondTextView = paramTextView2;
    this.thirdTextView = paramTextView3;
  }

  @NonNull
  public static ItemLiveTabSectionGridBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the new view is added to root, and the returned binding is typed as
    // this base class.
    return ViewDataBinding.<ItemLiveTabSectionGridBinding>inflateInternal(inflater, com.telvono.belive.R.layout.item_live_tab_section_grid, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }
}
