/*
 * Shows photo assets in a recycler list, with any uploads in progress listed ahead of them. The
 * adapter offsets each position by the number of uploading items: earlier positions get upload
 * cells tied to an AdobeUploadSession, and later ones go, shifted, to the base photo adapter.
 * Upload progress reaches cells through one Observer per upload name, kept in uploadObservers so
 * that a rebind or clearUploads can detach it from the session. Photo lists come from the data
 * source, optionally filtered by search text, and the adapter caches them until resetAdapter
 * clears them.
 */
package com.adobe.creativesdk.foundation.internal.storage.controllers;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.media.ThumbnailUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.adobe.creativesdk.foundation.IAdobeGenericCompletionCallback;
import com.adobe.creativesdk.foundation.IAdobeGenericErrorCallback;
import com.adobe.creativesdk.foundation.internal.storage.AdobeAssetData;
import com.adobe.creativesdk.foundation.internal.storage.AdobePhotoAssetsDataSource;
import com.adobe.creativesdk.foundation.internal.storage.AdobeStoragePhotoAssetSelectionState;
import com.adobe.creativesdk.foundation.internal.storage.controllers.common.ReusableImageBitmapCache;
import com.adobe.creativesdk.foundation.internal.storage.controllers.common.ReusableImageBitmapWorker;
import com.adobe.creativesdk.foundation.internal.storage.controllers.upload.AdobeUploadAssetData;
import com.adobe.creativesdk.foundation.internal.storage.controllers.upload.AdobeUploadSession;
import com.adobe.creativesdk.foundation.internal.storage.controllers.upload.UploadAssetCellView;
import com.adobe.creativesdk.foundation.internal.storage.model.util.AdobeStorageAssetFileUtils;
import com.adobe.creativesdk.foundation.storage.AdobeAssetException;
import com.adobe.creativesdk.foundation.storage.AdobeAssetFileRenditionType;
import com.adobe.creativesdk.foundation.storage.AdobeAssetImageDimensions;
import com.adobe.creativesdk.foundation.storage.AdobePhotoAsset;

import androidx.collection.LruCache;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Observable;
import java.util.Observer;
import java.util.Set;

public class PhotosAssetListView extends PhotosBaseListView {
    /**
     * View type returned for upload rows; onCreateViewHolder compares against it to decide when to
     * build an upload cell holder.
     */
    public final int uploadViewType = 22;
    public final PhotoUploadObservers uploadObservers = new PhotoUploadObservers();
    /**
     * While this is set, plain item clicks are ignored; clearUploads detaches observers from it
     * and then sets it to null.
     */
    public AdobeUploadSession uploadSession;
    /**
     * Upload items shown before all photos; when null they count as zero in the position
     * arithmetic.
     */
    public ArrayList uploadingAssets;
    public AdobePhotoAssetsDataSource dataSource;
    public PhotosAssetsListViewBaseAdapter adapter;
    public ReusableImageBitmapWorker imageWorker;

    public class PhotoUploadObservers {
        /**
         * Maps each upload name to the Observer attached for it; onBindViewHolder writes it and
         * clearUploads empties it.
         */
        public final HashMap observersByName;

        private PhotoUploadObservers() {
            super();
            this.observersByName = new HashMap();
        }
    }

    public PhotosAssetListView(Context context) {
        super(context);
    }

    /**
     * Detaches every registered upload observer, then forgets the session and the upload list, so
     * the adapter afterwards sees only photos.
     */
    public final void clearUploads() {
        PhotoUploadObservers observers = this.uploadObservers;
        HashMap observersByName = observers.observersByName;

        // Each observer is passed with a fresh upload data object carrying only the name; the loop
        // must run before uploadSession is nulled because it calls into the session.
        for (Map.Entry entry : (Set<Map.Entry>) observersByName.entrySet()) {
            AdobeUploadAssetData uploadAssetData = new AdobeUploadAssetData();
            uploadAssetData.name = (String) entry.getKey();
            uploadSession.removeObserver(uploadAssetData, (Observer) entry.getValue());
        }

        observersByName.clear();
        this.uploadSession = null;
        this.uploadingAssets = null;
    }

    @Override
    public final boolean isCellSelectable() {
        // Selection follows a static flag on the selection state class, not any state held by this
        // view.
        return AdobeStoragePhotoAssetSelectionState.selectionEnabled;
    }

