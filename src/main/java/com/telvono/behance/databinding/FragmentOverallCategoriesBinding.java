package com.telvono.behance.databinding;

import android.view.View;
import android.widget.RadioButton;
import android.widget.Space;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the five category radio buttons. Each field is final and assigned once, in the
 * constructor.
 */
public abstract class FragmentOverallCategoriesBinding extends ViewDataBinding {
    public final RadioButton categoryRadio1;
    public final RadioButton categoryRadio2;
    public final RadioButton categoryRadio3;
    public final RadioButton categoryRadio4;
    public final RadioButton categoryRadio5;

    public FragmentOverallCategoriesBinding(Object obj, View view, int i, RadioButton radioButton, RadioButton radioButton2, RadioButton radioButton3, RadioButton radioButton4, RadioButton radioButton5, ConstraintLayout constraintLayout, Space space, Space space2) {
        super(obj, view, i);
        this.categoryRadio1 = radioButton;
        this.categoryRadio2 = radioButton2;
        this.categoryRadio3 = radioButton3;
        this.categoryRadio4 = radioButton4;
        // Field numbers do not follow slot order: categoryRadio1 receives bindings[7] and
        // categoryRadio5 receives bindings[3].
        this.categoryRadio5 = radioButton5;
    }
}
