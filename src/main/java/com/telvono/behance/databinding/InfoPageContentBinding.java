/*
 * Base binding holding a NestedScrollView, a SwipeRefreshLayout, two TextViews, a Material Chip
 * and a FragmentUserInfoBinding for the nested user info views. A subclass passes all six into the
 * constructor. inflate() builds the concrete binding from the info_page_content layout with the
 * default component.
 */
package com.telvono.behance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.chip.Chip;

public abstract class InfoPageContentBinding
  extends ViewDataBinding
{
  public static final int DEFAULT_VALUE;
  public final NestedScrollView scrollView;
  public final SwipeRefreshLayout refreshLayout;
  public final TextView titleText;
  /**
   * This is a binding rather than a view, so the user info views are reached through it, for
   * example userInfo.nameText.
   */
  public final FragmentUserInfoBinding userInfo;
  public final TextView message;
  public final Chip emptyAboutTooltip;
  
  static
  {
    DEFAULT_VALUE = 0;
  }
  
  /**
   * titleText and message are both TextViews, so their argument order alone decides which field
   * each view fills.
   */
  public InfoPageContentBinding(Object bindingComponent, View root, int localFieldCount, TextView titleText, SwipeRefreshLayout refreshLayout, FragmentUserInfoBinding userInfo, NestedScrollView scrollView, TextView message, Chip emptyAboutTooltip)
  {
    super(bindingComponent, root, localFieldCount);
    this.titleText = titleText;
    this.refreshLayout = refreshLayout;
    this.userInfo = userInfo;
    this.scrollView = scrollView;
    this.message = message;
    this.emptyAboutTooltip = emptyAboutTooltip;
  }

  @NonNull
  public static InfoPageContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, the view is inflated detached, and root only lends layout
    // parameters.
    return ViewDataBinding.<InfoPageContentBinding>inflateInternal(inflater, com.telvono.behance.R.layout.info_page_content, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }
}
