/*
 * Completion callback for the bitmap worker that shows the decoded drawable in the controller's
 * cell view, shows an error state when no drawable arrives, and adds a play button for video
 * assets.
 */
package com.adobe.creativesdk.foundation.internal.storage.controllers;

import android.graphics.drawable.BitmapDrawable;

import com.adobe.creativesdk.foundation.IAdobeGenericCompletionCallback;
import com.adobe.creativesdk.foundation.storage.AdobeAssetFile;

class AdobeOneUpSinglePageAssetController$2 implements IAdobeGenericCompletionCallback<BitmapDrawable> {

    public final AdobeOneUpSinglePageAssetController controller;

    public AdobeOneUpSinglePageAssetController$2(final AdobeOneUpSinglePageAssetController controller) {
        this.controller = controller;
    }

    @Override
    public final void onCompletion(final BitmapDrawable drawable) {
        // A null root view stops all display updates, so a late result is ignored here.
        if (controller.rootView == null) {
            return;
        }

        if (drawable == null) {
            controller.cellView.showErrorState();
            return;
        }

        controller.cellView.displayDrawable(drawable);

        if ((controller.asset != null) && ((AdobeAssetFile) controller.asset).getMimeType().startsWith("video/")) {
            controller.cellView.showPlayButton();
        }
    }
}
