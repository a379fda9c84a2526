/*
 * Shows one image from a URL in a photo view that can zoom, as a page inside a parent dialog.
 * newInstance packs the URL and zoom flag into the arguments, and onCreateView reads them back. It
 * then shows a progress view and starts a Glide load whose listener hides the progress once the
 * load ends either way. Tapping the image closes the parent dialog.
 */
package com.telvono.network.ui.fragments;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.telvono.network.R;
import com.telvono.sdk.logger.Logger;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.github.chrisbanes.photoview.PhotoView;

public class ImageDisplayPageItemFragment extends Fragment {

    public static final Logger logger = new Logger(ImageDisplayPageItemFragment.class);

    private static final String ARG_URL = "ARG_URL";
    private static final String ARG_ZOOMABLE = "ARG_ZOOMABLE";

    /**
     * Shown when the view is built, and hidden by the Glide listener on success or failure.
     */
    public View progressView;

    public static ImageDisplayPageItemFragment newInstance(String url, boolean zoomable) {
        ImageDisplayPageItemFragment fragment = new ImageDisplayPageItemFragment();
        Bundle args = new Bundle();
        args.putString(ARG_URL, url);
        args.putBoolean(ARG_ZOOMABLE, zoomable);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        ViewGroup rootView = (ViewGroup) inflater.inflate(R.layout.fragment_project_add_image_details_display_item,
                container, false);

        // Needs the arguments set by newInstance; a fragment built without them has no bundle here
        // to read.
        Bundle args = getArguments();
        String url = args.getString(ARG_URL);
        boolean zoomable = args.getBoolean(ARG_ZOOMABLE);

        PhotoView photoView = (PhotoView) rootView.findViewById(R.id.fragment_project_add_image_details_display_item_photoview);
        photoView.setZoomable(zoomable);
        photoView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // A parent is cast to DialogFragment before it is dismissed; with no parent the
                // tap does nothing.
                if (ImageDisplayPageItemFragment.this.getParentFragment() != null) {
                    ((DialogFragment) getParentFragment()).dismiss();
                }
            }
        });

        progressView = rootView.findViewById(R.id.fragment_project_add_image_details_display_item_loading_progress);
        progressView.setVisibility(View.VISIBLE);

        // Glide.with(getActivity()) ties the request to the lifecycle of the host activity.
        Glide.with(getActivity())
                .load(url)
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public final boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        // The load can finish after the fragment has left its activity; the check
                        // keeps the callback from touching resources or the activity then.
                        if (ImageDisplayPageItemFragment.this.isAdded()) {
                            logger.logErrorWithCause("Unable to load image", e);
                            progressView.setVisibility(View.INVISIBLE);
                            Toast.makeText(ImageDisplayPageItemFragment.this.getActivity(), ImageDisplayPageItemFragment.this.getResources().getString(R.string.network_error_one_or_more_resource_failed), Toast.LENGTH_LONG).show();
                        }
                        // Returning false lets Glide go on with its own handling of the failure on
                        // the target.
                        return false;
                    }

                    @Override
                    public final boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        if (ImageDisplayPageItemFragment.this.isAdded()) {
                            progressView.setVisibility(View.INVISIBLE);
                        }

                        // Returning false lets Glide put the drawable into the photo view as
                        // usual.
                        return false;
                    }
                })
                .into(photoView);
        return rootView;
    }

}
