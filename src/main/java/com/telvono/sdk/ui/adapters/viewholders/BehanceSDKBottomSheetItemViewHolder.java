/*
 * Caches the icon, label and selection-marker views of one bottom-sheet row. Each is looked up
 * once here, so binding code does not repeat findViewById on every bind.
 */
package com.telvono.sdk.ui.adapters.viewholders;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.telvono.sdk.R;

public class BehanceSDKBottomSheetItemViewHolder extends RecyclerView.ViewHolder {
    public final ImageView iconView;
    public final View selectionView;
    public final TextView titleView;

    public BehanceSDKBottomSheetItemViewHolder(View view) {
        super(view);
        this.iconView = (ImageView) view.findViewById(R.id.bsdk_bottomsheet_item_photo);
        this.titleView = (TextView) view.findViewById(R.id.bsdk_bottomsheet_item_label);
        // Kept as a plain View, so the selection marker can be any widget type without a cast.
        this.selectionView = view.findViewById(R.id.bsdk_bottomsheet_item_selected_checkbox);
        // Makes the row respond to clicks even if its layout does not declare it clickable.
        view.setClickable(true);
    }
}
