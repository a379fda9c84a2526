/*
 * Holds final handles to two text views, approve and reject, and two buttons, resume and start
 * over, copied from the constructor.
 */
package com.telvono.behance.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ReviewPreviewActionsBinding extends ViewDataBinding {
  public final android.widget.Button resumeBtn;

  public final android.widget.Button startOverBtn;

  public final TextView approveText;

  public final TextView rejectText;

  /**
   * Each pair shares a type, so the order of the two TextView and the two Button arguments decides
   * which field gets which view.
   */
  public ReviewPreviewActionsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView approveText, TextView rejectText, android.widget.Button resumeBtn, android.widget.Button startOverBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.resumeBtn = resumeBtn;
    this.startOverBtn = startOverBtn;
    this.approveText = approveText;
    this.rejectText = rejectText;
  }
}
