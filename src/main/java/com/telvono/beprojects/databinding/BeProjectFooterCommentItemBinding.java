/*
 * Holds the footer comment row's comment TextView and avatar ImageView, given once after the base
 * arguments and kept in final public fields.
 */
package com.telvono.beprojects.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class BeProjectFooterCommentItemBinding extends ViewDataBinding {
    public final TextView commentText;
    public final ImageView avatarImage;

    public BeProjectFooterCommentItemBinding(Object obj, View view, int i, TextView textView, ImageView imageView) {
        super(obj, view, i);
        this.commentText = textView;
        this.avatarImage = imageView;
    }
}
