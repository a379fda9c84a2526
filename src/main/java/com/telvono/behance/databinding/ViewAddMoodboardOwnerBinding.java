/*
 * Declares a binding type for a layout with an ImageView and a TextView and offers a static
 * inflate for it. The constructor only forwards to ViewDataBinding.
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

public abstract class ViewAddMoodboardOwnerBinding extends ViewDataBinding {

    public static final int DEFAULT_INDEX = 0;

    public ViewAddMoodboardOwnerBinding(Object bindingComponent, View rootView, int localFieldCount,
            ImageView selectedOwnerIcon, TextView selectedOwnerName) {
        super(bindingComponent, rootView, localFieldCount);
    }

  @NonNull
  public static ViewAddMoodboardOwnerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Inflates into the given parent when attachToRoot is true; otherwise the parent only supplies
    // layout parameters. root may be null.
    return ViewDataBinding.<ViewAddMoodboardOwnerBinding>inflateInternal(inflater, com.telvono.behance.R.layout.view_add_moodboard_owner, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }
}
