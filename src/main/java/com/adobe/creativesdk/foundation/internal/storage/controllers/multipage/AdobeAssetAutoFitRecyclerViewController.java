/*
 * Shows each page of a multi-page asset file in a RecyclerView, one cell per page. The adapter's
 * getItemCount takes the page count from the file's metadata. onBindViewHolder measures each cell
 * and asks for a PNG rendition of that page at the measured size, first from the reusable bitmap
 * worker's cache and otherwise from the file. The fetched bytes go through applyBitmap, which
 * decodes them through the worker or directly and puts the image in the cell. The loaded and
 * deferLoad flags, shared by all cells, decide whether the first image to arrive refreshes the
 * fragment's views.
 */
package com.adobe.creativesdk.foundation.internal.storage.controllers.multipage;

import android.view.LayoutInflater;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.adobe.creativesdk.foundation.IAdobeGenericCompletionCallback;
import com.adobe.creativesdk.foundation.IAdobeGenericErrorCallback;
import com.adobe.creativesdk.foundation.internal.storage.controllers.common.ReusableImageBitmapWorker;
import com.adobe.creativesdk.foundation.internal.storage.model.util.AdobeStorageUtils;
import com.adobe.creativesdk.foundation.storage.AdobeAsset;
import com.adobe.creativesdk.foundation.storage.AdobeAssetException;
import com.adobe.creativesdk.foundation.storage.AdobeAssetFile;
import com.adobe.creativesdk.foundation.storage.AdobeAssetFileRenditionType;
import com.adobe.creativesdk.foundation.storage.AdobeAssetImageDimensions;
import com.adobe.creativesdk.foundation.storage.IAdobeGenericRequestCallback;

import java.lang.ref.WeakReference;

public class AdobeAssetAutoFitRecyclerViewController {
    public AdobeMultiPageFragmentController fragmentController;
    public AdobeAsset asset;

    /**
     * Last page count read from metadata; it starts at 1 and is kept when a later getItemCount
     * finds no metadata.
     */
    public int pageCount = 1;

    /**
     * Set once any page image is shown; only its first change from false in applyBitmap can
     * trigger refreshViews.
     */
    public boolean loaded;

    public View root;
    public RecyclerView recyclerView;
    public View loadingView;
    public TextView titleView;
    public View overlayView;
    public View footerView;
    public View placeholderView;
    public AdobeOneUpRecyclerViewBaseAdapter adapter;
    /**
     * Held weakly; when the worker is gone, binding skips the cache and applyBitmap decodes the
     * bytes itself.
     */
    public WeakReference<ReusableImageBitmapWorker> workerRef;
    /**
     * Must be set before the adapter creates view holders, because each holder reads display
     * metrics from it.
     */
    public Context context;
    /**
     * While true, the first page to load does not call refreshViews on the fragment controller.
     */
    public boolean deferLoad = true;

    public AdobeAssetAutoFitRecyclerViewController() {
    }

