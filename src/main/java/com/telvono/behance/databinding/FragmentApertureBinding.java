/*
 * Holds the list, search field and clear icon of a searchable list screen. The constructor
 * receives eight views and stores those three.
 */
package com.telvono.behance.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.ViewDataBinding;

import com.telvono.becore.ui.components.EmptyStatesView;
import com.google.android.material.textfield.TextInputLayout;

public abstract class FragmentApertureBinding extends ViewDataBinding {

    public final ListView apertureList;
    public final AppCompatEditText searchInput;
    public final ImageView clearIcon;
    /**
     * The header, search layout, title, subtitle and empty-state view are accepted but not kept.
     */
    public FragmentApertureBinding(Object bindingComponent, View root, int localFieldCount, ListView apertureList, TextView headerText, AppCompatEditText searchInput, ImageView clearIcon, TextInputLayout searchLayout, TextView titleText, TextView subtitleText, EmptyStatesView emptyStatesView) {
        super(bindingComponent, root, localFieldCount);
        this.apertureList = apertureList;
        this.searchInput = searchInput;
        this.clearIcon = clearIcon;
    }
    public static final int rootIndex = 0;
}
