/*
 * Declares the typed holder for the dashboard invitation item layout, with public references to
 * its avatar, text and two buttons, set once in the constructor. The static inflate and bind
 * methods go through the data binding library, which creates the concrete subclass for this layout
 * id and passes the four views in constructor order. The class keeps no other state. Every
 * view-specific behaviour lives in whatever code reads these fields.
 */
package com.telvono.behance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ViewDashboardInvitationItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView dashboardInvitationAvatar;

  @NonNull
  public final TextView dashboardInvitationText;

  @NonNull
  public final Button dashboardInvitationAcceptButton;

  @NonNull
  public final Button DashboardInvitationDeclineButton;

  protected ViewDashboardInvitationItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView dashboardInvitationAvatar, TextView dashboardInvitationText, Button dashboardInvitationAcceptButton, Button DashboardInvitationDeclineButton) {
    // The local field count is passed to the parent class, which sizes its listener storage from
    // it.
    super(_bindingComponent, _root, _localFieldCount);
    this.dashboardInvitationAvatar = dashboardInvitationAvatar;
    this.dashboardInvitationText = dashboardInvitationText;
    this.dashboardInvitationAcceptButton = dashboardInvitationAcceptButton;
    this.DashboardInvitationDeclineButton = DashboardInvitationDeclineButton;
  }

  @NonNull
  public static ViewDashboardInvitationItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The layout id chooses the binding subclass. Passing root lets the inflated view take layout
    // parameters from it, and attachToRoot decides whether it is also added.
    return ViewDataBinding.<ViewDashboardInvitationItemBinding>inflateInternal(inflater, com.telvono.behance.R.layout.view_dashboard_invitation_item, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewDashboardInvitationItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no layout parameters from one and stays detached.
    return ViewDataBinding.<ViewDashboardInvitationItemBinding>inflateInternal(inflater, com.telvono.behance.R.layout.view_dashboard_invitation_item, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  public static ViewDashboardInvitationItemBinding bind(@NonNull View view) {
    // The binding is resolved by the layout id given here, so the cast holds only for views
    // inflated from this layout.
    return (ViewDashboardInvitationItemBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, com.telvono.behance.R.layout.view_dashboard_invitation_item);
  }
}
