/*
 * Abstract binding for the screen that edits hire-me availability. It exposes two text input
 * layouts with their edit texts and views, several labels, two switches, a constraint Group, two
 * day layouts, a price RangeSlider, an image, two CheckedTextViews and an included toolbar
 * binding. The constructor copies each of its 22 view arguments into the public final field of the
 * same name. It also registers 1 observable local field with ViewDataBinding.
 */
package com.telvono.behance.databinding;

import android.view.View;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telvono.becore.databinding.ItemToolbarWithBackDoneBinding;
import com.google.android.material.slider.RangeSlider;
import com.google.android.material.textfield.TextInputLayout;

public abstract class FragmentEditHireMeAvailabilityBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE = 0;
    public final TextInputLayout firstInputLayout;
    public final View firstView;
    public final AppCompatEditText firstInput;
    public final TextView firstText;
    public final TextView secondText;
    public final SwitchCompat firstSwitch;
    /**
     * A constraint Group applies visibility to all the views it references, so setting it shows or
     * hides several views at once.
     */
    public final Group group;
    public final SwitchCompat secondSwitch;
    public final ConstraintLayout layoutDay1;
    public final ConstraintLayout layoutDay2;
    public final TextView thirdText;
    public final TextView fourthText;
    public final TextView fifthText;
    /**
     * RangeSlider can hold several thumb values, so the range is read through getValues as a list
     * rather than as one value.
     */
    public final RangeSlider priceRangeSlider;
    public final ImageView imageView;
    /**
     * CheckedTextView keeps a checked state next to its text; firstCheckedText and
     * secondCheckedText each keep their own.
     */
    public final CheckedTextView firstCheckedText;
    public final TextView sixthText;
    public final TextInputLayout secondInputLayout;
    public final View secondView;
    public final AppCompatEditText secondInput;
    /**
     * Nested binding for the included toolbar; its views are reached through this binding object,
     * not through a View.
     */
    public final ItemToolbarWithBackDoneBinding hirefragmentToolbar;
    public final CheckedTextView secondCheckedText;

    /**
     * Arguments are positional and many share a type: six TextViews, two SwitchCompats, two
     * ConstraintLayouts, two TextInputLayouts, two AppCompatEditTexts, two plain Views and two
     * CheckedTextViews. A swapped pair therefore still compiles but binds the wrong view.
     */
    public FragmentEditHireMeAvailabilityBinding(DataBindingComponent bindingComponent, View root,
                                                 TextInputLayout firstInputLayout,
                                                 View firstView,
                                                 AppCompatEditText firstInput,
                                                 TextView firstText,
                                                 TextView secondText,
                                                 SwitchCompat firstSwitch,
                                                 Group group,
                                                 SwitchCompat secondSwitch,
                                                 ConstraintLayout layoutDay1,
                                                 ConstraintLayout layoutDay2,
                                                 TextView thirdText,
                                                 TextView fourthText,
                                                 TextView fifthText,
                                                 RangeSlider priceRangeSlider,
                                                 ImageView imageView,
                                                 CheckedTextView firstCheckedText,
                                                 TextView sixthText,
                                                 TextInputLayout secondInputLayout,
                                                 View secondView,
                                                 AppCompatEditText secondInput,
                                                 ItemToolbarWithBackDoneBinding hirefragmentToolbar,
                                                 CheckedTextView secondCheckedText) {

        // The 1 tells ViewDataBinding to reserve one observable local field.
        super(bindingComponent, root, 1);
        this.firstInputLayout = firstInputLayout;
        this.firstView = firstView;
        this.firstInput = firstInput;
        this.firstText = firstText;
        this.secondText = secondText;
        this.firstSwitch = firstSwitch;
        this.group = group;
        this.secondSwitch = secondSwitch;
        this.layoutDay1 = layoutDay1;
        this.layoutDay2 = layoutDay2;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
        this.fifthText = fifthText;
        this.priceRangeSlider = priceRangeSlider;
        this.imageView = imageView;
        this.firstCheckedText = firstCheckedText;
        this.sixthText = sixthText;
        this.secondInputLayout = secondInputLayout;
        this.secondView = secondView;
        this.secondInput = secondInput;
        this.hirefragmentToolbar = hirefragmentToolbar;
        this.secondCheckedText = secondCheckedText;
    }
}
