/*
 * A RecyclerView that lays items out in a grid whose column count follows its measured width: the
 * android:columnWidth attribute gives the target column width, and each measure pass sets the span
 * count to how many such columns fit.
 */
package com.adobe.creativesdk.foundation.internal.storage.controllers.multipage;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Getting AutoFit feature in GridLayoutManager for RecyclerView
 */

public class AutofitRecyclerView extends RecyclerView {
    public GridLayoutManager gridLayoutManager;
    public int columnWidth = -1;

    public AutofitRecyclerView(Context context) {
        super(context);
        initAttributes(context, null);
    }

    public AutofitRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttributes(context, attrs);
    }

    public AutofitRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttributes(context, attrs);
    }
    public final void initAttributes(Context context, AttributeSet attrs) {
        if(attrs != null) {
            // Without the attribute, or when built from code, columnWidth stays -1 and the grid
            // keeps one column.
            int[] attrsArray = {android.R.attr.columnWidth};
            TypedArray array = context.obtainStyledAttributes(attrs, attrsArray);
            columnWidth = array.getDimensionPixelSize(0, -1);
            array.recycle();
        }
        gridLayoutManager = new GridLayoutManager(getContext(), 1);
        setLayoutManager(gridLayoutManager);
    }

    @Override
    public final void onMeasure(int widthSpec, int heightSpec) {
        super.onMeasure(widthSpec, heightSpec);
        if(columnWidth > 0) {
            // Integer division rounds down and the result is clamped to at least 1, e.g. width
            // 1080 with columnWidth 300 gives 3 columns, while width 250 gives 1.
            int spanCount = Math.max(1, this.getMeasuredWidth() / columnWidth);
            gridLayoutManager.setSpanCount(spanCount);
        }
    }
}
