/*
 * Switches a multi-page asset viewer between a paging view, a grid and a list, stacked as sibling
 * views in one container. initialize must run first, after asset, assetFragment and container are
 * set: it inflates the three layouts, adds them to the container and builds one controller per
 * mode, giving each the asset, the context and a back-reference to this object. Each show method
 * records the old mode, makes its own view visible, hides the other two and raises it to the
 * front. refreshViews sets the grid's overlay, footer and loading views from its loaded flag and
 * shows the list overlay.
 */
package com.adobe.creativesdk.foundation.internal.storage.controllers.multipage;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.adobe.creativesdk.foundation.internal.storage.controllers.AdobeAssetShareBaseOneUpActivity;
import com.adobe.creativesdk.foundation.internal.storage.controllers.AdobeUXAssetOneUpViewerActivity;
import com.adobe.creativesdk.foundation.storage.AdobeAsset;
import com.adobe.creativesdk.foundation.storage.AdobeAssetFile;

public class AdobeMultiPageFragmentController {
    public AdobeAsset asset;
    /**
     * Its viewer controller is read by initialize and by the grid and list switches, which cast
     * its host activity to AdobeUXAssetOneUpViewerActivity.
     */
    public AdobeUXAssetOneUpViewerActivity.AdobeUXAssetViewerAssetFragment assetFragment;
    public AdobeAssetAutoFitRecyclerViewController autoFitRecyclerController;
    public Context context;
    public AdobeOneUpMultiPageViewPagerController pagerController;
    public View pagerView;
    public View gridView;
    public View listView;
    public AdobeAssetOneUpRecyclerViewController oneUpRecyclerController;
    public AdobeMultiPageViewState viewState;
    /**
     * Mode shown before the latest show call, giving one step of history.
     */
    public AdobeMultiPageViewState previousViewState;
    /**
     * Must be a ViewGroup; the three mode views become its children and are reordered with
     * bringChildToFront.
     */
    public View container;

    public AdobeMultiPageFragmentController() {
    }

    public final void showGridView() {
        AdobeUXAssetOneUpViewerActivity viewerActivity;
        // The old mode is saved before it is overwritten; calling showGridView twice in a row
        // leaves both fields at the grid value.
        this.previousViewState = this.viewState;
        this.viewState = AdobeMultiPageViewState.AdobeMultiPageGridView;
        // The host activity is notified only when one exists; a host of any other type would throw
        // on the cast.
        if(assetFragment.getViewerController().getHostActivity() != null) {
            viewerActivity = (AdobeUXAssetOneUpViewerActivity) assetFragment.getViewerController().getHostActivity();
            viewerActivity.onPageViewModeChanged();
        }

        // 4 hides a view while keeping its place in layout and 0 shows it; because the three views
        // overlap, the shown one is also brought to the front of the container.
        this.pagerView.setVisibility(4);
        this.listView.setVisibility(4);
        this.gridView.setVisibility(0);
        AdobeAssetAutoFitRecyclerViewController gridController = this.autoFitRecyclerController;
        gridController.adapter.t();
        ((ViewGroup)this.container).bringChildToFront(this.gridView);
    }

    public final void showListView() {
        AdobeUXAssetOneUpViewerActivity viewerActivity;
        this.previousViewState = this.viewState;
        this.viewState = AdobeMultiPageViewState.AdobeMultiPageListView;
        if(assetFragment.getViewerController().getHostActivity() != null) {
            viewerActivity = (AdobeUXAssetOneUpViewerActivity) assetFragment.getViewerController().getHostActivity();
            viewerActivity.onPageViewModeChanged();
        }

        this.pagerView.setVisibility(4);
        this.gridView.setVisibility(4);
        this.listView.setVisibility(0);
        AdobeAssetOneUpRecyclerViewController listController = this.oneUpRecyclerController;
        listController.adapter.t();
        ((ViewGroup)this.container).bringChildToFront(this.listView);
    }

