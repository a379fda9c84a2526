/*
 * Shows a multi-page file asset as swiped pages, one cell per page, each filled with a PNG
 * rendition of that page sized to 70% of the screen. The adapter builds each page and first looks
 * for a cached drawable in the weakly held bitmap worker. If none is found, it requests the
 * rendition, and bindPreview turns the returned bytes into the cell image. Pan and zoom on one
 * page are copied to its neighbouring pages through the controller's shared offsetX, offsetY and
 * scale, which also seed each newly built page. Pinching to half scale or below hands over to the
 * fragment controller.
 */
package com.adobe.creativesdk.foundation.internal.storage.controllers.multipage;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.adobe.creativesdk.foundation.IAdobeGenericCompletionCallback;
import com.adobe.creativesdk.foundation.IAdobeGenericErrorCallback;
import com.adobe.creativesdk.foundation.internal.storage.controllers.AdobeAssetOneUpBaseCellView;
import com.adobe.creativesdk.foundation.internal.storage.controllers.AdobeAssetShareBaseOneUpActivity;
import com.adobe.creativesdk.foundation.internal.storage.controllers.AdobeAssetViewerController;
import com.adobe.creativesdk.foundation.internal.storage.controllers.IAdobeOneUpCellViewController;
import com.adobe.creativesdk.foundation.internal.storage.controllers.common.ReusableImageBitmapWorker;
import com.adobe.creativesdk.foundation.internal.storage.model.util.AdobeStorageUtils;
import com.adobe.creativesdk.foundation.internal.utils.photoview.IPhotoViewZoomDelegate;
import com.adobe.creativesdk.foundation.internal.utils.photoview.PhotoView;
import com.adobe.creativesdk.foundation.storage.AdobeAsset;
import com.adobe.creativesdk.foundation.storage.AdobeAssetException;
import com.adobe.creativesdk.foundation.storage.AdobeAssetFile;
import com.adobe.creativesdk.foundation.storage.AdobeAssetFileRenditionType;
import com.adobe.creativesdk.foundation.storage.AdobeAssetImageDimensions;
import com.adobe.creativesdk.foundation.storage.IAdobeGenericRequestCallback;

import java.lang.ref.WeakReference;

public class AdobeOneUpMultiPageViewPagerController {
    public Context context;

    public AdobeAsset asset;
    public AdobeAssetViewerController viewerController;
    public AdobeHackyViewPager viewPager;
    public AdobeOneUpMultiPageAdapter adapter;
    /**
     * Last page count read from the file's metadata. getCount keeps the old value when that
     * metadata is null, so the count starts at 0.
     */
    public int pageCount;
    /**
     * Held weakly, so the worker can be collected. A null reference or a cleared referent means
     * there is no cache, and bindPreview then decodes the bytes directly.
     */
    public WeakReference<ReusableImageBitmapWorker> workerRef = null;
    /**
     * Checked both before and after decoding. While it is null, preview results are dropped and no
     * cell is touched.
     */
    public View pagerView;
    public AdobeMultiPageFragmentController fragmentController;

    /**
     * Pan and zoom shared across pages. The zoom delegate of the page being moved writes them, and
     * h reads them when a new page is built, so pages start at 0, 0 and scale 1 until the first
     * gesture.
     */
    public float offsetX = 0f;
    public float offsetY = 0f;
    public float scale = 1f;

