package com.adobe.creativesdk.foundation.internal.storage.controllers;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.adobe.creativesdk.foundation.internal.storage.AdobeAssetData;
import com.adobe.creativesdk.foundation.internal.storage.AdobePhotoCollectionsDataSource;
import com.adobe.creativesdk.foundation.internal.storage.AdobeStoragePhotoAssetSelectionState;
import com.adobe.creativesdk.foundation.internal.storage.controllers.utils.GridSpacesItemDecoration;
import com.adobe.creativesdk.foundation.internal.utils.ColumnCountUtil;
import com.adobe.creativesdk.foundation.storage.AdobeAssetFileRenditionType;
import com.adobe.creativesdk.foundation.storage.AdobeAssetImageDimensions;
import com.adobe.creativesdk.foundation.storage.AdobePhoto;
import com.adobe.creativesdk.foundation.storage.AdobePhotoAsset;
import com.adobe.creativesdk.foundation.storage.AdobePhotoAssetRendition;
import com.adobe.creativesdk.foundation.storage.AdobePhotoCollection;
import com.adobe.creativesdk.foundation.storage.IAdobeGenericRequestCallback;

import java.util.ArrayList;

/**
 * <h1>PhotosBaseListView</h1>
 *
 * <p>
 * This class provides base methods and implementation of
 * base Photos list view.
 * </p>
 *
 */
public abstract class PhotosBaseListView extends AssetsRecyclerView {

    /**
     * Instantiates a new base list view.
     *
     * @param context Context
     */
    public PhotosBaseListView(Context context) {
        super(context);
    }

    /**
     * Toggles the selection of the clicked photo asset while multi-select is on.
     *
     * @param cellView The cell view
     */
    @Override
    public final void a(AssetListCellView cellView) {
        int position = cellView.A;
        // the photo shown in the clicked cell
        AdobePhoto assetDefinition = (AdobePhoto) h.R(position).f;

        // Only photo assets are toggled, and only while AdobeStoragePhotoAssetSelectionState.a is
        // true. Collections and other photo types leave the cell unchanged.
        if ((assetDefinition != null) &&
                assetDefinition instanceof AdobePhotoAsset &&
                AdobeStoragePhotoAssetSelectionState.a) {

            AdobePhotoAsset photoAsset = (AdobePhotoAsset) assetDefinition;

            // Each branch updates the cell and the shared selection state together, so the cell
            // and v() stay in step.
            if (cellView.b) {
                cellView.j(false);
                AdobeStoragePhotoAssetSelectionState.b(photoAsset);
            } else {
                cellView.j(true);
                AdobeStoragePhotoAssetSelectionState.a(photoAsset);
            }

        }
    }


    @Override
    public boolean b() {
        return false;
    }

    @Override
    public final void m(AdobeAssetData assetData) {
        final Object asset = assetData.f;
        // Only photo assets get v(). Collections and other data are ignored.
        if (asset instanceof AdobePhotoAsset) {
            final AdobePhotoAsset photoAsset = (AdobePhotoAsset) asset;
            photoAsset.v();
        }
    }

    @Override
    public final RecyclerView p() {
        return e;
    }

    @Override
    public final RecyclerView.ItemDecoration q(Context context) {
        return new GridSpacesItemDecoration(4, d());
    }

    @Override
    public final RecyclerView.LayoutManager r(Context context) {
        // The column count comes from ColumnCountUtil for the same d() that the item decoration
        // receives.
        int columns = ColumnCountUtil.a(d());
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(columns, StaggeredGridLayoutManager.VERTICAL);
        layoutManager.u1(StaggeredGridLayoutManager.GAP_HANDLING_MOVE_ITEMS_BETWEEN_SPANS);
        return layoutManager;
    }

    @Override
    public final View s(Context context) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // With a non-null root, inflate attaches the layout to it and returns that root. The
        // lookups below therefore search inside the new FrameLayout.
        View view = inflater.inflate(R.layout.photo_thumbnail_list, new FrameLayout(context));

