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
 * order. The first three TextViews become nameText, urlText and statusText, and editText becomes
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

    public FragmentChangeEnvironmentsBinding(Object obj, View view, int i, TextView textView, TextView textView2, TextView textView3, LinearLayout linearLayout, ImageView imageView, LinearLayout linearLayout2, EditText editText, TextView textView4, ImageView imageView2, LinearLayout linearLayout3, ImageView imageView3, LinearLayout linearLayout4, ItemToolbarWithBackTitleBinding itemToolbarWithBackTitleBinding) {
        super(obj, view, i);
        this.nameText = textView;
        this.urlText = textView2;
        this.statusText = textView3;
        this.clearIcon = imageView;
        this.headerLayout = linearLayout2;
        this.urlInput = editText;
        this.saveText = textView4;
        this.backIcon = imageView2;
        this.footerLayout = linearLayout3;
        this.refreshIcon = imageView3;
        this.buttonLayout = linearLayout4;
        this.toolbar = itemToolbarWithBackTitleBinding;
    }
}