    /**
     * Does nothing when root or data is null, so a cancelled or failed fetch leaves the loading
     * view as it is. With a live worker the bytes are decoded and cached under the same rendition
     * key that onBindViewHolder looks up, so a later bind of the same page at the same size hits
     * the cache.
     */
    public static void applyBitmap(AdobeAssetAutoFitRecyclerViewController controller, byte[] data, AdobeAssetAutoFitRecyclerCellView cellView, AdobeAssetImageDimensions dimensions, int position) {
        if(controller.root != null) {
            ReusableImageBitmapWorker dataType = null;
            if (controller.workerRef != null) {
                dataType = (ReusableImageBitmapWorker) controller.workerRef.get();
            }

            if (data != null && dataType != null) {
                dataType.loadImageFromBytes(AdobeStorageUtils.getRenditionCacheKey(controller.asset, AdobeAssetFileRenditionType.ADOBE_ASSET_FILE_RENDITION_TYPE_PNG, dimensions, position), data, new IAdobeGenericCompletionCallback<BitmapDrawable>() {
                    @Override
                    public void onCompletion(BitmapDrawable drawable) {
                        // root is checked again because it can change while the worker decodes.
                        if (controller.root != null && drawable != null) {
                            cellView.showDrawable(drawable, position);
                            // Only the first image refreshes the fragment, and only when deferLoad
                            // is false; later images only hide the loading view.
                            if (!controller.loaded) {
                                controller.loaded = true;
                                if (!controller.deferLoad) {
                                    controller.fragmentController.refreshViews();
                                }
                            }

                            controller.loaded = true;
                            controller.loadingView.setVisibility(View.INVISIBLE);
                        }

                    }
                }, new IAdobeGenericErrorCallback<AdobeAssetException>() {
                    @Override
                    public void onError(AdobeAssetException exception) {
                    }
                });
            } else {
                // Fallback without a worker: the bytes are decoded on the calling thread and
                // nothing is cached.
                if (data != null) {
                    Bitmap bitmap1 = BitmapFactory.decodeByteArray(data, 0, data.length);
                    // The position check drops the bitmap if the cell was rebound to another page
                    // while the bytes were loading; the loaded flag and the loading view are
                    // updated either way.
                    if (bitmap1 != null && cellView.position == position) {
                        RelativeLayout.LayoutParams layoutParams;
                        // Same choice as the cell view's showDrawable: wrap content when the
                        // bitmap covers the screen in both directions, match the parent otherwise,
                        // centred in both cases.
                        if (bitmap1.getWidth() >= cellView.displayMetrics.widthPixels && bitmap1.getHeight() >= cellView.displayMetrics.heightPixels) {
                            layoutParams = new RelativeLayout.LayoutParams(-2, -2);
                            layoutParams.addRule(13);
                            cellView.imageView.setLayoutParams(layoutParams);
                        } else {
                            layoutParams = new RelativeLayout.LayoutParams(-1, -1);
                            layoutParams.addRule(13);
                            cellView.imageView.setLayoutParams(layoutParams);
                        }

                        ((ImageView) cellView.imageView).setImageBitmap(bitmap1);
                        cellView.imageView.setAlpha(1.0F);
                    }

                    if (!controller.loaded) {
                        controller.loaded = true;
                        if (!controller.deferLoad) {
                            controller.fragmentController.refreshViews();
                        }
                    }

                    controller.loaded = true;
                    controller.loadingView.setVisibility(View.INVISIBLE);
                }
            }
        }

    }

