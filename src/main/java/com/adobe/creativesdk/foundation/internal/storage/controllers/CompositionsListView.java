/*
 * Shows a grid of creation packages taken from the view's data source. Draw, Sketches and
 * Compositions packages are handed to the parent class's cells, and every other package is bound
 * to this file's composition cell. The adapter builds a page list from the data source, filtered
 * by name while filtering is on, and keeps it until clearPages drops it. Binding a composition
 * cell walks up to four package items, using a cached thumbnail or requesting a PNG rendition that
 * bitmapWorker decodes and caches, but only the first item's image reaches the cell. A click
 * either goes to the parent class's handler or asks the container delegate to open a one-up view
 * of the package items.
 */
package com.adobe.creativesdk.foundation.internal.storage.controllers;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.adobe.creativesdk.foundation.IAdobeGenericCompletionCallback;
import com.adobe.creativesdk.foundation.IAdobeGenericErrorCallback;
import com.adobe.creativesdk.foundation.adobeinternal.storage.dcx.AdobeDCXIndexWrapper;
import com.adobe.creativesdk.foundation.internal.storage.AdobeAssetDataSource;
import com.adobe.creativesdk.foundation.internal.storage.controllers.commands.AdobeAssetViewNavigateCommands;
import com.adobe.creativesdk.foundation.internal.storage.controllers.utils.MobilePackageItemsOneUpData;
import com.adobe.creativesdk.foundation.internal.storage.model.util.AdobeStorageAssetFileUtils;
import com.adobe.creativesdk.foundation.internal.twowayview.TwoWayLayoutManager;
import com.adobe.creativesdk.foundation.internal.twowayview.widget.GridLayoutManager;
import com.adobe.creativesdk.foundation.internal.utils.AdobeLocalizedMgr;
import com.adobe.creativesdk.foundation.internal.utils.ColumnCountUtil;
import com.adobe.creativesdk.foundation.storage.AdobeAsset;
import com.adobe.creativesdk.foundation.storage.AdobeAssetCompFile;
import com.adobe.creativesdk.foundation.storage.AdobeAssetDataSourceType;
import com.adobe.creativesdk.foundation.storage.AdobeAssetDrawFile;
import com.adobe.creativesdk.foundation.storage.AdobeAssetException;
import com.adobe.creativesdk.foundation.storage.AdobeAssetFile;
import com.adobe.creativesdk.foundation.storage.AdobeAssetFileRenditionType;
import com.adobe.creativesdk.foundation.storage.AdobeAssetImageDimensions;
import com.adobe.creativesdk.foundation.storage.AdobeAssetPackage;
import com.adobe.creativesdk.foundation.storage.AdobeAssetPackagePages;
import com.adobe.creativesdk.foundation.storage.AdobeAssetSketchbook;
import com.adobe.creativesdk.foundation.storage.IAdobeGenericRequestCallback;

import java.util.ArrayList;

public class CompositionsListView extends MobileCreationPackageCollectionListView
{

    /**
     * Serves the cached page list. View type 0 cells are created and bound by the parent adapter;
     * type 1 cells use CompositionCellViewHolder below.
     */
    public class CompositionsListViewAdapter extends MobileCreationPackageListViewAdapter
    {
        /**
         * Built lazily by getPages. Null means the list is rebuilt from the data source on the
         * next call.
         */
        public ArrayList pageList;
        /**
         * Whether cells show their menu. It is set from the host's tablet check here and again on
         * each bind of a cell that has items, and it is read when a holder is constructed.
         */
        public Boolean menuEnabled;

        public final Context context;

        public CompositionsListViewAdapter(Context context) {
            super(context);

            this.context = context;
            this.pageList = null;

            this.menuEnabled = AdobeAssetViewUtils.isTablet(CompositionsListView.this.getHostContext());
        }

