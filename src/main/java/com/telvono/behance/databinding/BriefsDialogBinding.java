/*
 * Abstract binding for a dialog layout that holds texts, two buttons, a card, an image, a category
 * RecyclerView, a progress bar and an included toolbar binding. The constructor stores each view
 * reference it receives in the public final field of the same name. It also tells ViewDataBinding
 * that there is 1 observable local field. DEFAULT_VALUE is a public constant of 0 that callers can
 * read.
 */
package com.telvono.behance.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telvono.becore.databinding.ItemToolbarWithBackTitleBinding;

public abstract class BriefsDialogBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE = 0;
    public final TextView firstText;
    public final CardView cardSubmitWork;
    public final ImageView imageView;
    public final RecyclerView rvCategories;
    public final TextView secondText;
    public final RelativeLayout relativeLayout;
    public final Button firstButton;
    public final Button secondButton;
    public final TextView thirdText;
    public final TextView fourthText;
    public final TextView fifthText;
    public final ProgressBar pbCheck;
    public final ConstraintLayout constraintLayout;
    public final TextView sixthText;
    public final TextView seventhText;
    /**
     * The toolbar is a nested binding rather than a View, so the subclass must pass execute,
     * pending-check and invalidate calls on to it.
     */
    public final ItemToolbarWithBackTitleBinding toolbarBriefsDialog;
    public final TextView eighthText;

    /**
     * Each argument maps to the field of the same name by position. Most arguments share the
     * TextView or Button type, so swapping two of them still compiles but binds the wrong view.
     */
    public BriefsDialogBinding(DataBindingComponent _bindingComponent, View _root, TextView firstText, CardView cardSubmitWork, ImageView imageView, RecyclerView rvCategories, TextView secondText, RelativeLayout relativeLayout, Button firstButton, Button secondButton, TextView thirdText, TextView fourthText, TextView fifthText, ProgressBar pbCheck, ConstraintLayout constraintLayout, TextView sixthText, TextView seventhText, ItemToolbarWithBackTitleBinding toolbarBriefsDialog, TextView eighthText) {
        // The 1 reserves one observable local field in ViewDataBinding, where several sibling
        // bindings pass 0.
        super(_bindingComponent, _root, 1);
        this.firstText = firstText;
        this.cardSubmitWork = cardSubmitWork;
        this.imageView = imageView;
        this.rvCategories = rvCategories;
        this.secondText = secondText;
        this.relativeLayout = relativeLayout;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
        this.fifthText = fifthText;
        this.pbCheck = pbCheck;
        this.constraintLayout = constraintLayout;
        this.sixthText = sixthText;
        this.seventhText = seventhText;
        this.toolbarBriefsDialog = toolbarBriefsDialog;
        this.eighthText = eighthText;
    }
}
