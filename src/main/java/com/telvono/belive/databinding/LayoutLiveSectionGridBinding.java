/*
 * Abstract base binding for a live section grid layout. It holds an empty-state view, a constraint
 * layout as rootLayout, a recycler view, a text view and a button as final fields. It registers no
 * observable fields, and inflate obtains the concrete binding for layout_live_section_grid from
 * the data binding library.
 */
package com.telvono.belive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telvono.becore.ui.components.EmptyStatesView;

public abstract class LayoutLiveSectionGridBinding
  extends ViewDataBinding
{
  public static final int bindingIndex = 0;
  public final Button button;
  public final EmptyStatesView emptyStatesView;
  public final RecyclerView recyclerView;
  public final ConstraintLayout rootLayout;
  public final TextView textView;
  
  /**
   * Each argument goes to the field of the same type, and the button comes last even though it is
   * declared first.
   */
  public LayoutLiveSectionGridBinding(DataBindingComponent paramDataBindingComponent, View paramView, EmptyStatesView paramEmptyStatesView, ConstraintLayout paramConstraintLayout, RecyclerView paramRecyclerView, TextView paramTextView, Button paramButton)
  {
    super(paramDataBindingComponent, paramView, 0);
    this.emptyStatesView = paramEmptyStatesView;
    this.rootLayout = paramConstraintLayout;
    this.recyclerView = paramRecyclerView;
    this.textView = paramTextView;
    this.button = paramButton;
  }

  @NonNull
  public static LayoutLiveSectionGridBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the view is added to root; with false, root is used only for layout
    // parameters.
    return ViewDataBinding.<LayoutLiveSectionGridBinding>inflateInternal(inflater, com.telvono.belive.R.layout.layout_live_section_grid, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }
}