        /**
         * Returns 0 for pages whose data source type is Draw, Sketches or Compositions, so the
         * parent adapter creates their views. Returns 1 for every other type, such as the
         * Photoshop Mix and Fix types that onBindViewHolder labels.
         */
        @Override
        public int getItemViewType(int position) {
            final AdobeAssetPackagePages page = this.getPage(position);
            AdobeAssetDataSourceType assetType = MobileCreationPackageCollectionFragment.getDataSourceType(page);
            if (assetType == AdobeAssetDataSourceType.AdobeAssetDataSourceDraw ||
                assetType == AdobeAssetDataSourceType.AdobeAssetDataSourceSketches ||
                assetType == AdobeAssetDataSourceType.AdobeAssetDataSourceCompositions)
                return 0;

            return 1;
        }

        /**
         * Returns the page at aPosition, or null when no list can be built or the position lies
         * outside 0 to size minus 1.
         */
        @Override
        public AdobeAssetPackagePages getPage(int aPosition) {
            ArrayList pageList = this.getPages();

            if (pageList != null && aPosition >= 0 && aPosition < pageList.size()) {
                return (AdobeAssetPackagePages)pageList.get(aPosition);
            }

            return null;
        }

        /**
         * Zero when getPages yields no list, for example while the data source is null.
         */
        @Override
        public int getPageCount() {
            if (this.getPages() != null)
                return this.getPages().size();
            return 0;
        }

        /**
         * Builds the list once and caches it. With a data source present, it takes either the
         * name-filtered assets or all assets, keeps only AdobeAssetPackage instances as pages, and
         * stores the result even when it is empty. With no data source nothing is cached, so the
         * next call tries again.
         */
        @Override
        public ArrayList getPages() {
            if (this.pageList == null) {
                AdobeAssetDataSource assetSource = CompositionsListView.this.dataSource;
                if (assetSource != null) {
                    ArrayList sourceList;
                    if (isFiltering) {
                        sourceList = assetSource.filterByName(filterText);
                    }
                    else {
                        sourceList = assetSource.assets;
                    }

                    ArrayList pageList = new ArrayList();

                    if (sourceList != null) {
                        for (AdobeAsset asset : (ArrayList<AdobeAsset>) sourceList) {
                            if (asset instanceof AdobeAssetPackage) {
                                pageList.add((AdobeAssetPackagePages) asset);
                            }
                        }
                    }

                    this.pageList = pageList;
                }
            }

            return this.pageList;
        }

        /**
         * Makes the next getPages call rebuild the list from the data source, which picks up new
         * assets or a changed filter.
         */
        @Override
        public void clearPages()
        {
            this.pageList = null;
        }

        /**
         * Both branches return the page count, so every data source type yields one item per page.
         */
        @Override
        public int getItemCount()
        {
            AdobeAssetDataSourceType dataSourceType = CompositionsListView.this.dataSourceType;
            if (dataSourceType == AdobeAssetDataSourceType.AdobeAssetDataSourceDraw ||
                dataSourceType == AdobeAssetDataSourceType.AdobeAssetDataSourceSketches ||
                dataSourceType == AdobeAssetDataSourceType.AdobeAssetDataSourceCompositions)
                return getPageCount();

            return getPageCount();
        }

        /**
         * Holds one composition cell's views and the page it was last bound to. The rendition
         * callbacks compare against that page to drop results for a page the holder no longer
         * shows.
         */
        public class CompositionCellViewHolder extends RecyclerView.ViewHolder
        {
            public final View itemView;
            public final ImageView thumbnailView;
            public final TextView titleView;
            public final TextView subtitleView;
            public final ImageView iconView;
            public final RelativeLayout menuContainer;

            public AdobeAssetPackagePages page;

