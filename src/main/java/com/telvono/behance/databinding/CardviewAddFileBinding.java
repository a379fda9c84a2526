/*
 * Keeps the views of the add-file card as final fields: a progress bar, three image views, a frame
 * container and a label, each assigned once by the constructor. No inflate method is declared
 * here, so CardviewAddFileBindingImpl creates instances and passes in the views it mapped.
 */
package com.telvono.behance.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class CardviewAddFileBinding extends ViewDataBinding {

    public static final int NONE;

    @NonNull
    public final android.widget.ProgressBar loadProgress;

  public final ImageView fileIcon;

    @NonNull
    public final ImageView removeButton;

    @NonNull
    public final ImageView previewImage;

    @NonNull
    public final FrameLayout container;

    @NonNull
    public final TextView labelText;

    static {
        NONE = 0;
    }

    /**
     * loadProgress is the last parameter but the first field assigned, so a caller passing views
     * by position must put the progress bar sixth.
     */
    public CardviewAddFileBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView fileIcon, ImageView removeButton, ImageView previewImage, FrameLayout container, TextView labelText, android.widget.ProgressBar loadProgress) {
        super(_bindingComponent, _root, _localFieldCount);
    this.loadProgress = loadProgress;
        this.fileIcon = fileIcon;
        this.removeButton = removeButton;
        this.previewImage = previewImage;
        this.container = container;
        this.labelText = labelText;
    }

}
