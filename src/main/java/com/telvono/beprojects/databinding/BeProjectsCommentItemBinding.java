/*
 * Holds the comment row's name, date and body TextViews and its avatar ImageView as final public
 * fields, set once in the constructor in that order.
 */
package com.telvono.beprojects.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class BeProjectsCommentItemBinding extends ViewDataBinding {
    public final TextView nameText;
    public final TextView dateText;
    public final TextView bodyText;
    public final ImageView avatarImage;

    public BeProjectsCommentItemBinding(Object obj, View view, int i, TextView textView, TextView textView2, TextView textView3, ImageView imageView) {
        super(obj, view, i);
        this.nameText = textView;
        this.dateText = textView2;
        this.bodyText = textView3;
        this.avatarImage = imageView;
    }
}
