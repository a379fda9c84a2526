/*
 * Binds the generic staggered-grid asset cell's views from its root view, and sends selection
 * clicks and the check image through the overlay layer. On non-tablet hosts the overlay is hidden
 * at bind time. On tablets the title and crop labels take the shared default typeface.
 */
package com.adobe.creativesdk.foundation.internal.storage.controllers;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.adobe.creativesdk.foundation.internal.grid.utils.DynamicHeightImageView;
import com.adobe.creativesdk.foundation.internal.storage.controllers.edit.StaggeredGridAssetCellView;

public class GenericStaggeredCellView extends StaggeredGridCellView
{
    /**
     * True for every instance except a StaggeredGridAssetCellView.
     */
    @Override
    public boolean isDefaultLayout() {
        return !(this instanceof StaggeredGridAssetCellView);
    }

    /**
     * rootView and heightRatio must be set before this runs. The item view must be a
     * DynamicHeightImageView, because it is cast and given the height ratio here.
     */
    @Override
    public void bindViews()
    {
        titleView = (TextView) rootView.findViewById(R.id.asset_generic_cell_view_title);
        imageView = (ImageView) rootView.findViewById(R.id.asset_generic_cell_view_item);

        secondaryItemLayout =  (LinearLayout) rootView.findViewById(R.id.asset_generic_cell_view_item_layout_2);
        itemLayout =  (LinearLayout) rootView.findViewById(R.id.asset_generic_cell_view_item_layout);

        detailTextView = (TextView) rootView.findViewById(R.id.asset_generic_cell_view_subtitle);
        iconView = (ImageView) rootView.findViewById(R.id.asset_generic_cell_view_icon);

        ((DynamicHeightImageView)imageView).setHeightRatio(heightRatio);

        menuButton = (ImageButton) rootView.findViewById(R.id.asset_generic_menuWidget);
        LinearLayout menuLayout = (LinearLayout) rootView.findViewById(R.id.asset_generic_cell_view_cell_menu);

        // Tablet status comes from the shared AssetListCellView.appContext, which therefore has to
        // be set before binding.
        boolean isTablet = AdobeAssetViewUtils.isTablet(AssetListCellView.appContext);
        overlayLayout = (RelativeLayout) rootView.findViewById(R.id.asset_overlay);
        overlayCheckView = (ImageView) rootView.findViewById(R.id.asset_overlay_check);
        TextView cropTextView =  (TextView) rootView.findViewById(R.id.cropTextView);
        cropSizeTextView = (TextView) rootView.findViewById(R.id.cropSizeTextView);
        cropDescTextView = (TextView) rootView.findViewById(R.id.cropDescTextView);
        ImageView info = (ImageView) rootView.findViewById(R.id.cropInfoWidget);
        cropPickerTextView = (TextView) rootView.findViewById(R.id.cropPickerTextView);
        if (!isTablet) {
            overlayLayout.setVisibility(View.GONE);
        }
        else {
            titleView.setTypeface(AssetListCellView.defaultTypeface);
            cropPickerTextView.setTypeface(AssetListCellView.defaultTypeface);
            cropSizeTextView.setTypeface(AssetListCellView.defaultTypeface);
        }
        // The title is made visible on both tablets and phones.
        titleView.setVisibility(View.VISIBLE);
    }


    @Override
    public void hideOverlay() {
        if (overlayLayout != null) {
            overlayLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Looks the overlay up again on each call, and does nothing when the layout has no overlay.
     */
    @Override
    public void setClickListener(View.OnClickListener clickListener) {
        View overlay = rootView.findViewById(R.id.asset_overlay);
        if (overlay != null) {
            overlay.setOnClickListener(clickListener);
        }
    }

    /**
     * Returns the overlay's check mark, not the asset image held in imageView.
     */
    @Override
    public ImageView getImageView() {
        return overlayCheckView;
    }

}
