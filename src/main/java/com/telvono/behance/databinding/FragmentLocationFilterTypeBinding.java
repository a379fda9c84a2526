package com.telvono.behance.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telvono.becore.databinding.ItemToolbarWithIconTitleDoneBinding;
import com.telvono.becore.ui.components.EmptyStatesView;

public abstract class FragmentLocationFilterTypeBinding extends ViewDataBinding {
  @NonNull
  public final EmptyStatesView emptyStatesView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * A nested binding rather than a view; the implementation registers it as contained and forwards
   * invalidation and execution to it.
   */
  @NonNull
  public final ItemToolbarWithIconTitleDoneBinding toolbarBinding;

  public FragmentLocationFilterTypeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EmptyStatesView emptyStatesView, RecyclerView recyclerView,
      ItemToolbarWithIconTitleDoneBinding toolbarBinding) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyStatesView = emptyStatesView;
    this.recyclerView = recyclerView;
    this.toolbarBinding = toolbarBinding;
  }
}
