/*
 * Holds the views of a lightbox page: a zoomable PhotoView, a plain ImageView, an overlay image,
 * three TextViews and their FrameLayout wrapper. inflate() creates an instance from
 * item_view_lightbox through the data binding library.
 */
package com.telvono.behance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.chrisbanes.photoview.PhotoView;

public abstract class ItemViewLightboxBinding extends ViewDataBinding {

    public final TextView captionView;

    public final FrameLayout frameLayout;

    public final ImageView imageView;

    public final TextView pageView;

    public final ImageView overlayImage;

    /**
     * PhotoView, from the chrisbanes PhotoView library, is an ImageView that supports pinch zoom.
     */
    public final PhotoView photoView;

    public final TextView titleView;

    /**
     * Names cross over here. The parameter captionView becomes field titleView, while field
     * captionView takes titleText and pageView takes captionText. frameLayout, photoView,
     * imageView and overlayImage take attachmentWrapper, zoomImageView, attachmentImage and
     * ctaImageView. Read the assignments, not the names, before using a field.
     */
    public ItemViewLightboxBinding(Object bindingComponent, View root, int localFieldCount, FrameLayout attachmentWrapper, PhotoView zoomImageView, TextView captionView, ImageView attachmentImage, TextView titleText, TextView captionText, Guideline caption, ImageView ctaImageView) {
        super(bindingComponent, root, localFieldCount);
        this.frameLayout = attachmentWrapper;
        this.photoView = zoomImageView;
        this.titleView = captionView;
        this.imageView = attachmentImage;
        this.captionView = titleText;
        this.pageView = captionText;
        this.overlayImage = ctaImageView;
    }

    public static final int placeholderIndex;

    static {
        placeholderIndex = 0;
    }

    @NonNull
    public static ItemViewLightboxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return ViewDataBinding.<ItemViewLightboxBinding>inflateInternal(inflater, com.telvono.behance.R.layout.item_view_lightbox, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }
}
