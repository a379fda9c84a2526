/*
 * Holds final references to the inbox search results screen: a scroll view, title, subtitle and
 * count texts, two lists, an empty state and a contacts link. It also offers inflate() to build
 * the binding from its layout.
 */
package com.telvono.behance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telvono.becore.ui.components.EmptyStatesView;

public abstract class FragmentInboxSearchResultsBinding extends ViewDataBinding {
  /**
   * The fully qualified android.widget.TextView is the same type as the imported TextView.
   */
  public final android.widget.TextView contactsLink;

  public final ScrollView scrollView;

  public final TextView titleText;

  public final TextView countText;

  public final RecyclerView resultsList;

  public final EmptyStatesView emptyState;

  public final RecyclerView peopleList;

  public final TextView subtitleText;

  /**
   * Views arrive by position; resultsList and peopleList are both RecyclerView and several
   * arguments are TextView, so a swapped argument still compiles.
   */
  public FragmentInboxSearchResultsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView titleText, TextView subtitleText, RecyclerView resultsList,
      EmptyStatesView emptyState, RecyclerView peopleList, TextView countText,
      ScrollView scrollView, android.widget.TextView contactsLink) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contactsLink = contactsLink;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.resultsList = resultsList;
    this.emptyState = emptyState;
    this.peopleList = peopleList;
    this.countText = countText;
    this.scrollView = scrollView;
  }

  /**
   * Uses inflateInternal() with the fixed fragment_inbox_search_results layout and the default
   * DataBindingComponent.
   */
  @NonNull
  public static FragmentInboxSearchResultsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<FragmentInboxSearchResultsBinding>inflateInternal(inflater, com.telvono.behance.R.layout.fragment_inbox_search_results, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }
}
