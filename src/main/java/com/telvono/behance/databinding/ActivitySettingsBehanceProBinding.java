/*
 * Holds the binding for a layout with a LinearLayout row containing a SwitchCompat, a description
 * text, an info text and an included toolbar binding. The generated subclass casts views out of
 * its bindings array in this constructor's parameter order. The constructor passes the root and
 * local field count to ViewDataBinding before assigning the fields.
 */
package com.telvono.behance.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.ViewDataBinding;

import com.telvono.becore.databinding.ItemToolbarWithBackTitleBinding;

public abstract class ActivitySettingsBehanceProBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout switchLayout;



  @NonNull
  public final SwitchCompat proSwitch;


  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final ItemToolbarWithBackTitleBinding toolbarBinding;


  @NonNull
  public final TextView infoText;

  /**
   * The order must match the subclass, which passes slots 2, 3, 4, 5, 1 and 6 in that order.
   */
  public ActivitySettingsBehanceProBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout switchLayout, TextView switchLabel,
      SwitchCompat proSwitch, TextView descriptionText,
      ItemToolbarWithBackTitleBinding toolbarBinding, TextView infoText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.switchLayout = switchLayout;

    this.proSwitch = proSwitch;
    this.descriptionText = descriptionText;

    this.toolbarBinding = toolbarBinding;

    this.infoText = infoText;
  }
}