    public class AdobeOneUpRecyclerViewBaseAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        @Override
        public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
            View view = LayoutInflater.from(viewGroup.getContext()).inflate(2131624074, viewGroup, false);
            AdobeOneUpRecyclerCellViewHolder vh = new AdobeOneUpRecyclerCellViewHolder(view);
            return vh;
        }

        @Override
        public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
            final AdobeAssetAutoFitRecyclerViewController controller = AdobeAssetAutoFitRecyclerViewController.this;
            final AdobeAssetAutoFitRecyclerCellView cellView = ((AdobeOneUpRecyclerCellViewHolder) viewHolder).cellView;
            // Stored first so that late callbacks for an earlier page can be told apart by their
            // position.
            cellView.position = position;
            // Hidden until an image arrives; showDrawable and applyBitmap set alpha back to 1.
            cellView.imageView.setAlpha(0.0F);
            int specWidth = 0;
            int specHeight = 0;
            // A measure spec of 0 is the unspecified mode, so the item is measured at the natural
            // size its layout gives it.
            cellView.itemView.measure(specWidth, specHeight);
            // The measured size is both the requested rendition size and part of the cache key, so
            // cells that measure differently fetch and cache separately.
            final AdobeAssetImageDimensions dimensions = new AdobeAssetImageDimensions(cellView.itemView.getMeasuredWidth(), cellView.itemView.getMeasuredHeight());
            // Assets that are not files get no request, so their cells stay at alpha 0.
            if (controller.asset instanceof AdobeAssetFile) {
                // All three outcomes go through applyBitmap; cancellation and error pass null
                // data, which applyBitmap ignores.
                IAdobeGenericRequestCallback<byte[], AdobeAssetException> callback = new IAdobeGenericRequestCallback<byte[], AdobeAssetException>() {
                    @Override
                    public void onCancellation() {
                        AdobeAssetAutoFitRecyclerViewController.applyBitmap(controller, (byte[]) null, cellView, dimensions, position);
                    }

                    @Override
                    public void onError(AdobeAssetException exception) {
                        AdobeAssetAutoFitRecyclerViewController.applyBitmap(controller, (byte[]) null, cellView, dimensions, position);
                    }

                    @Override
                    public void onCompletion(byte[] data) {
                        AdobeAssetAutoFitRecyclerViewController.applyBitmap(controller, data, cellView, dimensions, position);
                    }

                    @Override
                    public void onProgress(double progress) {
                    }


                };

                ReusableImageBitmapWorker task = null;
                if (controller.workerRef != null) {
                    task = (ReusableImageBitmapWorker) controller.workerRef.get();
                }

                // Use the cached page rendition when there is one
                if (task != null) {
                    // On a cache hit the image is shown at once and loaded is set without calling
                    // refreshViews, unlike the first load in applyBitmap.
                    BitmapDrawable drawable = task.getBitmapFromCache(AdobeStorageUtils.getRenditionCacheKey(controller.asset, AdobeAssetFileRenditionType.ADOBE_ASSET_FILE_RENDITION_TYPE_PNG, dimensions, position));
                    if (drawable != null) {
                        cellView.showDrawable(drawable, position);
                        controller.loaded = true;
                        controller.loadingView.setVisibility(View.INVISIBLE);
                        return;
                    }
                }

                ((AdobeAssetFile) controller.asset).getRenditionForPage(AdobeAssetFileRenditionType.ADOBE_ASSET_FILE_RENDITION_TYPE_PNG, dimensions, position, callback);
            }
        }

        @Override
        public final int getItemCount() {
            // Assets that are not an AdobeAssetFile report 0.
            int count = 0;
            if (AdobeAssetAutoFitRecyclerViewController.this.asset instanceof AdobeAssetFile) {
                AdobeAssetFile file = (AdobeAssetFile) AdobeAssetAutoFitRecyclerViewController.this.asset;
                if (file.getMetadata() != null) {
                    // optInt gives 1 when the key is absent or not numeric: {"pages": 5} yields 5
                    // items and {} yields 1, while missing metadata reuses the previous pageCount.
                    AdobeAssetAutoFitRecyclerViewController.this.pageCount = file.getMetadata().optInt("pages", 1);
                }

                count = AdobeAssetAutoFitRecyclerViewController.this.pageCount;
            }

            return count;
        }

        /**
         * Each holder owns one cell view around its item view; the cell is reused across binds,
         * and its position tells which page it currently shows.
         */
        public class AdobeOneUpRecyclerCellViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
            public final AdobeAssetAutoFitRecyclerCellView cellView;

            public AdobeOneUpRecyclerCellViewHolder(View v) {
                super(v);
                this.cellView = new AdobeAssetAutoFitRecyclerCellView();
                this.cellView.itemView = v;

                // Read once per holder; these metrics drive the full-screen check in showDrawable
                // and applyBitmap.
                this.cellView.displayMetrics = AdobeAssetAutoFitRecyclerViewController.this.context.getResources().getDisplayMetrics();

                Context context = AdobeAssetAutoFitRecyclerViewController.this.context;
                // Center crop scales the page uniformly until it covers the image view, cropping
                // whatever overflows.
                this.cellView.imageView = this.cellView.itemView.findViewById(2131427607);
                ((ImageView) this.cellView.imageView).setScaleType(ImageView.ScaleType.CENTER_CROP);
            }

            @Override
            public final void onClick(View v) {
            }
        }
    }


}
