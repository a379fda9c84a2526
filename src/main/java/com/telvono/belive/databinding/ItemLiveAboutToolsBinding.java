/*
 * Binding whose constructor takes a Barrier, title and subtitle TextViews, and an ImageView passed
 * as toolLogo. After the component, root and local field count go to ViewDataBinding, it keeps the
 * TextViews as titleText and subtitleText and the ImageView as iconImage.
 */
package com.telvono.belive.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.ViewDataBinding;

public abstract class ItemLiveAboutToolsBinding extends ViewDataBinding {
    public static final int DEFAULT_FLAGS;
    public final TextView titleText;
    public final ImageView iconImage;
    public final TextView subtitleText;

    static {
        DEFAULT_FLAGS = 0;
    }

    public ItemLiveAboutToolsBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Barrier barrier, TextView title, ImageView toolLogo, TextView subtitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = title;
        this.iconImage = toolLogo;
        this.subtitleText = subtitle;
    }
}
