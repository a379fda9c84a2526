/*
 * Base for asset lists shown in a ListView or GridView. An inner adapter builds or recycles row
 * cells, fills them from asset data, and starts a thumbnail rendition request per rebound row.
 * Subclasses supply the asset data, selection state, click handling and the request itself.
 * Pending requests are tracked in thumbnailRequests by asset href; the request callback removes
 * each entry, and a separate handler paints the decoded bitmap into the cell. Requested sizes are
 * scaled by screen density.
 */
package com.adobe.creativesdk.foundation.internal.storage.controllers;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ArrayAdapter;

import com.adobe.creativesdk.foundation.internal.common.AdobeCommonApplicationContextHolder;
import com.adobe.creativesdk.foundation.internal.storage.AdobeAssetData;
import com.adobe.creativesdk.foundation.internal.storage.model.util.AdobeStorageAssetFileUtils;
import com.adobe.creativesdk.foundation.storage.AdobeAssetFileRenditionType;
import com.adobe.creativesdk.foundation.storage.AdobeAssetImageDimensions;
import com.adobe.creativesdk.foundation.storage.IAdobeGenericRequestCallback;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * AssetsAbsListView implements a view which presents assets in an AbsListView.
 * 
 * AbsListView is a superclass for {@link android.widget.ListView} and {@link android.widget.GridView}.
 * This class is an abstract base class.
 */
public abstract class AssetsAbsListView extends AssetsListView implements IAdobeAssetViewListCellDelegate {
    
    /**
     * Backs the AbsListView; subclasses create cells and report the asset count and data, and
     * getView binds that data into recycled or new cells.
     */
    public abstract class AssetsListViewBaseAdapter extends ArrayAdapter<Object> {
        public AssetsListViewBaseAdapter(Context context, int resource) {
            super(context, resource);
        }
        
        public abstract AssetListCellView createCellView();
        
        public abstract int getAssetCount();
        
        public abstract AdobeAssetData getAssetData();
        
        public abstract boolean shouldLoadThumbnail();
        
        public abstract boolean shouldLoadFragment();
        
        public abstract boolean isDataChanged();
        
        /**
         * The row count comes straight from the subclass, so the list only asks getView for
         * positions below getAssetCount.
         */
        @Override
        public final int getCount() {
            return getAssetCount();
        }
        
        @Override
        public final Object getItem(int position) {
            return this.getAssetData();
        }
        
        @Override
        public final long getItemId(int position) {
            return 0;
        }
        
        @Override
        public final int getItemViewType(int position) {
            return 0;
        }
        
        @Override
        public final View getView(int position, View convertView, ViewGroup parent) {
            
            AdobeAssetData asset = this.getAssetData();
            
            // Positions outside 0 to count - 1 get no view, and null is returned.
            if (position >= 0 && position < this.getAssetCount()) {
                AssetListCellView cellView = null;
                
                View cellHolder = convertView;
                
                // A recycled view carries its CellViewHolder as its tag; a view without one is
                // treated as if nothing were recycled.
                if (cellHolder != null)
                {
                    // This is a used view
                    CellViewHolder holder = (CellViewHolder)cellHolder.getTag();
                    if ( holder != null ) {
                        cellView = holder.cellView;
                    }
                }
                
                boolean bViewReused = true;
                if (cellView == null)
                {
                    cellView = this.createCellView(); // A new cell view is only created when no recycled one is available
                    cellHolder = cellView.containerView;
                    CellViewHolder holder = new CellViewHolder();
                    holder.cellView = cellView;
                    cellHolder.setTag(holder);
                    bViewReused = false;
                }
                
                // A recycled cell already showing this position is left untouched unless
                // isDataChanged reports new data, which avoids restarting its thumbnail load on
                // every redraw.
                boolean bLoadThumbnail = true;
                if (bViewReused) {
                    if (cellView.currentPosition == position) {
                        if (!this.isDataChanged()) bLoadThumbnail = false;
                    }
                }
                
                if (bLoadThumbnail) {
                    cellView.reset();
                    cellView.itemTitle = asset.name;
                    cellView.titleView.setText(cellView.itemTitle);
                    cellView.assetName = asset.href;
                    cellView.currentPosition = position;
                    cellView.setDelegate(AssetsAbsListView.this);
                    cellView.mimeType = asset.mimeType;
                    
                    if (this.shouldLoadFragment()) {
                        cellView.setAssetSelected(AssetsAbsListView.this.isAssetSelected(asset));
                    }
                    
                    JSONObject jsonObj = asset.json;
                    
                    // Both keys must be present; a JSONException from getInt, for example on a
                    // non-numeric value, just leaves the default aspect ratio.
                    if (jsonObj != null && jsonObj.has("height") && jsonObj.has("width")) {
                        try {
                            int assetHeight = jsonObj.getInt("height");
                            int assetWidth = jsonObj.getInt("width");
                            
                            // Zero or negative sizes are skipped, which also avoids dividing by
                            // zero; 600 high by 400 wide sets a ratio of 600 / 400 = 1.5.
                            if (assetHeight > 0 && assetWidth > 0) {
                                cellView.setAspectRatio((float) assetHeight / assetWidth);
                            }
                        } catch (JSONException e) {
                            // Failed to parse the json to get the metadata, so no height and width
                        }
                    }
                    
                    if (this.shouldLoadThumbnail()) {
                        AssetsAbsListView listView = AssetsAbsListView.this;
                        // The old bitmap is cleared first, so a recycled cell does not show
                        // another asset's thumbnail while the new one loads.
                        cellView.thumbnailLoaded = false;
                        cellView.clearThumbnail();
                        // A request still pending for the same href is reported to the subclass
                        // through onThumbnailCached. A new request is made below either way, and
                        // its map entry replaces the old one.
                        AdobeAssetData cachedAsset = listView.thumbnailRequests.get(asset.href); // pending request for the same asset
                        if (cachedAsset != null) {
                            listView.onThumbnailCached(cachedAsset);
                        }
                        // Video details stay hidden until the completion handler decides from the
                        // loaded asset.
                        if (cellView.videoDurationView != null && cellView.mediaStatusImageView != null) {
                            cellView.videoInfoLayout.setVisibility(View.GONE);
                        }
                        // The handler captures this position, so it can ignore the result if the
                        // cell has since been rebound elsewhere.
                        AssetsAbsListView$2 handler = new AssetsAbsListView$2(listView, cellView, position, false);
                        AssetsAbsListView$3 completionCallback = new AssetsAbsListView$3(listView, asset, handler);
                        // The entry is added before the request starts, so the callback's removal
                        // on completion, error or cancellation finds it.
                        listView.thumbnailRequests.put(asset.href, asset);
                        // The default thumbnail size is scaled for screen density before being
                        // requested as a PNG.
                        AdobeAssetImageDimensions renditionSize = AssetsAbsListView.scaleDimensions(AdobeStorageAssetFileUtils.defaultThumbnailDimensions);
                        listView.requestRendition(asset, AdobeAssetFileRenditionType.ADOBE_ASSET_FILE_RENDITION_TYPE_PNG, renditionSize, completionCallback);
                    }
                }
                
                // The returned view is the cell's container, tagged with its holder so a later
                // call can recover the cell.
                return cellHolder;
            }
            
            return null;
        }
        
