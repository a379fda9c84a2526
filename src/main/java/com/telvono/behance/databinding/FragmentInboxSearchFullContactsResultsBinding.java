/*
 * Holds the container, results list and empty-state view of a full contacts search results layout,
 * and offers inflate() to create the binding straight from that layout.
 */
package com.telvono.behance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telvono.becore.ui.components.EmptyStatesView;

public abstract class FragmentInboxSearchFullContactsResultsBinding extends ViewDataBinding {
  public final EmptyStatesView emptyState;

  public final FrameLayout container;

  public final RecyclerView resultsList;

  public FragmentInboxSearchFullContactsResultsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout container, RecyclerView resultsList, TextView titleText,
      EmptyStatesView emptyState) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyState = emptyState;
    this.container = container;
    this.resultsList = resultsList;
  }

  /**
   * Inflates the fixed fragment_inbox_search_full_contacts_results layout through
   * inflateInternal() with the default DataBindingComponent. With attachToRoot true the new view
   * is added to root; otherwise root is used at most for layout parameters.
   */
  @NonNull
  public static FragmentInboxSearchFullContactsResultsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<FragmentInboxSearchFullContactsResultsBinding>inflateInternal(inflater, com.telvono.behance.R.layout.fragment_inbox_search_full_contacts_results, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }
}
