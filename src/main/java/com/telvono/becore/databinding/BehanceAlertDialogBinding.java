package com.telvono.becore.databinding;

import androidx.databinding.DataBindingUtil;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Fields are filled by argument position, not by name: cancelButton becomes titleText,
 * neutralButton positiveButton, okButton negativeButton.
 */
public abstract class BehanceAlertDialogBinding extends ViewDataBinding {
  public final TextView messageText;

  public BehanceAlertDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout buttonsSection, TextView cancelButton, Button neutralButton, Button okButton,
      TextView textMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = cancelButton;
    this.positiveButton = neutralButton;
    this.negativeButton = okButton;
    this.messageText = textMessage;
  }

  public final TextView titleText;

  public final Button positiveButton;

  public final Button negativeButton;

  /**
   * The root view sits in slot 0 of the bindings array.
   */
  public static final int rootIndex = 0;

  @NonNull
  public static BehanceAlertDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<BehanceAlertDialogBinding>inflateInternal(inflater, com.telvono.becore.R.layout.behance_alert_dialog, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }
}
