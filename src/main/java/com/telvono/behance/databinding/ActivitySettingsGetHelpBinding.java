/*
 * Holds the binding for a layout of four text rows, each inside a LinearLayout, plus an included
 * toolbar binding. The constructor passes the root and local field count to ViewDataBinding, then
 * stores the four TextViews and the toolbar binding in final fields.
 */
package com.telvono.behance.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.telvono.becore.databinding.ItemToolbarWithBackTitleBinding;

public abstract class ActivitySettingsGetHelpBinding extends ViewDataBinding {
  @NonNull
  public final TextView label;

  @NonNull
  public final TextView removeSubtitle;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView forgetPasswordText;

  @NonNull
  public final ItemToolbarWithBackTitleBinding toolbarBinding;

  /**
   * LinearLayout and TextView parameters alternate, so the caller must keep this exact order;
   * swapping two TextViews compiles but misbinds them.
   */
  public ActivitySettingsGetHelpBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout labelLayout, TextView label,
      LinearLayout removeSubtitleLayout, TextView removeSubtitle, LinearLayout titleLayout,
      TextView title, LinearLayout forgetPasswordLayout, TextView forgetPasswordText,
      ItemToolbarWithBackTitleBinding toolbarBinding) {
    super(_bindingComponent, _root, _localFieldCount);
    this.label = label;
    this.removeSubtitle = removeSubtitle;
    this.title = title;

    this.forgetPasswordText = forgetPasswordText;

    this.toolbarBinding = toolbarBinding;
  }
}
