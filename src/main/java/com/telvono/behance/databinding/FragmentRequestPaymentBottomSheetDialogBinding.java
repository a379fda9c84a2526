/*
 * Holds references to the views of the request-payment bottom sheet and offers a static inflate
 * for fragment_request_payment_bottom_sheet_dialog. The constructor takes twenty-four views and
 * keeps twenty-two of them in final fields, dropping contentLayout and hintView. One field is a
 * nested binding for the upsell banner rather than a plain view.
 */
package com.telvono.behance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class FragmentRequestPaymentBottomSheetDialogBinding extends ViewDataBinding {
  /**
   * Like the other fields, this is set only from the last four constructor parameters, which
   * follow all the other views.
   */
  @NonNull
  public final android.widget.ImageButton closeButton;

  public final android.widget.EditText paymentAmount;

  public final android.widget.TextView amountErrorMessage;

  public final android.widget.EditText categoriesInput;

  public final TextView titleView;

  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final TextView feeLabel;

  @NonNull
  public final ImageView closeImage;

  /**
   * Wraps amountInput. Error and hint display for the amount belong to this layout, not to the
   * inner field.
   */
  @NonNull
  public final TextInputLayout amountInputLayout;

  @NonNull
  public final TextInputEditText amountInput;

  @NonNull
  public final TextView currencyLabel;

  @NonNull
  public final TextInputLayout noteInputLayout;

  @NonNull
  public final TextInputEditText noteInput;

  @NonNull
  public final FrameLayout bottomFrame;

  @NonNull
  public final EditText descriptionEdit;

  @NonNull
  public final ConstraintLayout buttonContainer;

  @NonNull
  public final TextView errorText;

  /**
   * A nested binding for an included layout, not a view. Its own fields give access to the views
   * inside the banner.
   */
  @NonNull
  public final LayoutPaymentUpsellBinding upsellBanner;

  @NonNull
  public final TextView payButtonText;

  @NonNull
  public final TextView footerText;

  @NonNull
  public final ScrollView scrollContainer;

  @NonNull
  public final TextView helpText;

  /**
   * The parameter order (titleView first, then contentFrame and so on, ending with closeButton,
   * paymentAmount, amountErrorMessage and categoriesInput) differs from the field declaration
   * order. Callers must follow the parameters. contentLayout and hintView are accepted but not
   * stored.
   */
  public FragmentRequestPaymentBottomSheetDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView titleView, FrameLayout contentFrame, TextView feeLabel,
      ImageView closeImage, TextInputLayout amountInputLayout, TextInputEditText amountInput,
      TextView currencyLabel, TextInputLayout noteInputLayout, TextInputEditText noteInput,
      FrameLayout bottomFrame, EditText descriptionEdit, ConstraintLayout buttonContainer,
      LinearLayout contentLayout, TextView errorText, LayoutPaymentUpsellBinding upsellBanner,
      TextView payButtonText, TextView footerText, ScrollView scrollContainer, TextView hintView,
      TextView helpText, android.widget.ImageButton closeButton, android.widget.EditText paymentAmount, android.widget.TextView amountErrorMessage, android.widget.EditText categoriesInput) {
    // _localFieldCount goes to ViewDataBinding before any field is set. The assignments that
    // follow only copy references.
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.paymentAmount = paymentAmount;
    this.amountErrorMessage = amountErrorMessage;
    this.categoriesInput = categoriesInput;
    this.titleView = titleView;
    this.contentFrame = contentFrame;
    this.feeLabel = feeLabel;
    this.closeImage = closeImage;
    this.amountInputLayout = amountInputLayout;
    this.amountInput = amountInput;
    this.currencyLabel = currencyLabel;
    this.noteInputLayout = noteInputLayout;
    this.noteInput = noteInput;
    this.bottomFrame = bottomFrame;
    this.descriptionEdit = descriptionEdit;
    this.buttonContainer = buttonContainer;
    this.errorText = errorText;
    this.upsellBanner = upsellBanner;
    this.payButtonText = payButtonText;
    this.footerText = footerText;
    this.scrollContainer = scrollContainer;
    this.helpText = helpText;
  }

  /**
   * Inflates fragment_request_payment_bottom_sheet_dialog with the default binding component. root
   * takes the new tree only when attachToRoot is true and may be null otherwise.
   */
  @NonNull
  public static FragmentRequestPaymentBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<FragmentRequestPaymentBottomSheetDialogBinding>inflateInternal(inflater, com.telvono.behance.R.layout.fragment_request_payment_bottom_sheet_dialog, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }
}