    /**
     * position is the page to open; it is applied only after the adapter is set, so it indexes the
     * rebuilt pages.
     */
    public final void showPagerView(int position) {
        this.previousViewState = this.viewState;
        this.viewState = AdobeMultiPageViewState.AdobeMultiPageViewPager;
        this.gridView.setVisibility(4);
        this.listView.setVisibility(4);
        this.pagerView.setVisibility(0);
        ((ViewGroup)this.container).bringChildToFront(this.pagerView);
        AdobeOneUpMultiPageViewPagerController pager = this.pagerController;
        // Zoom and pan on the pager controller go back to scale 1 and zero offset before the pages
        // are rebuilt.
        pager.scale = 1f;
        pager.offsetX = 0f;
        pager.offsetY = 0f;
        // Setting the adapter again makes ViewPager discard and recreate its page views.
        pager.viewPager.setAdapter(pager.adapter);
        pager.viewPager.setCurrentItem(position);
    }

    public final void initialize(FragmentActivity activity) {
        this.context = activity;
        LayoutInflater inflater = (LayoutInflater) activity.getSystemService("layout_inflater");
        // Inflating with no root and attachToRoot false returns each view detached so it can be
        // added to the container below; the list view, added last, sits on top until a show method
        // runs.
        this.pagerView = inflater.inflate(2131624384, null /* root */, false /* attachToRoot */);
        this.gridView = inflater.inflate(2131624073, null /* root */, false /* attachToRoot */);
        this.listView = inflater.inflate(2131624077, null /* root */, false /* attachToRoot */);
        ((ViewGroup)this.container).addView(this.pagerView);
        ((ViewGroup)this.container).addView(this.gridView);
        ((ViewGroup)this.container).addView(this.listView);
        // Controllers and views are created fresh on each call, so a second call replaces the
        // controllers and adds a second set of views to the container.
        this.pagerController = new AdobeOneUpMultiPageViewPagerController();
        this.autoFitRecyclerController = new AdobeAssetAutoFitRecyclerViewController();
        this.oneUpRecyclerController = new AdobeAssetOneUpRecyclerViewController();
        this.pagerController.viewerController = this.assetFragment.getViewerController();

        // Pager view
        AdobeOneUpMultiPageViewPagerController pager = this.pagerController;
        pager.rootView = this.pagerView;
        pager.asset = this.asset;
        pager.context = this.context;
        pager.viewPager = (AdobeHackyViewPager) pager.rootView.findViewById(2131427797);
        // pager.new ties the adapter to this pager controller instance; the grid and list adapters
        // are tied to their controllers the same way.
        pager.adapter = pager.new AdobeOneUpMultiPageAdapter(pager.context);
        // One page on each side of the current one is kept alive, with a 15 pixel gap between
        // pages.
        pager.viewPager.setOffscreenPageLimit(1);
        pager.viewPager.setPageMargin(15);

        // Grid view
        AdobeAssetAutoFitRecyclerViewController gridController = this.autoFitRecyclerController;
        gridController.rootView = this.gridView;
        gridController.asset = this.asset;
        gridController.recyclerView = (RecyclerView) gridController.rootView.findViewById(2131427795);
        gridController.headerView = gridController.rootView.findViewById(2131427617);
        gridController.pageCountText = (TextView) gridController.rootView.findViewById(2131427618);
        gridController.context = this.context;
        LinearLayoutManager gridLayoutManager = (LinearLayoutManager) gridController.recyclerView.getLayoutManager();
        gridController.adapter = gridController.new AdobeOneUpRecyclerViewBaseAdapter();
        gridController.recyclerView.setAdapter(gridController.adapter);
        gridController.headerView.setVisibility(0);
        gridController.headerView.setOnClickListener(new AdobeAssetAutoFitRecyclerViewController$1(gridController));
        RecyclerView gridRecyclerView = gridController.recyclerView;
        RecyclerItemClickListener itemClickListener = new RecyclerItemClickListener(this.context, gridRecyclerView,
                new AdobeAssetAutoFitRecyclerViewController$2(gridController));
        gridRecyclerView.y.add(itemClickListener);
        String gridPageFormat = gridController.context.getResources().getString(2132083034);
        int gridPageCount;
        // For a file whose metadata has pages set to 12, pageCount and the shown count are 12;
        // metadata without the key gives 1; null metadata leaves pageCount as it was; a non-file
        // asset shows 0 and leaves pageCount untouched.
        if (gridController.asset instanceof AdobeAssetFile) {
            AdobeAssetFile file = (AdobeAssetFile) gridController.asset;
            if (file.getMetadata() != null) {
                gridController.pageCount = file.getMetadata().optInt("pages", 1);
            }
            gridPageCount = gridController.pageCount;
        } else {
            gridPageCount = 0;
        }
        gridController.pageCountText.setText(String.format(gridPageFormat, Integer.valueOf(gridPageCount)));
        gridController.recyclerView.i(new MarginDecoration(gridController.context));
        gridController.loadingView = gridController.rootView.findViewById(2131427606);
        gridController.overlayView = gridController.rootView.findViewById(2131427624);
        gridController.footerView = gridController.rootView.findViewById(2131427724);
        // When shouldShowLoading is false the overlay shows at once and deferLoad is cleared;
        // otherwise the loading view shows and deferLoad is left for refreshViews to clear.
        if (!AdobeAssetShareBaseOneUpActivity.shouldShowLoading()) {
            gridController.overlayView.setVisibility(0);
            gridController.deferLoad = false;
        } else {
            gridController.loadingView.setVisibility(0);
        }
        // refreshViews reads this flag to choose between the footer and the overlay.
        gridController.loaded = false;

        // List view
        AdobeAssetOneUpRecyclerViewController listController = this.oneUpRecyclerController;
        listController.rootView = this.listView;
        listController.asset = this.asset;
        // These IDs match the grid's recycler, header and count views; each lookup searches only
        // its own root, so the two sets don't collide.
        listController.recyclerView = (RecyclerView) listController.rootView.findViewById(2131427795);
        listController.overlayView = listController.rootView.findViewById(2131427766);
        listController.headerView = listController.rootView.findViewById(2131427617);
        listController.pageCountText = (TextView) listController.rootView.findViewById(2131427618);
        listController.context = this.context;
        listController.layoutManager = new LinearLayoutManager(this.context);
        listController.layoutManager.x1(1);
        listController.layoutManager.Q = false;
        listController.recyclerView.setLayoutManager(listController.layoutManager);
        listController.adapter = listController.new AdobeOneUpRecyclerViewBaseAdapter();
        listController.recyclerView.setAdapter(listController.adapter);
        listController.recyclerView.setHasFixedSize(true);
        listController.headerView.setVisibility(0);
        String listPageFormat = listController.context.getResources().getString(2132083035);
        int listPageCount = 0;
        if (listController.asset instanceof AdobeAssetFile) {
            AdobeAssetFile file = (AdobeAssetFile) listController.asset;
            if (file.getMetadata() != null) {
                listController.pageCount = file.getMetadata().optInt("pages", 1);
            }
            listPageCount = listController.pageCount;
        }
        // The list format takes two values, the first fixed at 1 and the second the page count, so
        // a 12-page file passes 1 and 12.
        listController.pageCountText.setText(String.format(listPageFormat, Integer.valueOf(1), Integer.valueOf(listPageCount)));
        listController.headerView.setOnClickListener(new AdobeAssetOneUpRecyclerViewController$1(listController));
        listController.recyclerView.i(new MarginDecoration(listController.context));
        listController.recyclerView.j(new AdobeAssetOneUpRecyclerViewController$2(listController));

        // The back-references are assigned only after every view and listener above is set up.
        this.pagerController.fragmentController = this;
        this.autoFitRecyclerController.fragmentController = this;
        this.oneUpRecyclerController.fragmentController = this;
    }

