/*
 * Shows photo collections as a list of image cells. n builds the adapter, whose b0 copies the
 * collection list from the data source in k, optionally filtered by name. l decodes thumbnail
 * bytes through the image worker in m, and x reads the worker's cache. Both build the cache key
 * the same way, so x looks up the same entries that l loads. Taps on a cell go to the delegate
 * from b: t sends navigation data for the tapped collection, and u sends the cell's view and its
 * collection.
 */
package com.adobe.creativesdk.foundation.internal.storage.controllers;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.adobe.creativesdk.foundation.IAdobeGenericCompletionCallback;
import com.adobe.creativesdk.foundation.IAdobeGenericErrorCallback;
import com.adobe.creativesdk.foundation.internal.storage.AdobeAssetData;
import com.adobe.creativesdk.foundation.internal.storage.AdobePhotoCollectionsDataSource;
import com.adobe.creativesdk.foundation.internal.storage.controllers.commands.AdobeAssetViewNavigateCommands;
import com.adobe.creativesdk.foundation.internal.storage.controllers.common.ReusableImageBitmapWorker;
import com.adobe.creativesdk.foundation.storage.AdobeAssetException;
import com.adobe.creativesdk.foundation.storage.AdobeAssetFileRenditionType;
import com.adobe.creativesdk.foundation.storage.AdobeAssetImageDimensions;
import com.adobe.creativesdk.foundation.storage.AdobePhotoCollection;

import java.util.ArrayList;

public class PhotosCollectionListView extends PhotosBaseListView {
    public ReusableImageBitmapWorker m;
    public PhotosCollectionListViewBaseAdapter l;
    /**
     * Source of the collection list for the adapter; while it is null, b0 builds nothing and keeps
     * returning whatever list the adapter already holds.
     */
    public AdobePhotoCollectionsDataSource k = null;

    public PhotosCollectionListView(Context context) {
        super(context);
    }

    @Override
    public final AssetsRecyclerView.AssetsListViewBaseAdapter n(Context context) {
        // The created adapter is kept in l as well as returned, so this view keeps its own
        // reference to it.
        l = new PhotosCollectionListViewBaseAdapter(d());
        return l;
    }

    @Override
    public final boolean l(byte[] data, String key, AdobeAssetFileRenditionType renditionType, AdobeAssetImageDimensions dimensions, IAdobeGenericCompletionCallback callback, IAdobeGenericErrorCallback errorCallback) {
        // The key is what v gives for the asset key, then the rendition type's ordinal, width and
        // height, appended without separators. For example, a rendition with ordinal 2 and a 100
        // by 50 size appends "210050"; x must keep this exact order to find the same entries.
        String cacheKey = androidx.camera.core.impl.utils.a_2.v(key)
                .append(renditionType.ordinal())
                .append(dimensions.width)
                .append(dimensions.height)
                .toString();

        // The worker reports a BitmapDrawable; the success callback unwraps it to a Bitmap for the
        // caller, and errors go on to errorCallback unchanged.
        this.m.loadImageFromBytes(cacheKey,
                data,
                new IAdobeGenericCompletionCallback<BitmapDrawable>() {

                    @Override
                    public final void onCompletion(BitmapDrawable drawable) {
                        callback.onCompletion(drawable.getBitmap());
                    }
                },
                new IAdobeGenericErrorCallback<AdobeAssetException>() {
                    @Override
                    public final void onError(AdobeAssetException exception) {
                        errorCallback.onError(exception);
                    }
                }
        );

        // Returns true whatever the later outcome; success or failure is only reported through the
        // two callbacks.
        return true;
    }

    @Override
    public final void t(int position) {
        AdobeAssetData assetData = h.R(position);
        // Rows that are missing, have no f, or hold something other than an AdobePhotoCollection
        // are ignored, so taps on them do nothing.
        if (assetData == null || assetData.f == null || !(assetData.f instanceof AdobePhotoCollection)) {
            return;
        }

        AdobePhotoCollection collection = (AdobePhotoCollection) assetData.f;
        // When no delegate is available the tap is dropped without navigating.
        IAdobeAssetContainerListViewDelegate delegate = b.get();
        if (delegate != null) {
            AdobeAssetViewNavigateCommands.NavToPhotoCollectionData navData = new AdobeAssetViewNavigateCommands.NavToPhotoCollectionData();
            navData.a = collection.f();
            navData.b = collection.u();
            navData.c = collection.s().f();
            navData.d = collection.s().r();
            delegate.D1(navData);
        }
    }

