/*
 * Holds the views a subclass pulls from its inflated layout, a RecyclerView and an included
 * toolbar binding, both fixed at construction.
 */
package com.telvono.behance.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telvono.becore.databinding.ItemToolbarWithBackTitleBinding;

public abstract class FragmentTypographyBinding
  extends ViewDataBinding
{
  public static final int DEFAULT_VALUE;
  public final RecyclerView recyclerView;
  public final ItemToolbarWithBackTitleBinding toolbar;
  
  static
  {
    DEFAULT_VALUE = 0;
  }
  
  /**
   * localFieldCount goes straight to ViewDataBinding. The subclass passes 1 for the toolbar it
   * watches.
   */
  public FragmentTypographyBinding(Object bindingComponent, View root, int localFieldCount, RecyclerView recyclerView, ItemToolbarWithBackTitleBinding toolbar)
  {
    super(bindingComponent, root, localFieldCount);
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }
}
