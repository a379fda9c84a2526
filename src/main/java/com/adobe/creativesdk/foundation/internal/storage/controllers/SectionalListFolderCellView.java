/*
 * Binds a folder row in a sectional list. f finds the row's views and also reads two dimensions
 * into H and I. u swaps the thumbnail j between a loading placeholder at that size and a hidden
 * state. v picks the badge icon in k from the loading and selected flags. u, v, c and h use fields
 * that f sets, so f has to run first.
 */
package com.adobe.creativesdk.foundation.internal.storage.controllers;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class SectionalListFolderCellView extends AssetListCellView {
    public int H = 0;
    public int I = 0;
    /**
     * The selected flag from the last v call.
     */
    public boolean G = false;

    public SectionalListFolderCellView() {
    }

    @Override
    public void f() {
        this.f = (TextView) this.a.findViewById(2131427659);
        this.i = (TextView) this.a.findViewById(R.id.assetListCell_secondaryText_textView);
        this.j = (ImageView) this.a.findViewById(2131427656);
        this.k = (ImageView) this.a.findViewById(R.id.common_itemIconBadge_imageView);
        boolean hasAccess = AdobeAssetViewUtils.e(AssetListCellView.F);
        this.t = (ImageView) this.a.findViewById(R.id.assets_format_folder_viewitem_image);
        RelativeLayout overlayLayout = (RelativeLayout) this.a.findViewById(R.id.assets_format_folder_selection_overlay);
        // Without access, the folder image shows a fixed folder drawable instead.
        if (!hasAccess) {
            this.t.setImageResource(R.drawable.assets_folder_list_grid_icn_rd);
        }

        RelativeLayout relativeLayout = (RelativeLayout) this.a.findViewById(R.id.root_header_layout);
        LinearLayout linearLayout = (LinearLayout) this.a.findViewById(2131427631);
        this.x = this.a.findViewById(2131427763);
        this.H = (int) this.a.getResources().getDimension(2131165372);
        this.I = (int) this.a.getResources().getDimension(2131165373);
    }

    @Override
    public final boolean m() {
        return false;
    }

    @Override
    public final ImageView c() {
        return this.t;
    }

    @Override
    public final void r(View.OnClickListener onClickListener) {
        View findViewById = this.a.findViewById(R.id.assets_format_folder_selection_overlay);
        if (findViewById != null) {
            findViewById.setOnClickListener(onClickListener);
        }
    }

    @Override
    public final void h() {
        this.t.setVisibility(View.GONE);
    }

    public final void u(boolean visible) {
        this.j.requestLayout();
        if (visible) {
            this.j.setVisibility(View.VISIBLE);
            this.j.getLayoutParams().height = this.H;
            this.j.getLayoutParams().width = this.I;
            this.j.setImageResource(R.drawable.assets_folder_loading);
            return;
        }

        this.j.setVisibility(View.INVISIBLE);
        this.j.getLayoutParams().height = -1;
        this.j.getLayoutParams().width = -1;
    }

    /**
     * The early return tests j, yet the method only changes k. The cases are: not loading and not
     * selected gives the grey ring, with k's visibility left as it was; selected gives the pause
     * icon even while loading; loading but not selected gives the progress icon.
     */
    public final void v(boolean isLoading, boolean selected) {
        if (this.j == null) {
            return;
        }

        this.G = selected;
        if (!isLoading && !this.G) {
            this.k.setImageResource(R.drawable.assets_photos_selection_ring_grey);
        } else {
            this.k.setVisibility(View.VISIBLE);
            if (this.G) {
                this.k.setImageResource(R.drawable.assets_action_pause_list_grid_icn_pdp);
            } else {
                this.k.setImageResource(R.drawable.assets_progress_indeterminate_pink_52px);
            }
        }
    }

    @Override
    public void l() {
        // Makes j visible again after the superclass step, which undoes the INVISIBLE state that
        // u(false) leaves.
        super.l();
        this.j.setVisibility(View.VISIBLE);
    }
}
