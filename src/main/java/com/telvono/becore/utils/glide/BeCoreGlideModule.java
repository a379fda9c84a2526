/*
 * Lets Glide load SVG images: a stream decodes to an SVG, which is transcoded to a
 * PictureDrawable. Modules declared in the manifest are ignored.
 */
package com.telvono.becore.utils.glide;

import android.content.Context;
import android.graphics.drawable.PictureDrawable;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Registry;
import com.bumptech.glide.module.AppGlideModule;
import com.caverock.androidsvg.SVG;

import java.io.InputStream;

/**
 * The app's Glide module: SVG images decode to a {@link PictureDrawable}.
 */
public class BeCoreGlideModule extends AppGlideModule {

    @Override
    public void registerComponents(@NonNull Context context, @NonNull Glide glide, @NonNull Registry registry) {
        // A PictureDrawable request from a stream chains SvgDecoder, then SvgDrawableTranscoder.
        // append puts the decoder after any InputStream decoders that are already registered.
        registry.register(SVG.class, PictureDrawable.class, new SvgDrawableTranscoder())
                .append(InputStream.class, SVG.class, new SvgDecoder());
    }

    @Override
    public boolean isManifestParsingEnabled() {
        return false;
    }
}
