/*
 * Supplies grid and list variants of the upload asset cell view, each overriding hooks of
 * UploadAssetCellView. Both variants look up their own container layout by resource id. The list
 * variant also binds its name, icon and action button views and swaps the layout's icon for a
 * square DynamicHeightImageView sized from the screen density.
 */
package com.adobe.creativesdk.foundation.internal.storage.controllers.upload;

import android.content.res.Resources;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.adobe.creativesdk.foundation.internal.grid.utils.DynamicHeightImageView;

public class AdobeUploadAssetCellViews {
	public static class UploadAssetGridCellView extends UploadAssetCellView {
		
		// container layout of the cell
		@Override
		public final RelativeLayout w() {
			return (RelativeLayout) a
					.findViewById(R.id.adobe_csdk_asset_upload_grid_cell_container);
		}		
		
		// align the given layout params to the bottom of the parent
		@Override
		public final void u(RelativeLayout.LayoutParams params) {
			// Pins the view using these params to the bottom edge of its parent RelativeLayout.
			params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
		}
	}
	
	public static class UploadAssetListCellView extends UploadAssetCellView {

		// container layout of the cell
		@Override
		public final RelativeLayout w() {
			return (RelativeLayout) a
					.findViewById(R.id.adobe_csdk_asset_upload_list_cell_container);
		}
		
		// bind the cell views and replace the icon with a square 44dp image view
		@Override
		public final void f() {
			f = (TextView) a
					.findViewById(R.id.adobe_csdk_asset_upload_list_cell_name);

			j = (ImageView) a
					.findViewById(R.id.adobe_csdk_asset_upload_list_cell_icon);

			y = (ImageButton) a
					.findViewById(R.id.adobe_csdk_asset_upload_list_cell_action_button);

			// The frame is looked up so the icon can be replaced inside it.
			LinearLayout frame = (LinearLayout) a
					.findViewById(R.id.adobe_csdk_asset_upload_list_cell_frame);
			// The inflated icon is taken out of the frame before j is pointed at the new view.
			frame.removeView(j);

			j = new DynamicHeightImageView(a.getContext());
			j.setScaleType(ImageView.ScaleType.CENTER);
			// The side is 44dp converted to pixels with the system density; at density 2.0 it is
			// 88 px, at 1.5 it is 66 px.
			int size = (int)(44 * Resources.getSystem().getDisplayMetrics().density);
			j.setLayoutParams(new LinearLayout.LayoutParams(size, size));
			// Index 1 makes the replacement the frame's second child.
			frame.addView(j, 1);
            G = 1f;
			n(1.0f);

			v();
		}
	}
}