    public final void refreshViews() {
        // Before initialize both controllers are null and the method does nothing.
        if(this.autoFitRecyclerController != null) {
            this.autoFitRecyclerController.deferLoad = false;
            AdobeAssetAutoFitRecyclerViewController gridController = this.autoFitRecyclerController;
            // A loaded grid shows its footer and removes the overlay from layout (8); otherwise
            // the overlay shows and the footer and loading view are hidden in place (4).
            if(gridController.loaded) {
                gridController = this.autoFitRecyclerController;
                gridController.footerView.setVisibility(0);
                gridController = this.autoFitRecyclerController;
                gridController.overlayView.setVisibility(8);
            }
            else {
                gridController = this.autoFitRecyclerController;
                gridController.overlayView.setVisibility(0);
                gridController = this.autoFitRecyclerController;
                gridController.footerView.setVisibility(4);
                gridController = this.autoFitRecyclerController;
                gridController.loadingView.setVisibility(4);
            }
        }

        AdobeAssetOneUpRecyclerViewController listController = this.oneUpRecyclerController;
        if(listController == null) {
            return;
        }

        // The list overlay is made visible only when its view was found.
        if(listController.overlayView == null) {
            return;
        }

        this.oneUpRecyclerController.overlayView.setVisibility(0);
    }
}
