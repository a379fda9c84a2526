/*
 * Declares typed view handles for a job inquiry form, so that a subclass hands the views in once
 * and callers reach them as public final fields. The constructor passes the binding component,
 * root view and local field count straight to ViewDataBinding. It then copies view arguments into
 * fields, many under names unlike the parameter that fills them. Nothing here observes data or
 * writes view properties.
 */
package com.telvono.behance.databinding;

public abstract class FragmentInquiryJobBinding extends androidx.databinding.ViewDataBinding {
    public final android.view.View thirdDivider;
    public final androidx.appcompat.widget.AppCompatEditText fourthEditText;
    /**
     * footerLayout holds the ConstraintLayout argument that sits just before toolbar at the end of
     * the parameter list, not top, middle or bottom.
     */
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout footerLayout;
    /**
     * topLayout, middleLayout and bottomLayout take the top, middle and bottom arguments, the
     * first three views in the list, in that order.
     */
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout topLayout;
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout middleLayout;
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout bottomLayout;
    @androidx.annotation.NonNull
    public final android.widget.CheckBox checkBox;
    @androidx.annotation.NonNull
    public final android.widget.TextView labelText;
    /**
     * firstRadioButton and secondRadioButton come from alarmYesRB and alarmNoRB; a
     * ConstraintLayout parameter sits between them in the list, so keep that order when changing
     * the signature.
     */
    @androidx.annotation.NonNull
    public final android.widget.RadioButton firstRadioButton;
    @androidx.annotation.NonNull
    public final android.widget.RadioButton secondRadioButton;
    /**
     * Holds the SwitchCompat passed as priceSwitch.
     */
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.SwitchCompat switchView;
    /**
     * inputLayout, divider and editText come from minPriceLabel, bottomPriceDivider and
     * minPriceValue. The second group follows the same label, divider, value pattern with the
     * topPrice arguments, and the third with the pricingType arguments but without a divider.
     * thirdDivider instead goes with fourthEditText.
     */
    @androidx.annotation.NonNull
    public final com.google.android.material.textfield.TextInputLayout inputLayout;
    @androidx.annotation.NonNull
    public final android.view.View divider;
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatEditText editText;
    @androidx.annotation.NonNull
    public final com.google.android.material.textfield.TextInputLayout secondInputLayout;
    @androidx.annotation.NonNull
    public final android.view.View secondDivider;
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatEditText secondEditText;
    @androidx.annotation.NonNull
    public final com.google.android.material.textfield.TextInputLayout thirdInputLayout;
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatEditText thirdEditText;
    @androidx.annotation.NonNull
    public final android.widget.CheckBox secondCheckBox;
    @androidx.annotation.NonNull
    public final android.widget.Button submitButton;
    @androidx.annotation.NonNull
    public final com.google.android.material.textfield.TextInputLayout fourthInputLayout;
    /**
     * headerText and subtitleText come from headerTV and subtitleTV, the fourth and fifth views in
     * the parameter list, ahead of the check box.
     */
    @androidx.annotation.NonNull
    public final android.widget.TextView headerText;
    @androidx.annotation.NonNull
    public final android.widget.TextView subtitleText;
    @androidx.annotation.NonNull
    public final android.widget.TextView footerText;
    /**
     * Holds an included layout's binding from the becore databinding package rather than a View.
     */
    @androidx.annotation.NonNull
    public final com.telvono.becore.databinding.ItemToolbarWithBackIconTitleBinding toolbar;
    /**
     * Holds 0; nothing in this class reads it.
     */
    public static final int layoutId = 0;

    /**
     * Parameter order is the contract with the subclass that calls this. Where neighbours share a
     * type, reordering moves an argument onto the wrong field without any compile error.
     */
    public FragmentInquiryJobBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount, androidx.constraintlayout.widget.ConstraintLayout top, androidx.constraintlayout.widget.ConstraintLayout middle, androidx.constraintlayout.widget.ConstraintLayout bottom, android.widget.TextView headerTV, android.widget.TextView subtitleTV, android.widget.CheckBox checkboxCT, android.widget.TextView labelText, android.view.View divider, android.widget.RadioButton alarmYesRB, androidx.constraintlayout.widget.ConstraintLayout alarmsWarningsLayout, android.widget.RadioButton alarmNoRB, androidx.constraintlayout.widget.ConstraintLayout alarmPhoneLayout, android.widget.TextView footerText, androidx.constraintlayout.widget.ConstraintLayout switchContainer, androidx.appcompat.widget.SwitchCompat priceSwitch, com.google.android.material.textfield.TextInputLayout minPriceLabel, android.view.View bottomPriceDivider, androidx.appcompat.widget.AppCompatEditText minPriceValue, com.google.android.material.textfield.TextInputLayout topPriceLabel, android.view.View bottomPricingDivider, androidx.appcompat.widget.AppCompatEditText topPriceValue, com.google.android.material.textfield.TextInputLayout pricingTypeLabel, androidx.appcompat.widget.AppCompatEditText pricingTypeValue, android.widget.CheckBox fullTimeCTBX, android.widget.ScrollView scrollView, android.widget.Button submitBtn, com.google.android.material.textfield.TextInputLayout paypalEmailLabel, android.view.View bottomEmailDivider, androidx.appcompat.widget.AppCompatEditText paypalEmailValue, androidx.constraintlayout.widget.ConstraintLayout paypalEmailError, com.telvono.becore.databinding.ItemToolbarWithBackIconTitleBinding toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.thirdDivider = bottomEmailDivider;
        this.fourthEditText = paypalEmailValue;
        this.footerLayout = paypalEmailError;
        this.topLayout = top;
        this.middleLayout = middle;
        this.bottomLayout = bottom;
        this.checkBox = checkboxCT;
        this.labelText = labelText;
        this.firstRadioButton = alarmYesRB;
        this.secondRadioButton = alarmNoRB;
        this.switchView = priceSwitch;
        this.inputLayout = minPriceLabel;
        this.divider = bottomPriceDivider;
        this.editText = minPriceValue;
        this.secondInputLayout = topPriceLabel;
        this.secondDivider = bottomPricingDivider;
        this.secondEditText = topPriceValue;
        this.thirdInputLayout = pricingTypeLabel;
        this.thirdEditText = pricingTypeValue;
        this.secondCheckBox = fullTimeCTBX;
        this.submitButton = submitBtn;
        this.fourthInputLayout = paypalEmailLabel;
        this.headerText = headerTV;
        this.subtitleText = subtitleTV;
        this.footerText = footerText;
        this.toolbar = toolbar;
    }
}
