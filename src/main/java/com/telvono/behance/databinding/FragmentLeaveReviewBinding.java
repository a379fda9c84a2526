package com.telvono.behance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class FragmentLeaveReviewBinding extends ViewDataBinding {
  /**
   * This field and the five after it are filled from slots 24 to 29, which the implementation's id
   * table keys by named resource ids rather than by number.
   */
  @NonNull
  public final android.widget.TextView recommendLabel;

  public final android.widget.RadioGroup recommendationGroup;

  public final android.widget.TextView letUsKnowWhyLabel;

  public final android.widget.TextView selectedFeedbackOption;

  /**
   * A plain EditText, separate from the Material TextInputEditText fields used elsewhere in the
   * form.
   */
  public final android.widget.EditText tellUsMore;

  public final android.widget.TextView onlyBehanceAccess;

  public final ImageView imageView;

  @NonNull
  public final Button button;

  @NonNull
  public final ImageButton imageButton;

  @NonNull
  public final TextInputEditText inputEditText;

  @NonNull
  public final TextInputLayout inputLayout;

  @NonNull
  public final RadioButton extraRadioButton;

  @NonNull
  public final TextView headerView;

  @NonNull
  public final RadioButton otherRadioButton;

  @NonNull
  public final TextView captionView;

  @NonNull
  public final TextInputEditText reviewInputEditText;

  @NonNull
  public final TextInputLayout reviewInputLayout;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final TextView textView;

  @NonNull
  public final RadioGroup ratingGroup;

  @NonNull
  public final RadioButton radioButton;

  @NonNull
  public final TextView subtitleView;

  @NonNull
  public final TextView labelView;

  @NonNull
  public final TextView hintView;

  /**
   * Argument positions are the contract with the implementation's super call: each position must
   * line up with the cast at the same position there, or views land in the wrong fields.
   */
  public FragmentLeaveReviewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imageView, Button button, ImageButton imageButton,
      TextInputLayout inputLayout, TextInputEditText inputEditText, TextView textView,
      RadioButton radioButton, RadioButton otherRadioButton, TextView captionView,
      FrameLayout fragmentContainer, TextView headerView, TextView subtitleView, TextView hintView,
      RadioGroup ratingGroup, ScrollView scrollView, TextView labelView, Space space,
      Button cancelButton, TextView textView2, TextInputLayout reviewInputLayout,
      TextInputEditText reviewInputEditText, TextView captionView2, RadioButton extraRadioButton, android.widget.TextView recommendLabel, android.widget.RadioGroup recommendationGroup, android.widget.TextView letUsKnowWhyLabel, android.widget.TextView selectedFeedbackOption, android.widget.EditText tellUsMore, android.widget.TextView onlyBehanceAccess) {
    // The local field count tells the base class how many observable fields it tracks; the
    // implementation passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.recommendLabel = recommendLabel;
    this.recommendationGroup = recommendationGroup;
    this.letUsKnowWhyLabel = letUsKnowWhyLabel;
    this.selectedFeedbackOption = selectedFeedbackOption;
    this.tellUsMore = tellUsMore;
    this.onlyBehanceAccess = onlyBehanceAccess;
    this.imageView = imageView;
    this.button = button;
    this.imageButton = imageButton;
    this.inputLayout = inputLayout;
    this.inputEditText = inputEditText;
    this.textView = textView;
    this.radioButton = radioButton;
    this.otherRadioButton = otherRadioButton;
    this.captionView = captionView;
    this.subtitleView = subtitleView;
    this.hintView = hintView;
    this.ratingGroup = ratingGroup;
    this.labelView = labelView;
    this.cancelButton = cancelButton;
    this.headerView = headerView;
    this.reviewInputLayout = reviewInputLayout;
    this.reviewInputEditText = reviewInputEditText;
    this.extraRadioButton = extraRadioButton;
  }

  /**
   * attachToRoot follows LayoutInflater: when true the inflated view is added to root; root may be
   * null, in which case the view is returned unattached.
   */
  @NonNull
  public static FragmentLeaveReviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses DataBindingUtil's process-wide default component, so any binding adapters come from
    // that component rather than a caller-supplied one.
    return ViewDataBinding.<FragmentLeaveReviewBinding>inflateInternal(inflater, com.telvono.behance.R.layout.fragment_leave_review, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }
}
