/*
 * Base binding that keeps three views from the layout a subclass passes in: titleText, amountText
 * and rootLayout.
 */
package com.telvono.behance.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class InboxRequestPaymentAttachmentPreviewBinding
  extends ViewDataBinding
{
  public final TextView amountText;
  public final ConstraintLayout rootLayout;
  public final TextView titleText;
  
  /**
   * The parameter order must match the subclass's casts. titleText is the fourth view argument and
   * amountText the fifth.
   */
  public InboxRequestPaymentAttachmentPreviewBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout firstLinearLayout, ConstraintLayout contentLayout, TextView text, TextView titleText, TextView amountText, CardView cardView, LinearLayout secondLinearLayout, ConstraintLayout rootLayout)
  {
    super(bindingComponent, root, localFieldCount);
    this.titleText = titleText;
    this.amountText = amountText;
    this.rootLayout = rootLayout;
  }
}