        @Override
        public final int getViewTypeCount() {
            return 1;
        }
        
        public class CellViewHolder {
            public AssetListCellView cellView;

            private CellViewHolder() {
            }
        }
    }
    
    public interface IThumbnailLoadCompletionHandler {
        public void onThumbnailLoaded(AdobeAssetData asset, Bitmap thumbnail);
    }
    
    /**
     * Maps asset href to asset for each thumbnail request in flight; getView adds entries and the
     * request callback removes them.
     */
    public final HashMap<String, AdobeAssetData> thumbnailRequests;
    
    /**
     * Scales a pixel size by screen density class. For 100, a screen at 320 dpi or more gives 200,
     * one above 160 dpi gives 150, and 160 dpi or less keeps 100.
     */
    public static double scaleForDensity(float originalSize) {
        DisplayMetrics displaymetrics;
        Context context = AdobeCommonApplicationContextHolder.getSharedInstance().applicationContext;
        displaymetrics = context.getResources().getDisplayMetrics();
        
        //scale based on density
        if (displaymetrics.densityDpi >= DisplayMetrics.DENSITY_XHIGH) {
            return (2 * originalSize);
        } else if (displaymetrics.densityDpi > DisplayMetrics.DENSITY_MEDIUM) {
            return (1.5 * originalSize);
        } else {
            return originalSize;
        }
    }
    
    /**
     * Applies scaleForDensity to height and width separately and narrows each double result back
     * to float.
     */
    public static AdobeAssetImageDimensions scaleDimensions(AdobeAssetImageDimensions dimens) {
        float height = (float) scaleForDensity(dimens.height);
        float width = (float) scaleForDensity(dimens.width);
        
        return new AdobeAssetImageDimensions(height, width);
    }
    
    /**
     * Constructs an AssetsAbsListView object
     * 
     * @param context the Android context from which the AssetsAbsListView is created
     */
    public AssetsAbsListView(Context context) {
        super(context);
        // The scroll listener is created but not attached to any view
        new AbsListView.OnScrollListener() {
            @Override
            public final void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                throw null;
            }

            @Override
            public final void onScrollStateChanged(AbsListView view, int scrollState) {
                if (scrollState == SCROLL_STATE_IDLE) {
                    throw null;
                }
            }
        };
        thumbnailRequests = new HashMap<>();
    }
    
    /**
     * Called by both the tap and the long-press listeners with the row position.
     */
    public abstract void onItemClicked(int position);
    
    public abstract boolean isAssetSelected( AdobeAssetData asset );
    
    /**
     * Told when getView finds a request for the same href still pending.
     */
    public abstract void onThumbnailCached( AdobeAssetData asset );
    
    /**
     * Subclasses start the fetch; the adapter's callback takes the raw image bytes and decodes
     * them off the UI thread.
     */
    public abstract boolean requestRendition(AdobeAssetData asset, AdobeAssetFileRenditionType renditionType, AdobeAssetImageDimensions size,
        IAdobeGenericRequestCallback callback);
    
    @Override
    public final void refreshItems() {
        throw null;
    }
    
    @Override
    public final void clearItems() {
        throw null;
    }
    
    @Override
    public final InstanceState createInstanceState()
    {
        new AbsListInstanceState();
        throw null;
    }
    
    @Override
    public final View getContainerView() {
        return null;
    }
    
    @Override
    public final void restoreInstanceState(InstanceState state) {
        // States of any other type are ignored.
        if (state instanceof AbsListInstanceState)
        {
            throw null;
        }
    }    
    
    @Override
    public final void releaseViews()
    {	
        throw null;
    }
    
    public class AbsListInstanceState extends InstanceState
    {
        public AbsListInstanceState()
        {
        }
    }
}
