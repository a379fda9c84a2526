/*
 * Click listener that takes the multipage fragment back to its list view whenever the bound view
 * is tapped, through the controller's fragment controller.
 */
package com.adobe.creativesdk.foundation.internal.storage.controllers.multipage;

import android.view.View;

class AdobeAssetAutoFitRecyclerViewController$1 implements View.OnClickListener {
    public final AdobeAssetAutoFitRecyclerViewController controller;

    public AdobeAssetAutoFitRecyclerViewController$1(AdobeAssetAutoFitRecyclerViewController controller) {
        this.controller = controller;
    }

    @Override
    public final void onClick(View v) {
        this.controller.fragmentController.showListView();
    }
}
