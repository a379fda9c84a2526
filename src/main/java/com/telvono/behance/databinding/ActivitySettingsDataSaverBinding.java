/*
 * Holds the binding for a layout with two SwitchCompats, a LinearLayout and an included toolbar
 * binding. The constructor passes the root and local field count to ViewDataBinding, then stores
 * the exposed views in final fields.
 */
package com.telvono.behance.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.ViewDataBinding;

import com.telvono.becore.databinding.ItemToolbarWithBackTitleBinding;

public abstract class ActivitySettingsDataSaverBinding extends ViewDataBinding {
  @NonNull
  public final SwitchCompat firstSwitch;

  @NonNull
  public final SwitchCompat secondSwitch;

  /**
   * The subclass passes its root view, slot 0, as this layout.
   */
  @NonNull
  public final LinearLayout rootLayout;


  @NonNull
  public final ItemToolbarWithBackTitleBinding toolbarBinding;

  /**
   * Both SwitchCompat parameters share a type, so swapping them compiles but exchanges the two
   * fields.
   */
  public ActivitySettingsDataSaverBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SwitchCompat firstSwitch, TextView firstSwitchLabel,
      SwitchCompat secondSwitch, TextView secondSwitchLabel,
      LinearLayout rootLayout, ItemToolbarWithBackTitleBinding toolbarBinding) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstSwitch = firstSwitch;
    this.secondSwitch = secondSwitch;
    this.rootLayout = rootLayout;

    this.toolbarBinding = toolbarBinding;
  }
}
