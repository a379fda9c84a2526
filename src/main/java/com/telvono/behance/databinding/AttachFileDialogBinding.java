/*
 * Holds three final view references for the attach-file dialog and inflates that layout through
 * the data binding library.
 */
package com.telvono.behance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class AttachFileDialogBinding extends ViewDataBinding {

    public final ConstraintLayout rootLayout;
    public final TextView sendPhotoVideo;
    public final TextView sendDocument;

    /**
     * btnPrimary is stored as sendPhotoVideo and btnSecondary as sendDocument, so a caller must
     * pass those two views fifth and sixth.
     */
    public AttachFileDialogBinding(Object bindingComponent, View root, int localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout
        , androidx.constraintlayout.widget.ConstraintLayout contentDialog
        , android.widget.TextView title
        , android.widget.TextView subtext
        , android.widget.TextView btnPrimary
        , android.widget.TextView btnSecondary
        , android.view.View view
    ) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.sendPhotoVideo = btnPrimary;
        this.sendDocument = btnSecondary;
    }

  @NonNull
  public static AttachFileDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // inflateInternal() inflates the layout into root, attaches it only when attachToRoot is true,
    // and returns the binding that the default component creates for it.
    return ViewDataBinding.<AttachFileDialogBinding>inflateInternal(inflater, com.telvono.behance.R.layout.attach_file_dialog, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }
}
