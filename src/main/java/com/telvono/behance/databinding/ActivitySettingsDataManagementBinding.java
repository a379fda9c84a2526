/*
 * Holds the binding for a layout with a header text, two LinearLayouts, a SwitchCompat, a
 * description text and an included toolbar binding. The constructor passes the root and local
 * field count to ViewDataBinding, then stores the exposed views in final fields.
 */
package com.telvono.behance.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.ViewDataBinding;

import com.telvono.becore.databinding.ItemToolbarWithBackTitleBinding;

public abstract class ActivitySettingsDataManagementBinding extends ViewDataBinding {
  @NonNull
  public final TextView headerText;

  @NonNull
  public final LinearLayout items;

  @NonNull
  public final LinearLayout switchLayout;


  @NonNull
  public final SwitchCompat dataSwitch;


  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final ItemToolbarWithBackTitleBinding toolbarBinding;


  /**
   * TextView and LinearLayout parameters alternate, so the argument order must match the caller
   * exactly; the types alone will not catch a swap between two TextViews.
   */
  public ActivitySettingsDataManagementBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView headerText, LinearLayout items, TextView itemLabel,
      LinearLayout switchLayout, SwitchCompat dataSwitch,
      TextView switchLabel, TextView descriptionText, ItemToolbarWithBackTitleBinding toolbarBinding) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerText = headerText;
    this.items = items;

    this.switchLayout = switchLayout;

    this.dataSwitch = dataSwitch;
    this.descriptionText = descriptionText;

    this.toolbarBinding = toolbarBinding;
  }
}
