package com.telvono.network.ui.fragments;

import android.os.Bundle;

/**
 * The pager page of a GIF image. Glide decodes the GIF and plays it in the same view that shows a
 * still image, so only the type differs from {@link ImageDisplayPageItemFragment}.
 */
public class ImageDisplayGifPageItemFragment extends ImageDisplayPageItemFragment {

    public static ImageDisplayGifPageItemFragment newInstance(String url, boolean zoomable) {
        ImageDisplayGifPageItemFragment fragment = new ImageDisplayGifPageItemFragment();
        Bundle args = new Bundle();
        args.putString("ARG_URL", url);
        args.putBoolean("ARG_ZOOMABLE", zoomable);
        fragment.setArguments(args);
        return fragment;
    }
}
