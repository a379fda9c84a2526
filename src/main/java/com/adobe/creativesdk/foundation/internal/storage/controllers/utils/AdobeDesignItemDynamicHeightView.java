/*
 * A RelativeLayout whose measure pass reuses the incoming width spec as its height spec, so height
 * follows width; the three constructors only forward to the matching RelativeLayout ones.
 */
package com.adobe.creativesdk.foundation.internal.storage.controllers.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class AdobeDesignItemDynamicHeightView extends RelativeLayout {

    public AdobeDesignItemDynamicHeightView(Context context) {
        super(context);
    }

    public AdobeDesignItemDynamicHeightView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public AdobeDesignItemDynamicHeightView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }


    public void setHeightRatio(double ratio) {
    }


    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // the width spec is used for the height too, so the view is square
        int calculatedHeight = widthMeasureSpec;
        // Both the size and the mode are copied, so an EXACTLY width of 300px gives an EXACTLY
        // height of 300px, and an AT_MOST width gives an AT_MOST height with the same bound.
        super.onMeasure(widthMeasureSpec, calculatedHeight);
    }
}
