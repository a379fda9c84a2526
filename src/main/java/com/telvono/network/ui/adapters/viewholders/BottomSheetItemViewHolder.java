package com.telvono.network.ui.adapters.viewholders;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.telvono.behance.R;

/**
 * One share target row of the share bottom sheet (layout share_sheet_item_row): the whole row is
 * the tap area, with the target's icon and label inside it.
 */
public class BottomSheetItemViewHolder extends RecyclerView.ViewHolder {
    /** The tappable row; the adapter dims it and sets its click listener. */
    public final View shareLayout;
    public final ImageView shareIcon;
    public final TextView shareTitle;

    public BottomSheetItemViewHolder(View itemView) {
        super(itemView);
        this.shareLayout = itemView;
        this.shareIcon = (ImageView) itemView.findViewById(R.id.shareContenItemAdapterLabelImageView);
        this.shareTitle = (TextView) itemView.findViewById(R.id.shareContenItemAdapterLabelTxtView);
    }
}
