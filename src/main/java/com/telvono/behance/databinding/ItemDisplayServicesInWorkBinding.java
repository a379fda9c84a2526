/*
 * Exposes only the toggle switch of a display-services row; the constructor receives the label,
 * description and description card as well, but keeps just the fourth argument.
 */
package com.telvono.behance.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class ItemDisplayServicesInWorkBinding extends ViewDataBinding {
    @NonNull
    public final SwitchCompat toggleSwitch;

    public ItemDisplayServicesInWorkBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView displayServicesDescription, CardView displayServicesDescriptionCard, TextView displayServicesLabel, SwitchCompat toggleSwitch2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toggleSwitch = toggleSwitch2;
    }
}
