/*
 * Holds the four TextView options of a hire type filter popup, each stored once by the
 * constructor.
 */
package com.telvono.behance.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class PopupWindowHireTypeFilterBinding extends ViewDataBinding {
    public static final int LOCAL_FIELD_COUNT;
    public final TextView optionOne;
    public final TextView optionTwo;
    public final TextView optionThree;
    public final TextView optionFour;

    static {
        LOCAL_FIELD_COUNT = 0;
    }

    /**
     * Parameter order decides which view each field gets; the subclass passes slots 1, 3, 4 and 2
     * in that order.
     */
    public PopupWindowHireTypeFilterBinding(Object bindingComponent, View root, int localFieldCount, TextView optionOne, TextView optionTwo, TextView optionThree, TextView optionFour) {
        super(bindingComponent, root, localFieldCount);
        this.optionOne = optionOne;
        this.optionTwo = optionTwo;
        this.optionThree = optionThree;
        this.optionFour = optionFour;
    }
}
