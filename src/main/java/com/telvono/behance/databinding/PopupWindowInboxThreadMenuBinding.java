/*
 * Holds the labels and dividers of an inbox thread menu popup with nine options, stored once by
 * the constructor. The constructor takes 17 views, nine labels and eight dividers, but keeps 14:
 * options 2, 5 and 6 pass a divider that no field stores, and option 3 has no divider at all.
 */
package com.telvono.behance.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class PopupWindowInboxThreadMenuBinding extends ViewDataBinding {
    public static final int LOCAL_FIELD_COUNT;
    public final TextView option1Label;
    /**
     * Typed as plain View, so whatever view the layout uses as a divider fits.
     */
    public final View option1Divider;
    public final TextView option2Label;
    public final TextView option3Label;
    public final TextView option4Label;
    public final View option4Divider;
    public final TextView option5Label;
    public final TextView option6Label;
    public final TextView option7Label;
    public final View option7Divider;
    public final TextView option8Label;
    public final View option8Divider;
    public final TextView option9Label;
    public final View option9Divider;

    static {
        LOCAL_FIELD_COUNT = 0;
    }

    /**
     * Each label parameter is followed by its option's divider where one exists, and the subclass
     * relies on this order when it passes its slots.
     */
    public PopupWindowInboxThreadMenuBinding(Object bindingComponent, View root, int localFieldCount, TextView option1Label, View option1Divider, TextView option2Label, View option2Divider, TextView option3Label, TextView option4Label, View option4Divider, TextView option5Label, View option5Divider, TextView option6Label, View option6Divider, TextView option7Label, View option7Divider, TextView option8Label, View option8Divider, TextView option9Label, View option9Divider) {
        super(bindingComponent, root, localFieldCount);
        this.option1Label = option1Label;
        this.option1Divider = option1Divider;
        this.option2Label = option2Label;
        this.option3Label = option3Label;
        this.option4Label = option4Label;
        this.option4Divider = option4Divider;
        this.option5Label = option5Label;
        this.option6Label = option6Label;
        this.option7Label = option7Label;
        this.option7Divider = option7Divider;
        this.option8Label = option8Label;
        this.option8Divider = option8Divider;
        this.option9Label = option9Label;
        this.option9Divider = option9Divider;
    }
}
