/*
 * Click listener that switches the multi-page fragment to its grid view, reaching the fragment
 * controller through the held one-up recycler controller.
 */
package com.adobe.creativesdk.foundation.internal.storage.controllers.multipage;

import android.view.View;

class GridViewClickListener implements View.OnClickListener {
    public final AdobeAssetOneUpRecyclerViewController controller;

    public GridViewClickListener(AdobeAssetOneUpRecyclerViewController controller) {
        this.controller = controller;
    }

    @Override
    public void onClick(View view) {
        // fragmentController must be set on the controller before the first click.
        controller.fragmentController.showGridView();
    }
}
