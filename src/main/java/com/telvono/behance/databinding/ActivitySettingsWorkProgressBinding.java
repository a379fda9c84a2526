/*
 * Declares typed handles for the work-in-progress settings layout: an included toolbar binding, a
 * container row and an auto-save camera switch. All three are assigned once in the constructor and
 * are final after it. Every static inflate and bind method passes the
 * activity_settings_work_progress layout id and the default binding component to the data binding
 * library. Each returns whatever instance the library creates for that layout, cast to this type.
 */
package com.telvono.behance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ActivitySettingsWorkProgressBinding extends ViewDataBinding {
  @NonNull
  public final ToolbarWithBackIconTitleBinding settingsWorkInProgressToolbar;

  @NonNull
  public final LinearLayout appSettingsAutoSaveCameraContainer;

  @NonNull
  public final SwitchCompat autoSaveCameraSwitch;

  /**
   * _localFieldCount tells the base class how many observable fields the implementing class will
   * track. The three view arguments are stored as given.
   */
  protected ActivitySettingsWorkProgressBinding(Object _bindingComponent, View _root, int _localFieldCount, ToolbarWithBackIconTitleBinding settingsWorkInProgressToolbar, LinearLayout appSettingsAutoSaveCameraContainer, SwitchCompat autoSaveCameraSwitch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.settingsWorkInProgressToolbar = settingsWorkInProgressToolbar;
    this.appSettingsAutoSaveCameraContainer = appSettingsAutoSaveCameraContainer;
    this.autoSaveCameraSwitch = autoSaveCameraSwitch;
  }

  @NonNull
  public static ActivitySettingsWorkProgressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the new view is not added
    // to it.
    return ViewDataBinding.<ActivitySettingsWorkProgressBinding>inflateInternal(inflater, com.telvono.behance.R.layout.activity_settings_work_progress, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySettingsWorkProgressBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form, with no parent and no attaching.
    return ViewDataBinding.<ActivitySettingsWorkProgressBinding>inflateInternal(inflater, com.telvono.behance.R.layout.activity_settings_work_progress, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds a view that is already inflated; the view is expected to be the root of this layout.
   */
  public static ActivitySettingsWorkProgressBinding bind(@NonNull View view) {
    return (ActivitySettingsWorkProgressBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, com.telvono.behance.R.layout.activity_settings_work_progress);
  }
}