    public class AdobeOneUpMultiPageAdapter extends PagerAdapter
                                             implements IAdobeOneUpCellViewController
    {
        public final LayoutInflater inflater;
        public final Context context;

        /**
         * Caches the inflater from the given context, and h uses it for every page.
         */
        public AdobeOneUpMultiPageAdapter(Context context) {
            super();
            this.context = context;
            inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        }

        @Override
        public int getCount() {
            // Only file assets have a count. A missing "pages" key gives 1, a null L() keeps the
            // previous pageCount, and any other asset returns 0.
            if (asset instanceof AdobeAssetFile) {
                if (((AdobeAssetFile)asset).L() != null) {
                    pageCount = ((AdobeAssetFile)asset).L().optInt("pages", 1);
                }
            } else {
                return 0;
            }
            return pageCount;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // Pages are the RelativeLayout roots returned by h, so a match needs both that type
            // and the same instance.
            if (object instanceof RelativeLayout && view == object) {
                return true;
            }
            return false;
        }

        /**
         * Builds the page at position. It inflates the cell layout, seeds the cell with the shared
         * scale and offsets, installs the zoom delegate and starts the preview load. It then gives
         * the container an id equal to position and adds it to the pager.
         */
        @Override
        public Object h(ViewPager pager, final int position) {
            View containerView = inflater.inflate(R.layout.adobe_one_up_base_cell_portrait, pager, false);
            AdobeAssetOneUpBaseCellView cellView;
            final AdobeOneUpMultiPageAdapter adapter = this;
            // Get the dimensions of the device
            DisplayMetrics metrics = context.getResources().getDisplayMetrics();
            // Each axis is 70% of the screen, truncated, so a 1080x1920 screen gives 756x1344. The
            // same dimensions feed both the cache key and the rendition request, and they must
            // match for cached pages to be found.
            final AdobeAssetImageDimensions dimensions = new AdobeAssetImageDimensions((int) (metrics.widthPixels * .7), (int) (metrics.heightPixels * .7));

            cellView = new AdobeAssetOneUpBaseCellView();
            cellView.b = containerView;
            cellView.h = metrics;
            cellView.h(context);
            cellView.a();
            cellView.i = adapter;
            // A new page opens at the zoom and pan last shared by another page.
            cellView.k.m(scale);
            cellView.k.n = offsetX;
            cellView.k.p = offsetY;

            final AdobeAssetOneUpBaseCellView finalCellView = cellView;
            // Neighbours are found by id, and each page's id is its position, so page p looks up
            // ids p-1 and p+1.
            cellView.k.g_2 = new IPhotoViewZoomDelegate() {
                @Override
                public void b(float offsetX) {
                    AdobeOneUpMultiPageViewPagerController controller = AdobeOneUpMultiPageViewPagerController.this;
                    View leftView = viewPager.findViewById(position - 1);
                    View rightView = viewPager.findViewById(position + 1);
                    if (offsetX > 0) {
                        controller.offsetX = controller.context.getResources().getDisplayMetrics().widthPixels;

                        // Neighbours must be RelativeLayouts whose first child is a PhotoView, or
                        // the casts below throw ClassCastException.
                        if (leftView != null) {
                            ((PhotoView) ((RelativeLayout) leftView).getChildAt(0)).getAttacher().n = controller.offsetX;
                            ((PhotoView) ((RelativeLayout) leftView).getChildAt(0)).getAttacher().p = offsetY;
                        }
                    } else if (offsetX < 0) {
                        controller.offsetX = 0;

                        if (rightView != null) {
                            ((PhotoView) ((RelativeLayout) rightView).getChildAt(0)).getAttacher().n = controller.offsetX;
                            ((PhotoView) ((RelativeLayout) rightView).getChildAt(0)).getAttacher().p = offsetY;
                        }
                    }
                }

                @Override
                public void a(float scale, float offsetY) {
                    AdobeOneUpMultiPageViewPagerController controller = AdobeOneUpMultiPageViewPagerController.this;
                    View leftView = viewPager.findViewById(position - 1);
                    View rightView = viewPager.findViewById(position + 1);

                    controller.scale = scale;
                    controller.offsetY = offsetY;
                    if (scale <= 0.5f) {
                        if (fragmentController.l == AdobeMultiPageViewState.AdobeMultiPageGridView) {
                            fragmentController.a();
                        } else if (fragmentController.l == AdobeMultiPageViewState.AdobeMultiPageListView) {
                            fragmentController.b();
                        }
                    } else {
                        if (leftView != null) {
                            ((PhotoView) ((RelativeLayout) leftView).getChildAt(0)).getAttacher().n(scale, controller.context.getResources().getDisplayMetrics().widthPixels, offsetY, false);
                        }
                        if (rightView != null) {
                            ((PhotoView) ((RelativeLayout) rightView).getChildAt(0)).getAttacher().n(scale, 0, offsetY, false);
                        }
                    }
                }
            };

            // Only file assets load a preview. Any other asset keeps the page as set up above.
            if (asset instanceof AdobeAssetFile) {
                // Cancellation and error both pass null bytes, which bindPreview turns into
                // cellView.e().
                IAdobeGenericRequestCallback<byte[], AdobeAssetException> callback = new IAdobeGenericRequestCallback<byte[], AdobeAssetException>() {
                    @Override
                    public void onCompletion(byte[] bytes) {
                        bindPreview(AdobeOneUpMultiPageViewPagerController.this, bytes, finalCellView, dimensions, position);
                    }

                    @Override
                    public void onCancellation() {
                        bindPreview(AdobeOneUpMultiPageViewPagerController.this, null, finalCellView, dimensions, position);
                    }

                    @Override
                    public void onProgress(double v) { }

                    @Override
                    public void onError(AdobeAssetException e) {
                        bindPreview(AdobeOneUpMultiPageViewPagerController.this, null, finalCellView, dimensions, position);
                    }
                };

                // When t0() is false, no rendition is requested and cellView.d() runs instead.
                if (AdobeAssetShareBaseOneUpActivity.t0()) {
                    // Use the cached preview if there is one, otherwise request the rendition
                    cellView.g();
                    ReusableImageBitmapWorker worker = workerRef != null ? workerRef.get() : null;
                    // Without a live worker or a cached drawable, the PNG for this page is
                    // requested and the callback delivers it.
                    if (worker != null) {
                        // The key is built from the same asset, type, dimensions and position as
                        // in bindPreview, so a drawable stored there is found here.
                        BitmapDrawable drawable = worker.getBitmapFromCache(AdobeStorageUtils.f(asset, AdobeAssetFileRenditionType.ADOBE_ASSET_FILE_RENDITION_TYPE_PNG, dimensions, position));
                        if (drawable != null) {
                            finalCellView.c(drawable);
                        } else {
                            ((AdobeAssetFile) asset).N(AdobeAssetFileRenditionType.ADOBE_ASSET_FILE_RENDITION_TYPE_PNG, dimensions, position, callback);
                        }
                    } else {
                        ((AdobeAssetFile) asset).N(AdobeAssetFileRenditionType.ADOBE_ASSET_FILE_RENDITION_TYPE_PNG, dimensions, position, callback);
                    }
                } else {
                    cellView.d();
                }
            }
            // The id equals the position so that the zoom delegates of adjacent pages can find
            // this page with findViewById.
            containerView.setId(position);
            pager.addView(containerView);
            return containerView;
        }

        @Override
        public AdobeAssetViewerController e() {
            return viewerController;
        }

        @Override
        public void a(ViewGroup container, int position, Object object) {
            container.removeView((RelativeLayout) object);
        }
    }

