/*
 * Holds the milestone section's title text, a RecyclerView for the milestone list, emptyText and
 * viewAll, and provides inflate() to create the section with its binding.
 */
package com.telvono.behance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ViewUserInfoMilestoneBinding extends ViewDataBinding {
   public final TextView titleText;
   public final RecyclerView milestoneList;
   public final TextView emptyText;
   public final TextView viewAll;
   public static final int noneIndex = 0;

   public ViewUserInfoMilestoneBinding(final Object _bindingComponent, final View _root,
         final int _localFieldCount, final TextView titleText, final RecyclerView milestoneList,
         final TextView emptyText, final TextView viewAll) {
      super(_bindingComponent, _root, _localFieldCount);
      this.titleText = titleText;
      this.milestoneList = milestoneList;
      this.emptyText = emptyText;
      this.viewAll = viewAll;
   }

  /**
   * Returns a fresh binding on every call, inflating the section layout with the default binding
   * component. root and attachToRoot behave as they do in LayoutInflater.inflate.
   */
  @NonNull
  public static ViewUserInfoMilestoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ViewUserInfoMilestoneBinding>inflateInternal(inflater, com.telvono.behance.R.layout.view_user_info_milestone, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }
}
