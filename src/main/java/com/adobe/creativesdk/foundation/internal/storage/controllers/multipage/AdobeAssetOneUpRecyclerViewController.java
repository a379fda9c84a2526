/*
 * Shows each page of a multi-page file asset as one row of a RecyclerView, one cell per page. The
 * adapter gets the page count from the asset's metadata and inflates each cell from a fixed
 * layout. On bind, it takes a cached PNG rendition from the shared bitmap worker or requests one
 * for that page, and setCellImage puts the returned bytes into the cell. A touch gesture on a cell
 * switches the fragment controller to the list-view state and opens its pager. The rendition size
 * is computed once and shared through the controller's fields, and context must be set before the
 * first cell is created.
 */
package com.adobe.creativesdk.foundation.internal.storage.controllers.multipage;

import android.view.LayoutInflater;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.adobe.creativesdk.foundation.IAdobeGenericCompletionCallback;
import com.adobe.creativesdk.foundation.IAdobeGenericErrorCallback;
import com.adobe.creativesdk.foundation.internal.storage.controllers.AdobeAssetViewerController;
import com.adobe.creativesdk.foundation.internal.storage.controllers.IAdobeOneUpCellViewController;
import com.adobe.creativesdk.foundation.internal.storage.controllers.common.ReusableImageBitmapWorker;
import com.adobe.creativesdk.foundation.internal.storage.model.util.AdobeStorageUtils;
import com.adobe.creativesdk.foundation.storage.AdobeAsset;
import com.adobe.creativesdk.foundation.storage.AdobeAssetException;
import com.adobe.creativesdk.foundation.storage.AdobeAssetFile;
import com.adobe.creativesdk.foundation.storage.AdobeAssetFileRenditionType;
import com.adobe.creativesdk.foundation.storage.AdobeAssetImageDimensions;
import com.adobe.creativesdk.foundation.storage.IAdobeGenericRequestCallback;

import java.lang.ref.WeakReference;

public class AdobeAssetOneUpRecyclerViewController {

    public class AdobeOneUpRecyclerViewBaseAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>  implements IAdobeNoPreviewSizeHandler, IAdobeOneUpCellViewController {

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType){
            // Inflates the cell layout by resource id without attaching it to the parent, because
            // RecyclerView attaches item views itself.
            final View cellView = LayoutInflater.from(parent.getContext()).inflate(2131624076, parent, false);

            final AdobeOneUpRecyclerCellViewHolder holder = new AdobeOneUpRecyclerCellViewHolder(cellView, this);

            // Each cell gets its own touch listener. A gesture stores the list-view state on the
            // fragment controller before calling showPagerView with holder.c(), so the state is
            // already set when the pager opens.
            cellView.setOnTouchListener(new RecyclerListTouchListener(AdobeAssetOneUpRecyclerViewController.this.context,
                    new RecyclerListTouchListener.OnTouchListener() {
                        @Override
                        public void onGesture() {
                            AdobeAssetOneUpRecyclerViewController.this.fragmentController.viewState = AdobeMultiPageViewState.AdobeMultiPageListView;
                            AdobeAssetOneUpRecyclerViewController.this.fragmentController.showPagerView(holder.c());
                        }
                    }));
            // Registers this adapter as the cell's no-preview-size handler, which is why the
            // adapter implements that interface.
            holder.cellView.noPreviewSizeHandler = this;

            return holder;
        }

        @Override
        public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
            // The cast holds because onCreateViewHolder returns only this holder type.
            AdobeOneUpRecyclerCellViewHolder vh = (AdobeOneUpRecyclerCellViewHolder)holder;
            final AdobeAssetOneUpRecyclerCellView view = vh.cellView;
            // Stores the bound page on the cell, so the synchronous path in setCellImage can drop
            // bytes that arrive after the cell was rebound to another page.
            view.position = position;

            // Resets the recycled cell: the image is centered, fills its parent and stays fully
            // transparent until a bitmap arrives. The progress bar is hidden and the page label is
            // shown.
            view.imageView.setVisibility(View.VISIBLE);
            view.progressBar.setVisibility(View.GONE);
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
            params.addRule(RelativeLayout.CENTER_IN_PARENT);
            view.imageView.setLayoutParams(params);
            view.imageView.setAlpha(0f);
            view.pageLabel.setVisibility(View.VISIBLE);