    @Override
    public final void resetAdapter() {
        // Dropping the cached list makes the next getPhotos call rebuild it from the data source
        // and the current filter.
        adapter.photoList = null;
        adapter.notifyDataSetChanged();
    }

    @Override
    public final boolean loadImageFromBytes(byte[] bytes, String key, AdobeAssetFileRenditionType type, AdobeAssetImageDimensions dimensions, final IAdobeGenericCompletionCallback callback, final IAdobeGenericErrorCallback errorCallback) {
        // The worker delivers a BitmapDrawable, and the completion callback unwraps it to the
        // Bitmap the caller expects; errors pass through unchanged. The method returns true
        // whatever the outcome.
        imageWorker.loadImageFromBytes(key, bytes, new IAdobeGenericCompletionCallback<BitmapDrawable>() {
            @Override
            public void onCompletion(BitmapDrawable bitmapDrawable) {
                callback.onCompletion(bitmapDrawable.getBitmap());
            }
        }, new IAdobeGenericErrorCallback<AdobeAssetException>() {
            @Override
            public void onError(AdobeAssetException e) {
                errorCallback.onError(e);
            }
        });
        return true;
    }

    @Override
    public final AssetsRecyclerView.AssetsListViewBaseAdapter createAdapter(Context context) {
        // The adapter is also kept in a field so that resetAdapter can clear its cached list.
        this.adapter = new PhotosAssetsListViewBaseAdapter(getHostContext());
        return this.adapter;
    }

    @Override
    public final void onItemClicked(int position) {
        AdobeAssetData assetData = this.itemsAdapter.getAssetData(position);
        // Opening a photo is blocked while an upload session is active.
        if(assetData != null && this.uploadSession == null) {
            IAdobeAssetContainerListViewDelegate delegate = (IAdobeAssetContainerListViewDelegate)this.delegateReference.get();
            if(delegate != null) {
                delegate.openPackageOneUp(assetData.thumbnail);
            }

        }
    }

    @Override
    public final void onItemMenuClicked(int position, View view) {
        AdobeAssetData data = this.itemsAdapter.getAssetData(position);
        // Unlike a plain click, the item menu still opens while uploads are in progress.
        if(data != null) {
            IAdobeAssetContainerListViewDelegate delegate = (IAdobeAssetContainerListViewDelegate)this.delegateReference.get();
            if(delegate != null) {
                delegate.onItemMenuClicked(view, data.thumbnail);
            }

        }
    }

    @Override
    public final Bitmap getCachedThumbnail(String assetName, AdobeAssetFileRenditionType type, AdobeAssetImageDimensions dimensions) {
        // Only the asset name is used as the cache key; the rendition type and dimensions play no
        // part.
        BitmapDrawable cachedDrawable = this.imageWorker.getBitmapFromCache(assetName);
        return cachedDrawable != null?cachedDrawable.getBitmap():null;
    }

    public static class PhotoUploadCellView extends UploadAssetCellView {
        public PhotoUploadCellView() {
        }

        @Override
        public final RelativeLayout getContainer() {
            return (RelativeLayout)this.rootView.findViewById(2131427814);
        }

        @Override
        public final void bindViews() {
            // The progress bar is added before the thumbnail view is looked up.
            this.addProgressBar();
            this.thumbnailView = (ImageView) this.rootView.findViewById(2131427808);
        }
    }

    public static class UploadingPhotoCellHolder extends AssetsRecyclerView.CellViewHolder {
        public PhotoUploadCellView cellView;
        public String boundName;

        private UploadingPhotoCellHolder(View view) {
            super(view);
        }

        public static PhotosAssetListView.UploadingPhotoCellHolder create(LayoutInflater inflater, ViewGroup parent) {
            PhotoUploadCellView cellView = new PhotoUploadCellView();
            cellView.inflate(2131624111, inflater, parent);
            PhotosAssetListView.UploadingPhotoCellHolder holder = new PhotosAssetListView.UploadingPhotoCellHolder(cellView.rootView);
            // The cell view is kept so that binding can reach its progress bar and thumbnail.
            holder.cellView = cellView;
            return holder;
        }
    }

