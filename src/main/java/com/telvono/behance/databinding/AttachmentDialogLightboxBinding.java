/*
 * Holds final references to the lightbox dialog's image, photo, video, close and progress views,
 * and inflates the attachment lightbox layout through the data binding library. A static
 * DEFAULT_VALUE is fixed at 0 in a static block.
 */
package com.telvono.behance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class AttachmentDialogLightboxBinding extends ViewDataBinding {

    /**
     * Constant 0, assigned in the static block below rather than at the declaration.
     */
    public static final int DEFAULT_VALUE;

    public final android.widget.ProgressBar loadProgress;

  public final android.widget.ProgressBar downloadProgress;

  public final ImageView previewImage;

    public final com.github.chrisbanes.photoview.PhotoView photoView;

    public final android.widget.ProgressBar progressBarPrimary;

    public final android.widget.ProgressBar progressBarSecondary;

    public final ImageView closeButton;

    public final android.widget.VideoView videoView;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * downloadProgress and loadProgress come last in the list, after videoView, although their
     * fields are declared first; the Impl passes slot 7 and then slot 8 for them.
     */
    public AttachmentDialogLightboxBinding(Object bindingComponent, View root, int localFieldCount
        , android.widget.ImageView previewImage
        , com.github.chrisbanes.photoview.PhotoView photoView
        , android.widget.ProgressBar progressBarPrimary
        , android.widget.ProgressBar progressBarSecondary
        , android.widget.ImageView closeButton
        , android.widget.VideoView videoView
    , android.widget.ProgressBar downloadProgress, android.widget.ProgressBar loadProgress) {
        super(bindingComponent, root, localFieldCount);
    this.loadProgress = loadProgress;
    this.downloadProgress = downloadProgress;
        this.previewImage = previewImage;
        this.photoView = photoView;
        this.progressBarPrimary = progressBarPrimary;
        this.progressBarSecondary = progressBarSecondary;
        this.closeButton = closeButton;
        this.videoView = videoView;
    }

    @NonNull
    public static AttachmentDialogLightboxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Inflates attachment_dialog_lightbox into root, attaching it only when attachToRoot is
        // true, with the default binding component.
        return ViewDataBinding.<AttachmentDialogLightboxBinding>inflateInternal(inflater, com.telvono.behance.R.layout.attachment_dialog_lightbox, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }
}