        //cache the swipe refresh layout
        g = (SwipeRefreshLayout) view.findViewById(R.id.swipe_refresh_page);

        // p() returns e, so it gives null until s() has run.
        e = (RecyclerView) view.findViewById(R.id.recycler_view);

        // setTag(int, Object) needs an app resource id as its key and throws otherwise.
        e.setTag(2131492868, "PHOTOS_ASSET_RECYCLER_VIEW");

        return view;
    }

    /**
     * generic check whether the assetData is selected
     *
     * @param data the AssetData to be checked
     * @return true if it is a selected asset
     */
    @Override
    public final boolean v(AdobeAssetData data) {

        // Only photo assets can be selected, so collections always report false. The lookup key is
        // f() of the photo, the same value R() stores in data.a.
        if (data.f instanceof AdobePhotoAsset) {
            AdobePhoto photoAsset = (AdobePhoto) data.f;
            return (AdobeStoragePhotoAssetSelectionState.e().containsKey(photoAsset.f()));
        }

        return false;
    }

    /**
     * Method to load thumbnail for the image, taken from the cache when it is there
     *
     * @param data                        assetData for which the thumbnail is to be loaded
     * @param assetFileRenditionType      the type of the thumbnail
     * @param assetImageDimensions        the dimensions for the thumbnail
     * @param iAdobeGenericRequestCallback callback for receiving the generic request result
     * @return always true
     */
    @Override
    public final boolean w(AdobeAssetData data, AdobeAssetFileRenditionType assetFileRenditionType, AdobeAssetImageDimensions assetImageDimensions, IAdobeGenericRequestCallback iAdobeGenericRequestCallback) {
        // The key defaults to data.a. For a collection with a non-null t(), f() of t() is used
        // instead, for both the cache lookup and the wrapper below.
        String uniqueName = data.a;

        if (data.f instanceof AdobePhotoCollection) {
            AdobePhotoCollection collection = (AdobePhotoCollection) data.f;
            if (collection.t() != null) {
                uniqueName = collection.t().f();
            }
        }

        // On a cache hit the caller's callback fires right away, and no request is made.
        Bitmap bitmap = x(uniqueName, assetFileRenditionType, assetImageDimensions);
        // The wrapper keeps the same key, type and dimensions, so the downloaded bytes are handled
        // under the key used for the cache lookup.
        PhotosBaseListView$1 requestCallback = new PhotosBaseListView$1(this,
                iAdobeGenericRequestCallback, uniqueName, assetFileRenditionType, assetImageDimensions);
        if (bitmap != null) {
            iAdobeGenericRequestCallback.onCompletion(bitmap);
            return true;
        }

        if (data.f instanceof AdobePhotoCollection) {
            AdobePhotoCollection photoAssetCollection = (AdobePhotoCollection) data.f;
            AdobePhotoCollectionsDataSource.d(photoAssetCollection, requestCallback);
            return true;
        } else if (data.f instanceof AdobePhotoAsset) {
            AdobePhotoAsset photoAsset = (AdobePhotoAsset) data.f;
            // Only the "thumbnail2x" rendition is fetched. If it is missing, the caller gets
            // g(null) at once instead of an error.
            AdobePhotoAssetRendition rendition = (AdobePhotoAssetRendition) photoAsset.G().get("thumbnail2x");
            if (rendition != null) {
                photoAsset.y(rendition, requestCallback);
            } else {
                iAdobeGenericRequestCallback.onCompletion(null);
            }
        }

        // True is returned on every path, even when data.f is neither a collection nor a photo
        // asset and no callback fires.
        return true;
    }

    public abstract class PhotoListViewBaseAdapter extends AssetsRecyclerView.AssetsListViewBaseAdapter {
        /**
         * Constructor
         *
         * @param context context
         */
        public PhotoListViewBaseAdapter(Context context) {
            super(context);
        }

        /**
         * Method to create a staggered cell view
         *
         * @param parent   The parent view group
         * @param viewType The view type
         * @return The view cell
         */
        @Override
        public final AssetListCellView Q(ViewGroup parent, int viewType) {
            GenericStaggeredCellView cell = new GenericStaggeredCellView();
            int layoutId = R.layout.item_cell_stagger_view;
            // The cell is inflated with the outer view's d() inflater and then passed to the c0()
            // hook.
            cell.i(layoutId, PhotosBaseListView.this.d().getLayoutInflater(), parent);
            c0(cell);
            return cell;
        }


        /**
         * Method to return the metadata for the cell at the given position
         *
         * @param position position in list
         * @return {@link com.adobe.creativesdk.foundation.internal.storage.AdobeAssetData} for cell
         */
        @Override
        public final AdobeAssetData R(int position) {

            ArrayList<? extends AdobePhoto> items = b0();
            // A null list or an out-of-range position gives null instead of throwing, so callers
            // must handle null.
            if ((items != null) && (position >= 0) && (position < items.size())) {
                AdobePhoto photo = items.get(position);
                AdobeAssetData data = new AdobeAssetData();
                data.f = photo;
                // data.a holds f() of the photo, which v() and W() compare against.
                data.a = photo.f();
                if (photo instanceof AdobePhotoCollection) {
                    data.b = ((AdobePhotoCollection) photo).u();
                } else if (photo instanceof AdobePhotoAsset) {
                    data.b = ((AdobePhotoAsset) photo).E();
                } else {
                    data.b = null;
                }

                photo.e();
                data.c = photo.h();
                // data.d is set only for photo assets. Collections and other photos get null.
                data.d = (photo instanceof AdobePhotoAsset) ? ((AdobePhotoAsset) photo).D() : null;
                return data;
            }

            return null;
        }


        @Override
        public int S() {
            // A null list counts as empty.
            return b0() != null ? b0().size() : 0;
        }

        @Override
        public final void V() {
            k = null;
        }

        /**
         * Method to update cell selection
         *
         * @param assetListCellView {@link AssetListCellView}
         * @param data              {@link com.adobe.creativesdk.foundation.internal.storage.AdobeAssetData}
         * @return true if the cell shows the given photo asset
         */
        @Override
        public final boolean W(AssetListCellView assetListCellView, AdobeAssetData data) {
            // Returns false for anything but a photo asset. It also returns false when the cell's
            // d or data.a is null, or when they differ ignoring case, so a cell bound to another
            // photo is left alone.
            if (!(data.f instanceof AdobePhotoAsset)) {
                return false;
            }
            if ((assetListCellView.d == null) || (data.a == null) || !assetListCellView.d.equalsIgnoreCase(data.a)) {
                return false;
            }
            if (AdobeStoragePhotoAssetSelectionState.a) {
                boolean wasChecked = assetListCellView.b;
                boolean checked = PhotosBaseListView.this.v(data);
                // j() is called only when the cell's shown state differs from the selection state.
                if (wasChecked != checked) {
                    assetListCellView.j(checked);
                }
            }

            // True means the cell matched this photo, whether or not its check state changed.
            return true;
        }


        /**
         * Method to check validity of the asset
         *
         * @param data {@link com.adobe.creativesdk.foundation.internal.storage.AdobeAssetData}
         * @return true if asset is valid
         */
        @Override
        public final boolean X(AdobeAssetData data) {
            return true;
        }

        @Override
        public boolean Y(AdobeAssetData assetData) {
            // Only the PhotosAssetListView asset adapter answers true. Other subclasses get false
            // unless they override this.
            return this instanceof PhotosAssetListView.PhotosAssetsListViewBaseAdapter;
        }

        /**
         * Hook for subclasses to adjust each newly created cell. By default it does nothing.
         */
        public void c0(GenericStaggeredCellView cell) {

        }

        public abstract ArrayList<? extends AdobePhoto> b0();

        public ArrayList<? extends AdobePhoto> k;
    }
}
