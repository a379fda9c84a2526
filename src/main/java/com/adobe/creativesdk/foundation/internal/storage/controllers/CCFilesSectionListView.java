/*
 * Shows files as a one-row-per-item list in a RecyclerView, grouped into sections whose titles
 * stay pinned at the top while scrolling. inflateView builds the view tree and keeps the
 * RecyclerView that the adapters later decorate. createListAdapter and createCombinedAdapter
 * return adapters whose getContentAdapter hands back a thin RecyclerView.Adapter that forwards
 * counts, view types, creation and binding to the adapter that owns it. Section boundaries come
 * from the data source's collation, and a row's header is the index of the collation section that
 * holds it. acceptRendition always returns true, getRenditionBitmap returns null and
 * acceptUploadedBytes returns false.
 */
package com.adobe.creativesdk.foundation.internal.storage.controllers;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.adobe.creativesdk.foundation.IAdobeGenericCompletionCallback;
import com.adobe.creativesdk.foundation.IAdobeGenericErrorCallback;
import com.adobe.creativesdk.foundation.internal.storage.AdobeStorageSortIndexCollation;
import com.adobe.creativesdk.foundation.internal.storage.controllers.upload.AdobeUploadAssetCellViews;
import com.adobe.creativesdk.foundation.internal.storage.controllers.upload.UploadAssetCellView;
import com.adobe.creativesdk.foundation.internal.storage.controllers.utils.DividerDecoration;
import com.adobe.creativesdk.foundation.storage.AdobeAssetFileRenditionType;
import com.adobe.creativesdk.foundation.storage.AdobeAssetImageDimensions;
import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersAdapter;
import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersDecoration;

import java.util.ArrayList;

public class CCFilesSectionListView extends CCFilesListView
{
    /**
     * Set by inflateView and read by getRecyclerView and by the sectional adapter's
     * getContentAdapter, so inflateView must run before either of them or this is null.
     */
    public RecyclerView recyclerView;

    @Override
    public final View inflateView(Context context) {

        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        FrameLayout parent = new FrameLayout(context);
        // Because a non-null root is passed, inflate attaches the layout to the new FrameLayout
        // and returns that FrameLayout, so rootView is the wrapper and the two lookups below
        // search inside it.
        View rootView = inflater.inflate(R.layout.com_adobe_assetui_files_fragment, parent);
        swipeRefreshLayout = (SwipeRefreshLayout)rootView.findViewById(R.id.assetui_files_swiperefreshview);
        recyclerView = (RecyclerView)rootView.findViewById(R.id.assetui_files_folder_listview);

        return rootView;
    }

    public CCFilesSectionListView(Context context) {
        super(context);
    }

    @Override
    public final RecyclerView getRecyclerView()
    {
        return recyclerView;
    }

    @Override
    public final RecyclerView.ItemDecoration createItemDecoration(Context context)
    {
        // getDimension returns pixels as a float and the cast truncates toward zero, so a resolved
        // width of 1.5 px becomes a 1 px divider.
        return new DividerDecoration(context, (int)context.getResources().getDimension(R.dimen.assetui_filesview_list_lineview_width));
    }

    @Override
    public final RecyclerView.LayoutManager createLayoutManager(Context context)
    {
        return new LinearLayoutManager(context);
    }

    /**
     * Adapter for the remote asset list; it routes its rows through an AssetListSectionalAdapter
     * so that sticky section headers can be attached to the same data.
     */
    public class CCFilesAssetsSectionalListItemsAdapter extends CCFilesListView.CCFilesAssetsListViewBaseAdapter
    {
        public StickyRecyclerHeadersDecoration stickyDecoration = null;
        public AssetListSectionalAdapter sectionalAdapter = null;

        public CCFilesAssetsSectionalListItemsAdapter(Context context)
        {
            super(context);
            sectionalAdapter = new AssetListSectionalAdapter(this);
        }

