/*
 * Declares the typed holder for the dashboard inbox item layout: four public view references, set
 * once in the constructor, plus static entry points that inflate or bind that layout through the
 * data binding library. The class is abstract. inflateInternal and bind create the concrete
 * subclass registered for the layout id, and that subclass supplies the views in the order the
 * constructor takes them.
 */
package com.telvono.behance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ViewDashboardInboxItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView recipientAvatar;

  @NonNull
  public final TextView threadRecipient;

  @NonNull
  public final TextView threadMessage;

  @NonNull
  public final View dashboardUnreadIndicator;

  protected ViewDashboardInboxItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView recipientAvatar, TextView threadRecipient, TextView threadMessage, View dashboardUnreadIndicator) {
    // _localFieldCount tells the parent class how many observable fields this binding may listen
    // to.
    super(_bindingComponent, _root, _localFieldCount);
    this.recipientAvatar = recipientAvatar;
    this.threadRecipient = threadRecipient;
    this.threadMessage = threadMessage;
    this.dashboardUnreadIndicator = dashboardUnreadIndicator;
  }

  @NonNull
  public static ViewDashboardInboxItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The layout id decides which binding subclass is built, and the default DataBindingUtil
    // component is handed on to it.
    return ViewDataBinding.<ViewDashboardInboxItemBinding>inflateInternal(inflater, com.telvono.behance.R.layout.view_dashboard_inbox_item, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewDashboardInboxItemBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload neither gives a parent nor attaches the view, so the root has no parent layout
    // parameters.
    return ViewDataBinding.<ViewDashboardInboxItemBinding>inflateInternal(inflater, com.telvono.behance.R.layout.view_dashboard_inbox_item, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  public static ViewDashboardInboxItemBinding bind(@NonNull View view) {
    // The library looks up the binding class by the layout id given here. The cast holds only when
    // that id maps to this type.
    return (ViewDashboardInboxItemBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, com.telvono.behance.R.layout.view_dashboard_inbox_item);
  }
}
