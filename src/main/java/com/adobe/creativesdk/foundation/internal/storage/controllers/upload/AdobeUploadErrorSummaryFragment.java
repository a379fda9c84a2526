/*
 * Shows a title-less dialog that lists failed uploads by name and thumbnail. The caller must set
 * errors before the view is created; the adapter has no backing list and reads that field for its
 * count and items. Each row asks the shared AdobeUploadThumbnailMgr for a thumbnail and shows it
 * only if the row still holds the same item. onDestroy() empties that manager's cache and clears
 * its shared instance.
 */
package com.adobe.creativesdk.foundation.internal.storage.controllers.upload;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RoundRectShape;
import android.os.Bundle;
import android.util.LruCache;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.adobe.creativesdk.foundation.IAdobeGenericCompletionCallback;

import java.util.ArrayList;

public class AdobeUploadErrorSummaryFragment extends DialogFragment {

    public ListView list;
    public ArrayList<AdobeUploadAssetData> errors;

    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Theme 0 keeps the default theme for the no-title style.
        setStyle(DialogFragment.STYLE_NO_TITLE, 0);
    }

    @Override
    public final View onCreateView(final LayoutInflater inflater, final ViewGroup container,
                             final Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.upload_error_details_fragment_layout, container, false);

        // background drawable for rounded corner
        ShapeDrawable roundBackground;
        // RoundRectShape reads these eight floats as x/y radius pairs for top-left, top-right,
        // bottom-right and bottom-left, so only the two top corners are rounded and the bottom
        // corners stay square.
        float[] outerRadius = new float[8];
        float cornerRadius = getResources().getDimension(R.dimen.round_corner_radius);
        outerRadius[0] = cornerRadius;
        outerRadius[1] = cornerRadius;
        outerRadius[2] = cornerRadius;
        outerRadius[3] = cornerRadius;
        roundBackground = new ShapeDrawable(new RoundRectShape(outerRadius, null, null));
        roundBackground.getPaint().setColor(Color.WHITE);
        view.setBackground(roundBackground);

        list = (ListView)view.findViewById(R.id.adobe_csdk_upload_error_details_list);
        // With errors null or no host activity, no adapter is set and the list shows nothing.
        if (errors != null) {
            Activity activity = getActivity();
            if (activity != null) {
                // The adapter gets no item list; getCount and getItem below read errors instead.
                ArrayAdapter<AdobeUploadAssetData> adapter = new UploadErrorDetailsListAdapter(activity, R.layout.upload_error_details_item_layout);
                list.setAdapter(adapter);
            }
        }

        return view;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();

        // release the thumbnail cache and drop the shared thumbnail manager
        synchronized (AdobeUploadThumbnailMgr.class) {
            AdobeUploadThumbnailMgr imgMgr = AdobeUploadThumbnailMgr.instance;
            if (imgMgr != null) {
                LruCache cache = imgMgr.cache;
                if (cache != null) {
                    cache.evictAll();
                    // The cache is emptied before its reference is dropped, so cached bitmaps are
                    // released even if something still holds the manager.
                    imgMgr.cache = null;
                }
            }
            AdobeUploadThumbnailMgr.instance = null;
        }
    }


    public class UploadErrorDetailsListAdapter extends ArrayAdapter<AdobeUploadAssetData> {

        public UploadErrorDetailsListAdapter(final Context context, final int resource) {
            super(context, resource);
        }

        @Override
        public final int getCount() {
            // With no errors the list has zero rows.
            if (errors == null) {
                return 0;
            }
            return errors.size();
        }

        @Override
        public final AdobeUploadAssetData getItem(final int position) {
            // Out-of-range positions, such as -1 or errors.size(), return null rather than
            // throwing.
            if (errors == null || position < 0 || position >= errors.size()) {
                return null;
            }
            return errors.get(position);
        }

        public class ViewHolder {
            public ImageView thumbnail;
            public TextView title;

            /**
             * The private constructor limits creation of holders to the enclosing code.
             */
            private ViewHolder() {
            }
        }

        @Override
        public final View getView(final int position, final View inView, final ViewGroup parent) {
            final AdobeUploadAssetData data;
            final TextView title;
            final ImageView thumbnail;

            View view = inView;
            LayoutInflater mInflater = getLayoutInflater(null);

            // A recycled row carries its ViewHolder in its tag, so its child views are not looked
            // up again.
            if (view != null) {
                ViewHolder holder = (ViewHolder)view.getTag();
                title = holder.title;
                thumbnail = holder.thumbnail;
            } else {
                view = mInflater.inflate(R.layout.upload_error_details_item_layout, parent, false);
                title = (TextView)view.findViewById(R.id.adobe_csdk_upload_error_details_item_title);
                thumbnail = (ImageView)view.findViewById(R.id.adobe_csdk_upload_error_details_item_thumbnail);

                // holder the reference to ImageView and TextView in the view
                ViewHolder holder = new ViewHolder();
                holder.thumbnail = thumbnail;
                holder.title = title;
                view.setTag(holder);
            }

            data = getItem(position);

            title.setText(data.name);

            // set the thumbnail to null, so the old thumbnail is not shown after scrolling the list view, since
            // the view might be recycled.
            thumbnail.setImageBitmap(null);
            // The tag marks which item this ImageView now shows and is checked when the bitmap
            // arrives.
            thumbnail.setTag(data);

            // load the thumbnail through the thumbnail manager
            AdobeUploadThumbnailMgr.getInstance().loadThumbnail(data, new IAdobeGenericCompletionCallback<Bitmap>() {
                @Override
                public void onCompletion(Bitmap image) {
                    // The identity check drops late bitmaps: if this row was recycled from item A
                    // to item B, A's callback finds tag B and leaves the image alone.
                    if (image != null && thumbnail.getTag() == data) {
                        thumbnail.setImageBitmap(image);
                    }
                }
            });

            return view;
        }
    }
}
