/*
 * Holds final references to the feedback options bottom sheet's two buttons, a radio group and
 * eight radio buttons, and inflates that layout through the data binding library.
 */
package com.telvono.behance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class BottomSheetFeedbackOptionsBinding extends ViewDataBinding {

    /**
     * Fixed at 0 by the static block below.
     */
    public static final int DEFAULT_VALUE;

    public final android.widget.RadioButton optionInboxRadioButton;

  public final android.widget.RadioButton optionProjectwiseRadioButton;

  public final android.widget.RadioButton optionOtherRadioButton;

  public final Button firstButton;

    public final Button secondButton;

    public final RadioButton radioOptionOne;

    public final RadioButton radioOptionTwo;

    public final RadioButton radioOptionThree;

    public final RadioButton radioOptionFour;

    public final RadioButton radioOptionFive;

    /**
     * The group sits in slot 3 of the Impl, while its five numbered buttons take slots 4 to 8.
     */
    public final RadioGroup optionsGroup;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * The first two arguments are stored under other names: sendFeedbackButton as firstButton and
     * cancelButtonHome as secondButton. optionsGroup follows the five numbered radio buttons, and
     * the three named option buttons come last, so callers must keep this order.
     */
    public BottomSheetFeedbackOptionsBinding(Object bindingComponent, View root, int localFieldCount
        , android.widget.Button sendFeedbackButton
        , android.widget.Button cancelButtonHome
        , android.widget.RadioButton radioOptionOne
        , android.widget.RadioButton radioOptionTwo
        , android.widget.RadioButton radioOptionThree
        , android.widget.RadioButton radioOptionFour
        , android.widget.RadioButton radioOptionFive
        , android.widget.RadioGroup optionsGroup
        , android.widget.RadioButton optionInboxRadioButton, android.widget.RadioButton optionProjectwiseRadioButton, android.widget.RadioButton optionOtherRadioButton) {
        // localFieldCount is passed on before any field is set; the Impl passes 0.
        super(bindingComponent, root, localFieldCount);
    this.optionInboxRadioButton = optionInboxRadioButton;
    this.optionProjectwiseRadioButton = optionProjectwiseRadioButton;
    this.optionOtherRadioButton = optionOtherRadioButton;
        this.firstButton = sendFeedbackButton;
        this.secondButton = cancelButtonHome;
        this.radioOptionOne = radioOptionOne;
        this.radioOptionTwo = radioOptionTwo;
        this.radioOptionThree = radioOptionThree;
        this.radioOptionFour = radioOptionFour;
        this.radioOptionFive = radioOptionFive;
        this.optionsGroup = optionsGroup;
    }

    @NonNull
    public static BottomSheetFeedbackOptionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Inflates bottom_sheet_feedback_options into root, attaching it only when attachToRoot is
        // true, and returns the binding built by the default component.
        return ViewDataBinding.<BottomSheetFeedbackOptionsBinding>inflateInternal(inflater, com.telvono.behance.R.layout.bottom_sheet_feedback_options, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }
}
