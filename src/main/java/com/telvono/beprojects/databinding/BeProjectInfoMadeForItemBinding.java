/*
 * Holds the made-for info row's views. They arrive through the constructor in icon, title,
 * subtitle order and stay in final public fields.
 */
package com.telvono.beprojects.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class BeProjectInfoMadeForItemBinding extends ViewDataBinding {
    public final ImageView iconImage;
    public final TextView titleText;
    public final TextView subtitleText;

    public BeProjectInfoMadeForItemBinding(Object obj, View view, int i, ImageView imageView, TextView textView, TextView textView2) {
        super(obj, view, i);
        this.iconImage = imageView;
        this.titleText = textView;
        this.subtitleText = textView2;
    }
}
