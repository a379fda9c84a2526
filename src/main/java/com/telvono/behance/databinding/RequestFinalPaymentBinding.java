/*
 * Exposes six views of the final-payment request layout as final fields: the root frame, the
 * status image, and the amount, description, due date and fee texts. It also offers an inflate
 * factory that passes the layout resource to ViewDataBinding.inflateInternal with the default
 * binding component.
 */
package com.telvono.behance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class RequestFinalPaymentBinding extends ViewDataBinding {
  public static final int DEFAULT_INDEX = 0;

  public final TextView amountText;

  public final TextView descriptionText;

  public final TextView dueDateText;

  public final TextView feeText;

  public final FrameLayout rootFrame;

  public final ImageView statusImage;

  /**
   * Seven of the ten parameters are TextView, so argument position alone decides which text view
   * lands in amountText, feeText, descriptionText or dueDateText.
   */
  public RequestFinalPaymentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout rootFrame, TextView statusText, ConstraintLayout contentLayout,
      TextView descriptionText, TextView taxText, TextView feeText,
      ImageView statusImage, TextView amountText, TextView totalText, TextView dueDateText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootFrame = rootFrame;
    this.amountText = amountText;
    this.feeText = feeText;
    this.statusImage = statusImage;
    this.descriptionText = descriptionText;
    this.dueDateText = dueDateText;
  }

  @NonNull
  public static RequestFinalPaymentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<RequestFinalPaymentBinding>inflateInternal(inflater, com.telvono.behance.R.layout.request_final_payment, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }
}
