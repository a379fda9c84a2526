/*
 * Gives direct access to the icon image and label text of a profile milestone list row. A subclass
 * passes both views in from the inflated layout, and the final fields do not change afterwards.
 */
package com.telvono.behance.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ListItemProfileMilestoneBinding extends ViewDataBinding {

    public ListItemProfileMilestoneBinding(Object bindingComponent, View root, int localFieldCount,
            ImageView iconImage, TextView labelText) {
        super(bindingComponent, root, localFieldCount);
        this.iconImage = iconImage;
        this.labelText = labelText;
    }
    
    
    public final ImageView iconImage;
    public final TextView labelText;
    
    public static final int defaultBindingIndex = 0;
    
}
