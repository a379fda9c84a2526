/*
 * Abstract base binding for a category list item that keeps a card view, an image view and a text
 * view as final fields, with no observable fields. inflate builds the concrete binding with the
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
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ItemLiveTabCategoryBinding
  extends ViewDataBinding
{
  public static final int bindingIndex = 0;
  public final CardView cardView;
  public final ImageView imageView;
  public final TextView textView;
  
  /**
   * The parameter order differs from the other bindings here: the root view comes first, the
   * component last, and the card view after the image and text views.
   */
  public ItemLiveTabCategoryBinding(View paramView, ImageView paramImageView, TextView paramTextView, CardView paramCardView, DataBindingComponent paramDataBindingComponent)
  {
    super(paramDataBindingComponent, paramView, 0);
    this.cardView = paramCardView;
    this.imageView = paramImageView;
    this.textView = paramTextView;
  }

  @NonNull
  public static ItemLiveTabCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ItemLiveTabCategoryBinding>inflateInternal(inflater, com.telvono.belive.R.layout.item_live_tab_category, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }
}