    public class PhotosAssetsListViewBaseAdapter extends PhotosBaseListView.PhotoListViewBaseAdapter {
        /**
         * Read only while filtering is true: an empty string shows all assets, and null leaves the
         * list unbuilt.
         */
        public String searchText = "";
        public boolean filtering = false;

        public PhotosAssetsListViewBaseAdapter(Context context) {
            super(context);
        }

        // Uploading items come first, followed by the photo assets.
        @Override
        public final void onBindViewHolder(AssetsRecyclerView.CellViewHolder holder, int position) {
            // Example: with 3 uploads, positions 0 to 2 are upload cells, and position 5 binds
            // photo 2 through the base adapter.
            int index = uploadingAssets == null?0:uploadingAssets.size();
            int assetSize = position - index;
            final AdobeUploadAssetData data;
            Bitmap thumbnail;
            float aspectRatio;
            if(position < index) {
                data = (AdobeUploadAssetData)uploadingAssets.get(position);
                final PhotosAssetListView.UploadingPhotoCellHolder cellViewHolder = (PhotosAssetListView.UploadingPhotoCellHolder)holder;
                int desiredWidth = 270;
                if(data.json != null) {
                    // The width comes from the upload's JSON, defaulting to 270 when the key is
                    // absent.
                    desiredWidth = data.json.optInt("width", 270);
                }

                AdobeAssetImageDimensions dimensions;
                AdobeAssetImageDimensions maximumImageSize = AdobeStorageAssetFileUtils.maxImageSize;
                // Widths at or above the maximum use the scaled maximum size; a smaller width such
                // as 200 gives 200 by 0, and the thumbnail height is later taken from the image's
                // own ratio.
                if((float)desiredWidth >= maximumImageSize.width) {
                    float thumbnailWidth = (float)AssetsRecyclerView.scaleDimension(maximumImageSize.width);
                    float thumbnailHeight = (float)AssetsRecyclerView.scaleDimension(maximumImageSize.height);
                    dimensions = new AdobeAssetImageDimensions(thumbnailWidth, thumbnailHeight);
                } else {
                    dimensions = new AdobeAssetImageDimensions((float)desiredWidth, 0.0F);
                }

                data.dimensions = dimensions;
                data.renditionType = AdobeAssetFileRenditionType.ADOBE_ASSET_FILE_RENDITION_TYPE_PNG;
                PhotoUploadObservers uploadObservers = PhotosAssetListView.this.uploadObservers;
                final PhotosAssetListView view = PhotosAssetListView.this;
                HashMap uploadObserversMap = uploadObservers.observersByName;
                // Observers are kept one per upload name. The old observer is detached before a
                // new one is attached, and observers only update a cell still bound to their
                // upload, so a rebound or recycled cell is not updated by two observers.
                cellViewHolder.boundName = data.name;
                // Removal from both the map and the session happens before the new observer is
                // stored, so one name never has two observers attached.
                Observer existingObserver = (Observer)uploadObserversMap.get(data.name);
                if(existingObserver != null) {
                    uploadObserversMap.remove(data.name);

                    PhotosAssetListView.this.uploadSession.removeObserver(data, existingObserver);
                }

                Observer observer = new Observer() {
                    @Override
                    public void update(Observable observable, Object updatedData) {
                        final AdobeUploadAssetData uploadData = (AdobeUploadAssetData)updatedData;
                        // Caching happens only once the status is Completed and the reported data
                        // has a cache key.
                        if(uploadData.status == AdobeUploadAssetData.UploadStatus.Completed && uploadData.cacheKey != null) {
                            Bitmap preview = data.previewBitmap;
                            if(preview != null) {
                                // Keep the local preview in the memory cache under the uploaded asset's key.
                                String cacheKey = data.cacheKey;
                                ReusableImageBitmapWorker worker = PhotosAssetListView.this.imageWorker;
                                ReusableImageBitmapCache cache = worker.cache;
                                BitmapDrawable drawable = new BitmapDrawable(worker.resources, preview);
                                // Nothing is stored when the cache key or the memory cache is
                                // null.
                                if(cacheKey != null) {
                                    LruCache memoryCache = cache.memoryCache;
                                    if(memoryCache != null) {
                                        memoryCache.put(cacheKey, drawable);
                                    }
                                }
                            }
                        }

                        ((Activity)PhotosAssetListView.this.context).runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                if(data.name != null && data.name.equals(cellViewHolder.boundName)) {
                                    cellViewHolder.cellView.progressBar.setProgress((int)uploadData.progress);
                                }
                            }
                        });
                    }
                };
                // The map entry lets a later rebind or clearUploads find and detach this observer.
                uploadObserversMap.put(data.name, observer);
                PhotosAssetListView.this.uploadSession.addObserver(data, observer);
                ((Activity)view.context).runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Shows the progress known at bind time, before any update arrives.
                        cellViewHolder.cellView.progressBar.setProgress((int)data.progress);
                    }
                });
                // A preview bitmap is preferred; otherwise the file is decoded and cropped, and if
                // decoding fails the thumbnail is left unset.
                thumbnail = data.previewBitmap;
                if(thumbnail != null) {
                    cellViewHolder.cellView.showThumbnail(thumbnail, 0.3F, false);
                } else {
                    thumbnail = BitmapFactory.decodeFile(data.fileUrl.getPath());
                    if(thumbnail != null) {
                        // Example: an 800 by 600 file gives a ratio of 0.75, so a target width of
                        // 200 yields a 200 by 150 thumbnail.
                        aspectRatio = (float)thumbnail.getHeight() / (float)thumbnail.getWidth();
                        thumbnail = ThumbnailUtils.extractThumbnail(thumbnail, (int)dimensions.width, (int)(dimensions.width * aspectRatio));
                        cellViewHolder.cellView.showThumbnail(thumbnail, 0.3F, false);
                    }
                }
            } else {
                super.onBindViewHolder(holder, assetSize);
            }

        }

        @Override
        public final AssetsRecyclerView.CellViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
            // Any view type other than the upload type is built by the base adapter.
            return viewType == uploadViewType?PhotosAssetListView.UploadingPhotoCellHolder.create(LayoutInflater.from(PhotosAssetListView.this.context), viewGroup):super.onCreateViewHolder(viewGroup, viewType);
        }

        @Override
        public final int getItemCount() {
            // The count is photos plus uploads, but it is zero whenever getPhotos returns null,
            // uploads included.
            return getPhotos() == null?0:getPhotos().size() + (uploadingAssets != null?uploadingAssets.size():0);
        }

        @Override
        public final int getItemViewType(int position) {
            int index = uploadingAssets == null?0:uploadingAssets.size();
            int assetIndex = position - index;
            // Photo positions are shifted down by the upload count before the base adapter picks
            // their type.
            return position < index?uploadViewType:super.getItemViewType(assetIndex);
        }

        @Override
        public final void onCellCreated(GenericStaggeredCellView cellView) {
            // The name text and avatar are hidden in every photo cell this adapter creates.
            TextView nameTextView = (TextView)cellView.rootView.findViewById(2131427670);
            View avatar = cellView.rootView.findViewById(2131427716);
            avatar.setVisibility(View.GONE);
            nameTextView.setVisibility(View.GONE);
        }

        @Override
        public final ArrayList getPhotos() {
            ArrayList photos;
            // With filtering off, the data source's list is used as is.
            if(this.filtering) {
                AdobePhotoAssetsDataSource source = PhotosAssetListView.this.dataSource;
                String query = this.searchText;
                if(query == null) {
                    photos = null;
                } else if(query.isEmpty()) {
                    photos = source.photoAssets;
                } else {
                    // Keep only the assets whose name contains the search text, ignoring case.
                    photos = new ArrayList();
                    ArrayList allAssets = source.photoAssets;
                    if(allAssets != null) {
                        for(AdobePhotoAsset asset : (ArrayList<AdobePhotoAsset>) allAssets) {
                            // Assets with a null name are skipped; both sides are lowercased, so
                            // the match ignores case.
                            if(asset.getName() != null && asset.getName().toLowerCase().contains(query.toLowerCase())) {
                                photos.add(asset);
                            }
                        }
                    }
                }
            } else {
                photos = PhotosAssetListView.this.dataSource.photoAssets;
            }

            // The list is copied once and then returned unchanged on later calls, even if the
            // filter changes, until resetAdapter sets it back to null.
            if(this.photoList == null && PhotosAssetListView.this.dataSource != null && photos != null) {
                this.photoList = new ArrayList(photos);
            }

            return this.photoList;
        }
    }
}