            final AdobeAssetOneUpRecyclerViewController controller2 = AdobeAssetOneUpRecyclerViewController.this;

            DisplayMetrics displayMetrics = controller2.context.getResources().getDisplayMetrics();

            // Request renditions at 70% of the screen size
            if (controller2.targetWidth == -1 || controller2.targetHeight == -1) {
                // Computed only on the first bind and reused afterwards, so every page requests
                // the same size and gets the same cache key. For example, a 1080x1920 screen gives
                // 756x1344.
                controller2.targetWidth = (int) (displayMetrics.widthPixels * 0.7);
                controller2.targetHeight = (int) (displayMetrics.heightPixels * 0.7);
            }
            final AdobeAssetImageDimensions dimensions = new AdobeAssetImageDimensions(controller2.targetWidth, controller2.targetHeight);
            // Assets that are not files get no rendition request, so their cells stay transparent.
            if (controller2.asset instanceof AdobeAssetFile) {
                IAdobeGenericRequestCallback<byte[], AdobeAssetException> callback = new IAdobeGenericRequestCallback<byte[], AdobeAssetException>() {

                    @Override
                    public void onError(AdobeAssetException s) {
                        // Errors and cancellations pass null bytes, which setCellImage turns into
                        // the placeholder.
                        setCellImage(controller2, null, view, dimensions, position);
                    }

                    @Override
                    public void onCancellation() {
                        setCellImage(controller2, null, view, dimensions, position);
                    }

                    @Override
                    public void onCompletion(final byte[] bytes) {
                        setCellImage(controller2, bytes, view, dimensions, position);
                    }

                    @Override
                    public void onProgress(double v) {

                    }

                };

                // The worker is held weakly. If it is unset or has been collected, the cache is
                // skipped and every bind fetches the rendition again.
                ReusableImageBitmapWorker bitmapWorker = (controller2.bitmapWorkerRef != null) ? controller2.bitmapWorkerRef.get() : null;
                if (bitmapWorker != null) {
                    // The key combines asset, PNG type, dimensions and page, the same key
                    // setCellImage uses when it caches decoded bytes, so a page fetched once is
                    // found here on later binds.
                    BitmapDrawable cachedDrawable = bitmapWorker.getBitmapFromCache(AdobeStorageUtils.getRenditionCacheKey(controller2.asset, AdobeAssetFileRenditionType.ADOBE_ASSET_FILE_RENDITION_TYPE_PNG, dimensions, position));
                    if (cachedDrawable != null) {  // If the image is already in the cache, set it directly
                        view.showDrawable(cachedDrawable, position);
                    } else {
                        // If the image is not in the cache, fetch it
                        ((AdobeAssetFile)controller2.asset).getRenditionForPage(AdobeAssetFileRenditionType.ADOBE_ASSET_FILE_RENDITION_TYPE_PNG, dimensions, position, callback);
                    }
                } else {
                    ((AdobeAssetFile)controller2.asset).getRenditionForPage(AdobeAssetFileRenditionType.ADOBE_ASSET_FILE_RENDITION_TYPE_PNG, dimensions, position, callback);
                }
            }
        }
        @Override
        public int getItemCount() {

            // Non-file assets report zero pages. For a file, the metadata's pages entry (default
            // 1) overwrites the shared pageCount on each call. Without metadata, the last stored
            // value is returned, which starts at 1.
            if (AdobeAssetOneUpRecyclerViewController.this.asset instanceof AdobeAssetFile) {
                AdobeAssetFile assetFile = (AdobeAssetFile) AdobeAssetOneUpRecyclerViewController.this.asset;
                if (assetFile.getMetadata() != null) {
                    pageCount = assetFile.getMetadata().optInt("pages", 1);
                }
                return pageCount;
            }

            return 0;
        }

        @Override
        public AdobeAssetViewerController getAssetViewerController() {
            // The adapter supplies no asset viewer controller to its cells.
            return null;
        }

        public class AdobeOneUpRecyclerCellViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{

            /**
             * Each holder owns a fresh cell view that wraps the inflated item view.
             */
            public final AdobeAssetOneUpRecyclerCellView cellView = new AdobeAssetOneUpRecyclerCellView();

            public AdobeOneUpRecyclerCellViewHolder(View v,
                                                    IAdobeOneUpCellViewController controller
                                                    ) {
                super(v);
                cellView.itemView = v;
                // The item view and display metrics are filled in before setup runs, and the cell
                // controller is set afterwards.
                cellView.displayMetrics = AdobeAssetOneUpRecyclerViewController.this.context.getResources().getDisplayMetrics();
                cellView.setup(AdobeAssetOneUpRecyclerViewController.this.context);
                cellView.cellController = controller;

            }

            @Override
            public void onClick(View view) {

            }
        }

    }

    public Context context;
    public AdobeAsset asset;
    public AdobeMultiPageFragmentController fragmentController;
    /**
     * Shared decode and cache worker, held weakly. When it is null or cleared, bytes are decoded
     * inline and nothing is cached.
     */
    public WeakReference<ReusableImageBitmapWorker> bitmapWorkerRef;
    public static int lastVisibleIndex = -1;
    public static int lastCenteredIndex = -1;
    public TextView pageIndicator;
    /**
     * Starts at 1 and is refreshed by the adapter's getItemCount from the asset metadata.
     */
    public int pageCount = 1;
    /**
     * -1 means not yet computed; the first bind fills both width and height.
     */
    public int targetWidth = -1;
    public int targetHeight = -1;

    public AdobeOneUpRecyclerViewBaseAdapter adapter;
    public RecyclerView recyclerView;
    public LinearLayoutManager layoutManager;
    public View overlayView;
    public View containerView;
    public View progressView;

    /**
     * Delivers a page rendition's bytes to a cell. A null containerView means the result is
     * dropped, and null bytes show the placeholder. With a live worker, the bytes are decoded and
     * cached asynchronously under the lookup key; otherwise they are decoded on the calling
     * thread.
     */
    public static void setCellImage(final AdobeAssetOneUpRecyclerViewController controller, final byte[] bytes, final AdobeAssetOneUpRecyclerCellView view, final AdobeAssetImageDimensions dimensions, final int position) {
        if (controller.containerView == null) {
            return;
        }
        if (bytes == null) {
            view.showPlaceholder();
            return;
        }

        ReusableImageBitmapWorker bitmapWorker = (controller.bitmapWorkerRef != null) ? controller.bitmapWorkerRef.get() : null;

        if (bitmapWorker != null) {
            bitmapWorker.loadImageFromBytes(AdobeStorageUtils.getRenditionCacheKey(controller.asset, AdobeAssetFileRenditionType.ADOBE_ASSET_FILE_RENDITION_TYPE_PNG, dimensions, position), bytes,
                    new IAdobeGenericCompletionCallback<BitmapDrawable>() {
                        @Override
                        public void onCompletion(final BitmapDrawable drawable) {
                            // Checked again because decoding finishes later, and containerView may
                            // have been cleared by then.
                            if (controller.containerView == null) return;
                            if (drawable != null) {
                                view.showDrawable(drawable, position);
                            } else {
                                view.showPlaceholder();
                            }
                        }
                    },
                    new IAdobeGenericErrorCallback<AdobeAssetException>() {
                        @Override
                        public void onError(AdobeAssetException e) {
                            // A failed decode shows the placeholder instead of leaving the cell
                            // transparent.
                            view.showPlaceholder();
                        }
                    });
        } else {
            // Fallback to the standard synchronous loading method
            final Bitmap b = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
            final boolean success = b != null;
            // BitmapFactory returns null for bytes it cannot decode, so the placeholder is shown.
            if (!success) {
                view.showPlaceholder();
                return;
            }
            // The bitmap is applied only if the cell still shows the requested page. For example,
            // bytes for page 3 arriving after the cell was rebound to page 7 are dropped.
            if (view.position == position) {
                view.setBitmap(b);
                // Makes the image visible after the bind left it at alpha 0.
                view.imageView.setAlpha(1f);
            }
        }
    }
}
