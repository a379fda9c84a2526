/*
 * Pushes down the view whose id is the feed footer root by a fixed overlap taken from a dimension
 * resource, and leaves every other item's offsets to the default.
 */
package com.telvono.network.ui.decorators;

import android.content.Context;
import android.graphics.Rect;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import com.telvono.behance.R;

public class OverlapItemDecorationFeed extends RecyclerView.ItemDecoration {

    int overlap;

    public OverlapItemDecorationFeed(Context context) {
        // Read once here in pixels, so each getItemOffsets call reuses the same value.
        overlap = context.getResources().getDimensionPixelSize(R.dimen.project_feed_footer_overlap);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (view.getId() == R.id.card_project_feed_footer_root) {
            outRect.set(0, overlap, 0, 0);
        } else {
            super.getItemOffsets(outRect, view, parent, state);
        }
    }
}
