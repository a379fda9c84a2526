/*
 * Item-click listener for the page grid: tapping a page opens the pager at that page's position.
 */
package com.adobe.creativesdk.foundation.internal.storage.controllers.multipage;

class AdobeAssetAutoFitRecyclerViewController$2 implements RecyclerItemClickListener.OnItemClickListener {
    public final AdobeAssetAutoFitRecyclerViewController controller;

    public AdobeAssetAutoFitRecyclerViewController$2(AdobeAssetAutoFitRecyclerViewController controller) {
        this.controller = controller;
    }

    @Override
    public final void onItemClick(int position) {
        // The grid state is recorded before showPagerView, so the pager opens with it already set.
        this.controller.fragmentController.viewState = AdobeMultiPageViewState.AdobeMultiPageGridView;
        this.controller.fragmentController.showPagerView(position);
    }
}
