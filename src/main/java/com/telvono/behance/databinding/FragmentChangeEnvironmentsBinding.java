package com.telvono.behance.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.telvono.becore.databinding.ItemToolbarWithBackTitleBinding;

/**
 * The constructor maps arguments by position, and the parameter order differs from the field
 * order. The first three TextViews become nameText, urlText and statusText, and the EditText becomes
 * urlInput. A subclass passing the views in another order silently wires the wrong view to each
 * field.
 */
public abstract class FragmentChangeEnvironmentsBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE = 0;
    public final ImageView backIcon;
    public final LinearLayout buttonLayout;
    public final ImageView clearIcon;
    public final LinearLayout footerLayout;
    public final LinearLayout headerLayout;
    public final ImageView refreshIcon;
    public final TextView saveText;
    public final TextView statusText;
    public final ItemToolbarWithBackTitleBinding toolbar;
    public final TextView urlText;
    public final EditText urlInput;
    public final TextView nameText;

    public FragmentChangeEnvironmentsBinding(Object bindingComponent, View root, int localFieldCount, TextView nameText, TextView urlText, TextView statusText, LinearLayout linearLayout, ImageView clearIcon, LinearLayout headerLayout, EditText urlInput, TextView saveText, ImageView backIcon, LinearLayout footerLayout, ImageView refreshIcon, LinearLayout buttonLayout, ItemToolbarWithBackTitleBinding toolbar) {
        super(bindingComponent, root, localFieldCount);
        this.nameText = nameText;
        this.urlText = urlText;
        this.statusText = statusText;
        this.clearIcon = clearIcon;
        this.headerLayout = headerLayout;
        this.urlInput = urlInput;
        this.saveText = saveText;
        this.backIcon = backIcon;
        this.footerLayout = footerLayout;
        this.refreshIcon = refreshIcon;
        this.buttonLayout = buttonLayout;
        this.toolbar = toolbar;
    }
}
