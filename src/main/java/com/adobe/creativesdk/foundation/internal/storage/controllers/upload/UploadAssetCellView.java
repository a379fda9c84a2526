/*
 * Grid cell base that adds a thin horizontal progress bar to the container supplied by a subclass
 * and styles the cell by upload status. setUploadStatus records the status and shows, tints or
 * hides the bar. setCellAlpha keeps the cell at half opacity while the status is YetToStart or
 * InProgress, whatever alpha is requested. The bar is created in bindViews, so showProgress and
 * setUploadStatus need bindViews to have run first.
 */
package com.adobe.creativesdk.foundation.internal.storage.controllers.upload;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.adobe.creativesdk.foundation.internal.storage.controllers.GenericStaggeredCellView;

public abstract class UploadAssetCellView extends GenericStaggeredCellView {
    public AdobeUploadAssetData.UploadStatus uploadStatus;
    public ProgressBar progressBar;

    public UploadAssetCellView() {
        this.uploadStatus = AdobeUploadAssetData.UploadStatus.YetToStart;
    }

    @Override
    public void bindViews() {
        super.bindViews();
        this.addProgressBar();
    }

    public final void addProgressBar() {

        final Context context = this.rootView.getContext();

        //Creating Customized Progress bar
        this.progressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
        this.progressBar.setProgressDrawable(context.getResources().getDrawable(2131231086));
        // Two density-independent pixels in physical pixels, e.g. 6 px at density 3.0; the cast
        // truncates fractions.
        final int n = (int)(2 * Resources.getSystem().getDisplayMetrics().density);
        // -1 is MATCH_PARENT, so the bar spans the container's width.
        final RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(-1, n);
        this.configureLayout(layoutParams);
        this.progressBar.setLayoutParams(layoutParams);
        this.progressBar.setVisibility(0);
        this.progressBar.setIndeterminate(false);

        //Setting the progress bar values
        this.progressBar.setMax(100);
        this.progressBar.setProgress(0);

        this.getContainer().addView(this.progressBar);

    }

    public void configureLayout(final RelativeLayout.LayoutParams layoutParams) {
        // Rule 12 is RelativeLayout.ALIGN_PARENT_BOTTOM, which pins the bar to the bottom edge;
        // subclasses may override to place it elsewhere.
        layoutParams.addRule(12);
    }

    public abstract RelativeLayout getContainer();

    public final void showProgress() {

        this.progressBar.setVisibility(0);
        final int rgb = Color.rgb(32, 152, 245);
        // SRC mode replaces the drawable's colors with this blue rather than blending with them.
        this.progressBar.getProgressDrawable().setColorFilter(rgb, PorterDuff.Mode.SRC);
        this.setCellAlpha(0.5f);
    }

    public final void setUploadStatus(final AdobeUploadAssetData.UploadStatus uploadStatus) {
        // The field is assigned before the comparison, so every status is recorded, including ones
        // that match no branch and change nothing visible.
        if ((this.uploadStatus = uploadStatus) == AdobeUploadAssetData.UploadStatus.YetToStart) {
            this.showProgress();
            this.setCellAlpha(0.5f);
        }
        else if (uploadStatus == AdobeUploadAssetData.UploadStatus.Completed) {
            // 8 is View.GONE, so the bar no longer takes layout space once the upload completes.
            this.progressBar.setVisibility(8);
            this.setCellAlpha(1.0f);
        }
        else if(uploadStatus == AdobeUploadAssetData.UploadStatus.Error) {
            // Nothing to update on error
        }
        else if (uploadStatus == AdobeUploadAssetData.UploadStatus.Started || uploadStatus == AdobeUploadAssetData.UploadStatus.InProgress) {
            this.showProgress();
        }
    }

    @Override
    public final void setCellAlpha(float alpha) {

        // The forced value replaces whatever alpha the caller passed, so Completed is the status
        // here that restores full opacity.
        if(uploadStatus == AdobeUploadAssetData.UploadStatus.YetToStart ||
           uploadStatus == AdobeUploadAssetData.UploadStatus.InProgress) {
            alpha = 0.5f;
        }

        super.setCellAlpha(alpha);
    }

    @Override
    public final boolean isDefaultLayout() {
        return false;
    }

    @Override
    public final void refreshState() {}
}
