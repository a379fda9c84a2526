/*
 * Exposes the controls of a layout under ordinal field names: three buttons, eleven text views, a
 * spinner, three check boxes, two range sliders and an included toolbar binding. The constructor
 * receives them under descriptive parameter names and assigns each one to an ordinal field. The
 * assignment list is the only link between, say, firstButton and addSizeButton.
 */
package com.telvono.behance.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.telvono.becore.databinding.ItemToolbarWithBackTitleBinding;

public abstract class FragmentFontComparisonBinding extends ViewDataBinding {
    
    public final Button firstButton;

    
    public final TextView firstText;
    
    public final TextView secondText;
    
    public final TextView thirdText;
    
    public final TextView fourthText;

    
    public final Button secondButton;
    
    public final TextView fifthText;
    
    public final TextView sixthText;
    
    public final TextView seventhText;
    
    public final Spinner spinner;
    
    public final CheckBox firstCheckBox;
    
    public final CheckBox secondCheckBox;
    
    public final CheckBox thirdCheckBox;
    
    public final com.google.android.material.slider.RangeSlider firstSlider;
    
    public final TextView eighthText;
    
    public final com.google.android.material.slider.RangeSlider secondSlider;
    
    public final TextView ninthText;

    
    public final Button thirdButton;
    
    public final TextView tenthText;
    
    public final TextView eleventhText;
    public static final int layoutId = 0;
    /**
     * Ordinals follow parameter order within each view type and skip the other types. For example,
     * singleSize is the third TextView parameter and becomes thirdText, and twoPairingsText, the
     * seventh, becomes seventhText. Likewise addRecommendedSizeButton, the third Button, becomes
     * thirdButton.
     */
    public FragmentFontComparisonBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button addSizeButton
        , TextView maxSizeText
        , TextView maxSizeEditText
        , TextView singleSize
        , android.widget.Button addApprovedSizeButton
        , TextView approvedSizesText
        , TextView approvedSizeTextEditText
        , TextView singleSizeWithApprovedSize
        , Spinner lineHeightMenu
        , CheckBox pairingsCheckBox
        , CheckBox italicsCheckBox
        , CheckBox verticalRythmsCheckBox
        , com.google.android.material.slider.RangeSlider twoPairingsSlider
        , TextView twoPairingsText
        , com.google.android.material.slider.RangeSlider threePairingsSlider
        , TextView threePairingsText
        , android.widget.Button addRecommendedSizeButton
        , TextView maxSizeRecommendedText
        , TextView maxSizeRecommendedEditText
        , TextView singleSizeWithRecommended
        , ItemToolbarWithBackTitleBinding toolbarBinding
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        // Every argument arrives positionally from the Impl's casts, so reordering parameters
        // changes which view each ordinal field holds without any type error when both positions
        // are TextViews.
        this.firstButton = addSizeButton;
        this.firstText = maxSizeText;
        this.secondText = maxSizeEditText;
        this.thirdText = singleSize;
        this.secondButton = addApprovedSizeButton;
        this.fourthText = approvedSizesText;
        this.fifthText = approvedSizeTextEditText;
        this.sixthText = singleSizeWithApprovedSize;
        // The spinner parameter name suggests a line height menu, but only the assignment fixes
        // which view this field is.
        this.spinner = lineHeightMenu;
        this.firstCheckBox = pairingsCheckBox;
        this.secondCheckBox = italicsCheckBox;
        this.thirdCheckBox = verticalRythmsCheckBox;
        this.firstSlider = twoPairingsSlider;
        this.seventhText = twoPairingsText;
        this.secondSlider = threePairingsSlider;
        this.eighthText = threePairingsText;
        this.thirdButton = addRecommendedSizeButton;
        this.ninthText = maxSizeRecommendedText;
        this.tenthText = maxSizeRecommendedEditText;
        this.eleventhText = singleSizeWithRecommended;
        this.toolbarBinding = toolbarBinding;
    }

    
    /**
     * Declared after the constructor that assigns it, which Java allows for a final field as long
     * as it is set exactly once.
     */
    public final ItemToolbarWithBackTitleBinding toolbarBinding;
}