        @Override
        public final RecyclerView.Adapter getContentAdapter()
        {
            // The decoration is created and registered on the first call only; later calls reuse
            // it, so the RecyclerView never gets a second header decoration. recyclerView must
            // already be inflated at that point.
            if (stickyDecoration == null) {
                // Add the sticky headers decoration
                stickyDecoration = new StickyRecyclerHeadersDecoration(sectionalAdapter);
                CCFilesSectionListView.this.recyclerView.addItemDecoration(stickyDecoration);

                // The observer reacts only to onChanged; range notifications such as item inserts
                // or removals do not run this code.
                sectionalAdapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
                    @Override
                    public final void onChanged() {
                        stickyDecoration.c.invalidate();
                        stickyDecoration.b.clear();
                    }
                });
            }
            return sectionalAdapter;
        }

        @Override
        public AssetListCellView createCellView(ViewGroup parent)
        {
            AssetListCellView cellView  = new SectionalListAssetCellView();
            cellView.initializeFromLayout(R.layout.com_adobe_assetui_files_listitem, CCFilesSectionListView.this.getHostActivity().getLayoutInflater(), parent);
            return cellView;
        }

        @Override
        public AssetListCellView createFolderCellView(ViewGroup parent)
        {
            AssetListCellView cellView  = new SectionalListFolderCellView();
            cellView.initializeFromLayout(R.layout.com_adobe_assetui_files_folder_listitem, CCFilesSectionListView.this.getHostActivity().getLayoutInflater(), parent);
            ((SectionalListFolderCellView)cellView).setLoadingIndicator(true);
            return cellView;
        }

        @Override
        public final void bindFolderCellState(AssetListCellView folderCellView, final boolean isSelected, boolean isSyncSubfolders)
        {
            // Update the cell view properties here
            SectionalListFolderCellView listFolderCellView = (SectionalListFolderCellView)folderCellView;
            // Only the badge is updated here, and the loading indicator keeps whatever state it
            // had, unlike bindCellState, which sets both.
            listFolderCellView.updateBadge(isSelected, isSyncSubfolders);
        }
    }

    /**
     * Every item method delegates to owner at the same position. The StickyRecyclerHeadersAdapter
     * methods add headers computed from the data source's collation, so the owner's item order
     * must match the order of the collation sections.
     */
    public class AssetListSectionalAdapter extends RecyclerView.Adapter<AssetsRecyclerView.CellViewHolder> implements StickyRecyclerHeadersAdapter
    {
        public final CCFilesAssetsSectionalListItemsAdapter owner;

        public AssetListSectionalAdapter(CCFilesAssetsSectionalListItemsAdapter parentAdapter)
        {
            this.owner = parentAdapter;
        }

        @Override
        public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
            AssetsRecyclerView.CellViewHolder cellViewHolder = (AssetsRecyclerView.CellViewHolder) viewHolder;
            owner.onBindViewHolder(cellViewHolder, position);
        }

        @Override
        public final AssetsRecyclerView.CellViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
            return (AssetsRecyclerView.CellViewHolder)owner.onCreateViewHolder(viewGroup, i);
        }

        @Override
        public final int getItemCount() {
            // The total must equal the sum of the collation section sizes, or positions past that
            // sum have no section.
            return owner.getTotalItemCount();
        }

        @Override
        public final int getItemViewType(int position) {
            return owner.getItemViewType(position);
        }

        @Override
        public final RecyclerView.ViewHolder onCreateHeaderViewHolder(RecyclerView parent)
        {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            View headerView = inflater.inflate(R.layout.com_adobe_assetui_files_section_header, parent, false);

            // RecyclerView.ViewHolder is abstract, so an empty anonymous subclass is needed just
            // to wrap the header view.
            return new RecyclerView.ViewHolder(headerView)
            {
            };
        }

        /**
         * Walks the sections and keeps a running total of their sizes. A position belongs to the
         * first section whose range [count, count + size) contains it. With sizes 3, 0, 2:
         * positions 0 to 2 give 0; position 3 gives 2, because the empty section 1 has an empty
         * range; position 5 gives -1. Each call costs time linear in the number of sections.
         */
        public final int getSectionIndex(final int position)
        {
            int count = 0;
            int sectionIndex = 0;
            final AdobeStorageSortIndexCollation collation = CCFilesSectionListView.this.dataSource.collation;
            for (sectionIndex = 0; sectionIndex < collation.sections.size(); sectionIndex++) {
                // Only the size of each section list is read; its entries are not used here.
                ArrayList accounts = (ArrayList) collation.sections.get(sectionIndex);
                int c = accounts.size();
                if (position >= count && position < count + c) {
                    return sectionIndex;
                } else
                    count += c;
            }
            // Reached when position is negative or at or past the sum of all section sizes.
            return -1;
        }

        @Override
        public final void onBindHeaderViewHolder(RecyclerView.ViewHolder headerView, int position)
        {
            TextView textView = (TextView)headerView.itemView.findViewById(R.id.assetui_listheader_section_title);
            int sectionIndex = getSectionIndex(position);
            ArrayList<String> sectionTitles = CCFilesSectionListView.this.dataSource.collation.getSectionTitles();
            // The position must fall inside a section; otherwise sectionIndex is -1 and indexing
            // this array throws ArrayIndexOutOfBoundsException.
            String[] arrayOfSectionTitles = sectionTitles.toArray(new String[sectionTitles.size()]);
            textView.setText(arrayOfSectionTitles[sectionIndex]);
        }

        @Override
        public final long getHeaderId(int i)
        {
            // The header id is the section index, so consecutive rows in one section share an id
            // and therefore share a single header.
            return getSectionIndex(i);
        }
    }

    /**
     * Adapter that combines local upload rows with cloud asset rows. Unlike the sectional list
     * adapter, it registers no sticky header decoration, and its content adapter only forwards
     * calls.
     */
    public class LocalUploadAssetsCCFilesCombinedListAdapter extends CCFilesListView.LocalAssetsUploadCCAssetsCombinedAdapter
    {
        public LocalAssetListSectionalAdapter sectionalAdapter = null;
        public LocalUploadAssetsCCFilesCombinedListAdapter(Context context)
        {
            super(context);
            sectionalAdapter = new LocalAssetListSectionalAdapter(this);
        }

        @Override
        public final RecyclerView.Adapter getContentAdapter()
        {
            return sectionalAdapter;
        }

        @Override
        public final UploadAssetCellView createUploadCellView(ViewGroup parent)
        {
            AdobeUploadAssetCellViews.UploadAssetListCellView uploadAssetCellView = new AdobeUploadAssetCellViews.UploadAssetListCellView();
            // Upload rows use the list-item upload layout, inflated with the host activity's
            // inflater into the given parent.
            uploadAssetCellView.initializeFromLayout(R.layout.com_adobe_assetui_upload_asset_listitem, CCFilesSectionListView.this.getHostActivity().getLayoutInflater(), parent);
            return uploadAssetCellView;
        }

        /**
         * Forwards item count, view type, holder creation and binding to parentAdapter position
         * for position; it has no header support.
         */
        public class LocalAssetListSectionalAdapter extends RecyclerView.Adapter<AssetsRecyclerView.CellViewHolder>
        {
            public final CCFilesListView.LocalAssetsUploadCCAssetsCombinedAdapter parentAdapter;

            public LocalAssetListSectionalAdapter(CCFilesListView.LocalAssetsUploadCCAssetsCombinedAdapter adapter)
            {
                this.parentAdapter = adapter;
            }

            @Override
            public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
                AssetsRecyclerView.CellViewHolder cellViewHolder = (AssetsRecyclerView.CellViewHolder) viewHolder;
                parentAdapter.onBindViewHolder(cellViewHolder, position);
            }

            @Override
            public final AssetsRecyclerView.CellViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
                return (AssetsRecyclerView.CellViewHolder)parentAdapter.onCreateViewHolder(viewGroup, i);
            }

            @Override
            public final int getItemCount() {
                return parentAdapter.getTotalItemCount();
            }

            @Override
            public final int getItemViewType(int position) {
                return parentAdapter.getItemViewType(position);
            }

        }
    }

    @Override
    public final CCFilesListView.LocalAssetsUploadCCAssetsCombinedAdapter createCombinedAdapter()
    {
        // The host activity serves as the Context for the combined adapter.
        return new LocalUploadAssetsCCFilesCombinedListAdapter(getHostActivity());
    }

    @Override
    public AssetsRecyclerView.AssetsListViewBaseAdapter createListAdapter(Context context)
    {
        return new CCFilesAssetsSectionalListItemsAdapter(context);
    }

    @Override
    public final void bindCellState(AssetListCellView cellView, final boolean isSelected, boolean isSyncing, boolean isSyncSubfolders)
    {
        // Update the cell view properties here
        SectionalListFolderCellView folderCellView = (SectionalListFolderCellView)cellView;
        folderCellView.setLoadingIndicator(isSyncing);
        folderCellView.updateBadge(isSelected, isSyncSubfolders);
    }

    @Override
    public final boolean acceptRendition(Bitmap bitmap, String renditionSize, AdobeAssetFileRenditionType type, AdobeAssetImageDimensions originalSize)
    {
        // Any rendition offered is accepted, whatever its bitmap, size, type or dimensions.
        return true;
    }

    @Override
    public final Bitmap getRenditionBitmap(String renditionSize, AdobeAssetFileRenditionType type, AdobeAssetImageDimensions originalSize)
    {
        // No rendition bitmap is ever supplied by this view.
        return null;
    }

    @Override
    public final boolean acceptUploadedBytes(byte[] uploadedBytes, String mimetype, AdobeAssetFileRenditionType type, AdobeAssetImageDimensions originalRenditionDimension, IAdobeGenericCompletionCallback progressBlock, IAdobeGenericErrorCallback completion)
    {
        // Uploaded bytes are never accepted, and neither callback is invoked here.
        return false;
    }
}