            public CompositionCellViewHolder(View itemView) {
                super(itemView);
                this.itemView = itemView;
                this.thumbnailView = (ImageView) itemView.findViewById(R.id.compositionTileView);
                this.titleView = (TextView) itemView.findViewById(R.id.compositionTitleView);
                this.subtitleView = (TextView) itemView.findViewById(R.id.compositionSubTitleView);
                // The count label is hidden in every composition cell.
                TextView countView = (TextView) itemView.findViewById(R.id.compositionSubTitleCount);
                countView.setVisibility(View.GONE);
                this.iconView = (ImageView) itemView.findViewById(R.id.compositionSubTitleIcon);
                this.menuContainer = (RelativeLayout) itemView.findViewById(R.id.compositions_cell_menulayout);
                ImageView menuOption = (ImageView) itemView.findViewById(R.id.compositions_cell_menuWidget);
                // menuEnabled is read only here, when the holder is made, so on non-tablets the
                // menu container stays hidden; nothing in this class shows it again.
                if(!menuEnabled){
                    this.menuContainer.setVisibility(View.GONE);
                }
            }

            // Only the first image of a package is shown as the cell thumbnail
            public void showThumbnail(CompositionCellViewHolder holder, long index, BitmapDrawable drawable)
            {
                ImageView thumbnailView = holder.thumbnailView;
                // For index 0, a null drawable clears the image while leaving the view visible.
                // Any other index changes nothing.
                if (index == 0) {
                    thumbnailView.setVisibility(View.VISIBLE);
                    thumbnailView.setImageDrawable(drawable);
                }
            }
        }

        /**
         * Type 0 comes from the parent adapter. Every other type inflates the composition cell
         * layout without attaching it, and the RecyclerView attaches it later.
         */
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            if (viewType == 0) {
                return super.onCreateViewHolder(parent, viewType);
            }

            View itemView = LayoutInflater.from(context).inflate(R.layout.asset_grid_composition_cell_view, parent, false);

            return new CompositionCellViewHolder(itemView);
        }

        /**
         * Draw, Sketches and Compositions pages go to the parent adapter, using the same test as
         * getItemViewType so the holder and the binder agree. Every other page gets its title,
         * subtitle, subtitle icon and thumbnail set here.
         */
        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            final AdobeAssetPackagePages page = this.getPage(position);
            AdobeAssetDataSourceType assetType = MobileCreationPackageCollectionFragment.getDataSourceType(page);
            if (assetType == AdobeAssetDataSourceType.AdobeAssetDataSourceDraw ||
                assetType == AdobeAssetDataSourceType.AdobeAssetDataSourceSketches ||
                assetType == AdobeAssetDataSourceType.AdobeAssetDataSourceCompositions) {

                super.onBindViewHolder(holder, position);
                return;
            }

            // The cast holds because getItemViewType returned 1 for this position, so
            // onCreateViewHolder made a CompositionCellViewHolder.
            CompositionCellViewHolder cellViewHolder = (CompositionCellViewHolder)holder;
            cellViewHolder.titleView.setText(page.getName());

            // Only Photoshop Mix and Fix pages get a subtitle. For other types the null text
            // leaves the label empty, replacing any text left from the holder's previous page.
            String subtitle = null;
            if (MobileCreationPackageCollectionFragment.getDataSourceType(page) == AdobeAssetDataSourceType.AdobeAssetDataSourcePSMix) {
                subtitle = "" + AdobeLocalizedMgr.getLocalizedString(R.string.adobe_csdk_asset_creationphotoshopmix_subtitle);
            } else if (MobileCreationPackageCollectionFragment.getDataSourceType(page) == AdobeAssetDataSourceType.AdobeAssetDataSourcePSFix) {
                subtitle = "" + AdobeLocalizedMgr.getLocalizedString(R.string.adobe_csdk_asset_creationphotoshopfix_subtitle);
            }

            cellViewHolder.subtitleView.setText(subtitle);

            // Recorded before any rendition request, so the async callbacks can check whether the
            // holder still shows this page.
            cellViewHolder.page = page;

            AdobeAssetDataSourceType sourceType = MobileCreationPackageCollectionFragment.getDataSourceType(page);

            // Types other than Mix and Fix get an empty drawable, which replaces any icon left
            // from the holder's previous page.
            Drawable subtitleIcon = new BitmapDrawable();
            if (sourceType == AdobeAssetDataSourceType.AdobeAssetDataSourcePSMix) {
                subtitleIcon = AdobeLocalizedMgr.getDrawable(R.drawable.csdk_ic_photoshop_24_png);
            } else if (sourceType == AdobeAssetDataSourceType.AdobeAssetDataSourcePSFix) {
                subtitleIcon = AdobeLocalizedMgr.getDrawable(R.drawable.csdk_ic_photoshopfix_24_png);
            }

