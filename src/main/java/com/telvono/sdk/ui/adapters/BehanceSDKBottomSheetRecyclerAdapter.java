/*
 * Shows share targets as rows in a bottom sheet, each with an icon and a title taken from one item
 * of the list it was given. Rows are inflated from one layout. Each bind resets the row's height
 * and alpha and attaches a click listener that passes the tapped item to the share dialog, if one
 * has been assigned to the public field.
 */
package com.telvono.sdk.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.telvono.sdk.R;
import com.telvono.sdk.dto.BehanceSDKShareContentAdapterItemDTO;
import com.telvono.sdk.ui.adapters.viewholders.BehanceSDKBottomSheetItemViewHolder;
import com.telvono.sdk.ui.dialogs.BehanceSDKBottomSheetShareDialog;

import java.util.List;

public class BehanceSDKBottomSheetRecyclerAdapter extends RecyclerView.Adapter<BehanceSDKBottomSheetItemViewHolder> {
    /**
     * Left null by the constructor; callers assign it, and until they do, taps on rows do nothing.
     */
    public BehanceSDKBottomSheetShareDialog shareDialog;
    public final LayoutInflater inflater;
    public final List<BehanceSDKShareContentAdapterItemDTO> items;

    public BehanceSDKBottomSheetRecyclerAdapter(Context context, List<BehanceSDKShareContentAdapterItemDTO> list) {
        this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.items = list;
    }

    @Override
    public void onBindViewHolder(final BehanceSDKBottomSheetItemViewHolder viewHolder, int i) {
        // -2 is the WRAP_CONTENT value of ViewGroup.LayoutParams, so each row takes the height of
        // its content whatever size a recycled view had before.
        viewHolder.itemView.getLayoutParams().height = -2;
        viewHolder.selectionView.setVisibility(View.VISIBLE);
        final BehanceSDKShareContentAdapterItemDTO behanceSDKShareContentAdapterItemDTO = this.items.get(i);

        viewHolder.selectionView.setAlpha(1.0f);
        viewHolder.selectionView.setOnClickListener(new View.OnClickListener() {
            public final void onClick(View view) {
                if (shareDialog != null) {
                    // The item is looked up in the list again when the row is tapped, not taken
                    // from the one captured at bind time.
                    shareDialog.onShareItemClicked(items.get(viewHolder.c()));
                }
            }
        });

        viewHolder.iconView.setImageDrawable(behanceSDKShareContentAdapterItemDTO.icon);
        viewHolder.titleView.setText(behanceSDKShareContentAdapterItemDTO.title);
        viewHolder.itemView.setAlpha(1.0f);
    }

    @Override
    public BehanceSDKBottomSheetItemViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new BehanceSDKBottomSheetItemViewHolder(this.inflater.inflate(R.layout.bsdk_item_bottom_sheet, viewGroup, false));
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    public interface Callbacks {
    }
}
