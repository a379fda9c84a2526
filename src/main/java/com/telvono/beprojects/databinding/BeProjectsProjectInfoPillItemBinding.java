package com.telvono.beprojects.databinding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;

/**
 * Single-view binding for a pill item. Only the button is held.
 */
public abstract class BeProjectsProjectInfoPillItemBinding extends ViewDataBinding {
    public final Button pillButton;

    public BeProjectsProjectInfoPillItemBinding(Object obj, View view, int i, Button button) {
        super(obj, view, i);
        this.pillButton = button;
    }
}
