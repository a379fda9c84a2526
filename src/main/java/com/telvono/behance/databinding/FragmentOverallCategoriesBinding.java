/*
 * Holds five category radio buttons of the categories layout as typed fields. The layout container
 * and two spacers are accepted by the constructor but get no field.
 */
package com.telvono.behance.databinding;

import android.view.View;
import android.widget.RadioButton;
import android.widget.Space;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentOverallCategoriesBinding extends ViewDataBinding {
    public final RadioButton categoryRadio1;
    public final RadioButton categoryRadio2;
    public final RadioButton categoryRadio3;
    public final RadioButton categoryRadio4;
    public final RadioButton categoryRadio5;

    /**
     * Arguments arrive by position from the subclass, which passes the radios in the order 1 to 5
     * whatever their slot numbers.
     */
    public FragmentOverallCategoriesBinding(Object bindingComponent, View root, int localFieldCount, RadioButton categoryRadio1, RadioButton categoryRadio2, RadioButton categoryRadio3, RadioButton categoryRadio4, RadioButton categoryRadio5, ConstraintLayout constraintLayout, Space space, Space space2) {
        super(bindingComponent, root, localFieldCount);
        this.categoryRadio1 = categoryRadio1;
        this.categoryRadio2 = categoryRadio2;
        this.categoryRadio3 = categoryRadio3;
        this.categoryRadio4 = categoryRadio4;
        this.categoryRadio5 = categoryRadio5;
    }
}
