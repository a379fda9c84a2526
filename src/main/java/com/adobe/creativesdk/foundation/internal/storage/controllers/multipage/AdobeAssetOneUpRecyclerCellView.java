/*
 * Cell view for the one-up page list that sizes its placeholder from page image dimensions. The
 * first image that any cell shows stores its width and height in two static fields of the
 * controller, lastCenteredIndex and lastVisibleIndex. Every cell then uses that size for its
 * placeholder while its own image is hidden. showDrawable lays out the placeholder and displays
 * the image only if the cell still holds that page.
 */
package com.adobe.creativesdk.foundation.internal.storage.controllers.multipage;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.RelativeLayout;

import com.adobe.creativesdk.foundation.internal.storage.controllers.AdobeAssetOneUpBaseCellView;

public class AdobeAssetOneUpRecyclerCellView extends AdobeAssetOneUpBaseCellView {
    public int position;
    public AdobeAssetOneUpRecyclerViewController.AdobeOneUpRecyclerViewBaseAdapter adapter;
    /**
     * -1 means no size has been copied yet; only updateImageVisibility sets these, and after that
     * showDrawable stops laying out the cell again.
     */
    public int cachedWidth = -1;
    public int cachedHeight = -1;

    public AdobeAssetOneUpRecyclerCellView() {
    }

    @Override
    public final void updateImageVisibility(boolean animated) {
        if(!animated) {
            this.imageView.setVisibility(View.GONE);
            // Copies the shared size once; if no image has loaded anywhere yet, -1 is copied and
            // the copy is tried again on the next call.
            if(cachedWidth == -1 || cachedHeight == -1) {
                cachedWidth = AdobeAssetOneUpRecyclerViewController.lastCenteredIndex;
                cachedHeight = AdobeAssetOneUpRecyclerViewController.lastVisibleIndex;
                layoutCell(cachedWidth, cachedHeight);
            }
            this.placeholderView.setVisibility(View.VISIBLE);
            this.statusView.setVisibility(View.GONE);
        }
        super.updateImageVisibility(animated);
    }

    @Override
    public final void initializeViews(Context context) {
        super.initializeViews(context);
        this.detailView.setVisibility(View.GONE);
        this.placeholderView.setVisibility(View.GONE);
    }

    public final void showDrawable(BitmapDrawable drawable, int position) {
        if(cachedWidth == -1 || cachedHeight == -1) {
            int widthPixels = drawable.getIntrinsicWidth();
            int heightPixels = drawable.getIntrinsicHeight();

            // The first loaded page size is shared by all cells
            if( AdobeAssetOneUpRecyclerViewController.lastCenteredIndex == -1 || AdobeAssetOneUpRecyclerViewController.lastVisibleIndex == -1 ) {
                synchronized (AdobeAssetOneUpRecyclerViewController.AdobeOneUpRecyclerViewBaseAdapter.class) {
                    AdobeAssetOneUpRecyclerViewController.lastCenteredIndex = widthPixels;
                    AdobeAssetOneUpRecyclerViewController.lastVisibleIndex = heightPixels;
                }
            }

            layoutCell(widthPixels, heightPixels);
        }
        // The layout above runs even when the cell was rebound; only displaying the image depends
        // on the position.
        if(this.position == position) {
            displayImage(drawable);
            this.imageView.setAlpha(1.0F);
        }
    }

    public final void layoutCell(int width, int height) {
        // Images at least as large as the screen fill the parent, smaller ones keep their size
        RelativeLayout.LayoutParams layoutParams;
        if (width >= this.displayMetrics.widthPixels && height >= this.displayMetrics.heightPixels) {
            layoutParams = new RelativeLayout.LayoutParams(-1, -1);
            layoutParams.addRule(13);
            this.placeholderView.setLayoutParams(layoutParams);
        } else {
            // Example: an 800x600 image on a 1080x1920 screen gets an exact 800x600 placeholder
            // centred in the parent.
            layoutParams = new RelativeLayout.LayoutParams(width, height);
            layoutParams.addRule(13);
            this.placeholderView.setLayoutParams(layoutParams);
        }
    }
}
