/*
 * Holds the three TextView sort options of a jobs sort popup, each stored once by the constructor.
 */
package com.telvono.behance.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class PopupWindowJobsSortMenuBinding extends ViewDataBinding {
    public static final int LOCAL_FIELD_COUNT;
    public final TextView sortOptionA;
    public final TextView sortOptionB;
    public final TextView sortOptionC;

    static {
        LOCAL_FIELD_COUNT = 0;
    }

    /**
     * Parameter order picks each field's view; the subclass passes slots 3, 1 and 2.
     */
    public PopupWindowJobsSortMenuBinding(Object bindingComponent, View root, int localFieldCount, TextView sortOptionA, TextView sortOptionB, TextView sortOptionC) {
        super(bindingComponent, root, localFieldCount);
        this.sortOptionA = sortOptionA;
        this.sortOptionB = sortOptionB;
        this.sortOptionC = sortOptionC;
    }
}
