/*
 * Holds the binding for a layout with a label, a LinearLayout, a SwitchCompat, a detail text, a
 * summary text and an included toolbar binding. The constructor receives these views in a fixed
 * order, passes the root and local field count to ViewDataBinding, then stores them in final
 * fields.
 */
package com.telvono.behance.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.ViewDataBinding;

import com.telvono.becore.databinding.ItemToolbarWithBackTitleBinding;

public abstract class ActivitySettingsAppPreferenceBinding extends ViewDataBinding {
  @NonNull
  public final TextView labelText;

  @NonNull
  public final LinearLayout preferenceLayout;

  @NonNull
  public final SwitchCompat preferenceSwitch;

  @NonNull
  public final TextView detailText;

  @NonNull
  public final TextView summaryText;


  @NonNull
  public final ItemToolbarWithBackTitleBinding toolbarBinding;


  /**
   * Four parameters are TextViews, so a caller that swaps their order compiles but binds the wrong
   * views.
   */
  public ActivitySettingsAppPreferenceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView labelText, LinearLayout preferenceLayout,
      SwitchCompat preferenceSwitch, TextView switchText, TextView detailText,
      TextView summaryText, ItemToolbarWithBackTitleBinding toolbarBinding) {
    super(_bindingComponent, _root, _localFieldCount);
    this.labelText = labelText;
    this.preferenceLayout = preferenceLayout;
    this.preferenceSwitch = preferenceSwitch;
    this.detailText = detailText;
    this.summaryText = summaryText;

    this.toolbarBinding = toolbarBinding;
  }
}
