/*
 * Gives typed access to the three named views of one search-user row: an avatar image and two text
 * views for the display name and username. The protected constructor receives the views already
 * found in the inflated layout. Callers build the row with inflate and then read the views through
 * these final fields.
 */
package com.telvono.beprojects.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class BeProjectsViewSearchUsersItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView avatarView;

  @NonNull
  public final TextView displayNameView;

  @NonNull
  public final TextView usernameView;

  protected BeProjectsViewSearchUsersItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView avatarView, TextView displayNameView, TextView usernameView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarView = avatarView;
    this.displayNameView = displayNameView;
    this.usernameView = usernameView;
  }

  @NonNull
  public static BeProjectsViewSearchUsersItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Inflates the row layout through data binding with the process's default binding component.
    // When attachToRoot is false, the parent is used only for layout params, and adding the row is
    // left to the caller.
    return ViewDataBinding.<BeProjectsViewSearchUsersItemBinding>inflateInternal(inflater, com.telvono.beprojects.R.layout.be_projects_view_search_users_item, root,
        attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
