package com.adobe.creativesdk.foundation.internal.storage.controllers.multipage;

import android.graphics.drawable.BitmapDrawable;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

/**
 * Holds the views of one page cell. position is the page the cell is currently bound to, and it is
 * checked before any image is shown.
 */
public class AdobeAssetAutoFitRecyclerCellView {
    public int position;
    public View itemView;
    public View imageView;
    public DisplayMetrics displayMetrics;

    public AdobeAssetAutoFitRecyclerCellView() {
    }

    public final void showDrawable(BitmapDrawable drawable, int position) {
        // The cell may have been rebound to another page in the meantime
        if (this.position == position) {
            int widthPixels = drawable.getIntrinsicWidth();
            int heightPixels = drawable.getIntrinsicHeight();

            RelativeLayout.LayoutParams layoutParams;
            // A page that covers the whole screen in both directions wraps its content. Any
            // smaller page is stretched to match the parent.
            if (widthPixels >= this.displayMetrics.widthPixels && heightPixels >= this.displayMetrics.heightPixels) {
                layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            } else {
                layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
            }

            layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
            this.imageView.setLayoutParams(layoutParams);
            ((ImageView) this.imageView).setImageDrawable(drawable);
            this.imageView.setAlpha(1.0F);
        }

    }
}
