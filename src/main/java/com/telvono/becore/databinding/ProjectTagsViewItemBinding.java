/*
 * Holds the single pill title view of a project tag item. inflate builds it from
 * project_tags_view_item with the default binding component, and attaches it to root only when
 * attachToRoot is true.
 */
package com.telvono.becore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ProjectTagsViewItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView pillTitle;

  /**
   * The subclass finds pillTitle, and it is stored as given.
   */
  protected ProjectTagsViewItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView pillTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pillTitle = pillTitle;
  }

  @NonNull
  public static ProjectTagsViewItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ProjectTagsViewItemBinding>inflateInternal(inflater, com.telvono.becore.R.layout.project_tags_view_item, root,
        attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
