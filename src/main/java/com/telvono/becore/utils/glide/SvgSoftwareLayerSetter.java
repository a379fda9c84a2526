/*
 * Glide request listener for PictureDrawable loads that puts the target ImageView on a software
 * layer when an image arrives and removes the layer on failure. Both callbacks return false, so
 * Glide still applies the result or error drawable itself.
 */
package com.telvono.becore.utils.glide;

import android.graphics.drawable.PictureDrawable;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.ImageViewTarget;
import com.bumptech.glide.request.target.Target;

public class SvgSoftwareLayerSetter<T> implements RequestListener<PictureDrawable> {

    public boolean onLoadFailed(GlideException e, Object model, Target<PictureDrawable> target, boolean isFirstResource) {
        // The cast requires the request's target to be an ImageViewTarget; any other target type
        // throws ClassCastException here.
        ImageView view = ((ImageViewTarget<?>) target).getView();
        view.setLayerType(View.LAYER_TYPE_NONE, null);
        return false;
    }

    public boolean onResourceReady(PictureDrawable resource, Object model, Target<PictureDrawable> target, DataSource dataSource, boolean isFirstResource) {
        ImageView view = ((ImageViewTarget<?>) target).getView();
        // Drawing the PictureDrawable's recorded Picture then goes through a software canvas
        // rather than the hardware pipeline.
        view.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        return false;
    }

}
