/*
 * Holds direct references to the seven child views of one inflated dashboard card layout, and
 * exposes its LinearLayout root through getRoot. Both inflate overloads create the view and then
 * call bind, and bind can also be called on a root that was inflated elsewhere, so every instance
 * is built by bind. The object keeps no state beyond these final references. Create it once per
 * inflated view and reuse it for as long as that view lives.
 */
package com.telvono.behance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.telvono.behance.R;

public final class ViewDashboardCardBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, which narrows the ViewBinding return type to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dashboardCardTitle;

  @NonNull
  public final TextView unreadCount;

  @NonNull
  public final TextView viewAllBtn;

  @NonNull
  public final RecyclerView dashboardCardRecycler;

  @NonNull
  public final LinearLayout emptyStateView;

  @NonNull
  public final TextView emptyStateTitle;

  @NonNull
  public final TextView emptyStateMessage;

  private ViewDashboardCardBinding(@NonNull LinearLayout rootView, @NonNull TextView dashboardCardTitle, @NonNull TextView unreadCount, @NonNull TextView viewAllBtn, @NonNull RecyclerView dashboardCardRecycler, @NonNull LinearLayout emptyStateView, @NonNull TextView emptyStateTitle, @NonNull TextView emptyStateMessage) {
    this.rootView = rootView;
    this.dashboardCardTitle = dashboardCardTitle;
    this.unreadCount = unreadCount;
    this.viewAllBtn = viewAllBtn;
    this.dashboardCardRecycler = dashboardCardRecycler;
    this.emptyStateView = emptyStateView;
    this.emptyStateTitle = emptyStateTitle;
    this.emptyStateMessage = emptyStateMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDashboardCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent and false means the new view gets no layout parameters from a parent
    // and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDashboardCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the layout's root receives layout parameters generated from it.
    // Attaching is done separately below, so the root is always detached when inflate returns from
    // this call.
    View root = inflater.inflate(R.layout.view_dashboard_card, parent, false);
    // With attachToParent true, parent must be non-null, or addView fails with a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDashboardCardBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step stores its id before searching. When a view is missing, the break leaves id
    // holding exactly that id, so the first missing view in this order is the one named in the
    // error.
    missingId: {
      id = R.id.dashboard_card_title;
      TextView dashboardCardTitle = ViewBindings.findChildViewById(rootView, id);
      if (dashboardCardTitle == null) {
        break missingId;
      }

      id = R.id.unread_count;
      TextView unreadCount = ViewBindings.findChildViewById(rootView, id);
      if (unreadCount == null) {
        break missingId;
      }

      id = R.id.view_all_btn;
      TextView viewAllBtn = ViewBindings.findChildViewById(rootView, id);
      if (viewAllBtn == null) {
        break missingId;
      }

      id = R.id.dashboard_card_recycler;
      RecyclerView dashboardCardRecycler = ViewBindings.findChildViewById(rootView, id);
      if (dashboardCardRecycler == null) {
        break missingId;
      }

      id = R.id.empty_state_view;
      LinearLayout emptyStateView = ViewBindings.findChildViewById(rootView, id);
      if (emptyStateView == null) {
        break missingId;
      }

      id = R.id.empty_state_title;
      TextView emptyStateTitle = ViewBindings.findChildViewById(rootView, id);
      if (emptyStateTitle == null) {
        break missingId;
      }

      id = R.id.empty_state_message;
      TextView emptyStateMessage = ViewBindings.findChildViewById(rootView, id);
      if (emptyStateMessage == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a LinearLayout. Any other root type fails
      // here with a ClassCastException.
      return new ViewDashboardCardBinding((LinearLayout) rootView, dashboardCardTitle, unreadCount, viewAllBtn, dashboardCardRecycler, emptyStateView, emptyStateTitle, emptyStateMessage);
    }
    // getResourceName turns the numeric id into its resource name, so the exception text names the
    // missing view instead of giving a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
