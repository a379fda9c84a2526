/*
 * Holds the binding for a layout of text rows, two LinearLayout containers, a divider and an
 * included toolbar binding. The constructor takes all of the layout's views in a fixed order and
 * calls ViewDataBinding's constructor with the root and local field count. It then assigns the
 * views that are exposed as final fields.
 */
package com.telvono.behance.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.telvono.becore.databinding.ItemToolbarWithBackTitleBinding;

public abstract class ActivitySettingsBinding extends ViewDataBinding {




  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView emailText;

  @NonNull
  public final TextView passwordText;

  @NonNull
  public final TextView languageText;

  @NonNull
  public final LinearLayout notificationsLayout;

  @NonNull
  public final TextView privacyText;




  @NonNull
  public final LinearLayout dataLayout;

  @NonNull
  public final TextView helpText;

  @NonNull
  public final TextView aboutText;

  @NonNull
  public final TextView logoutText;

  @NonNull
  public final TextView versionText;

  /**
   * This field is typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View divider;

  /**
   * This is the binding object for the included toolbar layout rather than a view.
   */
  @NonNull
  public final ItemToolbarWithBackTitleBinding toolbarBinding;

  /**
   * Arguments are positional, and several neighbours share a type, such as the three TextViews
   * aboutText, logoutText and versionText. A caller that gets the order wrong still compiles but
   * fills the wrong fields.
   */
  public ActivitySettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout notifications, TextView titleText, LinearLayout layout, TextView emailText,
      LinearLayout layout2, TextView passwordText, LinearLayout layout3, TextView languageText,
      LinearLayout notificationsLayout, TextView privacyText, LinearLayout dataLayout,
      TextView helpText, LinearLayout linearLayout, TextView aboutText, TextView logoutText,
      TextView versionText, View divider, ItemToolbarWithBackTitleBinding toolbarBinding) {
    super(_bindingComponent, _root, _localFieldCount);

    this.titleText = titleText;
    this.emailText = emailText;

    this.passwordText = passwordText;

    this.languageText = languageText;

    this.notificationsLayout = notificationsLayout;
    this.privacyText = privacyText;


    this.dataLayout = dataLayout;
    this.helpText = helpText;


    this.aboutText = aboutText;

    this.logoutText = logoutText;
    this.versionText = versionText;
    this.divider = divider;
    this.toolbarBinding = toolbarBinding;

  }
}
