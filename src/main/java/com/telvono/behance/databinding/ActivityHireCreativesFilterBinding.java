/*
 * Abstract binding for a filter screen made of a fragment container and an included toolbar
 * binding from the core module. Only the toolbar is exposed as a field.
 */
package com.telvono.behance.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.telvono.becore.databinding.ItemToolbarWithBackTitleBinding;

public abstract class ActivityHireCreativesFilterBinding extends ViewDataBinding {
  /**
   * The toolbar may be null, so check it before reaching into its views.
   */
  @Nullable
  public final ItemToolbarWithBackTitleBinding toolbar;

  public ActivityHireCreativesFilterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FragmentContainerView filterContentContainer,
      ItemToolbarWithBackTitleBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
  }
}
