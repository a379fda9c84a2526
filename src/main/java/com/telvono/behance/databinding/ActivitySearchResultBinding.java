/*
 * Declares the six views that the search result layout binding exposes and stores each one once,
 * in the constructor, as a final field. A subclass finds the views and passes them in.
 */
package com.telvono.behance.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

/**
 * The search result screen: its toolbar with the title, search icon and refine button, the
 * filters row and the container of the result list.
 */
public abstract class ActivitySearchResultBinding extends ViewDataBinding {
  /**
   * Typed as a plain View, so callers get no widget-specific methods on the filters row.
   */
  @NonNull
  public final View filtersContainer;

  @NonNull
  public final FragmentContainerView searchResultActivityBodyContainer;

  @NonNull
  public final TextView searchResultActivityTitle;

  @NonNull
  public final Toolbar searchResultActivityToolbar;

  @NonNull
  public final Button searchResultRefineButton;

  @NonNull
  public final ImageView searchResultSearchIcon;

  /**
   * Views arrive in the same order as the fields. _localFieldCount goes straight to the base
   * class, and the subclass passes 0.
   */
  public ActivitySearchResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View filtersContainer, FragmentContainerView searchResultActivityBodyContainer,
      TextView searchResultActivityTitle, Toolbar searchResultActivityToolbar,
      Button searchResultRefineButton, ImageView searchResultSearchIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.filtersContainer = filtersContainer;
    this.searchResultActivityBodyContainer = searchResultActivityBodyContainer;
    this.searchResultActivityTitle = searchResultActivityTitle;
    this.searchResultActivityToolbar = searchResultActivityToolbar;
    this.searchResultRefineButton = searchResultRefineButton;
    this.searchResultSearchIcon = searchResultSearchIcon;
  }
}
