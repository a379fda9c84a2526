/*
 * Per-page controller for the one-up viewer that holds one asset, its cell view and the shared
 * viewer controller, and turns downloaded image bytes into a displayed picture. showImageBytes is
 * the single path: the byte-request callback calls it, and it either hands the bytes to a weakly
 * held bitmap worker, whose completion callback then updates the cell view, or decodes them
 * inline. A null root view turns off all display work.
 */
package com.adobe.creativesdk.foundation.internal.storage.controllers;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.DisplayMetrics;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.adobe.creativesdk.foundation.internal.storage.controllers.OneUpViewConfiguration.AdobeOneUpViewerFilesConfiguration;
import com.adobe.creativesdk.foundation.internal.storage.controllers.common.ReusableImageBitmapWorker;
import com.adobe.creativesdk.foundation.storage.AdobeAsset;
import com.adobe.creativesdk.foundation.storage.AdobeAssetFile;

import java.lang.ref.WeakReference;

public class AdobeOneUpSinglePageAssetController implements IAdobeOneUpCellViewController {
    public int position;
    public FragmentActivity activity;
    public DisplayMetrics displayMetrics;

    public AdobeOneUpViewerFilesConfiguration filesConfiguration;
    public AdobeAsset asset;
    public AdobeAssetOneUpSinglePageCellView cellView;
    public int pageNumber;
    public AdobeAssetViewerController viewerController;
    /**
     * Weak, so this controller does not keep the bitmap worker alive; if the reference is set but
     * already cleared, showImageBytes displays nothing at all.
     */
    public WeakReference workerRef;
    public View rootView;

    @Override
    public final AdobeAssetViewerController getViewerController() {
        return this.viewerController;
    }

    public static void showImageBytes(AdobeOneUpSinglePageAssetController controller, byte[] bytes) {
        if (controller.rootView == null) {
            return;
        }

        if (bytes == null) {
            controller.cellView.showErrorState();
            return;
        }

        if (controller.workerRef != null) {
            final ReusableImageBitmapWorker worker = (ReusableImageBitmapWorker) controller.workerRef.get();
            if (worker != null) {
                // The key is the asset id followed by its revision, so each revision of the same
                // file gets its own key.
                final String uniqueIdentifier = controller.asset.getId() + ((AdobeAssetFile) controller.asset).getRevision();

                worker.pendingCallbacks.put(uniqueIdentifier, bytes);
                worker.loadImageFromBytes(controller.asset.getId() + ((AdobeAssetFile) controller.asset).getRevision(),
                        bytes,
                        new AdobeOneUpSinglePageAssetController$2(controller),
                        new AdobeOneUpSinglePageAssetController$3(controller));
            }
        } else {
            // No bitmap worker: decode the bytes directly
            Bitmap image = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
            controller.cellView.displayBitmap(image);
            // Video assets get a play button over the still image, just as on the worker path.
            if ( (controller.asset != null) && ((AdobeAssetFile) controller.asset).getMimeType().startsWith("video/")) {
                controller.cellView.showPlayButton();
            }
        }
    }
}
