/*
 * Item decoration that sets all four offsets of every item to zero, so items get no extra spacing.
 */
package com.telvono.network.ui.decorators;

import android.graphics.Rect;

import androidx.recyclerview.widget.RecyclerView;

public class AddProjectItemDecorationGrid extends RecyclerView.ItemDecoration {
    @Override
    public final void getItemOffsets(Rect rect, int position, RecyclerView parent) {
        rect.bottom = 0;
        rect.top = 0;
        rect.right = 0;
        rect.left = 0;
    }
}
