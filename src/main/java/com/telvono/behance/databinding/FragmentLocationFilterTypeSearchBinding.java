package com.telvono.behance.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telvono.becore.databinding.CustomViewSearchBarBinding;
import com.telvono.becore.databinding.ItemToolbarWithIconTitleDoneBinding;
import com.telvono.becore.ui.components.EmptyStatesView;

public abstract class FragmentLocationFilterTypeSearchBinding extends ViewDataBinding {
  @NonNull
  public final EmptyStatesView emptyStatesView;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * A nested binding; the search bar's own views are reached through it, not through this class.
   */
  @NonNull
  public final CustomViewSearchBarBinding searchBarBinding;

  @NonNull
  public final ItemToolbarWithIconTitleDoneBinding toolbarBinding;

  /**
   * Argument order fixes which mapped view lands in which field, so a subclass must pass them in
   * exactly this order.
   */
  public FragmentLocationFilterTypeSearchBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EmptyStatesView emptyStatesView, TextView titleTextView,
      RecyclerView recyclerView, CustomViewSearchBarBinding searchBarBinding,
      ItemToolbarWithIconTitleDoneBinding toolbarBinding) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyStatesView = emptyStatesView;
    this.titleTextView = titleTextView;
    this.recyclerView = recyclerView;
    this.searchBarBinding = searchBarBinding;
    this.toolbarBinding = toolbarBinding;
  }
}
