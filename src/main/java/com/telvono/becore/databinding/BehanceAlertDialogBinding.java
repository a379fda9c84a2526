/*
 * Holds direct references to the views of an alert dialog layout: a title and a message text plus
 * two buttons. A subclass constructor fills them once, and they are never reassigned. Callers get
 * an instance through inflate, which builds the view tree and the concrete binding in one step.
 */
package com.telvono.becore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Fields are filled by argument position, not by name: cancelButton becomes title,
 * neutralButton btnPositive, okButton btnNegative.
 */
public abstract class BehanceAlertDialogBinding extends ViewDataBinding {
  public final TextView message;

  public BehanceAlertDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout buttonsSection, TextView cancelButton, Button neutralButton, Button okButton,
      TextView textMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = cancelButton;
    this.btnPositive = neutralButton;
    this.btnNegative = okButton;
    this.message = textMessage;
  }

  public final TextView title;

  public final Button btnPositive;

  public final Button btnNegative;

  /**
   * Index of the root view in the bindings array that a subclass receives; the layout root sits in
   * slot 0.
   */
  public static final int rootIndex = 0;

  @NonNull
  public static BehanceAlertDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true and a non-null root, the inflated view is added to root; otherwise
    // root only supplies layout parameters. The default binding component may be null.
    return ViewDataBinding.<BehanceAlertDialogBinding>inflateInternal(inflater, com.telvono.becore.R.layout.behance_alert_dialog, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }
}