            cellViewHolder.iconView.setImageDrawable(subtitleIcon);


            ArrayList packageItems = page.packageItems;
            // Listeners and thumbnails are set only for pages that have items, since a click opens
            // a one-up view of those items.
            if (packageItems != null && packageItems.size() != 0) {
                cellViewHolder.itemView.setOnClickListener(CompositionsListView.this.new AssetClickListener(position));

                // Recomputed on each bind. Holders created earlier keep the menu visibility set in
                // their constructor.
                menuEnabled = AdobeAssetViewUtils.isTablet(CompositionsListView.this.getHostContext());
                if(menuEnabled)
                    cellViewHolder.menuContainer.setOnClickListener(CompositionsListView.this.new AssetContextMenuClickListener(position));

                // indexOf on this list gives each file's position, and only position 0 is ever
                // drawn by showThumbnail.
                ArrayList imageArray = new ArrayList(packageItems);
                // Counts the items handled. The loop breaks once the count passes 3, so at most
                // four items are looked up or requested. For example, with six items the count
                // reaches 4 after the fourth item and the loop stops.
                final AdobeDCXIndexWrapper imagesSeen = new AdobeDCXIndexWrapper();
                imagesSeen.value = 0;

                for (final AdobeAssetFile assetFile : (ArrayList<AdobeAssetFile>)imageArray)
                {
                    // The cache key is the file's guid followed by its etag, so a file with a
                    // changed etag misses the cache and a new rendition is fetched.
                    BitmapDrawable thumbnail = CompositionsListView.this.bitmapWorker.getCachedDrawable(assetFile.getGuid() + assetFile.getEtag());
                    if (thumbnail == null) {
                        // The thumbnail size is the storage thumbnail dimensions after scaling by
                        // AssetsAbsListView.
                        AdobeAssetImageDimensions dimensions = AssetsAbsListView.scaleDimensions(AdobeStorageAssetFileUtils.thumbnailDimensions);

                        assetFile.requestRendition(AdobeAssetFileRenditionType.ADOBE_ASSET_FILE_RENDITION_TYPE_PNG, dimensions, 0, new IAdobeGenericRequestCallback<byte[], AdobeAssetException>() {
                            @Override
                            public void onSuccess(byte[] data) {
                                // Decodes and caches under the same key used for the lookup above,
                                // so a later bind of this page finds the image without a request.
                                CompositionsListView.this.bitmapWorker.decodeAndCache(assetFile.getGuid() + assetFile.getEtag(), data, new IAdobeGenericCompletionCallback<BitmapDrawable>() {
                                    @Override
                                    public void onSuccess(BitmapDrawable drawable) {
                                        // The holder may have been rebound to another page meanwhile; then its view is left alone
                                        if (cellViewHolder.page.equals(page)) {
                                            cellViewHolder.showThumbnail(cellViewHolder, imageArray.indexOf(assetFile), drawable);
                                        }
                                    }
                                }, new IAdobeGenericErrorCallback<AdobeAssetException>() {
                                    @Override
                                    public void onError(AdobeAssetException data) {
                                        // A failed decode passes null, which clears the thumbnail
                                        // when the failed file is the first item.
                                        if (cellViewHolder.page.equals(page)) {
                                            cellViewHolder.showThumbnail(cellViewHolder, imageArray.indexOf(assetFile), null);
                                        }
                                    }
                                });
                            }

                            // Progress and cancel are ignored, so the thumbnail stays as it was;
                            // a request error clears it.
                            @Override
                            public void onProgress(double v) {

                            }

                            @Override
                            public void onCancel() {

                            }

                            @Override
                            public void onError(AdobeAssetException data) {
                                if (cellViewHolder.page.equals(page)) {
                                    cellViewHolder.showThumbnail(cellViewHolder, imageArray.indexOf(assetFile), null);
                                }
                            }
                        });
                    }
                    else {
                        // A cache hit is shown at once, with no request.
                        cellViewHolder.showThumbnail(cellViewHolder, imageArray.indexOf(assetFile), thumbnail);
                    }

                    imagesSeen.value++;
                    if (imagesSeen.value > 3) {
                        break;
                    }
                }
            }
            else {
                // A recycled holder may still carry listeners and an image from an earlier page.
                // Both listeners are therefore cleared and the placeholder image is set.
                cellViewHolder.itemView.setOnClickListener(null);
                cellViewHolder.menuContainer.setOnClickListener(null);
                cellViewHolder.thumbnailView.setImageResource(R.drawable.csdk_ic_asset_placeholder_72_png);
            }
        }
    }

    public CompositionsListView(Context context) {
        super(context);
    }

    /**
     * Keeps the source type that getItemCount reads.
     */
    public CompositionsListView(Context context, AdobeAssetDataSourceType aDataSourceType)
    {
        super(context, aDataSourceType);
        this.dataSourceType = aDataSourceType;
    }

    /**
     * Stores the adapter in the inherited field that onItemClick reads pages from.
     */
    @Override
    public RecyclerView.Adapter onCreateAdapter(Context aContext)
    {
        adapter = new CompositionsListViewAdapter(aContext);
        return adapter;
    }
    /**
     * Vertical grid whose column count ColumnCountUtil derives from the host context.
     */
    @Override
    public RecyclerView.LayoutManager onCreateLayoutManager(Context context)
    {
        int columnCount = ColumnCountUtil.getColumnCount(getHostContext());
        GridLayoutManager gridLayoutManager = new GridLayoutManager(TwoWayLayoutManager.Orientation.VERTICAL, columnCount, 1);
        return gridLayoutManager;
    }

    /**
     * Draw, Sketchbook and Comp files go to the parent handler. Any other non-null page is wrapped
     * with its items and position and sent to the delegate's openPackageOneUp. A null page or a
     * missing delegate makes the click do nothing.
     */
    @Override
    public void onItemClick(int position, View view) {
        AdobeAssetPackagePages page = adapter.getPage(position);
        if (page instanceof AdobeAssetDrawFile || page instanceof AdobeAssetSketchbook || page instanceof AdobeAssetCompFile) {
            super.onItemClick(position, view);
        }
        else if (page != null) {
            MobilePackageItemsOneUpData _oneUpData = new MobilePackageItemsOneUpData();
            _oneUpData.pages = page;
            _oneUpData.items = page.packageItems;
            _oneUpData.position = position;
            IAdobeAssetContainerListViewDelegate container = (IAdobeAssetContainerListViewDelegate) delegateReference.get();
            if (container != null) {
                container.openPackageOneUp(_oneUpData);
            }
        }
    }

    @Override
    public AdobeAssetViewNavigateCommands.NavToMobileCreationPackageCollectionData buildNavData(AdobeAssetPackagePages page) {
        AdobeAssetViewNavigateCommands.NavToMobileCreationPackageCollectionData navData = new AdobeAssetViewNavigateCommands.NavToMobileCreationPackageCollectionData();

        // Both fields go through toString, so a page without an href or a package name throws
        // NullPointerException here.
        navData.collectionId = page.getHref().toString();
        navData.packageName = page.getPackageName().toString();

        if (page instanceof AdobeAssetDrawFile) {
            AdobeAssetDataSourceType dataSourceType = AdobeAssetDataSourceType.AdobeAssetDataSourceCloudDocuments;
        }
        else if (page instanceof AdobeAssetSketchbook) {
            AdobeAssetDataSourceType dataSourceType = AdobeAssetDataSourceType.AdobeAssetDataSourceCloudDocuments;
        }
        else if (page instanceof AdobeAssetCompFile) {
            AdobeAssetDataSourceType dataSourceType = AdobeAssetDataSourceType.AdobeAssetDataSourceCloudDocuments;
        }

        return navData;
    }

}