    /**
     * Turns rendition bytes into the cell's image. A null pagerView drops the result, and null
     * bytes show cellView.e(). With a worker, the bytes are decoded and cached under the page's
     * key; otherwise they are decoded here on the calling thread.
     */
    public static void bindPreview(final AdobeOneUpMultiPageViewPagerController controller, byte[] bytes, final AdobeAssetOneUpBaseCellView cellView, AdobeAssetImageDimensions dimensions, final int position) {
        if (controller.pagerView == null) return;

        if (bytes == null) {
            cellView.e();
            return;
        }

        ReusableImageBitmapWorker worker = controller.workerRef != null ? controller.workerRef.get() : null;

        if (worker != null) {
            worker.loadImageFromBytes(AdobeStorageUtils.f(controller.asset, AdobeAssetFileRenditionType.ADOBE_ASSET_FILE_RENDITION_TYPE_PNG, dimensions, position), bytes,
                    new IAdobeGenericCompletionCallback<BitmapDrawable>() {
                        @Override
                        public void onCompletion(BitmapDrawable bitmapDrawable) {
                            // Checked again here as well, so a result that arrives after pagerView
                            // becomes null is dropped.
                            if (controller.pagerView == null) return;
                            // A null drawable is handled like an error and shows cellView.e().
                            if (bitmapDrawable == null) {
                                cellView.e();
                                return;
                            }

                            cellView.c(bitmapDrawable);
                        }
                    },
                    new IAdobeGenericErrorCallback<AdobeAssetException>() {
                        @Override
                        public void onError(AdobeAssetException e) {
                            cellView.e();
                        }
                    });
        } else {
            // decodeByteArray returns null for bytes that are not a decodable image, and that null
            // is passed on to cellView.b.
            cellView.b(BitmapFactory.decodeByteArray(bytes, 0, bytes.length));
        }
    }
}