    @Override
    public final void u(int position, View imageItemView) {
        AdobeAssetData assetData = h.R(position);
        if (assetData != null) {
            // Unlike t, this casts without a type check, so it expects the row at position to hold
            // an AdobePhotoCollection; a null f is passed on to the delegate as a null collection.
            AdobePhotoCollection collection = (AdobePhotoCollection) assetData.f;

            IAdobeAssetContainerListViewDelegate delegate = b.get();
            if (delegate != null) {
                delegate.H0(imageItemView, collection);
            }
        }
    }

    @Override
    public final Bitmap x(String assetId, AdobeAssetFileRenditionType renditionType, AdobeAssetImageDimensions renditionSize) {

        String cacheKey = androidx.camera.core.impl.utils.a_2.v(assetId)
                .append(renditionType.ordinal())
                .append(renditionSize.width)
                .append(renditionSize.height)
                .toString();

        // On a cache miss this returns null and does not start a load; loading happens only
        // through l.
        BitmapDrawable cachedDrawable = m.getBitmapFromCache(cacheKey);
        if (cachedDrawable != null) {
            return cachedDrawable.getBitmap();
        } else {
            return null;
        }
    }

    /**
     * p turns name filtering on, and q holds the filter text used by b0.
     */
    public class PhotosCollectionListViewBaseAdapter extends PhotoListViewBaseAdapter {
        public boolean p;
        public String q;

        {
            p = false;
            q = "";
        }

        public PhotosCollectionListViewBaseAdapter(Context context) {
            super(context);
        }

        //region ListViewBaseAdapter implementation
        @Override
        public final void c0(GenericStaggeredCellView view) {
            // Configures each collection cell: it sets ratio 1.0 through G and n, hides y, and
            // crops the thumbnail to fill its frame.
            view.G = 1.0f;
            view.n(1.0f);
            view.y.setVisibility(View.GONE);
            view.j.setScaleType(ImageView.ScaleType.CENTER_CROP);
            LinearLayout linearLayout = (LinearLayout) view.a.findViewById(R.id.row_photo_collection_linearLayout);
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(-2, -2);

            TextView textView = (TextView) linearLayout.findViewById(R.id.row_photo_collection_firstLineText);
            TextView textView2 = (TextView) linearLayout.findViewById(R.id.row_photo_collection_secondLineText);
            ImageView imageView = (ImageView) linearLayout.findViewById(R.id.row_photo_collection_imageview);
            textView.setVisibility(View.GONE);
            textView2.setVisibility(View.GONE);
            view.r = (RelativeLayout) linearLayout.findViewById(R.id.row_photo_collection_menu_container);
            // The cell's menu container is kept in view.r and hidden unless AdobeAssetViewUtils.e
            // returns true for this view's d().
            if (!AdobeAssetViewUtils.e(PhotosCollectionListView.this.d())) {
                view.r.setVisibility(View.GONE);
            }
            imageView.setVisibility(View.VISIBLE);
        }

        @Override
        public final ArrayList b0() {
            // this.k is the adapter's own list, a different field from the data source
            // PhotosCollectionListView.this.k. Once it is set, later calls return the same list
            // and skip the filter, so changing p or q has no effect while it is non-null.
            if (this.k == null && PhotosCollectionListView.this.k != null) {
                ArrayList collections = null;
                // With filtering off, or with empty filter text, the whole list g is used.
                // Otherwise names from u() are matched as case-insensitive substrings: q "trip"
                // keeps "Summer Trip", and collections with a null name are dropped. A null q
                // leaves collections null.
                if (p) {
                    String str = q;
                    if (str != null) {
                        if (str.isEmpty()) {
                            collections = PhotosCollectionListView.this.k.g;
                        } else {
                            collections = new ArrayList<>();
                            if (PhotosCollectionListView.this.k.g != null) {
                                for (AdobePhotoCollection photoCollection : (ArrayList<AdobePhotoCollection>) PhotosCollectionListView.this.k.g) {
                                    if (photoCollection.u() != null && photoCollection.u().toLowerCase().contains(str.toLowerCase())) {
                                        collections.add(photoCollection);
                                    }
                                }
                            }
                        }
                    }
                } else {
                    collections = PhotosCollectionListView.this.k.g;
                }
                if (collections != null) {
                    // This copies into a new list so the adapter does not share the data source's
                    // list. If no list was produced, this.k stays null and the next call tries
                    // again.
                    this.k = new ArrayList(collections);
                }
            }
            return this.k;
        }
        //endregion
    }
}
