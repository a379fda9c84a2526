package com.adobe.creativesdk.foundation.internal.storage.controllers;

import android.graphics.Bitmap;
import android.widget.ImageView;

import com.adobe.creativesdk.foundation.internal.grid.utils.DynamicHeightImageView;

public abstract class StaggeredGridCellView extends AssetListCellView {

    // Keep one cell with a fixed ratio
    public float G = 0.0f;

    public StaggeredGridCellView() {
    }

    @Override
    public final void a() {

    }

    @Override
    public final void t(Bitmap bitmap) {

        // A null bitmap, or a cell with a fixed ratio, gets a square 1.0 ratio.
        if (bitmap == null || this.G != 0.0f) {
            ((DynamicHeightImageView)this.j).setHeightRatio(1.0);
        } else {
            // The ratio is height over width. For example, 400 wide by 600 high gives 1.5.
            float ratio = (float)bitmap.getHeight() / (float)bitmap.getWidth();
            double currentRatio = ((DynamicHeightImageView)this.j).getHeightRatio();
            // The set HeightRatio has a certain precision, so only set it if value is changed.
            if (Math.abs(currentRatio - ratio) > 0.01) {
                ((DynamicHeightImageView)this.j).setHeightRatio(ratio);
            }
        }

        super.t(bitmap);
    }

    @Override
    public final void n(float ratio) {
        // This compares the incoming ratio before any fixed G is substituted.
        if (ratio == this.z) {
            return;
        }

        // If fixed ratio is not set, the given ratio is used.
        if (this.G != 0.0f) {
            ratio = this.G;
        }
        // When G is nonzero, z always ends up equal to G.
        this.z = ratio;

        ((DynamicHeightImageView)this.j).setHeightRatio(this.z);
    }

    @Override
    public final void g() {
        // This reapplies the stored z, and is skipped when no image view is bound.
        ImageView j = this.j;
        if (j != null) {
            ((DynamicHeightImageView)j).setHeightRatio(this.z);
        }
    }
}
