/*
 * Binds an asset row in a sectional list. f finds the title, thumbnail, menu button, item image
 * and selection overlay in the row view a and stores them in inherited fields. h acts on a field
 * that f sets, so f must run first; r looks up the overlay itself each time.
 */
package com.adobe.creativesdk.foundation.internal.storage.controllers;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class SectionalListAssetCellView extends AssetListCellView {

    public SectionalListAssetCellView() {
        super();
    }

    @Override
    public void f() {
        this.f = (TextView) this.a.findViewById(2131427654);
        this.j = (ImageView) this.a.findViewById(2131427650);
        this.y = (ImageButton) this.a.findViewById(R.id.common_cell_context_menu_button_imageButton);
        boolean hasAccess = AdobeAssetViewUtils.e(AssetListCellView.F);
        this.v = (ImageView) this.a.findViewById(R.id.assets_list_viewitem_image);
        this.w = (RelativeLayout) this.a.findViewById(R.id.assets_selection_overlay);
        // Without the access reported by e for F, the item image turns invisible but keeps its
        // space in the layout.
        if (!hasAccess) {
            this.v.setVisibility(View.INVISIBLE);
        }
        LinearLayout linearLayout = (LinearLayout) this.a.findViewById(2131427550);
        this.x = this.a.findViewById(2131427762);
    }

    @Override
    public final ImageView c() {
        return this.v;
    }

    @Override
    public final boolean m() {
        // Returns true here, where the folder cell returns false.
        return true;
    }

    @Override
    public final void h() {
        this.w.setVisibility(View.GONE);
    }

    @Override
    public final void r(View.OnClickListener onClickListener) {
        // The overlay is looked up again rather than read from w; a layout without it quietly gets
        // no click listener.
        View findViewById = this.a.findViewById(R.id.assets_selection_overlay);
        if (findViewById != null) {
            findViewById.setOnClickListener(onClickListener);
        }
    }
}
