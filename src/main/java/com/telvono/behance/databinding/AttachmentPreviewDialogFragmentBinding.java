package com.telvono.behance.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Views for the attachment preview dialog. Several fields are declared after the constructor, and
 * that placement has no effect.
 */
public abstract class AttachmentPreviewDialogFragmentBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;

    public final android.widget.TextView footerText;

  public final android.widget.TextView footerSubtext;

  public final android.widget.LinearLayout linearContainer;

    public final TextView titleText;

    public final ConstraintLayout rootLayout;

    public final TextView captionText;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Twelve view arguments in fixed positional order. Two ProgressBar and three TextView
     * parameters mean that swapping same-typed arguments compiles without error.
     */
    public AttachmentPreviewDialogFragmentBinding(Object bindingComponent, View root, int localFieldCount
        , android.widget.LinearLayout linearContainer
        , android.widget.TextView titleText
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout
        , android.widget.TextView captionText
        , com.github.chrisbanes.photoview.PhotoView photoView
        , android.view.TextureView textureView
        , android.widget.ProgressBar progressBar
        , androidx.cardview.widget.CardView cardOuter
        , android.widget.ImageView thumbnailImage
        , android.widget.ProgressBar progressBarLarge
        , android.widget.TextView textView3
        , android.widget.TextView textView2
        , android.widget.TextView footerText, android.widget.TextView footerSubtext) {
        super(bindingComponent, root, localFieldCount);
    this.footerText = footerText;
    this.footerSubtext = footerSubtext;
        this.linearContainer = linearContainer;
        this.titleText = titleText;
        this.rootLayout = rootLayout;
        this.captionText = captionText;
        this.photoView = photoView;
        this.textureView = textureView;
        this.progressBar = progressBar;
        this.cardOuter = cardOuter;
        this.thumbnailImage = thumbnailImage;
        this.textView3 = textView3;
        this.textView2 = textView2;
    }

    public final com.github.chrisbanes.photoview.PhotoView photoView;

    public final android.view.TextureView textureView;

    public final android.widget.ProgressBar progressBar;

    public final androidx.cardview.widget.CardView cardOuter;

    public final ImageView thumbnailImage;

    public final TextView textView3;

    public final TextView textView2;

  @androidx.annotation.NonNull
  public static AttachmentPreviewDialogFragmentBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
      @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<AttachmentPreviewDialogFragmentBinding>inflateInternal(inflater, com.telvono.behance.R.layout.attachment_preview_dialog_fragment, root,
        attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
}
