package com.telvono.network.ui.adapters.viewholders;

import androidx.recyclerview.widget.RecyclerView;

public class BottomSheetItemViewHolder extends RecyclerView.ViewHolder {
    /**
     * Protected no-argument constructor, so only subclasses or this package can create instances.
     */
    protected BottomSheetItemViewHolder() {
        super(null);
    }
}
