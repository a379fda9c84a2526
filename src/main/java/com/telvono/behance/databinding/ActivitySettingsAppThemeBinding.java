/*
 * Holds the binding for a layout with a RadioGroup, three RadioButtons and an included toolbar
 * binding. The constructor passes the root and local field count to ViewDataBinding, then stores
 * each view in a final field.
 */
package com.telvono.behance.databinding;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.telvono.becore.databinding.ItemToolbarWithBackTitleBinding;

public abstract class ActivitySettingsAppThemeBinding extends ViewDataBinding {
  /**
   * A RadioGroup keeps at most one of its child RadioButtons checked at a time.
   */
  @NonNull
  public final RadioGroup themeGroup;

  @NonNull
  public final RadioButton firstThemeButton;

  @NonNull
  public final RadioButton secondThemeButton;

  @NonNull
  public final RadioButton thirdThemeButton;

  @NonNull
  public final ItemToolbarWithBackTitleBinding toolbarBinding;

  /**
   * The three RadioButton parameters share one type, so their order must match what the caller
   * passes.
   */
  public ActivitySettingsAppThemeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RadioGroup themeGroup, RadioButton firstThemeButton,
      RadioButton secondThemeButton, RadioButton thirdThemeButton,
      ItemToolbarWithBackTitleBinding toolbarBinding) {
    super(_bindingComponent, _root, _localFieldCount);
    this.themeGroup = themeGroup;
    this.firstThemeButton = firstThemeButton;
    this.secondThemeButton = secondThemeButton;
    this.thirdThemeButton = thirdThemeButton;
    this.toolbarBinding = toolbarBinding;
  }
}
