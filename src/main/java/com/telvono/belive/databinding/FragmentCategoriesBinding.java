/*
 * Abstract base binding for the categories fragment layout. It holds an empty-state view, a
 * constraint layout, a recycler view and a text view as final fields, and it has no observable
 * fields. Callers get a concrete binding through inflate, which leaves the choice of
 * implementation for the layout to the data binding library.
 */
package com.telvono.belive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telvono.becore.ui.components.EmptyStatesView;

public abstract class FragmentCategoriesBinding
  extends ViewDataBinding
{
  public static final int bindingIndex = 0;
  public final ConstraintLayout constraintLayout;
  public final EmptyStatesView emptyStatesView;
  public final RecyclerView recyclerView;
  public final TextView textView;
  
  public FragmentCategoriesBinding(DataBindingComponent paramDataBindingComponent, View paramView, EmptyStatesView paramEmptyStatesView, ConstraintLayout paramConstraintLayout, RecyclerView paramRecyclerView, TextView paramTextView)
  {
    super(paramDataBindingComponent, paramView, 0);
    this.emptyStatesView = paramEmptyStatesView;
    this.constraintLayout = paramConstraintLayout;
    this.recyclerView = paramRecyclerView;
    this.textView = paramTextView;
  }

  @NonNull
  public static FragmentCategoriesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root, and with a null root it is
    // returned unattached. The library's default component is passed in either case.
    return ViewDataBinding.<FragmentCategoriesBinding>inflateInternal(inflater, com.telvono.belive.R.layout.fragment_categories, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }
}
