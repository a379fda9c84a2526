/*
 * Observer that, on any notification, asks the shared static viewer activity to refresh its
 * display, and does nothing when no viewer activity is set.
 */
package com.adobe.creativesdk.foundation.internal.storage.controllers;

import java.util.Observable;
import java.util.Observer;

class AdobeAssetViewerController$1 implements Observer {

    public AdobeAssetViewerController$1(final AdobeAssetViewerController controller) {
    }

    @Override
    public final void update(final Observable observable, final Object data) {
        final AdobeUXAssetOneUpViewerActivity activity = AdobeAssetViewerController.viewerActivity;
        if (activity == null) {
            return;
        }

        activity.refreshViewer();
    }
}
