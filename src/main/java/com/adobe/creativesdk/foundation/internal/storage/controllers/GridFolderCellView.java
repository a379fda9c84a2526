/*
 * Folder cell for the asset grid. It binds the title, subtitle, image, badge and checkbox views
 * from the root view and reads the placeholder icon size from dimension resources. updateOverlay
 * adds or removes a crop layout as the cell's second child, then sets placeholder visibility and
 * the badge. Clicks and the check image go through the checkbox layout rather than the whole cell.
 */
package com.adobe.creativesdk.foundation.internal.storage.controllers;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class GridFolderCellView extends AssetListCellView
{

    /**
     * Phones get the match-square check icon, while tablets instead apply the default typeface to
     * both labels. Dimension values are truncated to whole pixels.
     */
    @Override
    public void bindViews()
    {
        titleView = (TextView)rootView.findViewById(R.id.asset_folder_cell_view_view_title);
        subtitleView = (TextView)rootView.findViewById(R.id.asset_folder_cell_view_view_subtitle);
        imageView = (ImageView)rootView.findViewById(R.id.asset_folder_cell_view_view_item);
        checkedIconView = (ImageView)rootView.findViewById(R.id.asset_folder_cell_view_view_checked_icon);

        RelativeLayout cellLayout = (RelativeLayout)rootView.findViewById(R.id.asset_folder_cell_view_cell_layout);

        LinearLayout menuLayout = (LinearLayout)rootView.findViewById(R.id.folder_cell_menulayout);

        boolean isTablet = AdobeAssetViewUtils.isTablet(AssetListCellView.appContext);
        checkImageView = ((ImageView)rootView.findViewById(R.id.asset_folder_checkbox_label_check));
        checkboxLayout = ((RelativeLayout)rootView.findViewById(R.id.asset_folder_checkbox_label));

        if (!isTablet) {
            checkImageView.setImageResource(R.drawable.csdk_ic_match_square_16_png);
        }
        else {
            subtitleView.setTypeface(AssetListCellView.defaultTypeface);
            titleView.setTypeface(AssetListCellView.defaultTypeface);
        }

        iconWidth = (int) rootView.getResources().getDimension(R.dimen.adobe_csdk_asset_grid_placeholder_icon_width);
        iconHeight = (int) rootView.getResources().getDimension(R.dimen.adobe_csdk_asset_grid_placeholder_icon_height);
    }


    /**
     * Hides only the checkbox label; the badge keeps its state.
     */
    @Override
    public void hideOverlay() {
        checkboxLayout.setVisibility(View.GONE);
    }

    @Override
    public void showImageView()
    {
        super.showImageView();
        imageView.setVisibility(View.VISIBLE);
    }

    @Override
    public void setClickListener(View.OnClickListener clickListener) {
        checkboxLayout.setOnClickListener(clickListener);
    }

    @Override
    public ImageView getImageView() {
        return checkImageView;
    }

    /**
     * rootView must be a RelativeLayout. A crop layout is inflated on every call, but it is added
     * only when the cell is selected in crop mode and no crop_layout_parent child exists yet. It
     * goes in at index 1. Otherwise, if a crop layout exists, the child at index 1 is removed,
     * which relies on the crop layout still being at that index.
     */
    public void updateOverlay(boolean show, boolean coreView, boolean selected,  boolean isInCropMode) {
        RelativeLayout rlCell = (RelativeLayout) rootView;
        LayoutInflater inflater = (LayoutInflater) rootView.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View cropLayout = inflater.inflate(R.layout.asset_cell_crop_layout, rlCell, false);
        cropLayout.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
        if (selected && isInCropMode) {
            cropLayout.setVisibility(View.VISIBLE);
            if (rlCell.findViewById(R.id.crop_layout_parent) == null) {
                rlCell.addView(cropLayout, 1);
            }
            ((RelativeLayout) cropLayout).requestDisallowInterceptTouchEvent(true);
        }
        else {
            // Re-enables the cell when it is deselected or crop mode ends.
            rootView.setEnabled(true);
            RelativeLayout existingCrop = (RelativeLayout) rlCell.findViewById(R.id.crop_layout_parent);
            if (existingCrop != null) {
                rlCell.removeViewAt(1);
            }
        }

        // coreView decides whether the placeholder shows, and isInCropMode decides the badge
        // colour.
        setPlaceholderVisible(coreView);
        updateBadge(show, isInCropMode);
    }


    /**
     * When visible, shows the placeholder icon with sizes from the dimensions read in bindViews.
     * When hidden, makes the image invisible, so it keeps its space in the layout, and stretches
     * it to match its parent.
     */
    public void setPlaceholderVisible(boolean isVisible)
    {
        imageView.requestLayout();
        if (isVisible) {
            imageView.setVisibility(View.VISIBLE);
            imageView.getLayoutParams().height = iconWidth;
            imageView.getLayoutParams().width = iconHeight;
            imageView.setImageResource(R.drawable.csdk_ic_asset_placeholder_72_png);
        } else {
            imageView.setVisibility(View.INVISIBLE);
            imageView.getLayoutParams().height = ViewGroup.LayoutParams.MATCH_PARENT;
            imageView.getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;
        }
    }

    /**
     * Returns early, changing nothing, while imageView is unbound. Otherwise it stores
     * coloredBadge in checked and picks blue when checked, gray when only showBadge is set, and
     * white when neither is set; the white case leaves visibility unchanged.
     */
    public void updateBadge(boolean showBadge, boolean coloredBadge)
    {
        if (imageView == null) {
            return;
        }

        checked = coloredBadge;
        // Configure the badge state
        if (!showBadge && !coloredBadge) {
            checkedIconView.setImageResource(R.drawable.csdk_ic_badge_white_24_png);
        }
        else {
            checkedIconView.setVisibility(View.VISIBLE);
            if (checked) {
                checkedIconView.setImageResource(R.drawable.csdk_ic_badge_blue_24_png);
            }
            else {
                checkedIconView.setImageResource(R.drawable.csdk_ic_badge_gray_24_png);
            }
        }
    }

    /**
     * Holds the last coloredBadge value passed to updateBadge.
     */
    public boolean checked;
    /**
     * Pixel sizes read in bindViews, zero until then.
     */
    public int iconWidth;
    public int iconHeight;

    public GridFolderCellView() {
        super();
        checked = false;
        iconWidth = 0;
        iconHeight = 0;
    }

    /**
     * Folder cells report a non-default layout for every instance.
     */
    @Override
    public boolean isDefaultLayout() {
        return false;
    }
}
