/*
 * Observer that, on a change, copies the viewer activity's current index into the controller,
 * rebuilds the controller's asset list from the data source keeping only file assets, and tells
 * the activity's adapter to redraw. Nothing happens without a viewer activity, and without a live
 * data source only the index is updated.
 */
package com.adobe.creativesdk.foundation.internal.storage.controllers;

import com.adobe.creativesdk.foundation.internal.storage.AdobeStorageDataSource;
import com.adobe.creativesdk.foundation.storage.AdobeAsset;
import com.adobe.creativesdk.foundation.storage.AdobeAssetFile;

import java.util.ArrayList;
import java.util.Observable;
import java.util.Observer;

class AdobeAssetViewerController$2 implements Observer {

    public final AdobeAssetViewerController controller;

    public AdobeAssetViewerController$2(final AdobeAssetViewerController controller) {
        this.controller = controller;
    }

    @Override
    public final void update(final Observable observable, final Object data) {

        final AdobeAssetShareBaseOneUpActivity activity = AdobeAssetViewerController.viewerActivity;

        if (activity != null) {
            controller.currentIndex = activity.currentIndex;
        }else{
            return;
        }

        // Get the asset items, and reset the list inside the instance to the files only.
        final AdobeStorageDataSource dataSource = controller.dataSourceRef != null ? (AdobeStorageDataSource) controller.dataSourceRef.get() : null;

        if (dataSource != null) {
            final ArrayList items = dataSource.getAssetList();
            // A fresh list replaces the old one, so non-file items from the source are dropped;
            // for example, a source holding one folder and two files gives a list of two.
            controller.assets = new ArrayList();
            for (Object item : items) {
                if (item instanceof AdobeAssetFile) {
                    controller.assets.add((AdobeAsset) item);
                }
            }
            AdobeAssetViewerController.viewerActivity.adapter.notifyDataSetChanged();
        }
    }
}
