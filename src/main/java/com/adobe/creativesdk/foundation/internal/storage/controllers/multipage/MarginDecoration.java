/*
 * Gives every RecyclerView item the same inset on all four sides, read once from a dimension
 * resource.
 */
package com.adobe.creativesdk.foundation.internal.storage.controllers.multipage;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class MarginDecoration extends RecyclerView.ItemDecoration {
    public final int spacing;
    public MarginDecoration(Context context) {
        spacing = context.getResources().getDimensionPixelSize(2131165328);
    }
    @Override
    public final void getItemOffsets(Rect rect, View view, RecyclerView parent, RecyclerView.State state) {
        // Insets add up between neighbours: with spacing 8 px two adjacent items sit 16 px apart,
        // while edge items get 8 px.
        rect.set(spacing, spacing, spacing, spacing);
    }
}
